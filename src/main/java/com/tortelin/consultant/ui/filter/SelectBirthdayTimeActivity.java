/*
 * Lets the user pick a birthday date range, either from five fixed presets (tomorrow, within 7
 * days, within 15 days, this month, next month) or from a month grid, and on confirm posts the
 * range to EventBus before closing. startTime, endTime and desc start from the extras set by
 * getNewInstance; tapping a preset or a month overwrites all three and sets the other list's
 * selection to -1. All dates are "MM-dd" strings with no year. Confirm posts whatever the three
 * fields hold, so with no tap the caller gets back the values it passed in.
 */
package com.tortelin.consultant.ui.filter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.chart.v2.SelectStrAdapter;
import com.tortelin.consultant.adapter.filter.MonthAdapter;
import com.tortelin.consultant.event.DataChartTimeEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.DateUtils;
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

public class SelectBirthdayTimeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    @BindView(id = R.id.rv)
    public RecyclerView rv;


    public SelectStrAdapter mAdapter;
    public List<String> datas = new ArrayList<>();

    public String startTime;//开始日期
    public String endTime;//结束日期
    public String desc;//描述
    public MonthAdapter mMonthAdapter;
    @BindView(id = R.id.rv_month)
    public RecyclerView rvMonth;


    /**
     * Packs the three strings into the start bundle; the cast means the calling activity must be a
     * BaseActivity or a ClassCastException is thrown.
     */
    public static void getNewInstance(Activity activity, String startTime, String endTime,
                                      String desc) {
        Bundle bundle = AppHelper.bundleOfTwoStrings("startTime", startTime, "endTime",
                endTime);
        bundle.putString("desc", desc);
        ((BaseActivity) activity).showActivity(activity,
                SelectBirthdayTimeActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_select_time_birthday);
    }


    @Override
    public void initData() {
        super.initData();
        // With no extras the three fields stay null, and confirming without a tap posts nulls.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
            desc = bundle.getString("desc");
        }

        // The click handler below keys its date rules on these indexes, so the order of these
        // labels must match positions 0 to 4.
        datas.add("明天");
        datas.add("7天内");
        datas.add("15天内");
        datas.add("本月");
        datas.add("下月");
        mAdapter = new SelectStrAdapter(datas);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(aty);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSelectPos(position);
                // mMonthAdapter is assigned further down in initData, but taps only arrive after
                // initData returns, so it is set by then.
                mMonthAdapter.setSelectPos(-1);
                // desc becomes the chosen label followed by the word for birthday.
                desc = AppHelper.appendTwoStrings(new StringBuilder(), mAdapter.getItem(position), "生日");
                if (position == 0) {
                    // Start and end both use an offset of 1 day, so the range is the single day
                    // tomorrow.
                    startTime= DateUtils.addDay2(DateUtils.getNowTime("MM-dd"),1,"MM-dd");
                    endTime = DateUtils.addDay2(DateUtils.getNowTime("MM-dd"),1,"MM-dd");
                } else if (position == 1) {
                    startTime = DateUtils.addDay2(DateUtils.getNowTime("MM-dd"),0,"MM-dd");
                    // Offsets 0 and 6 give seven days counting today; the 15-day case below uses 0
                    // and 14 the same way.
                    endTime = DateUtils.addDay2(DateUtils.getNowTime("MM-dd"),6,"MM-dd");
                } else if (position == 2) {
                    startTime = DateUtils.addDay2(DateUtils.getNowTime("MM-dd"),0,"MM-dd");
                    //获取15天之后的时间
                    endTime = DateUtils.addDay2(DateUtils.getNowTime("MM-dd"),14,"MM-dd");
                } else if (position == 3) {
                    startTime = DateUtils.getMonthFirstDay("MM-dd");
                    endTime = DateUtils.getMonthLastDay("MM-dd");
                } else if (position == 4) {
                    // An offset of 1 selects next month, the same kind of offset the month grid
                    // computes.
                    startTime = DateUtils.getMonthFirstDay(1, "MM-dd");

                    endTime = DateUtils.getMonthLastDay(1, "MM-dd");
                }

            }
        });

        mMonthAdapter = new MonthAdapter(MonthAdapter.initData());
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(aty);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        rvMonth.setLayoutManager(layoutManager2);
        rvMonth.setAdapter(mMonthAdapter);
        mMonthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mMonthAdapter.setSelectPos(position);
                mAdapter.setSelectPos(-1);
                // Positions run from 0, so position 2 gives "03" followed by the month-birthday
                // suffix.
                desc = String.format("%02d",position+1)+"月生日";

                // The tapped month is turned into an offset from the current month: now month 5
                // and a tap on position 2 (March) gives 3 - 5 = -2.
                int nowMonth = Integer.parseInt(DateUtils.getNowTime("MM"));
                startTime = DateUtils.getMonthFirstDay(position+1 - nowMonth,"MM-dd");

                endTime = DateUtils.getMonthLastDay(position+1 - nowMonth,"MM-dd");

            }
        });

    }

    @Override
    public void initWidget() {
        super.initWidget();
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
                // Subscribers receive the range as "MM-dd" strings together with desc.
                EventBus.getDefault().post(new DataChartTimeEvent(startTime, endTime, desc));
                finish();
            }
        });
        titleBar.setRightTextColor(R.color.colorBlue);

    }
}
