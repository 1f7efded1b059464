/*
 * Fetches a video's play URL through ServerApiManager.getVideoUrl and passes the outcome to the
 * caller's callback. Off Wi-Fi it only shows a toast and still makes the request.
 */
package com.tortelin.consultant.manager;

import android.app.Activity;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.SystemTool;

public class VideoManager {


    /**
     * 获取视频播放地址
     */
    public static void getVideoPath(Activity activity, final String videoId, final HttpCallBack callBack) {


        if (!SystemTool.isWiFi(activity)) {
            ViewInject.toast("建议wifi下播放");
        }


        // The wrapper forwards failure and success unchanged, so callBack must not be null.
        ServerApiManager.getInstance().getVideoUrl(activity, videoId, new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                callBack.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(final String t) {
                super.onSuccess(t);
                callBack.onSuccess(t);
            }

        });

    }
}
