/*
 * Shows one day's occupation of a ground site, using the ground and site ids from the launch
 * bundle. initData reads the ids and names and sets currentDate to today as a yyyyMMdd integer.
 * initWidget then builds the title, wires the calendar and makes the first load. Each calendar
 * selection updates the month label, rebuilds currentDate and reloads. loadOccupation moves the
 * empty layout through its loading, error, no-data or hidden states and hands the returned time
 * slots to the day view.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ground.AthleticGroundOccupation;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AthleticGroundRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.AthleticGroundDayView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * 场地占用
 */
public class AthleticGroundOccupationActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {
    @BindView(id = R.id.title_bar)
    public TitleBar titleBar;

    @BindView(id = R.id.calendarLayout)
    public CalendarLayout calendarLayout;

    @BindView(id = R.id.calendarView)
    public CalendarView calendarView;

    @BindView(id = R.id.tv_month)
    public TextView tvMonth;

    @BindView(id = R.id.ll_calendar)
    public LinearLayout llCalendar;

    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(id = R.id.day_view)
    public AthleticGroundDayView dayView;


    /**
     * Packs the ids and names under the same keys initData reads back. act must be a BaseActivity,
     * because the cast throws ClassCastException otherwise.
     */
    public static void getNewInstance(Activity act, long groundId,
                                      String name, long siteId, String siteName) {
        Bundle bundle = new Bundle();
        bundle.putLong("groundId", groundId);
        bundle.putLong("siteId", siteId);
        bundle.putString("groundName", name);
        bundle.putString("siteName", siteName);
        ((BaseActivity) act).showActivity(act, AthleticGroundOccupationActivity.class, bundle);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_athletic_ground_occupation);
    }


    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // With no extras the ids stay 0 and the names stay null, so buildTitle yields an empty
        // title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groundId = bundle.getLong("groundId");
            siteId = bundle.getLong("siteId");
            groundName = bundle.getString("groundName");
            siteName = bundle.getString("siteName");
        }

        // loadOccupation sends currentDate, so it must be set before the first load in initWidget.
        // Parsing the yyyyMMdd string gives an eight-digit integer.
        currentDate = Integer.parseInt(DateUtils.getNowTime("yyyyMMdd"));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();

        titleBar.setTitle(buildTitle());

        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the same zero-padded month form that onCalendarSelect writes later.
        tvMonth.setText(DateUtils.getNowTime("MM月"));
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        // Tapping the month strip toggles the calendar between its expanded and shrunk states.
        llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();
                } else {
                    calendarLayout.expand();
                }
            }
        });

        loadOccupation();
    }

    /**
     * Adds a dash only when both names are present. Ground "A" and site "B" give "A-B", a null
     * ground gives "B", and a null or empty site gives "A".
     */
    private String buildTitle() {
        StringBuilder sb = new StringBuilder();
        if (groundName != null) {
            sb.append(groundName);
        }

        if (siteName != null && siteName.length() > 0) {
            if (sb.length() > 0) {
                sb.append("-");
            }
            sb.append(siteName);
        }
        return sb.toString();
    }

    /**
     * Requests occupation for the current ground, site and date, and the empty layout shows
     * loading until one of the callbacks replaces that state.
     */
    private void loadOccupation() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        AthleticGroundRequest.getInstance().getAthleticGroundSiteOccupation(aty, groundId, siteId, currentDate, new HttpCallBack() {
            @Override
            public void onFailure(int code, String strMsg) {
                super.onFailure(code, strMsg);
                emptyLayout.setErrorType(EmptyLayout.ERROR);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);

                AthleticGroundOccupation occupation = JsonUtils.object(json, AthleticGroundOccupation.class);
                // A null parse result, a null slot list and an empty list all count as no data.
                // The day view gets null so that slots from an earlier date are cleared.
                if (occupation == null || occupation.getTimeSlots() == null || occupation.getTimeSlots().size() == 0) {
                    dayView.initUI(null);
                    emptyLayout.setErrorType(EmptyLayout.NODATA);
                    emptyLayout.setErrorMessage("暂无占用信息");
                    return;
                }

                emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                dayView.initUI(occupation.getTimeSlots());
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The label pads single-digit months, so month 3 shows as "03月".
        String month = calendar.getMonth() + "";
        if (calendar.getMonth() < 10) {
            month = "0" + month;
        }

        tvMonth.setText(month + "月");
        // Both clicks and programmatic selections rebuild the date and reload, because isClick is
        // never checked.
        currentDate = getDateStr(calendar.getYear(), calendar.getMonth(), calendar.getDay());

        loadOccupation();
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Builds a yyyyMMdd integer in the same form initData uses. Month 3 and day 5 append "03" and
     * "05" after the year, so a four-digit year gives eight digits.
     */
    private Integer getDateStr(int year, int month, int day) {
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        if (month < 10) {
            sb.append("0");
        }
        sb.append(month);
        if (day < 10) {
            sb.append("0");
        }
        sb.append(day);
        return Integer.parseInt(sb.toString());
    }

    /**
     * Filled from the launch bundle in initData and read by buildTitle and loadOccupation.
     */
    public long groundId;
    public long siteId;
    /**
     * The selected day as a yyyyMMdd integer, sent with every occupation request.
     */
    public Integer currentDate;
    public String groundName;
    public String siteName;
}
