/*
 * Shows reservation records for a date range, optionally narrowed to one course and one member,
 * and lets the user change those filters. A caller opens it through getNewInstance, which packs
 * the range, filter ids, labels and the course and member summaries into the extras. initData
 * reads them back, fills the two picker lists and makes the first request. Each filter change
 * (start date, end date, preset range, course or member) updates the labels or ids and calls
 * getData. getData reads the range from the two date labels and sends it with courseId, traineeId
 * and the two flags, then replaces the adapter's rows with the parsed reply.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.CourseChartDetailTraineeAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.domain.studio.StudioCourseReservation;
import com.tortelin.consultant.domain.studio.TraineeStudioCourseConsume;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程业绩详情
 */
public class CourseChartDetailActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.iv_start_time)
    public ImageView ivStartTime;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.iv_end_time)
    public ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_course_name)
    public TextView tvCourseName;
    @BindView(R.id.tv_trainee_name)
    public TextView tvTraineeName;
    @BindView(R.id.cl_sort)
    public ConstraintLayout clSort;

    /**
     * Created in initWidget; getData's callbacks read and replace its rows, so it must exist
     * before any reply arrives.
     */
    public CourseChartDetailTraineeAdapter mAdapter;
    /**
     * 0 查看今日数据，1查看本月数据，2查看上个月数据
     */
    public int timeType = 1;
    /**
     * The caller's label for the preset range, shown as it is; it is never mapped back to
     * timeType.
     */
    public String timeTypeStr;
    /**
     * Filled from R.array.select_report_time; its positions are the timeType values, and the
     * preset handler treats any position above 1 as last month.
     */
    public String[] timeItems;

    /**
     * 课程id
     */
    public long courseId = -1;
    /**
     * 会员id
     */
    public long traineeId = -1;
    /**
     * Replaced by a new list on each successful reply, and that same list is handed to the
     * adapter.
     */
    public List<StudioCourseReservation> datas = new ArrayList<>();
    /**
     * Picker labels: position 0 is the all-courses entry and position i holds studioCourseConsumes
     * at i-1.
     */
    public List<String> courseList = new ArrayList<>();
    /**
     * Same layout as courseList: the all-members entry first, then one name per trainee summary.
     */
    public List<String> traineeList = new ArrayList<>();
    /**
     * Holds an empty list rather than null when the screen was opened through getNewInstance.
     */
    public List<StudioCourseConsume> studioCourseConsumes;
    public List<TraineeStudioCourseConsume> traineeStudioCourseConsumes;
    public String traineeName;
    public String courseName;
    /**
     * When either flag is set, initWidget hides the sort bar and gives the adapter its alternative
     * mode; isTraining also changes what a row tap opens.
     */
    public boolean isTraining;
    public boolean isGroupCourse;

    /**
     * context must be a BaseActivity, because the launch goes through its showActivity; the
     * timeType argument is a display label stored under timeTypeStr.
     */
    public static void getNewInstance(Activity context, String timeType,
                                      String startDate, String endDate, long courseId, String courseName,
                                      long traineeId, String traineeName, List<StudioCourseConsume> studioCourseConsumes, List<TraineeStudioCourseConsume> traineeStudioCourseConsumes, boolean isGroupCourse,boolean isTraining) {

        Bundle bundle = AppHelper.bundleOfTwoStrings("timeTypeStr", timeType, "startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putLong("courseId", courseId);
        bundle.putLong("traineeId", traineeId);
        bundle.putString("courseName", courseName);
        bundle.putString("traineeName", traineeName);
        bundle.putBoolean("isGroupCourse", isGroupCourse);
        bundle.putBoolean("isTraining", isTraining);
        // A null list is replaced with an empty one so that initData's loops always have a list; a
        // non-null argument must be an ArrayList or the cast throws.
        bundle.putParcelableArrayList("studioCourseConsumes", (ArrayList) (studioCourseConsumes == null ? new ArrayList<>() : studioCourseConsumes));
        bundle.putParcelableArrayList("traineeStudioCourseConsumes", (ArrayList) (traineeStudioCourseConsumes == null ? new ArrayList<>() : traineeStudioCourseConsumes));
        ((BaseActivity) context).showActivity(context, CourseChartDetailActivity.class, bundle);
    }

    /**
     * 选择结束时间
     */
    private void pickEndTime() {
        // Opens on the current end date and passes the start date, parsed as yyyy-MM-dd, in the
        // slot that pickStartTime leaves null, so each picker is given the other date's current
        // value.
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null, AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"),
                new CallBack() {
                    @Override
                    public void finish(String time) {
                        super.finish(time);
                        // The dialog's slashes are changed to dashes before comparing, so picking
                        // the same day keeps the preset label while any other day switches it to
                        // custom; the data is reloaded either way.
                        if (!tvEndTime.getText().toString().equals(time.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvEndTime.setText(time.replace("/", "-"));
                        // getData reads its range from the labels, so the label is updated before
                        // the call.
                        getData();
                    }
                });
    }

    /**
     * 选择开始时间
     */
    private void pickStartTime() {
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "",
                AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"), null, new CallBack() {
                    @Override
                    public void finish(String time) {
                        super.finish(time);
                        if (!tvStartTime.getText().toString().equals(time.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvStartTime.setText(time.replace("/", "-"));
                        getData();
                    }
                });
    }

    public void getData() {
        // Shows the loading state; onFinish later replaces it based on the adapter's rows.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // -1 for traineeId or courseId is the value the pickers set for their all entries.
        StudioRequest.getInstance().getReservationDetails(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), traineeId, courseId, isGroupCourse,isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty view follows whatever rows the adapter holds when this runs.
                setNoDataUI(el, "", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null titleBar is taken to mean the views are no longer bound, so the reply is
                // dropped.
                if (titleBar == null) {
                    return;
                }
                // Parses the body as a JSON array of reservations; setNewData swaps the whole list
                // rather than appending to it.
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<StudioCourseReservation>>() {
                }.getType());
                mAdapter.setNewData(datas);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Loaded first because the branch without extras indexes it with the default timeType of
        // 1.
        timeItems = getResources().getStringArray(R.array.select_report_time);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            courseId = bundle.getLong("courseId", -1);
            traineeId = bundle.getLong("traineeId", -1);
            courseName = bundle.getString("courseName", "");
            traineeName = bundle.getString("traineeName", "");
            timeTypeStr = bundle.getString("timeTypeStr", "");
            isGroupCourse = bundle.getBoolean("isGroupCourse");
            isTraining = bundle.getBoolean("isTraining");

            studioCourseConsumes = bundle.getParcelableArrayList("studioCourseConsumes");
            traineeStudioCourseConsumes = bundle.getParcelableArrayList("traineeStudioCourseConsumes");
            // The all entries go in before the summaries, which keeps each list position one ahead
            // of its summary index.
            courseList.add("全部课程");
            traineeList.add("全部会员");
            for (StudioCourseConsume studioCourseConsume : studioCourseConsumes) {
                courseList.add(studioCourseConsume.getCourseName());
            }
            for (TraineeStudioCourseConsume traineeStudioCourseConsume : traineeStudioCourseConsumes) {
                traineeList.add(traineeStudioCourseConsume.getTraineeName());
            }

            // The current month's first and last day are used only when the caller supplied no
            // date.
            tvStartTime.setText(bundle.getString("startDate", DateUtils.getMonthFirstDay("yyyy-MM-dd")));
            tvEndTime.setText(bundle.getString("endDate", DateUtils.getMonthLastDay("yyyy-MM-dd")));
            // The caller's label is shown instead of timeItems[timeType], and timeType keeps its
            // default of 1.
            tvSelectTime.setText(timeTypeStr);
            tvCourseName.setText(courseName);
            tvTraineeName.setText(traineeName);
        } else {
            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
            tvSelectTime.setText(timeItems[timeType]);
        }

        // Runs in both branches, so opening the screen always sends one request.
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_course_detail_data_chart_legacy);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        //标题栏
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("业绩明细");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // The adapter reads isGroupCourse and isTraining here, so both must already hold the
        // extras' values; a later change does not rebuild it.
        mAdapter = new CourseChartDetailTraineeAdapter(null,isGroupCourse||isTraining,isTraining);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In training mode a tap opens the detail for the row's instance id; otherwise it
                // opens the member detail only when the row carries a trainee id, so rows without
                // one do nothing.
                if (isTraining) {
                    CourseChartTraineeDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getInstanceId());
                } else {
                    if (mAdapter.getItem(position).getTraineeId() != null) {
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId().longValue());
                    }
                }
            }
        });

        // The sort bar is shown only in the plain mode, the same condition that sets the adapter's
        // mode above.
        if (isGroupCourse||isTraining){
            clSort.setVisibility(View.GONE);
        }else {
            clSort.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_start_time, R.id.tv_start_time, R.id.iv_end_time, R.id.tv_end_time, R.id.tv_select_time,
            R.id.v_all_course, R.id.v_all_trainee})
    public void onViewClicked(View view) {
        // Each icon shares its handler with the text label next to it.
        switch (view.getId()) {
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // The chosen position becomes timeType: 0 sets both labels to today, 1 to
                        // this month's first and last day, and any other position to last month's.
                        timeType = position;
                        tvSelectTime.setText(timeItems[timeType]);
                        switch (timeType) {
                            case 0:
                                tvStartTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                                tvEndTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                                break;
                            case 1:
                                tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                                tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                                break;
                            default:
                                tvStartTime.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                                tvEndTime.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                                break;
                        }
                        getData();
                    }
                });
                break;
            case R.id.v_all_course:
                UIHelper.create().getListDialog(courseList, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Position 0 clears the course filter to -1; any other position p reads
                        // studioCourseConsumes at p-1, so choosing position 2 selects index 1.
                        if (position == 0) {
                            tvCourseName.setText("全部课程");
                            courseId = -1;
                        } else {
                            tvCourseName.setText(studioCourseConsumes.get(position - 1).getCourseName());
                            courseId = studioCourseConsumes.get(position - 1).getCourseId();
                        }
                        getData();
                    }
                });
                break;
            case R.id.v_all_trainee:
                UIHelper.create().getListDialog(traineeList, "", aty, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Same mapping as the course picker: 0 clears the member filter, p selects
                        // traineeStudioCourseConsumes at p-1.
                        if (position == 0) {
                            tvTraineeName.setText("全部会员");
                            traineeId = -1;
                        } else {
                            tvTraineeName.setText(traineeStudioCourseConsumes.get(position - 1).getTraineeName());
                            traineeId = traineeStudioCourseConsumes.get(position - 1).getTraineeId();
                        }
                        // Every course or member choice, including the all entry, reloads with the
                        // new filter.
                        getData();
                    }
                });
                break;
        }
    }
}
