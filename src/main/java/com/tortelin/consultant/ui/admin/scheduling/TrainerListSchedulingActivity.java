/*
 * Shows, for one day picked on a week calendar, a checkable list of trainers and their schedules,
 * in either a training mode or a private-coach mode set by the isTraining launch extra. The
 * calendar callbacks update currentDate, and getListData derives date from it and reloads the
 * list. The bottom buttons act on the trainers checked in the adapter: clearing their schedule for
 * that date, or opening the interval or add screens. A RefreshSchedulingListEvent posted on
 * EventBus also triggers a reload. The subscription starts in initData and ends in onDestroy.
 */
package com.tortelin.consultant.ui.admin.scheduling;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.scheduling.TrainerListSchedulingAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingLight;
import com.tortelin.consultant.event.admin.RefreshSchedulingListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.admin.SchedulingRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.weekviewbar.OnCalendarClickListener;
import com.tortelin.weekviewbar.WeekCalendarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainerListSchedulingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.weekCalendarView)
    public WeekCalendarView weekCalendarView;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.el)
    public EmptyLayout el;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    /**
     * Replaced by each successful load and handed to the adapter; it is null until the first
     * response.
     */
    public List<TrainerSchedulingLight> datas;

    public TrainerListSchedulingAdapter mAdapter;

    /**
     * Display format yyyy年MM月dd日; the source from which date is recomputed before every request.
     */
    public String currentDate;

    /**
     * Format yyyyMMdd. It is set only inside getListData, which initWidget calls at its end, so it
     * is filled before any list click or button can use it.
     */
    public String date;

    public boolean isTraining;

    @Override
    public void initData() {
        super.initData();
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isTraining = extras.getBoolean("isTraining");
        }
        // tvHint is touched here, so the layout must already be bound by setRootView before
        // initData runs.
        if (UserInfoManager.getInstance().getFitnessCenter().getEnableAppSetupReservation()) {
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        // Chooses one of two titles depending on isTraining.
        titleBar.setTitle(isTraining ? "培训教练排期" : "私教教练排期");
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();

        mAdapter = new TrainerListSchedulingAdapter(datas);
        rv.setLayoutManager(new LinearLayoutManager(aty));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TrainerSchedulingLight entity = (TrainerSchedulingLight) adapter.getItem(position);
                // The list has two click targets. v_select only toggles the checked flag that
                // getCheckedList and getCheckedTrainerIds read later. cl opens the detail screen
                // for the whole week around date, with both week bounds passed as yyyy-MM-dd.
                if (view.getId() == R.id.v_select) {
                    entity.setChecked(!entity.isChecked());
                    mAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.cl) {
                    SchedulingDetailActivity.getNewInstance(aty, entity,
                            DateUtils.getWeekFirstDay(DateUtils.str2Str(date, "yyyyMMdd", "yyyy-MM-dd"), "yyyy-MM-dd"),
                            DateUtils.getWeekLastDay(DateUtils.str2Str(date, "yyyyMMdd", "yyyy-MM-dd"), "yyyy-MM-dd")
                            , isTraining);
                }

            }
        });

        currentDate = DateUtils.getNowTime("yyyy年MM月dd日");
        weekCalendarView.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                // The calendar month is zero-based, so getDateStr adds one. The yyyyMMdd result is
                // then reformatted into currentDate's display form before getListData runs.
                currentDate = DateUtils.timestamp2Str(DateUtils.str2Timestamp(getDateStr(year, month, day), "yyyyMMdd"), "yyyy年MM月dd日");
                tvYear.setText(year + "");
                tvMonth.setText(Utils.getStr(month + 1) + "月");
                getListData(true);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                currentDate = DateUtils.timestamp2Str(DateUtils.str2Timestamp(getDateStr(year, month, day), "yyyyMMdd"), "yyyy年MM月dd日");
                tvYear.setText(year + "");
                tvMonth.setText(Utils.getStr(month + 1) + "月");
                getListData(true);
            }
        });
        // Shows today's year and month until the calendar reports a click or page change.
        tvYear.setText(DateUtils.getNowTime("yyyy"));
        tvMonth.setText(DateUtils.getNowTime("MM月"));

        getListData(true);
    }

    /**
     * Builds yyyyMMdd from a zero-based month, zero-padding month and day. For example, month
     * index 2 and day 5 give "03" and "05", so year Y becomes "Y0305".
     */
    private String getDateStr(int year, int month, int day) {
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        if (month + 1 < 10) {
            sb.append("0");
        }
        sb.append((month + 1));
        if (day < 10) {
            sb.append("0");
        }
        sb.append(day);
        return sb.toString();
    }

    /**
     * @param isTraining 是否是培训
     */
    public static void getInstance(Activity aty, boolean isTraining) {
        // Static launcher: isTraining travels in the bundle and is read back in initData.
        Bundle bundle = AppHelper.bundleWithBoolean("isTraining", isTraining);
        ((BaseActivity) aty).showActivity(aty, TrainerListSchedulingActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.scheduling_trainer_list);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.tv_clear, R.id.tv_interval, R.id.tv_set_scheduling})
    public void onClick(View v) {
        // Clear is refused when nothing is checked. The interval and add screens are opened with
        // whatever is checked, including an empty list.
        switch (v.getId()) {
            case R.id.tv_clear:
                if (mAdapter.getCheckedList().size() == 0) {
                    ViewInject.toast("请选择教练");
                    return;
                }
                // The confirmation shows currentDate reformatted with slashes, and remove runs
                // only after the dialog's callback fires.
                UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确认清空已选教练在")
                        .append(DateUtils.str2Str(currentDate, "yyyy年MM月dd日"
                                , "yyyy/MM/dd")).append("的工作排期？").toString(), new CallBack() {
                    @Override
                    public void finish(String result) {
                        super.finish(result);
                        remove();
                    }
                });
                break;
            case R.id.tv_interval:
                SchedulingIntervalActivity.getNewInstance(aty, mAdapter.getCheckedList(), isTraining);
                break;
            case R.id.tv_set_scheduling:
                SchedulingAddActivity.getNewInstance(aty, mAdapter.getCheckedList(),
                        DateUtils.str2Str(date, "yyyyMMdd", "yyyy-MM-dd"), null, isTraining);
                break;
        }
    }

    public void remove() {
        showProgressDialog();
        // Sends the date in yyyyMMdd form with the checked trainer ids. On success it reloads with
        // cancellation, and onFinish dismisses the progress dialog whether the request succeeded
        // or failed.
        SchedulingRequest.getInstance().removeScheduling(aty, date, mAdapter.getCheckedTrainerIds(),isTraining, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("清空成功");
                getListData(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    private void getListData(boolean isClear) {
        if (isClear) {
            // Cancels every pending request on this client, so a late response for a previously
            // selected day cannot overwrite the list for the new day.
            KJHttp.getInstance(null).cancelAll();
        }
        date = DateUtils.str2Str(currentDate, "yyyy年MM月dd日", "yyyyMMdd");
        SchedulingRequest.getInstance().getSchedulingDetail(aty, date,isTraining, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Skips the update if the response arrives after the activity has begun finishing.
                if (isFinishing())
                    return;
                datas = JsonUtils.arrayListObject(t, new TypeToken<List<TrainerSchedulingLight>>() {
                }.getType());
                mAdapter.setNewData(datas);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the empty view reflects whatever data the
                // adapter holds then; after a failure that is the old list.
                setNoDataUI(el, "暂无数据", "", mAdapter.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //重新刷新数据
    @Subscribe
    public void onEvent(RefreshSchedulingListEvent event) {
        // Reloads without cancelling, so requests already in flight are left to finish.
        getListData(false);
    }
}
