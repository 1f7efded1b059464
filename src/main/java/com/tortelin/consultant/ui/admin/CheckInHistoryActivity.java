/*
 * Lists trainee check-in history for a date range, fetched page by page from
 * AdminServerApiManager.checkInHistory and appended to a BaseQuickAdapter whose header shows the
 * total count. The range lives only in the two date text views: initData seeds them from the
 * launching Bundle or the current month, and the period dialog and both date pickers rewrite them,
 * reset pageIndex to 0 and call getData again. getData reads the views at call time, so whatever
 * they show is what gets requested. ButterKnife.bind in setRootView fills the annotated fields
 * through CheckInHistoryActivity_ViewBinding, which also routes the five date controls to onClick.
 */
package com.tortelin.consultant.ui.admin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.CheckInHistoriesAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.TraineeCheckInCheckoutHistory;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 签到历史
 */
public class CheckInHistoryActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.iv_start_time)
    public ImageView ivStartTime;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.iv_end_time)
    public ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R.id.rl_sort)
    public RelativeLayout rlSort;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.rl_root) public RelativeLayout rlRoot;

    /**
     * Index chosen in the period dialog: 0 means today, 1 this month, any other value last month;
     * it starts at 1 to match the default current-month range.
     */
    public int timeType = 1;
    /**
     * Zero-based page to request next; reset to 0 on every range change and raised by one after
     * each successful response, so it also equals the number of pages loaded.
     */
    public int pageIndex = 0;
    public String startDate;
    public String endDate;
    public String dateDesc;
    public String[] timeItems;
    public CheckInHistoriesAdapter mAdapter;
    /**
     * Rows gathered across pages; cleared only when a page-0 response arrives, then handed whole
     * to the adapter after each page.
     */
    public List<TraineeCheckInCheckoutHistory> histories = new ArrayList<>();
    /**
     * Last parsed response, kept so onFinish can decide whether more pages remain.
     */
    public DataInPage<TraineeCheckInCheckoutHistory> dataInPage;
    /**
     * Assigned in addHeaderView rather than bound, because it lives in the inflated header layout,
     * not the activity layout.
     */
    public TextView tvNum;

    @Override
    public void setRootView() {
        setContentView(R.layout.deposit_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        timeItems = getResources().getStringArray(R.array.select_report_time);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
            dateDesc = extras.getString("dateDesc");
        }
        // An empty or missing label means no range was passed in, so all three values fall back to
        // the current month, replacing any dates that came without a label.
        if (TextUtils.isEmpty(dateDesc)) {
            dateDesc = "本月";
            startDate = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endDate = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        tvSelectTime.setText(dateDesc);
        tvStartTime.setText(startDate);
        tvEndTime.setText(endDate);
        // The layout's sort row is not used on this screen.
        rlSort.setVisibility(View.GONE);
        rlRoot.setBackgroundColor(getResources().getColor(R.color.colorLine2));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setTitle("签到历史");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts with no rows; data arrives through setNewData in getData.
        mAdapter = new CheckInHistoriesAdapter(null);
        // Must run before the tvNum.setText below, because addHeaderView is what assigns tvNum.
        mAdapter.addHeaderView(addHeaderView());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dip2px(aty, 10.0F), 0));
        rvList.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // When the list reaches its end while load-more is enabled, getData requests pageIndex,
        // which already points at the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the trainee id of the tapped row.
                TraineeDetailActivity.getNewInstance(aty, mAdapter.getItem(position).getTraineeId());
            }
        });
        tvNum.setText("共0人次");
        // First request, with pageIndex 0 and whatever range initData put in the views.
        getData();
    }

    @OnClick({R.id.iv_start_time, R.id.tv_start_time, R.id.iv_end_time, R.id.tv_end_time, R.id.tv_select_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Icon and text of each date share one branch, so either opens the same picker.
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(aty, "", timeItems,
                        new CallBack() {
                            @Override
                            public void finish(int position) {
                                super.finish(position);
                                timeType = position;
                                tvSelectTime.setText(timeItems[position]);
                                // The preset range is written straight into the views that getData
                                // reads; for example picking position 2 fills in last month's
                                // first and last days.
                                if (timeType == 0) {
                                    tvStartTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                                    tvEndTime.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                                } else if (timeType == 1) {
                                    tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                                    tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                                } else {
                                    tvStartTime.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                                    tvEndTime.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                                }
                                // Resetting to 0 makes the next response clear the old rows
                                // instead of appending to them.
                                pageIndex = 0;
                                getData();
                            }
                        });
                break;
            default: break;
        }
    }

    public View addHeaderView() {
        View inflate = LayoutInflater.from(aty).inflate(R.layout.check_in_histories_header, null, false);
        tvNum = inflate.findViewById(R.id.tv_num);
        return inflate;
    }

    /**
     * 选择结束时间
     */
    private void pickEndTime() {
        // The start date's timestamp goes in the fifth argument, where pickStartTime passes the
        // end date in the fourth, so each picker is given the other end of the range.
        ViewInject.create().getDateDialog(aty,
                tvEndTime.getText().toString(), "", null,
                AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        // The picked date is turned from slashes to dashes before comparing, so
                        // picking the date already shown keeps the period label; any other date
                        // switches it to the custom label.
                        if (!tvEndTime.getText().toString().equals(date.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom); // 自定义
                        }
                        tvEndTime.setText(date.replace("/", "-"));
                        // Refetches from page 0 even when the date did not change.
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    /**
     * 选择开始时间
     */
    private void pickStartTime() {
        ViewInject.create().getDateDialog(aty,
                tvStartTime.getText().toString(), "",
                AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"), null, new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        if (!tvStartTime.getText().toString().equals(date.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvStartTime.setText(date.replace("/", "-"));
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    private void getData() {
        // Start and end are sent as the yyyy-MM-dd strings currently shown in the views.
        AdminServerApiManager.getInstance().checkInHistory(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(),
                pageIndex, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Example: with 3 total pages, after the first success pageIndex is 1 and
                        // 3 > 1 keeps load-more on; after the third it is 3 and load-more turns
                        // off. With no parsed response it stays off.
                        if (dataInPage != null) {
                            if (dataInPage.getTotalPages() > pageIndex) {
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }
                        } else {
                            mAdapter.setEnableLoadMore(false);
                        }
                        // Ends the adapter's loading state after success and failure alike, then
                        // setNoDataUI decides on the empty layout from the adapter's current rows.
                        mAdapter.loadMoreComplete();
                        setNoDataUI(el, "", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A response that arrives once the screen is finishing is dropped, leaving
                        // pageIndex and the rows unchanged.
                        if (isFinishing()) return;

                        dataInPage = JsonUtils.object(t, new TypeToken<DataInPage<TraineeCheckInCheckoutHistory>>() {}.getType());
                        if (pageIndex == 0) {
                            histories.clear();
                        }
                        histories.addAll(dataInPage.getData());
                        mAdapter.setNewData(histories);
                        // Raised only after the rows are added, so a failed request asks for the
                        // same page again.
                        pageIndex++;
                        tvNum.setText(AppHelper.startBuilder("共")
                                .append(dataInPage.getTotalCount())
                                .append("人次")
                                .toString());
                    }
                });
    }

    /**
     * Keys must match the ones initData reads; an empty dateDesc makes initData ignore both dates
     * and use the current month.
     */
    public static void getNewInstance(Activity aty, String dateDesc, String startDate, String endDate) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("dateDesc", dateDesc, "startDate", startDate);
        bundle.putString("endDate", endDate);
        ((BaseActivity) aty).showActivity(aty, CheckInHistoryActivity.class, bundle);
    }
}
