/*
 * Shows the group-course value report: a total amount, a row of two filter chips (trainer and
 * period), and a list that switches between a per-course view and a per-trainer ranking. initData
 * sets up both lists and the current month's date range, then getData posts the shared query. On
 * success it parses a CourseConsumeDetail, sorts its course consumes and hands them to setData to
 * rebuild the rows. A trainer pick, a period change (via DataChartTimeEvent), pull-to-refresh and
 * a segment tap all reuse the same query field. Row and title-bar taps open
 * CourseValueChartDetailActivity with a query for the chosen scope.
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
import com.tortelin.consultant.adapter.admin.multiple.GroupCourseValueAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.studio.CourseConsumeDetail;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.enums.admin.ChartItemType;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.GroupCourseChartRequest;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.GroupCourseConsumeComparator;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GroupCourseValueChartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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
     * Renders multipleChartItems; the child-click handler in initData reads its item positions
     * back as indexes into that list.
     */
    public GroupCourseValueAdapter mAdapter;

    /**
     * 图表数据
     */
    public CourseConsumeDetail courseConsumeDetail;

    /**
     * Filter chips: entry 0 holds the trainer label and entry 1 the period label. Other methods
     * read and overwrite these two indexes directly.
     */
    public SortAdapter sortAdapter;
    public List<String> sortMenu = new ArrayList<>();

    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    public String dateDesc = "";
    /**
     * Also picks which branch setData builds and whether a row tap scopes the detail query by
     * course or by trainer.
     */
    public int selectPos = 0;//0：按课程  1：按教练

    /**
     * Single filter shared by every request from this screen; its trainer id and date range are
     * changed in place and stay set across reloads.
     */
    public SearchDateRange query = new SearchDateRange();

    /**
     * The caller must be a BaseActivity, or the cast throws ClassCastException.
     */
    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, GroupCourseValueChartActivity.class);
    }

    /**
     * Rebuilds the rows from courseConsumeDetail, so it must run only after a successful load. The
     * segment row is always first. The course view then adds a pie chart, a Line item and one row
     * per consume: with 3 consumes that is 6 items, and isShowLine is true for i = 0 and 1 but
     * false for i = 2, so the last row has no separator. The trainer view adds only ranking rows,
     * in the order the response gave them.
     */
    private void setData() {
        multipleChartItems.clear();
        multipleChartItems.add(new MultipleChartItem.Builder()
                .itemType(ChartItemType.Segment.value())
                .segment1("按课程")
                .segment2("按教练")
                .selectPos(selectPos)
                .build());
        if (selectPos == 0) {
            multipleChartItems.add(new MultipleChartItem.Builder()
                    .itemType(ChartItemType.PieChart.value())
                    .studioCourseConsumes(courseConsumeDetail.getConsumes())
                    .totalAmount(courseConsumeDetail.getTotalAmount())
                    .totalCount(courseConsumeDetail.getCount())
                    .build());
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
            for (int i = 0; i < courseConsumeDetail.getConsumes().size(); i++) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.ChartItem.value())
                        .studioCourseConsume(courseConsumeDetail.getConsumes().get(i))
                        .index(i)
                        .isShowLine(i + 1 < courseConsumeDetail.getConsumes().size())
                        .build());
            }
        } else {
            for (int i = 0; i < courseConsumeDetail.getTrainerConsumesRank().size(); i++) {
                multipleChartItems.add(new MultipleChartItem.Builder()
                        .itemType(ChartItemType.SaLeRankItem.value())
                        .studioCourseConsume(courseConsumeDetail.getTrainerConsumesRank().get(i))
                        .index(i)
                        .isShowLine(i + 1 < courseConsumeDetail.getTrainerConsumesRank().size())
                        .build());
            }
        }

        // The adapter is given multipleChartItems itself, so adapter positions line up with the
        // list indexes used on row taps.
        mAdapter.setNewData(multipleChartItems);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.value_list);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setWhiteTheme();
        titleBar.setTitle("团课价值");
        titleBar.setRightText("明细");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the detail screen from opening before the first response has been parsed.
                if (courseConsumeDetail == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                // The detail screen receives the live query, labelled with the current chip texts
                // and an all-courses name. Setting the course name here also changes this screen's
                // own query.
                query.setDateDesc(sortAdapter.getData().get(1));
                query.setTrainerName(sortAdapter.getData().get(0));
                query.setCourseName("全部课程");
                CourseValueChartDetailActivity.getNewInstance(aty, query, CourseType.Group.value());
            }
        });
    }

    /**
     * Shows the loading state, then requests the chart for the current query; onFinish dismisses
     * that state. A failure only shows the message as a toast, so any earlier rows stay on screen.
     */
    public void getData() {
        // loading state
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        GroupCourseChartRequest.getInstance().getGroupCourseChart(aty, query, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String errMsg) {
                super.onFailure(errorNo, errMsg);
                ViewInject.toast(errMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null bound view means the screen's views are gone, so a late response is
                // dropped before parsing.
                if (tvTotalAmount == null) return;
                courseConsumeDetail = JsonUtils.object(t, CourseConsumeDetail.class);

                tvTotalAmount.setText(new SpanUtils()
                        .append("" + courseConsumeDetail.getTotalAmount()).setBold()
                        .setFontSize(24, true)
                        .append("元").setFontSize(14, true)
                        .create());

                // Only the course list is sorted, and before setData, so the pie chart and the
                // course rows both follow the comparator's order.
                Collections.sort(courseConsumeDetail.getConsumes(), new GroupCourseConsumeComparator());
                setData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (el != null) {
                    el.dismiss();
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        srl.setOnRefreshListener(this);

        // Registered here and unregistered in onDestroy; period changes reach this screen through
        // onEvent.
        EventBus.getDefault().register(this);
        // Created before any getData call, because setData writes into it.
        mAdapter = new GroupCourseValueAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(GroupCourseValueChartActivity.this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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
                        SearchDateRange rowQuery = null;
                        try {
                            // A clone keeps the row's course or trainer id out of the screen's
                            // shared query.
                            rowQuery = query.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        // selectPos decides whether the tapped item supplies a course or a trainer
                        // to scope the detail query.
                        if (selectPos == 0) {
                            rowQuery.setCourseId(multipleChartItems.get(position).getStudioCourseConsume().getCourseId());
                            rowQuery.setCourseName(multipleChartItems.get(position).getStudioCourseConsume().getCourseName());
                            rowQuery.setDateDesc(sortAdapter.getData().get(1));
                        } else {
                            rowQuery.setTrainerId(multipleChartItems.get(position).getStudioCourseConsume().getTrainerId());
                            rowQuery.setTrainerName(multipleChartItems.get(position).getStudioCourseConsume().getTrainerName());
                            rowQuery.setDateDesc(sortAdapter.getData().get(1));
                        }
                        CourseValueChartDetailActivity.getNewInstance(aty, rowQuery, CourseType.Group.value());
                        break;
                }

            }
        });

        // Order matters: index 0 is the trainer chip and index 1 the period chip, matching the
        // position checks in the click listener below.
        sortMenu.add("全部教练");
        sortMenu.add("本月");
        sortAdapter = new SortAdapter(sortMenu);
        rvSort.setLayoutManager(new GridLayoutManager(this, 4));
        rvSort.addItemDecoration(new GridSpaceItemDecoration(0, DensityUtils.dip2px(aty, 7)));
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (position == 0) {
                    SelectTrainerWithSearchActivity.startActivity(aty, CourseType.Group.value());
                    // The callback is a static field assigned after the selector starts. On a pick
                    // it relabels chip 0, sets the trainer id on the shared query and reloads.
                    SelectTrainerWithSearchActivity.callBack = new CallBack() {
                        @Override
                        public void selectTrainer(Trainer trainer) {
                            sortAdapter.getData().set(0, trainer.getName());
                            query.setTrainerId(trainer.getId());
                            sortAdapter.notifyDataSetChanged();
                            getData();
                        }
                    };
                } else if (position == 1) {
                    // Opens the period picker preset to the query's current start and end dates.
                    SelectTimeActivity.getNewInstance(aty,
                            query.getStartDate(),
                            query.getEndDate(),
                            false);
                }
            }
        });

        // The first load covers the current calendar month, with dates formatted as yyyy-MM-dd.
        dateDesc = "本月";
        query.setStartDate(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        query.setEndDate(DateUtils.getMonthLastDay("yyyy-MM-dd"));

        sortAdapter.getData().set(1, dateDesc);
        sortAdapter.notifyDataSetChanged();

        getData();
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {

        // Ignores the event while a CourseValueChartDetailActivity is on the activity stack, so a
        // period chosen for a detail screen does not change this screen's query.
        if (KJActivityStack.create().findActivity(CourseValueChartDetailActivity.class) != null) return;

        query.setStartDate(event.getStartDate());
        query.setEndDate(event.getEndDate());

        // Chip 1 shows the event's description, and the reload uses the new start and end dates.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
