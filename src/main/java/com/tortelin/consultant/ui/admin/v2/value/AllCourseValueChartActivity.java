/*
 * Shows the value of courses for a chosen date range and course type, as a total plus a row list
 * that can be viewed by course or by trainer. `initData` wires both lists, defaults the range to
 * the current month and calls `getData`. `getData` posts `query`, parses the reply into
 * `allCourseValueSummary`, writes the total and calls `setData`, which rebuilds the rows for
 * `selectPos`. The course-type dialog changes `query` and refetches directly. The date entry opens
 * `SelectTimeActivity`, and its result comes back through EventBus to `onEvent`, which also
 * refetches. `query`, `selectPos` and the parsed summary are the state these paths share.
 */
package com.tortelin.consultant.ui.admin.v2.value;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SortAdapter;
import com.tortelin.consultant.adapter.admin.multiple.AllCourseValueAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.value.AllCourseValueSummary;
import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.ValueRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllCourseValueChartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.srl)
    public SwipeRefreshLayout srl;
    @BindView(R.id.tv_total_amount_hint)
    public TextView tvTotalAmountHint;
    @BindView(R.id.rv_sort)
    public RecyclerView rvSort;
    /**
     * The last parsed server reply. It is null until the first successful load, and `setData`
     * reads it without a check.
     */
    public AllCourseValueSummary allCourseValueSummary;
    public SortAdapter sortAdapter;
    /**
     * Slot 0 holds the course-type label and slot 1 the date label; the click handler and
     * `onEvent` rely on these positions.
     */
    public List<String> sortMenu = new ArrayList<>();
    public AllCourseValueAdapter mAdapter;
    /**
     * The same list is cleared and refilled by every `setData` call.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();
    public String dateDesc = "";
    /**
     * 0 builds per-course rows and 1 builds per-trainer rows; the value is also given to the
     * segment row so it marks the active tab.
     */
    public int selectPos = 0;

    /**
     * Casts the caller to `BaseActivity`, so it must be called from one.
     */
    public static void getNewInstance(Activity activity) {
        ((BaseActivity) activity).showActivity(activity, AllCourseValueChartActivity.class);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.value_list);
        // Binding must follow `setContentView` so that the ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(this.aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("课程价值");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Holds the date strings and the optional course type sent with every request; the date picker
     * is also started from its current dates.
     */
    public SearchDateRange query = new SearchDateRange();
    /**
     * The dialog position chosen is used as the index into this array.
     */
    public String[] courseType = new String[]{
            "全部",
            "团课",
            "私教(1对1)",
            "私教(1对多)"
    };

    @Override
    public void initData() {
        super.initData();
        srl.setOnRefreshListener(this::onRefresh);
        // Needed so `onEvent` receives the picked range; `onDestroy` undoes it.
        EventBus.getDefault().register(this);
        // Starts empty; `setData` supplies the rows.
        mAdapter = new AllCourseValueAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Segment taps only switch `selectPos` and rebuild from the cached summary, with
                // no network call; a row tap sets that row as the expanded one.
                switch (view.getId()) {
                    case R.id.tv_segment_1:
                        selectPos = 0;
                        setData();
                        break;
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                    case R.id.rl_item:
                        mAdapter.setExpandPosition(position);
                        // Redraws every row so the change of expanded position shows.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        sortMenu.add("课程类型");
        sortMenu.add("本月");
        sortAdapter = new SortAdapter(sortMenu);
        // Four columns with two entries, so each menu entry takes a quarter of the width.
        rvSort.setLayoutManager(new GridLayoutManager(this, 4));
        rvSort.addItemDecoration(new GridSpaceItemDecoration(0, DensityUtils.dip2px(aty, 7.0f)));
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    UIHelper.create().getListDialog(aty, "", courseType, new CallBack() {
                        @Override
                        public void finish(int param) {
                            super.finish(param);
                            // Position 0 clears the type so no filter is sent and puts the
                            // placeholder label back. For example, position 2 sends type 2, and
                            // position 3 sends 4.
                            if (param == 0) {
                                sortAdapter.getData().set(0, "课程类型");
                                query.setCourseType(null);
                            } else {
                                sortAdapter.getData().set(0, courseType[param]);
                                // the one-to-many private lesson is sent as course type 4
                                if (param == 3) {
                                    query.setCourseType(4);
                                } else {
                                    query.setCourseType(param);
                                }
                            }
                            sortAdapter.notifyDataSetChanged();
                            getData();
                        }
                    });
                } else if (position == 1) {
                    // Only opens the picker with the current range; the chosen range arrives later
                    // in `onEvent`.
                    SelectTimeActivity.getNewInstance(aty, query.getStartDate(), query.getEndDate(), false);
                }

            }
        });
        dateDesc = "本月";
        // The default range is the first to the last day of the current month, as `yyyy-MM-dd`,
        // shown with the `dateDesc` label.
        query.setStartDate(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        query.setEndDate(DateUtils.getMonthLastDay("yyyy-MM-dd"));
        sortAdapter.getData().set(1, dateDesc);
        sortAdapter.notifyDataSetChanged();
        // First load, made after the default range is set.
        getData();


    }


    /**
     * The first row is always the segment switch. By course, it adds a pie row with totals, a
     * divider row, and one detail row per entry; `isShowLine` is false only for the last entry, so
     * three details give true, true, false. By trainer, it adds one rank row per trainer, with the
     * same line rule.
     */
    private void setData() {
        multipleChartItems.clear();

        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Segment.value())
                .segment1("按课程")
                .segment2("按教练")
                .selectPos(selectPos)
                .build());
        if (selectPos == 0) {
            multipleChartItems.add(
                    new MultipleChartItem.Builder()
                            .itemType(ChartItemType.PieChart.value())
                            .trainerCourseValueDetails(allCourseValueSummary.getAllCourseCount().getDetails())
                            .totalAmount(allCourseValueSummary.getAllCourseCount().getTotalValue().doubleValue())
                            .totalCount(allCourseValueSummary.getAllCourseCount().getTotalCount())
                            .build());

            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
            for (int i = 0; i < allCourseValueSummary.getAllCourseCount().getDetails().size(); i++) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.ChartItem.value())
                        .trainerCourseValueDetail(allCourseValueSummary.getAllCourseCount().getDetails().get(i))
                        .index(i)
                        .isShowLine(i + 1 < allCourseValueSummary.getAllCourseCount().getDetails().size())
                        .build());
            }
        } else {
            for (int i = 0; i < allCourseValueSummary.getAllTrainerCount().size(); i++) {
                multipleChartItems.add(
                        new MultipleChartItem.Builder()
                                .itemType(ChartItemType.SaLeRankItem.value())
                                .trainerCourseValueRes(allCourseValueSummary.getAllTrainerCount().get(i))
                                .index(i)
                                .isShowLine(i + 1 < allCourseValueSummary.getAllTrainerCount().size())
                                .build());
            }
        }
        mAdapter.setNewData(multipleChartItems);

    }

    public void getData() {
        // Shows the loading state; `onFinish` dismisses it after both success and failure.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ValueRequest.getInstance().getCourseConsumeValueCountAll(aty, query, new HttpCallBack() {
            @Override
            public void onSuccess(String res) {
                super.onSuccess(res);
                // A null view means the bindings were already cleared, so the reply is dropped.
                if (tvTotalAmount == null) {
                    return;
                }
                allCourseValueSummary = JsonUtils.object(res, AllCourseValueSummary.class);
                // The total value is shown bold at size 24, followed by the unit label at size 14.
                tvTotalAmount.setText(new SpanUtils().append("" + allCourseValueSummary.getAllCourseCount().getTotalValue())
                        .setBold()
                        .setFontSize(24, true)
                        .append("元")
                        .setFontSize(14, true)
                        .create());
                // Uses the current `selectPos`, so the chosen tab survives a refetch.
                setData();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                if (el != null)
                    el.dismiss();

            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                // Shows the failure content to the user as a toast.
                ViewInject.toast(content);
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
        query.setStartDate(event.getStartDate());
        query.setEndDate(event.getEndDate());
        sortAdapter.getData().set(1, event.getDateDesc());
        sortAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onRefresh() {
        // Stops the pull indicator and reloads the data with the current filter.
        srl.setRefreshing(false);
        getData();
    }
}
