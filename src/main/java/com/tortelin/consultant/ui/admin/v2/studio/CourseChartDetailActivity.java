/*
 * Shows either sale records or class-consumption records for one card, course, trainee or seller
 * within a date range. The start and end text views hold the range, and every request reads it
 * from them. getNewInstance writes the ids into extras, leaving out the null ones. initData reads
 * them back with -1 defaults, and initWidget uses chartType and courseId to pick the title and
 * item layout. getData sends one of two requests depending on the same two values. Changing the
 * range goes through SelectTimeActivity and a DataChartTimeEvent, and waitingTimeSelectResult
 * makes this screen act only on events it asked for.
 */
package com.tortelin.consultant.ui.admin.v2.studio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.CourseChartDetailTraineeAdapter;
import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.domain.admin.studio.MembershipCardDepositLight;
import com.tortelin.consultant.domain.admin.studio.MembershipCardDepositObject;
import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.enums.admin.ChartType;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.StudioRequest;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.ui.admin.v2.SelectTimeActivity;
import com.tortelin.consultant.utils.CourseChartTimeDisplayHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseChartDetailActivity extends BaseReportRangeActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(click = true, id = R.id.tv_select_time) public TextView tvSelectTime;
    @BindView(id = R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(click = true, id = R.id.tv_start_time) public TextView tvStartTime;
    @BindView(click = true, id = R.id.iv_start_time) public ImageView ivStartTime;
    @BindView(click = true, id = R.id.tv_end_time) public TextView tvEndTime;
    @BindView(click = true, id = R.id.iv_end_time) public ImageView ivEndTime;
    @BindView(id = R.id.el) public EmptyLayout el;

    public CourseChartDetailTraineeAdapter mAdapter;
    /**
     * Holds a ChartType value, or -1 when the extra is absent.
     */
    public int chartType;
    public long cardId;
    public String[] timeItems;
    public String timeTypeStr;
    public int timeType = 1;
    /**
     * These ids are -1 when the caller passed null, because getNewInstance then leaves the key out
     * and initData falls back to -1.
     */
    public long traineeId;
    public long sellerId;
    public List<MembershipCardDepositLight> datas;
    public long courseId;
    /**
     * Extra card ids sent to the sale-detail request; it is filled by copying the list from the
     * extras.
     */
    public ArrayList<Long> cardIds = new ArrayList<>();
    public int studioCardType;
    /**
     * Set only by openTimeFilter and cleared by onEvent or onResume, so at most one range event is
     * accepted per opening of the filter.
     */
    public boolean waitingTimeSelectResult = false;
    public boolean isDefaultTimeDisplay = true;

    // 根据时间动态显示明细页筛选按钮文案。
    private void applyDetailTimeDisplay(boolean isDefaultTimeDisplay, String timeTypeText) {
        // A description containing "-" is treated as an explicit date span and labelled custom;
        // any other text goes to the helper together with the shown dates.
        this.isDefaultTimeDisplay = isDefaultTimeDisplay;
        if (timeTypeText.contains("-")) {
            tvSelectTime.setText("自定义");
        } else {
            tvSelectTime.setText(CourseChartTimeDisplayHelper.resolveDisplayText(
                    isDefaultTimeDisplay, timeTypeText, tvStartTime.getText().toString(), tvEndTime.getText().toString()));
        }
        // Every call in this class passes false, so the label is always drawn in colorPrimary.
        tvSelectTime.setTextColor(getResources().getColor(this.isDefaultTimeDisplay ? R.color.colorFont6 : R.color.colorPrimary));
    }

    public static void getNewInstance(Activity aty,
                                      String timeTypeStr,
                                      String startDate,
                                      String endDate,
                                      Long cardId,
                                      Long courseId,
                                      Long traineeId,
                                      Long sellerId,
                                      int chartType,
                                      int studioCardType
    ) {
        // Convenience overload that sends an empty card-id list.
        getNewInstance(aty, timeTypeStr, startDate, endDate, cardId,
                courseId, traineeId, sellerId, chartType, studioCardType, new ArrayList<Long>());
    }

    public static void getNewInstance(Activity aty,
                                      String timeTypeStr,
                                      String startDate,
                                      String endDate,
                                      Long cardId,
                                      Long courseId,
                                      Long traineeId,
                                      Long sellerId,
                                      int chartType,
                                      int studioCardType,
                                      ArrayList<Long> cardIds
    ) {
        // Null ids are not written, so the receiving side can tell an absent id from a real value
        // by its -1 default; chartType and studioCardType are always written.
        Bundle b = AppHelper.bundleOfTwoStrings("timeTypeStr", timeTypeStr, "startDate", startDate);
        b.putString("endDate", endDate);
        if(cardId!=null) {
            b.putLong("cardId", cardId);
        }
        if(courseId!=null) {
            b.putLong("courseId", courseId);
        }
        if(traineeId!=null) {
            b.putLong("traineeId", traineeId);
        }
        if(sellerId!=null) {
            b.putLong("sellerId", sellerId);
        }
        b.putInt("chartType", chartType);
        b.putInt("studioCardType", studioCardType);
        // The list is sent as a Serializable and cast back to ArrayList<Long> in initData.
        b.putSerializable("cardIds", cardIds);
        ((BaseActivity) aty).showActivity(aty, CourseChartDetailActivity.class, b);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_course_detail_data_chart);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        timeItems = getResources().getStringArray(R.array.select_report_time);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            cardId = b.getLong("cardId", -1L);
            traineeId = b.getLong("traineeId", -1L);
            sellerId = b.getLong("sellerId", -1L);
            chartType = b.getInt("chartType", -1);
            studioCardType = b.getInt("studioCardType", 0);
            courseId = b.getLong("courseId", -1L);
            // When the extra is present it replaces the contents of the existing list instead of
            // the field itself.
            ArrayList<Long> serializableCardIds = (ArrayList<Long>) b.getSerializable("cardIds");
            if (serializableCardIds != null) {
                cardIds.clear();
                cardIds.addAll(serializableCardIds);
            }
            timeTypeStr = b.getString("timeTypeStr", "");
            // Bundle.getString with a default falls back when the key is missing or null, so an
            // absent start date becomes the first day of this month in yyyy-MM-dd.
            tvStartTime.setText(b.getString("startDate", DateUtils.getMonthFirstDay("yyyy-MM-dd") ));
            tvEndTime.setText(b.getString("endDate", DateUtils.getMonthLastDay("yyyy-MM-dd") ));
            applyDetailTimeDisplay(false, timeTypeStr);
        } else {
            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
            applyDetailTimeDisplay(false, "");
        }
        // Registered only after the range views are filled, so getData and any event both see the
        // incoming range.
        EventBus.getDefault().register(this);
        getData();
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
        // Sale charts get a sale-detail title and course charts a class-detail title; any other
        // chartType, including -1, leaves the title unset.
        if (chartType == ChartType.TRAINING_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DATA.value()
        ) {
            titleBar.setTitle("销售明细");
        } else if (chartType == ChartType.TRAINING_COURSE.value()) {
            titleBar.setTitle("上课明细");
        } else if (chartType == ChartType.TRAINING_SALER_SALE_DATA.value() || chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
            titleBar.setTitle("销售明细");
        } else if (chartType == ChartType.TRAINER_COURSE.value()) {
            titleBar.setTitle("上课明细");
        }

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);

        // Layout choice: TRAINER_COURSE keeps this default, the two trainer-sale types use the
        // trainee-course item, and every other type switches to the group item only when a course
        // id was given.
        int layoutId = R.layout.admin_studio_course_data_chart_detail_trainee_item;
        if (chartType == ChartType.TRAINER_COURSE.value()) {
            // trainer course keeps the default item layout
        } else if (chartType == ChartType.TRAINER_SALE_DATA.value() ||
                chartType == ChartType.TRAINER_SALE_DETAIL_DATA.value()) {
            layoutId = R.layout.item_chart_trainee_course;
        } else {
            if(courseId != -1L) {
                layoutId = R.layout.studio_group_course_data_chart_detail_trainee_item;
            }
        }

        // The boolean tells the adapter whether a specific course was requested (courseId is not
        // -1).
        mAdapter = new CourseChartDetailTraineeAdapter(layoutId, null, courseId != -1L, chartType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows without a trainee id cannot be opened.
                if (mAdapter.getItem(position ).getTraineeId() != null) {
                    TraineeDetailActivity.getNewInstance(aty, mAdapter.getItem(position ).getTraineeId());
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // The label and all four start/end date views open the same filter.
            case R.id.tv_select_time:
            case R.id.iv_end_time:
            case R.id.iv_start_time:
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                openTimeFilter();
                break;
            default:

        }
    }

    private void openTimeFilter() {
        // Set before launching so that the returning DataChartTimeEvent is accepted by onEvent.
        waitingTimeSelectResult = true;
        // The dates currently shown are passed as the initial selection.
        SelectTimeActivity.getNewInstance(aty, tvStartTime.getText().toString(), tvEndTime.getText().toString(), false);
    }

    public void getData() {
        el.setErrorType(EmptyLayout.NETWORK_LOADING);
        // The sale endpoint is used when no course id was given and the chart is not a
        // trainer-course chart, and always for TRAINER_SALE_DATA. For example, TRAINING_COURSE
        // with courseId 5 takes the consumption branch, while TRAINING_SALE_DATA with no course id
        // takes the sale branch.
        if ((courseId == -1L && chartType != ChartType.TRAINER_COURSE.value()) || chartType == ChartType.TRAINER_SALE_DATA.value()) {
            StudioRequest.getInstance().getSaleDetail(
                    aty,
                    tvStartTime.getText().toString(),
                    tvEndTime.getText().toString(),
                    cardId,
                    traineeId,
                    sellerId,
                    ChartType.valueOf(chartType).toString().contains("培训"),
                    studioCardType,
                    cardIds,
                    new HttpCallBack() {
                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);

                            ViewInject.toast(strMsg);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            setNoDataUI(el, "", "",mAdapter.getData());
                        }

                        @Override
                        public void onSuccess(String strResult) {
                            super.onSuccess(strResult);
                            // The adapter and range are left untouched when titleBar is null.
                            if (titleBar == null) return;
                            MembershipCardDepositObject cds = JsonUtils.object(strResult, MembershipCardDepositObject.class);
                            datas = cds.getDeposits();
                            // Stores the report range returned with the deposits through the base
                            // activity.
                            setReportRange(cds.getReportRange());
                            mAdapter.setNewData(datas);
                        }
                    }
            );
        } else {

            // The consumption request takes the range, course and trainer in one object; sellerId
            // is sent as the trainer id.
            SearchDateRange dateRange = new SearchDateRange();
            dateRange.setStartDate(tvStartTime.getText().toString());
            dateRange.setEndDate(tvEndTime.getText().toString());
            dateRange.setCourseId(courseId);
            dateRange.setTrainerId(sellerId);

            // Only TRAINING_COURSE maps to the training-class type; every other chart type
            // reaching this branch, including TRAINER_COURSE, is queried as private course.
            CourseType courseType  =  chartType == ChartType.TRAINING_COURSE.value() ? CourseType.TRAINING_CLASS
                    : CourseType.Private;

            StudioRequest.getInstance().getCourseConsumeInfo(
                    aty,
                    dateRange,
                    traineeId,
                    courseType.value(),
                    new HttpCallBack() {

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            setNoDataUI(el, "", "",mAdapter.getData());
                        }

                        @Override
                        public void onSuccess(String strResult) {
                            super.onSuccess(strResult);
                            if (titleBar == null) return;
                            // The response is a bare JSON array of the same row type used by the
                            // sale branch, so one adapter serves both.
                            datas = JsonUtils.arrayListObject(strResult, new TypeToken<List<MembershipCardDepositLight>>() { }.getType());
                            mAdapter.setNewData(datas);
                        }
                    }
            );
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked before unregistering, since EventBus throws if an unregistered subscriber is
        // removed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DataChartTimeEvent e) {
        // Events from other screens, or arriving after the flag was cleared, are ignored here.
        if (!waitingTimeSelectResult) return;
        waitingTimeSelectResult = false;
        tvStartTime.setText(e.getStartDate());
        tvEndTime.setText(e.getEndDate());
        // Passing the event's description lets a span containing "-" show as custom.
        applyDetailTimeDisplay(false, e.getDateDesc());
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen drops the pending state, so an event delivered after resume no
        // longer changes the range.
        if (waitingTimeSelectResult && !isFinishing()) {
            waitingTimeSelectResult = false;
        }
    }
}
