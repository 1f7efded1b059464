/*
 * Wraps the reply to a request that creates a lock on a ground booking. It holds a result code, a
 * message and a trace id around a GroundLockCreateVO payload, and each field can be read directly
 * or through its getter.
 */
package com.tortelin.consultant.domain.ground.order;

/**
 * 场地锁单创建结果
 */
public class ResultGroundLockCreateVO {
    public String code;
    public GroundLockCreateVO data;
    public String message;
    public String traceId;

    public String getCode() {
        return code;
    }

    public GroundLockCreateVO getData() {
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

    public void setData(GroundLockCreateVO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
