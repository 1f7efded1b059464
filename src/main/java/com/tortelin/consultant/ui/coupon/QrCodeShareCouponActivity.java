package com.tortelin.consultant.ui.coupon;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

/**
 * 分享优惠券二维码
 */
public class QrCodeShareCouponActivity extends BaseActivity {
    /**
     * aty must be a BaseActivity. Callers set url before calling this.
     */
    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, QrCodeShareCouponActivity.class);
    }

    /**
     * The caller sets this before launch; it is read in initData and cleared in onDestroy, unless
     * the screen is only being recreated for a configuration change, so one static value serves
     * one screen at a time.
     */
    public static String url;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.iv_head)
    public ImageView iv_head;
    @BindView(id = R.id.iv_qr_code)
    public ImageView iv_qr_code;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_share_coupon);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // Whatever string the caller stored is drawn through showBase64.
        Utils.showBase64(url, iv_qr_code);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitle(getString(R.string.share_coupon));
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen hides the head image from the shared layout.
        iv_head.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a later launch that skips setting url does not show an old code.
        if (!isChangingConfigurations()) url =null;
    }
}
