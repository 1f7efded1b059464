/*
 * Shows group-course class consumption for a date range, with two tabs that swap one RecyclerView
 * between a per-course adapter (with the pie chart area shown) and a per-trainer adapter (chart
 * area hidden). The range lives only in the start, end and period text views. initData fills them
 * from launch extras or the current month, and the date pickers and the period list rewrite them
 * and then call getData. The refresh flags record that the range changed while the other tab was
 * showing, so selecting that tab calls getData again. Detail taps copy the same three text views
 * into a SearchDateRange for CourseValueChartDetailActivity.
 */
package com.tortelin.consultant.ui.admin.v2.studio;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.studio.GroupCourseChartCourseAdapter;
import com.tortelin.consultant.adapter.admin.studio.GroupCourseChartTrainerAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.studio.CourseConsumeDetail;
import com.tortelin.consultant.domain.admin.value.SearchDateRange;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.tortelin.consultant.enums.CourseType;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.ui.admin.v2.value.CourseValueChartDetailActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.tabs.TabLayout;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GroupCourseConsumeChartActivity extends BaseActivity {
    @BindView(id = R.id.tl)
    public TabLayout tl;
    @BindView(id = R.id.el)
    public EmptyLayout el;
    @BindView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Both adapters are built in initWidget with no data, and the tab listener swaps them into the
     * shared recyclerView.
     */
    public GroupCourseChartCourseAdapter mCourseChartCourseAdapter;
    public GroupCourseChartTrainerAdapter mCourseChartTrainerAdapter;

    //饼状图表
    @BindView(id = R.id.pc_amount)
    public PieChart pcAmount;
    @BindView(id = R.id.pc_number)
    public PieChart pcNumber;
    @BindView(id = R.id.tv_course_count)
    public TextView tvCourseCount;
    @BindView(id = R.id.tv_course_amount)
    public TextView tvCourseAmount;

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;

    @BindView(id = R.id.cl_chart)
    public ConstraintLayout clChart;

    @BindView(click = true, id = R.id.iv_start_time)
    public ImageView ivStartTime;
    @BindView(click = true, id = R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(click = true, id = R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(click = true, id = R.id.iv_end_time)
    public ImageView ivEndTime;
    @BindView(click = true, id = R.id.tv_end_time)
    public TextView tvEndTime;

    @BindView(id = R.id.rl_trainee_title)
    public RelativeLayout rlTraineeTitle;

    public CourseConsumeDetail courseConsumeDetail;
    public List<StudioCourseConsume> studioCourseConsumes;
    /**
     * Starts at 1, so when no period text is passed initData labels the selector with
     * timeItems[1]; widgetClick overwrites it with the picked list index.
     */
    public int timeType = 1;//0今天 1本月 其余上月
    public String[] timeItems;
    public String timeTypeStr;

    /**
     * Replaced in initWidget by course and trainer labels before the tabs are created, so these
     * initial values are never put on a tab.
     */
    public String[] titles = {"按卡种", "按销售"};
    /**
     * Color resource IDs, not resolved color values; the array is handed to the course adapter.
     */
    public int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6};
    public int chartType = 0;
    public int type = 1;
    public long id;
    /**
     * Overwritten with the lesson unit in initWidget before it is passed to the trainer adapter.
     */
    public String unit = "张";
    /**
     * One stale flag per tab (index 0 courses, index 1 trainers); widgetClick sets the flag of the
     * tab not showing, and onTabSelected checks it.
     */
    public boolean[] refresh = {false, false};

    /**
     * 打开图表页面
     *
     * @param aty       当前页面
     * @param chartType 图表类型
     */
    public static void getNewInstance(Activity aty, int chartType) {
        // Only chartType is put in the extras, so initData reads Bundle defaults for the rest:
        // type 0, id -1, empty period text, and the current month.
        Bundle bundle = new Bundle();
        bundle.putInt("chartType", chartType);
        ((BaseActivity) aty).showActivity(aty, GroupCourseConsumeChartActivity.class, bundle);
    }

    /**
     * Applies the same styling to both charts: percent values, a white hole at 65% with a
     * transparent ring of the same radius, start rotation of 90 degrees, manual rotation on, and
     * tap highlighting and the legend off.
     */
    private void initPieChart(PieChart pieChart) {
        //初始化饼状图
        pieChart.setUsePercentValues(true);//设置value是否用显示百分数
        pieChart.setDescription(null);//设置描述
        pieChart.setExtraOffsets(5, 10, 5, 5);
        // 拖拽减速摩擦系数（范围在0-1之间），越小饼状图转动越困难
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);//设置饼状图是否是空心
        pieChart.setHoleColor(Color.WHITE);//设置空心的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(65f);//半径
        pieChart.setTransparentCircleRadius(65f);
        pieChart.setDrawCenterText(false);
        // 初始旋转角度
        pieChart.setRotationAngle(90);
        // 可以手动旋转
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(false);
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false); // 隐藏图例
    }


    /**
     * 结束时间
     */
    private void pickEndTime() {
        // Opens the date dialog at the current end date and passes the start date's timestamp,
        // parsed as yyyy-MM-dd, in the fifth argument, which pickStartTime leaves null. Each
        // picker is thus given the opposite end of the range.
        ViewInject.create().getDateDialog(aty, tvEndTime.getText().toString(), "", null, AppHelper.getTimestampOfText(tvStartTime, "yyyy-MM-dd"), new CallBack() {
            @Override
            public void finish(String values) {
                super.finish(values);
                // The dialog result has its slashes replaced by dashes before the compare, so
                // picking the date already shown keeps the preset period label. Any other date
                // switches the label to custom.
                if (!tvEndTime.getText().toString().equals(values.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                tvEndTime.setText(values.replace("/", "-"));
                // Runs after every pick, even when the date did not change.
                getData();

            }
        });
    }

    /**
     * 开始时间
     */
    private void pickStartTime() {
        // Mirror of pickEndTime: the end date's timestamp goes in the fourth argument and the
        // fifth is null.
        ViewInject.create().getDateDialog(aty, tvStartTime.getText().toString(), "", AppHelper.getTimestampOfText(tvEndTime, "yyyy-MM-dd"), null, new CallBack() {
            @Override
            public void finish(String values) {
                super.finish(values);
                if (!tvStartTime.getText().toString().equals(values.replace("/", "-"))) {
                    tvSelectTime.setText(R.string.custom);
                }
                tvStartTime.setText(values.replace("/", "-"));
                getData();
            }
        });
    }

    /**
     * 设置饼状图的数据
     */
    private void setChartData(int chartType, PieChart pieChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors2 = new ArrayList<>();

        if (courseConsumeDetail == null) {
            courseConsumeDetail = new CourseConsumeDetail();
        }

        int i = 0;
        for (StudioCourseConsume courseConsume : studioCourseConsumes) {
            if (chartType == 0) {
                entries.add(new PieEntry(courseConsume.getCount().intValue(), ""));
            } else {
                entries.add(new PieEntry((float) courseConsume.getAmount().doubleValue(), ""));
            }
            colors2.add(aty.getResources().getColor(colors[i % 6]));
            i++;
        }
        if (chartType == 0) {
            if (courseConsumeDetail.getCount() == 0) {
                AppHelper.addPieEntry(100f, "", entries);
                colors2.add(aty.getResources().getColor(R.color.colorLine2));
            }
        } else {
            if (courseConsumeDetail.getTotalAmount() == 0) {
                AppHelper.addPieEntry(100f, "", entries);
                colors2.add(aty.getResources().getColor(R.color.colorLine2));
            }
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(0f);//设置个饼状图之间的距离,
        pieDataSet.setSelectionShift(5f);//点击后，拉伸距离

        colors2.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors2);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "";
            }
        });
        pieChart.setData(pieData);
        pieChart.highlightValues(new Highlight[]{new Highlight(0, 0, 0)});
        pieChart.invalidate();
    }

    @Override
    public void initData() {
        super.initData();
        // Extras override the field defaults. getInt("type") is called without a default, so a
        // missing key sets type to 0 rather than keeping 1.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            chartType = bundle.getInt("chartType");
            type = bundle.getInt("type");
            id = bundle.getLong("id", -1);
            timeTypeStr = bundle.getString("timeTypeStr", "");
            tvStartTime.setText(bundle.getString("startDate", DateUtils.getMonthFirstDay("yyyy-MM-dd")));
            tvEndTime.setText(bundle.getString("endDate", DateUtils.getMonthLastDay("yyyy-MM-dd")));
        }
        // Loaded before the label is set because the else branch indexes it; the period list
        // dialog in widgetClick also uses it.
        timeItems = getResources().getStringArray(R.array.select_report_time);
        // When a period label is passed, the passed dates are kept. Without one, the label becomes
        // timeItems[timeType] and both dates reset to the current month, replacing any startDate
        // or endDate extras read above.
        if (!TextUtils.isEmpty(timeTypeStr)) {
            tvSelectTime.setText(timeTypeStr);
        } else {
            tvSelectTime.setText(timeItems[timeType]);
            tvStartTime.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
            tvEndTime.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
        }
    }

    public void getData() {

    }


    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setWhiteTheme();
        titleBar.setRightText("明细");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // While courseConsumeDetail is null the tap only shows a wait toast. Otherwise the range
        // is taken from the three text views rather than from stored fields, so it reflects
        // whatever the pickers last wrote.
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseConsumeDetail == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                SearchDateRange searchDateRange = new SearchDateRange();
                searchDateRange.setStartDate(tvStartTime.getText().toString());
                searchDateRange.setEndDate(tvEndTime.getText().toString());
                searchDateRange.setDateDesc(tvSelectTime.getText().toString());
                CourseValueChartDetailActivity.getNewInstance(aty, searchDateRange, CourseType.Group.value());
            }
        });

        // Labels, title and unit are fixed here to course/trainer and lessons. This must come
        // before the adapters and tabs below, which read titles and unit.
        titles = new String[]{"按课程", "按教练"};
        titleBar.setTitle("上课数据");
        unit = "节";
        // The course adapter gets the shared colors array and the trainer adapter does not; both
        // start with null data.
        mCourseChartCourseAdapter = new GroupCourseChartCourseAdapter(null, colors, "节");
        mCourseChartTrainerAdapter = new GroupCourseChartTrainerAdapter(null, unit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The course adapter is attached first to match tab 0, which is added as selected below.
        recyclerView.setAdapter(mCourseChartCourseAdapter);

        mCourseChartCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (courseConsumeDetail == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                SearchDateRange searchDateRange = new SearchDateRange();
                searchDateRange.setStartDate(tvStartTime.getText().toString());
                searchDateRange.setEndDate(tvEndTime.getText().toString());
                searchDateRange.setDateDesc(tvSelectTime.getText().toString());

                // Same range as the title button, plus the tapped course's id; the trainer
                // listener below does the same with the trainer id.
                searchDateRange.setCourseId(mCourseChartCourseAdapter.getItem(position).getCourseId());
                CourseValueChartDetailActivity.getNewInstance(aty, searchDateRange, CourseType.Group.value());
            }
        });

        mCourseChartTrainerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (courseConsumeDetail == null) {
                    ViewInject.toast("请稍候");
                    return;
                }
                SearchDateRange searchDateRange = new SearchDateRange();
                searchDateRange.setStartDate(tvStartTime.getText().toString());
                searchDateRange.setEndDate(tvEndTime.getText().toString());
                searchDateRange.setDateDesc(tvSelectTime.getText().toString());

                searchDateRange.setTrainerId(mCourseChartTrainerAdapter.getItem(position).getTrainerId());
                CourseValueChartDetailActivity.getNewInstance(aty, searchDateRange, CourseType.Group.value());
            }
        });

        // The first tab is selected before the listener is registered, so onTabSelected does not
        // fire for it. The first load comes from the getData call at the end of initWidget.
        tl.addTab(tl.newTab().setText(titles[0]), true);
        tl.addTab(tl.newTab().setText(titles[1]));
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 shows the chart area, hides the trainer header, swaps in the course
                // adapter and sets the empty state from its cached rows. It calls getData only if
                // that cache is empty or flagged stale; tab 1 does the same for trainers with the
                // chart area hidden.
                if (tab.getPosition() == 0) {
                    clChart.setVisibility(View.VISIBLE);
                    rlTraineeTitle.setVisibility(View.GONE);
                    recyclerView.setAdapter(mCourseChartCourseAdapter);
                    setNoDataUI(el, "", "", mCourseChartCourseAdapter.getData());
                    if (mCourseChartCourseAdapter.getData().size() == 0 || refresh[0]) {
                        getData();
                    }
                } else {
                    clChart.setVisibility(View.GONE);
                    rlTraineeTitle.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(mCourseChartTrainerAdapter);
                    setNoDataUI(el, "", "", mCourseChartTrainerAdapter.getData());
                    if (mCourseChartTrainerAdapter.getData().size() == 0 || refresh[1]) {
                        getData();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Both charts are styled once here, before the first getData.
        initPieChart(pcAmount);
        initPieChart(pcNumber);

        getData();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.studio_course_data_chart);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // For each date, the icon and the text open the same picker.
        switch (v.getId()) {
            case R.id.iv_start_time:
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.iv_end_time:
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_select_time:
                // The list dialog returns the chosen index, which drives both the label and the
                // date range.
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int positions) {
                        super.finish(positions);
                        timeType = positions;
                        tvSelectTime.setText(timeItems[timeType]);
                        // Index 0 sets both fields to today, so the range covers one day; 1 spans
                        // the current month; any other index spans last month.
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
                        // The visible tab is reloaded by getData below; the hidden tab is flagged
                        // so onTabSelected reloads it when it is next chosen.
                        if (tl.getSelectedTabPosition() == 0) {
                            refresh[1] = true;
                        } else {
                            refresh[0] = true;
                        }
                        getData();
                    }
                });
                break;
            default:
                break;
        }
    }
}
