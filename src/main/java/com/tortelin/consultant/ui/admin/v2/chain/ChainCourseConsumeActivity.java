/*
 * Shows a chain-wide course consumption breakdown per center, for training or private courses,
 * over a chosen date range. initData reads isTraining, registers for EventBus, sets up the list
 * and its clicks, sets the title, defaults to the current month and calls getData. getData sends
 * one report request with an inline callback. Its onSuccess parses the reply into
 * achievementForChainMain and calls setData to rebuild the rows. A DataChartTimeEvent swaps the
 * range and reloads. A tapped center writes its id and name into static AppContext fields, and
 * each load and onDestroy reset the id to -1.
 */
package com.tortelin.consultant.ui.admin.v2.chain;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.ChainCourseConsumeAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.admin.chain.AchievementForChainMain;
import com.tortelin.consultant.domain.admin.chain.CenterAchievement;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.admin.ChartType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.ParentCenterRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.courseConsume.CourseConsumeActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CourseSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.studio.CourseChartActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChainCourseConsumeActivity extends BaseActivity {
    /**
     * Passed to the report request and to CourseConsumeActivity, and picks the training or private
     * title.
     */
    public boolean isTraining; // 培训课
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    public ChainCourseConsumeAdapter mAdapter;

    public AchievementForChainMain achievementForChainMain;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * Both are overwritten in initData with the current month's first and last day, in yyyy-MM-dd,
     * before the first request.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    /**
     * The bundle key must match the one initData reads. aty is cast to BaseActivity, so other
     * callers fail with ClassCastException.
     */
    public static void getNewInstance(Activity aty, boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, ChainCourseConsumeActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTraining = bundle.getBoolean("isTraining");
        }
        // Paired with unregister in onDestroy; onEvent gets date changes only while registered.
        EventBus.getDefault().register(this);
        mAdapter = new ChainCourseConsumeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range:
                        // Opens the range picker seeded with the current range; onEvent is where a
                        // DataChartTimeEvent range is applied.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    case R.id.rl_item:
                        // The tapped center's id and name both go into shared AppContext fields
                        // before the detail screen opens.
                        AppContext.centerId = mAdapter.getItem(position).getCenterAchievement().getCenterId();
                        AppContext.centerName = mAdapter.getItem(position).getCenterAchievement().getCenterName();
                        // For center club type 4 the trainer-course chart opens with the current
                        // range and label. Otherwise CourseConsumeActivity gets isTraining, the
                        // range, the label and the center name.
                        if (AppHelper.getCenterClubType() == 4) {
                            CourseChartActivity.getNewInstance(aty, ChartType.TRAINER_COURSE.value(), 0, -1L, startDate, endDate, mAdapter.getDateRangeDesc(), 0);
                        } else {
                            CourseConsumeActivity.getNewInstance(aty, isTraining, startDate, endDate, mAdapter.getDateRangeDesc(), mAdapter.getItem(position).getCenterAchievement().getCenterName());
                        }
                        break;
                }
            }
        });
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        if (isTraining) {
            titleBar.setTitle("培训课消课业绩");
        } else {
            titleBar.setTitle("私教课消课业绩");
        }
        // dateDesc is empty on first entry, so the screen opens on this month's range labelled 本月.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate =   DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter keeps this label and hands it back through getDateRangeDesc when a center is
        // tapped.
        mAdapter.setDateRangeDesc(dateDesc);
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppContext.centerId = -1;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // Ignored only when CardSaleRankActivity and CourseSaleRankActivity are both on the
        // activity stack. Otherwise the new range and label replace the current ones and the
        // report reloads.
        if(KJActivityStack.create().findActivity(CardSaleRankActivity.class) != null
                && KJActivityStack.create().findActivity(CourseSaleRankActivity.class) != null) {
            return;
        }
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    public void getData() {
        // Each reload clears the shared center id and puts the empty layout into its loading
        // state.
        AppContext.centerId = -1;
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ParentCenterRequest.getInstance().loadCourseConsumeRptForChainMain(aty, startDate, endDate, isTraining,new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Chooses between the no-data message and the list from the rows the adapter holds
                // at this point.
                setNoDataUI(el, "暂无数据","", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                achievementForChainMain = JsonUtils.object(t, AchievementForChainMain.class);
                setData();
            }
        });
    }

    private void setData() {
        // Rows end up as summary, Line, pie chart, then one item per center. With two centers the
        // loop gives indexes 1 and 2 with isShowLine true then false, because position is
        // incremented before the comparison. The summary then goes to 0, the pie to 1, and the
        // Line to 1, giving five rows.
        multipleChartItems.clear();
        int position = 0;
        for (CenterAchievement centerAchievement : achievementForChainMain.getCenterCourseConsumptionPerformances()) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.CourseConsumeDetailItem.value())
                    .centerAchievement(centerAchievement)
                    .index(++position)
                    .isShowLine(position < achievementForChainMain.getCenterCourseConsumptionPerformances().size())
                    .build());
        }
        // The summary row takes the chain totals and the title text, so the title must be set
        // before data arrives.
        multipleChartItems.add(0, new MultipleChartItem.Builder()
                .itemType(ChartItemType.CourseConsumeSummary.value())
                .centerAchievement(achievementForChainMain.getChainMainCourseConsumptionPerformance())
                .title(titleBar.getTitle())
                .build());
        multipleChartItems.add(1, new MultipleChartItem.Builder()
                .itemType(ChartItemType.ParentCenterPieChart.value())
                .centerAchievements(achievementForChainMain.getCenterCourseConsumptionPerformances())
                .build());
        // Both inserts have already run, so the list has at least two rows and the Line item lands
        // at index 1, between summary and pie.
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }
        mAdapter.setNewData(multipleChartItems);
    }

}
