/*
 * Lets the user pick a start and end date, either by tapping a preset chip in a wrapping
 * RecyclerView or by choosing each end in a date dialog, and posts the pair as a
 * DataChartTimeEvent on the EventBus when the title bar's confirm text is tapped. Launch extras
 * pick one of four preset sets: line-chart day windows, month ranges with a year list, member day
 * windows when a member filter list activity is on the stack, or today/this month/last month. The
 * two date TextViews hold the shared state: presets and pickers write them, setSelectPos reads
 * them back to highlight the matching chip or -1, and confirm sends their text with the
 * highlighted chip's label.
 */
package com.tortelin.consultant.ui.chart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.SelectStrAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.ui.filter.MemberCheckInListActivity;
import com.tortelin.consultant.ui.filter.MemberListActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择时间
 */
public class SelectTimeActivity extends BaseActivity implements View.OnClickListener{

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    @BindView(id = R.id.tv_start_time,click = true)
    public TextView tv_start_time;
    @BindView(id = R.id.tv_end_time,click = true)
    public TextView tv_end_time;
    @BindView(id = R.id.v_start_time_line)
    public View v_start_time_line;
    @BindView(id = R.id.v_end_time_line)
    public View v_end_time_line;
    /**
     * Holds which chip is highlighted; position -1 means no preset matches, and confirm then sends
     * "自定义" as the label.
     */
    public SelectStrAdapter mAdapter;
    /**
     * Chip labels in display order; each index must line up with the same index in the click
     * handler and in setSelectPos.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * Only the launch values, shown once in initData; after that the TextViews are the source of
     * the range.
     */
    public String startTime,endTime;
    /**
     * The true default only holds when the intent has no extras, because initData reads it with
     * getBoolean, which returns false when the key is absent.
     */
    public boolean isIndex = true;
    public boolean isLineChart = false;//是否是折线图
    public boolean isMonthRange = false;//是否是按月选择日期
    /**
     * Ten year strings for the year dialog, where index i is the year at offset -i, so a dialog
     * position can be turned straight back into the same offset.
     */
    public List<String> years = new ArrayList<>();//年

    /**
     * Sets no line-chart or month flag, so the screen shows the member presets or today/this
     * month/last month.
     */
    public static void getNewInstance(Activity aty,String startTime,String endTime,boolean isIndex){
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime",startTime,"endTime",endTime);
        bundle.putBoolean("isIndex",isIndex);
        ((BaseActivity)aty).showActivity(aty, SelectTimeActivity.class,bundle);
    }

    /**
     * Same as the four-argument launcher but adds the line-chart flag, which initData checks
     * before every other mode.
     */
    public static void getNewInstance(Activity aty,String startTime,String endTime,boolean isIndex,boolean isLineChart){
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime",startTime,"endTime",endTime);
        bundle.putBoolean("isIndex",isIndex);
        bundle.putBoolean("isLineChart",isLineChart);
        ((BaseActivity)aty).showActivity(aty, SelectTimeActivity.class,bundle);
    }

    /**
     * Month mode; isIndex is not stored, so the event later carries false for it.
     */
    public static void getNewInstance2(Activity aty,String startTime,String endTime,boolean isMonthRange){
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime",startTime,"endTime",endTime);
        bundle.putBoolean("isMonthRange",isMonthRange);
        ((BaseActivity)aty).showActivity(aty, SelectTimeActivity.class,bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_select_time);
    }

    @Override
    public void initData() {
        super.initData();
        // Each flag falls back to false when its key is missing, so a launcher sets only the flags
        // it needs.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            startTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
            isIndex = bundle.getBoolean("isIndex");
            isLineChart = bundle.getBoolean("isLineChart");
            isMonthRange = bundle.getBoolean("isMonthRange");
        }

        // The mode flags are tested before the activity stack here, while the click handler and
        // setSelectPos test the stack first.
        if (isLineChart){
            datas.add("近7天");
            datas.add("近14天");
            datas.add("近30天");
        }else if (isMonthRange){
            datas.add("上月");
            datas.add("近三月");
            datas.add("近一年");
            datas.add("按年选择");
            // Offsets 0 to -9 give the current year first and the year nine back last, each
            // formatted as "yyyy".
            for (int i = 0;i < 10;i ++){
                years.add(DateUtils.getYearStartDate(-i,"yyyy"));
            }
        }else {
            // The member presets are used only when MemberCheckInListActivity or
            // MemberListActivity is found on the activity stack.
            if (null != KJActivityStack.create().findActivity(MemberCheckInListActivity.class)
                    || null != KJActivityStack.create().findActivity(MemberListActivity.class)){
                datas.add("30天内");
                datas.add("15天内");
                datas.add("7天内");
                datas.add("昨天");
                datas.add("今天");
            }else {
                datas.add("今日");
                datas.add("本月");
                datas.add("上月");
            }
        }
        mAdapter = new SelectStrAdapter(datas);
        // A row-direction flexbox starting at the left lets the chips wrap onto new lines instead
        // of scrolling.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(aty);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped chip directly; writing the TextViews below does not call
                // setSelectPos, so this is what the confirm label is read from.
                mAdapter.setSelectPos(position);
                // The stack is checked again at tap time and before isLineChart or isMonthRange,
                // so this branch decides which date rule a position means.
                if (null != KJActivityStack.create().findActivity(MemberCheckInListActivity.class)
                        || null != KJActivityStack.create().findActivity(MemberListActivity.class)){
                    if (position == 0){
                        // Today minus 29 days through today counts 30 calendar days with both ends
                        // included, matching the "30天内" label.
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-29,"yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }else if (position == 1){
                        // Offset -14 makes 15 days with both ends included, matching "15天内".
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-14,"yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }else if (position == 2){
                        // Offset -6 makes 7 days with both ends included, matching "7天内".
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-6,"yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }else if (position == 3){
                        // Start and end are both yesterday, so the range is one whole day.
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-1,"yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-1,"yyyy-MM-dd"));
                    }else {
                        tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                }else {
                    if (position == 0){
                        if (isLineChart){
                            // Here the full 7 is subtracted, so the range counts 8 calendar days
                            // with both ends included, unlike the member preset that uses -6.
                            tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-7,"yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        }else {
                            if (isMonthRange){
                                // In month mode both ends are "yyyy-MM" strings, the format that
                                // pickStartTime and pickEndTime parse back with.
                                tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM"));
                                tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM"));
                            }else {
                                tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                                tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                            }
                        }
                    }else if (position == 1){
                        if (isLineChart){
                            tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-14,"yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        }else {
                            if (isMonthRange){
                                // Start and end come from month offsets -3 and -1; setSelectPos
                                // makes the same two calls to recognise this chip.
                                tv_start_time.setText(DateUtils.getMonthFirstDay(-3,"yyyy-MM"));
                                tv_end_time.setText(DateUtils.getMonthLastDay(-1,"yyyy-MM"));
                            }else {
                                tv_start_time.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                                tv_end_time.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                            }
                        }
                    }else if (position == 2){
                        if (isLineChart){
                            tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"),-30,"yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        }else {
                            if (isMonthRange){
                                // Offsets -12 and -1 in "yyyy-MM"; changing either value means
                                // updating the matching check in setSelectPos as well.
                                tv_start_time.setText(DateUtils.getMonthFirstDay(-12,"yyyy-MM"));
                                tv_end_time.setText(DateUtils.getMonthLastDay(-1,"yyyy-MM"));
                            }else {
                                tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                                tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                            }
                        }
                    }else {
                        // Position 3 in month mode opens a list of the years; a chosen index p
                        // becomes offset -p, so picking index 2 gives getYearStartDate(-2) to
                        // getYearEndDate(-2), the same offset that built years[2].
                        UIHelper.create().getListDialog(years, "", aty, new CallBack() {
                            @Override
                            public void finish(int position) {
                                super.finish(position);
                                tv_start_time.setText(DateUtils.getYearStartDate(-position,"yyyy-MM"));
                                tv_end_time.setText(DateUtils.getYearEndDate(-position,"yyyy-MM"));
                            }
                        });
                    }
                }
            }
        });

        // Shows the launch range and then highlights any preset that matches it, so reopening with
        // a preset's dates marks that chip again.
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        setSelectPos();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Applies the white theme to the screen, then the title bar gets right-side text styled to
        // match.
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setWhiteTheme();
        titleBar.setTitle("选择时间");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("确认");
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both TextView strings as they are, the isIndex and isLineChart flags, and
                // the highlighted chip's label, or "自定义" when the position is -1; isMonthRange is
                // not part of the event.
                EventBus.getDefault().post(new DataChartTimeEvent(tv_start_time.getText().toString(),tv_end_time.getText().toString(),isIndex,isLineChart,mAdapter.getSelectPos() == -1 ? "自定义" : mAdapter.getItem(mAdapter.getSelectPos())));
                finish();
            }
        });
        titleBar.setRightTextColor(R.color.colorBlue);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Only the two date TextViews are bound with click enabled, so only they reach this
        // switch.
        switch (v.getId()){
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.tv_end_time:
                pickEndTime();
                break;
        }
    }

    /**
     * 选取开始时间
     */
    private void pickStartTime(){
        // Opens at the current start text and passes the end date's timestamp, parsed with the
        // same pattern the mode writes, in the slot where pickEndTime passes null; the two pickers
        // mirror each other.
        ViewInject.create().getDateDialog(aty,tv_start_time.getText().toString(), "",
                Utils.getTimestamp(tv_end_time.getText().toString(),isMonthRange ? "yyyy-MM" : "yyyy-MM-dd"),
                null,false,isMonthRange, new CallBack() {
            @Override
            public void finish(String data) {
                super.finish(data);
                // The dialog returns slash-separated parts; month mode joins the first two with a
                // dash into "yyyy-MM", other modes turn every slash into a dash.
                if (isMonthRange){
                    String[] dates = data.split("/");
                    tv_start_time.setText(dates[0] + "-" + dates[1]);
                }else {
                    tv_start_time.setText(data.replace("/","-"));
                }
                // Re-checks the presets so a hand-picked range that equals one still highlights
                // it; any other range sets -1 and confirm sends "自定义".
                setSelectPos();
            }
        });
    }

    /**
     * 选取结束时间
     */
    private void pickEndTime(){
        // Opens at the current end text and passes the start date's timestamp in the slot where
        // pickStartTime passes the end date's.
        ViewInject.create().getDateDialog(aty,tv_end_time.getText().toString(), "",
                null,
                Utils.getTimestamp(tv_start_time.getText().toString(),isMonthRange ? "yyyy-MM" : "yyyy-MM-dd"),
                false,isMonthRange, new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        // Builds the same "yyyy-MM" or dashed "yyyy-MM-dd" string as pickStartTime
                        // so the two ends can be compared with the presets.
                        if (isMonthRange){
                            String[] dates = data.split("/");
                            tv_end_time.setText(dates[0] + "-" + dates[1]);
                        }else {
                            tv_end_time.setText(data.replace("/","-"));
                        }
                        // Highlight is recomputed after each manual pick, exactly as for the start
                        // date.
                        setSelectPos();
                    }
                });
    }

    /**
     * 根据所选时间判断选中的坐标
     */
    private void setSelectPos(){
        // Mirrors the click handler branch for branch, in the same order and with the same
        // offsets; if an offset changes in only one place, that chip is no longer highlighted when
        // its range is reopened.
        if (null != KJActivityStack.create().findActivity(MemberCheckInListActivity.class)
                || null != KJActivityStack.create().findActivity(MemberListActivity.class)) {
            // The start must equal today at offset -29, the same rule chip 0 writes, and the end
            // must be today.
            if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-29,"yyyy-MM-dd",tv_start_time.getText().toString())
                    && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                mAdapter.setSelectPos(0);
            }else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-14,"yyyy-MM-dd",tv_start_time.getText().toString())
                    && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                mAdapter.setSelectPos(1);
            }else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-6,"yyyy-MM-dd",tv_start_time.getText().toString())
                    && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                mAdapter.setSelectPos(2);
            }else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-1,"yyyy-MM-dd",tv_start_time.getText().toString())
                    && (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-1,"yyyy-MM-dd",tv_end_time.getText().toString()))){
                mAdapter.setSelectPos(3);
            }else if (tv_start_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))
                    && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                // Dates that match none of the five member presets count as custom.
                mAdapter.setSelectPos(4);
            }else {
                mAdapter.setSelectPos(-1);
            }
        }else {
            if (isLineChart){
                // Line-chart checks use offsets -7, -14 and -30, as written by chips 0 to 2 in
                // this mode.
                if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-7,"yyyy-MM-dd",tv_start_time.getText().toString())
                        && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                    mAdapter.setSelectPos(0);
                }else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-14,"yyyy-MM-dd",tv_start_time.getText().toString())
                        && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                    mAdapter.setSelectPos(1);
                }else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd",-30,"yyyy-MM-dd",tv_start_time.getText().toString())
                        && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                    mAdapter.setSelectPos(2);
                }else {
                    mAdapter.setSelectPos(-1);
                }
            }else {
                if (isMonthRange){
                    // Only chips 0 to 2 are checked in month mode; no branch here selects the year
                    // chip at position 3, so a year range shown on reopening gives -1.
                    if (tv_start_time.getText().toString().equals(DateUtils.getLastMonthFirstDay("yyyy-MM"))
                            && (tv_end_time.getText().toString().equals(DateUtils.getLastMonthLastDay("yyyy-MM")))){
                        mAdapter.setSelectPos(0);
                    }else if (tv_start_time.getText().toString().equals(DateUtils.getMonthFirstDay(-3,"yyyy-MM"))
                            && (tv_end_time.getText().toString().equals(DateUtils.getMonthLastDay(-1,"yyyy-MM")))){
                        mAdapter.setSelectPos(1);
                    }else if (tv_start_time.getText().toString().equals(DateUtils.getMonthFirstDay(-12,"yyyy-MM"))
                            && (tv_end_time.getText().toString().equals(DateUtils.getMonthLastDay(-1,"yyyy-MM")))){
                        mAdapter.setSelectPos(2);
                    }else {
                        mAdapter.setSelectPos(-1);
                    }
                }else {
                    // Today on both ends matches "今日"; this month's first and last day match "本月";
                    // last month's matches "上月".
                    if (tv_start_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))
                            && (tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")))){
                        mAdapter.setSelectPos(0);
                    }else if (tv_start_time.getText().toString().equals(DateUtils.getMonthFirstDay("yyyy-MM-dd"))
                            && (tv_end_time.getText().toString().equals(DateUtils.getMonthLastDay("yyyy-MM-dd")))){
                        mAdapter.setSelectPos(1);
                    }else if (tv_start_time.getText().toString().equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"))
                            && (tv_end_time.getText().toString().equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd")))){
                        mAdapter.setSelectPos(2);
                    }else {
                        mAdapter.setSelectPos(-1);
                    }
                }
            }
        }
    }
}
