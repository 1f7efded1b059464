/*
 * Lets the signed-in trainer pick another trainer to take over one course instance, then submits
 * that change. initData reads the course instance id and the mode flags from the launch extras.
 * initWidget sets up the title bar and the list, then getData fetches all trainers and filters
 * them down to eligible substitutes. Tapping a row asks for confirmation, and on confirm
 * substitutePrivateGroupCourse calls changeTrainer. On success it posts a SubstituteEvent and a
 * ScheduleUpdateEvent, then closes the screen.
 */
package com.tortelin.consultant.ui.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.studio.SelectTrainerAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.event.SubstituteEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTrainerActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_total_member)
    public TextView tv_total_member;
    @BindView(id = R.id.rv)
    public RecyclerView mRecyclerView;
    public SelectTrainerAdapter adapter;
    /**
     * Starts empty and is replaced by the parsed server list in getData. The adapter and the item
     * click handler both read the list that is current at that time.
     */
    public List<Trainer> datas = new ArrayList<>();
    /**
     * Falls back to 0 when the extra is missing, and is sent unchanged to changeTrainer.
     */
    public long courseInstanceId = 0;
    //true教练上课，false为排课，默认false  私教||团课默认false
    public boolean isTraining = false;
    //是否团课
    public boolean isGroupCourse = false;
    //是否私课
    public boolean isPersonalCourse = false;

    /**
     * The act argument is cast to BaseActivity, so the caller must be one. The extra keys must
     * match the ones read in initData.
     */
    public static void getNewInstance(Activity act, long courseInstanceId, boolean isTraining, boolean isGroupCourse, boolean isPersonalCourse) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseInstanceId", courseInstanceId);
        bundle.putBoolean("isTraining", isTraining);
        bundle.putBoolean("isGroupCourse", isGroupCourse);
        bundle.putBoolean("isPersonalCourse", isPersonalCourse);
        ((BaseActivity) act).showActivity(act, SelectTrainerActivity.class, bundle);
    }

    private void getData() {
        ServerApiManager.getInstance().getTrainerList(aty,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        datas = JsonUtils.arrayListObject(t, new TypeToken<List<Trainer>>() {
                        }.getType());

                        // An explicit iterator is used so trainers can be removed while the list
                        // is being walked; calling List.remove inside a for-each loop would throw
                        // ConcurrentModificationException.
                        Iterator<Trainer> i = datas.iterator();
                        while (i.hasNext()) {
                            Trainer trainer = i.next();
                            //没有自己，自己不能代上自己的课
                            if (trainer.getId().equals(UserInfoManager.getInstance().getAccount().getId())) {
                                i.remove();
                            } else {
                                //筛选已加入且状态正常
                                if (trainer.getInviteStatus() != 5 || trainer.getDisabled()) {
                                    i.remove();
                                } else if (isTraining) {
                                    //训练课
                                    if (!trainer.isTrainCourse()){
                                        i.remove();
                                    }
                                } else {
                                    //排课
                                    if (isGroupCourse){
                                        //团课
                                        if (!trainer.isGroupCourse()){
                                            i.remove();
                                        }
                                    }else {
                                        //私教
                                        if (!trainer.isPersonalCourse()){
                                            i.remove();
                                        }
                                    }
                                }
                            }

                        }

                        // Hands the filtered list to the adapter, which then shows only eligible
                        // trainers.
                        adapter.setNewData(datas);
                        // The count is taken after filtering, so the label shows how many trainers
                        // can be picked, not how many the server returned.
                        tv_total_member.setText(AppHelper.startBuilder("教练团队 共").append(datas == null ? 0 : datas.size()).append("人").toString());
                    }

                });


    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseInstanceId = bundle.getLong("courseInstanceId", 0);
            isTraining = bundle.getBoolean("isTraining", false);
            isGroupCourse = bundle.getBoolean("isGroupCourse", false);
            isPersonalCourse = bundle.getBoolean("isPersonalCourse", false);
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();

        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle("教练列表");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // The adapter starts with the initial empty list; getData's setNewData swaps in the
        // fetched list later.
        adapter = new SelectTrainerAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check keeps a tap from reaching get with a position outside the
                // current list.
                if (datas != null && position < datas.size()) {
                    UIHelper.create().getHintDialog(
                            aty,
                            AppHelper.startBuilder("确认由")
                                    .append(datas.get(position).getName())
                                    .append("代上？")
                                    .toString(),
                            new CallBack() {
                                @Override
                                public void finish(String s) {
                                    super.finish(s);

                                    // The trainer is looked up again by position when the dialog
                                    // is confirmed, not when the row is tapped.
                                    substitutePrivateGroupCourse(datas.get(position).getId());
                                }
                            });
                }
            }
        });

        getData();
        // Sets the label from whatever list is current right after the request starts; onSuccess
        // rewrites it with the filtered count.
        tv_total_member.setText(AppHelper.startBuilder("教练团队 共").append(datas == null ? 0 : datas.size()).append("人").toString());

    }


    @Override
    public void setRootView() {

        setContentView(R.layout.select_trainer_list);
    }


    /**
     * Reassigns courseInstanceId to trainerId on the server.
     */
    public void substitutePrivateGroupCourse(long trainerId) {
        ServerApiManager.getInstance().changeTrainer(aty, courseInstanceId, trainerId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("设置成功");
                // Both events are posted before finish, so screens listening for them can refresh
                // their schedule data while this one closes.
                EventBus.getDefault().post(new SubstituteEvent());
                EventBus.getDefault().post(new ScheduleUpdateEvent(null));
                finish();
            }
        });
    }
}
