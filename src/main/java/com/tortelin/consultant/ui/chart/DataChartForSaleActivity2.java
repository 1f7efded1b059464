/*
 * Builds a personal sales-achievement screen as one RecyclerView of mixed chart rows. Three
 * independent requests (summary, per-type pie breakdown, detail list) each store their parsed
 * result in a field and then call setData. setData rebuilds every row from whichever fields are
 * filled, so the screen is right whatever order the responses arrive in. selectPos chooses between
 * the pie view and the detail list. A DataChartTimeEvent received over EventBus, registered in
 * initData and unregistered in onDestroy, changes the date range, clears the cached results and
 * sends all three requests again.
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

public class DataChartForSaleActivity2 extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    /**
     * Created with null data in initData; setData is the only place that gives it rows.
     */
    public CourseSaleRankAdapter mAdapter;

    /**
     * Filled by getSummary and reset to null by onEvent. The summary row, the divider and the pie
     * header all depend on it being non-null.
     */
    public CourseAchievementForAppTeam courseAchievementForAppTeam;

    /**
     * The same list instance is cleared, refilled and handed to the adapter on every setData call.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    /**
     * Comes from getCourseAchievementForType; each plot becomes one ChartItem row, shown only
     * while selectPos is 0.
     */
    public List<PiePlot> piePlots;

    /**
     * Comes from getCourseAchievementDetailForPersonal; its items are shown only while selectPos
     * is 1.
     */
    public DataInPage<AchievementData> dataDataInPage;

    /**
     * No dateDesc extra is passed, so initData falls back to the current month.
     */
    public static void getNewInstance(Activity aty, boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, DataChartForSaleActivity2.class, bundle);
    }

    /**
     * A null or empty dateDesc still makes initData discard startDate and endDate and use the
     * current month instead.
     */
    public static void getNewInstance(Activity aty, boolean isTraining, String startDate, String endDate, String dateDesc) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("dateDesc", dateDesc);
        ((BaseActivity) aty).showActivity(aty, DataChartForSaleActivity2.class, bundle);
    }

    /**
     * These defaults never reach a request: initData overwrites them from the extras or with the
     * current month.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    public boolean isTraining = true;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key defaults to true here, while the team screen defaults to false.
            isTraining = bundle.getBoolean("isTraining", true);
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }
        // Registered before any request is sent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        mAdapter = new CourseSaleRankAdapter(null);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_segment_1:
                        // Switching segments only rebuilds rows from cached fields; no request is
                        // sent.
                        selectPos = 0;
                        setData();
                        break;
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                    case R.id.tv_date_range:
                        // Opens the date picker with the current range; a changed range is handled
                        // in onEvent.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    case R.id.tv_name:
                        // A row with no achievement data or no trainee id throws inside the try,
                        // and the tap is ignored.
                        try {
                            AchievementData data = mAdapter.getItem(position).getAchievementData();
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, data.getTraineeId().longValue());
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        });

        // An empty or null label means no usable range was passed, so the range becomes the first
        // to last day of this month as yyyy-MM-dd strings, labelled 本月.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);

        // The three requests are independent, so setData may run up to three times, and each run
        // renders whatever has arrived so far.
        getSummary();
        getCourseAchievementForType();
        getCourseAchievementDetailForPersonal();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("销售业绩");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 0 shows the pie chart with its plot rows (按会员卡), 1 shows the per-member detail rows (按会员).
     */
    public int selectPos = 0;

    /**
     * Example with summary, 3 pie plots and selectPos 0: summary row, divider, pie header and 3
     * plot rows make 6 rows. With selectPos 1 and 4 detail items: summary, divider, segment header
     * and 4 item rows make 7 rows.
     */
    private void setData() {
        multipleChartItems.clear();
        if (courseAchievementForAppTeam != null) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.SellerCourseSummary.value())
                    .courseAchievementForAppTeam(courseAchievementForAppTeam)
                    .build());

            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.Line.value())
                    .build());


        }

        if (selectPos == 0) {
            if (courseAchievementForAppTeam != null) {
                // The pie header carries the segment control and takes its total from the summary,
                // so without a summary in mode 0 there is no control to switch modes.
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.PieChartWithSegment.value())
                        .segment1("按会员卡")
                        .segment2("按会员")
                        .selectPos(selectPos)
                        .piePlots(piePlots)
                        .totalAmount(courseAchievementForAppTeam.getTotalAchievement().doubleValue())
                        .build());
            }

            if (piePlots != null) {
                for (PiePlot piePlot : piePlots) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.ChartItem.value())
                            .piePlot(piePlot)
                            .build());
                }
            }
        } else {
            // The segment header is added unconditionally in mode 1, so the user can switch back
            // even before the detail list arrives.
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.Segment.value())
                    .segment1("按会员卡")
                    .segment2("按会员")
                    .selectPos(selectPos)
                    .build());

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


    public void getSummary() {
        // Hides the empty layout; this class makes no other call on el, so no loading or no-data
        // state is shown.
        el.dismiss();
        ServerApiManager.getInstance().getCardAchievementForPersonal(aty, startDate, endDate, AppHelper.getAccountId(), isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Replaces the summary and rebuilds; the other two fields are left as they are.
                courseAchievementForAppTeam = JsonUtils.object(result, CourseAchievementForAppTeam.class);

                setData();
            }
        });
    }

    public void getCourseAchievementForType() {
        ServerApiManager.getInstance().getCardAchievementForType(aty, startDate, endDate, AppHelper.getAccountId(), isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                CourseAchievementForAppTeam data = JsonUtils.object(result, CourseAchievementForAppTeam.class);
                // A failed parse clears the plots, so mode 0 then shows no plot rows.
                piePlots = data != null ? data.getPiePlots() : null;

                setData();
            }
        });
    }

    public void getCourseAchievementDetailForPersonal() {
        ServerApiManager.getInstance().getCardAchievementDetailForPersonal(aty, startDate, endDate, AppHelper.getAccountId(), 0, isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The anonymous TypeToken keeps the generic DataInPage<AchievementData> type,
                // which erasure would otherwise lose, so each item is parsed as AchievementData.
                dataDataInPage = JsonUtils.object(result, new TypeToken<DataInPage<AchievementData>>() {

                }.getType());
                setData();
            }
        });
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent dataChartTimeEvent) {
        startDate = dataChartTimeEvent.getStartDate();
        endDate = dataChartTimeEvent.getEndDate();

        // The label is chosen by comparing yyyy-MM-dd strings: today to today gives 今日, this
        // month's first to last day gives 本月, last month's gives 上月, and anything else gives 自定义.
        if(startDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))&&endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))){
            mAdapter.setDateRangeDesc("今日");
        }else if(startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd"))&&endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))){
            mAdapter.setDateRangeDesc("本月");
        }else if(startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"))&&endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))){
            mAdapter.setDateRangeDesc("上月");
        }else {
            mAdapter.setDateRangeDesc("自定义");
        }

        // All three requests are re-sent with the new range. Earlier results are cleared first, so
        // none of them stays on screen under the new range.
        courseAchievementForAppTeam = null;
        piePlots = null;
        dataDataInPage = null;
        // With every field null, mode 0 renders no rows and mode 1 renders only the segment header
        // until responses arrive.
        setData();
        getSummary();
        getCourseAchievementForType();
        getCourseAchievementDetailForPersonal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
