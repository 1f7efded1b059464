/*
 * Shows a sales work report for a date range and, where team reports are enabled, for a chosen
 * consultant. The range lives in tv_start_time and tv_end_time. initData seeds both views with
 * today. After that, the preset list, the two date pickers and a consultant choice each rewrite
 * the relevant views and call getData. getData sends the dates, consultantId and the shown
 * consultant name, keeps the parsed WorkReport and hands it to initUI to fill the counters.
 * Consultant choices arrive as SelectConsultantEvent over EventBus, registered in initData and
 * unregistered in onDestroy.
 */
package com.tortelin.consultant.ui.chart;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.WorkReport;
import com.tortelin.consultant.event.SelectConsultantEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataChartForWorkActivity extends BaseActivity {

    @BindView(id = R.id.titleBar)
    public TitleBar titleBar;
    /**
     * Bound with click = true, like the other views whose taps widgetClick handles; the two date
     * views open pickers.
     */
    @BindView(id = R.id.tv_select_time, click = true)
    public TextView tv_select_time;
    @BindView(id = R.id.tv_start_time, click = true)
    public TextView tv_start_time;
    @BindView(id = R.id.tv_end_time, click = true)
    public TextView tv_end_time;
    @BindView(id = R.id.tv_consultant_name)
    public TextView tv_consultant_name;
    /**
     * Consultant row. initWidget hides it unless the fitness center has team sale reports enabled.
     */
    @BindView(id = R.id.rl_consultant, click = true)
    public RelativeLayout rl_consultant;
    @BindView(id = R.id.rl_potential_customer, click = true)
    public RelativeLayout rl_potential_customer;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout mEmptyLayout;
    @BindView(id = R.id.tv_potential_customer)
    public TextView tv_potential_customer;
    @BindView(id = R.id.tv_call_phone_num)
    public TextView tv_call_phone_num;
    @BindView(id = R.id.tv_call_phone_success_num)
    public TextView tv_call_phone_success_num;
    @BindView(id = R.id.tv_confirm_order_num)
    public TextView tv_confirm_order_num;
    @BindView(id = R.id.tv_order_success_rate)
    public TextView tv_order_success_rate;
    @BindView(id = R.id.tv_order_quorum_num)
    public TextView tv_order_quorum_num;
    @BindView(id = R.id.tv_attended_num)
    public TextView tv_attended_num;
    @BindView(id = R.id.tv_order_visit_rate)
    public TextView tv_order_visit_rate;
    @BindView(id = R.id.tv_reception_wi)
    public TextView tv_reception_wi;
    @BindView(id = R.id.tv_reception_di)
    public TextView tv_reception_di;
    @BindView(id = R.id.tv_br)
    public TextView tv_br;
    @BindView(id = R.id.tv_total_visit_num)
    public TextView tv_total_visit_num;
    @BindView(id = R.id.tv_sign_num)
    public TextView tv_sign_num;
    @BindView(id = R.id.tv_visit_rate)
    public TextView tv_visit_rate;
    @BindView(id = R.id.tv_no_order_sign_num)
    public TextView tv_no_order_sign_num;
    @BindView(id = R.id.tv_trainee_num)
    public TextView tv_trainee_num;
    @BindView(id = R.id.tv_apply_card_num)
    public TextView tv_apply_card_num;
    @BindView(id = R.id.tv_trainee_follow_call)
    public TextView tv_trainee_follow_call;

    /**
     * Preset range labels from R.array.select_report_time; the index picked in the list dialog
     * becomes timeType.
     */
    public String[] timeItems;
    /**
     * Last parsed report. It stays null until the first successful request, and the
     * potential-customer click checks for that before opening the drill-down.
     */
    public WorkReport workReport;
    /**
     * Consultant filter sent with each request. initWidget sets it to the account id and
     * SelectConsultantEvent replaces it; a null value is passed to AddressSearchActivity as -1.
     */
    public Long consultantId = null;
    /**
     * Only used to seed the date views in initData; afterwards the views' text is what getData
     * sends.
     */
    public String startDate = DateUtils.getNowTime("yyyy-MM-dd");
    public String endDate = DateUtils.getNowTime("yyyy-MM-dd");
    /**
     * Preset index: 0 is today, 1 the current month, any other value the previous month.
     */
    public int timeType = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_data_chart_work);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.rl_consultant:
                // The consultant list reports its choice back through SelectConsultantEvent, which
                // onEvent handles.
                showActivity(aty, ConsultantListActivity.class);
                break;
            case R.id.tv_select_time:
                UIHelper.create().getListDialog(aty, "", timeItems, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        // Example: choosing index 1 sets the label to timeItems[1] and the range
                        // to the first and last days of this month, then reloads.
                        timeType = position;
                        tv_select_time.setText(timeItems[timeType]);
                        if(timeType == 0){
                            tv_start_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getNowTime("yyyy-MM-dd"));
                        }else if(timeType == 1){
                            tv_start_time.setText(DateUtils.getMonthFirstDay("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getMonthLastDay("yyyy-MM-dd"));
                        }else {
                            tv_start_time.setText(DateUtils.getLastMonthFirstDay("yyyy-MM-dd"));
                            tv_end_time.setText(DateUtils.getLastMonthLastDay("yyyy-MM-dd"));
                        }
                        getData();
                    }
                });
                break;
            case R.id.tv_start_time:
                pickStartTime();
                break;
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.rl_potential_customer:
                // Before any report has loaded there is no increase count to pass on, so only a
                // waiting hint is shown.
                if(workReport == null){
                    ViewInject.toast(getString(R.string.network_waiting_hint));
                    return;
                }
                // Passes the dates and name currently shown rather than startDate and endDate,
                // which are never updated after initData.
                AddressSearchActivity.startActivity(aty, tv_start_time.getText().toString(), tv_end_time.getText()
                        .toString(), consultantId == null ? -1L : consultantId, workReport.getClientIncreasedCount(),
                        tv_consultant_name.getText().toString());
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // Registered here and unregistered in onDestroy, so onEvent only receives consultant picks
        // in between.
        EventBus.getDefault().register(this);
        timeItems = getResources().getStringArray(R.array.select_report_time);
        // timeType is 0 here, so the label shows the first preset, which matches the today dates
        // set next.
        tv_select_time.setText(timeItems[timeType]);
        tv_start_time.setText(startDate);
        tv_end_time.setText(endDate);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataChartForWorkActivity.this.onBackPressed();
            }
        });
        titleBar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titleBar.setTitle(getString(R.string.work_report));
        titleBar.setTitleBg(R.color.setting_title_color);
        titleBar.setTitleColor(R.color.colorPrimaryText);
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setRightText(R.string.work_estimate);
        titleBar.setRightTextColor(R.color.colorPrimaryText);
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(aty, WorkEstimateActivity.class);
            }
        });

        // When team reports are off, the row is hidden and tv_consultant_name is not filled here,
        // though getData still sends its text.
        if(UserInfoManager.getInstance().getFitnessCenter().getEnableSaleTeamReport()) {
            tv_consultant_name.setText(UserInfoManager.getInstance().getName());
            rl_consultant.setVisibility(View.VISIBLE);
        }else {
            rl_consultant.setVisibility(View.GONE);
        }

        // Defaults the filter to the signed-in account before the first load.
        consultantId = AppHelper.getAccountId();

        // First load; it reads the dates that initData wrote into the views.
        getData();
    }

    private void pickStartTime() {
        // The current start date preselects the dialog. The end date's timestamp goes in the
        // argument slot that pickEndTime leaves null, and pickEndTime puts the start date's
        // timestamp where this call passes null.
        ViewInject.create().getDateDialog(aty, tv_start_time.getText().toString(), "", AppHelper
                .getTimestampOfText(tv_end_time, "yyyy-MM-dd"), null, new CallBack() {
            @Override
            public void finish(String time) {
                super.finish(time);
                // Slashes in the picked value become dashes to match the yyyy-MM-dd views. The
                // preset label turns to custom only when the date differs from the one shown.
                if(!tv_start_time.getText().toString().equals(time.replace("/", "-"))){
                    tv_select_time.setText(R.string.custom);
                }
                tv_start_time.setText(time.replace("/", "-"));
                // Reloads even when the same date was picked again.
                getData();
            }
        });
    }

    private void pickEndTime() {
        ViewInject.create().getDateDialog(aty, tv_end_time.getText().toString(), "", null, AppHelper
                .getTimestampOfText(tv_start_time, "yyyy-MM-dd"), new CallBack() {
            @Override
            public void finish(String time) {
                super.finish(time);
                // Same rule as the start picker: only a changed end date turns the label to
                // custom.
                if(!tv_end_time.getText().toString().equals(time.replace("/", "-"))){
                    tv_select_time.setText(R.string.custom);
                }
                tv_end_time.setText(time.replace("/", "-"));
                getData();
            }
        });
    }

    private void getData(){
        // 2: loading state
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Dates are read from the views at call time, so every trigger must update the views
        // before calling this.
        ServerApiManager.getInstance().getWorkReport(aty, tv_start_time.getText().toString(), tv_end_time.getText().toString
                (), consultantId, tv_consultant_name.getText().toString(), false, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the loading state set above; neither onSuccess nor onFailure does.
                mEmptyLayout.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A parse that yields null leaves workReport null, and initUI then changes
                // nothing, so the previous numbers stay on screen.
                workReport = JsonUtils.object(t, WorkReport.class);
                initUI();
            }
        });
    }

    private void initUI() {
        if(workReport != null){
            // Appending "" turns each number into text, so the String overload of setText is used
            // rather than the int resource-id one.
            tv_potential_customer.setText(workReport.getClientIncreasedCount() + "");
            tv_call_phone_num.setText(workReport.getDialCount() + "");
            tv_call_phone_success_num.setText(workReport.getDialConnectedCount() + "");
            tv_confirm_order_num.setText(workReport.getDialReserveCount() + "");
            // Rates are shown as received with a percent sign added; no scaling is done here.
            tv_order_success_rate.setText(workReport.getReserveSuccessRate() + "%");
            tv_order_quorum_num.setText(workReport.getPlanArriveCount() + "");
            tv_attended_num.setText(workReport.getActualArriveCount() + "");
            tv_order_visit_rate.setText(workReport.getArriveRate() + "%");
            tv_reception_wi.setText(workReport.getWiCount() + "");
            tv_reception_di.setText(workReport.getDiCount() + "");
            tv_br.setText(workReport.getBrCount() + "");
            tv_total_visit_num.setText(workReport.getArriveTotalCount() + "");
            tv_sign_num.setText(workReport.getSignCount() + "");
            tv_visit_rate.setText(workReport.getSignRate() + "%");
            tv_no_order_sign_num.setText(workReport.getSignWithoutReserveCount() + "");
            tv_trainee_num.setText(workReport.getMemberTotalCount() + "");
            tv_apply_card_num.setText(workReport.getMemberIncreaseCount() + "");
            // Three member counts joined with slashes: follows 5, dials 3 and connected 2 give
            // 5/3/2.
            tv_trainee_follow_call.setText(workReport.getMemberFollowCount() + "/" + workReport.getMemberDialCount() + "/" +
                    workReport.getMemberDialConnectedCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectConsultantEvent event) {
        // A null id clears the filter rather than keeping the previous consultant, so the next
        // request goes out with consultantId null.
        if(event.getCenterConsultant().getId() == null){
            consultantId = null;
        }else {
            consultantId = event.getCenterConsultant().getId();
        }
        // The name shown here is also the name that getData sends.
        tv_consultant_name.setText(event.getCenterConsultant().getName());
        getData();
    }
}
