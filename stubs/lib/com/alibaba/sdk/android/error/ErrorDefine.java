// Stand-in for the Aliyun SDKs' ErrorDefine (com.alibaba.sdk.android.error, not served by any registry): starts
// an ErrorCode from its code; msg and solution are filled in before build.
package com.alibaba.sdk.android.error;

public class ErrorDefine {

    public Builder defineSdkError(String code) {
        return new Builder(code);
    }

    public static class Builder {
        private final String code;
        private String msg;
        private String solution;

        Builder(String code) {
            this.code = code;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder solution(String solution) {
            this.solution = solution;
            return this;
        }

        public ErrorCode build() {
            return new ErrorCode(code, msg, solution);
        }
    }
}
