/*
 * Settings screen with rows for help, about, version check, base-URL editing and logout, all
 * handled by one onClick. The base-URL row is hidden unless AppContext.debug is set. The version
 * check compares the server's versionCode with the installed one and opens the upgrade screen only
 * when the server's is higher.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.AppUpgradeInfo;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.AboutUsActivity;
import com.tortelin.consultant.ui.UpgradeActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;

/**
 * 设置
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {


    @BindView(id = R.id.rl_about)
    public RelativeLayout rl_about;

    @BindView(id = R.id.rl_check_version)
    public RelativeLayout rl_check_version;

    @BindView(id = R.id.rl_url)
    public RelativeLayout rl_url;

    @BindView(id = R.id.rl_help)
    public RelativeLayout rl_help;

    @BindView(id = R.id.btn_logout)
    //退出按钮
    public Button btn_logout;

    @BindView(id = R.id.tv_version)
    public TextView tv_version;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_setting, container, false);

        AnnotateUtil.initBindView(this, root);

        initData();

        return root;
    }

    /**
     * Attaches this fragment as the click listener for the five views. The views are already bound
     * by the time onCreateView calls this method.
     */
    private void initData() {

        rl_help.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_check_version.setOnClickListener(this);
        rl_url.setOnClickListener(this);
        btn_logout.setOnClickListener(this);

        // The base-URL row is shown only when AppContext.debug is true.
        if (!AppContext.debug) {
            rl_url.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_help:
                Utils.openBrowser(mActivity, Url.getHelpUrl());
                break;
            case R.id.rl_about:
                showActivity(mActivity, AboutUsActivity.class);
                break;
            case R.id.rl_url:
                // The input dialog is prefilled with the stored base URL. On confirm the value is
                // written both to preferences and to the static Url.BASE_URL, so requests built
                // from that field afterwards use it.
                UIHelper.create().getInputDialog(mActivity, PreferUtils.getBaseUrl(mActivity), "修改BaseUrl", "", false, new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        PreferUtils.setBaseUrl(mActivity, result);
                        Url.BASE_URL = result;
                    }
                });
                break;
            case R.id.rl_check_version:
                this.checkUpgrade();
                break;
            case R.id.btn_logout:
                // Utils.logout runs only from the dialog's finish callback, after the user
                // confirms.
                UIHelper.create().getHintDialog(mActivity, "确定退出？", new CallBack() {
                    @Override
                    public void finish(String message) {
                        super.finish(message);
                        Utils.logout();
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * 检查更新
     */
    private void checkUpgrade() {
        // Runs the request without a progress dialog. A failure shows the server message as a
        // toast.
        ServerApiManager.getInstance().getAppUpdateInfo(mActivity, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                AppUpgradeInfo info = JsonUtils.object(result, AppUpgradeInfo.class);
                // Equal versions count as up to date. For example, with version 12 installed, a
                // server value of 12 only shows a toast, while 13 opens UpgradeActivity with the
                // parsed info.
                if (info.getVersionCode() <= SystemTool.getAppVersionCode(AppContext.mCtx)) {
                    ViewInject.toast("已是最新版本");
                } else {
                    UpgradeActivity.getNewInstance(mActivity, info);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }

}
