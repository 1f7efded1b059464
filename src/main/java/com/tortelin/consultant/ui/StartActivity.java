/*
 * Splash screen that decides where the app goes on launch. setRootView quits when the task is only
 * being brought to the front, shows the agreement dialog until it has been accepted once, and then
 * calls init. init sets the server base URL, starts a user-info refresh and schedules a fallback
 * runnable after three seconds. Without a stored token and user info, the fallback opens login;
 * with them, a refresh result cancels the fallback and calls goToIndex, and otherwise the fallback
 * does so. goToIndex opens the screen named by a push payload or one of the two index pages, then
 * finishes.
 */
package com.tortelin.consultant.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.AliPushData;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;

import app.helper.AppHelper;

/**
 * @desc 启动页面
 */

public class StartActivity extends BaseActivity {

    public Handler mHandler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Missing either stored value means there is no usable session, so login opens and
            // this page finishes.
            if (StringUtils.isEmpty(PreferUtils.getToken(aty))
                    || StringUtils.isEmpty(PreferUtils.getUserInfo(aty))) {
                showActivity(aty, LoginActivity.class);
                finish();
            } else {
                goToIndex();
                (new KJHttp()).cancelAll();
            }
        }
    };

    @Override
    public void setRootView() {
        // 任务已存在、只是被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_start);
        if (!PreferUtils.getAcceptAgreement(aty)) {//首次安装后显示协议
            UIHelper.create().getAgreementDialog(aty, new CallBack() {
                @Override
                public void finish(String obj) {
                    super.finish(obj);
                    // The flag is stored before init, so the dialog is not shown on later
                    // launches.
                    PreferUtils.setAcceptAgreement(aty, true);
                    init();
                }
            });
        } else {
            init();
        }
    }

    private void init() {

        // Cached once at startup in a static field.
        Utils.TextSize = Utils.getTextSize();

        // Debug builds use a base URL kept in preferences, and other builds use the fixed
        // BASE_URL_2; it is set before refreshUserInfo starts its request.
        if (Utils.isApkInDebug(aty)) {
            Url.BASE_URL = PreferUtils.getBaseUrl(aty);
        } else {
            Url.BASE_URL = Url.BASE_URL_2;
        }
        refreshUserInfo();
        // Fallback: the runnable decides if no refresh result has cancelled it within 3000 ms.
        mHandler.postDelayed(runnable, 3000L);
    }

    private void goToIndex() {
        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            String data = bundle.getString("data");
            // The push payload arrives as JSON in the "data" extra; if that extra is absent, does
            // not parse, or handling it throws, the normal index page opens instead.
            AliPushData mAliyunPushData = JsonUtils.object(data, AliPushData.class);
            if (null != mAliyunPushData) {
                try {
                    Utils.dealNotification(aty, mAliyunPushData);
                } catch (Exception e) {
                    start();
                }
            } else {
                start();
            }
        } else {
            start();
        }
        // Finishes in every branch, so the splash never stays under the next screen.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops a pending fallback from running after this page is gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void start() {
        // AppHelper decides between the two index screens.
        if (AppHelper.isShowAdminPage2()) {
            showActivity(aty, IndexActivityV2.class);
        } else {
            showActivity(aty, IndexActivity.class);
        }
    }

    /**
     * 刷新个人信息
     */
    public void refreshUserInfo() {
        // Requests only when both stored values exist, the same condition the runnable checks;
        // otherwise the runnable's login path is the only way on.
        if (!StringUtils.isEmpty(PreferUtils.getToken(aty)) && !StringUtils.isEmpty(PreferUtils.getUserInfo(aty))) {
            ServerApiManager.getInstance().getUserInfo(KJActivityStack.create().topActivity(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // Both outcomes cancel the fallback first, so the timer does not call
                    // goToIndex a second time.
                    mHandler.removeCallbacks(runnable);
                    goToIndex();
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    PreferUtils.setUserInfo(AppContext.mCtx, t);
                    UserInfoManager.getInstance().setUserInfo(null);
                    UserInfoManager.getInstance().filterCenter();
                    mHandler.removeCallbacks(runnable);
                    goToIndex();
                }
            });
        }
    }
}
