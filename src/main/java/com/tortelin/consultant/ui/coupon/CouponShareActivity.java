/*
 * Lets the user pick how many people get the coupon and how many coupons each, previews the gift
 * card, then requests a share link. The coupon arrives as a Parcelable extra under "coupon" via
 * getNewInstance. initData fills the card, seeds both quantity views with the coupon's stock as
 * maxVal, and gives each view a change listener that re-sets the other, keeping the pair coupled
 * and the total text fresh. Both buttons call getShareUrl, whose response either opens the QR
 * screen or, after a short delay, screenshots the card into the WeChat share dialog.
 */
package com.tortelin.consultant.ui.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.coupon.Coupon;
import com.tortelin.consultant.domain.coupon.ShareCoupon;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CouponRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.QrCodeUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;
import com.google.zxing.WriterException;

/**
 * 赠送优惠券
 */
public class CouponShareActivity extends BaseActivity {
    /**
     * Packs the coupon under the key "coupon", which initData reads back; aty is cast to
     * BaseActivity to call showActivity, so it must be one.
     */
    public static void getNewInstance(Activity aty, Coupon coupon) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("coupon", coupon);
        ((BaseActivity) aty).showActivity(aty, CouponShareActivity.class,bundle);
    }

    @BindView(R.id.qmv_person)
    public QuantityModificationView qmvPerson;
    @BindView(R.id.qmv_coupon)
    public QuantityModificationView qmvCoupon;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(R.id.cl_share)
    public ConstraintLayout clShare;
    @BindView(R.id.tv_consultant_name)
    public TextView tvConsultantName;
    @BindView(R.id.tv_coupon_name)
    public TextView tvCouponName;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_num_hint)
    public TextView tvNumHint;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    /**
     * 优惠券最大值
     */
    public int maxVal = 0;
    public Coupon coupon;


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_share_coupon_num);
        // Binding has to follow setContentView so the layout's views exist when ButterKnife looks
        // them up through CouponShareActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
            coupon = bundle.getParcelable("coupon");
        rivHead.setImage(UserInfoManager.getInstance().getAccount().getPersonalPortrait(),UserInfoManager.getInstance().getAccount().getName(), UserInfoManager.getInstance().getAccount().getId());
        // The card text starts at one coupon per person, before either quantity view has reported
        // a value.
        setConsultantHint(1);
        tvCouponName.setText(coupon.getName());
        tvTime.setText(new StringBuilder()
                .append("有效期：")
                .append(coupon
                        .getEffectiveStartDate()
                        .replace("-", "."))
                .append("-")
                .append(coupon
                        .getEffectiveEndDate()
                        .replace("-", "."))
                .toString());
        maxVal = coupon.getQuantity();
        // Each view receives maxVal, the other view's current value and a fixed third argument
        // (999999 here, 50 for qmvCoupon), so what one view is given depends on the other's value.
        qmvPerson.setValue(maxVal, qmvCoupon.getQuantityValue(), 999999);
        qmvCoupon.setValue(maxVal, qmvPerson.getQuantityValue(), 50);
        qmvPerson.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int number) {
                // A change in qmvPerson re-sets qmvCoupon against the new value and refreshes the
                // total; the card's per-person text is left unchanged.
                qmvCoupon.setValue(maxVal, qmvPerson.getQuantityValue(), 50);
                setShareNum();
            }
        });
        qmvCoupon.setOnQuantityChangeListener(new QuantityModificationView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChange(View view, int number) {
                // A change in qmvCoupon re-sets qmvPerson, refreshes the total and rewrites the
                // card text with the new count.
                qmvPerson.setValue(maxVal, qmvCoupon.getQuantityValue(), 999999);
                setShareNum();
                setConsultantHint(qmvCoupon.getQuantityValue());
            }
        });
        try {
            // A placeholder QR code, 60 dp square converted to pixels, fills the card until a
            // share link is returned.
            ivQrCode.setImageBitmap(QrCodeUtils.makeQRImage("未设置分享", DensityUtils.dip2px(aty,60), DensityUtils.dip2px(aty,60)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        setShareNum();
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle(getString(R.string.give_coupon));
        titleBar.setLeftListener(v -> finish());
    }

    /**
     * Writes numStr into both the greeting line and the count hint on the card.
     */
    private void setConsultantHint(int numStr) {
      tvConsultantName.setText(UserInfoManager.getInstance().getAccount().getName()+"赠送您 "+numStr+"张体验券");
      tvNumHint.setText(numStr+"张");
    }

    /**
     * 赠送数量
     */
    private void setShareNum() {
        // Shows the product of the two views against the coupon's full stock; e.g. 4 people with 3
        // each reads as 12 shared out of the remaining count.
        int count = qmvCoupon.getQuantityValue();
        tvNum.setText(new StringBuilder()
                .append("卡内剩余")
                .append(coupon.getQuantity())
                .append("张，本次分享")
                .append(qmvPerson.getQuantityValue() * count)
                .append("张")
                .toString());
    }

    /**
     * 分享按钮点击
     */
    @OnClick({R.id.tv_share_face_2_face, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The face-to-face button goes straight to the request, without the stock check in the
            // other branch.
            case R.id.tv_share_face_2_face:
                getShareUrl(0);
                break;
            case R.id.tv_share:
                int count = qmvCoupon.getQuantityValue();
                //判断数量
                int number = qmvPerson.getQuantityValue() * count;
                // Rejects a total above the stock read in initData; e.g. maxVal 10 with 4 × 3 = 12
                // shows a toast and sends no request.
                if (number > maxVal) {
                    ViewInject.toast("分享的数量大于剩余数量");
                    return;
                } else {
                    getShareUrl(1);
                }
                break;
        }
    }

    /**
     * 赠送 or 发送给好友
     * type 0 赠送 使用的是二维码（面对面分享）
     * type 1 直接分享给好友  发送
     * @param type
     */
    public void getShareUrl(int type) {
        // qmvCoupon's value goes where CouponListActivity passes giftNumber, and qmvPerson's where
        // it passes quantity.
        CouponRequest.getInstance().getShareUrl(aty, coupon.getId(), qmvCoupon.getQuantityValue(), qmvPerson.getQuantityValue(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Stops when ivQrCode is null, as it is after the bindings' unbind, so a late
                // response does not touch released views.
                if(ivQrCode==null)
                    return ;
                ShareCoupon shareCoupon = JsonUtils.object(t, ShareCoupon.class);
                // The returned QR image is drawn on the card in both branches, so the screenshot
                // taken for type 1 includes it.
                Utils.showBase64(shareCoupon.getWxAppQr(), ivQrCode);
                if(type==0){
                    // The QR screen reads this static field in its initData, so it must be set
                    // before the launch on the next line.
                    QrCodeShareCouponActivity.url = shareCoupon.getWxAppQr();
                    QrCodeShareCouponActivity.getNewInstance(aty);
                }else {
                    // The 500 ms delay lets ivQrCode show the new image before clShare is
                    // captured; isFinishing skips the dialog if the screen closes in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isFinishing())
                                return;
                            UIHelper.create().getWxShareDialog(aty, Utils.viewShot(clShare), null,null);
                        }
                    },500);
                }
            }
        });
    }

}
