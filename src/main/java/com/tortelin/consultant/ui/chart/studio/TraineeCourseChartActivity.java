/*
 * Shows a paged list of per-trainee course counts for a date range, chosen either from a preset
 * list or by picking start and end dates. Every change of range resets pageIndex to 0 and calls
 * getData, which sends the text of the two date fields and the page index to StudioReportRequest.
 * onSuccess replaces or appends rows and advances the index, and onFinish uses the total page
 * count to decide whether the adapter may ask for more. The date TextViews are the shared state:
 * requests, pickers and both detail screens read their text, so they must hold yyyy-MM-dd strings
 * before getData runs.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.TraineeCourseAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.studio.TraineeCourseCount;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioReportRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class TraineeCourseChartActivity extends BaseActivity {

    @BindView(R.id.titleBar)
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
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Labels from the select_report_time array, indexed both by timeType and by the position the
     * list dialog returns.
     */
    public String[] timeItems;

    public int timeType = 1; // 选择时间类型 0今天， 1本月， 2上月

    /**
     * Opens this screen through the BaseActivity helper, so the caller must be a BaseActivity or
     * the cast throws.
     */
    public static void getNewInstance(Activity aty) {
        ((BaseActivity) aty).showActivity(aty, TraineeCourseChartActivity.class);
    }

    /* 选择结束时间 */
    private void pickEndTime() {
        // Opens the date dialog on the shown end date and hands it the shown start date as a
        // yyyy-MM-dd timestamp; the start picker mirrors this, putting the end date in the other
        // argument slot.
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(),
                "", null, AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // The dialog returns slash-separated dates, so slashes become dashes
                        // before comparing. Only a real change relabels the preset selector as
                        // custom, so re-picking the same day keeps a preset label.
                        if (!tvEndTime.getText().toString().equals(data.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }

                        tvEndTime.setText(data.replace("/", "-"));

                        // A new range invalidates the loaded pages, so paging restarts, and
                        // onSuccess clears the old rows because pageIndex is 0.
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    /*选择 开始时间 */
    private void pickStartTime() {
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(),
                "", AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"), null, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        if (!tvStartTime.getText().toString().equals(data.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvStartTime.setText(data.replace("/", "-"));
                        pageIndex = 0;
                        getData();
                    }
                }
        );
    }


    public TraineeCourseAdapter mAdapter;

    /**
     * Last parsed response, read by onFinish for its page count. It stays null until the first
     * success, which keeps load-more off.
     */
    public DataInPage<TraineeCourseCount> dataInPage;
    /**
     * Rows gathered across all loaded pages; cleared only when a page-0 response arrives.
     */
    public List<TraineeCourseCount> traineeCourseCountList = new ArrayList<>();

    /**
     * Index of the next page to request; only a successful response increments it.
     */
    public int pageIndex = 0;


    /**
     * Requests the page at pageIndex for the dates shown in the two fields. Load-more calls this
     * without a reset, so it fetches the next page.
     */
    public void getData() {
        StudioReportRequest.getInstance().getTraineeCourseReport(aty, tvStartTime.getText().toString(),
                tvEndTime.getText().toString(), pageIndex, new HttpCallBack() {
                    @Override
                    public void onFailure(int statusCode, String statusMsg) {
                        super.onFailure(statusCode, statusMsg);
                        // A failure leaves pageIndex unchanged, so the next load-more asks for the
                        // same page again.
                        ViewInject.toast(statusMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The response may arrive while the screen is finishing; skipping the UI
                        // work then avoids updating a closing activity.
                        if (isFinishing()) return;

                        if (dataInPage != null) {
                            // After a successful response has advanced pageIndex, it equals the
                            // number of pages loaded. With 3 total pages, the first page gives 3 >
                            // 1 and enables loading more; after the third, 3 > 3 turns it off.
                            // After a failure, the previous response's count is reused.
                            if (dataInPage.getTotalPages() > pageIndex) {
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }
                        } else {
                            mAdapter.setEnableLoadMore(false);
                        }
                        // Ends the adapter's loading state whatever the outcome, then drives the
                        // empty state from the rows the adapter now holds.
                        mAdapter.loadMoreComplete();

                        setNoDataUI(el, "", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        if (isFinishing()) return;
                        dataInPage = JsonUtils.object(content, new TypeToken<DataInPage<TraineeCourseCount>>() {
                        }.getType());
                        // Page 0 means a fresh range, so earlier rows are dropped before the new
                        // page is added.
                        if (pageIndex == 0) {
                            traineeCourseCountList.clear();
                        }
                        pageIndex++;
                        traineeCourseCountList.addAll(dataInPage.getData());
                        mAdapter.setNewData(traineeCourseCountList);
                    }
                });
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_trainee_course_data_chart);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setTitle("消课记录");

        titleBar.setRightText("明细");
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar action opens the detail screen for the whole current range,
                // passing -1L and a fixed label where a row click passes one trainee's id and
                // name.
                TraineeCourseDetailChartActivity.getNewInstance(aty, tvSelectTime.getText().toString(),
                        tvStartTime.getText().toString(), tvEndTime.getText().toString(), -1L, "全部会员");
            }
        });

        // Created with no rows; getData supplies them later through setNewData.
        mAdapter = new TraineeCourseAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter calls this when the list reaches its end while load-more is enabled; getData
        // then fetches the page at the current pageIndex.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on the row opens the course detail for that trainee within the current
                // range. A click on v_trainee_detail instead opens
                // TraineeAndPreTraineeDetailActivity with the trainee's id.
                switch (view.getId()) {
                    case R.id.rl_item:
                        TraineeCourseDetailChartActivity.getNewInstance(aty, tvSelectTime.getText().toString(),
                                tvStartTime.getText().toString(), tvEndTime.getText().toString(), mAdapter.getItem(position).getTraineeId(),
                                mAdapter.getItem(position).getName());
                        break;
                    case R.id.v_trainee_detail:
                        TraineeAndPreTraineeDetailActivity.startActivity(aty, mAdapter.getItem(position).getTraineeId());
                        break;
                    default:
                        break;
                }
            }
        });

        // First load; it reads the date fields, so they must already hold a range when this runs.
        getData();


    }

    @Override
    public void initData() {
        super.initData();

        // Defaults to the current month, matching the initial timeType of 1, so the selector label
        // and the dates agree.
        tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));

        timeItems = getResources().getStringArray(R.array.select_report_time);
        tvSelectTime.setText(timeItems[timeType]);

    }

    @OnClick({R.id.iv_start_time, R.id.tv_start_time, R.id.iv_end_time, R.id.tv_end_time, R.id.tv_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_select_time:
                // The list dialog returns the chosen position, which becomes timeType and picks
                // the label. Positions 0 and 1 have their own ranges, and any other position falls
                // to the last-month range.
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int data) {
                        super.finish(data);

                        timeType = data;
                        tvSelectTime.setText(timeItems[data]);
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

                        // As with the pickers, a preset change restarts paging from the first
                        // page.
                        pageIndex = 0;
                        getData();
                    }
                });
                break;
            default:
                break;
        }
    }
}
