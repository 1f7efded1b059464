/*
 * Hosts the settings screen layout under a white-themed title bar whose back button closes the
 * screen. getPermission wraps a caller's callback around the base class's camera permission
 * request, so the caller is notified when that request reports back.
 */
package com.tortelin.consultant.ui;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

public class PersonInfoActivity extends BaseActivity {
    public static final String EXTRA_HIDE_ADMIN_SETTING_ENTRIES = "extra_hide_admin_setting_entries";


    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_person_info);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getPermission(CallBack callBack) {
        // Replaces any earlier permissionCallBack. The wrapper ignores the message it receives and
        // passes an empty string, so the caller learns only that the request finished.
        this.permissionCallBack = new CallBack() {
            @Override
            public void finish(String strMsg) {
                super.finish(strMsg);
                callBack.finish("");

            }
        };
        requestCamera();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle(getString(R.string.setting));
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
    }
}
