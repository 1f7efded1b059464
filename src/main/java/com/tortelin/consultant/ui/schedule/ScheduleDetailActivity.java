/*
 * Shows one schedule agenda item taken from the ProposedMemberAgendaLightManager singleton and
 * lets the user edit it, open its member, record a follow-up result or mark it completed. initData
 * loads the item and calls initUI, which fills the views and picks the visible buttons from the
 * item's type and status. onEvent reruns initUI whenever a ScheduleUpdateEvent arrives on the main
 * thread. Clicks go through widgetClick: the follow-up buttons store a ProposedMemberLight in
 * ProposedMemberManger and open ScheduleFollowUpActivity with a target status, while complete()
 * sends the update and posts the event. EventBus registration in initData is paired with
 * unregistering in onDestroy.
 */
package com.tortelin.consultant.ui.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.manager.ProposedMemberAgendaLightManager;
import com.tortelin.consultant.manager.ProposedMemberManger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.followup.ScheduleFollowUpActivity;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日程详情
 */
public class ScheduleDetailActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.tv_time)
    public TextView tv_time;

    @BindView(id = R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(id = R.id.tv_end_time)
    public TextView tv_end_time;

    @BindView(id = R.id.tv_pretrainee)
    public TextView tv_pretrainee;

    @BindView(id = R.id.tv_event)
    public TextView tv_event;

    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    @BindView(id = R.id.tv_status)
    public TextView tv_status;

    @BindView(id = R.id.tv_member)
    public TextView tv_member;

    /**
     * The agenda item shown; null until initData loads it, and replaced by each
     * ScheduleUpdateEvent. initUI, complete() and the member and follow-up click branches all
     * check it for null before use.
     */
    public ProposedMemberAgendaLight proposedMemberAgendaLight;

    public Bundle mBundle = new Bundle();
    /**
     * Static handle to the live screen, set in initData and cleared in onDestroy only while it
     * still points to this object, so destroying an older instance does not clear a newer one's
     * reference.
     */
    public static ScheduleDetailActivity instance;
    @BindView(id = R.id.rl_time, click = true)
    public RelativeLayout rl_time;
    @BindView(id = R.id.rl_start_time, click = true)
    public RelativeLayout rl_start_time;
    @BindView(id = R.id.rl_end_time, click = true)
    public RelativeLayout rl_end_time;
    @BindView(id = R.id.rl_pretrainee, click = true)
    public RelativeLayout rl_pretrainee;
    @BindView(id = R.id.rl_event, click = true)
    public RelativeLayout rl_event;
    @BindView(id = R.id.rl_status, click = true)
    public RelativeLayout rl_status;
    @BindView(id = R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(id = R.id.rl_comment, click = true)
    public RelativeLayout rl_comment;
    @BindView(id = R.id.btn_follow_up_finish, click = true)
    public Button btn_follow_up_finish;
    @BindView(id = R.id.btn_follow_up_cancel, click = true)
    public Button btn_follow_up_cancel;
    @BindView(id = R.id.btn_complete, click = true)
    public Button btn_complete;

    /**
     * Redraws everything from the held item and does nothing when it is null. Completed items
     * switch the title bar to LEFT_BUTTON mode and others to RIGHT_TEXT, the mode that carries the
     * edit text set in initWidget.
     */
    private void initUI() {
        if (proposedMemberAgendaLight != null) {
            if (proposedMemberAgendaLight.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            } else {
                titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            }

            // The single time row is always hidden; start and end times appear in their own rows
            // instead.
            rl_time.setVisibility(View.GONE);
            tv_start_time.setText(proposedMemberAgendaLight.getAgendaTime());
            tv_end_time.setText(proposedMemberAgendaLight.getAgendaEndTime());

            // Member follow-ups show the member name and the bottom bar ll_bottom but never the
            // complete button, and the bar disappears once the item is completed. Any other type
            // hides the member row and the bar and shows the complete button until completed.
            // Example: a non-follow-up item with Completed status shows neither the bar nor the
            // complete button.
            if (proposedMemberAgendaLight.getType() == ProposedMemberAgendaType.MemberFollowup.value()) {
                titlebar.setTitle("会员跟进");
                tv_pretrainee.setText(proposedMemberAgendaLight.getMemberName());
                btn_complete.setVisibility(View.GONE);
                if (proposedMemberAgendaLight.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                    ll_bottom.setVisibility(View.GONE);
                }
            } else {
                titlebar.setTitle(getString(R.string.other_plan));
                rl_pretrainee.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                if (proposedMemberAgendaLight.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                    btn_complete.setVisibility(View.GONE);
                } else {
                    btn_complete.setVisibility(View.VISIBLE);
                }
            }
            // Event, status and member type texts come from each enum's valueOf lookup on the
            // stored code, displayed through toString.
            tv_event.setText(ProposedMemberEventType.valueOf(proposedMemberAgendaLight.getEventType()).toString());

            // The notes row is shown only when StringUtils.isEmpty reports the notes as non-empty;
            // otherwise the whole row is hidden.
            if (!StringUtils.isEmpty(proposedMemberAgendaLight.getNotes())) {
                rl_comment.setVisibility(View.VISIBLE);
                tv_comment.setText(proposedMemberAgendaLight.getNotes());
            } else {
                rl_comment.setVisibility(View.GONE);
            }
            tv_status.setText(ProposedMemberAgendaStatus.valueOf(proposedMemberAgendaLight.getStatus()).toString());

            tv_member.setText(MemberType.valueOf(proposedMemberAgendaLight.getMemberType()).toString());
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_schedule_detail);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl_pretrainee:
                // Opens the member's detail screen when a member id exists; without one, this
                // screen closes instead.
                if(proposedMemberAgendaLight!=null&&proposedMemberAgendaLight.getMemberId()!=null){
                    TraineeAndPreTraineeDetailActivity.startActivity(aty,proposedMemberAgendaLight.getMemberId());
                }else{
                    finish();
                }
                break;
            // Both follow-up buttons do the same setup and differ only in the status passed on,
            // Completed here and Cancel below. A ProposedMemberLight built from the current center
            // id and this item's member id is stored in ProposedMemberManger before
            // ScheduleFollowUpActivity starts with the item.
            case R.id.btn_follow_up_finish:
                if (proposedMemberAgendaLight != null) {
                    mBundle.clear();
                    ProposedMemberLight proposedMemberLight = new ProposedMemberLight.Builder(UserInfoManager.getInstance().getFitnessCenter().getCenterId())
                            .id(proposedMemberAgendaLight.getMemberId()).build();
                    ProposedMemberManger.getInstance().setProposedMemberLight(proposedMemberLight);
                    ScheduleFollowUpActivity.startActivity(aty, proposedMemberAgendaLight, ProposedMemberAgendaStatus.Completed.value());
                } else {
                    finish();
                }
                break;
            case R.id.btn_follow_up_cancel:
                if (proposedMemberAgendaLight != null) {
                    mBundle.clear();
                    ProposedMemberLight proposedMemberLight = new ProposedMemberLight.Builder(UserInfoManager.getInstance().getFitnessCenter().getCenterId())
                            .id(proposedMemberAgendaLight.getMemberId()).build();
                    ProposedMemberManger.getInstance().setProposedMemberLight(proposedMemberLight);
                    ScheduleFollowUpActivity.startActivity(aty, proposedMemberAgendaLight, ProposedMemberAgendaStatus.Cancel.value());
                } else {
                    finish();
                }
                break;
            case R.id.btn_complete:
                complete();
                break;
        }
    }

    /**
     * Marks the held item Completed in place, then sends it through updateSchedule under its id.
     * On success it posts a ScheduleUpdateEvent, closes the screen and shows the success toast. On
     * failure it shows the server message, and the item keeps the Completed status set before the
     * call.
     */
    public void complete() {
        if (proposedMemberAgendaLight == null) return;

        proposedMemberAgendaLight.setStatus(ProposedMemberAgendaStatus.Completed.value());
        ServerApiManager.getInstance().updateSchedule(aty, proposedMemberAgendaLight.getId(), proposedMemberAgendaLight, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                EventBus.getDefault().post(new ScheduleUpdateEvent(proposedMemberAgendaLight));
                finish();
                ViewInject.toast(getString(R.string.successful_edit));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        // Registers for ScheduleUpdateEvent; onDestroy unregisters, and EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(aty);

        instance = this;

        // The item is chosen elsewhere and read from the manager singleton; it may be null, which
        // initUI tolerates.
        proposedMemberAgendaLight = ProposedMemberAgendaLightManager.getInstance().getProposedMemberAgendaLight();

        initUI();

        requestCalendar();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Starts with the activity's own title; initUI replaces it with a type-specific title.
        titlebar.setTitle(getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the same Completed test as initUI, which sets the mode again each time it runs.
        if (proposedMemberAgendaLight != null && proposedMemberAgendaLight.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
            titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        } else {
            titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        }
        titlebar.setRightText(R.string.edit);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The edit action passes the held item to ScheduleEditActivity as a parcelable
                // under the key "ProposedMemberAgendaLight".
                bundle.putParcelable("ProposedMemberAgendaLight", proposedMemberAgendaLight);
                showActivity(aty, ScheduleEditActivity.class, bundle);
            }
        });
    }

    /**
     * Runs on the main thread for each posted ScheduleUpdateEvent, including the one complete()
     * posts. It takes the event's item as the new held item and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScheduleUpdateEvent event) {
        proposedMemberAgendaLight = event.getProposedMemberAgendaLight();
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no events reach this finished screen.
        EventBus.getDefault().unregister(aty);
        if (instance == this) {
            instance = null;
        }
    }
}
