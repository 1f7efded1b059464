/*
 * Shows one trainer's schedule for a week and lets the admin clear a day, open the interval screen
 * or open the add-schedule screen. getNewInstance puts a single TrainerSchedulingLight and a start
 * and end date into the launch bundle. initData reads them back, fills the header from element 0
 * and fetches the week through getData. Paging the week calendar sets startDate and endDate to the
 * week of the chosen day and fetches again. The activity is registered with EventBus from initData
 * until onDestroy; RefreshSchedulingListEvent either reloads the week or updates the shown
 * interval.
 */
package com.tortelin.consultant.ui.admin.scheduling;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingLight;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingWeek;
import com.tortelin.consultant.event.admin.RefreshSchedulingListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.SchedulingRequest;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.scheduling.SchedulingWeekView;
import com.tortelin.weekviewbar.OnCalendarClickListener;
import com.tortelin.weekviewbar.WeekCalendarView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchedulingDetailActivity extends BaseActivity {

    @BindView(R.id.sw)
    public SchedulingWeekView sw;


    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.weekCalendarView)
    public WeekCalendarView weekCalendarView;


    public String currentDate;


    /**
     * Read from the launch bundle and passed unchanged to both requests and both child screens.
     */
    public boolean isTraining;

    /**
     * Only element 0 is ever read. Its times collection is the working copy that getData and
     * remove rewrite before redrawing sw.
     */
    public List<TrainerSchedulingLight> trainerSchedulingLights;

    /**
     * Holds the one trainer id appended in initData. It is sent with both the range fetch and the
     * remove request.
     */
    public List<Long> trainerIds = new ArrayList<Long>();

    /**
     * Date strings in yyyy-MM-dd form that bound the fetched week. They are replaced on each
     * calendar page change and forwarded to SchedulingAddActivity.
     */
    public String startDate;
    public String endDate;

    /**
     * The single item is wrapped in an ArrayList because the bundle stores a parcelable array
     * list. The caller must be a BaseActivity, or the cast below throws ClassCastException.
     */
    public static void getNewInstance(Activity activity, TrainerSchedulingLight trainerSchedulingLight, String startDate, String endDate,boolean isTraining) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTraining", isTraining);
        ArrayList<TrainerSchedulingLight> trainerSchedulingLights = new ArrayList<>();
        trainerSchedulingLights.add(trainerSchedulingLight);
        bundle.putParcelableArrayList("trainerSchedulingLights", trainerSchedulingLights);
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        ((BaseActivity) activity).showActivity(activity, SchedulingDetailActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.scheduling_detail);
        // Binding must follow setContentView, or ButterKnife cannot find the annotated views.
        ButterKnife.bind(this);
    }

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("教练排期详情");
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setWhiteTheme();
    }


    @BindView(R.id.riv_head)
    public ImageTextView rivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_duration)
    public TextView tvDuration;

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // The bundle must carry a non-empty list, because every step below reads element 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            trainerSchedulingLights = bundle.getParcelableArrayList("trainerSchedulingLights");
            isTraining = bundle.getBoolean("isTraining");
            startDate = bundle.getString("startDate");
            endDate= bundle.getString("endDate");
        }

        rivHead.setImage(trainerSchedulingLights.get(0).getPhoto(), trainerSchedulingLights.get(0).getTrainerName(), trainerSchedulingLights.get(0).getTrainerId());

        tvName.setText(trainerSchedulingLights.get(0).getTrainerName());


        // A cycle time of 30 produces the label "预约间隔：30分钟".
        tvDuration.setText(new StringBuilder("预约间隔：").append(trainerSchedulingLights.get(0).getCycleTime()).append("分钟").toString());

        trainerIds.add(trainerSchedulingLights.get(0).getTrainerId());
        sw.setMode(true);
        // Draws the continuous times that came with the launch item, so the grid shows content
        // before the first reply arrives.
        sw.initUI(trainerSchedulingLights.get(0).getContinuousTimes(),startDate);


        // startDate has the form yyyy-MM-dd, so characters 0–3 are the year and 5–6 the month; the
        // month keeps a leading zero, for example "03月".
        tvYear.setText(startDate.substring(0, 4));
        tvMonth.setText(startDate.substring(5, 7) + "月");
        weekCalendarView.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                tvYear.setText(year + "");
                // The listener's month is shifted up by one before it is shown.
                tvMonth.setText(Utils.getStr(month + 1) + "月");
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                tvYear.setText(year + "");
                tvMonth.setText(Utils.getStr(month + 1) + "月");
                // Rebuilds a yyyy-MM-dd string from the paged-to day and takes the first and last
                // day of its week as the new fetch range.
                startDate = DateUtils.getWeekFirstDay(year + "-" + Utils.getStr(month + 1) + "-" + Utils.getStr(day), "yyyy-MM-dd");
                endDate = DateUtils.getWeekLastDay(year + "-" + Utils.getStr(month + 1) + "-" + Utils.getStr(day), "yyyy-MM-dd");
                // Passing true cancels pending KJHttp requests first, so a late reply for the
                // previous week cannot redraw over the new one.
                getData(true);
            }
        });

        // The first load does not cancel anything.
        getData(false);
    }

    @OnClick({R.id.tv_clear, R.id.tv_interval, R.id.tv_set_scheduling})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // Opens a date picker that starts on today. The date the admin picks is cleared
                // through remove.
                UIHelper.create().getSelectDateDialog(aty, new StringBuilder("清空")
                        .append(tvName.getText().toString()).append("的工作排期").toString(), DateUtils.getNowTime("yyyy-MM-dd"), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        SchedulingDetailActivity.this.remove(date);
                    }
                });
                break;
            case R.id.tv_interval:
                // Both child screens get the same list object that this screen draws from.
                SchedulingIntervalActivity.getNewInstance(aty, trainerSchedulingLights, isTraining);
                break;
            case R.id.tv_set_scheduling:
                SchedulingAddActivity.getNewInstance(aty, trainerSchedulingLights,startDate, endDate,isTraining);
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshSchedulingListEvent refreshSchedulingListEvent) {
        // A null interval asks for a full reload; remove posts this form itself, so a successful
        // clear also triggers a fresh fetch here.
        if (refreshSchedulingListEvent.getInterval() == null) {
            getData(false);
        } else {
            tvDuration.setText(new StringBuilder("预约间隔：").append(refreshSchedulingListEvent.getInterval()).append("分钟").toString());
            // The cached cycle time is updated too, so reopening the interval screen starts from
            // the new value.
            trainerSchedulingLights.get(0).setCycleTime(refreshSchedulingListEvent.getInterval());
        }
    }


    /**
     * Fetches the week for trainerIds and rebuilds element 0's times list from the reply. sw is
     * then redrawn, and an empty or unparseable reply leaves the grid empty.
     */
    public void getData(final boolean isExpireCancel) {
        if (isExpireCancel) {
            KJHttp.getInstance(null).cancelAll();
        }
        SchedulingRequest.getInstance().getRangeSchedulingDetail(aty, startDate, endDate,
                trainerIds, isTraining, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }


                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // Stops a reply from touching views once the screen is closing.
                        if (SchedulingDetailActivity.this.isFinishing())
                            return;
                        List<TrainerSchedulingLight> trainerSchedulingLights = JsonUtils.arrayListObject(data, new TypeToken<List<TrainerSchedulingLight>>() {
                        }.getType());
                        // Clearing first makes each fetch replace the old times rather than add to
                        // them.
                        SchedulingDetailActivity.this.trainerSchedulingLights.get(0).getTimes().clear();
                        if (trainerSchedulingLights == null || trainerSchedulingLights.size() == 0) {
                            SchedulingDetailActivity.this.trainerSchedulingLights.get(0).setContinuousTimes(null);
                            sw.initUI(null,startDate);
                            return;
                        }
                        // The reply may hold several items, and all of their times are merged into
                        // element 0.
                        for (TrainerSchedulingLight li : trainerSchedulingLights) {
                            SchedulingDetailActivity.this.trainerSchedulingLights.get(0).getTimes().addAll(li.getTimes());
                        }
                        SchedulingDetailActivity.this.trainerSchedulingLights.get(0).setContinuousTimes(null);
                        sw.initUI(SchedulingDetailActivity.this.trainerSchedulingLights.get(0).getContinuousTimes(),startDate);
                    }
                });
    }


    /**
     * Asks the server to clear one day's schedule for trainerIds. On success it also drops that
     * day from the local times and redraws, without waiting for the reload.
     */
    public void remove(final String date) {
        showProgressDialog();
        SchedulingRequest.getInstance().removeScheduling(aty, date, trainerIds, isTraining, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish closes the progress dialog opened above, whether the request succeeded
                // or failed.
                SchedulingDetailActivity.this.dialogDismiss();
            }


            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (SchedulingDetailActivity.this.isFinishing())
                    return;
                ViewInject.toast("清空成功");
                EventBus.getDefault().post(new RefreshSchedulingListEvent());
                // Removing through the iterator allows entries to be deleted while looping without
                // a ConcurrentModificationException.
                Iterator<TrainerSchedulingWeek> it = trainerSchedulingLights.get(0).getTimes().iterator();
                while (it.hasNext()) {
                    TrainerSchedulingWeek trainerSchedulingWeek = it.next();

                    // Matches the stored date string exactly against the picked date string.
                    if (trainerSchedulingWeek.getDate().equals(date))
                        it.remove();

                }


                trainerSchedulingLights.get(0).setContinuousTimes(null);
                sw.initUI(trainerSchedulingLights.get(0).getContinuousTimes(),startDate);
            }
        });
    }
}
