/*
 * Lets an admin set weekly time slots for one or more trainers over a date range and submit them
 * as one request. getNewInstance packs the dates, the training flag and the preselected trainers
 * into a Bundle. initData unpacks them and fills the date and trainer labels; it reads bound
 * views, so it relies on setRootView having run ButterKnife.bind first. initWidget seeds
 * addTrainerScheduling, and the SchedulingWeekView listener callbacks then edit that object's
 * weeks list. Trainer changes arrive through the EventBus subscriber, and confirm validates the
 * dates before save sends the request and posts RefreshSchedulingListEvent on success.
 */
package com.tortelin.consultant.ui.admin.scheduling;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.scheudling.AddTrainerScheduling;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingLight;
import com.tortelin.consultant.domain.admin.scheudling.TrainerSchedulingWeek;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.event.admin.RefreshSchedulingListEvent;
import com.tortelin.consultant.event.admin.SelectSchedulingTrainerEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.http.admin.SchedulingRequest;
import com.tortelin.consultant.ui.admin.fragment.trainerManager.SelectTrainerActivity2;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.scheduling.SchedulingWeekView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchedulingAddActivity extends BaseActivity {


    /**
     * Stores each argument under the key initData reads back, then opens this screen through
     * BaseActivity.showActivity; both casts mean the caller must be a BaseActivity and the list an
     * ArrayList.
     */
    public static void getNewInstance(Activity activity,List<TrainerSchedulingLight> trainerSchedulingLights,String startDate,String endDate,boolean isTraining){
        Bundle bundle=new Bundle();
        bundle.putString("startDate",startDate);
        bundle.putString("endDate",endDate);
        bundle.putBoolean("isTraining",isTraining);
        bundle.putParcelableArrayList("trainerSchedulingLights",(ArrayList<TrainerSchedulingLight>) trainerSchedulingLights);
        ((BaseActivity)activity).showActivity(activity,SchedulingAddActivity.class,bundle);
    }

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_trainer_count)
    public TextView tvTrainerCount;
    @BindView(R.id.tv_trainer_name)
    public TextView tvTrainerName;
    @BindView(R.id.sw)
    public SchedulingWeekView sw;

    /**
     * Copied into the request by setTraining and passed on to the trainer picker.
     */
    public boolean isTraining;
    /**
     * Trainers currently chosen; setTrainerName mirrors them into the request's trainer ids.
     */
    public List<TrainerSchedulingLight> trainerSchedulingLights;
    /**
     * Both dates are kept as "yyyy-MM-dd" strings, the pattern every DateUtils call here is given.
     */
    public String startDate;
    public String endDate;

    /**
     * Request body built up across the screen (dates, training flag, trainer ids, weekly slots)
     * and sent by save.
     */
    public AddTrainerScheduling addTrainerScheduling=new AddTrainerScheduling();

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            isTraining=bundle.getBoolean("isTraining");
            startDate=bundle.getString("startDate");
            endDate=bundle.getString("endDate");
            trainerSchedulingLights=bundle.getParcelableArrayList("trainerSchedulingLights");
            // A start date earlier than today is replaced by today, so a range that began
            // yesterday starts today instead.
            if (DateUtils.compareDate(startDate, DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd") < 0) {
                startDate = DateUtils.getNowTime("yyyy-MM-dd");
            }
        }
        tvStartDate.setText(startDate+" "+DateUtils.getWeek(startDate));
        // With no end date the range becomes a single day, and the end label reuses the start
        // label text.
        if (TextUtils.isEmpty(endDate)){
            endDate=startDate;
            tvEndDate.setText(tvStartDate.getText().toString());
        }else {
            tvEndDate.setText(endDate+" "+DateUtils.getWeek(endDate));
        }

        setTrainerName();
    }

    /**
     * Rebuilds both labels and the request's trainer ids from trainerSchedulingLights, clearing
     * the ids first so repeated calls do not add duplicates.
     */
    private void setTrainerName(){
        StringBuilder stringBuilder=new StringBuilder();
        addTrainerScheduling.getTrainerIds().clear();
        for (TrainerSchedulingLight trainerSchedulingLight:trainerSchedulingLights){
            // Names are joined with "、"; for trainers A and B the builder holds "A、B、" and the
            // trailing separator is removed below.
            stringBuilder.append(trainerSchedulingLight.getTrainerName()+"、");
            addTrainerScheduling.getTrainerIds().add(trainerSchedulingLight.getTrainerId());
        }
        // Guards deleteCharAt against an empty list, which leaves an empty name label and a count
        // of 0.
        if (stringBuilder.length()>0){
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        tvTrainerName.setText(stringBuilder.toString());
        tvTrainerCount.setText(new StringBuilder("教练（").append(trainerSchedulingLights.size()).append("）").toString());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("设置教练排期");
        titleBar.setLeftBackground(R.mipmap.ic_back);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setWhiteTheme();

        // A missing list becomes empty so the size checks here and the clear in onEvent can run.
        if (trainerSchedulingLights==null){
            trainerSchedulingLights=new ArrayList<>();
        }

        // Only with exactly one trainer are that trainer's existing continuous times handed to
        // initUI and set as the request's starting weeks; with zero or several, initUI gets null
        // and no weeks are set here.
        if (trainerSchedulingLights.size()!=1){
            sw.initUI(null,startDate);
        }else {
            sw.initUI(trainerSchedulingLights.get(0).getContinuousTimes(),startDate);
            addTrainerScheduling.setWeeks(trainerSchedulingLights.get(0).getContinuousTimes());
        }
        addTrainerScheduling.setTraining(isTraining);
        addTrainerScheduling.setStartDate(startDate);
        addTrainerScheduling.setEndDate(endDate);
        sw.setMode(false);
        sw.setOnAddSchedulingClickListener(new SchedulingWeekView.OnAddSchedulingClickListener() {
            @Override
            public void onAddSchedulingResult(final TrainerSchedulingWeek trainerSchedulingWeek) {
                // A slot whose end equals its start has zero length and is ignored.
                if (trainerSchedulingWeek.getEndTime().equals(trainerSchedulingWeek.getStartTime())){
                    return;
                }
                // drop slots on the same weekday that overlap the new one
                for (Iterator<TrainerSchedulingWeek> it=addTrainerScheduling.getWeeks().iterator();it.hasNext();){
                    TrainerSchedulingWeek weeks=it.next();
                    // Overlap test on the same weekday: existing 9–11 and new 10–12 give 12<=9
                    // false and 10>=11 false, so the old slot is removed; new 11–12 gives 11>=11
                    // true, so slots that only touch are both kept.
                    if (weeks.getWeekDay().equals(trainerSchedulingWeek.getWeekDay())
                            &&!(trainerSchedulingWeek.getEndTimeInt()<=weeks.getStartTimeInt()||trainerSchedulingWeek.getStartTimeInt()>=weeks.getEndTimeInt())){
                        it.remove();
                    }
                }

                // The result of clone() is what gets stored; if clone throws, the slot is not
                // added and only the stack trace is printed.
                try {
                    addTrainerScheduling.getWeeks().add(trainerSchedulingWeek.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                // initUI always gets the whole weeks list and a null date.
                sw.initUI(addTrainerScheduling.getWeeks(),null);
            }

            @Override
            public void onSchedulingClick(final TrainerSchedulingWeek trainerSchedulingWeek) {
                // Choice index 0 edits the tapped slot; any other index deletes it from the
                // request's weeks.
                UIHelper.create().getListDialog(aty, "", new String[]{"编辑该排期", "删除该排期"}, new CallBack() {
                    @Override
                    public void finish(int i) {
                        super.finish(i);
                        if (i == 0) {
                            UIHelper.create().getSelectTimeDialog(aty, "请选择时间", trainerSchedulingWeek.getStartTime(), trainerSchedulingWeek.getEndTime(), new CallBack() {
                                @Override
                                public void finish(String startTime, String endTime) {
                                    super.finish(startTime, endTime);
                                    // The new times are written straight onto the tapped object,
                                    // with no overlap check like the one in onAddSchedulingResult.
                                    trainerSchedulingWeek.setStartTime(startTime);
                                    trainerSchedulingWeek.setEndTime(endTime);
                                    sw.initUI(addTrainerScheduling.getWeeks(), null);
                                }
                            });
                        } else {
                            addTrainerScheduling.getWeeks().remove(trainerSchedulingWeek);
                            sw.initUI(addTrainerScheduling.getWeeks(), null);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setRootView() {
        // The layout must be set before bind, since bind looks up the annotated views inside it.
        setContentView(R.layout.scheduling_add);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_trainer_name, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_start_date:
                ViewInject.create().getDateDialog(aty, startDate, "", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        // The dialog may return "/" separators; replacing them keeps the
                        // "yyyy-MM-dd" format. The request is not updated here; the confirm branch
                        // copies both dates in.
                        startDate=date.replace("/","-");
                        tvStartDate.setText(startDate+" "+ DateUtils.getWeek(startDate));
                    }
                });
                break;
            case R.id.tv_end_date:
                ViewInject.create().getDateDialog(aty, endDate, "", System.currentTimeMillis(), new CallBack() {
                    @Override
                    public void finish(String date) {
                        super.finish(date);
                        endDate=date.replace("/","-");
                        tvEndDate.setText(endDate+" "+DateUtils.getWeek(endDate));
                    }
                });
                break;
            case R.id.tv_trainer_name:
                // Opens the picker with the current request and flag; onEvent is the handler here
                // for SelectSchedulingTrainerEvent.
                SelectTrainerActivity2.getInstance(aty,addTrainerScheduling,isTraining);
                break;
            case R.id.tv_confirm:
                // A start date after the end date is rejected and nothing is sent.
                if (DateUtils.compareDate(startDate,endDate,"yyyy-MM-dd")>0){
                    ViewInject.toast("开始时间不得大于结束时间");
                    break;
                }

                // The end date may be at most 60 days from today: a difference of 60 passes, 61
                // shows a toast and stops.
                if (DateUtils.compareDayDiff2(DateUtils.getNowTime("yyyy-MM-dd"),endDate,"yyyy-MM-dd")>60){
                    ViewInject.toast("最多可设置今天往后60天的教练上课时间");
                    break;
                }

                addTrainerScheduling.setStartDate(startDate);
                addTrainerScheduling.setEndDate(endDate);
                save();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the destroyed screen stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SelectSchedulingTrainerEvent event){
        trainerSchedulingLights.clear();
        for (Trainer trainer:event.getTrainers()){
            trainerSchedulingLights.add(new TrainerSchedulingLight(trainer.getId(),trainer.getName(),trainer.getPhoto()));
        }
        setTrainerName();
    }

    public void save(){

        // An empty trainer id list stops the save before any progress dialog is shown.
        if (addTrainerScheduling.getTrainerIds().size()==0){
            ViewInject.toast("请选择教练");
            return;
        }
        // The progress dialog shown here is dismissed in onFinish.
        showProgressDialog();
        SchedulingRequest.getInstance().saveScheduling(aty, addTrainerScheduling, new HttpCallBack() {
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

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // If the screen is already closing, no refresh event, toast or finish happens.
                if (isFinishing()){
                    return;
                }
                EventBus.getDefault().post(new RefreshSchedulingListEvent());
                ViewInject.toast("排课成功");
                finish();
            }
        });
    }
}
