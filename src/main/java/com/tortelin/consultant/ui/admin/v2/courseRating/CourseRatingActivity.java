/*
 * Shows the course rating report as a single RecyclerView list: a summary row with the current
 * filters and totals, a line row, a two-button segment, a header, then either course or trainer
 * rank rows. initData reads courseType and isTraining from the launch bundle, sets the range to
 * the current month and calls getData. The response is parsed into courseRatingChart, and setData
 * rebuilds every row from it. Child clicks open the date picker, the filter dialogs inherited from
 * the base class, the segment switch, or a detail screen for the tapped rank. A DataChartTimeEvent
 * from the date picker changes the range and reloads.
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
import com.tortelin.consultant.domain.admin.courseRating.CourseRateRank;
import com.tortelin.consultant.domain.admin.courseRating.CourseRatingChart;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 课程评价
 */
public class CourseRatingActivity extends BaseCourseRatingActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;

    public MultipleChartItemQuickAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * Initial values only. initData replaces them with the current month while dateDesc is still
     * empty.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public CourseRatingChart courseRatingChart;
    /**
     * 0 shows course ranks and 1 shows trainer ranks. It only changes which rows setData builds,
     * not what is requested.
     */
    public int selectPos = 0;

    /**
     * The bundle keys must match those read in initData. aty must be a BaseActivity or the cast
     * throws.
     */
    public static void getNewInstance(Activity aty, int courseType, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseType", courseType);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, CourseRatingActivity.class, bundle);
    }

    /**
     * Rebuilds the whole row list from courseRatingChart, so it needs a chart loaded first.
     * Segment taps reuse the last chart without a new request. The summary carries the chosen
     * filter labels, which are null for "all".
     */
    private void setData() {
        multipleChartItems.clear();
        multipleChartItems.add(new MultipleChartItem.Builder()
                .itemType(ChartItemType.CourseRatingSummary.value())
                .courseType(courseName)
                .courseTrainer(trainerName)
                .courseRatingLevel(ratingLevelStr)
                .statistical(courseRatingChart.getStatistical())
                .score(courseRatingChart.getTotalAvg())
                .totalCount(courseRatingChart.getTotalCount().intValue())
                .build());
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

        multipleChartItems.add(new MultipleChartItem.Builder()
                .itemType(ChartItemType.Segment.value())
                .segment1("课程评分").segment2("教练评分")
                .selectPos(selectPos)
                .build());

        // In either branch the rank rows start at index 4, after the summary, line, segment and
        // header rows. The click handler reads getCourseRateRank from the tapped row.
        if (selectPos == 0) {

            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CourseRatingHeaderItem.value())
                    .title("课程名称")
                    .build());

            for (CourseRateRank courseRateRank : courseRatingChart.getCourseRanks()) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.CourseRatingItem.value())
                        .courseRateRank(courseRateRank)
                        .build());
            }

        } else {

            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CourseRatingHeaderItem.value())
                    .title("教练名称")
                    .build());

            for (CourseRateRank trainerRank : courseRatingChart.getTrainerRanks()) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.CourseRatingTrainerItem.value())
                        .courseRateRank(trainerRank)
                        .build());
            }
        }
        mAdapter.setNewData(multipleChartItems);
    }

    /**
     * Overrides the base hook so each filter pick reloads with all current filters and dates. Null
     * ids or level go to the request as they are.
     */
    public void getData() {
        this.el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().reservationRateRpt(aty, startDate, endDate, courseType, courseId,
                trainerId, ratingLevel, isTraining, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // When the request finishes, the empty state is chosen from the rows the
                        // adapter holds at that point.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        courseRatingChart = JsonUtils.object(t, CourseRatingChart.class);
                        // The report range is handed to the base class before the rows are built.
                        setReportRange(courseRatingChart.getReportRange());
                        setData();
                    }
                });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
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
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy so the date events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseType = extras.getInt("courseType");
            isTraining = extras.getBoolean("isTraining");
        }

        // The adapter starts with no rows; setData supplies them after the first successful load.
        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {

                    case R.id.rl_item:
                        // The segment decides which id is sent to the detail screen: the course id
                        // with a null trainer, or the trainer id with a null course. The current
                        // dates and range label go along in both cases.
                        if (selectPos == 0) {
                            //评价详情
                            CourseRatingDetailActivity.getNewInstance(aty,
                                    courseType,
                                    isTraining,
                                    null, null,
                                    mAdapter.getItem(position).getCourseRateRank().getCourseId(),
                                    mAdapter.getItem(position).getCourseRateRank().getCourseName(),
                                    mAdapter.getDateRangeDesc(),
                                    startDate,
                                    endDate);
                        } else {
                            //评价详情
                            CourseRatingDetailActivity.getNewInstance(aty,
                                    courseType,
                                    isTraining,
                                    mAdapter.getItem(position).getCourseRateRank().getTrainerId(),
                                    mAdapter.getItem(position).getCourseRateRank().getTrainerName(),
                                    null, null,
                                    mAdapter.getDateRangeDesc(),
                                    startDate,
                                    endDate);
                        }

                        break;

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

                    case R.id.tv_segment_1:
                        selectPos = 0;
                        setData();
                        break;

                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                }
            }
        });

        // dateDesc starts empty, so the first load covers the current month from its first to its
        // last day.
        if (TextUtils.isEmpty(dateDesc)) {
            //默认当月
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        mAdapter.setDateRangeDesc(dateDesc);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // While a CardSaleRankDetailActivity is on the activity stack, date events are ignored and
        // this list is not reloaded.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }

        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // The range label comes from the event, and the reload uses the new dates with the current
        // filters.
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }
}
