/*
 * Shows a screen with a QR code and a text code for signing in to a course instance.
 * getNewInstance passes the instance id and title as extras, initData reads them back and picks
 * the wording, and initWidget fetches the sign QR from the server to fill in the code and image.
 * Tapping the close icon or the background closes the screen, and closing it posts a refresh
 * event.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.SignQr;
import com.tortelin.consultant.event.RefreshScheduleDetailEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.utils.QrCodeUtils;
import com.google.zxing.WriterException;

import org.greenrobot.eventbus.EventBus;

public class QrCodeSignCourseActivity extends BaseActivity {


    @BindView(R.id.iv_qr)
    public ImageView ivQr;
    @BindView(R.id.ll_qr_code)
    public LinearLayout llQrCode;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    public SignQr signQr;
    public Long instanceId;
    public String title;

    /**
     * The caller must be a BaseActivity, or the cast throws ClassCastException, and instanceId
     * must be non-null because putLong unboxes it.
     */
    public static void getNewInstance(final Activity activity,Long instanceId,String title) {
        Bundle params = new Bundle();
        params.putLong("instanceId", instanceId);
        params.putString("title", title);
        ((BaseActivity) activity).showActivity(activity, QrCodeSignCourseActivity.class, params);
    }

    /**
     * Called once from initWidget; on failure only a toast with the server message is shown, and
     * the code and image stay unset.
     */
    public void getQrCode() {
        StudioRequest.getInstance().getSignQr(aty, instanceId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                signQr = JsonUtils.object(t, SignQr.class);
                try {
                    tvCode.setText(signQr.getSignCode());
                    // Width and height are both 187dp converted to pixels, so the image is square;
                    // only WriterException is caught, which leaves the image empty.
                    ivQr.setImageBitmap(QrCodeUtils.makeQRImage(signQr.getCodeLink(), DensityUtils.dip2px(aty,187), DensityUtils.dip2px(aty,187)));

                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The close icon and a tap anywhere on the root layout both dismiss the screen.
     */
    @OnClick({R.id.iv_delete, R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
            case R.id.ll_root:
                 finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle params = getIntent().getExtras();
        if (params != null) {
            // A missing extra makes getLong return 0, while missing extras altogether leave
            // instanceId null.
            instanceId = params.getLong("instanceId");
            title = params.getString("title");
        }
        // A null title, or one without either keyword, keeps the layout's own title and hint
        // texts.
        if (title != null && (title.contains("签到")||title.contains("开始上课"))) {
            tvTitle.setText("扫码签到");
            tvHint.setText("请会员/前台扫码进行签到");
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.dialog_qr_code_2);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        getQrCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not anyone signed in.
        EventBus.getDefault().post(new RefreshScheduleDetailEvent());
    }
}
