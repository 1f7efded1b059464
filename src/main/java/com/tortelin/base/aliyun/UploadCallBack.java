package com.tortelin.base.aliyun;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

/**
 * What an OSS upload reports, on the upload's thread: the task (to cancel it), progress, then the
 * file's URL (finish) or an error message.
 */
public class UploadCallBack {

    public void finish(String url) {
    }

    public void error(String message) {
    }

    public void progress(long currentSize, long totalSize) {
    }

    public void getOSSAsyncTask(OSSAsyncTask task) {
    }
}
