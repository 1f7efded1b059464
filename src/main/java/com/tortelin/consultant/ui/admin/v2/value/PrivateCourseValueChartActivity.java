/*
 * Shows the private-course value screen: a bar of four filter cells, a total amount, and a list
 * that switches between a per-course breakdown (pie chart plus rows) and a per-trainer ranking.
 * Each filter change writes into the shared SearchDateRange query, updates the matching cell label
 * and calls getData. getData posts the query through ValueRequest and, on success, stores the
 * response in courseConsumeDetail and rebuilds the list with setData. A date range chosen
 * elsewhere comes back as a DataChartTimeEvent over EventBus, which initData registers for and
 * onDestroy unregisters. Row clicks and the title's right text open the detail screen, with a copy
 * of the query or the query itself.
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
import com.tortelin.consultant.adapter.admin.multiple.ValueAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.revenueChart.v2.MultipleChartItem;
import com.tortelin.consultant.domain.admin.studio.CourseConsumeDetail;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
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

public class PrivateCourseValueChartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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
     * sortMenu backs sortAdapter, and its four slots are fixed by position: 0 trainer, 1 course
     * type, 2 teaching mode, 3 date label; every handler reads or writes them by those indices.
     */
    public SortAdapter sortAdapter;
    public List<String> sortMenu = new ArrayList<>();

    public ValueAdapter mAdapter;
    /**
     * Null until the first successful response; the title's right text checks it, but setData
     * dereferences it without a check.
     */
    public CourseConsumeDetail courseConsumeDetail;
    /**
     * Rebuilt by setData and handed to mAdapter, so an adapter position indexes this list
     * directly, including the leading segment, pie and line entries.
     */
    public List<MultipleChartItem> multipleChartItems = new ArrayList<>();

    public String dateDesc = "";        // 选择日期菜单显示

    /**
     * 0 shows the per-course view and 1 the per-trainer ranking; set by the segment cells and read
     * by setData and by row clicks.
     */
    public int selectPos = 0;
    /**
     * Shared filter state sent with every request; the filter handlers mutate it in place.
     */
    public SearchDateRange query = new SearchDateRange();
    /**
     * Option lists for the two list dialogs; the chosen index is stored in the query, and index 0
     * means no filter (null).
     */
    public String[] teachModes = new String[]{"全部", "一对一", "一对多"};
    public String[] courseType = new String[]{"全部", "课时课", "包月课"};

    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, PrivateCourseValueChartActivity.class);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.value_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setWhiteTheme();
        titleBar.setTitle("私教价值");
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
                // Before the first response arrives there is nothing to detail, so the user is
                // asked to wait.
                if (courseConsumeDetail == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                // Copies the labels in menu slots 3 and 0 into the query before passing it on;
                // this mutates the shared query, not a copy.
                query.setDateDesc(sortAdapter.getData().get(3));
                query.setTrainerName(sortAdapter.getData().get(0));
                CourseValueChartDetailActivity.getNewInstance(aty, query, CourseType.STUDIO_PRIVATE.value());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        srl.setOnRefreshListener(this);
        EventBus.getDefault().register(this);

        // The adapter starts with no data and rows appear only after setData, so segment and row
        // clicks can only happen once courseConsumeDetail is set.
        mAdapter = new ValueAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Switching segments rebuilds the list from the stored response without a new
                    // request.
                    case R.id.tv_segment_1:
                        selectPos = 0;
                        setData();
                        break;
                    case R.id.tv_segment_2:
                        selectPos = 1;
                        setData();
                        break;
                    case R.id.rl_item:
                        // Row clicks work on a clone, so the course or trainer picked for one
                        // detail screen does not leak into this screen's own filter.
                        SearchDateRange object = null;
                        try {
                            object = query.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        // In the course view a row carries a course, and in the trainer view a
                        // trainer; position is usable here because it indexes multipleChartItems
                        // directly.
                        if (selectPos == 0) {
                            object.setCourseId(multipleChartItems.get(position).getStudioCourseConsume().getCourseId());
                            object.setCourseName(multipleChartItems.get(position).getStudioCourseConsume().getCourseName());
                            object.setDateDesc(sortAdapter.getData().get(3));
                        } else {
                            object.setTrainerId(multipleChartItems.get(position).getStudioCourseConsume().getTrainerId());
                            object.setTrainerName(multipleChartItems.get(position).getStudioCourseConsume().getTrainerName());
                            object.setDateDesc(sortAdapter.getData().get(3));
                        }
                        CourseValueChartDetailActivity.getNewInstance(aty, object, CourseType.STUDIO_PRIVATE.value());
                        break;
                }
            }
        });

        // Default labels; slot 3 is overwritten below with dateDesc.
        sortMenu.add("全部教练");
        sortMenu.add("课程类型");
        sortMenu.add("授课模式");
        sortMenu.add("本月");

        sortAdapter = new SortAdapter(sortMenu);
        // Four columns, one per menu slot.
        rvSort.setLayoutManager(new GridLayoutManager(this, 4));
        rvSort.addItemDecoration(new GridSpaceItemDecoration(0, DensityUtils.dip2px(aty, 7)));
        rvSort.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    // The picker reports back through a static callback field set right after
                    // launch; the chosen trainer replaces slot 0's label and sets the trainer id
                    // before the reload.
                    SelectTrainerWithSearchActivity.startActivity(aty, CourseType.STUDIO_PRIVATE.value());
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
                    UIHelper.create().getListDialog(aty, "", courseType, new CallBack() {
                        @Override
                        public void finish(int mode) {
                            super.finish(mode);
                            // Index 0 restores the placeholder label and clears the filter; any
                            // other index shows the chosen option and stores that index as the
                            // card type, so picking index 2 shows courseType[2] and sends 2.
                            if (mode == 0) {
                                sortAdapter.getData().set(1, "课程类型");
                                query.setCourseCardType(null);
                            } else {
                                sortAdapter.getData().set(1, courseType[mode]);
                                query.setCourseCardType(mode);
                            }
                            sortAdapter.notifyDataSetChanged();
                            getData();
                        }
                    });

                } else if (position == 2) {
                    UIHelper.create().getListDialog(aty, "", teachModes, new CallBack() {
                        @Override
                        public void finish(int pos) {
                            super.finish(pos);
                            if (pos == 0) {
                                sortAdapter.getData().set(2, "授课模式");
                                query.setTeachMode(null);    // 0-全部,1-一对一,2-一对多
                            } else {
                                sortAdapter.getData().set(2, teachModes[pos]);
                                query.setTeachMode(pos);    // 0-全部,1-一对一,2-一对多
                            }
                            sortAdapter.notifyDataSetChanged();
                            getData();
                        }
                    });
                } else if (position == 3) {
                    // The chosen range does not come back here; it arrives as a DataChartTimeEvent
                    // handled by onEvent.
                    SelectTimeActivity.getNewInstance(aty, query.getStartDate(), query.getEndDate(), false);
                }

            }
        });

        // The initial range is the current calendar month, formatted yyyy-MM-dd, and the first
        // load runs right after.
        dateDesc = "本月";
        query.setStartDate(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        query.setEndDate(DateUtils.getMonthLastDay("yyyy-MM-dd"));

        sortAdapter.getData().set(3, dateDesc);
        sortAdapter.notifyDataSetChanged();
        getData();
    }

    public void getData() {
        // Sets the empty layout to NETWORK_LOADING before the request. onFinish then sets it again from the
        // adapter data.
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        ValueRequest.getInstance().getStudioPrivateCourseChart(aty, query, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The response can arrive while the screen is closing; returning early keeps it
                // from touching the views.
                if (isFinishing()) return;
                courseConsumeDetail = JsonUtils.object(data, CourseConsumeDetail.class);
                // The total is shown as a bold number at size 24 followed by the unit at size 14.
                tvTotalAmount.setText(new SpanUtils().append(courseConsumeDetail.getTotalAmount() + "").setBold()
                        .setFontSize(24, true).append("元").setFontSize(14, true).create());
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

    /**
     * Requires courseConsumeDetail to be set. Clears and refills the list: a segment header first,
     * then in the course view a pie entry, a line entry and one row per consume, and in the
     * trainer view one ranking row per entry. isShowLine is false only for the last row, so 3
     * consumes give rows with true, true, false and a list of 6 items.
     */
    private void setData() {
        multipleChartItems.clear();
        multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.Segment.value())
                .segment1("按课程").segment2("按教练").selectPos(selectPos).build());

        if (selectPos == 0) {
            multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.PieChart.value())
                    .studioCourseConsumes(courseConsumeDetail.getConsumes()).totalAmount(courseConsumeDetail.getTotalAmount()).build());
            multipleChartItems.add(new MultipleChartItem(ChartItemType.Line.value()));
            for (int ii = 0; ii < courseConsumeDetail.getConsumes().size(); ii++) {
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.ChartItem.value())
                        .studioCourseConsume(courseConsumeDetail.getConsumes().get(ii))
                        .index(ii).isShowLine(ii + 1 < courseConsumeDetail.getConsumes().size()).build());
            }
        } else {
            for (int ii = 0; ii < courseConsumeDetail.getTrainerConsumesRank().size(); ii++) {
                multipleChartItems.add(new MultipleChartItem.Builder().itemType(ChartItemType.CourseSaLeRankItem.value())
                        .studioCourseConsume(courseConsumeDetail.getTrainerConsumesRank().get(ii))
                        .index(ii).isShowLine(ii + 1 < courseConsumeDetail.getTrainerConsumesRank().size()).build());
            }

        }
        mAdapter.setNewData(multipleChartItems);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {
        // the detail screen handles the time event itself while it is open
        if (KJActivityStack.create().findActivity(CourseValueChartDetailActivity.class) != null) {
            return;
        }
        // Updates the range, shows the event's description in slot 3 and reloads.
        query.setStartDate(event.getStartDate());
        query.setEndDate(event.getEndDate());

        sortAdapter.getData().set(3, event.getDateDesc());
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
        // Matches the register call in initData, so the bus stops delivering events to this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
