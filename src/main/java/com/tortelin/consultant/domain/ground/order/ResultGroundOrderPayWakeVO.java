/*
 * Wraps the reply to a request that starts payment for a ground order. It holds a result code, a
 * message and a trace id around a GroundOrderPayWakeVO payload, with plain accessors for each
 * field.
 */
package com.tortelin.consultant.domain.ground.order;

public class ResultGroundOrderPayWakeVO {
    public String   code;
    public GroundOrderPayWakeVO data;
    public String   message;
    public String   traceId;

    public String getCode() {
        return code;
    }

    public GroundOrderPayWakeVO getData() {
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

    public void setData(GroundOrderPayWakeVO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
