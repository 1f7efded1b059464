/*
 * Shows one seller's course sales for a date range: an optional summary row titled with the
 * seller's name, a segment switch between course and deposit lists, and the rows of whichever list
 * is selected. initData reads the launch extras, defaults to the current month when no description
 * was passed, and fires three independent requests for the summary, the course detail page and the
 * deposit detail page. Each success stores its own result and calls setData, which rebuilds the
 * entire list from all three fields, so the rows come out right whichever response arrives first.
 * Segment taps only change selectPos and rebuild locally, while a DataChartTimeEvent clears the
 * stored results and refetches all three.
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

public class CourseSaleRankDetailActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.el)
    public EmptyLayout el;

    public CourseSaleRankAdapter mAdapter;
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    public CourseAchievementForAppTeam courseAchievementForAppTeam;
    /**
     * Latest course and deposit detail pages. Each is null until its request succeeds, or after
     * onEvent clears it, and setData adds no rows for a null page.
     */
    public DataInPage<AchievementData> courseDataInPage;
    public DataInPage<AchievementData> depositDataInPage;
    public boolean isTraining;



    public String startDate = "2019-01-01";
    public String endDate = "2020-04-01";
    public String dateDesc = "";

    /**
     * 0 when the caller passed null or zero; setData then adds no segment row.
     */
    public long sellerId;
    public String sellerName;
    /**
     * 0 shows course rows and any other value shows deposit rows; it is kept across date changes.
     */
    public int selectPos = 0;

    /**
     * Page numbers sent with the two detail requests, both starting at 0.
     */
    public int coursePageIndex = 0;
    public int depositPageIndex = 0;


    public static void getNewInstance(Activity activity,
                                      Long sellerId,
                                      String name,
                                      String dateDesc,
                                      String startDate,
                                      String endDate,
                                      boolean isTraining) {

        // Null becomes 0 here because putLong takes a primitive long, and unboxing a null Long
        // would throw.
        sellerId = sellerId == null || sellerId == 0 ? 0 : sellerId;

        Bundle bundle = new Bundle();
        bundle.putLong("sellerId", sellerId);
        bundle.putString("sellerName", name);
        bundle.putString("dateDesc", dateDesc);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putBoolean("isTraining", isTraining);

        ((BaseActivity) activity).showActivity(activity, CourseSaleRankDetailActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_list_4);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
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

        // Segment taps re-render from data already loaded and send no request.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                switch (view.getId()) {
                    case R.id.tv_segment_1:
                        selectPos = 0;
                        setData();
                        break;
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                    case R.id.tv_date_range:
                        SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                        break;
                    default:
                        break;
                }
            }
        });

        // With no description passed in, the range falls back to the current month in yyyy-MM-dd
        // form.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");

        }
        mAdapter.setDateRangeDesc(dateDesc);
        // These three requests do not wait for one another and may finish in any order; each
        // success triggers its own setData.
        getSummaryData();
        getCourseAchievementDetailForPersonal();
        getCourseDepositAchievementDetailForPersonal();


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
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mAdapter.setDateRangeDesc(event.getDateDesc());
        // Clearing all three results before setData drops the old rows at once. With sellerId
        // non-zero this leaves only the segment row at index 0 until the new responses arrive.
        courseAchievementForAppTeam = null;
        courseDataInPage = null;
        depositDataInPage = null;
        setData();

        getSummaryData();
        getCourseAchievementDetailForPersonal();
        getCourseDepositAchievementDetailForPersonal();
    }

    /**
     * Rebuilds the list from whatever has loaded. With the summary loaded and sellerId non-zero,
     * the list is summary, line, segment, then detail rows, so the segment sits at index 2.
     * Without the summary the segment is the first item, so the list size decides whether the
     * selection is written to index 2 or to index 0.
     */
    private void setData() {
        multipleChartItems.clear();
        if (courseAchievementForAppTeam != null) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.SellerCourseSummary.value())
                    .courseAchievementForAppTeam(courseAchievementForAppTeam)
                    .build());
            //名字
            multipleChartItems.get(0).setTitle(sellerName);
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
        }

        if (sellerId != 0) {
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Segment.value(),
                    isTraining ? "培训课" : "私教课", "定金"));

            if (multipleChartItems.size() > 2) {
                multipleChartItems.get(2).setSelectPos(selectPos);
            } else {
                multipleChartItems.get(0).setSelectPos(selectPos);
            }
        }

        // Only one page's rows are shown at a time, chosen by selectPos, though both pages stay
        // stored.
        if (selectPos == 0) {
            if (courseDataInPage != null) {
                for (AchievementData item : courseDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.SellerCourseItem.value())
                            .achievementData(item)
                            .build());
                }
            }

        } else {
            if (depositDataInPage != null) {
                for (AchievementData item : depositDataInPage.getData()) {
                    multipleChartItems.add(new MultipleChartItem.Builder()
                            .itemType(ChartItemType.SellerCourseDepositItem.value())
                            .achievementData(item)
                            .build());
                }
            }
        }


        mAdapter.setNewData(multipleChartItems);
    }

    /**
     * Only this request sets the loading state and settles the empty layout in onFinish; the two
     * detail requests leave the empty layout alone.
     */
    public void getSummaryData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        AdminServerApiManager.getInstance().getCourseAndDepositAchievementForPersonal(aty,
                startDate,
                endDate,
                sellerId,
                isTraining,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The summary's presence decides whether setData adds the titled header
                        // and line, and so where the segment lands.
                        courseAchievementForAppTeam = JsonUtils.object(t, CourseAchievementForAppTeam.class);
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
                        setNoDataUI(el, "暂无数据", "", mAdapter.getData());
                    }
                });
    }

    public void getCourseAchievementDetailForPersonal() {

        AdminServerApiManager.getInstance().getCourseAchievementDetailForPersonal(aty,
                startDate,
                endDate,
                sellerId,
                coursePageIndex,
                isTraining,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        // The TypeToken carries the full generic type DataInPage<AchievementData>,
                        // which a plain class literal cannot express.
                        courseDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<AchievementData>>() {
                        }.getType());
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
                    }
                });
    }

    /**
     * Mirrors the course detail request for deposits: it sends depositPageIndex and fills
     * depositDataInPage, whose rows show when selectPos is not 0.
     */
    public void getCourseDepositAchievementDetailForPersonal() {

        AdminServerApiManager.getInstance().getCourseDepositAchievementDetailForPersonal(aty,
                startDate,
                endDate,
                sellerId,
                depositPageIndex,
                isTraining,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        depositDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<AchievementData>>() {
                        }.getType());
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
                    }
                });
    }

}
