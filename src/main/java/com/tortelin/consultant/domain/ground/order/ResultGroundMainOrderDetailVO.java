/*
 * Wraps the reply to a main-order detail request. It holds a result code, a message and a trace id
 * around a GroundMainOrderDetailVO payload, and each value is a public field with a matching
 * getter and setter.
 */
package com.tortelin.consultant.domain.ground.order;

public class ResultGroundMainOrderDetailVO {
    public String   code;
    public GroundMainOrderDetailVO data;
    public String   message;
    public String   traceId;

    public String getCode() {
        return code;
    }

    public GroundMainOrderDetailVO getData() {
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

    public void setData(GroundMainOrderDetailVO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
