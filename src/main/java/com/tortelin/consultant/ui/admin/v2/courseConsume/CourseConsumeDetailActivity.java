/*
 * Shows the course-consumption records for one trainer id passed in at launch. initData reads the
 * id, name, flag and range from the extras, defaults to the current month when no date description
 * was given, and calls getData. The response is stored in courseConsumeRpt and its detail list in
 * consumeDetails, and setData turns both into adapter rows. A DataChartTimeEvent from EventBus
 * swaps the range and fetches again, and the date-range row opens the time picker.
 */
package com.tortelin.consultant.ui.admin.v2.courseConsume;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.MultipleChartItemQuickAdapter;
import com.tortelin.consultant.domain.admin.revenueChart.v2.CourseConsumeDetail;
import com.tortelin.consultant.domain.admin.revenueChart.v2.CourseConsumeRpt;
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
import com.tortelin.consultant.ui.admin.v2.rank.CardSaleRankDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseConsumeDetailActivity extends BaseActivity {
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    public MultipleChartItemQuickAdapter mAdapter;


    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    /**
     * Replaced by each response's detail list, so setData always renders the latest fetch.
     */
    public List<CourseConsumeDetail> consumeDetails = new ArrayList<>();
    public CourseConsumeRpt courseConsumeRpt;
    /**
     * Read with getLong, so it is 0 when the extras lack it; it is sent with every request.
     */
    public long trainerId;
    public String trainerName;
    public boolean isTraining;

    /**
     * Replaced in initData before the first request, either by the extras or by the current
     * month's first and last day.
     */
    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";
    public int selectPos = 0;

    /**
     * CourseConsumeActivity calls this with a pie plot id and name, plus its own range and
     * description.
     */
    public static void getNewInstance(Activity aty, long trainerId, boolean isTraining, String trainerName,
                                      String dateDesc, String startDate, String endDate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        bundle.putLong("trainerId", trainerId);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString("trainerName", trainerName);
        ((BaseActivity) aty).showActivity(aty, CourseConsumeDetailActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy, so onEvent receives range changes only while
        // this screen exists.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            isTraining = bundle.getBoolean("isTraining");
            trainerId = bundle.getLong("trainerId");
            trainerName = bundle.getString("trainerName");

            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");

        }
        mAdapter = new MultipleChartItemQuickAdapter(null, false, false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_date_range: {
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    }
                }
            }
        });

        // A null or empty description switches the range to the current month's first and last
        // day, even when dates were passed.
        if (TextUtils.isEmpty(dateDesc)) {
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
        titleBar.setTitle("消课业绩");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }

    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Same report request as the summary screen, but with the trainer id and 2000 in place of
        // -1 and 1.
        AdminServerApiManager.getInstance().loadCourseConsumeRpt(aty, startDate, endDate, trainerId, isTraining,
                2000, new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        courseConsumeRpt = JsonUtils.object(t, CourseConsumeRpt.class);

                        consumeDetails = courseConsumeRpt.getDetails().getData();
                        setData();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Picks the empty or loaded state from the rows the adapter holds at this
                        // point, not from the response itself.
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }
                });
    }

    /**
     * Builds a summary row titled with the trainer name, then one row per detail. Each detail
     * row's flag is true for every row except the last; for example, two details give true, false.
     */
    private void setData() {
        multipleChartItems.clear();
        multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeSummary.value(), courseConsumeRpt));
        multipleChartItems.get(0).setTitle(trainerName);
        int index = 0;
        for (CourseConsumeDetail detail : consumeDetails) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.CourseConsumeTrainerDetailItem.value(),
                    (++index) < consumeDetails.size(), detail));
        }
        // A Line row goes in at index 1 only when there is at least one detail. With two details
        // the list becomes summary, line, detail, detail; with none it stays just the summary.
        if (multipleChartItems.size() > 1) {
            multipleChartItems.add(1, new MultipleChartItem(ChartItemType.Line.value()));
        }
        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent e) {
        // Range changes are ignored while a CardSaleRankDetailActivity is on the activity stack.
        if (KJActivityStack.create().findActivity(CardSaleRankDetailActivity.class) != null) {
            return;
        }
        startDate = e.getStartDate();
        endDate = e.getEndDate();
        // Updates only the adapter's shown description; the dateDesc field keeps its launch value.
        mAdapter.setDateRangeDesc(e.getDateDesc());
        getData();
    }
}
