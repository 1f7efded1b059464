/*
 * Base screen for recording a member follow-up: it binds the form rows, a three-column photo grid
 * and a switch that opens the next-follow-up agenda section. initData registers for EventBus
 * events, loads the option string arrays, creates the agenda object for the current account and
 * then binds the views. initWidget configures the title bar, the photo grid and the switch. Photo
 * changes from picker results, upload callbacks and delete events all go through followupRequest's
 * photo list and are pushed back into the adapter. addNotify turns the agenda into a calendar
 * reminder and stores the reminder id on it.
 */
package com.tortelin.consultant.ui.followup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.ImageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.FollowupRequest;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.AdvanceMin;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberAgendaType;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.CalendarUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseAddFollowUpActivity extends BaseActivity {

    public TitleBar titlebar;


    public LinearLayout ll_next_follow_up_detail;

    public EditText edt_comment;

    public RelativeLayout rl_time;
    public TextView tv_time;

    public RelativeLayout rl_event;
    public TextView tv_event;


    public SwitchButton switch_button;

    /************************next followup**********************/

    public LinearLayout ll_next_follow_up;

    public RelativeLayout rl_advance_min;
    public TextView tv_advance_min;

    public EditText edt_comment_next;


    /**
     * Option label arrays, filled from string resources in initData; remindType is indexed by the
     * agenda's remind type.
     */
    public String[] followupMethod;
    public String[] serviceTypes;
    public String[] eventFollowUp;
    public String[] callPhoneStatus;
    public String[] remindType;


    public FollowupRequest followupRequest;
    public  int followupType;
    public  long memberId;

    public  RecyclerView mRecyclerView;
    public  ProposedMemberAgendaLight proposedMemberAgendaLight;
    /**
     * Holds the switch state, but only once the calendar permission callback has run.
     */
    public  boolean isAddAgenda = false;
    public  boolean isNotification = false;


    public RelativeLayout rl_follow_up_method;
    public TextView tv_follow_up_method;


    public RelativeLayout rl_call_phone_status;
    public TextView tv_call_phone_status;

    public RelativeLayout rl_service_type;
    public TextView tv_service_type;


    public ProgressDialog progressDialog;
    public ImageAdapter mImageAdapter;
    public int maxPhotoNum = 3;


    /**
     * Does nothing unless isNotification is set. Otherwise it parses the agenda's start and end
     * strings with the "yyyy-MM-dd HH:mm" pattern, adds a reminder with the advance minutes mapped
     * from the remind type, and saves the returned id as a string in the agenda's remind identity.
     */
    public void addNotify() {
        if (!isNotification)return;

        int reminderId = CalendarUtils.addReminderInCalendar(aty, proposedMemberAgendaLight.getEventTypeStr(),
                proposedMemberAgendaLight.getNotes(),
                DateUtils.str2Calendar(proposedMemberAgendaLight.getAgendaTime(), "yyyy-MM-dd HH:mm"),
                DateUtils.str2Calendar(proposedMemberAgendaLight.getAgendaEndTime(), "yyyy-MM-dd HH:mm"),
                AdvanceMin.valueOf(proposedMemberAgendaLight.getRemindType()).advanceMin());
        proposedMemberAgendaLight.setRemindIdentity(String.valueOf(reminderId));
    }




    /**
     * Assigns every view field used later and sends row clicks to this activity's onClick.
     * initWidget dereferences titlebar, mRecyclerView and switch_button, so this must run before
     * it.
     */
    public void bindView() {
        titlebar =  findViewById(R.id.titleBar);

        ll_next_follow_up_detail =  findViewById(R.id.ll_next_follow_up_detail);
        ll_next_follow_up =  findViewById(R.id.ll_next_follow_up);
        switch_button        =  findViewById(R.id.switch_button);
        edt_comment          = findViewById(R.id.edt_comment);
        edt_comment_next     = findViewById(R.id.edt_comment_next);


        rl_time   = (RelativeLayout) findViewById(R.id.rl_time);
        rl_event  = (RelativeLayout) findViewById(R.id.rl_event);
        rl_advance_min  = (RelativeLayout) findViewById(R.id.rl_advance_min);


        rl_call_phone_status  =  findViewById(R.id.rl_call_phone_status);
        rl_follow_up_method  =  findViewById(R.id.rl_follow_up_method);
        rl_service_type  =  findViewById(R.id.rl_service_type);


        tv_time             = (TextView) findViewById(R.id.tv_time);
        tv_event            = (TextView) findViewById(R.id.tv_event);
        tv_advance_min      = (TextView) findViewById(R.id.tv_advance_min);
        tv_follow_up_method = (TextView) findViewById(R.id.tv_follow_up_method);
        tv_call_phone_status = (TextView) findViewById(R.id.tv_call_phone_status);
        tv_service_type     = (TextView) findViewById(R.id.tv_service_type);
        mRecyclerView =  findViewById(R.id.recyclerView);

        rl_time.setOnClickListener(this);
        rl_event.setOnClickListener(this);
        rl_advance_min.setOnClickListener(this);


        rl_call_phone_status.setOnClickListener(this);
        rl_follow_up_method.setOnClickListener(this);
        rl_service_type.setOnClickListener(this);



    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_follow_up_phone);
    }

    @Override
    public void initWidget() {

        super.initWidget();

        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);

        titlebar.setTitle(getTitle().toString());

        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setRightText(R.string.save);
        titlebar.setRightTextColor(R.color.colorPrimaryText);



        // The adapter starts with no data and is filled later through setData; the grid shows
        // three photos per row.
        mImageAdapter = new ImageAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImageAdapter);


        // Each toggle replaces permissionCallBack and then calls requestCalendar, so the
        // visibility change runs only when that callback's finish is invoked.
        switch_button.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            permissionCallBack = new CallBack() {
                @Override
                public void finish(String str) {
                    super.finish(str);
                    // The assignment stores the new switch state in isAddAgenda and branches on it
                    // in one step.
                    if (isAddAgenda = isChecked) {

                        ll_next_follow_up_detail.setVisibility(View.VISIBLE);
                        // The remind type must be a valid index into remindType, or this throws.
                        tv_advance_min.setText(remindType[proposedMemberAgendaLight.getRemindType()]);

                        // The agenda time must be at least 16 characters long. Characters 0–11
                        // keep the date and the separating space, and characters 11–16 hold the
                        // hour and minute, which are passed through Utils.getIntervalTime with 5.
                        // The result is written back to the agenda together with its timestamp.
                        String ending = proposedMemberAgendaLight.getAgendaTime().substring(0, 11) + Utils.getIntervalTime(proposedMemberAgendaLight.getAgendaTime().substring(11, 16), 5);
                        tv_time.setText(ending);
                        proposedMemberAgendaLight.setAgendaTime(ending);
                        proposedMemberAgendaLight.setAgendaTimeTs(Utils.getTimestamp(ending, "yyyy-MM-dd HH:mm"));
                        tv_event.setText(proposedMemberAgendaLight.getEventTypeStr());
                        return;
                    }
                    // Only the details section is hidden here; isAddAgenda is already false and
                    // the agenda keeps its adjusted time.
                    ll_next_follow_up_detail.setVisibility(View.GONE);
                }
            };
            requestCalendar();

        });
    }

    @Override
    public void initData() {
        super.initData();

        //注册事件
        EventBus.getDefault().register(this);

        Utils.setWhiteTheme(aty);

        followupMethod = getResources().getStringArray(R.array.followupMethod);
        callPhoneStatus = getResources().getStringArray(R.array.callPhoneStatus);
        serviceTypes = getResources().getStringArray(R.array.serviceTypes);
        remindType = getResources().getStringArray(R.array.remindType);
        eventFollowUp = getResources().getStringArray(R.array.eventFollowUp);

        // The agenda is created as a member-follow-up entry for the current account and a proposed
        // member; the switch handler and addNotify read it later.
        proposedMemberAgendaLight = new ProposedMemberAgendaLight(AppHelper.getAccountId(), ProposedMemberAgendaType.MemberFollowup.value(), ProposedMemberAgendaType.MemberFollowup.toString(), null, MemberType.ProposedMember.value());


        // Runs last, after the resource arrays and the agenda exist.
        bindView();



    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The trailing true is passed on to the photo-pick handler unchanged.
        dealPickPhoto(requestCode, resultCode, data, true);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly. followupRequest and
     * its photo list must already be set, or this throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DeleteImageEvent event) {
        // Removes the photo at the event's position and re-pushes the whole list, so positions
        // stay aligned with the adapter.
        followupRequest.getPhotos().remove(event.getPos());
        mImageAdapter.setData(followupRequest.getPhotos());

    }

    /**
     * Appends the uploaded result to the photo list and refreshes the grid. maxPhotoNum is not
     * checked here.
     */
    @Override
    public void uploadFinish(String result) {
        followupRequest.getPhotos().add(result);
        mImageAdapter.setData(followupRequest.getPhotos());
    }

}
