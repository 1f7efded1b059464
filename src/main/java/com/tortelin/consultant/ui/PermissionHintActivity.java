/*
 * Shows a hint screen whose single button opens the system app details settings page for this
 * package, where permissions can be changed, and then closes the hint.
 */
package com.tortelin.consultant.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;

import app.helper.AppHelper;

public class PermissionHintActivity extends BaseActivity {

    @BindView(id = R.id.button)
    public Button btn;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_permission_hint);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAppDetailIntent();
                // The hint finishes right after launching settings, so returning from settings
                // goes to the previous screen rather than to this hint.
                aty.finish();
            }
        });
    }

    public void gotoAppDetailIntent() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme URI built from this app's own package name selects which app's
        // details page opens.
        Uri uri = Uri.parse(AppHelper.startBuilder("package:").append(aty.getPackageName()).toString());
        intent.setData(uri);
        aty.startActivity(intent);
    }


}
