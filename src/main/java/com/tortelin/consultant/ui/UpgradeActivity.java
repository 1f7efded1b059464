/*
 * Shows an app-update dialog for the AppUpgradeInfo passed as a parcelable extra, then downloads
 * and installs the APK. initData fills the title and description and builds the local APK path
 * from the version name. If that file already exists, it switches the button to the install label.
 * The button's click handler acts on its current text: the update label starts downloadApp and the
 * install label launches the installer. downloadApp hands the button to DownloadManager, and its
 * finish callback sets the install label.
 */
package com.tortelin.consultant.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.AppUpgradeInfo;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.manager.DownloadManager;

import app.helper.AppHelper;

import java.io.File;

public class UpgradeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.start)
    public TextView tvStart;

    public AppUpgradeInfo appUpgradeInfo;

    public String path;

    /**
     * The caller must be a BaseActivity, or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, AppUpgradeInfo appUpgradeInfo) {
        Bundle b = new Bundle();
        b.putParcelable("appUpgradeInfo", appUpgradeInfo);
        ((BaseActivity) activity).showActivity(activity, UpgradeActivity.class, b);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.upgrade_dialog_2);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        appUpgradeInfo = extras.getParcelable("appUpgradeInfo");
        // Without upgrade info there is nothing to show, so the screen closes at once.
        if (appUpgradeInfo == null) {
            finish();
            return;
        }

        tvTitle.setText(appUpgradeInfo.getTitle());
        tvContent.setText(
                AppHelper.startBuilder("版本号：")
                        .append(appUpgradeInfo.getVersionName())
                        .append("\n包大小：").append(appUpgradeInfo.getFileSize())
                        .append("\n更新说明：\n").append(appUpgradeInfo.getNewFeature()).toString()
        );

        // One file per version name, so an APK already downloaded for this version is found again
        // on a later launch and offered for install.
        path = FileUtils.getSavePath("TortelinConsultant")
                + "/tortelin_consultant_" + appUpgradeInfo.getVersionName() + ".apk";

        // Upgrade type 2 stops the dialog closing on an outside touch; other types keep the
        // default behaviour.
        if (appUpgradeInfo.getUpgradeType() == 2) {
            aty.setFinishOnTouchOutside(false);
        }

        File file = new File(path);
        if (file.exists()) {
            tvStart.setText("安装");
        }

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text works as the state: update label → "0%" while downloading →
                // install label when done. Taps while any other text is shown do nothing.
                if (AppHelper.textEquals(tvStart, "立即更新")) {
                    tvStart.setText("0%");
                    downloadApp();
                } else if (AppHelper.textEquals(tvStart, "安装")) {
                    SystemTool.installApk(aty, new File(path));
                }
            }
        });
    }

    public void downloadApp() {
        // DownloadManager receives the URL, the target path and the button view; when the download
        // completes, finish switches the button to the install label.
        DownloadManager.getInstance().download(appUpgradeInfo.getApkUrl(), path, tvStart, new CallBack() {
            @Override
            public void finish(String picPath) {
                super.finish(picPath);
                tvStart.setText("安装");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
