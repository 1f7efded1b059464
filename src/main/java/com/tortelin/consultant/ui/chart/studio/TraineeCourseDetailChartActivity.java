/*
 * Shows a paged list of course-consumption records, filtered by a date range, a course kind and an
 * optional trainee, fetched through the studio report request. initData reads the launch extras
 * and fills the date labels. initWidget sets up the list and starts the first load. Every filter
 * change (date pickers, period list, course list, trainee selection event) resets pageIndex to 0
 * before calling getData. The two date text views are themselves the source of the queried range.
 * getData's success callback appends to courseDetails and advances pageIndex, and its finish
 * callback decides whether load-more stays enabled.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.TraineeCourseDetailAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.studio.CourseDetail;
import com.tortelin.consultant.event.SelectTraineeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioReportRequest;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.trainee.SelectTraineeActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消课明细
 */
public class TraineeCourseDetailChartActivity extends BaseActivity {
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
    @BindView(R.id.tv_all_course)
    public TextView tvAllCourse;
    @BindView(R.id.tv_trainee)
    public TextView tvTrainee;

    /**
     * Index into timeItems for the preset period. 1 is the label used when no start date was
     * passed. The period dialog maps 0 to today, 1 to this month and any other index to last
     * month.
     */
    public int timeType = 1;
    public String[] timeItems;
    /**
     * Last page parsed from the server, kept in a field so onFinish can compare its total page
     * count with pageIndex.
     */
    public DataInPage<CourseDetail> dataInPage;
    /**
     * Accumulating backing list handed to the adapter; it is cleared only when a response for page
     * 0 arrives.
     */
    public List<CourseDetail> courseDetails = new ArrayList<>();
    public TraineeCourseDetailAdapter mAdapter;
    /**
     * Next page to request. Each filter change resets it to 0, and every successful response
     * increases it by one.
     */
    public int pageIndex = 0;
    /**
     * Course filter sent with the request: 3 when the first course entry is chosen, otherwise the
     * picked position, 1 or 2.
     */
    public int courseType = 3;
    /**
     * -1 means no trainee filter. The trainee label is filled only when a positive id arrives with
     * the extras.
     */
    public long traineeId = -1;
    public String traineeName;
    public String timeTypeStr;
    public String startDate;
    public String endDate;

    /**
     * Packs the period label, both dates and the trainee into extras that initData reads back
     * under the same keys. aty must be a BaseActivity because of the cast.
     */
    public static void getNewInstance(Activity aty, String timeTypeStr, String startDate, String endDate, long traineeId, String traineeName) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("timeTypeStr", timeTypeStr, "startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putLong("traineeId", traineeId);
        bundle.putString("traineeName", traineeName);
        ((BaseActivity) aty).showActivity(aty, TraineeCourseDetailChartActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_trainee_course_detail_data_chart);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy so onEvent receives trainee picks made on
        // the selection screen.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong returns 0 when the key is absent, which the traineeId > 0 check below treats
            // the same as no trainee.
            traineeId = bundle.getLong("traineeId");
            traineeName = bundle.getString("traineeName");
            timeTypeStr = bundle.getString("timeTypeStr");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
        }
        timeItems = getResources().getStringArray(R.array.select_report_time);
        // When a start date was passed, both dates and the period label come from the caller.
        // Otherwise the current month is shown, labelled timeItems[timeType], which is index 1.
        if (!TextUtils.isEmpty(startDate)) {
            tvStartTime.setText(startDate);
            tvEndTime.setText(endDate);
            tvSelectTime.setText(timeTypeStr);
        } else {
            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
            tvSelectTime.setText(timeItems[timeType]);
        }
        if (traineeId > 0) {
            tvTrainee.setText(traineeName);
        }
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
        titleBar.setTitle("消课明细");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // The adapter starts empty; getData later installs courseDetails through setNewData.
        mAdapter = new TraineeCourseDetailAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Fires when the list reaches its end while load-more is enabled. getData then requests
        // pageIndex, which is already the page after the last one loaded.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's trainee id is held as a string and parsed here, so a non-numeric id
                // throws NumberFormatException.
                TraineeAndPreTraineeDetailActivity.startActivity(aty, Long.parseLong(mAdapter.getItem(position).getTraineeId()));
            }
        });
        // First load runs with pageIndex 0 and the dates that initData has already put into the
        // labels.
        getData();
    }

    /**
     * Opens a date dialog preset to the shown end date. The start date's timestamp fills the bound
     * slot that pickStartTime leaves null, and pickStartTime passes the end date in the other
     * slot.
     */
    private void pickEndTime() {
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null,
                AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String dateString) {
                        super.finish(dateString);
                        // The dialog returns slash-separated dates, which are converted to dashes
                        // to match the labels. Picking a different date switches the period label
                        // to custom; re-picking the same date keeps the preset label.
                        if (!tvEndTime.getText().toString().equals(dateString.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvEndTime.setText(dateString.replace("/", "-"));
                        // A new range starts a fresh list: paging restarts, and the next
                        // successful response clears courseDetails.
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    /**
     * Mirrors pickEndTime for the start label, passing the end date's timestamp as the dialog
     * bound.
     */
    private void pickStartTime() {
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "",
                AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"), null, new CallBack() {
                    @Override
                    public void finish(String dateString) {
                        super.finish(dateString);
                        if (!tvStartTime.getText().toString().equals(dateString.replace("/", "-"))) {
                            tvSelectTime.setText(R.string.custom);
                        }
                        tvStartTime.setText(dateString.replace("/", "-"));
                        pageIndex = 0;
                        getData();
                    }
                });
    }

    public void getData() {
        // The range is read from the two date labels at call time, in yyyy-MM-dd form.
        StudioReportRequest.getInstance().getTraineeAllCourseReport(aty, courseType, traineeId,
                tvStartTime.getText().toString(), tvEndTime.getText().toString(), pageIndex, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Skips all UI updates if the activity is closing by the time the response
                        // arrives.
                        if (isFinishing()) {
                            return;
                        }
                        // Example: after the first success pageIndex is 1. If totalPages is 3,
                        // then 3 > 1 keeps load-more on. After the third page pageIndex is 3, 3 >
                        // 3 is false, and load-more turns off. With no parsed page at all,
                        // load-more stays off.
                        if (dataInPage != null) {
                            if (dataInPage.getTotalPages() > pageIndex) {
                                mAdapter.setEnableLoadMore(true);
                            } else {
                                mAdapter.setEnableLoadMore(false);
                            }
                        } else {
                            mAdapter.setEnableLoadMore(false);
                        }
                        mAdapter.loadMoreComplete();
                        // Shows or hides the empty layout depending on whether the adapter holds
                        // any items.
                        setNoDataUI(el, "", "", mAdapter.getData());
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        if (isFinishing()) {
                            return;
                        }

                        // Stored in a field so that onFinish can read its page count.
                        dataInPage = (DataInPage<CourseDetail>) JsonUtils.object(t, new TypeToken<DataInPage<CourseDetail>>() {
                        }.getType());
                        // A response for page 0 replaces the list instead of appending to it.
                        if (pageIndex == 0) {
                            courseDetails.clear();
                        }
                        // pageIndex is advanced on every success, so it equals the number of pages
                        // loaded since the last reset.
                        pageIndex++;
                        courseDetails.addAll(dataInPage.getData());
                        // The same list instance is set again after every page, so the adapter
                        // shows all pages loaded so far.
                        mAdapter.setNewData(courseDetails);
                    }
                });
    }

    private void getList() {

    }

    @OnClick({R.id.iv_start_time, R.id.tv_start_time, R.id.iv_end_time, R.id.tv_end_time, R.id.tv_select_time
            , R.id.rl_course, R.id.rl_trainee})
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
                // Period list: position 0 sets both dates to today, 1 to this month's first and
                // last day, and any other position to last month's first and last day. It then
                // reloads from page 0.
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int pos) {
                        super.finish(pos);
                        timeType = pos;
                        tvSelectTime.setText(timeItems[pos]);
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
                        pageIndex = 0;
                        getData();
                    }
                });
                break;
            case R.id.rl_course:
                // Position 0 maps to courseType 3, and positions 1 and 2 are sent unchanged. The
                // label is set to the chosen entry's text.
                UIHelper.create().getListDialog(aty, "", new String[]{"全部课程", "私教课", "团课"}, new CallBack() {
                    @Override
                    public void finish(int pos) {
                        super.finish(pos);
                        if (pos == 0) {
                            courseType = 3;
                            tvAllCourse.setText("全部课程");
                        } else {
                            courseType = pos;
                            if (pos == 1) {
                                tvAllCourse.setText("私教课");
                            } else {
                                tvAllCourse.setText("团课");
                            }
                        }
                        pageIndex = 0;
                        getData();
                    }
                });
                break;
            case R.id.rl_trainee:
                // Opens trainee selection. The choice comes back through onEvent rather than as an
                // activity result.
                SelectTraineeActivity.getNewInstance(aty, 4);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData, so this instance stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates tvTrainee. It replaces the trainee filter and
     * reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectTraineeEvent event) {
        tvTrainee.setText(event.getName());
        traineeId = event.getTraineeId();
        pageIndex = 0;
        getData();
    }
}
