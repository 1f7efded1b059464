/*
 * Wraps the reply to a ground-order submission. It holds a result code, a message and a trace id
 * around a GroundOrderSubmitVO payload, and each field is public with a matching getter and
 * setter.
 */
package com.tortelin.consultant.domain.ground.order;

public class ResultGroundOrderSubmitVO {
    public String   code;
    public GroundOrderSubmitVO data;
    public String   message;
    public String   traceId;

    public String getCode() {
        return code;
    }

    public GroundOrderSubmitVO getData() {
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

    public void setData(GroundOrderSubmitVO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
