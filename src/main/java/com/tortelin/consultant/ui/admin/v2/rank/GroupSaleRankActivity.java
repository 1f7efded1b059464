/*
 * Shows a ranked list of trainer subgroups' sales for a date range, fetched from the admin server
 * and rendered through a multi-type RecyclerView adapter. initData reads the launch extras, falls
 * back to the current month when no date description was passed, wires row clicks and calls
 * getData. getData stores the returned groups and report range, then setData flattens them into
 * adapter rows: summary, divider, title, then one row per group. summaryPos picks which group
 * feeds the summary row and changes when a group is tapped. Range changes arrive as
 * DataChartTimeEvent over EventBus, registered in initData and unregistered in onDestroy.
 */
package com.tortelin.consultant.ui.admin.v2.rank;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.GroupSaleRankAdapter;
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.domain.admin.TrainerMonthGroup;
import com.tortelin.consultant.domain.admin.TrainerMonthSaleTargetGroup;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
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

public class GroupSaleRankActivity extends BaseReportRangeActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    public GroupSaleRankAdapter mAdapter;

    /**
     * Groups from the latest successful response; replaced wholesale on each fetch and read by
     * setData.
     */
    public List<TrainerMonthSaleTargetGroup> trainerMonthSaleTargetGroups = new ArrayList<>();
    /**
     * Flat row list handed to the adapter; cleared and rebuilt by every setData call.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * Placeholder range that initData always overwrites, either from the extras or with the
     * current month.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public boolean isTraining = false;

    /**
     * Passes only the training flag, so initData finds no date description and uses the current
     * month.
     */
    public static void getNewInstance(Activity act,boolean isTraining) {
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining",isTraining);
        ((BaseActivity) act).showActivity(act, GroupSaleRankActivity.class, bundle);
    }
    /**
     * A non-empty dateDesc keeps initData from replacing the passed startDate and endDate with the
     * current month.
     */
    public static void getNewInstance(Activity act,boolean isTraining,String startDate,String endDate,String dateDesc) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining",isTraining);
        bundle.putString("startDate",startDate);
        bundle.putString("endDate",endDate);
        bundle.putString("dateDesc",dateDesc);
        ((BaseActivity) act).showActivity(act, GroupSaleRankActivity.class, bundle);
    }

    /**
     * Rows end up as summary at 0, divider at 1 and title at 2, so group k sits at adapter
     * position k + 3; click handling relies on this offset.
     */
    private void setData() {
        multipleChartItems.clear();
        for (TrainerMonthSaleTargetGroup group : trainerMonthSaleTargetGroups) {
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.GroupSaleItem.value()).trainerMonthSaleTargetGroup(group).build());
        }

        // If summaryPos is out of range, or the group list is empty or null, the lookup throws and
        // the summary row is built with no group.
        try {
            multipleChartItems.add(0,new MultipleChartItem.Builder().itemType(ChartItemType.GroupSaleSummary.value()).trainerMonthSaleTargetGroup(trainerMonthSaleTargetGroups.get(summaryPos)).build());
        }catch (Exception e){
            multipleChartItems.add(0,new MultipleChartItem.Builder().itemType(ChartItemType.GroupSaleSummary.value()).trainerMonthSaleTargetGroup(null).build());
        }
        // A size above 1 means at least one group row exists; with no groups only the summary row
        // is shown.
        if(multipleChartItems.size() > 1){
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
            multipleChartItems.add(2, new MultipleChartItem(ChartItemType.GroupSaleTitle.value()));
        }

        mAdapter.setNewData(multipleChartItems);
    }

    public void getData() {
        // Shows the loading state; onFinish later lets setNoDataUI choose between the list and the
        // empty view.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().getTrainerSubGroupAchievements(aty, startDate, endDate, isTraining, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips parsing and adapter updates once the activity is finishing.
                if(isFinishing()){
                    return;
                }
                TrainerMonthGroup trainerMonthGroup = (TrainerMonthGroup) JsonUtils.object(t, new TypeToken<TrainerMonthGroup>() {}.getType());
                trainerMonthSaleTargetGroups = trainerMonthGroup.getGroups();
                setReportRange(trainerMonthGroup.getReportRange());

                setData();
                // After 50 ms, resets the summary to the first group, flips that group's expand
                // flag at adapter position 3 and rebuilds; with no groups the lookup throws, the
                // exception is ignored and the rows stay as built.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            summaryPos = 0;
                            mAdapter.getItem(3).getTrainerMonthSaleTargetGroup().setExpand(!mAdapter.getItem(3).getTrainerMonthSaleTargetGroup().isExpand());
                            setData();
                        } catch (Exception e) {}
                    }
                },50);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the empty state is judged from whatever
                // rows the adapter holds by then.
                setNoDataUI(el,"暂无数据","",mAdapter.getData());
            }
        });
    }

    /**
     * Index into trainerMonthSaleTargetGroups of the group shown in the summary row; setData reads
     * it on every rebuild.
     */
    public int summaryPos = 0;

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // When only the training flag was passed, the date keys are missing and read back as null,
        // but dateDesc is then empty too, so the month fallback below replaces them.
        if(bundle != null){
            isTraining = bundle.getBoolean("isTraining");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");
        }

        // Registered before the first fetch so range events are received; matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        mAdapter = new GroupSaleRankAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl:
                        // Subtracts the three header rows to get the group index: tapping position
                        // 5 makes group 2 the summary source and toggles its expansion before
                        // rebuilding.
                        summaryPos = position - 3;
                        mAdapter.getItem(position).getTrainerMonthSaleTargetGroup().setExpand(!mAdapter.getItem(position).getTrainerMonthSaleTargetGroup().isExpand());
                        setData();
                        break ;
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate,false);
                        break;
                }
            }
        });

        if(TextUtils.isEmpty(dateDesc)){
            dateDesc = "本月";

            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);
        getData();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("分组业绩");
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
        // Range events are ignored while a CardSaleRankDetailActivity is on the activity stack;
        // otherwise the new range is adopted and the list refetched.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }

        startDate = event.getStartDate();
        endDate = event.getEndDate();

        // Only the adapter's label changes here; the dateDesc field keeps its launch value.
        mAdapter.setDateRangeDesc(event.getDateDesc());

        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
        ButterKnife.bind(this);
    }
}
