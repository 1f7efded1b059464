/*
 * Wraps the reply to a ground-order pricing request. It holds a result code, a message and a trace
 * id around a GroundOrderPricingVO payload, with each field public and also reachable through a
 * getter and setter.
 */
package com.tortelin.consultant.domain.ground.order;

public class ResultGroundOrderPricingVO {
    public String   code;
    public GroundOrderPricingVO data;
    public String   message;
    public String   traceId;

    public String getCode() {
        return code;
    }

    public GroundOrderPricingVO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(GroundOrderPricingVO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
