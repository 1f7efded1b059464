/*
 * Second registration screen; it only sets its layout and a title-only bar.
 */
package com.tortelin.consultant.ui.register;

import android.app.Activity;
import android.os.Bundle;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

public class RegisterTwoActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    /**
     * The caller must be a BaseActivity or the cast throws; the flag travels under the key
     * "isRegister", which nothing in this class reads.
     */
    public static void startActivity(Activity activity, boolean isRegister) {
        Bundle b = AppHelper.bundleWithBoolean("isRegister", isRegister);
        ((BaseActivity) activity).showActivity(activity, RegisterTwoActivity.class, b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_register_2);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.TITLE_ONLY);
        titleBar.setTitle(getTitle().toString());

    }

}
