/*
 * Shows one poster: the background image of the passed CenterCustomizedPoster plus a QR code
 * fetched from the server, both inside rlView. rlView is snapshotted as a bitmap for saving or
 * sharing. getNewInstance packs the poster and the isCustom flag into the bundle, initData unpacks
 * them, and initWidget then uses them to load the QR code and the background. isCustom chooses
 * which request supplies the QR code, and both responses are drawn as Base64 into ivQrCode.
 */
package com.tortelin.consultant.ui.distribution;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterCustomizedPoster;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.http.DistributionRequest;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

/**
 * 描述:海报详情
 */
public class PosterActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.ll_save)
    public LinearLayout llSave;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    /**
     * The container that viewShot captures, so everything inside it, background and QR code,
     * becomes the saved or shared image.
     */
    @BindView(R.id.rl_view)
    public RelativeLayout rlView;
    /**
     * Stays null if the activity starts without the bundle, yet initWidget dereferences it, so
     * callers go through getNewInstance.
     */
    public CenterCustomizedPoster centerCustomizedPoster;
    public boolean isCustom = false;

    /**
     * The extras keys written here must match the ones read in initData.
     */
    public static void getNewInstance(Activity from, CenterCustomizedPoster centerCustomizedPoster,boolean isCustom) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("centerCustomizedPoster", centerCustomizedPoster);
        bundle.putBoolean("isCustom", isCustom);
        ((BaseActivity) from).showActivity(from, PosterActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_poster);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            centerCustomizedPoster = bundle.getParcelable("centerCustomizedPoster");
            isCustom = bundle.getBoolean("isCustom");
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("邀请海报");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The QR request is asynchronous, so the background image can appear before the QR code
        // does.
        getQrCode();
        Utils.showImageNoResize(aty, centerCustomizedPoster.getBackground(), iv, R.mipmap.ic_default_poster);

    }

    private void getQrCode() {
        // True for customized posters and false for invite posters; each branch sends the poster
        // id to a different endpoint.
        if (isCustom) {
            DistributionRequest.getInstance().getCustomizedPosterQr(aty, centerCustomizedPoster.getId(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Utils.showBase64(t, ivQrCode);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int errorNo, String msg) {
                    super.onFailure(errorNo, msg);
                    // On failure the QR area stays empty and only a toast reports the message.
                    ViewInject.toast(msg);
                }
            });
        } else {
            DistributionRequest.getInstance().getInviteQr(aty, centerCustomizedPoster.getId(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Utils.showBase64(t, ivQrCode);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int errorNo, String msg) {
                    super.onFailure(errorNo, msg);
                    ViewInject.toast(msg);
                }
            });
        }


    }

    @OnClick({R.id.ll_save, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_save:

                // The file name is fixed, so every save targets the same path in the save
                // directory.
                String path = FileUtils.getSavePath("TortelinConsultant/img") + "/菠菜会籍邀请分销海报.png";
                // Writes a fresh snapshot of rlView to the path, and insertImageToDb then
                // registers that path with the device gallery.
                PhotoUtils.savePhotoToSDCard(Utils.viewShot(rlView), path, "菠菜会籍邀请分销海报.png");
                PhotoUtils.insertImageToDb(aty, path);
                ViewInject.toast("海报已保存到图库");
                break;
            case R.id.ll_share:
                // Shares a new snapshot of rlView, so if the QR request has not yet returned, the
                // shared image lacks the code.
                UIHelper.create().getWxShareDialog(aty, Utils.viewShot(rlView), null, null);

                break;
        }
    }
}
