// Stand-in for the Aliyun SDKs' ErrorCode (com.alibaba.sdk.android.error, not served by any registry): an error
// code with its message and suggested solution, made by ErrorDefine.defineSdkError(...).build().
package com.alibaba.sdk.android.error;

public class ErrorCode {
    public final String code;
    public final String msg;
    public final String solution;

    ErrorCode(String code, String msg, String solution) {
        this.code = code;
        this.msg = msg;
        this.solution = solution;
    }
}
