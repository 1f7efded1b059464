/*
 * Shows one employee-performance list for a range of months. initData reads the launch extras and
 * sets up the adapter and its row tap handlers. It fills in a default range when no description
 * arrives, then calls getSummary. A successful response is parsed into employeeMonthSummary, and
 * setData rebuilds the rows from it. Tapping a row's amount opens a rank or deposit screen limited
 * to that row's month. A new range picked in SelectTimeActivity comes back as a
 * DataChartMonthRangeTimeEvent, which updates the range and reloads through the same getSummary
 * path.
 */
package com.tortelin.consultant.ui.admin.v2.monthRange;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.HistoryChartDataAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.revenueChart.v2.monthRange.EmployeeMonthPerformance;
import com.tortelin.consultant.domain.admin.revenueChart.v2.monthRange.EmployeeMonthSummary;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.admin.DepositUsedType;
import com.tortelin.consultant.enums.admin.MonthRangeType;
import com.tortelin.consultant.event.admin.DataChartMonthRangeTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.MonthRangeChartRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.ui.admin.v2.deposit.DepositActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.CourseSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankActivity;
import com.tortelin.consultant.ui.admin.v2.rank.PosSaleRankDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MonthRangeChartActivity extends BaseActivity {

    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;

    /**
     * Created with no data in initData; its rows are only ever set through setNewData in setData.
     */
    public HistoryChartDataAdapter mAdapter;


    /**
     * The same list instance is cleared and refilled on every setData call and then handed to the
     * adapter again.
     */
    public List<MultipleChartItem> multipleChartItems =new ArrayList<>();
    public EmployeeMonthSummary employeeMonthSummary;

    /**
     * A MonthRangeType value that picks the request, every row's title and which screens the row
     * taps open.
     */
    public int type;
    public String startDate ="2019-01-01";
    public String endDate  = "2020-04-01";
    public String dateDesc = "";


    /**
     * Only isTraining and type are passed, so the started screen gets no dateDesc and falls back
     * to the current-year range in initData. aty must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    public static void getNewInstance(Activity aty, boolean isTraining, int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        bundle.putInt("type", type);

        ((BaseActivity) aty).showActivity(aty, MonthRangeChartActivity.class, bundle);
    }

    /**
     * Keeps true only when the activity has no extras at all; with extras, getBoolean yields false
     * if the key is absent.
     */
    public boolean isTraining = true;

    @Override
    public void initData() {
        super.initData();


        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {
            isTraining = intentData.getBoolean("isTraining");
            startDate = intentData.getString("startDate");
            endDate = intentData.getString("endDate");
            dateDesc = intentData.getString("dateDesc");

            type = intentData.getInt("type");
        }


        // Registration lets onEvent receive the range picked in SelectTimeActivity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);


        mAdapter = new HistoryChartDataAdapter(null, type);
        rv.setLayoutManager(new LinearLayoutManager(this));


        rv.setAdapter(mAdapter);

        // Each tap works on the month of the tapped row, fetched through
        // mAdapter.getItem(position).
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_card_sale_amount:
                        //签约
                        String contSTime = DateUtils.getFirstDayOfMonth("" + mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth());
                        String contETime = DateUtils.getLastDayOfMonth("" + mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth());
                        // Card and TrainingCard open the card ranking, Pos branches on permission,
                        // and every other type opens the course ranking.
                        if (type == MonthRangeType.Card.value() || type == MonthRangeType.TrainingCard.value()) {
                            CardSaleRankActivity.getNewInstance(aty, isTraining, contSTime, contETime, contSTime.replace("-", ".") + "-" + contETime.replace("-", "."));

                        } else if (type == MonthRangeType.Pos.value()) {
                            // Users allowed to see the team get the team ranking. Others go
                            // straight to their own detail using their account id and name. The
                            // trailing false here, against true in the sales branch, tells the Pos
                            // screens which amount was tapped.
                            if(AppHelper.canViewTeamRank()){
                                PosSaleRankActivity.getNewInstance(aty, contSTime, contETime, false);
                            } else {
                                PosSaleRankDetailActivity.getNewInstance(aty, UserInfoManager.getInstance().getUserInfo().getAccount().getId(), UserInfoManager.getInstance().getName(), "自定义", contSTime, contETime,false);
                            }
                        } else {
                            CourseSaleRankActivity.getNewInstance(aty, isTraining, contSTime, contETime, contSTime.replace("-", ".") + "-" + contETime.replace("-", "."));

                        }

                        break;

                    case R.id.tv_deposit_sale_amount:
                        //销售
                        String contSaleSTime = DateUtils.getFirstDayOfMonth("" + mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth());
                        String contSaleETime = DateUtils.getLastDayOfMonth("" + mAdapter.getItem(position).getEmployeeMonthPerformance().getMonth());

                        if (type == MonthRangeType.Card.value() || type == MonthRangeType.TrainingCard.value()) {
                            // For card types, isTraining picks the training-card or member-card
                            // deposit kind; the course branch below picks training-course or
                            // private-course the same way.
                            DepositActivity.getNewInstance(aty, AppContext.centerId, isTraining ? DepositUsedType.TrainingCard.value() : DepositUsedType.MemberCard.value(), contSaleSTime, contSaleETime, contSaleSTime.replace("-", ".") + "-" + contSaleETime.replace("-", "."));
                        } else if (type == MonthRangeType.Pos.value()) {
                            if(AppHelper.canViewTeamRank()){
                                PosSaleRankActivity.getNewInstance(aty, contSaleSTime, contSaleETime, true);
                            } else {
                                PosSaleRankDetailActivity.getNewInstance(aty, UserInfoManager.getInstance().getUserInfo().getAccount().getId(), UserInfoManager.getInstance().getName(), "自定义", contSaleSTime, contSaleETime,true);
                            }
                        } else {
                            DepositActivity.getNewInstance(aty, AppContext.centerId, isTraining ? DepositUsedType.TrainingCourse.value() : DepositUsedType.PrivateCourse.value(), contSaleSTime, contSaleETime, contSaleSTime.replace("-", ".") + "-" + contSaleETime.replace("-", "."));

                        }
                        break;

                    case R.id.tv_date_range:
                        //重新选择自定义时间

                        SelectTimeActivity.getNewInstance2(aty, startDate, endDate, true);
                        break;
                }
            }
        });



        // A null or empty description means no range was supplied. The default then runs from the
        // start of the current year to the current month, both in yyyy-MM. The description is
        // built from those two values with dashes turned into dots.
        if (TextUtils.isEmpty(dateDesc)) {
            startDate =  DateUtils.getYearStartDate(0,"yyyy-MM");
            endDate = DateUtils.getNowTime("yyyy-MM") ;

            dateDesc = startDate.replace("-", ".") + "-" + endDate.replace("-", ".");
        }
        mAdapter.setDateRangeDesc(   dateDesc );

        getSummary();
    }

    private void setData() {
//多类型列表
        multipleChartItems.clear();
        // The summary row and the line row are added only when a summary exists; with no summary
        // the list ends up empty.
        if (employeeMonthSummary != null ) {


            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.MonthRangeSummary.value())
                    .employeeMonthSummary(employeeMonthSummary)
                    .title(MonthRangeType.valueOf(type).toString())
                    .build());

            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.Line.value())
                    .title(MonthRangeType.valueOf(type).toString())
                    .build());


        }
        // Month rows follow the summary rows in the order the response lists them.
        if (employeeMonthSummary != null && employeeMonthSummary.getData() != null) {


            for (EmployeeMonthPerformance item : employeeMonthSummary.getData()) {

                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.MonthRangeItem.value())
                        .employeeMonthPerformance(item)
                        .title(MonthRangeType.valueOf(type).toString())
                        .build());
            }
        }
        mAdapter.setNewData(multipleChartItems);
    }

    public void getSummary() {

        // Clears any empty-state view before the new request goes out.
        el.dismiss();
        MonthRangeChartRequest.getInstance().getTeamEmpMonthRangedAchievements(aty, type,startDate, endDate, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                employeeMonthSummary = JsonUtils.object(data, EmployeeMonthSummary.class);
                // Pos responses deliver their month rows under months, so they are copied into
                // data, and setData can read every type from one field.
                if(type ==MonthRangeType.Pos.value()){
                    employeeMonthSummary.setData(employeeMonthSummary.getMonths());
                }

                setData();

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Only a toast is shown; setData is not called, so the list keeps whatever it
                // showed before.
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("历史业绩");
        // The title bar's back button just closes this screen.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in initData, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event. It
     * replaces both range ends, rewrites the adapter's range label and reloads the data.
     */
    @Subscribe
    public void onEvent(DataChartMonthRangeTimeEvent data) {
        startDate = data.getStartDate();
        endDate = data.getEndDate();

        mAdapter.setDateRangeDesc(   startDate.replace("-", ".") + "-" + endDate.replace("-", ".") );

        getSummary();


    }

    @Override
    public void setRootView() {
        // The layout must contain the el, titleBar and rv ids that the BindView fields above are
        // bound to.
        setContentView(R.layout.activity_list_4);
    }


}
