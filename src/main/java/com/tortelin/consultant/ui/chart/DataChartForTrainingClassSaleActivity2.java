/*
 * Shows one account's training-course sales for a chosen date range in a single RecyclerView list.
 * initData starts three independent requests: a summary, a breakdown into pie slices and a
 * per-member detail list. Each success callback stores its own field and calls setData, which
 * builds the list from whatever has arrived so far, so the responses may come back in any order.
 * Two segment labels switch between the pie breakdown and the member list without a new request. A
 * date change from the picker clears all three fields, redraws, and sends the three requests
 * again.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.CourseSaleRankAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 培训课业绩图表
 */
public class DataChartForTrainingClassSaleActivity2 extends BaseActivity {

    /**
     * Starts the screen with no extras, so initData falls back to the current month.
     */
    public static void getNewInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, DataChartForTrainingClassSaleActivity2.class);
    }

    /**
     * The extra keys must match the ones initData reads.
     */
    public static void getNewInstance(Activity activity, String startDate, String endDate, String dateDesc) {
        Bundle params = AppHelper.bundleOfTwoStrings("startDate", startDate, "endDate", endDate);
        params.putString("dateDesc", dateDesc);
        ((BaseActivity) activity).showActivity(activity, DataChartForTrainingClassSaleActivity2.class, params);
    }

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public CourseSaleRankAdapter mAdapter;

    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    // 培训课/私教课
    public boolean isTraining = true;
    // 0：按课程 1：按会员
    public int selectPos = 0;

    /**
     * Filled only by getSummary; setData adds the summary header and the pie header only while it
     * is non-null.
     */
    public CourseAchievementForAppTeam courseAchievementForAppTeam;
    /**
     * Filled only by getCourseAchievementForType; each slice becomes one row under the pie.
     */
    public List<PiePlot> piePlots;
    /**
     * Filled only by getCourseAchievementDetailForPersonal; its data list becomes the rows shown
     * for the second segment.
     */
    public DataInPage<AchievementData> dataDataInPage;

    /**
     * Produces one of two layouts from the loaded fields and selectPos; any null field simply
     * leaves out its items, so a partly loaded screen still renders.
     */
    private void setData() {
        multipleChartItems.clear();

        if (courseAchievementForAppTeam != null) {
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SellerCourseSummary.value()).courseAchievementForAppTeam(courseAchievementForAppTeam).build());
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
        }

        // Segment 0 shows a pie header with the labels built in plus one row per slice.
        if (selectPos == 0) {

            if (courseAchievementForAppTeam != null) {
                // The pie total comes from the summary response, not from the slices, so this
                // header waits for getSummary even when the slices have already arrived.
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.PieChartWithSegment.value())
                        .segment1("按课程").segment2("按会员")
                        .selectPos(selectPos)
                        .piePlots(piePlots)
                        .totalAmount(courseAchievementForAppTeam.getTotalAchievement())
                        .build());
            }

            if (piePlots != null) {
                for (PiePlot piePlot : piePlots) {
                    multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value()).
                            piePlot(piePlot).build());
                }
            }

        } else {
            // Segment 1 always gets a plain label item, even with no data, so the user can switch
            // back to segment 0.
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Segment.value())
                    .segment1("按课程").segment2("按会员")
                    .selectPos(selectPos)
                    .build());

            // Both the page wrapper and its list are checked, since either can be missing from the
            // response.
            if (dataDataInPage != null && dataDataInPage.getData() != null) {
                for (AchievementData achievementData : dataDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.SellerCourseItem.value())
                            .achievementData(achievementData)
                            .build());
                }
            }
        }

        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("培训课业绩");

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        EventBus.getDefault().register(this);

        // Created with no items; setData supplies them through setNewData as responses arrive.
        mAdapter = new CourseSaleRankAdapter(null);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    // The segment taps only change selectPos and rebuild from the fields already
                    // loaded; no request is sent.
                    case R.id.tv_segment_1:
                        selectPos = 0;
                        setData();
                        break;

                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;

                    // Opens the detail screen for the member on the tapped row; any exception
                    // thrown while reading that row's data is caught and the tap is ignored.
                    case R.id.tv_name:
                        try {
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getAchievementData().getTraineeId());
                        } catch (Exception e) {
                        }
                        break;

                }
            }
        });

        // Null or empty means no range was passed, so the current month's first and last days are
        // used, formatted as yyyy-MM-dd.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        mAdapter.setDateRangeDesc(dateDesc);

        // The three requests run independently; none depends on another's result.
        getSummary();
        getCourseAchievementForType();
        getCourseAchievementDetailForPersonal();
    }

    public void getCourseAchievementForType() {
        ServerApiManager.getInstance().getCourseAchievementForType(aty, startDate, endDate, AppHelper.getAccountId(), isTraining, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                // Only the pie slices are kept from this response; the summary field is set by
                // getSummary alone.
                CourseAchievementForAppTeam courseAchievementForAppTeam = JsonUtils.object(strResult, CourseAchievementForAppTeam.class);
                // A null parse result sets piePlots to null, so setData leaves out the slice rows.
                piePlots = courseAchievementForAppTeam != null ? courseAchievementForAppTeam.getPiePlots() : null;
                setData();
            }
        });
    }

    public void getCourseAchievementDetailForPersonal() {
        // The fixed 0 is passed straight through to the request.
        ServerApiManager.getInstance().getCourseAchievementDetailForPersonal(aty, startDate, endDate, AppHelper.getAccountId(), 0, isTraining, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                // A TypeToken is needed because the generic element type of DataInPage would
                // otherwise be lost to erasure.
                dataDataInPage = JsonUtils.object(strResult, new TypeToken<DataInPage<AchievementData>>() {
                }.getType());
                setData();
            }
        });
    }

    public void getSummary() {
        // Hides the empty layout before loading, so it does not cover the list while data arrives.
        el.dismiss();

        ServerApiManager.getInstance().getCourseAchievementForPersonal(aty, startDate, endDate, AppHelper.getAccountId(), isTraining, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String strResult) {
                super.onSuccess(strResult);
                courseAchievementForAppTeam = JsonUtils.object(strResult, CourseAchievementForAppTeam.class);
                setData();
            }
        });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        // Checked in order: today, this month, last month, else custom; a range matching none of
        // the three is labelled custom.
        if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))
                && endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("今日");
        } else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd"))
                && endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("本月");
        } else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"))
                && endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
            mAdapter.setDateRangeDesc("上月");
        } else {
            mAdapter.setDateRangeDesc("自定义");
        }
        // Clearing all three fields before redrawing keeps data from the old range off the screen.
        // With selectPos 0 the list becomes empty; with selectPos 1 only the segment labels remain
        // until responses arrive.
        courseAchievementForAppTeam = null;
        piePlots = null;
        dataDataInPage = null;
        setData();
        getSummary();
        getCourseAchievementForType();
        getCourseAchievementDetailForPersonal();
    }

}
