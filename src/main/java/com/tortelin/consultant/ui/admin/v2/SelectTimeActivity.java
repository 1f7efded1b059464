/*
 * Lets the user pick a start and end date for an admin data chart, either by tapping a preset chip
 * or by choosing each end in a date dialog, then posts the range over EventBus and closes. Boolean
 * extras choose one of four modes (installment signed-order, line chart, month range or the
 * default day presets), and the mode decides the chip labels, the date format and which event type
 * is posted. The two time TextViews hold the current range. Chip clicks and the date dialogs write
 * into them, setSelectPos reads them back to highlight the matching chip, and the confirm button
 * reads them plus the highlighted chip to build the event. Chip positions are shared by the label
 * lists, the click handler and setSelectPos, so all three must change together.
 */
package com.tortelin.consultant.ui.admin.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectStrAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.event.admin.DataChartMonthRangeTimeEvent;
import com.tortelin.consultant.event.admin.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.ui.admin.v2.value.PrivateCourseValueChartActivity;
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
 * initData, the chip click handler and setSelectPos test the mode flags in the same order:
 * installment, then line chart, then month range, then the default presets. If several flags are
 * true, only the first one takes effect.
 */
public class SelectTimeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bundle key written by getInstallmentSignedOrderInstance and read back in initData; the other
     * extras use literal keys.
     */
    public static final String EXTRA_INSTALLMENT_SIGNED_ORDER = "installmentSignedOrder";
    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;
    /**
     * Shows the labels in datas order. Its select position, -1 for none, is what the confirm
     * button turns into the event's label.
     */
    public SelectStrAdapter mAdapter;
    /**
     * click = true on this field and on tv_end_time pairs with widgetClick, which switches on
     * their ids to open the pickers.
     */
    @BindView(id = R.id.tv_start_time , click = true)
    public TextView tv_start_time;
    @BindView(id = R.id.v_start_time_line)
    public View v_start_time_line;
    @BindView(id = R.id.tv_end_time , click = true)
    public TextView tv_end_time;
    @BindView(id = R.id.v_end_time_line)
    public View v_end_time_line;

    /**
     * Launch values only; they are copied into the text views once at the end of initData, and
     * from then on the views hold the live range.
     */
    public String startTime;
    public String endTime;
    /**
     * Chip labels; an index into this list is the position every handler switches on.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * Stays true only when no extras arrive at all. Once extras exist, Bundle.getBoolean returns
     * false for a missing key, so getNewInstance2 and getInstallmentSignedOrderInstance both yield
     * false.
     */
    public boolean isIndex = true;
    public boolean isLineChart = false;
    public boolean isMonthRange = false;
    public boolean isInstallmentSignedOrder = false;/*使用签单统计的快捷时间项*/

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_select_time);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras the flags keep their initializers and the default day presets are built.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            startTime = extras.getString("startTime");
            endTime = extras.getString("endTime");
            isIndex = extras.getBoolean("isIndex");
            isLineChart = extras.getBoolean("isLineChart");
            isMonthRange = extras.getBoolean("isMonthRange");
            isInstallmentSignedOrder = extras.getBoolean(EXTRA_INSTALLMENT_SIGNED_ORDER);
        }

        // Each branch fixes the chip count: five for installment, three for line chart, four for
        // month range and four for the default set.
        if (isInstallmentSignedOrder) {
            for (String title : buildInstallmentSignedOrderTimeTitles()) {
                datas.add(title);
            }
        } else if (isLineChart){
            datas.add("近7天");
            datas.add("近14天");
            datas.add("近30天");
        } else if (isMonthRange){
            datas.add("上月");
            datas.add("近三月");
            datas.add("近一年");
            datas.add("按年选择");
            // Ten year labels built with offsets 0 to -9, so list index i corresponds to offset -i
            // in the year dialog callback.
            for (int i=0 ;i<10;i++) {
                years.add(DateUtils.getYearStartDate(-i, "yyyy"));
            }
        }else {
            datas.add("昨日");
            datas.add("今日");
            datas.add("本月");
            datas.add("上月");
        }
        mAdapter = new SelectStrAdapter(datas);
        // Row direction with FLEX_START lays the chips out left to right from the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(aty);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                // The highlight comes straight from the tapped position and setSelectPos is not
                // re-run here. That is why the year chip stays highlighted even though
                // setSelectPos never matches it.
                mAdapter.setSelectPos(position);
                if (isInstallmentSignedOrder) {
                    applyInstallmentSignedOrderQuickTime(position);
                } else if (position == 0) {
                    if (isLineChart) {
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -7, "yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    } else if (isMonthRange) {
                        tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM"));
                        tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM"));
                    } else {
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -1, "yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -1, "yyyy-MM-dd"));
                    }
                } else if (position == 1){
                    if (isLineChart){
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -14, "yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    } else if (isMonthRange) {
                        // Month-range presets run from month offset -3 (position 1) or -12
                        // (position 2) to the month at offset -1.
                        tv_start_time.setText(DateUtils.getMonthFirstDay(-3,"yyyy-MM"));
                        tv_end_time.setText(DateUtils.getMonthLastDay(-1,"yyyy-MM"));
                    } else{
                        tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    }
                } else if (position == 2) {
                    if (isLineChart){
                        tv_start_time.setText(DateUtils.addDay2(DateUtils.getNowTime("yyyy-MM-dd"), -30, "yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                    } else if (isMonthRange) {
                        tv_start_time.setText(DateUtils.getMonthFirstDay(-12,"yyyy-MM"));
                        tv_end_time.setText(DateUtils.getMonthLastDay(-1,"yyyy-MM"));
                    } else{
                        tv_start_time.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                    }
                } else {
                   // Position 3 opens the year list in month range and sets last month in the
                   // default mode; the line-chart list has only three chips.
                   if (isMonthRange) {
                        UIHelper.create().getListDialog(years, "", aty, new CallBack() {
                            @Override
                            public void finish(int position) {
                                super.finish(position);
                                tv_start_time.setText(DateUtils.getYearStartDate(-position, "yyyy-MM"));
                                tv_end_time.setText(DateUtils.getYearEndDate(-position, "yyyy-MM"));
                            }
                        });
                    } else{
                        tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                        tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                    }
                }
            }
        });

        // Applied after the listener is attached; setSelectPos then highlights whichever chip
        // these launch values match, or none.
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        setSelectPos();
    }

    /** 选择起始时间 */
    private void pickStartTime() {
        // startMin is set only while PrivateCourseValueChartActivity is in the activity stack;
        // otherwise it stays null.
        Activity findActivity = KJActivityStack.create().findActivity(PrivateCourseValueChartActivity.class);
        Long startMin = null;
        if (findActivity != null) {
            // 私教课程价值表不能选更前时间
            startMin = DateUtils.str2Timestamp("2023-04-10", "yyyy-MM-dd");
        }
        // The end field's timestamp goes where pickEndTime passes null, and startMin goes where
        // pickEndTime passes the start field's timestamp, so each picker receives the opposite
        // field's date. The pattern given to getTimestamp must match the text: yyyy-MM in month
        // range, yyyy-MM-dd otherwise.
        ViewInject.create().getDateDialog(aty, tv_start_time.getText().toString(), "", Utils.getTimestamp(tv_end_time.getText().toString(),isMonthRange?"yyyy-MM":"yyyy-MM-dd"), startMin, false, isMonthRange, new CallBack(){
            @Override
            public void finish(String str) {
                super.finish(str);
                // In month range only the first two slash-separated parts are kept, so
                // year/month/day becomes year-month and matches the yyyy-MM comparisons in
                // setSelectPos. The day format instead swaps every slash for a dash.
                if (isMonthRange){
                    String[] split = str.split("/");
                    tv_start_time.setText(split[0]+"-"+split[1]);
                } else{
                    tv_start_time.setText(str.replace("/","-"));
                }
                // Re-checks the chips because a hand-picked date can happen to equal a preset
                // range or break the current one.
                setSelectPos();
            }
        });
    }

    /** 选择结束时间 */
    private void pickEndTime() {
        // Mirror of pickStartTime, without the stack-dependent startMin; the start field's
        // timestamp fills the slot that carries startMin there.
        ViewInject.create().getDateDialog(aty, tv_end_time.getText().toString(), "", null, Utils.getTimestamp(tv_start_time.getText().toString(),isMonthRange?"yyyy-MM":"yyyy-MM-dd"), false, isMonthRange, new CallBack(){
            @Override
            public void finish(String str) {
                super.finish(str);
                if (isMonthRange){
                    String[] split = str.split("/");
                    tv_end_time.setText(split[0]+"-"+split[1]);
                } else{
                    tv_end_time.setText(str.replace("/","-"));
                }
                setSelectPos();
            }
        });
    }

    /**
     * Reverse of the click handler: for the current mode it rebuilds each preset range from today
     * and selects the first chip whose start and end both equal the text views, else -1. The
     * comparisons are string equality, so formats must match what the click handler writes.
     */
    private void setSelectPos(){
        if (isInstallmentSignedOrder) {
            mAdapter.setSelectPos(findInstallmentSignedOrderSelectPos(tv_start_time.getText().toString(),
                    tv_end_time.getText().toString()));
        } else if (isLineChart) {
            if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -7, "yyyy-MM-dd", tv_start_time.getText().toString()) && tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setSelectPos(0);
            } else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -14, "yyyy-MM-dd", tv_start_time.getText().toString()) && tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setSelectPos(1);
            } else if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -30, "yyyy-MM-dd", tv_start_time.getText().toString()) && tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setSelectPos(2);
            } else {
                mAdapter.setSelectPos(-1);
            }
        } else if (isMonthRange){
            // Only the first three month-range chips are checked, so a picked year reads as custom
            // once a date edit re-runs this method.
            if (tv_start_time.getText().toString().equals(DateUtils.getLastMonthFirstDay("yyyy-MM")) && tv_end_time.getText().toString().equals(DateUtils.getLastMonthLastDay("yyyy-MM"))) {
                mAdapter.setSelectPos(0);
            } else if (tv_start_time.getText().toString().equals(DateUtils.getMonthFirstDay(-3,"yyyy-MM")) && tv_end_time.getText().toString().equals(DateUtils.getMonthLastDay(-1,"yyyy-MM"))) {
                mAdapter.setSelectPos(1);
            } else if (tv_start_time.getText().toString().equals(DateUtils.getMonthFirstDay(-12,"yyyy-MM")) && tv_end_time.getText().toString().equals(DateUtils.getMonthLastDay(-1,"yyyy-MM"))) {
                mAdapter.setSelectPos(2);
            } else {
                mAdapter.setSelectPos(-1);
            }
        } else{
            // Yesterday is tested with the same -1 day offset the click handler applies through
            // addDay2, on both fields.
            if (AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -1, "yyyy-MM-dd", tv_start_time.getText().toString()) && AppHelper.isDateAddDaysEqual("yyyy-MM-dd", -1, "yyyy-MM-dd", tv_end_time.getText().toString())) {
                mAdapter.setSelectPos(0);
            } else if (tv_start_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd")) && tv_end_time.getText().toString().equals(DateUtils.getNowTime("yyyy-MM-dd"))) {
                mAdapter.setSelectPos(1);
            } else if (tv_start_time.getText().toString().equals(DateUtils.getMonthFirstDay("yyyy-MM-dd")) && tv_end_time.getText().toString().equals(DateUtils.getMonthLastDay("yyyy-MM-dd"))) {
                mAdapter.setSelectPos(2);
            } else if (tv_start_time.getText().toString().equals(DateUtils.getLastMonthFirstDay("yyyy-MM-dd")) && tv_end_time.getText().toString().equals(DateUtils.getLastMonthLastDay("yyyy-MM-dd"))) {
                mAdapter.setSelectPos(3);
            } else {
                mAdapter.setSelectPos(-1);
            }
        }
    }


    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        // Right-text mode carries the confirm button whose listener below posts the range.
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
               // The label is the highlighted chip's text, or 自定义 when nothing is highlighted.
               // Installment mode posts DataChartTimeEvent with both flags false, month range
               // posts its own event type, and every other mode passes isIndex and isLineChart
               // through.
               if (isInstallmentSignedOrder) {
                   EventBus.getDefault().post(new DataChartTimeEvent(tv_start_time.getText().toString(),
                           tv_end_time.getText().toString(), false, false,
                           mAdapter.getSelectPos() == -1 ? "自定义" : mAdapter.getItem(mAdapter.getSelectPos())));
               } else if(isMonthRange){
                   EventBus.getDefault().post(new DataChartMonthRangeTimeEvent(tv_start_time.getText().toString(),
                           tv_end_time.getText().toString(), isIndex, isLineChart,
                           mAdapter.getSelectPos() == -1 ? "自定义" : mAdapter.getItem(mAdapter.getSelectPos())));
               }else {
                   EventBus.getDefault().post(new DataChartTimeEvent(tv_start_time.getText().toString(),
                           tv_end_time.getText().toString(), isIndex, isLineChart,
                           mAdapter.getSelectPos() == -1 ? "自定义" : mAdapter.getItem(mAdapter.getSelectPos())));
               }
                finish();
            }
        });
        titleBar.setRightTextColor(R.color.colorPrimary);
    }

    /** 按年选择的年份列表 */
    public List<String> years = new ArrayList<>();

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.tv_end_time:
                pickEndTime();
                break;
        }
    }

    /**
     * The cast requires callers to be BaseActivity subclasses, otherwise ClassCastException. With
     * no mode flag set, the default day presets apply.
     */
    public static void getNewInstance(Activity aty, String startTime, String endTime, boolean isIndex) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime", startTime, "endTime", endTime);
        bundle.putBoolean("isIndex", isIndex);
        ((BaseActivity) aty).showActivity(aty, SelectTimeActivity.class,bundle);
    }

    public static void getNewInstance(Activity aty, String startTime, String endTime, boolean isIndex, boolean isLineChart) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime", startTime, "endTime", endTime);
        bundle.putBoolean("isIndex", isIndex);
        bundle.putBoolean("isLineChart", isLineChart);
        ((BaseActivity) aty).showActivity(aty, SelectTimeActivity.class,bundle);
    }

    /**
     * Only isMonthRange is set, so isIndex arrives false and the posted month-range event carries
     * false.
     */
    public static void getNewInstance2(Activity aty, String startTime, String endTime, boolean isMonthRange) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime", startTime, "endTime", endTime);
        bundle.putBoolean("isMonthRange", isMonthRange);
        ((BaseActivity) aty).showActivity(aty, SelectTimeActivity.class,bundle);
    }

    /** 快捷时间项：半年 / 昨天 / 今天 / 本月 / 上月 */
    public static String[] buildInstallmentSignedOrderTimeTitles() {
        // The order is a contract: findInstallmentSignedOrderSelectPos returns these indexes and
        // applyInstallmentSignedOrderQuickTime switches on them, so reordering here means updating
        // both.
        return new String[]{"半年", "昨天", "今天", "本月", "上月"};
    }

    /**
     * 根据起止时间判断点选的是哪一个快捷项，返回 adapter 位置（0~4），未匹配返回 -1
     */
    public static int findInstallmentSignedOrderSelectPos(String start, String end) {
        // A null bound matches nothing. Each range is recomputed from the current day, and the
        // checks run in title order with the first match winning.
        if (start == null || end == null) {
            return -1;
        }
        String dateFormat = "yyyy-MM-dd";
        String today = DateUtils.getNowTime(dateFormat);
        String yesterday = DateUtils.addDay2(today, -1, dateFormat);
        // Uses the same getStateTime(-180) call as applyInstallmentSignedOrderQuickTime, so both
        // sides produce the same string.
        String halfStart = DateUtils.getStateTime(-180);
        if (start.equals(halfStart) && end.equals(today)) {
            return 0;
        }
        if (start.equals(yesterday) && end.equals(yesterday)) {
            return 1;
        }
        if (start.equals(today) && end.equals(today)) {
            return 2;
        }
        if (start.equals(DateUtils.getMonthFirstDay(dateFormat)) && end.equals(DateUtils.getMonthLastDay(dateFormat))) {
            return 3;
        }
        if (start.equals(DateUtils.getLastMonthFirstDay(dateFormat)) && end.equals(DateUtils.getLastMonthLastDay(dateFormat))) {
            return 4;
        }
        return -1;
    }

    /**
     * Sets only the installment flag; the other three booleans then read as false.
     */
    public static void getInstallmentSignedOrderInstance(Activity activity, String start, String end) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime", start, "endTime", end);
        bundle.putBoolean(EXTRA_INSTALLMENT_SIGNED_ORDER, true);
        ((BaseActivity) activity).showActivity(activity, SelectTimeActivity.class, bundle);
    }

    /**
     * Positions follow buildInstallmentSignedOrderTimeTitles. Position 4, and any larger value,
     * falls to default and sets last month.
     */
    private void applyInstallmentSignedOrderQuickTime(int position) {
        String dateFormat = "yyyy-MM-dd";
        String today = DateUtils.getNowTime(dateFormat);
        switch (position) {
            case 0:
                tv_start_time.setText(DateUtils.getStateTime(-180));
                tv_end_time.setText(today);
                break;
            case 1:
                String yesterday = DateUtils.addDay2(today, -1, dateFormat);
                tv_start_time.setText(yesterday);
                tv_end_time.setText(yesterday);
                break;
            case 2:
                tv_start_time.setText(today);
                tv_end_time.setText(today);
                break;
            case 3:
                tv_start_time.setText(DateUtils.getMonthFirstDay(dateFormat));
                tv_end_time.setText(DateUtils.getMonthLastDay(dateFormat));
                break;
            default:
                tv_start_time.setText(DateUtils.getLastMonthFirstDay(dateFormat));
                tv_end_time.setText(DateUtils.getLastMonthLastDay(dateFormat));
                break;
        }
    }
}
