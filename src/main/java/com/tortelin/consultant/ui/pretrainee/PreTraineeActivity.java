/*
 * Deprecated screen that shows the pre-trainee fragment layout and stores itself in a static field
 * while it initialises. Its title bar is set up with back and add buttons but hidden. The add
 * button opens AddPreTraineeActivity and the back button finishes the screen.
 */
package com.tortelin.consultant.ui.pretrainee;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.widget.TitleBar;

@Deprecated
public class PreTraineeActivity extends BaseActivity {

    /**
     * Assigned in initData to the instance being set up, so it points at the most recent one that
     * got that far.
     */
    public static PreTraineeActivity instance;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_pretrainee_fragment);
    }


    @Override
    public void initData() {
        super.initData();
        instance = PreTraineeActivity.this;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The bar is hidden before it is set up, so its title and buttons stay invisible unless
        // something makes it visible again.
        titlebar.setVisibility(View.GONE);
        titlebar.setMode(TitleBar.TitleBarMode.BOTH_BUTTONS);
        titlebar.setTitle(getString(R.string.pretrainee));
        titlebar.setLeftBackground(R.mipmap.back);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightBackground(R.mipmap.ic_add);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, AddPreTraineeActivity.class);
            }
        });


    }





    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
