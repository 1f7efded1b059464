/*
 * Shows a dialog-styled screen with a QR code that a customer scans to pay a deposit for one
 * deposit template. startActivity puts the template in a bundle under "depositTemplate". initData
 * reads it back through getExtras, fills the labels and calls getData, which fetches the QR image
 * into iv_qr or switches the empty layout to its error state. Tapping the empty layout posts to
 * mHandler, which shows the loading state and calls getData again. Save and share both capture
 * cl_content as a bitmap, with the close, share and save controls hidden only for the moment of
 * capture.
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
import com.tortelin.consultant.domain.deposit.DepositTemplate;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.http.DepositRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.utils.WeChatShareUtils;
import com.tortelin.consultant.widget.EmptyLayout;

import app.helper.AppHelper;

public class DepositTemplateQrCodeActivity extends BaseActivity {

    @BindView(id = R.id.cl_root, click = true)
    public ConstraintLayout cl_root;
    @BindView(id = R.id.iv_delete, click = true)
    public ImageView iv_delete;
    @BindView(id = R.id.cl_content)
    public ConstraintLayout cl_content;
    @BindView(id = R.id.tv_trainee_name)
    public TextView tv_trainee_name;
    @BindView(id = R.id.tv_title)
    public TextView tv_title;
    @BindView(id = R.id.iv_qr_code)
    public ImageView iv_qr;
    @BindView(id = R.id.tv_hint)
    public TextView tv_hint;
    @BindView(id = R.id.rl_share, click = true)
    public RelativeLayout rl_share;
    @BindView(id = R.id.rl_save, click = true)
    public RelativeLayout rl_save;
    @BindView(id = R.id.emptyLayout, click = true)
    public EmptyLayout mEmptyLayout;

    public DepositTemplate depositTemplate;

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_deposit_sign);
    }

    @Override
    public void initData() {
        super.initData();
        // Touching outside the dialog window finishes the activity, on top of the explicit close
        // taps handled in widgetClick.
        setFinishOnTouchOutside(true);
        // Must run before the next two lines, which read depositTemplate; the screen depends on
        // being opened through startActivity.
        getExtras();
        tv_trainee_name.setText(AppHelper.startBuilder("销售人：").append(UserInfoManager.getInstance().getName()).toString());
        tv_title.setText(depositTemplate.getName());
        tv_hint.setText("请用户扫码支付定金");
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            //取消
            case R.id.tv_cancel:
            case R.id.cl_root:
            case R.id.iv_delete:
                back();
                break;
            // 保存到相册
            case R.id.rl_save:
                // The three controls are hidden, the capture runs synchronously, and then they are
                // shown again in the same click, so the user never sees them vanish.
                iv_delete.setVisibility(View.GONE);
                rl_share.setVisibility(View.GONE);
                rl_save.setVisibility(View.GONE);
                String dirPaht = FileUtils.getSavePath("TortelinConsultant/img");
                // The file is named after the template, so template "A" becomes "<save
                // dir>/A.png", and a later save of the same template reuses that path.
                String fileName = dirPaht + "/" + depositTemplate.getName() + ".png";
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(cl_content), fileName, depositTemplate.getName());
                PhotoUtils.insertImageToDb(aty, fileName);
                ViewInject.toast(getString(R.string.successful_save));
                iv_delete.setVisibility(View.VISIBLE);
                rl_share.setVisibility(View.VISIBLE);
                rl_save.setVisibility(View.VISIBLE);
                break;
            // 分享到微信
            case R.id.rl_share:
                iv_delete.setVisibility(View.GONE);
                rl_share.setVisibility(View.GONE);
                rl_save.setVisibility(View.GONE);
                WeChatShareUtils.wxShare(0, Utils.viewShot(cl_content));
                iv_delete.setVisibility(View.VISIBLE);
                rl_share.setVisibility(View.VISIBLE);
                rl_save.setVisibility(View.VISIBLE);
                break;
            // 重新加载
            case R.id.emptyLayout:
                // Goes through mHandler rather than calling getData directly; handleMessage
                // ignores the message contents, so any message starts a reload.
                mHandler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * Each message it receives puts the empty layout into its loading state and then repeats the
     * QR request.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            getData();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs and the event is consumed, so the default handling does not close again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // The transition override must follow the call that finishes the activity, so that the
        // push-up animation replaces the default exit animation.
        onBackPressed();
        overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
    }

    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras, depositTemplate stays null.
        if (extras != null) {
            depositTemplate = extras.getParcelable("depositTemplate");
        }
    }

    private void getData() {
        // The request is keyed by the template id, and the callback updates the empty layout and
        // the QR view.
        DepositRequest.getInstance().getDepositTemplateQr(aty, depositTemplate.getId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
                mEmptyLayout.setErrorType(EmptyLayout.ERROR);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The empty layout is dismissed before the image is drawn, so a successful retry
                // clears an earlier error state.
                mEmptyLayout.dismiss();
                // The response body is treated as a Base64-encoded image and decoded straight into
                // the QR view.
                Utils.showBase64(t, iv_qr);
            }

        });
    }

    /**
     * The caller must be a BaseActivity; the cast below throws ClassCastException for any other
     * Activity.
     */
    public static void startActivity(Activity aty, DepositTemplate depositTemplate) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("depositTemplate", depositTemplate);
        ((BaseActivity) aty).showActivity(aty, DepositTemplateQrCodeActivity.class, bundle);
    }

}
