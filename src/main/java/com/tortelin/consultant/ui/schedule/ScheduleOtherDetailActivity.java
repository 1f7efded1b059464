/*
 * Shows an "other" agenda item with its time range, event, repeat days, repeat end date and notes,
 * and lets the user mark it completed after a confirmation dialog. initData loads the item from
 * ProposedMemberAgendaLightManager, fills in the center name and calls initUI. onEvent takes the
 * item from each ScheduleUpdateEvent and reruns initUI. complete() sends the update and, on
 * success, posts the same event type before closing. The title bar's edit action hands the item to
 * ScheduleEditActivity.
 */
package com.tortelin.consultant.ui.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.ScheduleUpdateEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.manager.ProposedMemberAgendaLightManager;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleOtherDetailActivity extends BaseActivity {
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.tv_center_name)
    public TextView tv_center_name;

    @BindView(id = R.id.tv_time)
    public TextView tv_time;
    @BindView(id = R.id.tv_event)
    public TextView tv_event;
    @BindView(id = R.id.tv_comment)
    public TextView tv_comment;

    @BindView(id = R.id.btn_complete, click = true)
    public Button btn_complete;

    public ProposedMemberAgendaLight proposedMemberAgendaLight;

    public Bundle mBundle = new Bundle();

    /**
     * Joins the item's repeat day numbers with "、", writing 7 as 周日 directly and passing every
     * other number to DateUtils.getWeek. Example: repeat [1, 3, 7] gives getWeek(1)、getWeek(3)、周日.
     * The repeat list must be non-null; initUI calls this only when planPerWeek is non-empty.
     */
    private String getRepeatStr() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < proposedMemberAgendaLight.getRepeat().size(); i++) {
            if (proposedMemberAgendaLight.getRepeat().get(i) == 7) {
                s.append("周日");
            } else {
                s.append(DateUtils.getWeek(proposedMemberAgendaLight.getRepeat().get(i)));
            }
            // The separator goes between entries only, never after the last one.
            if (i != proposedMemberAgendaLight.getRepeat().size() - 1) {
                s.append("、");
            }
        }
        return s.toString();
    }

    /**
     * Does nothing when no item is held. Completed items get LEFT_BUTTON title mode and no
     * complete button; all others get RIGHT_TEXT and the button.
     */
    private void initUI() {
        if (proposedMemberAgendaLight != null) {
            if (proposedMemberAgendaLight.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
            } else {
                titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
            }
            titlebar.setTitle(getString(R.string.other_plan));

            tv_time.setText(proposedMemberAgendaLight.getAgendaTime() + " - " + proposedMemberAgendaLight.getAgendaEndTime());

            if (proposedMemberAgendaLight.getStatus() == ProposedMemberAgendaStatus.Completed.value()) {
                btn_complete.setVisibility(View.GONE);
            } else {
                btn_complete.setVisibility(View.VISIBLE);
            }
            tv_event.setText(ProposedMemberEventType.valueOf(proposedMemberAgendaLight.getEventType()).toString());
            // The comment text stacks optional lines: the repeat days when planPerWeek is
            // non-empty, then the repeat end date in yyyy-MM-dd when set, then a notes line that
            // always appears, with -- for empty notes. Example: non-empty planPerWeek, repeat [7],
            // no end date and empty notes give "周日\n备注：--".
            StringBuilder s = new StringBuilder();
            if (!TextUtils.isEmpty(proposedMemberAgendaLight.getPlanPerWeek())) {
                s.append(getRepeatStr() + "\n");
            }
            if (proposedMemberAgendaLight.getEndRepeatDate() != null) {
                s.append(new StringBuilder("重复结束：").append(DateUtils.timestamp2Str(proposedMemberAgendaLight.getEndRepeatDate(), "yyyy-MM-dd")).append("\n").toString());
            }
            s.append(new StringBuilder("备注：").append(TextUtils.isEmpty(proposedMemberAgendaLight.getNotes()) ? "--" : proposedMemberAgendaLight.getNotes()).toString());
            tv_comment.setText(s.toString());

            // The agenda date is the part of agendaTime before the first space, compared with
            // today's date in yyyy-MM-dd. A positive compareDate result hides the complete button,
            // and because this check runs after the status check, it overrides the visibility set
            // there.
            if (DateUtils.compareDate(proposedMemberAgendaLight.getAgendaTime().split(" ")[0], DateUtils.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd") > 0) {
                btn_complete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_schedule_other_detail);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btn_complete:
                // Completion needs confirmation: complete() runs only from the hint dialog's
                // finish callback.
                UIHelper.create().getHintDialog(aty, "确认完成？", new CallBack() {
                    @Override
                    public void finish(String from) {
                        super.finish(from);
                        complete();
                    }
                });
                break;
        }
    }

    /**
     * The status is set on the held object before the request, so the body sent carries Completed.
     * On failure the server message is shown, and the object gets back its previous status.
     */
    public void complete() {
        if (proposedMemberAgendaLight == null) return;

        // The item and its status are captured locally, so the failure path restores the same
        // object that was sent even if onEvent replaces the field before the reply.
        final ProposedMemberAgendaLight agenda = proposedMemberAgendaLight;
        final Integer previousStatus = agenda.getStatus();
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
                agenda.setStatus(previousStatus);
                ViewInject.toast(strMsg);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(aty);

        // The center name comes from the logged-in user's fitness center, not from the agenda
        // item.
        tv_center_name.setText(UserInfoManager.getInstance().getFitnessCenter().getCenterName());

        // May be null; initUI and complete() both return early in that case.
        proposedMemberAgendaLight = ProposedMemberAgendaLightManager.getInstance().getProposedMemberAgendaLight();

        initUI();

        requestCalendar();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        titlebar.setTitle("其他事项");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the same Completed test as initUI, which sets the mode again whenever it runs.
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
                // The edit screen receives the held item as a parcelable under the key
                // "ProposedMemberAgendaLight".
                bundle.putParcelable("ProposedMemberAgendaLight", proposedMemberAgendaLight);
                showActivity(aty, ScheduleEditActivity.class, bundle);
            }
        });
    }

    /**
     * Runs on the main thread for each ScheduleUpdateEvent, including the one complete() posts: it
     * swaps in the event's item and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScheduleUpdateEvent event) {
        proposedMemberAgendaLight = event.getProposedMemberAgendaLight();
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(aty);
    }
}
