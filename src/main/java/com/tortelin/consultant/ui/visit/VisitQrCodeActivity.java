/*
 * Shows a QR code image fetched from the server for visit check-in. setRootView inflates and binds
 * the layout, and those fields must be bound before initWidget uses titleBar. initWidget then sets
 * up the title bar and starts the request. Back closes the screen, and the right text opens
 * VisitListActivity. On success the returned base64 string is drawn into iv, a failure shows a
 * toast with the error, and the empty layout is dismissed when the request finishes either way.
 */
package com.tortelin.consultant.ui.visit;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.VisitRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class VisitQrCodeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.iv)
    public ImageView iv;

    @BindView(R.id.el)
    public EmptyLayout el;

    /**
     * The callbacks may arrive after the user has left the screen, so each one checks state before
     * touching views.
     */
    private void getQrCode() {
        VisitRequest.getInstance().getVisitQr(aty, new HttpCallBack() {
            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                ViewInject.toast(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Checks for null in case the field has been cleared before the response arrives.
                if (el != null){
                    el.dismiss();
                }
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                // Skips decoding and drawing when the activity is already closing.
                if (isFinishing()){
                    return;
                }

                // The response body is taken as a base64-encoded image and decoded into iv.
                Utils.showBase64(data,iv);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setTitle("准会员到访");
        titleBar.setRightText("到访记录");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActivity(aty, VisitListActivity.class);
            }
        });

        // The request is made once per widget setup, and a failed request is not retried.
        getQrCode();

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.visit_qr_code);
        // Binding must follow setContentView, otherwise the ids would not resolve to views.
        ButterKnife.bind(this);
    }
}
