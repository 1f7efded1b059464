/*
 * Shows a screen whose only wired behaviour is a title bar with a back button that finishes the
 * activity. startActivity opens it with an int clickType extra. initData and onDestroy keep a
 * static reference to the current instance up to date.
 */
package com.tortelin.consultant.ui.trainee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.widget.TitleBar;

@Deprecated
public class TraineeListActivity extends BaseActivity {
    /**
     * Refers to the last instance whose initData ran, until that instance is destroyed.
     */
    public static TraineeListActivity instance;
    /**
     * This BindView is the project's own frame.ui annotation with an id attribute, unlike the
     * ButterKnife one used in the other activities.
     */
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;



    public static void startActivity(Activity activity, int clickType) {
        Bundle bundle = new Bundle();
        bundle.putInt("clickType", clickType);
        ((BaseActivity) activity).showActivity(activity, TraineeListActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("会员列表");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The static reference is set only after the title bar has been configured.
        instance = this;
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_fragment);
    }

    @Override
    public void onDestroy() {
        // The reference is cleared only if it still points to this instance, so destroying an
        // older instance does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
