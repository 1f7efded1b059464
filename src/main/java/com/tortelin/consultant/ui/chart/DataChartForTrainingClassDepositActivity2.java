/*
 * Shows deposit achievement for training courses for the logged-in account, always with isTraining
 * set to true. initData reads an optional range from the Bundle, falling back to the current
 * month, then starts a summary request and a first-page detail request. Each success stores its
 * result and calls setData, which rebuilds the list from whatever has arrived. A
 * DataChartTimeEvent relabels the range and repeats both requests, and the detail row opens a
 * deposit detail screen for the same range.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.DepositListAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
import com.tortelin.consultant.enums.ChartItemType;
import com.tortelin.consultant.enums.DepositUsedType;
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

public class DataChartForTrainingClassDepositActivity2 extends BaseActivity {
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    public DepositListAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    public DataInPage<AchievementData> dataDataInPage;
    public CourseAchievementForAppTeam courseAchievementForAppTeam;
    public boolean isTraining = true;
    public int selectPos = 0;

    /**
     * Passes an explicit range and label; initData uses them as given unless the label is empty.
     */
    public static void getNewInstance(Activity activity, String startDate, String endDate, String dateDesc) {
        Bundle b = AppHelper.bundleOfTwoStrings("startDate", startDate, "endDate", endDate);
        b.putString("dateDesc", dateDesc);
        ((BaseActivity) activity).showActivity(activity, DataChartForTrainingClassDepositActivity2.class,b);
    }
    /**
     * Passes no range, so dateDesc ends up empty or null and initData falls back to the current
     * month.
     */
    public static void getNewInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, DataChartForTrainingClassDepositActivity2.class);
    }
    @Override
    public void initData() {
        super.initData();
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            startDate = b.getString("startDate");
            endDate = b.getString("endDate");
            dateDesc = b.getString("dateDesc");
        }
        // Registered after the extras are read; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mAdapter = new DepositListAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    case R.id.tv_name:
                        // Any exception from the lookup chain is swallowed, so a row without
                        // achievement data or a trainee id does nothing on tap.
                        try {
                            TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getAchievementData().getTraineeId().longValue());
                        }catch (Exception e){}
                        break;
                    case R.id.v_detail:
                        // Passes the adapter's current label rather than dateDesc, so a range
                        // chosen later through onEvent is carried over along with the updated
                        // dates.
                        DataChartForTrainingClassDepositDetailActivity.getNewInstance(aty,mAdapter.getDateRangeDesc(),startDate,endDate, DepositUsedType.TrainingCourse.value());
                        break;
                }

            }
        });
        if (TextUtils.isEmpty(dateDesc)){
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);
        getSummary();
        getCourseDepositAchievementDetailForPersonal();
    }
    public void getSummary(){
        // Only dismisses the empty layout; this screen never shows a loading or no-data state
        // through it.
        el.dismiss();
        // Queries the logged-in account's id instead of a passed seller, with isTraining, which
        // this class never reassigns from true.
        ServerApiManager.getInstance().getCourseDepositAchievementForPersonal(aty, startDate, endDate, AppHelper.getAccountId(),isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseAchievementForAppTeam = JsonUtils.object(t,CourseAchievementForAppTeam.class);
                setData();
            }
        });
    }
    public void getCourseDepositAchievementDetailForPersonal(){
        // The page index is fixed at 0, so only the first page of detail rows is ever requested.
        ServerApiManager.getInstance().getCourseDepositAchievementDetailForPersonal(aty, startDate, endDate,AppHelper.getAccountId(),0,isTraining,new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataDataInPage = JsonUtils.object(t,new TypeToken<DataInPage<AchievementData>>(){}.getType());
                setData();
            }
        });
    }

    /**
     * Clears and rebuilds the list: summary and line first when the summary has loaded, then one
     * deposit row for each entry of the detail page.
     */
    private void setData(){
        multipleChartItems.clear();

        if (courseAchievementForAppTeam!=null) {
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.DepositSummary.value()).courseAchievementForAppTeam(courseAchievementForAppTeam).build());
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Line.value()).build());
        }
            // Skips rows when the page has not loaded or its data list is null.
            if (dataDataInPage != null && dataDataInPage.getData()!=null) {
                for (AchievementData achievementData : dataDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.DepositDetailItem.value()).achievementData(achievementData).build());
                }
            }
        mAdapter.setNewData(multipleChartItems);

    }
    
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("定金业绩");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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

        if (startDate.equals(DateUtils.getNowTime("yyyy-MM-dd")) && endDate.equals(DateUtils.getNowTime("yyyy-MM-dd"))){
            mAdapter.setDateRangeDesc("今日");
        }else if (startDate.equals(DateUtils.getMonthFirstDay("yyyy-MM-dd")) && endDate.equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))){
            mAdapter.setDateRangeDesc("本月");
        }else if (startDate.equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd")) && endDate.equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))){
            mAdapter.setDateRangeDesc("上月");
        }else {
            mAdapter.setDateRangeDesc("自定义");
        }
        getSummary();
        getCourseDepositAchievementDetailForPersonal();
    }
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }
}
