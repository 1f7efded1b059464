/*
 * Shows trainee check-in statistics for a chosen date range as a pie chart with four per-period
 * counts and percentages beside it, plus a combined chart. The combined chart is a 24-hour bar
 * chart when start and end dates match, and a five-line chart across the days otherwise. Date
 * pickers and the preset list post a DataChartTimeEvent, which this fragment also subscribes to;
 * that handler picks the mode, fetches from AdminServerApiManager, and redraws. startTime,
 * endTime, the two cached reports and totalIncreaseCount are shared by the fetch callbacks and the
 * drawing methods. The check-in type from PreferUtils picks the totals and labels, and a
 * ChangeCheckInTypeEvent redraws from cached data without fetching again.
 */
package com.tortelin.consultant.ui.admin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseAdminFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.TraineeCheckInCountDayReport;
import com.tortelin.consultant.domain.admin.TraineeCheckInOneDayReport;
import com.tortelin.consultant.event.admin.ChangeCheckInTypeEvent;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.event.admin.GoToCheckInHistoriesEvent;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.ui.admin.CheckInDetailsActivity;
import com.tortelin.consultant.ui.admin.CheckInHistoryActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 到粉数据图表
 */
public class CheckInChartFragment extends BaseAdminFragment implements View.OnClickListener {

    @BindView(id = R.id.pieChart)
    public PieChart pieChart;
    @BindView(id = R.id.tv_start_time, click = true)
    public TextView tv_start_time;
    @BindView(id = R.id.tv_end_time, click = true)
    public TextView tv_end_time;
    @BindView(id = R.id.tv_details, click = true)
    public TextView tv_details;
    @BindView(id = R.id.tv_zero_eight)
    public TextView tv_zero_eight;
    @BindView(id = R.id.tv_morning)
    public TextView tv_morning;
    @BindView(id = R.id.tv_afternoon)
    public TextView tv_afternoon;
    @BindView(id = R.id.tv_night)
    public TextView tv_night;
    @BindView(id = R.id.combinedChart)
    public CombinedChart combinedChart;
    @BindView(id = R.id.tv_select_time, click = true)
    public TextView tv_select_time;
    @BindView(id = R.id.tv_zero_eight_percent)
    public TextView tv_zero_eight_percent;
    @BindView(id = R.id.tv_morning_percent)
    public TextView tv_morning_percent;
    @BindView(id = R.id.tv_afternoon_percent)
    public TextView tv_afternoon_percent;
    @BindView(id = R.id.tv_night_percent)
    public TextView tv_night_percent;
    @BindView(id = R.id.scrollView)
    public ScrollView mScrollView;
    @BindView(id = R.id.iv_refresh, click = true)
    public ImageView iv_refresh;

    /**
     * Index of the preset chosen in the list dialog. 0 sets both dates to today, 1 and every
     * higher position set a range ending at getBeforeDay(1).
     */
    public int timeType = 0;
    /**
     * Read from a string array resource. onEvent indexes it with 0, 1 and 2, so the array must
     * have at least three entries.
     */
    public String[] timeItems;
    /**
     * Both hold yyyy-MM-dd text. Whether the two are equal decides single-day mode (bars) or range
     * mode (lines) across the class.
     */
    public String startTime, endTime;
    /**
     * Cached once in initChart so that the fetch callbacks can change its range, label count and
     * formatter when the mode switches.
     */
    public XAxis combinedChartXAxis;
    /**
     * Per-day reports for range mode, replaced on each successful fetch and reversed. Line x value
     * i is labelled startTime plus i days, so labels are right only if the reversed list starts at
     * startTime with one entry per day.
     */
    public List<TraineeCheckInCountDayReport> traineeCheckInCountDayReports = new ArrayList<>();
    /**
     * Single-day report. The bar data and setDayChartData read it, and it stays cached so a
     * check-in type change can redraw without a fetch.
     */
    public TraineeCheckInOneDayReport traineeCheckInOneDayReport;
    /**
     * Denominator for the four percentages and the number in the pie centre. setChartData or
     * setDayChartData must set it before setRightUI and setPieChartData run.
     */
    public int totalIncreaseCount = 0;
    /**
     * Color resource ids. Indices 0 to 3 go with the four day periods and index 4 with the
     * whole-day line. Methods whose parameter is also named colors reach this array through
     * this.colors.
     */
    public static int[] colors = {R.color.colorPercent11, R.color.colorPercent10, R.color.colorPercent12, R.color.colorPercent13, R.color.colorPercent14};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initData runs, because initData writes to them at once.
        View mRootView = inflater.inflate(R.layout.activity_data_chart_check_in, container, false);
        AnnotateUtil.initBindView(this, mRootView);
        initData();
        return mRootView;
    }

    private void initData() {
        // Registration comes before any post, so the fragment's own DataChartTimeEvent posts reach
        // it. The guard stops a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Both dates start as today, so the first screen is in single-day mode and matches the BAR
        // draw order set in initChart.
        startTime = endTime = DateUtils.getNowTime("yyyy-MM-dd");
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        timeItems = getResources().getStringArray(R.array.check_in_time);
        tv_select_time.setText(timeItems[timeType]);
        initChart();
        tv_details.setVisibility(View.GONE);
        // Loads today's hourly report directly, without posting an event. isUpdate is false here,
        // while the refresh button passes true.
        getOneDayReport(false);
    }

    private void pickStartTime() {
        // The dialog opens on the date already shown. The end date's timestamp goes in the
        // argument slot where pickEndTime passes null, and pickEndTime passes the start date in
        // the other slot.
        final String defaultDate = tv_start_time.getText().toString();
        ViewInject.create().getDateDialog(_mActivity, defaultDate, "", AppHelper.getTimestampOfText(tv_end_time, "yyyy-MM-dd"), null, new CallBack() {
            @Override
            public void finish(String data) {
                super.finish(data);
                // The dialog may return dates with slashes, while the fields and
                // DataChartTimeEvent use dashes. A changed date switches the label to custom,
                // though onEvent later sets the label again from the final range.
                if (!tv_start_time.getText().toString().equals(data.replace("/", "-")))
                    tv_select_time.setText(R.string.custom);
                tv_start_time.setText(data.replace("/", "-"));
                // Posting, rather than fetching here, sends the change through onEvent, which sets
                // startTime and endTime and picks bar or line mode.
                EventBus.getDefault().post(new DataChartTimeEvent(tv_start_time.getText().toString(), tv_end_time.getText().toString()));
            }
        });
    }

    private void pickEndTime() {
        final String defaultDate = tv_end_time.getText().toString();
        ViewInject.create().getDateDialog(_mActivity, defaultDate, "", null, AppHelper.getTimestampOfText(tv_start_time, "yyyy-MM-dd"), new CallBack() {
            @Override
            public void finish(String data) {
                super.finish(data);
                // Same steps as pickStartTime, for the end date.
                if (!tv_end_time.getText().toString().equals(data.replace("/", "-")))
                    tv_select_time.setText(R.string.custom);
                tv_end_time.setText(data.replace("/", "-"));
                EventBus.getDefault().post(new DataChartTimeEvent(tv_start_time.getText().toString(), tv_end_time.getText().toString()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_refresh:
                // Refresh is only visible in single-day mode, so it reloads startTime's day report
                // and passes true for isUpdate.
                getOneDayReport(true);
                break;
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_details:
                // The details screen gets the cached per-day list plus a title. The title is one
                // date for a single day, or "start至end" for a range.
                if (tv_start_time.getText().toString().equals(tv_end_time.getText())) {
                    CheckInDetailsActivity.startActivity(getActivity(), (ArrayList<TraineeCheckInCountDayReport>) traineeCheckInCountDayReports, tv_start_time.getText().toString());
                } else {
                    CheckInDetailsActivity.startActivity(getActivity(), (ArrayList<TraineeCheckInCountDayReport>) traineeCheckInCountDayReports, tv_start_time.getText().toString() + "至" + tv_end_time.getText());
                }
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(_mActivity, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Sets both date fields for the chosen preset, then posts the range.
                        // onEvent then fetches and picks the label again from the dates.
                        timeType = position;
                        tv_select_time.setText(timeItems[position]);
                        if (timeType == 0) {
                            tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        } else if (timeType == 1) {
                            // The range runs from getBeforeDay(8) to getBeforeDay(1). The next
                            // branch covers every position other than 0 and 1, using
                            // getBeforeDay(31) to getBeforeDay(1).
                            tv_start_time.setText(DateUtils.getBeforeDay(8));
                            tv_end_time.setText(DateUtils.getBeforeDay(1));
                        } else {
                            tv_start_time.setText(DateUtils.getBeforeDay(31));
                            tv_end_time.setText(DateUtils.getBeforeDay(1));
                        }
                        EventBus.getDefault().post(new DataChartTimeEvent(tv_start_time.getText().toString(), tv_end_time.getText().toString()));
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the fragment's views after it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataChartTimeEvent event) {
        // An event with an empty start date falls back to the current month, from getMonthFirstDay
        // to getMonthLastDay.
        if (!StringUtils.isEmpty(event.getStartDate())) {
            startTime = event.getStartDate();
            endTime = event.getEndDate();
        } else {
            startTime = DateUtils.getMonthFirstDay("yyyy-MM-dd");
            endTime = DateUtils.getMonthLastDay("yyyy-MM-dd");
        }
        // Example: two equal dates give BAR order, show refresh, hide details and fetch one day.
        // Two different dates give LINE order and a range fetch. The fetches read the startTime
        // and endTime fields, so these must be set before the calls.
        if (startTime.equals(endTime)) {
            tv_details.setVisibility(View.GONE);
            iv_refresh.setVisibility(View.VISIBLE);
            combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                    CombinedChart.DrawOrder.BAR
            });
            getOneDayReport(false);
        } else {
            combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                    CombinedChart.DrawOrder.LINE
            });
            tv_details.setVisibility(View.VISIBLE);
            iv_refresh.setVisibility(View.GONE);
            getData();
        }

        //为时间选择框设置文字
        if (startTime.equals(endTime)) {
            // The label is worked out from the dates, so a custom pick that matches a preset range
            // shows that preset's name and not custom.
            tv_select_time.setText(timeItems[0]);
        } else if (startTime.equals(DateUtils.getBeforeDay(8)) && endTime.equals(DateUtils.getBeforeDay(1))) {
            tv_select_time.setText(timeItems[1]);
        } else if (startTime.equals(DateUtils.getBeforeDay(31)) && endTime.equals(DateUtils.getBeforeDay(1))) {
            tv_select_time.setText(timeItems[2]);
        } else {
            tv_select_time.setText(R.string.custom);
        }

        // The text fields are updated last, from the fields just set, so they always match the
        // range that was fetched.
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
    }

    private void initChart() {
        pieChart.setDescription(null);
        // The pie chart has a white hole of radius 58 and a translucent ring of radius 60. Touch
        // rotation and tap highlighting are on, and the legend and entry labels are off.
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(60f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.setDrawEntryLabels(false);
        // Percent mode stays off because setRightUI already puts percentages into the entries.
        // PercentFormatter only adds the percent sign to the value.
        pieChart.setUsePercentValues(false);

        // 隐藏Legend图例
        pieChart.getLegend().setEnabled(false);

        combinedChart.setDescription(null);
        combinedChart.setPinchZoom(true);
        combinedChart.setDrawGridBackground(false);
        // BAR matches the single-day mode the fragment starts in. onEvent swaps this to LINE for
        // ranges.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR
        });

        combinedChartXAxis = combinedChart.getXAxis();
        combinedChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        combinedChartXAxis.setDrawGridLines(false);
        // Fifteen labels at a granularity of 1 suit the 0 to 23 hour axis. getData lowers the
        // count to 7 in range mode.
        combinedChartXAxis.setLabelCount(15);
        combinedChartXAxis.setGranularity(1f); // only whole-unit intervals

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        // Pins the bottom of the left axis at 0, and the right axis is hidden, so the bars and
        // lines share one scale that starts at zero.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);


        Legend l = combinedChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the scroll view lets the scroll view intercept again, which undoes a
                // block left by an earlier chart touch.
                combinedChart.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
        /**
         * ScrollView与MPAndroidChart冲突的触摸事件解决方法
         */
        combinedChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that starts on the chart stops the parent from intercepting, so drags
                // pan or zoom the chart and do not scroll the page. Returning false lets the chart
                // handle the event too.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }

    private SpannableString generateCenterSpannableText(String type, long totalCount) {
        // The type label and the count sit on two lines. The span starts at type.length(), so it
        // covers the newline and the number. For type "T" and count 42 it covers characters 1 to
        // 4, which draws "42" at 1.7 times the size.
        SpannableString s = new SpannableString(type + "\n" + totalCount);
        s.setSpan(new RelativeSizeSpan(1.7f), type.length(), s.length(), 0);
        return s;
    }

    private PieEntry getPieEntry(float value, String name) {
        return new PieEntry(value, name);
    }

    /**
     * 设置圆形图数据
     */
    public void setPieChartData(ArrayList<PieEntry> yVals1, ArrayList<Integer> colors) {
        // The entries and colors arrive from setRightUI in matching order, four of each, and one
        // more color is appended here.
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        //设置饼图颜色
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        dataSet.setDrawValues(true);

        PieData data = new PieData(dataSet);
        // With percent mode off, PercentFormatter shows each entry's stored value, already a
        // percentage, with a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // 取消高亮效果
        pieChart.highlightValues(null);

        // 设置饼图中间数字
        pieChart.setCenterText(generateCenterSpannableText(_mActivity.getString(PreferUtils.getCheckInType(AppContext.mCtx) == 0 ? R.string.all_check_in_times : R.string.all_check_in_count), totalIncreaseCount));

        pieChart.invalidate();
    }

    /**
     * 设置饼图右侧UI
     */
    public void setRightUI(int dayPeriod1IncreaseCount, int dayPeriod2IncreaseCount, int dayPeriod3IncreaseCount, int dayPeriod4IncreaseCount, ArrayList<PieEntry> yVals1, ArrayList<Integer> colors) {

        // Each percentage is count divided by totalIncreaseCount times 100, or 0 when the total is
        // 0. When the total is the distinct count (type 1 in setChartData), the four need not add
        // up to 100.
        float f1 = totalIncreaseCount == 0 ? 0 : ((float) dayPeriod1IncreaseCount / totalIncreaseCount) * 100;
        // Each call appends to the lists it is given, one entry and one color per period in the
        // order of colors 0 to 3. Callers pass new empty lists.
        yVals1.add(getPieEntry(f1, ""));
        colors.add(_mActivity.getResources().getColor(this.colors[0]));
        // Rounds to two decimals for the text only; the pie entry keeps the full value. Example: 1
        // of 3 gives 33.333334, times 100 gives 3333.3335, which rounds to 3333, so the text shows
        // 33.33.
        f1 = (float) Math.round(f1 * 100) / 100;
        tv_zero_eight_percent.setText(_mActivity.getString(R.string.zero_eight) + " " + f1 + "%");
        tv_zero_eight.setText(dayPeriod1IncreaseCount + "");


        // The next three blocks repeat the same steps for periods 2, 3 and 4, using color indices
        // 1, 2 and 3.
        float f2 = totalIncreaseCount == 0 ? 0 : ((float) dayPeriod2IncreaseCount / totalIncreaseCount) * 100;
        yVals1.add(getPieEntry(f2, ""));
        colors.add(_mActivity.getResources().getColor(this.colors[1]));
        f2 = (float) Math.round(f2 * 100) / 100;
        tv_morning_percent.setText(_mActivity.getString(R.string.eight_thirteen) + " " + f2 + "%");
        tv_morning.setText(dayPeriod2IncreaseCount + "");

        float f3 = totalIncreaseCount == 0 ? 0 : ((float) dayPeriod3IncreaseCount / totalIncreaseCount) * 100;
        yVals1.add(getPieEntry(f3, ""));
        colors.add(_mActivity.getResources().getColor(this.colors[2]));
        f3 = (float) Math.round(f3 * 100) / 100;
        tv_afternoon_percent.setText(_mActivity.getString(R.string.thirteen_eighteen) + " " + f3 + "%");
        tv_afternoon.setText(dayPeriod3IncreaseCount + "");

        float f4 = totalIncreaseCount == 0 ? 0 : ((float) dayPeriod4IncreaseCount / totalIncreaseCount) * 100;
        yVals1.add(getPieEntry(f4, ""));
        colors.add(_mActivity.getResources().getColor(this.colors[3]));
        f4 = (float) Math.round(f4 * 100) / 100;
        tv_night_percent.setText(_mActivity.getString(R.string.eighteen_twenty_two) + " " + f4 + "%");
        tv_night.setText(dayPeriod4IncreaseCount + "");
    }

    /**
     * 设置圆形图和右侧UI的数据
     */
    private void setChartData() {

        // Sums the per-day reports for the range view and then draws the period counts and the
        // pie.
        if (traineeCheckInCountDayReports == null)
            return;

        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<>();

        int dayPeriod1IncreaseCount = 0, dayPeriod2IncreaseCount = 0, dayPeriod3IncreaseCount = 0, dayPeriod4IncreaseCount = 0;
        // This local shadows the field, so the field is set through this further down.
        int totalIncreaseCount = 0;

        for (int i = 0; i < traineeCheckInCountDayReports.size(); i++) {
            dayPeriod1IncreaseCount += traineeCheckInCountDayReports.get(i).getDayPeriod1IncreaseCount();
            dayPeriod2IncreaseCount += traineeCheckInCountDayReports.get(i).getDayPeriod2IncreaseCount();
            dayPeriod3IncreaseCount += traineeCheckInCountDayReports.get(i).getDayPeriod3IncreaseCount();
            dayPeriod4IncreaseCount += traineeCheckInCountDayReports.get(i).getDayPeriod4IncreaseCount();
            totalIncreaseCount += traineeCheckInCountDayReports.get(i).getDistinctCount();
        }
        // Type 1 uses the sum of each day's distinct count as the total, and other types use the
        // sum of the four periods. Example: days (1,2,3,4) and (0,1,1,0) give periods 1, 3, 4 and
        // 4, and a type-0 total of 12.
        if (PreferUtils.getCheckInType(AppContext.mCtx) == 1) {
            this.totalIncreaseCount = totalIncreaseCount;
        } else {
            this.totalIncreaseCount = dayPeriod1IncreaseCount + dayPeriod2IncreaseCount + dayPeriod3IncreaseCount + dayPeriod4IncreaseCount;
        }

        setRightUI(dayPeriod1IncreaseCount, dayPeriod2IncreaseCount, dayPeriod3IncreaseCount, dayPeriod4IncreaseCount, yVals1, colors);

        setPieChartData(yVals1, colors);
    }

    private void setDayChartData() {

        // Does nothing until a day report has been loaded, so a type change event before the first
        // fetch redraws nothing here.
        if (traineeCheckInOneDayReport == null)
            return;

        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<>();

        int dayPeriod1IncreaseCount = traineeCheckInOneDayReport.getDayPeriod1IncreaseCount(), dayPeriod2IncreaseCount = traineeCheckInOneDayReport.getDayPeriod2IncreaseCount(), dayPeriod3IncreaseCount = traineeCheckInOneDayReport.getDayPeriod3IncreaseCount(), dayPeriod4IncreaseCount = traineeCheckInOneDayReport.getDayPeriod4IncreaseCount();
        // The day total comes from getDayIncreaseCount for every check-in type, unlike the range
        // path, which switches on the type.
        int totalIncreaseCount = traineeCheckInOneDayReport.getDayIncreaseCount();

        this.totalIncreaseCount = totalIncreaseCount;

        setRightUI(dayPeriod1IncreaseCount, dayPeriod2IncreaseCount, dayPeriod3IncreaseCount, dayPeriod4IncreaseCount, yVals1, colors);

        setPieChartData(yVals1, colors);
    }

    /**
     * 获取一段区间折线图数据
     */
    public void getData() {
        // On failure the server message is shown and the charts keep their old data. On success
        // the list is replaced, the axis is set for dates, and the lines and then the pie are
        // redrawn.
        AdminServerApiManager.getInstance().getTraineeCheckInChart(getActivity(), startTime, endTime, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                traineeCheckInCountDayReports = JsonUtils.listObject(t, new TypeToken<List<TraineeCheckInCountDayReport>>() {
                }.getType());

                // Reversed so that list index i lines up with the label for startTime plus i days
                // from the formatter below.
                Collections.reverse(traineeCheckInCountDayReports);

                // Clears the 0 to 23 bounds that single-day mode pins, so the axis fits the number
                // of days.
                combinedChartXAxis.resetAxisMaximum();
                combinedChartXAxis.resetAxisMinimum();

                combinedChartXAxis.setLabelCount(7);
                combinedChartXAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Turns x value i into the date i days after startTime, as yyyyMMdd. The
                        // formatter reads the startTime field when it draws, not a copy, so a
                        // later range change also changes these labels.
                        return DateUtils.addDay(startTime, (int) value, "yyyyMMdd");
                    }
                });

                // The lines draw before setChartData updates the pie and the period text. Both
                // read the list just parsed.
                setLineChart(getLineChartData());
                setChartData();
            }
        });
    }

    public LineData getLineChartData() {
        // Builds five line series with x set to the list index. Four come from the per-period
        // counts and one from each day's getDayIncreaseCount.
        if (traineeCheckInCountDayReports == null)
            return null;

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        ArrayList<Entry> entries3 = new ArrayList<>();
        ArrayList<Entry> entries4 = new ArrayList<>();
        ArrayList<Entry> entries5 = new ArrayList<>();// 全天

        for (int index = 0; index < traineeCheckInCountDayReports.size(); index++) {
            entries5.add(new Entry(index, traineeCheckInCountDayReports.get(index).getDayIncreaseCount()));

            entries1.add(new Entry(index, traineeCheckInCountDayReports.get(index).getDayPeriod1IncreaseCount()));
            entries2.add(new Entry(index, traineeCheckInCountDayReports.get(index).getDayPeriod2IncreaseCount()));
            entries3.add(new Entry(index, traineeCheckInCountDayReports.get(index).getDayPeriod3IncreaseCount()));
            entries4.add(new Entry(index, traineeCheckInCountDayReports.get(index).getDayPeriod4IncreaseCount()));
        }

        // 0-8点
        dataSets.add(getLineDataSet(entries1, _mActivity.getString(R.string.zero_eight), 0));

        // 8-13点
        dataSets.add(getLineDataSet(entries2, _mActivity.getString(R.string.eight_thirteen), 1));

        // 13-18点
        dataSets.add(getLineDataSet(entries3, _mActivity.getString(R.string.thirteen_eighteen), 2));

        // 18-22点
        dataSets.add(getLineDataSet(entries4, _mActivity.getString(R.string.eighteen_twenty_two), 3));

        // 全天
        LineDataSet lineDataSet = getLineDataSet(entries5, _mActivity.getString(PreferUtils.getCheckInType(AppContext.mCtx) == 0 ? R.string.all_check_in_times : R.string.all_check_in_count), 4);
        dataSets.add(lineDataSet);

        return new LineData(dataSets);
    }

    public LineDataSet getLineDataSet(ArrayList<Entry> yVals1, String label, int type) {
        LineDataSet set = new LineDataSet(yVals1, label);
        // type indexes the static colors array, so only 0 to 4 are valid. The periods use 0 to 3
        // and the whole-day line uses 4.
        set.setColor(_mActivity.getResources().getColor(colors[type]));
        set.setLineWidth(2.5f);
        set.setDrawCircles(false);
        set.setHighLightColor(_mActivity.getResources().getColor(colors[type % 9]));
        // Values and circles are turned off for each series, so the line chart shows bare smoothed
        // lines. setLineChart does not turn values back on.
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return set;
    }

    /**
     * 一天数据
     */
    public void getOneDayReport(boolean isUpdate) {
        // Fetches the report for startTime only, and endTime is not sent. isUpdate is passed
        // through unchanged: false on first load and range change, true from the refresh button.
        AdminServerApiManager.getInstance().getTraineeCheckInDayReport(getActivity(), startTime, isUpdate, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeCheckInOneDayReport = JsonUtils.object(t, TraineeCheckInOneDayReport.class);

                // Draws only when the report and its details map are present. Otherwise the chart
                // keeps its last data, though the report field has already been replaced.
                if (traineeCheckInOneDayReport != null && traineeCheckInOneDayReport.getDetails() != null) {

                    // Pins the axis to hours 0 to 23 with fifteen labels. getData resets these
                    // bounds for ranges.
                    combinedChartXAxis.setAxisMaxValue(23.0f);
                    combinedChartXAxis.setAxisMinValue(0.0f);
                    combinedChartXAxis.setLabelCount(15);

                    combinedChartXAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Labels each bar with its whole hour number and no suffix.
                            return AppHelper.appendIntAndString(new StringBuilder(), (int) value, "");
                        }
                    });

                    setBarChart(getDayReportBarData());
                    setDayChartData();

                }
            }
        });
    }

    private BarData getDayReportBarData() {
        if (traineeCheckInOneDayReport == null)
            return null;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        // Builds one bar per hour, 0 to 23, looked up by the hour as a string key such as "9". A
        // missing key gives 0. The check-in type is read on each pass.
        for (int i = 0; i <= 23; i++) {

            int checkInType = PreferUtils.getCheckInType(AppContext.mCtx);

            if (checkInType == 1) {
                float value = 0;
                // For type 1 the bars come from getHourDetails. If that map is null no entries are
                // added, so the data set is empty. Other types read getDetails, which
                // getOneDayReport checked is not null.
                if (null != traineeCheckInOneDayReport.getHourDetails()) {
                    value = (float) (traineeCheckInOneDayReport.getHourDetails().get(i + "") != null ? traineeCheckInOneDayReport.getHourDetails().get(i + "") : 0);
                    yVals1.add(new BarEntry(i, value));
                }

            } else {
                float value = (float) (traineeCheckInOneDayReport.getDetails().get(i + "") != null ? traineeCheckInOneDayReport.getDetails().get(i + "") : 0);
                yVals1.add(new BarEntry(i, value));
            }
        }

        BarDataSet set = new BarDataSet(yVals1, "客流");
        set.setColor(_mActivity.getResources().getColor(colors[1]));
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero bars get no value label. Example: details {"9": 5} gives a bar at x 9
                // labelled 5, and the other 23 bars are 0 with no label.
                return value == 0 ? "" : String.valueOf((int) value);
            }
        });

        BarData data = new BarData(set);
        // A width of 0.9 leaves a small gap between bars one x unit apart.
        data.setBarWidth(0.9f);
        data.setValueTextSize(12f);

        return data;
    }

    /**
     * 填充Bar数据
     */
    public void setBarChart(BarData barData) {
        // A null input, from a report not yet loaded, leaves the chart as it was.
        if (barData == null)
            return;
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);

        // clear() drops any earlier line data, so the combined data holds only the bars.
        // Highlights are turned off and bar values are shown.
        combinedChart.clear();
        combinedChart.setData(combinedData);
        combinedChart.getData().setHighlightEnabled(false);
        combinedChart.getData().setDrawValues(true);
        combinedChart.invalidate();
    }

    public void setLineChart(LineData lineData) {

        if (lineData == null)
            return;

        CombinedData data = new CombinedData();
        data.setData(lineData);

        // Same as setBarChart, but with line data and without turning values on, because each line
        // series turns its own values off.
        combinedChart.clear();
        combinedChart.setData(data);
        combinedChart.getData().setHighlightEnabled(false);
        combinedChart.invalidate();
    }

    /**
     * The default thread mode runs this on the posting thread, and it writes to views, so the
     * event must be posted from the main thread. It redraws from cached data in the current mode
     * and does not fetch.
     */
    @Subscribe
    public void onEvent(ChangeCheckInTypeEvent event) {
        if (startTime.equals(endTime)) {
            setBarChart(getDayReportBarData());
            setDayChartData();
        } else {
            setLineChart(getLineChartData());
            setChartData();
        }
    }

    @Subscribe
    public void onEvent(GoToCheckInHistoriesEvent event) {
        // Passes the shown preset label and the two shown dates to the history screen.
        CheckInHistoryActivity.getNewInstance(_mActivity, tv_select_time.getText().toString(), tv_start_time.getText().toString(), tv_end_time.getText().toString());
    }
}
