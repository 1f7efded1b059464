/*
 * Shows one seller's card performance: a summary block, a two-tab segment, and either card rows or
 * deposit rows. initData reads the extras, defaults the range to the current month, then starts
 * three separate requests for the summary, the card detail page and the deposit detail page. Each
 * success handler stores its result in a field and calls setData, so the list is rebuilt from
 * whatever has arrived so far, in whatever order the responses come back. Segment taps change
 * selectPos and rebuild from the stored data without a request. A DataChartTimeEvent clears all
 * three results, rebuilds, and fetches them again.
 */
package com.tortelin.consultant.ui.admin.v2.rank;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.multiple.CourseSaleRankAdapter;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardSaleRankDetailActivity extends BaseActivity {

    public boolean isTraining;

    @BindView(id = R.id.rv)
    public RecyclerView rv;
    public CourseSaleRankAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    @BindView(id = R.id.el)
    public EmptyLayout el;

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    public String startDate = "2019-01-01"; // 开始时间
    public String endDate = "2020-04-01"; // 结束时间
    public String dateDesc = ""; // 时间段说明

    /**
     * Zero stands for no seller: getNewInstance maps null and 0 to 0, and setData leaves out the
     * segment row in that case.
     */
    public long sellerId; // 销售 ID
    public String sellerName; // 销售 名称
    /**
     * Selects the tab: 0 lists card rows, anything else lists deposit rows. It persists across
     * rebuilds and refreshes.
     */
    public int selectPos = 0;

    public CourseAchievementForAppTeam courseAchievementForAppTeam; // 销售业绩

    /**
     * Stored response pages; null until the matching request succeeds, and reset to null when the
     * range changes.
     */
    public DataInPage<AchievementData> courseDataInPage; // 课程 - 列表数据
    public int coursePageIndex = 0; // 课程 - 开始页码
    public DataInPage<AchievementData> depositDataInPage; // 定金 - 列表数据
    public int depositPageIndex = 0; // 定金 - 开始页码

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    /**
     * The null test comes first, so the "== 0" unboxing of the Long is reached only for a non-null
     * value.
     */
    public static void getNewInstance(Activity activity, Long sellerId, String sellerName, String dateDesc,
                                      String startDate, String endDate, boolean isTraining) {

        if (sellerId == null || sellerId == 0) {
            sellerId = 0L;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("sellerId", sellerId);
        bundle.putString("sellerName", sellerName);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) activity).showActivity(activity, CardSaleRankDetailActivity.class, bundle);

    }

    /**
     * The segment's index depends on whether the summary has arrived. With the summary the list is
     * summary, divider, segment, rows, so the segment sits at index 2 and the size is 3 when
     * checked; without it the segment is alone at index 0 with size 1. Each response triggers this
     * rebuild, so the list fills in step by step.
     */
    private void setData() {

        multipleChartItems.clear();

        //------------------ 销售 统计 数据 ------------------
        if (courseAchievementForAppTeam != null) {

            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.SellerCourseSummary.value())
                    .courseAchievementForAppTeam(courseAchievementForAppTeam)
                    .build()
            );

            // The summary item takes the seller's name as its title.
            multipleChartItems.get(0).setTitle(sellerName);

            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));

        }
        //------------------ 销售 统计 数据 ------------------

        // 有销售 ID 时，加上 分段选择
        if (sellerId != 0) {

            // Two tabs, card and deposit, whose taps arrive as tv_segment_1 and tv_segment_2.
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Segment.value(),
                    "会员卡", "定金"));

            if (multipleChartItems.size() > 2) {
                multipleChartItems.get(2).setSelectPos(selectPos);
            } else {
                multipleChartItems.get(0).setSelectPos(selectPos);
            }

        }

        //------------------ 课程 数据 - start ------------------
        if (selectPos == 0) {

            // 会员卡
            if (courseDataInPage != null) {
                // One row per record on the fetched page; getData() of the page is iterated
                // directly, so it must not be null.
                for (AchievementData data : courseDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.SellerCourseItem.value())
                            .achievementData(data)
                            .build());
                }
            }

        } else {

            // 定金
            if (depositDataInPage != null) {
                for (AchievementData data : depositDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.SellerCourseDepositItem.value())
                            .achievementData(data)
                            .build());
                }
            }

        }
        //------------------ 课程 数据 - end ------------------

        mAdapter.setNewData(multipleChartItems);

    }

    // 获取 会员卡 业绩明细
    public void getCardAchievementDetailForPersonal() {

        // Requests the page at coursePageIndex; a success replaces courseDataInPage as a whole
        // rather than appending to it.
        AdminServerApiManager.getInstance().getCardAchievementDetailForPersonal(
                aty,
                startDate,
                endDate,
                sellerId,
                coursePageIndex,
                isTraining,
                new HttpCallBack() {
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

                        // Parsed with a TypeToken so the generic page type is kept; the cast is
                        // unchecked.
                        courseDataInPage = (DataInPage<AchievementData>) JsonUtils.object(t, new TypeToken<DataInPage<AchievementData>>() {
                        }.getType());
                        // Rebuilds at once, even if the summary or the other tab's data is still
                        // loading.
                        setData();

                    }
                }
        );

    }

    // 获取 会员卡 定金 业绩明细
    public void getCardDepositAchievementDetailForPersonal() {

        AdminServerApiManager.getInstance().getCardDepositAchievementDetailForPersonal(
                aty,
                startDate,
                endDate,
                sellerId,
                depositPageIndex,
                isTraining,
                new HttpCallBack() {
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

                        // Same parsing as the card page, stored separately so switching tabs needs
                        // no request.
                        depositDataInPage = (DataInPage<AchievementData>) JsonUtils.object(t, new TypeToken<DataInPage<AchievementData>>() {
                        }.getType());
                        setData();

                    }
                }
        );

    }

    public void getSummaryData() {

        // Only the summary request shows the loading state, and only its onFinish calls
        // setNoDataUI, using whatever rows the adapter holds at that moment.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);

        AdminServerApiManager.getInstance().getCardAndDepositAchievementForPersonal(
                aty,
                startDate,
                endDate,
                sellerId,
                isTraining,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        // A null result leaves out the summary block, so the segment moves to
                        // index 0 in setData.
                        courseAchievementForAppTeam = JsonUtils.object(t, CourseAchievementForAppTeam.class);
                        setData();

                    }
                }
        );

    }

    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(this);

        // The list screen passes its adapter's range text as dateDesc together with its current
        // dates.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            sellerId = bundle.getLong("sellerId");
            sellerName = bundle.getString("sellerName");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dateDesc = bundle.getString("dateDesc");

            isTraining = bundle.getBoolean("isTraining");

        }

        mAdapter = new CourseSaleRankAdapter(null, false, false);
        mAdapter.setTraining(isTraining);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //------------------- 公用 -------------------
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    //------------------- 公用 -------------------

                    //------------------- 会员卡 -------------------

                    // 会员卡
                    case R.id.tv_segment_1:
                        // Tab switches only flip selectPos and rebuild from the stored pages.
                        selectPos = 0;
                        setData();
                        break;

                    // 定金
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                    //------------------- 会员卡 -------------------

                }
            }
        });

        // An empty description resets the range to the current month, replacing any dates passed
        // in.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        mAdapter.setDateRangeDesc(dateDesc);

        // Three independent requests; the list shows partial data until all three have answered.
        getSummaryData();
        getCardAchievementDetailForPersonal();
        getCardDepositAchievementDetailForPersonal();

    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("个人业绩");

        // Left-button mode with a listener that closes the screen.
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

    //------------------- EventBus -------------------

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // The dates and the adapter's range text change, while the dateDesc field keeps its old
        // value.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        // Clearing the stored results first and rebuilding shows an empty list (only the segment
        // when a seller is set), so rows from the old range do not stay on screen while the new
        // requests run.
        courseAchievementForAppTeam = null;
        courseDataInPage = null;
        depositDataInPage = null;
        setData();
        getSummaryData();
        getCardAchievementDetailForPersonal();
        getCardDepositAchievementDetailForPersonal();
    }

    //------------------- EventBus -------------------

}
