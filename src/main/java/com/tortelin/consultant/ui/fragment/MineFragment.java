/*
 * Builds the profile tab for the signed-in staff account. onCreateView binds the annotated views
 * and runs initData, which reads the current fitness center's role flags and club type to decide
 * which menu rows show, fills the identify list and saves the starting identity with PreferUtils.
 * initUI fills the header (name, portrait, birthday, sex, center and its status badge) on every
 * resume and on each center event that EventBus delivers. onClick opens the chosen screen, or lets
 * the user switch between the identify entries and saves the new identity.
 */
package com.tortelin.consultant.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.enums.CenterStatus;
import com.tortelin.consultant.enums.IdentifyType;
import com.tortelin.consultant.enums.PosterType;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.CenterActiveEvent;
import com.tortelin.consultant.event.CenterStopUseEvent;
import com.tortelin.consultant.event.ChangeCenterEvent;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.AboutUsActivity;
import com.tortelin.consultant.ui.FeedbackActivity;
import com.tortelin.consultant.ui.PersonInfoActivity;
import com.tortelin.consultant.ui.chart.SaleLeaderConsoleActivity;
import com.tortelin.consultant.ui.coupon.CouponListActivity;
import com.tortelin.consultant.ui.distribution.InviteListActivity;
import com.tortelin.consultant.ui.distribution.PosterListActivity;
import com.tortelin.consultant.ui.schedule.ScheduleSettingActivity;
import com.tortelin.consultant.ui.trainingTrainer.ClassListActivity;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.PopMenuCenters;
import com.jaeger.library.StatusBarUtil;

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows bound with click = true send their taps to onClick through AnnotateUtil; the other fields
 * are display-only views that initData and initUI update.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    @BindView(click = true, id = R.id.iv_setting)
    public ImageView iv_setting;
    @BindView(click = true, id = R.id.rl_about_us)
    public RelativeLayout rl_about_us;
    @BindView(click = true, id = R.id.rl_feedback)
    public RelativeLayout rl_feedback;
    @BindView(id = R.id.riv_head)
    public ImageTextView riv_head;
    @BindView(id = R.id.tv_name)
    public TextView tv_name;
    @BindView(id = R.id.iv_sex)
    public ImageView iv_sex;
    @BindView(id = R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(id = R.id.tv_center)
    public TextView tv_center;
    @BindView(id = R.id.tv_center_status)
    public TextView tv_center_status;
    @BindView(click = true, id = R.id.rl_schedule_setting)
    public RelativeLayout rl_schedule_setting;
    @BindView(click = true, id = R.id.rl_training_setting)
    public RelativeLayout rl_training_setting;
    @BindView(click = true, id = R.id.rl_sale_console)
    public RelativeLayout rl_sale_console;
    @BindView(click = true, id = R.id.rl_give_coupon)
    public RelativeLayout rl_give_coupon;
    @BindView(click = true, id = R.id.rl_invite_distributor)
    public RelativeLayout rl_invite_distributor;
    @BindView(click = true, id = R.id.rl_mine_classes)
    public RelativeLayout rl_mine_classes;
    @BindView(click = true, id = R.id.rl_custom_poster)
    public RelativeLayout rl_custom_poster;
    @BindView(click = true, id = R.id.ll_change_identity)
    public LinearLayout ll_change_identity;
    @BindView(id = R.id.iv_arrow)
    public ImageView iv_arrow;
    @BindView(click = true, id = R.id.rl_help)
    public RelativeLayout rl_help;
    @BindView(id = R.id.tv_identity)
    public TextView tv_identity;
    @BindView(id = R.id.v_line_1)
    public View v_line_1;
    @BindView(id = R.id.v_line_2)
    public View v_line_2;

    /**
     * Needs the views already bound, so it must run after AnnotateUtil.initBindView. It runs once
     * per view creation, unlike initUI, which runs again on each resume and event.
     */
    private void initData() {
        // EventBus throws if the same subscriber registers twice, so the check lets this method
        // run again without failing. It is paired with unregister in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        rl_sale_console.setVisibility(View.GONE);
        rl_give_coupon.setVisibility(View.GONE);
        // With no center, the method returns after hiding only the two rows above, and the other
        // rows keep their layout state. initUI then restarts the app on resume.
        if(UserInfoManager.getInstance().getFitnessCenter() == null) return;
        if(UserInfoManager.getInstance().getFitnessCenter().getTrainingTrainer()){
            rl_mine_classes.setVisibility(View.VISIBLE);
        }else{
            rl_mine_classes.setVisibility(View.GONE);
        }
        // The club type here comes from AppHelper, while the branch below reads it from the center
        // object. In this branch only, the schedule row needs both personal-trainer status and app
        // reservation setup enabled.
        if(AppHelper.getFitnessClubType() != 4){
            rl_give_coupon.setVisibility(View.GONE);
            rl_schedule_setting.setVisibility(View.GONE);
            rl_training_setting.setVisibility(View.GONE);
        }else{
            if(UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() && UserInfoManager.getInstance().getFitnessCenter().getEnableAppSetupReservation())
                rl_schedule_setting.setVisibility(View.VISIBLE);
            else rl_schedule_setting.setVisibility(View.GONE);
        }
        rl_invite_distributor.setVisibility(View.GONE);
        rl_custom_poster.setVisibility(View.GONE);
        // For club type 4, identity starts as the staff label. A non-empty admin role string adds
        // it as a second entry and shows the arrow, so the switch dialog has a choice.
        if(UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4){
            if(!TextUtils.isEmpty(UserInfoManager.getInstance().getCenter().getAdminRoleStr())){
                iv_arrow.setVisibility(View.VISIBLE);
                tv_identity.setText("员工身份");
                identify = new String[2];
                identify[0] = "员工身份";
                identify[1] = UserInfoManager.getInstance().getCenter().getAdminRoleStr();
            }else{
                iv_arrow.setVisibility(View.GONE);
                tv_identity.setText("员工身份");
            }
            // Club type 4 always starts as Trainer, whatever the admin role. The user can move to
            // Admin only through the dialog in onClick.
            PreferUtils.setIdentify(mActivity, IdentifyType.Trainer.value());
            // Any of these three conditions unlocks the coupon, invite and poster rows. The
            // training-trainer case also needs the center to allow selling training cards.
            if(UserInfoManager.getInstance().getFitnessCenter().getPersonalTrainer() ||
                    UserInfoManager.getInstance().getFitnessCenter().isOnlyConsultant()  ||
                    (AppHelper.isTrainingTrainer() && UserInfoManager.getInstance().getFitnessCenter().getEnableSellTrainingCard())
            ){
                rl_give_coupon.setVisibility(View.VISIBLE);
                rl_invite_distributor.setVisibility(View.VISIBLE);
                rl_custom_poster.setVisibility(View.VISIBLE);
            }
        }else{
            // Consultants and trainers get the staff label first, plus the admin role when one
            // exists. Otherwise the only entry is the admin role string, and the arrow is hidden.
            if(UserInfoManager.getInstance().getFitnessCenter().isValidConsultant() ||
                    UserInfoManager.getInstance().getFitnessCenter().isTrainer()){
                if(!TextUtils.isEmpty(UserInfoManager.getInstance().getCenter().getAdminRoleStr())){
                    identify = new String[2];
                    identify[0] = "员工身份";
                    identify[1] = UserInfoManager.getInstance().getCenter().getAdminRoleStr();
                }else{
                    iv_arrow.setVisibility(View.GONE);
                }
            }else{
                identify = new String[1];
                identify[0] = UserInfoManager.getInstance().getCenter().getAdminRoleStr();
                iv_arrow.setVisibility(View.GONE);
            }
            // Covers the consultant or trainer case with no admin role, where identify was never
            // assigned. It falls back to a one-entry list holding only the staff label.
            if(identify == null || identify.length == 0) identify = new String[]{"员工身份"};
            tv_identity.setText(identify[0]);
            if(UserInfoManager.getInstance().getFitnessCenter().isValidConsultant()){
                rl_give_coupon.setVisibility(View.VISIBLE);
                rl_invite_distributor.setVisibility(View.VISIBLE);
                rl_custom_poster.setVisibility(View.VISIBLE);
            }
            // The saved identity follows entry 0. For example, an account that is neither
            // consultant nor trainer, with admin role "X", gets identify = ["X"] and is saved as
            // Admin with no way to switch.
            PreferUtils.setIdentify(mActivity, identify[0].equals("员工身份")? IdentifyType.Consultant.value() : IdentifyType.Admin.value());
        }
        // The divider lines only make sense around the schedule or classes rows. They are hidden
        // only when both rows are gone.
        if(rl_schedule_setting.getVisibility() == View.GONE && rl_mine_classes.getVisibility() == View.GONE){
            v_line_1.setVisibility(View.GONE);
            v_line_2.setVisibility(View.GONE);
        }else{
            v_line_1.setVisibility(View.VISIBLE);
            v_line_2.setVisibility(View.VISIBLE);
        }
        rl_training_setting.setVisibility(View.GONE);
    }

    /**
     * Identity labels shown in the switch dialog. Entry 0 is the one displayed first. It is
     * written by initData and read by the ll_change_identity click handler.
     */
    public String[] identify;

    /**
     * With no current center, the app restarts instead of filling the header, because every later
     * line reads from the center or account.
     */
    private void initUI(){
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getFitnessCenter();
        if(center == null){
            Utils.restart();
            return;
        }
        String name = UserInfoManager.getInstance().getAccount().getDisplayName(UserInfoManager.getInstance().getAccount().getName());
        tv_name.setText(name);
        riv_head.setImage(UserInfoManager.getInstance().getAccount().getPersonalPortrait(), name, UserInfoManager.getInstance().getAccount().getId());
        tv_birthday.setText(Utils.timestamp2Str(UserInfoManager.getInstance().getAccount().getBirthday(), "yyyy/MM/dd"));
        String centerName = center.getCenterName();
        tv_center.setText(centerName);
        // Only the Man index gets the man icon. Any other sex value, including unset, shows the
        // woman icon.
        if (UserInfoManager.getInstance().getAccount().getSex() == SexEnum.Man.getIndex()) {
            iv_sex.setImageResource(R.mipmap.ic_man);
        } else iv_sex.setImageResource(R.mipmap.ic_woman);
        // Any one role flag, or an Active status, marks the center as in use with the
        // primary-coloured border. Otherwise the badge turns grey and shows the center's own
        // status text.
        if(center.isValidConsultant() ||
                center.getTrainingTrainer() ||
                center.getGroupTrainer() ||
                center.getPersonalTrainer() ||
                center.getStatusInt() == CenterStatus.Active.value()
        ) {
            tv_center_status.setBackgroundResource(R.drawable.shape_primary_border_2);
            AppHelper.setTextColorFromActivity(mActivity, R.color.colorPrimary, tv_center_status);
            tv_center_status.setText("使用中");
        }else{
            tv_center_status.setBackgroundResource(R.drawable.shape_grey_border_2);
            AppHelper.setTextColorFromActivity(mActivity, R.color.colorSecondaryText, tv_center_status);
            tv_center_status.setText(center.getStatus());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar is made translucent before inflation so the header image can draw under
        // it.
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity,0,null);
        View view = inflater.inflate(R.layout.activity_mine, container, false);
        AnnotateUtil.initBindView(this, view);
        initData();
        return view;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.rl_about_us:
                showActivity(mActivity, AboutUsActivity.class);
                break;
            case R.id.rl_feedback:
                showActivity(mActivity, FeedbackActivity.class);
                break;
            case R.id.iv_setting:
                showActivity(mActivity, PersonInfoActivity.class);
                break;
            case R.id.rl_schedule_setting:
                showActivity(mActivity, ScheduleSettingActivity.class);
                break;
            case R.id.rl_give_coupon:
                showActivity(mActivity, CouponListActivity.class);
                break;
            case R.id.rl_invite_distributor:
                showActivity(mActivity, InviteListActivity.class);
                break;
            case R.id.rl_custom_poster:
                PosterListActivity.getNewInstance(mActivity, PosterType.CUSTOMIZED_POSTER_FOR_MARKETING.value(), true);
                break;
            case R.id.rl_sale_console:
                showActivity(mActivity, SaleLeaderConsoleActivity.class);
                break;
            case R.id.rl_mine_classes:
                showActivity(mActivity, ClassListActivity.class);
                break;
            // Switching only makes sense with at least two entries, so a null, empty or one-entry
            // list leaves the tap unhandled.
            case R.id.ll_change_identity:
                if(identify == null || identify.length == 0 || identify.length == 1) return;
                // The dialog has an empty title and lists the identify entries. The callback gets
                // the index of the tapped entry.
                UIHelper.create().getListDialog(mActivity, "", identify, new CallBack() {
                    @Override
                    public void finish(int position) {
                        super.finish(position);
                        tv_identity.setText(identify[position]);
                        // For club type 4 the choice is made by position, since entry 0 is always
                        // the staff label there. Any later index becomes Admin and switches to the
                        // admin center.
                        if(UserInfoManager.getInstance().getFitnessCenter().getClubType() == 4){
                            if(position == 0) {
                                PreferUtils.setIdentify(mActivity, IdentifyType.Trainer.value());
                            }else{
                                PreferUtils.setIdentify(mActivity, IdentifyType.Admin.value());
                                PopMenuCenters.changeAdminCenter(UserInfoManager.getInstance().getFitnessCenter());
                            }
                        }else{
                            // Outside club type 4 the choice is made by comparing labels, because
                            // entry 0 can be the admin role. Staff maps to Consultant with a
                            // normal center change; anything else maps to Admin.
                            if(identify[position].equals("员工身份")) {
                                PreferUtils.setIdentify(mActivity, IdentifyType.Consultant.value());
                                PopMenuCenters.changeCenter(mActivity, UserInfoManager.getInstance().getFitnessCenter());
                            }else{
                                PreferUtils.setIdentify(mActivity, IdentifyType.Admin.value());
                                PopMenuCenters.changeAdminCenter(UserInfoManager.getInstance().getFitnessCenter());
                            }
                        }
                    }
                });
                break;
            case R.id.rl_help:
                Utils.openBrowser(mActivity, Url.getHelpUrl());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so a destroyed fragment no longer gets center
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode is required because initUI writes to views. The same applies to the other
     * two subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CenterStopUseEvent event){
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        initUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CenterActiveEvent event){
        initUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCenterEvent event){
        initUI();
    }

    /**
     * Left empty; loading happens in onCreateView and onResume.
     */
    @Override
    public void lazyLoad() {

    }
}
