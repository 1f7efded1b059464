package com.tortelin.base.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.tortelin.consultant.base.AppContext;

import java.io.File;

/**
 * Uploads one local file to an OSS bucket as a resumable (multipart) upload; an interrupted upload
 * resumes from its record in the app's files.
 */
public class ResumableUpload {
    public final OSS oss;
    public final String bucketName;
    public final String objectKey;
    public final String uploadFilePath;

    public ResumableUpload(OSS oss, String bucketName, String objectKey, String uploadFilePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    /**
     * Runs the upload and returns when it has ended: the callback gets the task, the progress and
     * then the public URL of the object, or the error.
     */
    public void resumableUpload(final UploadCallBack callBack) {
        File recordDir = new File(AppContext.mCtx.getFilesDir(), "oss_record");
        recordDir.mkdirs();
        ResumableUploadRequest request = new ResumableUploadRequest(bucketName, objectKey, uploadFilePath,
                recordDir.getAbsolutePath());
        request.setProgressCallback((req, currentSize, totalSize) -> callBack.progress(currentSize, totalSize));
        OSSAsyncTask<ResumableUploadResult> task = oss.asyncResumableUpload(request,
                new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onSuccess(ResumableUploadRequest req, ResumableUploadResult result) {
                        callBack.finish(oss.presignPublicObjectURL(bucketName, objectKey));
                    }

                    @Override
                    public void onFailure(ResumableUploadRequest req, ClientException clientException,
                                          ServiceException serviceException) {
                        Exception e = serviceException != null ? serviceException : clientException;
                        callBack.error(e == null ? uploadFilePath : e.getMessage());
                    }
                });
        callBack.getOSSAsyncTask(task);
        task.waitUntilFinished();
    }
}
