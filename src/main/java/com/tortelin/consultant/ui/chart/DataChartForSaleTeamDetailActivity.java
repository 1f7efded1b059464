/*
 * Shows one seller's membership-card and deposit achievement for a date range. The caller passes
 * the seller id, name, range label, dates and training flag in a Bundle, which initData reads
 * before starting three independent requests. These are a summary, the card detail page and the
 * deposit detail page. Each successful response is stored in its own field and then calls setData,
 * which rebuilds the whole list from whatever has arrived so far, so the order in which responses
 * arrive does not matter. Segment taps switch between the two cached detail lists. A
 * DataChartTimeEvent received while registered relabels the range and repeats all three requests.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.CardSaleRankAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.chart.MultipleChartItem;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DataChartForSaleTeamDetailActivity extends BaseActivity {
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    public CardSaleRankAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public long sellerId;
    public String sellerName;
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public int selectPos = 0;
    public int coursePageIndex = 0;
    public int depositPageIndex = 0;

    public DataInPage<AchievementData> depositDataInPage,courseDataInPage;
    public CourseAchievementForAppTeam courseAchievementForAppTeam;

    public boolean isTraining;
    /**
     * Opens this screen only when sellerId is non-null and non-zero; otherwise it shows a toast
     * and starts nothing. The Bundle keys written here must match the ones initData reads.
     */
    public static void getNewInstance(Activity activity, Long sellerId,String sellerName, String dateDesc, String startDate, String endDate,boolean isTraining) {
        // The null check must come first, because comparing with 0 unboxes the Long and would
        // throw on null.
        if (sellerId!=null && 0!=sellerId){
            Bundle b = new Bundle();
            b.putLong("sellerId", sellerId);
            b.putString("sellerName", sellerName);
            b.putString("dateDesc", dateDesc);
            b.putString("startDate", startDate);
            b.putString("endDate", endDate);
            b.putBoolean("isTraining", isTraining);
            ((BaseActivity) activity).showActivity(activity, DataChartForSaleTeamDetailActivity.class,b);
        }else {
            ViewInject.toast("无销售人信息");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Pairs with the unregister in onDestroy; onEvent only receives range changes between
        // these two calls.
        EventBus.getDefault().register(this);
        Bundle b = this.getIntent().getExtras();
        // Without extras the field defaults stay in place and sellerId remains 0.
        if (b != null) {
            sellerId = b.getLong("sellerId");
            sellerName = b.getString("sellerName");
            startDate = b.getString("startDate");
            endDate = b.getString("endDate");
            dateDesc = b.getString("dateDesc");
            isTraining = b.getBoolean("isTraining");
        }
        
        // The adapter starts empty; items arrive later through setNewData in setData.
        mAdapter = new CardSaleRankAdapter(null);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        // Opens the trainee detail screen for the trainee id carried by the tapped
                        // row's AchievementData.
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getAchievementData().getTraineeId().longValue());
                        break;
                    case R.id.tv_date_range:
                        // Only opens the picker with the current range; a new range is applied in
                        // onEvent when a DataChartTimeEvent arrives.
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    case R.id.tv_segment_1:
                        // Segment taps make no request; they only change selectPos and rebuild the
                        // list from the pages already loaded.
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

        // An empty or missing label means no range was given, so the label and dates fall back to
        // the first and last day of the current month in yyyy-MM-dd.
        if (TextUtils.isEmpty(dateDesc)){
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }

        mAdapter.setDateRangeDesc(dateDesc);
        // The three requests run in parallel, and each success triggers setData, so the list can
        // be rebuilt up to three times while results come in.
        getSummaryData();
        getCardAchievementDetailForPersonal();
        getCardDepositAchievementDetailForPersonal();
    }

    public void getSummaryData(){
        // Shows the loading state; onFinish below replaces it using the adapter's data at that
        // moment.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ServerApiManager.getInstance().getCardAndDepositAchievementForPersonal(aty, startDate, endDate, sellerId,isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only the summary request updates the empty layout, so its no-data decision
                // depends on which results had been applied when this callback finished.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseAchievementForAppTeam = JsonUtils.object(t,CourseAchievementForAppTeam.class);
                setData();

            }
        });
    }
    public void getCardAchievementDetailForPersonal(){
        ServerApiManager.getInstance().getCardAchievementDetailForPersonal(aty, startDate, endDate,sellerId,coursePageIndex,isTraining,new HttpCallBack() {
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
                // The anonymous TypeToken keeps the generic type, so the JSON is parsed as
                // DataInPage<AchievementData> rather than a raw page.
                courseDataInPage = JsonUtils.object(t,new TypeToken<DataInPage<AchievementData>>(){}.getType());
                setData();
            }
        });
    }
    public void getCardDepositAchievementDetailForPersonal(){
        ServerApiManager.getInstance().getCardDepositAchievementDetailForPersonal(aty, startDate, endDate,sellerId,depositPageIndex,isTraining,new HttpCallBack() {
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
                depositDataInPage = JsonUtils.object(t,new TypeToken<DataInPage<AchievementData>>(){}.getType());
                setData();
            }
        });
    }

    /**
     * Clears the list and rebuilds it in a fixed order: summary and divider line if the summary
     * has loaded, then the segment item, then one row for each entry of the selected tab's page.
     */
    private void setData(){
        multipleChartItems.clear();

        if (courseAchievementForAppTeam!=null) {
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SellerCourseSummary.value()).courseAchievementForAppTeam(courseAchievementForAppTeam).build());
            // The summary item is at index 0 whenever it exists, and it gets the seller's name as
            // its title.
            multipleChartItems.get(0).setTitle(sellerName);
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
        }
        multipleChartItems.add(new MultipleChartItem(ChartItemType.Segment.value(),"会员卡","定金"));
        // the segment item follows the summary and line items when they are present
        if (multipleChartItems.size()>2) {
            // With the summary loaded the list holds summary, line and segment (size 3), so the
            // segment is at index 2. Without the summary the segment is the only item and sits at
            // index 0.
            multipleChartItems.get(2).setSelectPos(selectPos);
        }else {
            multipleChartItems.get(0).setSelectPos(selectPos);
        }
        // selectPos 0 shows card rows and any other value shows deposit rows; a page that has not
        // loaded or has failed adds no rows.
        if (selectPos == 0) {
            if (courseDataInPage != null) {
                for (AchievementData achievementData : courseDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SellerCourseItem.value()).achievementData(achievementData).build());
                }
            }
        }else {
            if (depositDataInPage != null) {
                for (AchievementData achievementData : depositDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.SellerCourseDepositItem.value()).achievementData(achievementData).build());
                }
            }
        }
        // The same list instance is handed to the adapter on every rebuild.
        mAdapter.setNewData(multipleChartItems);

    }
    
    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("个人业绩");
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
        // Stops event delivery once the screen is destroyed.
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

        getSummaryData();
        getCardAchievementDetailForPersonal();
        getCardDepositAchievementDetailForPersonal();
    }
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chart_list);
    }
}
