// Stand-in for the Aliyun mobile push SDK's CloudPushService (not served by any registry). There is no push
// server here: binding an account only records it on this device and reports success.
package com.alibaba.sdk.android.push;

public class CloudPushService {
    private String boundAccount;

    public void bindAccount(String account, CommonCallback callback) {
        boundAccount = account;
        if (callback != null) {
            callback.onSuccess(account);
        }
    }

    /** The account of the last bindAccount call, or null if none was bound. */
    public String getBoundAccount() {
        return boundAccount;
    }
}
