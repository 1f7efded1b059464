/*
 * Shows a course-rating report as one scrolling list built from a single admin API call. initData
 * reads the filters from the intent extras, sets up the multi-type adapter and its click handlers,
 * and falls back to the current month when no range description was passed. It then calls getData,
 * whose success callback parses the report and setData turns it into a summary row, a separator
 * line and one row per reservation rating. While the screen is alive it stays registered on
 * EventBus: a DataChartTimeEvent replaces the date range and reloads, and onDestroy unregisters.
 */
package com.tortelin.consultant.ui.admin.v2.courseRating;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.courseRating.CourseRatingChart;
import com.tortelin.consultant.domain.admin.courseRating.CourseReservationRateInfo;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseRatingDetailActivity extends BaseCourseRatingActivity {
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    public MultipleChartItemQuickAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public CourseRatingChart courseRatingChart;
    /**
     * Placeholder range; initData always replaces both dates, from the extras or with the current
     * month, before the first request.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public int selectPos = 0;

    /**
     * The trainer and course pairs are only stored when their id is non-null; an absent id is read
     * back in initData as 0 by Bundle.getLong, not as null.
     */
    public static void getNewInstance(Activity aty, int courseType, boolean isTraining, Long trainerId, String trainerName,
                                      Long courseId, String courseName, String dateDesc, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        bundle.putBoolean("isTraining", isTraining);
        if (trainerId != null) {
            bundle.putLong("trainerId", trainerId);
            bundle.putString("trainerName", trainerName);
        }
        if (courseId != null) {
            bundle.putLong("courseId", courseId);
            bundle.putString("courseName", courseName);
        }
        bundle.putString("dateDesc", dateDesc);//过滤时间范围描述
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        ((BaseActivity) aty).showActivity(aty, CourseRatingDetailActivity.class, bundle);
    }


    /**
     * Rebuilds the whole list from courseRatingChart, which getData's success callback must have
     * set first. The summary row is index 0, the separator is index 1, and detail rows start at
     * index 2, so a report with 3 ratings yields 5 items.
     */
    private void setData() {
        multipleChartItems.clear();
        //课程类别信息、课程末次评分人次、评分
        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.CourseRatingSummary.value())
                .courseType(courseName)
                .courseTrainer(trainerName)
                .courseRatingLevel(ratingLevelStr)
                .statistical(courseRatingChart.getStatistical())
                .score(courseRatingChart.getTotalAvg())
                .totalCount(courseRatingChart.getTotalCount().intValue()).build());
        //增加一条直线
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
        //课程评分明细
        for (CourseReservationRateInfo reservationRateInfo : courseRatingChart.getRates().getData()) {
            // Each rating row carries its CourseReservationRateInfo for the adapter to render.
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.CourseRatingDetailItem.value())
                    .courseReservationRateInfo(reservationRateInfo).build());
        }
        // Passes the reused list instance, so later clears in setData change the adapter's backing
        // data as well.
        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void getData() {
        // The loading state shows until onFinish hands the result to setNoDataUI.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        // Filters other than the dates (course type, course, trainer, rating level, training flag)
        // come from the base class fields filled in initData or by its choosers.
        AdminServerApiManager.getInstance().reservationRateRpt(aty, startDate, endDate, courseType, courseId, trainerId, ratingLevel,
                isTraining, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The report range from the response is handed to the base class before
                        // the rows are rebuilt.
                        courseRatingChart = JsonUtils.object(t, CourseRatingChart.class);
                        setReportRange(courseRatingChart.getReportRange());
                        setData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Passes the adapter's current rows so the layout can choose between the
                        // "暂无数据" message and the list; after a failed reload the earlier rows are
                        // still in the adapter.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }
                });

    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);

        // With no extras, every filter keeps its base-class value and dateDesc stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseType = bundle.getInt("courseType");
            isTraining = bundle.getBoolean("isTraining");
            trainerId = bundle.getLong("trainerId");
            trainerName = bundle.getString("trainerName");
            courseId = bundle.getLong("courseId");
            courseName = bundle.getString("courseName");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        // The adapter starts with no data; rows arrive only through setData.
        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        // The date-range chip opens the time picker with the current dates; the other three chips
        // delegate to the base class's choosers.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_date_range:
                    SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                    break;
                case R.id.tv_course_type:
                    getCourseList();
                    break;
                case R.id.tv_course_trainer:
                    getAllTrainers();
                    break;
                case R.id.tv_course_rating_level:
                    chooseRatingLevel();
                    break;
            }
        });

        // An empty or missing description means no range was passed in, so the current month is
        // used, e.g. a launch in April gets the first and last day of April.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        // The adapter shows this description on the date-range chip independently of the dates
        // themselves.
        mAdapter.setDateRangeDesc(dateDesc);
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setTitle("课程评价");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the destroyed activity would keep
        // receiving date events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // While a CardSaleRankDetailActivity is on the activity stack the event is ignored and
        // this report keeps its range.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) return;
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // Only the adapter's label changes; the dateDesc field keeps the value set in initData.
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }
}
