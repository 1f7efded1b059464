/*
 * Shows a studio's lesson-consumption report for a date range as two pie charts, count and value,
 * plus a list that a tab switches between per-course and per-member rows. The launch flags select
 * group-course or training-class mode, which sets the title, hides the tabs and is sent with every
 * request. Changing either date or the preset range calls getData. Its success callback stores the
 * parsed result in studioCourseConsumeData, rebuilds both charts and the totals, and fills the
 * list for the current tab. The tab listener, row taps and the detail button all read that stored
 * result.
 */
package com.tortelin.consultant.ui.chart.studio;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.CourseChartCourseAdapter;
import com.tortelin.consultant.adapter.studio.CourseChartTraineeAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.domain.studio.StudioCourseConsumeData;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.studio.StudioRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.tabs.TabLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseChartActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.iv_start_time)
    public ImageView ivStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    public ImageView ivEndTime;
    @BindView(R.id.pc_number)
    public PieChart pcNumber;
    @BindView(R.id.pc_amount)
    public PieChart pcAmount;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.el)
    public EmptyLayout el;
    public CourseChartCourseAdapter mCourseChartCourseAdapter;
    public CourseChartTraineeAdapter mCourseChartTraineeAdapter;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    public String[] timeItems;
    public int timeType = 1;
    @BindView(R.id.tv_course_count)
    public TextView tvCourseCount;
    @BindView(R.id.tv_course_amount)
    public TextView tvCourseAmount;
    @BindView(R.id.rl_trainee_title)
    public RelativeLayout rlTraineeTitle;
    @BindView(R.id.cl_chart)
    public ConstraintLayout clChart;
    public boolean isGroupCourse;
    public boolean isTraining;

    /**
     * Writes the two mode flags into the bundle under the keys initData reads back, then starts
     * the activity through the caller's BaseActivity.
     */
    public static void getNewInstance(Activity aty, boolean isGroupCourse, boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGroupCourse", isGroupCourse);
        bundle.putBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, CourseChartActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_course_data_chart);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isGroupCourse = b.getBoolean("isGroupCourse");
            isTraining = b.getBoolean("isTraining");
        }
        tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
        tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
        timeItems = getResources().getStringArray(R.array.select_report_time);
        tvSelectTime.setText(timeItems[timeType]);
        // In group or training mode the tab row is hidden, so the list stays on the per-course tab
        // selected in initWidget.
        if (isGroupCourse || isTraining) {
            tl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        // 标题栏初始化
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title comes from the mode flags, with group mode checked before training mode.
        if (isGroupCourse) {
            titleBar.setTitle("团课上课业绩");
        } else if (isTraining) {
            titleBar.setTitle("培训班上课业绩");
        } else {
            titleBar.setTitle("上课业绩");
        }
        titleBar.setRightText("明细");
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // studioCourseConsumeData stays null until the first successful response, so
                // tapping before then only shows a toast.
                if (studioCourseConsumeData == null) {
                    ViewInject.toast("数据还未加载，请稍候再试");
                } else {
                    // Opens the detail screen with -1L as both course and trainee id and labels
                    // meaning all courses and all members. It also passes the current range label,
                    // both dates and both lists from the last response.
                    CourseChartDetailActivity.getNewInstance(
                            aty,
                            tvSelectTime.getText().toString(),
                            tvStartTime.getText().toString(),
                            tvEndTime.getText().toString(),
                            -1L,
                            "全部课程",
                            -1L,
                            "全部会员",
                            studioCourseConsumeData.getConsumes(),
                            studioCourseConsumeData.getTraineeConsumes(),
                            isGroupCourse, isTraining);
                }
            }
        });

        // colors is declared further down, but instance field initializers run before any method,
        // so the adapter receives the filled array. Both adapters start with null data.
        mCourseChartCourseAdapter = new CourseChartCourseAdapter(null, colors);
        mCourseChartTraineeAdapter = new CourseChartTraineeAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCourseChartCourseAdapter);
        // A row exists only after setNewData filled the adapter from studioCourseConsumeData, so
        // the field is set by the time a row can be tapped. The tapped course's id and name
        // replace the all-courses values, and the member filter stays at -1L.
        mCourseChartCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseChartDetailActivity.getNewInstance(
                        aty,
                        tvSelectTime.getText().toString(),
                        tvStartTime.getText().toString(),
                        tvEndTime.getText().toString(),
                        mCourseChartCourseAdapter.getItem(position).getCourseId(),
                        mCourseChartCourseAdapter.getItem(position).getCourseName(),
                        -1L,
                        "全部会员",
                        studioCourseConsumeData.getConsumes(),
                        studioCourseConsumeData.getTraineeConsumes(),
                        isGroupCourse, isTraining);
            }
        });
        // Same as the course row handler, except the tapped member's id and name fill the member
        // filter and the course filter stays at -1L.
        mCourseChartTraineeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseChartDetailActivity.getNewInstance(
                        aty,
                        tvSelectTime.getText().toString(),
                        tvStartTime.getText().toString(),
                        tvEndTime.getText().toString(),
                        -1L,
                        "全部课程",
                        mCourseChartTraineeAdapter.getItem(position).getTraineeId(),
                        mCourseChartTraineeAdapter.getItem(position).getTraineeName(),
                        studioCourseConsumeData.getConsumes(),
                        studioCourseConsumeData.getTraineeConsumes(),
                        isGroupCourse, isTraining);
            }
        });
        // 第一个标签默认选中
        tl.addTab(tl.newTab().setText(titles[0]), true);
        // The first tab is selected before the listener is attached, so that selection triggers no
        // callback. The initial list is filled by getData's success path instead.
        tl.addTab(tl.newTab().setText(titles[1]));
        // Tab 0 shows the chart block and course rows. Tab 1 hides the charts, shows the member
        // header and member rows. The same RecyclerView swaps adapters. Without loaded data, the
        // empty state is given null.
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (studioCourseConsumeData != null) {
                    if (tab.getPosition() == 0) {//按课程
                        clChart.setVisibility(View.VISIBLE);
                        rlTraineeTitle.setVisibility(View.GONE);
                        mCourseChartCourseAdapter.setNewData(studioCourseConsumeData.getConsumes());
                        recyclerView.setAdapter(mCourseChartCourseAdapter);
                        setNoDataUI(el, "", "", mCourseChartCourseAdapter.getData());
                    } else {//按会员
                        clChart.setVisibility(View.GONE);
                        rlTraineeTitle.setVisibility(View.VISIBLE);
                        mCourseChartTraineeAdapter.setNewData(studioCourseConsumeData.getTraineeConsumes());
                        recyclerView.setAdapter(mCourseChartTraineeAdapter);
                        setNoDataUI(el, "", "", mCourseChartTraineeAdapter.getData());
                    }
                } else {
                    setNoDataUI(el, "", "", null);
                }
            }

            // Only selection changes matter, because each onTabSelected call fully rebuilds the
            // visible list.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置饼状图
        initPieChart(pcAmount);
        // Both charts are styled before getData runs, so setChartData only has to supply data.
        initPieChart(pcNumber);
        getData();
    }

    /**
     * Tab labels; the index of each label is the position that the tab listener and getData's
     * success path test.
     */
    public String[] titles = new String[]{"按课程", "按会员"};

    /**
     * Opens a date dialog seeded with the current end date. The start date's timestamp goes into
     * the slot that pickStartTime fills with the end date, so each picker is given the opposite
     * end of the range.
     */
    private void pickEndTime() {
        Long startTime = AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd");
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null, startTime, new CallBack() {
            @Override
            public void finish(String endTime) {
                super.finish(endTime);
                // The dialog returns dates with "/" separators, so they are converted to "-" to
                // compare with and store in the yyyy-MM-dd text. The preset label becomes custom
                // only if the date actually changed. A refetch happens either way.
                if (!tvEndTime.getText().toString().equals(endTime.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                tvEndTime.setText(endTime.replace("/", "-"));
                getData();
            }
        });
    }

    /**
     * Mirror of pickEndTime: seeds the dialog with the start date and passes the end date's
     * timestamp as the other bound.
     */
    private void pickStartTime() {
        Long endTime = AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd");
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "", endTime, null, new CallBack() {
            @Override
            public void finish(String startTime) {
                super.finish(startTime);
                if (!tvStartTime.getText().toString().equals(startTime.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }

                tvStartTime.setText(startTime.replace("/", "-"));
                getData();
            }
        });
    }


    /**
     * Shared styling for both charts. Values are shown as percentages of the whole. The
     * description and legend are off. The hole and the translucent ring both use radius 65, so no
     * separate ring is visible. Tap highlighting is disabled, so only the highlight set in
     * setChartData appears.
     */
    private void initPieChart(PieChart pc) {
        pc.setUsePercentValues(true);
        pc.getDescription().setEnabled(false);
        pc.setExtraOffsets(5, 10, 5, 5);
        pc.setDragDecelerationFrictionCoef(0.95f);
        pc.setDrawHoleEnabled(true);
        pc.setHoleColor(Color.WHITE);
        pc.setTransparentCircleColor(Color.WHITE);
        pc.setTransparentCircleAlpha(110);
        pc.setHoleRadius(65f);
        pc.setTransparentCircleRadius(65f);
        pc.setDrawCenterText(false);
        pc.setRotationAngle(90);
        pc.setRotationEnabled(true);
        pc.setHighlightPerTapEnabled(false);
        pc.getLegend().setEnabled(false);
    }

    /**
     * Builds one chart from the sorted data, where i == 0 uses each row's count and any other
     * value uses its amount. When no data is stored yet, an empty instance is created and assigned
     * to the field, giving a chart with no slices.
     */
    private void setChartData(int i, PieChart pc) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();
        if (studioCourseConsumeData == null) {
            studioCourseConsumeData = new StudioCourseConsumeData();
        }
        int j = 0;
        for (StudioCourseConsume courseConsume : studioCourseConsumeData.getSortData()) {
            if (i == 0) {
                // Counts are truncated to int before becoming float slice values, while amounts
                // are converted from double to float.
                entries.add(new PieEntry(courseConsume.getCount().intValue(), ""));
            } else {
                entries.add(new PieEntry((float) courseConsume.getAmount().doubleValue(), ""));
            }

            // Slice colors cycle through the six entries of colors by index. For example, the
            // seventh row (j = 6) gets colors[0] again.
            colorList.add(aty.getResources().getColor(colors[j++ % 6]));
        }

        // Slice labels are empty strings, so only the percentage text is drawn on each slice.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        colorList.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colorList);
        dataSet.setDrawValues(true);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        pc.setData(data);
        // Highlights the entry at x 0 of data set 0, offset by the 5f selection shift.
        pc.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        pc.invalidate();
    }

    /**
     * Last parsed response. It is null until the first success, is replaced on every later
     * success, and is kept unchanged when a request fails.
     */
    public StudioCourseConsumeData studioCourseConsumeData;
    /**
     * Six chart color resources, shared by the pie slices and the course adapter so a course row's
     * color matches its slice.
     */
    public int[] colors = new int[]{
            R.color.colorChart1,
            R.color.colorChart2,
            R.color.colorChart3,
            R.color.colorChart4,
            R.color.colorChart5,
            R.color.colorChart6,
    };

    /**
     * Requests consumption data for the dates shown in the two text views, together with both mode
     * flags. Every date or preset change calls this, and results are applied only in onSuccess.
     */
    public void getData() {
        StudioRequest.getInstance().getStudioCourseConsumes(
                aty,
                tvStartTime.getText().toString(),
                tvEndTime.getText().toString(),
                isGroupCourse, isTraining,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Returns early when the bound views are null, so a response that arrives
                        // without views does nothing.
                        if (tvCourseCount == null) {
                            return;
                        }
                        studioCourseConsumeData = JsonUtils.object(t, StudioCourseConsumeData.class);
                        studioCourseConsumeData.getSortData();
                        setChartData(0, pcNumber);
                        setChartData(1, pcAmount);
                        // Each total is shown under its label on a second line, such as the count
                        // label followed by a newline and the total count.
                        tvCourseCount.setText(AppHelper.startBuilder("数量(节)\n").append(studioCourseConsumeData.getTotalCount()).toString());
                        tvCourseAmount.setText(AppHelper.startBuilder("价值(元)\n").append(studioCourseConsumeData.getTotalAmount()).toString());
                        // The list is refilled for whichever tab is selected now, so a refresh
                        // keeps the user on the same tab.
                        if (tl.getSelectedTabPosition() == 0) {//按课程
                            mCourseChartCourseAdapter.setNewData(studioCourseConsumeData.getConsumes());
                            setNoDataUI(el, "", "", mCourseChartCourseAdapter.getData());
                            recyclerView.setAdapter(mCourseChartCourseAdapter);
                        } else {//按会员
                            mCourseChartTraineeAdapter.setNewData(studioCourseConsumeData.getTraineeConsumes());
                            setNoDataUI(el, "", "", mCourseChartTraineeAdapter.getData());
                            recyclerView.setAdapter(mCourseChartTraineeAdapter);
                        }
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
                }
        );
    }

    @OnClick({R.id.iv_end_time, R.id.tv_end_time, R.id.iv_start_time, R.id.tv_start_time, R.id.tv_select_time})
    public void onViewClicked(View view) {
        // The date text and its icon open the same picker. tv_select_time opens the preset range
        // list.
        switch (view.getId()) {
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        // The chosen index maps to a range: 0 is today for both dates, 1 is the
                        // current month's first to last day, and any other index is the previous
                        // month. For example, picking index 2 fills last month's first and last
                        // days. The order of timeItems must follow this mapping. A new fetch then
                        // runs.
                        timeType = i;
                        tvSelectTime.setText(timeItems[timeType]);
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
                        getData();
                    }
                });
                break;
        }
    }
}
