/*
 * Shows one private course booking passed in as a Parcelable. startActivity packs it into a Bundle
 * under the key "courseInstanceLight", and initData reads it back from the intent and fills the
 * course name, duration, date and time range. initData also records the screen in the static
 * instance field and registers it with EventBus, and onDestroy undoes both.
 */
package com.tortelin.consultant.ui.admin.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseInstanceLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class CoursePrivateActivity extends BaseActivity {

    /**
     * Holds the screen whose initData ran most recently, until that screen is destroyed.
     */
    public static CoursePrivateActivity instance;

    /**
     * Stays null when the extras are missing or lack the key, and in that case no label is filled.
     */
    public CourseInstanceLight courseInstanceLight;


    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.btn_trainee_sign, click = true)
    public Button btn_trainee_sign;
    @BindView(id = R.id.riv_trainee_head)
    public ImageTextView riv_trainee_head;
    @BindView(id = R.id.tv_trainee_name)
    public TextView tv_trainee_name;
    @BindView(id = R.id.rl_trainee_info, click = true)
    public RelativeLayout rl_trainee_info;


    @BindView(id = R.id.tv_order_time)
    public TextView tv_order_time;
    @BindView(id = R.id.iv_image)
    public ImageView iv_image;
    @BindView(id = R.id.tv_order_time_2)
    public TextView tv_order_time_2;
    @BindView(id = R.id.tv_class_name)
    public TextView tv_class_name;
    @BindView(id = R.id.tv_program_name)
    public TextView tv_program_name;
    @BindView(id = R.id.tv_duration_val)
    public TextView tv_duration_val;
    @BindView(id = R.id.tv_class_type_val)
    public TextView tv_class_type_val;
    @BindView(id = R.id.tv_intro_val)
    public TextView tv_intro_val;


    private void initUI() {
        if (courseInstanceLight != null) {
            tv_class_name.setText(courseInstanceLight.getCourseName());
            // The duration is shown above a line break followed by the minutes label.
            tv_duration_val.setText(courseInstanceLight.getDuration() + "\n分钟");
            tv_order_time.setText(courseInstanceLight.getDate());
            // The end time comes from DateUtils.addTime using the duration unboxed with intValue,
            // so a course that is set must carry a non-null duration here.
            tv_order_time_2.setText(courseInstanceLight.getStartTime() + "-" + DateUtils.addTime(courseInstanceLight.getStartTime(), courseInstanceLight.getDuration().intValue()));
        }
    }

    /**
     * context must be a BaseActivity, because the cast is needed to reach showActivity.
     */
    public static void startActivity(Activity context, CourseInstanceLight courseInstanceLight) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("courseInstanceLight", courseInstanceLight);
        ((BaseActivity) context).showActivity(context, CoursePrivateActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // This is set before the extras are read, so the static reference exists even when no
        // course is passed.
        instance = this;
        EventBus.getDefault().register(aty);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseInstanceLight = bundle.getParcelable("courseInstanceLight");
            initUI();
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        // The title bar text is taken from the activity's own title.
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(aty);
        // The static is cleared only if it still points here, so destroying an older screen does
        // not erase a newer one that already replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_schedule_private);
    }


}
