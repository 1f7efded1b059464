/*
 * Shows one trainee's profile header (photo, name, birthday, gender, phone, follow-up status,
 * notes, tags and a follow button) above a three-column grid of action entries. Each entry is
 * routed by its item code to another screen or to a server lookup. The TraineeInfo is copied from
 * the hosting TraineeAndPreTraineeDetailActivity in initData. It is later replaced by refreshData,
 * EventBus events or a server refetch, and initUI redraws the header from whatever it currently
 * holds. Call and message buttons set two fields from their callbacks, and onResume reads them to
 * offer recording a follow-up. The fragment registers on EventBus in initData, which onCreateView
 * calls, and unregisters in onDestroy.
 */
package com.tortelin.consultant.ui.trainee.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.TraineeDetailAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.FollowType;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
import com.tortelin.consultant.event.TraineeListRefreshEvent;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.event.body.TraineeUpdateWeightEvent;
import com.tortelin.consultant.event.tag.AddTagEvent;
import com.tortelin.consultant.event.tag.ClearTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.TraineeManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.recyclerviewUtils.baseAdapter.DividerGridItemDecoration;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.WebViewActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckIndexActivity;
import com.tortelin.consultant.ui.course.v2.GroupCourseContainActivity;
import com.tortelin.consultant.ui.followup.FollowupStatusActivity;
import com.tortelin.consultant.ui.followup.TraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.followup.TraineeFollowUpListActivity;
import com.tortelin.consultant.ui.questionnaire.QuestionnaireListActivity;
import com.tortelin.consultant.ui.trainee.EmergencyContactListActivity;
import com.tortelin.consultant.ui.trainee.TraineeInfoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.SelectTrainingCourseActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositDetailActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositEditActivity;
import com.tortelin.consultant.ui.trainee.privateClass.TraineePrivateClassActivityV2;
import com.tortelin.consultant.ui.trainee.traineeHeathInfo.TraineeHeathInfoActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must be a TraineeAndPreTraineeDetailActivity, because initData and refreshData cast
 * mActivity to it. The fragment is also the click listener for every view bound with click = true.
 */
public class TraineeDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public TraineeDetailAdapter adapter;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.iv_gender)
    public ImageView iv_gender;
    @BindView(id = R.id.tv_telephone)
    public TextView tv_telephone;
    @BindView(id = R.id.tv_group)
    public TextView tv_group;
    @BindView(id = R.id.tv_notes)
    public TextView tv_notes;
    /**
     * Visible only when initFollow finds the trainee belongs to the current user; its text and
     * style reflect the current follow state.
     */
    @BindView(id = R.id.tv_follow, click = true)
    public TextView tv_follow;
    @BindView(id = R.id.riv_head, click = true)
    public ImageTextView riv_head;
    @BindView(id = R.id.tv_name)
    public TextView tv_name;
    @BindView(id = R.id.rl_group, click = true)
    public RelativeLayout rl_group;
    @BindView(id = R.id.rl_tag, click = true)
    public RelativeLayout rl_tag;
    @BindView(id = R.id.iv_group)
    public ImageView iv_group;
    @BindView(id = R.id.rl_add_tag)
    public RelativeLayout rl_add_tag;
    @BindView(id = R.id.tv_tag)
    public TextView tv_tag;
    @BindView(id = R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(id = R.id.iv_send_msg, click = true)
    public ImageView iv_send_msg;
    @BindView(id = R.id.iv_call_phone, click = true)
    public ImageView iv_call_phone;
    /**
     * Shown in initData only when the fitness center reports getPttoolIntegrated as true.
     */
    @BindView(id = R.id.iv_coach_pad, click = true)
    public ImageView iv_coach_pad;
    @BindView(id = R.id.tv_coach_pad)
    public TextView tv_coach_pad;
    @BindView(id = R.id.tv_contact, click = true)
    public TextView tv_contact;
    @BindView(id = R.id.tv_copy, click = true)
    public TextView tv_copy;

    /**
     * Stays null until initData copies it from the host; the handlers guard against null before
     * using it.
     */
    public TraineeInfo traineeInfo = null;
    /**
     * Cached by initUI from the trainee's name, which is also passed to the avatar as its fallback
     * text.
     */
    public String name;
    /**
     * Set true by the call and message callbacks in onClick; onResume consumes it and resets it,
     * so the follow-up prompt appears once per call or message.
     */
    public boolean isShowFollowupDialog = false;
    /**
     * Selects both the prompt text in onResume and the follow-up type passed to
     * TraineeAddFollowUpActivity. It starts as DialForMember, and the message callback switches it
     * to MessageForMember.
     */
    public int followupType = ProposedMemberFollowupType.DialForMember.value();


    /**
     * Must run after AnnotateUtil.initBindView, because it configures the bound title bar,
     * recycler view and coach-pad views.
     */
    private void initData() {
        DataHolder.getInstance().setSeller(true);
        EventBus.getDefault().register(this);
        emptyLayout.dismiss();
        // May still be null here; the header is drawn later by onResume, not by this method.
        traineeInfo = ((TraineeAndPreTraineeDetailActivity) mActivity).traineeInfo;
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mActivity.finish();
            }
        });
        titlebar.setTitle(mActivity.getString(R.string.trainee_detail));
        Utils.setWhiteTheme(mActivity);

        // The adapter starts with null data and is filled through initTraineeData(true) after it
        // is attached to the three-column grid.
        adapter = new TraineeDetailAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.initTraineeData(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch needs the trainee, so a missing trainee stops the tap with a toast
                // and opens nothing.
                if (traineeInfo == null || traineeInfo.getTrainee() == null) {
                    ViewInject.toast("请重新加载页面");
                    return;
                }
                Bundle bundle = new Bundle();

                // Switches on the code carried by the clicked item, not on the click index, so an
                // entry acts the same wherever it sits in the grid; codes with no case do nothing.
                switch (TraineeDetailFragment.this.adapter.getItem(position).getPosition()) {
                    case 0:
                        //会员信息
                        TraineeInfoActivity.startActivity((BaseActivity) mActivity, traineeInfo);

                        break;
                    case 1:
                        //跟进记录
                        TraineeFollowUpListActivity.getNewInstance(mActivity, true, traineeInfo.getTrainee().getId());
                        break;
                    case 2:
                        //添加跟进
                        TraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getTrainee().getId(), ProposedMemberFollowupType.DialForMember.value());
                        break;
                    case 3:
                        //用户绑定预储值卡
                        getPreDeposit();
                        break;
                    case 4:
                        //新办会员卡
                        AppContext.isTrainingClass = false;
                        getMetaData();
                        break;
                    case 5:
                        //查看已有课程
                        GroupCourseContainActivity.getInstance(mActivity, traineeInfo.getTrainee().getId(), true);
                        break;
                    case 6:
                        //查看会员卡
                        AppContext.isTrainingClass = false;
                        TraineeCardActivity.startActivity(mActivity, traineeInfo.getTrainee(), false);
                        break;
                    case 7:
                        //学员签名
                        bundle.clear();
                        bundle.putString(WebViewActivity.TITLE, mActivity.getString(R.string.trainee_sign));
                        // The sign page URL is built from the current fitness center id and the
                        // trainee id.
                        bundle.putString(WebViewActivity.URL, Url.getTraineeSignUrl(UserInfoManager.getInstance().getFitnessCenter().getCenterId(), traineeInfo.getTrainee().getId()));
                        showActivity(mActivity, WebViewActivity.class, bundle);
                        break;
                    case 8:
                        //自主售课
                        TraineePrivateClassActivityV2.getNewInstance(mActivity, traineeInfo.getTrainee().getName(), traineeInfo.getTrainee().getPhoto(), traineeInfo.getTrainee().getId());
                        break;
                    case 9:
                        //健康档案
                        TraineeHeathInfoActivity.startActivity(mActivity, traineeInfo.getTrainee().getId(),traineeInfo.getTrainee().getName());
                        break;
                    case 10:
                        //新办私教卡
                        AppContext.isTrainingClass = true;
                        getMetaData();
                        break;
                    case 11:
                        //查看私教卡
                        AppContext.isTrainingClass = true;
                        TraineeCardActivity.startActivity(mActivity, traineeInfo.getTrainee(), false);
                        break;
                    case 12:
                        //体测
                        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
                            Utils.goToTrainerAssistant(mActivity, "com.tortelin.trainer.assistant.ui.bodyCheck.BodyCheckIndexActivity", traineeInfo.getMember().getId());
                        } else {
                            BodyCheckIndexActivity.getNewInstance(mActivity, traineeInfo.getMember(), 0L, null);
                        }
                        break;
                    case 13:
                        //问卷
                        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
                            Utils.goToTrainerAssistant(mActivity, "com.tortelin.trainer.assistant.ui.questionnaire.QuestionnaireIndexActivity", traineeInfo.getTrainee().getId());
                        } else {
                            QuestionnaireListActivity.getNewInstance(mActivity, traineeInfo.getTrainee().getId());
                        }
                        break;
                }
            }
        });
        if (UserInfoManager.getInstance().getFitnessCenter().getPttoolIntegrated()) {
            iv_coach_pad.setVisibility(View.VISIBLE);
            tv_coach_pad.setVisibility(View.VISIBLE);
        }
    }

    // 获取用户会员卡绑定的预储值卡信息
    private void getPreDeposit() {
        // A missing trainee returns before the progress dialog is shown, so no dialog is left
        // open.
        if (traineeInfo == null || traineeInfo.getTrainee() == null)
            return;
        // The dialog is closed in onFinish, not in the success or failure handlers.
        showProgressDialog();
        ServerApiManager.getInstance().getPreDepositByTrainee(mActivity, traineeInfo.getTrainee().getId(), new HttpCallBack() {

            @Override
            public void onFailure(int code, String errorMessage) {
                super.onFailure(code, errorMessage);
                ViewInject.toast(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null parse result is treated as no prepaid deposit being bound, which leads to
                // the create screen; otherwise the existing deposit is shown.
                PreDepositCreate data = JsonUtils.object(t, PreDepositCreate.class);
                if (data != null) {
                    DealWithDepositDetailActivity.getNewInstance(mActivity,traineeInfo,data);
                } else {
                    //新办预储值卡
                    DealWithDepositEditActivity.getNewInstance(mActivity,traineeInfo);
                }
            }
        });
    }

    /**
     * Only Unfollow yields the filled "follow" style; any other follow value yields the bordered
     * "cancel follow" style. It is called from initUI and after a successful setFollowStatus.
     */
    private void initFollow() {
        if (traineeInfo.getBelong()) {
            tv_follow.setVisibility(View.VISIBLE);
            if (traineeInfo.getFollow() == FollowType.Unfollow.value()) {
                tv_follow.setText(mActivity.getString(R.string.follow_trainee));
                tv_follow.setTextColor(mActivity.getResources().getColor(R.color.white));
                tv_follow.setBackgroundResource(R.drawable.shape_primary_4);
            } else {
                tv_follow.setText(mActivity.getString(R.string.cancel_follow));
                tv_follow.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                tv_follow.setBackgroundResource(R.drawable.shape_primary_border_4);
            }
        } else {
            tv_follow.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every header field from traineeInfo. It runs on each onResume, on refreshData and on
     * the status, refresh and tag events, and returns without drawing while no trainee is present.
     */
    private void initUI() {
        if (traineeInfo == null || traineeInfo.getTrainee() == null)
            return;
        name = traineeInfo.getTrainee().getName();
        riv_head.setImage(traineeInfo.getTrainee().getPhoto(), name, traineeInfo.getTrainee().getId());
        tv_name.setText(name);
        if (traineeInfo.getTrainee().getBirthday() == null) {
            tv_birthday.setText("生日: 未填");
        } else {
            // The birthday is treated as a timestamp and formatted as yyyy-MM-dd.
            tv_birthday.setText(new StringBuilder("生日: ")
                    .append(Utils.timestamp2Str(traineeInfo.getTrainee().getBirthday() == null ? 0 : traineeInfo.getTrainee().getBirthday(), "yyyy-MM-dd")).toString());
        }

        // Any sex value other than the Man index shows the female icon.
        if (traineeInfo.getTrainee().getSex() == SexEnum.Man.getIndex()) {
            iv_gender.setImageResource(R.mipmap.ic_male);
        } else {
            iv_gender.setImageResource(R.mipmap.ic_female);
        }
        tv_telephone.setText(traineeInfo.getTrainee().getPhone());
        // The same follow-up status value drives both the status text here and the group icon
        // below.
        tv_group.setText(ProposedMemberFollowupStatus.valueOf(traineeInfo.getMember().getFollowupStatus()).toString());

        tv_notes.setText(new StringBuilder("备注：")
                .append(traineeInfo.getMember().getNotes()).toString());
        Utils.showImage(iv_group, Utils.getFollowupIcon(traineeInfo.getMember().getFollowupStatus()));
        initFollow();

        // A non-empty tag list shows the joined tag text and hides the add-tag row; an empty list
        // does the reverse.
        if (traineeInfo.getTraineeTags().size() > 0) {
            rl_add_tag.setVisibility(View.GONE);
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(traineeInfo.getTagStr());
        } else {
            rl_add_tag.setVisibility(View.VISIBLE);
            tv_tag.setVisibility(View.GONE);
        }

    }


    /**
     * Local state changes only after the server accepts the new value: on success the follow value
     * is stored and the button is restyled, and on failure only the error toast appears.
     */
    private void setFollowStatus(final int follow) {
        if (traineeInfo == null || traineeInfo.getTrainee() == null)
            return;
        ServerApiManager.getInstance().setMemberFollow(mActivity, traineeInfo.getTrainee().getId(), follow, new HttpCallBack() {
            @Override
            public void onFailure(int code, String errorMessage) {
                super.onFailure(code, errorMessage);
                ViewInject.toast(errorMessage);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeInfo.setFollow(follow);
                initFollow();
            }
        });
    }

    /**
     * It requests pre-card metadata for the card kind chosen by AppContext.isTrainingClass, which
     * the caller sets beforehand. An unparsable response shows a toast and finishes the host
     * activity.
     */
    public void getMetaData() {
        if (traineeInfo == null || traineeInfo.getTrainee() == null)
            return;
        CardRequest.getInstance().preCardInfo(mActivity, traineeInfo.getTrainee().getId(), AppContext.isTrainingClass, new HttpCallBack() {

            @Override
            public void onFailure(int code, String errorMessage) {
                super.onFailure(code, errorMessage);
                ViewInject.toast(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                PreCardMetadata data = JsonUtils.object(t, PreCardMetadata.class);
                if (data != null) {
                    // The trainee's photo is copied onto the member object because the member, not
                    // the trainee, is what the card screens receive.
                    traineeInfo.getMember().setPhoto(traineeInfo.getTrainee().getPhoto());
                    // The new-card flow is chosen when there is no combineId or there are no
                    // contracts; for example, a combineId with zero contracts still goes this way.
                    // Otherwise the existing contract detail opens.
                    if (data.getCombineId() == null || data.getContracts().size() == 0) {
                        //新办会员卡
                        data.setCombineId(null);
                        // Training cards start at course selection, while membership cards go
                        // straight to step two; both pass the OldCard sale type.
                        if (AppContext.isTrainingClass) {
                            SelectTrainingCourseActivity.startActivity(mActivity, traineeInfo.getMember(), data, CardSaleType.OldCard.value());
                        } else {
                            ApplyMemberShipCardStepTwoActivity.startActivity(mActivity, true, traineeInfo.getMember(), data, CardSaleType.OldCard.value());
                        }
                    } else {
                        //查看合同
                        ApplyMemberShipCardDetailActivity.startActivity(mActivity, true, traineeInfo.getMember(), data);
                    }
                } else {
                    ViewInject.toast("数据错误");
                    mActivity.finish();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_trainee_detail, container, false);
        // Views must be bound before initData runs, because it touches them immediately.
        AnnotateUtil.initBindView(this, rootView);
        initData();
        return rootView;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        // The cases are matched on the clicked view's id; only views bound with click = true reach
        // this method.
        switch (v.getId()) {
            case R.id.riv_head:
                if (traineeInfo != null && traineeInfo.getTrainee() != null)
                    ShowImageActivity.startActivity(mActivity, traineeInfo.getTrainee().getPhoto());
                break;
            case R.id.rl_group:
                if (traineeInfo != null && traineeInfo.getTrainee() != null && traineeInfo.getMember() != null)
                    FollowupStatusActivity.startActivity((BaseActivity) mActivity, traineeInfo.getTrainee().getId(), traineeInfo.getMember().getFollowupStatus(), true);
                break;
            case R.id.tv_follow:

                if (traineeInfo == null)
                    return;
                // This is a toggle: Unfollow becomes Follow, and any other value becomes Unfollow.
                // For example, a trainee whose follow equals Follow.value() sends Unfollow.
                int followStatus = FollowType.Unfollow.value();
                if (traineeInfo.getFollow() == FollowType.Unfollow.value()) {
                    followStatus = FollowType.Follow.value();
                } else {
                    followStatus = FollowType.Unfollow.value();
                }
                setFollowStatus(followStatus);
                break;
            case R.id.iv_send_msg:
                if (traineeInfo != null) {
                    // The callback only records what to prompt; the prompt itself waits for
                    // onResume, which runs when the user comes back from the messaging app.
                    Utils.sendMsg(mActivity, traineeInfo.getTrainee().getPhone(), new CallBack() {
                        @Override
                        public void finish() {
                            super.finish();
                            isShowFollowupDialog = true;
                            followupType = ProposedMemberFollowupType.MessageForMember.value();
                        }
                    });
                }

                break;
            case R.id.iv_call_phone:
                if (traineeInfo != null && traineeInfo.getTrainee() != null)
                    Utils.callPhone(mActivity, traineeInfo.getTrainee().getPhone(), new CallBack() {
                        @Override
                        public void finish() {
                            super.finish();
                            isShowFollowupDialog = true;
                            followupType = ProposedMemberFollowupType.DialForMember.value();
                        }
                    });
                break;
            case R.id.rl_tag:
                // The tag list receives the current tags and the MEMBER tag type; the AddTagEvent
                // and ClearTagEvent handlers below update the tags and redraw the header.
                TagListActivity.getNewInstance(mActivity, traineeInfo.getTrainee().getId(), traineeInfo.getTraineeTags(), CenterTagType.MEMBER.value());
                break;
            case R.id.iv_coach_pad:
                // Opens the trainer assistant's trainee detail screen by class name for this
                // trainee.
                Utils.goToTrainerAssistant(mActivity, "com.tortelin.trainer.assistant.ui.trainee.TraineeDetailActivity", traineeInfo.getTrainee().getId());
                break;

            case R.id.tv_contact:
                EmergencyContactListActivity.getNewInstance(mActivity, traineeInfo.getTrainee().getId());
                break;
            case R.id.tv_copy:
                // Copies the phone text exactly as initUI displayed it, and the toast reports
                // whether Utils.copy returned true.
                if (Utils.copy(tv_telephone.getText().toString())) {
                    ViewInject.toast("复制成功");
                } else {
                    ViewInject.toast("复制失败");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the trainee held by TraineeManager and stops EventBus delivery, so no handler
        // runs after the fragment is destroyed.
        TraineeManager.getInstance().setTrainee(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeStatusRefreshEvent event) {
        // Only the member's follow-up status is updated, and initUI then refreshes the status text
        // and icon.
        if (traineeInfo != null) {
            traineeInfo.getMember().setFollowupStatus(event.getFollowStatus());
            initUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before the dialog is built, so later resumes do not show it again;
        // confirming the dialog opens the add-follow-up screen with the stored followupType.
        if (traineeInfo != null && isShowFollowupDialog) {
            isShowFollowupDialog = false;
            if (followupType == ProposedMemberFollowupType.DialForMember.value()) {
                UIHelper.create().getHintDialog(mActivity, mActivity.getString(R.string.record_followup), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        TraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getTrainee().getId(), followupType);
                    }
                });
            } else {
                UIHelper.create().getHintDialog(mActivity, mActivity.getString(R.string.record_message_followup), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        TraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getTrainee().getId(), followupType);
                    }
                });
            }
        }
        // Runs on every resume, so changes made elsewhere to the shared traineeInfo object appear
        // when the user returns.
        initUI();
    }

    /**
     * Re-reads the trainee from the host activity; the mActivity check skips the work while the
     * fragment is not attached.
     */
    public void refreshData() {
        if (mActivity != null) {
            traineeInfo = ((TraineeAndPreTraineeDetailActivity) mActivity).traineeInfo;
            initUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTraineeInfoEvent event) {
        // Events without a trainee are ignored. Otherwise the header is redrawn at once, the
        // trainee list is told to refresh, and the full record is fetched again from the server.
        if (event.getTraineeInfo() == null)
            return;
        traineeInfo = event.getTraineeInfo();
        initUI();
        EventBus.getDefault().post(new TraineeListRefreshEvent());
        getTraineeData();
    }

    /**
     * Replaces traineeInfo with the parsed server response without redrawing; the new data appears
     * on the next initUI call, such as the next onResume.
     */
    private void getTraineeData() {
        ServerApiManager.getInstance().getTraineeInfo(mActivity, traineeInfo.getTrainee().getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeInfo = JsonUtils.object(t, TraineeInfo.class);
            }
        });
    }

    /**
     * It has no thread mode, so EventBus runs it on the posting thread; the tags are dropped and
     * the header is redrawn.
     */
    @Subscribe
    public void onEvent(ClearTagEvent event) {
        traineeInfo.setTraineeTags(null);
        initUI();
    }

    @Subscribe
    public void onEvent(AddTagEvent event) {
        // Replaces the whole tag list with the event's tags and redraws the header.
        traineeInfo.setTraineeTags(event.getTags());
        initUI();
    }

    // 更新会员的生日、体重、身高
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeUpdateWeightEvent event) {
        // An empty birthday and a zero weight or height mean "unchanged"; for example, weight 0
        // with height 170 updates only the height. Values go onto the member object, and the
        // header is not redrawn here.
        if (!TextUtils.isEmpty(event.getBirthday())) {
            traineeInfo.getMember().setBirthday(event.getBirthday());
        }
        if (event.getWeight() != 0) {
            traineeInfo.getMember().setWeight(event.getWeight());
        }
        if (event.getHeight() != 0) {
            traineeInfo.getMember().setHeight(event.getHeight());
        }
    }

}
