/*
 * Shows one course arrangement. initData takes the instance id from the launch extras and asks the
 * server for that arrangement. The success callback parses the JSON and fills the text views
 * through initUI. The title bar only offers a back button that closes the screen.
 */
package com.tortelin.consultant.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseArrangement;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.widget.TitleBar;

public class CourseArrangementActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.tv_course_name)
    public TextView tv_course_name;

    @BindView(id = R.id.tv_course_date)
    public TextView tv_course_date;

    @BindView(id = R.id.tv_course_week_time)
    public TextView tv_course_week_time;

    @BindView(id = R.id.tv_trainer)
    public TextView tv_trainer;

    @BindView(id = R.id.tv_premise)
    public TextView tv_premise;

    /**
     * Null until a response is parsed; initUI checks it before touching any view.
     */
    public CourseArrangement courseArrangement;

    /**
     * Stays 0 when the activity is started without extras, and then no request is made.
     */
    public long instanceId;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_course_arrangement);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, so the views keep their layout defaults.
        if(bundle != null) {
            instanceId = bundle.getLong("instanceId");
            getData();
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle(getTitle().toString());
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The caller must be a BaseActivity, because it is cast to one to launch this screen; any
     * other Activity makes the cast throw ClassCastException.
     */
    public static void startActivity(Activity activity, long instanceId) {
        Bundle bundle = new Bundle();
        bundle.putLong("instanceId", instanceId);
        ((BaseActivity) activity).showActivity(activity, CourseArrangementActivity.class, bundle);
    }

    public void getData(){
        ServerApiManager.getInstance().getCourseArrangementByInstance(aty,instanceId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A failure only shows the server message as a toast and leaves the views
                // unchanged.
                ViewInject.toast(strMsg);
            }


            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If parsing yields null, initUI returns without changing the views.
                courseArrangement = JsonUtils.object(t,CourseArrangement.class);
                initUI();
            }
        });
    }

    private void initUI(){
        if(courseArrangement == null){
            return;
        }

        tv_course_name.setText(courseArrangement.getCourseName());
        // Builds two lines: the start and end dates joined by 至, then a line break, then the start
        // and end times joined by a tilde.
        tv_course_date.setText(courseArrangement.getStartDateStr()+" 至 "+courseArrangement.getEndDateStr()+"\n"+courseArrangement.getStartTime()+"~"+courseArrangement.getEndTime());
        tv_course_week_time.setText(courseArrangement.getPlanPerWeek());
        tv_trainer.setText(courseArrangement.getTrainerName());
        tv_premise.setText(courseArrangement.getPremiseInfo());

    }
}
