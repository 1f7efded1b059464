package com.tortelin.consultant.ui;

import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.SystemTool;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

public class AboutUsActivity extends BaseActivity {

    @BindView(id = R.id.tv_version)
    public TextView tv_version;

    @BindView(id = R.id.tv_copyright)
    public TextView tv_copyright;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.tv_agreement)
    public TextView tv_agreement;

    @Override
    public void initWidget() {
        super.initWidget();

        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The title bar text is taken from the activity's own label via getTitle.
        titlebar.setTitle(getTitle().toString());

        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only closes this screen.
                finish();
            }
        });


        // With a version name of 2.0 the text reads the app name followed by " v2.0".
        tv_version.setText(getString(R.string.app_name) + " v" + SystemTool.getAppVersionName(aty));
        tv_copyright.setText(String.format(getString(R.string.copyright), DateUtils.getNowTime("yyyy")));

        // Builds the agreement text from two bracketed titles joined by a connector, attaching a
        // ClickableSpan after each title.
        tv_agreement.setText(AppHelper.startSpan("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The user agreement opens as a PDF and is launched from the top activity
                        // in KJActivityStack rather than from aty.
                        PdfWebViewActivity.getNewInstance(KJActivityStack.create().topActivity(), "用户协议", "https://docs.example/AppUpdate/%E6%9C%8D%E5%8A%A1%E6%9D%A1%E6%AC%BE.pdf");
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The privacy policy opens as an ordinary web page whose address comes
                        // from Url.getAgreementUrl.
                        WebViewActivity.getNewInstance(aty, "隐私协议", Url.getAgreementUrl());
                    }
                })
                .create());
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_about_tortelin);
    }


}
