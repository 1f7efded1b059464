/*
 * Shows the members who checked in and those who did not over a date range, which starts as the
 * seven days ending today. Each request to getMemberCheckInList returns one page of both groups,
 * so onSuccess appends to two separate lists and a single pageIndex counts pages for both. The
 * field pos chooses which list the adapter shows, and onFinish decides whether load-more stays on
 * by comparing that group's total pages with pageIndex. A DataChartTimeEvent received through
 * EventBus resets pageIndex to 0 and reloads, while tapping a tab only swaps in the rows already
 * loaded.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.filter.MemberCheckInAdapter;
import com.tortelin.consultant.domain.filter.CheckInData;
import com.tortelin.consultant.domain.filter.SaleTraineeCheckInLight;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.chart.SelectTimeActivity;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 近期签到会员
 */

public class MemberCheckInListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_hint)
    public TextView tvHint;         //已签到
    @BindView(R.id.tv_trainee_num)
    public TextView tvTraineeNum;
    @BindView(R.id.tv_hint_2)
    public TextView tvHint2;         //未签到
    @BindView(R.id.tv_trainee_num_2)
    public TextView tvTraineeNum2;
    @BindView(R.id.v_line)
    public View vLine1;
    @BindView(R.id.v_line_2)
    public View vLine2;


    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;


    /**
     * Dates in yyyy-MM-dd form, sent to the server as they are; initData sets them, and onEvent
     * replaces them with the chosen range.
     */
    public String startDate = "";
    public String endDate = "";
    public String desc = "7天内";
    public MemberCheckInAdapter mAdapter;

    /**
     * Latest parsed response; it stays null until the first success, so onFinish and the tab
     * clicks check for null before reading total pages from it.
     */
    public CheckInData checkInData;
    /**
     * Zero-based page number for the next request; onSuccess clears both lists when it is 0 and
     * adds 1 only after rows are appended.
     */
    public int pageIndex = 0;

    /**
     * Rows gathered across pages for each group; they are kept separately so a tab switch can show
     * either group without a new request.
     */
    public List<SaleTraineeCheckInLight> checkInLights = new ArrayList<>();
    public List<SaleTraineeCheckInLight> noCheckInLights = new ArrayList<>();

    /**
     * 0 shows the checked-in group and 1 the not-checked-in group; it drives onSuccess, onFinish
     * and the tab clicks.
     */
    public int pos = 0;


    @Override
    public void setRootView() {
        setContentView(R.layout.filter_trainee_list);
        // Binding has to follow setContentView so the ids resolve in the inflated layout, which is
        // the same one MemberListActivity uses.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Pairs with the unregister in onDestroy; without it onEvent never receives a date change.
        EventBus.getDefault().register(this);

        // The adapter starts with no data; its first rows arrive from onSuccess.
        mAdapter = new MemberCheckInAdapter(null);

        rv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load more fetches the page that pageIndex already points at (onSuccess advanced it);
        // onSuccess then appends the new rows to both lists.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMemberCheckInList();
            }
        });
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterAdapter, View view, int position) {
                // position indexes whichever list setNewData last gave the adapter, so the trainee
                // opened belongs to the tab on screen.
                TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId());
            }
        });
        tvTitle.setText("近期签到会员");
        // Going back 6 days makes a 7-day range that includes today, e.g. the 4th through the
        // 10th.
        startDate = DateUtils.addDay2(DateUtils.getNowTime(), -6, "yyyy-MM-dd");
        endDate = DateUtils.getNowTime("yyyy-MM-dd");
        tvHint.setText("已签到");
        tvHint2.setText("未签到");
        // The second tab and its count are made visible for this screen.
        tvHint2.setVisibility(View.VISIBLE);
        tvTraineeNum2.setVisibility(View.VISIBLE);
        // Shown with dots, as "yyyy.MM.dd - yyyy.MM.dd".
        tvDate.setText(startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
        getMemberCheckInList();
    }


    @Override
    public void initWidget() {
        super.initWidget();

    }

    public void getMemberCheckInList() {
        ServerApiManager.getInstance().getMemberCheckInList(aty, startDate, endDate, pageIndex, new HttpCallBack() {

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The bound views are null once the binding's unbind has cleared them; a response
                // that comes back after that is dropped before any view is touched.
                if (tvTraineeNum == null) {
                    return;
                }
                checkInData = JsonUtils.object(content, CheckInData.class);
                // On page 0, whether the first load or a new date range, old rows are cleared so
                // the new ones replace them instead of being appended.
                if (pageIndex == 0) {
                    checkInLights.clear();
                    noCheckInLights.clear();
                }

                checkInLights.addAll(checkInData.getCheckInList().getData());
                noCheckInLights.addAll(checkInData.getNoCheckInList().getData());

                // The counts are server totals, not the number of rows loaded so far.
                tvTraineeNum.setText("" + checkInData.getCheckInList().getTotalCount());

                tvTraineeNum2.setText("" + checkInData.getNoCheckInList().getTotalCount());

                if (pos == 0) {
                    mAdapter.setNewData(checkInLights);
                } else {
                    mAdapter.setNewData(noCheckInLights);
                }
                // Advanced only on success, so after a failure load-more asks for the same page
                // again.
                pageIndex += 1;

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }


            @Override
            public void onFinish() {
                super.onFinish();

                if (pos == 0) {
                    // Load-more stays on while pages loaded are fewer than the shown group's
                    // total; e.g. with totalPages 3, after two loads pageIndex is 2 and 3 > 2
                    // keeps it on, and after the third load 3 > 3 turns it off. This also runs
                    // after a failure, using the last response received.
                    if (checkInData != null && checkInData.getCheckInList().getTotalPages() > pageIndex) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    mAdapter.loadMoreComplete();
                } else {
                    if (checkInData != null && checkInData.getNoCheckInList().getTotalPages() > pageIndex) {
                        mAdapter.setEnableLoadMore(true);
                    } else {
                        mAdapter.setEnableLoadMore(false);
                    }
                    mAdapter.loadMoreComplete();
                }
                // Passes the rows now in the adapter, which are those of the shown group, to the
                // base class's empty-state handling.
                setNoDataUI(el, "", "", mAdapter.getData());
            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so a destroyed activity no longer receives date events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent event) {

        this.startDate = event.getStartDate();
        this.endDate = event.getEndDate();
        tvDate.setText(startDate.replace("-", ".") + " - " + endDate.replace("-", "."));
        // Resetting to 0 makes onSuccess clear both lists, so the new range replaces the old rows
        // instead of being appended to them.
        this.pageIndex = 0;
        getMemberCheckInList();
    }

    @OnClick({R.id.iv_back, R.id.ll_date, R.id.tv_hint, R.id.tv_hint_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.ll_date:
                // Opens the range picker seeded with the current range.
                SelectTimeActivity.getNewInstance(aty, startDate, endDate, false);
                break;

            case R.id.tv_hint:
                pos = 0;
                tvHint.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                tvTraineeNum.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                vLine1.setVisibility(View.VISIBLE);
                tvHint2.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                tvTraineeNum2.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                vLine2.setVisibility(View.INVISIBLE);
                mAdapter.setNewData(checkInLights);
                // The shared pageIndex is compared with this group's total pages; when no response
                // has been received yet, load-more is turned off.
                if (checkInData == null || checkInData.getCheckInList().getTotalPages() <= pageIndex) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
                break;

            case R.id.tv_hint_2:
                pos = 1;
                tvHint.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                tvTraineeNum.setTextColor(aty.getResources().getColor(R.color.colorSecondaryText));
                vLine1.setVisibility(View.INVISIBLE);
                tvHint2.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                tvTraineeNum2.setTextColor(aty.getResources().getColor(R.color.colorPrimaryText));
                vLine2.setVisibility(View.VISIBLE);
                mAdapter.setNewData(noCheckInLights);
                if (checkInData == null || checkInData.getNoCheckInList().getTotalPages() <= pageIndex) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
                break;
        }
    }

}
