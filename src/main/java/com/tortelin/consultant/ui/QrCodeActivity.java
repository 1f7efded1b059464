/*
 * Shows the current account's name and portrait with a QR code image fetched from the server, and
 * lets the user save the QR card as a PNG file. The account is read from UserInfoManager when the
 * widgets are set up, and getQrCode then fetches the image URL. The save action does nothing until
 * that URL has arrived. Saving captures rl_qr_code as a bitmap, so the file is a picture of that
 * layout as drawn, not the downloaded image itself.
 */
package com.tortelin.consultant.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.PhotoUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class QrCodeActivity extends BaseActivity{

    @BindView(id = R.id.ll_qr_code)
    public LinearLayout ll_qr_code;

    @BindView(id = R.id.rl_qr_code)
    public RelativeLayout rl_qr_code;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.iv_qr_code)
    public ImageView iv_qr_code;

    @BindView(id = R.id.riv_head)
    public ImageTextView riv_head;

    @BindView(id = R.id.tv_name)
    public TextView tv_name;

    @BindView(id = R.id.ll_save_qr_code, click = true)
    public LinearLayout ll_save_qr_code;

    /**
     * Empty until the request succeeds; widgetClick checks for empty to block saving.
     */
    public String qrCodeUrl = "";

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_qr_code);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // qr_code_hint_2 is a format string whose placeholder receives the account name.
        tv_name.setText(String.format(getString(R.string.qr_code_hint_2), UserInfoManager.getInstance().getAccount().getName()));
        riv_head.setImage(UserInfoManager.getInstance().getAccount().getPersonalPortrait(),
                UserInfoManager.getInstance().getAccount().getName(),
                UserInfoManager.getInstance().getAccount().getId());
        getQrCode();
    }

    private void getQrCode() {
        ServerApiManager.getInstance().getQrCodeUrl(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String qrCodeUrl) {
                super.onSuccess(qrCodeUrl);
                // The response body is taken as-is as the image URL and kept for the save check.
                QrCodeActivity.this.qrCodeUrl = qrCodeUrl;
                Utils.showImage(QrCodeActivity.this.aty, qrCodeUrl, iv_qr_code, R.mipmap.logo_share);
            }
        });
    }


    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ll_save_qr_code:
                // Nothing happens if the URL has not loaded or the request failed.
                if (StringUtils.isEmpty(qrCodeUrl)) {
                    return;
                }

                // Each save uses the same file name in the DemoApp/img folder, so it targets the
                // same path every time.
                String path = FileUtils.getSavePath("DemoApp/img") + "/示例会籍二维码.png";
                // The view is captured as drawn and written to the path, and the path is then
                // handed to insertImageToDb.
                Bitmap bitmap = Utils.viewShot(rl_qr_code);
                PhotoUtils.savePhotoToSDCard(bitmap, path, "示例会籍二维码.png");
                PhotoUtils.insertImageToDb(aty, path);
                ViewInject.toast(getString(R.string.save_qr_success));
                break;

            default:
                break;
        }
    }
}
