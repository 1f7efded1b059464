/*
 * Shows a QR code for signing a deposit, fetched from the server by deposit id, together with the
 * member's name and phone, in a screen that closes on an outside touch. startActivity packs
 * depositId, name and phone into a bundle, and getExtras reads them back in initData before the
 * first request. A failed request switches the empty layout to its error state; tapping that
 * layout posts to mHandler, which shows loading and requests again. The QR image can be saved to
 * storage or shared, in both cases from a snapshot of the image view.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.utils.WeChatShareUtils;
import com.tortelin.consultant.widget.EmptyLayout;

import app.helper.AppHelper;

public class DepositSignActivity extends BaseActivity {
    /**
     * Created when the activity is constructed, so it runs on that thread's looper. Every message
     * triggers a reload, whatever its contents.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            getData();
        }
    };

    @BindView(id = R.id.iv_qr_code)
    public ImageView iv_qr;
    @BindView(id = R.id.tv_trainee_name)
    public TextView tv_trainee_name;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.rl_save, click = true)
    public RelativeLayout rl_save;
    @BindView(id = R.id.rl_share, click = true)
    public RelativeLayout rl_share;
    @BindView(id = R.id.iv_delete, click = true)
    public ImageView iv_delete;
    @BindView(id = R.id.cl_root, click = true)
    public ConstraintLayout cl_root;

    /**
     * Read from the launch bundle; it stays 0, and name and phone stay null, when no extras were
     * supplied.
     */
    public long depositId;
    public String name;
    public String phone;

    /**
     * aty must be a BaseActivity, because of the cast used to launch the screen.
     */
    public static void startActivity(Activity aty, long depositId, String name,
                                     String phone) {
        Bundle bundle = new Bundle();
        bundle.putLong("depositId", depositId);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        ((BaseActivity) aty).showActivity(aty, DepositSignActivity.class, bundle);
    }

    private void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            depositId = bundle.getLong("depositId");
            name = bundle.getString("name");
            phone = bundle.getString("phone");
        }
    }

    private void getData() {
        ServerApiManager.getInstance().getDepositSignQr(aty, depositId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                        mEmptyLayout.setErrorType(EmptyLayout.ERROR);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        mEmptyLayout.dismiss();
                        // The response body is treated as base64 image text and decoded into
                        // iv_qr.
                        Utils.showBase64(t, iv_qr);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // With this set, a touch outside the window finishes the activity when its window is shown
        // as a dialog.
        setFinishOnTouchOutside(true);
        getExtras();
        // Shows the label followed by the name and phone, separated by a space.
        tv_trainee_name.setText(AppHelper.startBuilder("会员：").append(name).append(" ").append(phone).toString());
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_deposit_sign);
    }

    /**
     * Closes with the push-up animations. The back key and the close taps all use this, so every
     * exit animates the same way.
     */
    private void back() {
        onBackPressed();
        overridePendingTransition(R.anim.push_up_in_2,
                R.anim.push_up_out_2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that back() and its exit animation run in place of the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.iv_delete:
            case R.id.cl_root:
            case R.id.tv_cancel:
                back();
                break;
            case R.id.emptyLayout:
                // Goes through mHandler rather than calling getData directly, because
                // handleMessage switches to the loading state first.
                mHandler.sendEmptyMessage(0);
                break;
            case R.id.rl_save:
                String path = AppHelper.appendTwoStrings(new StringBuilder().append(FileUtils.getSavePath("TortelinConsultant/img")).append("/"), name, ".png");
                // The saved image is a snapshot of iv_qr as currently drawn, not the raw server
                // response.
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(iv_qr), path, name);
                //把图片添加到媒体库里面
                PhotoUtils.insertImageToDb(aty, path);
                ViewInject.toast(getString(R.string.successful_save));
                break;
            case R.id.rl_share:
                // Shares the same view snapshot; the leading 0 is passed to the share helper
                // unchanged.
                WeChatShareUtils.wxShare(0, Utils.viewShot(iv_qr));
                break;
        }

    }

}
