/*
 * Downloads a file with FileDownloader, shows percent progress in an optional TextView and
 * installs the result when it is an APK. download configures and starts a task and stores its id
 * in downloadId. pause uses that id, so it reaches only the most recently started download. The
 * single instance comes from the holder class on the first getInstance call.
 */
package com.tortelin.consultant.manager;

import android.widget.TextView;

import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownloadManager {

    public static class ClassHolder {
        public static final DownloadManager INSTANCE = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return ClassHolder.INSTANCE;
    }


    /**
     * 下载文件，apk 下载完成后自动安装
     */
    public void download(final String url, final String path, final TextView textView, final CallBack callBack) {

        // The path is the target file rather than a directory; failed attempts are retried up to 5
        // times and progress is reported at most 300 times.
        downloadId = FileDownloader.getImpl().create(url)
                .addHeader("Connection", "close")
                .setPath(path, false)
                .setAutoRetryTimes(5)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(System.currentTimeMillis())
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Only the exception message is shown; nothing here restarts the download.
                        ViewInject.toast(e.getMessage());
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);

                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // Division is done in double so the fraction survives, e.g. 512 of 2048
                        // bytes gives 25.0 and the label shows 25%; the cast drops any decimals.
                        double percent = (double) soFarBytes / totalBytes * 100;
                        if (textView != null) {
                            textView.setText((int) percent + "%");
                        }

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        super.completed(task);
                        if (callBack != null) {
                            // The caller is notified, with an empty string, before any install
                            // starts.
                            callBack.finish("");
                        }
                        // Only the part of the URL before the first ? or # is tested, so a query
                        // after .apk still counts; the local path is also checked, and either
                        // match installs through the top activity.
                        if (url.split("[?#]")[0].toLowerCase().endsWith(".apk") || path.toLowerCase().endsWith(".apk")) {
                            SystemTool.installApk(KJActivityStack.create().topActivity(), new File(path));
                        }
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        super.warn(task);
                        // Only a toast is shown; task handling is left to the library.
                        ViewInject.toast("warn");
                    }
                }).start();
    }

    /**
     * Id of the last started task; each download call overwrites it.
     */
    public int downloadId;

    public void pause() {
        FileDownloader.getImpl().pause(downloadId);
    }

    private DownloadManager() {
    }

}
