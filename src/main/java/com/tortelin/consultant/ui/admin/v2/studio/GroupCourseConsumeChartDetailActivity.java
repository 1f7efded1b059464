/*
 * Shows a per-day detail list of course consumption for a period, with a date range, a preset
 * period selector and optional course and trainer filters. getNewInstance packs the period label,
 * the dates, the optional ids and two StudioCourseConsume lists into a Bundle. initData reads them
 * back, fills the date views and builds the picker labels from those lists. widgetClick opens list
 * or date dialogs whose callbacks update courseId, trainerId, timeType and the date text views and
 * then call getData, which currently only puts the EmptyLayout into its loading state.
 */
package com.tortelin.consultant.ui.admin.v2.studio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.GroupCourseChartDetailTraineeAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.studio.MembershipCardDepositLight;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 开课消课对比图，每日消课占比详情
 */
@Deprecated
public class GroupCourseConsumeChartDetailActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    @BindView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    public GroupCourseChartDetailTraineeAdapter mAdapter;

    @BindView(id = R.id.cl_sort)
    public ConstraintLayout clSort;

    @BindView(id = R.id.v_all_course, click = true)
    public View vAllCourse;
    @BindView(id = R.id.tv_course_name)
    public TextView tvCourseName;

    @BindView(id = R.id.v_all_trainee, click = true)
    public View vAllTrainee;
    @BindView(id = R.id.tv_trainee_name)
    public TextView tvTraineeName;


    @BindView(id = R.id.tv_select_time, click = true)
    public TextView tvSelectTime;
    /**
     * Filled in initData from R.array.select_report_time and indexed by timeType, so its order
     * must match the 0/1/2 meaning handled in the period dialog callback.
     */
    public String[] timeItems;
    /***时间类型：0:今日 1：本月 2：上月**/
    public int timeType = 1;

    @BindView(id = R.id.tv_start_time, click = true)
    public TextView tvStartTime;
    @BindView(id = R.id.iv_start_time, click = true)
    public ImageView ivStartTime;

    @BindView(id = R.id.tv_end_time, click = true)
    public TextView tvEndTime;
    @BindView(id = R.id.iv_end_time, click = true)
    public ImageView ivEndTime;

    public String timeTypeStr;
    /**
     * -1 means no course filter: it is set when the extras lack the key or when "all courses" is
     * picked.
     */
    public long courseId;
    public long trainerId;


    /**
     * Source for the course picker; picker position p maps to courseConsumes.get(p - 1), because
     * position 0 is the "all" entry.
     */
    public List<StudioCourseConsume> courseConsumes;
    public List<StudioCourseConsume> trainerConsumes;

    public List<MembershipCardDepositLight> datas;


    /**
     * Element 0 is "all courses", followed by one name per courseConsumes entry in the same order,
     * so label i always matches courseConsumes.get(i - 1).
     */
    public List<String> courseList = new ArrayList<>();

    public List<String> trainerList = new ArrayList<>();

    /**
     * Reset to 0 whenever the preset period changes.
     */
    public int pageIndex = 0;

    /**
     * aty is cast to BaseActivity, and both lists are cast to ArrayList, so callers must pass
     * those concrete types or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity aty, String timeTypeStr, String startDate, String endDate, Long courseId,
                                      Long trainerId, List<StudioCourseConsume> courseConsumes, List<StudioCourseConsume> trainerConsumes) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("timeTypeStr", timeTypeStr, "startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putParcelableArrayList("courseConsumes", (ArrayList) courseConsumes);
        bundle.putParcelableArrayList("trainerConsumes", (ArrayList) trainerConsumes);

        // A null id is left out of the bundle so that initData's getLong falls back to -1, meaning
        // no filter.
        if (courseId != null) {
            bundle.putLong("courseId", courseId);
        }
        if (trainerId != null) {
            bundle.putLong("trainerId", trainerId);
        }
        ((BaseActivity) aty).showActivity(aty, GroupCourseConsumeChartDetailActivity.class, bundle);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.studio_course_detail_data_chart);
    }

    @Override
    public void initData() {
        super.initData();

        timeItems = getResources().getStringArray(R.array.select_report_time);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys become -1 for the ids and the current month's first and last day for
            // the dates.
            trainerId = bundle.getLong("trainerId", -1);
            courseId = bundle.getLong("courseId", -1);
            timeTypeStr = bundle.getString("timeTypeStr", "");
            tvStartTime.setText(bundle.getString("startDate", DateUtils.getMonthFirstDay("yyyy-MM-dd")));
            tvEndTime.setText(bundle.getString("endDate", DateUtils.getMonthLastDay("yyyy-MM-dd")));
            tvSelectTime.setText(timeTypeStr);
            courseConsumes = bundle.getParcelableArrayList("courseConsumes");
            trainerConsumes = bundle.getParcelableArrayList("trainerConsumes");

            courseList.add("全部课程");
            trainerList.add("全部教练");

            // Both lists must be present in the extras, since these loops iterate them without a
            // null check.
            for (StudioCourseConsume studioCourseConsume : courseConsumes) {
                courseList.add(studioCourseConsume.getCourseName());
            }

            for (StudioCourseConsume trainerConsume : trainerConsumes) {
                trainerList.add(trainerConsume.getTrainerName());
            }

        } else {
            // Without extras the range is this month and the label is timeItems[1]; courseId and
            // trainerId keep their field default of 0, so the filter bar below stays hidden.
            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
            tvSelectTime.setText(timeItems[timeType]);
        }

        // The filter bar appears only when neither a course nor a trainer was passed; a launch
        // fixed to one course or trainer keeps it hidden.
        if (courseId == -1 && trainerId == -1){
            //显示筛选栏
            clSort.setVisibility(View.VISIBLE);
        }


        getData();


    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("消课明细");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // The adapter starts with no data and is attached once; later loads are expected to fill
        // it.
        mAdapter = new GroupCourseChartDetailTraineeAdapter(null, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        tvTraineeName.setText("全部教练");

    }


    /**
     * Every filter change calls this; it switches the EmptyLayout to its loading state.
     */
    public void getData() {


        el.setErrorType(EmptyLayout.NETWORK_LOADING);

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_select_time:
                //选择时间
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);

                        // Position 0 sets start and end to today, 1 sets this month's first to
                        // last day, and any other position sets last month's range. For example,
                        // position 2 sets both dates to the bounds of the previous month.
                        timeType = position;
                        tvSelectTime.setText(timeItems[timeType]);

                        if (timeType == 0) {//今天
                            tvStartTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                            tvEndTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        } else if (timeType == 1) {//本月
                            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                        } else {//上月
                            tvStartTime.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                            tvEndTime.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                        }
                        // A new period restarts paging from the first page before reloading.
                        pageIndex = 0;
                        getData();//重新获取数据
                    }
                });
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.v_all_course:
                //选择课程
                UIHelper.create().getListDialog(courseList, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);

                        // Position 0 clears the filter to -1; otherwise position - 1 indexes
                        // courseConsumes, so position 3 selects courseConsumes.get(2) and takes
                        // its id and name.
                        if (position == 0) {//全部
                            tvCourseName.setText("全部课程");
                            courseId = -1;
                        } else {
                            tvCourseName.setText(courseConsumes.get(position - 1).getCourseName());
                            courseId = courseConsumes.get(position - 1).getCourseId();
                        }

                        getData();//选课程重新获取数据
                    }
                });

                break;
            case R.id.v_all_trainee:
                UIHelper.create().getListDialog(trainerList, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Same mapping as the course picker: position 0 clears to -1, and position
                        // p uses trainerConsumes.get(p - 1).
                        if (position == 0) {//全部
                            tvTraineeName.setText("全部教练");
                            trainerId = -1;
                        } else {
                            tvTraineeName.setText(trainerConsumes.get(position - 1).getTrainerName());
                            trainerId = trainerConsumes.get(position - 1).getTrainerId();
                        }

                        getData();//重新获取数据
                    }
                });

                break;
        }
    }


    /**
     * 选择结束日期
     **/
    private void pickEndTime() {
        //起始时间不能大于结束时间
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null,
                AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"), new CallBack() {
            // The dialog opens on the current end text, with the start date's timestamp passed as
            // a bound. The chosen date is normalized from slashes to dashes so it stays in the
            // yyyy-MM-dd form that getTimestampOfText parses.
            @Override
            public void finish(String date) {
                super.finish(date);

                if (!tvEndTime.getText().toString().equals(date.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                //自定义
                tvSelectTime.setText(R.string.custom);
                // Storing the normalized date keeps later bound calculations parsing the same
                // yyyy-MM-dd format.
                tvEndTime.setText(date.replace("/", "-"));

                getData();
            }
        });
    }

    /**
     * 选择开始日期
     **/
    private void pickStartTime() {
        //起始时间不能大于结束时间
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "",
                AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"), null, new CallBack() {
            // The dialog opens on the current start text, with the end date's timestamp as the
            // bound in the other slot, so the two pickers constrain each other.
            @Override
            public void finish(String date) {
                super.finish(date);
                // The period label switches to custom only when the picked start differs from the
                // shown one; re-picking the same date keeps the preset label.
                if (!tvStartTime.getText().toString().equals(date.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                tvStartTime.setText(date.replace("/", "-"));
                getData();
            }
        });
    }


}
