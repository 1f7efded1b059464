/*
 * Shows the detail page of one pre-trainee (a proposed member) and launches the follow-up,
 * deposit, card, course and health screens for it. The fragment takes its TraineeInfo from the
 * hosting TraineeAndPreTraineeDetailActivity, binds annotated views in onCreateView and then
 * builds the title bar, a three-column action grid and the header through initData and initUI. The
 * traineeInfo field is the shared state: host reads, EventBus subscribers and the getTraineeData
 * refetch replace or patch it, and most of them call initUI again to redraw. The call and SMS
 * buttons set a flag that onResume reads, so it can offer to record a follow-up after the user
 * returns. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.tortelin.consultant.ui.pretrainee.fragment;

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
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.DeletePreTraineeSuccessEvent;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.RefreshPreTraineeListEvent;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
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
import com.tortelin.consultant.manager.ProposedMemberManger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.recyclerviewUtils.baseAdapter.DividerGridItemDecoration;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.bodyCheck.BodyCheckIndexActivity;
import com.tortelin.consultant.ui.course.v2.GroupCourseContainActivity;
import com.tortelin.consultant.ui.followup.FollowupStatusActivity;
import com.tortelin.consultant.ui.followup.PreTraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.followup.TraineeFollowUpListActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeInfoActivity;
import com.tortelin.consultant.ui.questionnaire.QuestionnaireListActivity;
import com.tortelin.consultant.ui.trainee.EmergencyContactListActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepOneActivity;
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

import app.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreTraineeDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    public Long preTraineeId;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    /**
     * Data the whole page renders from; it holds a member part used for almost every field and an
     * optional trainee part used for the photo, card and deposit flows.
     */
    public TraineeInfo traineeInfo;
    @BindView(click = true, id = R.id.iv_call_phone)
    public ImageView iv_call_phone;
    @BindView(click = true, id = R.id.iv_coach_pad)
    public ImageView iv_coach_pad;
    @BindView(id = R.id.tv_coach_pad)
    public TextView tv_coach_pad;
    @BindView(id = R.id.iv_gender)
    public ImageView iv_gender;
    @BindView(id = R.id.iv_group)
    public ImageView iv_group;
    @BindView(click = true, id = R.id.iv_send_msg)
    public ImageView iv_send_msg;
    @BindView(id = R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(click = true, id = R.id.riv_head)
    public ImageTextView riv_head;
    @BindView(id = R.id.rl_add_tag)
    public RelativeLayout rl_add_tag;
    @BindView(click = true, id = R.id.rl_group)
    public RelativeLayout rl_group;
    @BindView(click = true, id = R.id.rl_tag)
    public RelativeLayout rl_tag;
    @BindView(id = R.id.tv_birthday)
    public TextView tv_birthday;
    @BindView(click = true, id = R.id.tv_contact)
    public TextView tv_contact;
    @BindView(click = true, id = R.id.tv_copy)
    public TextView tv_copy;
    @BindView(click = true, id = R.id.tv_follow)
    public TextView tv_follow;
    @BindView(id = R.id.tv_group)
    public TextView tv_group;
    @BindView(id = R.id.tv_name)
    public TextView tv_name;
    @BindView(id = R.id.tv_notes)
    public TextView tv_notes;
    @BindView(id = R.id.tv_tag)
    public TextView tv_tag;
    @BindView(id = R.id.tv_telephone)
    public TextView tv_telephone;

    /**
     * Grid adapter for the action buttons; each item's getPosition value, not its index in the
     * list, decides which screen a tap opens.
     */
    public TraineeDetailAdapter adapter;
    /**
     * Set by the call or SMS callback and cleared at the start of the next onResume, so the
     * follow-up prompt appears at most once per call or message.
     */
    public boolean isShowFollowupDialog = false;
    /**
     * Records whether the last contact was a call or a message, so onResume picks the matching
     * prompt and follow-up type; it starts as the call type.
     */
    public int followupType = ProposedMemberFollowupType.DialForProposeMember.value();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout shared with the trainee detail page; binding must run before
        // initData because initData reads the bound views at once.
        View rootView = inflater.inflate(R.layout.activity_trainee_detail, container,false);
        AnnotateUtil.initBindView(this, rootView);
        initData();
        return rootView;
    }

    /**
     * Deletes the pre-trainee on the server behind a progress dialog that onFinish dismisses. On
     * success it posts DeletePreTraineeSuccessEvent with the member so other subscribers can
     * react, then closes the host activity. A failure only shows the server message.
     */
    private void deletePreTrainee() {
        showProgressDialog();
        ServerApiManager.getInstance().deletePreTrainee(mActivity, AppHelper.getTraineeId(traineeInfo), new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ViewInject.toast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                ViewInject.toast(mActivity.getString(R.string.successful_delete));
                EventBus.getDefault().post(new DeletePreTraineeSuccessEvent(traineeInfo.getMember()));
                mActivity.finish();
            }
        });
    }

    /**
     * Re-reads traineeInfo from the host activity and redraws. It does nothing while the fragment
     * is not attached, because mActivity is null then.
     */
    public void refreshData() {
        if (mActivity != null) {
            traineeInfo = ((TraineeAndPreTraineeDetailActivity)mActivity).traineeInfo;
            initUI();
        }
    }

    /**
     * Needs the trainee part; without it the method does nothing. The server's answer decides the
     * screen: a parsed PreDepositCreate opens the detail view of that deposit, and an empty or
     * unparsable answer opens the edit screen to create one.
     */
    private void getPreDeposit() {
        if (traineeInfo != null && traineeInfo.getTrainee() != null) {
            showProgressDialog();
            ServerApiManager.getInstance().getPreDepositByTrainee(mActivity, AppHelper.getTraineeId(traineeInfo), new HttpCallBack() {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    ViewInject.toast(message);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    PreDepositCreate preDepositCreate = JsonUtils.object(data, PreDepositCreate.class);
                    if (preDepositCreate != null) {
                        DealWithDepositDetailActivity.getNewInstance(mActivity, traineeInfo, preDepositCreate);
                    } else {
                        DealWithDepositEditActivity.getNewInstance(mActivity, traineeInfo);
                    }
                }
            });
        }

    }

    /**
     * Fetches the full trainee record again and only replaces the field. The header changes only
     * when initUI next runs, for example after a later event or refreshData. Failures leave the
     * old value in place.
     */
    private void getTraineeData() {
        ServerApiManager.getInstance().getTraineeInfo(mActivity, AppHelper.getTraineeId(traineeInfo), new HttpCallBack(){
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                traineeInfo = JsonUtils.object(data, TraineeInfo.class);
            }
        });
    }

    /**
     * One-time setup run from onCreateView: it sets the seller flag on the shared DataHolder,
     * subscribes to events, takes the data from the host and wires the title bar, where the
     * right-hand Delete text asks for confirmation before it calls deletePreTrainee.
     */
    private void initData() {
        DataHolder.getInstance().setSeller(true);
        EventBus.getDefault().register(this);
        emptyLayout.dismiss();
        traineeInfo = ((TraineeAndPreTraineeDetailActivity)mActivity).traineeInfo;
        tv_follow.setVisibility(View.GONE);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        titlebar.setTitle(mActivity.getString(R.string.pretrainee_detail));
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_TEXT);
        titlebar.setWhiteTheme();
        titlebar.setRightText(R.string.delete);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.create().getHintDialog(mActivity,"确定删除该准会员？",new CallBack(){
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        deletePreTrainee();
                    }
                });
            }
        });
        Utils.setWhiteTheme(mActivity);
        // The adapter starts with no items; the grid lays them out in three columns with divider
        // lines.
        adapter = new TraineeDetailAdapter(null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mActivity));
        mRecyclerView.setAdapter(adapter);
        /** 获取所有的button*/
        adapter.initTraineeData(false);
        // Dispatches on the item's own position code. Codes without a case, such as 7 and 11, do
        // nothing, and every tap is ignored while the member is missing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isNull()) {
                    return;
                }
                switch (PreTraineeDetailFragment.this.adapter.getItem(position).getPosition()) {
                    // Clears the cached light member in ProposedMemberManger first, so the edit
                    // screen starts from the traineeInfo passed here.
                    case 0:
                        ProposedMemberManger.getInstance().setProposedMemberLight(null);
                        AddPreTraineeInfoActivity.startActivity((BaseActivity) mActivity, traineeInfo, null, null,
                                mActivity.getString(R.string.pretrainee_detail), traineeInfo.getSponsorName(), traineeInfo.getTrainerNames());
                        break;
                    case 1:
                        TraineeFollowUpListActivity.getNewInstance(mActivity, false, traineeInfo.getMember().getId());
                        break;
                    case 2:
                        PreTraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getMember().getId(), ProposedMemberFollowupType.DialForProposeMember.value());
                        break;
                    case 3:
                        getPreDeposit();
                        break;
                    // AppContext.isTrainingClass is a global flag that getMetaData reads both for
                    // its request and inside its callback, so it must be set before the call:
                    // false here for a membership card, true at code 10 for a training course.
                    case 4:
                        AppContext.isTrainingClass = false;
                        getMetaData();
                        break;
                    case 6:
                        AppContext.isTrainingClass = false;
                        TraineeCardActivity.startActivity(mActivity, traineeInfo.getTrainee(), true);
                        break;
                    case 5:
                        GroupCourseContainActivity.getInstance(mActivity, traineeInfo.getMember().getId(), false);
                        break;
                    case 8:
                        TraineePrivateClassActivityV2.getNewInstance(mActivity, traineeInfo.getMember().getName(), traineeInfo.getMember().getPhoto(),  traineeInfo.getMember().getId());
                        break;
                    case 10:
                        AppContext.isTrainingClass = true;
                        getMetaData();
                        break;
                    case 9:
                        TraineeHeathInfoActivity.startActivity(mActivity,traineeInfo.getTrainee().getId(),traineeInfo.getTrainee().getName());
                        break;
                    // When the trainer-assistant mode is on, the questionnaire and body-check
                    // entries hand off by class name and member id through
                    // Utils.goToTrainerAssistant instead of opening the local screens.
                    case 13:
                        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
                            Utils.goToTrainerAssistant(mActivity, "com.tortelin.trainer.assistant.ui.questionnaire.QuestionnaireIndexActivity", traineeInfo.getMember().getId());
                        } else {
                            QuestionnaireListActivity.getNewInstance(mActivity, traineeInfo.getMember().getId());
                        }
                        break;
                    case 12:
                        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
                            Utils.goToTrainerAssistant(mActivity, "com.tortelin.trainer.assistant.ui.bodyCheck.BodyCheckIndexActivity", traineeInfo.getMember().getId());
                        } else {
                            BodyCheckIndexActivity.getNewInstance(mActivity, traineeInfo.getMember(), 0L, null);
                        }
                }
            }
        });

        // The coach-pad shortcut is made visible only in trainer-assistant mode; otherwise the
        // layout's default visibility stays.
        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
            iv_coach_pad.setVisibility(View.VISIBLE);
            tv_coach_pad.setVisibility(View.VISIBLE);
        }
        initUI();
    }

    /**
     * Fills the header from traineeInfo and skips all of it when isNull is true. The photo needs
     * the trainee part, and the other fields come from the member.
     */
    private void initUI() {
        if (!isNull()) {
            if (traineeInfo.getTrainee() != null) {
                riv_head.setImage(traineeInfo.getTrainee().getPhoto(), traineeInfo.getMember().getName(),traineeInfo.getTrainee().getId());
            }
            tv_name.setText(traineeInfo.getMember().getName());
            if (traineeInfo.getMember().getBirthday() == null) {
                tv_birthday.setText("生日: --");
            } else {
                // Turns slashes into dashes after the prefix, e.g. a stored "1990/05/12" is shown
                // as "1990-05-12"; a null birthday shows "--" instead.
                tv_birthday.setText(AppHelper.startBuilder("生日: ").append(traineeInfo.getMember().getBirthday().replace("/", "-")).toString());
            }

            // Any sex value other than the Man index, including unknown ones, gets the female
            // icon.
            if (traineeInfo.getMember().getSex() == SexEnum.Man.getIndex()) {
                iv_gender.setImageResource(R.mipmap.ic_male);
            } else {
                iv_gender.setImageResource(R.mipmap.ic_female);
            }
            tv_group.setText(traineeInfo.getMember().getFollowupStatusStr());
            tv_telephone.setText(traineeInfo.getMember().getPhone());
            // A null note is shown as the prefix alone, never as the text "null".
            tv_notes.setText(AppHelper.startBuilder("备注：").append(traineeInfo.getMember().getNotes() == null ? "" : traineeInfo.getMember().getNotes()).toString());
            Utils.showImage(mActivity,iv_group, Utils.getFollowupIcon(traineeInfo.getMember().getFollowupStatus()));
            // With at least one tag, the joined tag text replaces the add-tag prompt; with an
            // empty list, the prompt shows and the text is hidden.
            if (traineeInfo.getTraineeTags().size() > 0) {
                rl_add_tag.setVisibility(View.GONE);
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText(traineeInfo.getTagStr());
            } else {
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_tag.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Loads the card-purchase metadata for the trainee and picks the next screen; it needs the
     * trainee part, else it does nothing. A combine id with at least one contract means a pending
     * application, which opens its detail screen. Otherwise the combine id is cleared and the
     * new-card flow starts, at course selection when isTrainingClass is true or at step one when
     * false. Data that can't be parsed shows an error toast and closes the host activity.
     */
    public void getMetaData() {
        if (traineeInfo != null && traineeInfo.getTrainee() != null) {
            CardRequest.getInstance().preCardInfo(mActivity, traineeInfo.getTrainee().getId(), AppContext.isTrainingClass, new HttpCallBack() {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    ViewInject.toast(message);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    PreCardMetadata preCardMetadata = JsonUtils.object(data, PreCardMetadata.class);
                    if (preCardMetadata != null) {
                        // Copies the trainee photo onto the member, because the card screens get
                        // only the member object.
                        traineeInfo.getMember().setPhoto(traineeInfo.getTrainee().getPhoto());
                        if (preCardMetadata.getCombineId() != null && preCardMetadata.getContracts().size() != 0) {
                            ApplyMemberShipCardDetailActivity.startActivity(mActivity, true, traineeInfo.getMember(),preCardMetadata);
                        } else {
                            preCardMetadata.setCombineId(null);
                            if (AppContext.isTrainingClass) {
                                SelectTrainingCourseActivity.startActivity(mActivity, traineeInfo.getMember(), preCardMetadata, CardSaleType.NewCard.value());
                            } else {
                                ApplyMemberShipCardStepOneActivity.startActivity(mActivity, traineeInfo.getMember() ,preCardMetadata, false,CardSaleType.NewCard.value());
                            }
                        }
                    } else {
                        ViewInject.toast("数据错误");
                        mActivity.finish();
                    }
                }
            });
        }

    }

    /**
     * True when there is nothing to render or act on; the click handlers, initUI and several
     * subscribers check it first.
     */
    public boolean isNull() {
        return traineeInfo == null || traineeInfo.getMember() == null;
    }

    @Override
    public void onClick(View view) {
        // All header taps, copy included, are ignored until member data is present.
        if (isNull()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call_phone:
                // The callback only records that a call was started; the follow-up prompt is
                // deferred to onResume, when the user comes back from the dialer.
                Utils.callPhone(mActivity, traineeInfo.getMember().getPhone(), new CallBack() {
                    @Override
                    public void finish() {
                        super.finish();
                        isShowFollowupDialog = true;
                        followupType = ProposedMemberFollowupType.DialForProposeMember.value();
                    }
                });
                break;
            case R.id.iv_coach_pad:
                // The coach-pad hand-off is keyed by trainee id, so it is skipped for records
                // without the trainee part.
                if (traineeInfo.getTrainee() != null) {
                    Utils.goToTrainerAssistant(mActivity, "com.tortelin.trainer.assistant.ui.trainee.TraineeDetailActivity", traineeInfo.getTrainee().getId());
                }
                break;
            case R.id.iv_send_msg:
                Utils.sendMsg(mActivity, traineeInfo.getMember().getPhone(), new CallBack() {
                    @Override
                    public void finish() {
                        super.finish();
                        isShowFollowupDialog = true;
                        followupType = ProposedMemberFollowupType.MessageForProposeMember.value();
                    }
                });
                break;
            case R.id.riv_head:
                if (traineeInfo != null && traineeInfo.getTrainee() != null) {
                    ShowImageActivity.startActivity(mActivity, traineeInfo.getTrainee().getPhoto());
                }
                break;
            case R.id.rl_group:
                FollowupStatusActivity.startActivity((BaseActivity) mActivity, traineeInfo.getMember().getId(), traineeInfo.getMember().getFollowupStatus(), false);
                break;
            case R.id.rl_tag:
                TagListActivity.getNewInstance(mActivity, traineeInfo.getMember().getId(), traineeInfo.getTraineeTags(),CenterTagType.PROPOSED_MEMBER.value());
                break;
            case R.id.tv_contact:
                EmergencyContactListActivity.getNewInstance(mActivity,traineeInfo.getMember().getId());
                break;
            case R.id.tv_copy:
                // Copies the phone number as shown on screen, not from the model, and reports the
                // result that Utils.copy returns.
                if (Utils.copy(tv_telephone.getText().toString())) {
                    ViewInject.toast("复制成功");
                } else {
                    ViewInject.toast("复制失败");
                }
                break;
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so that the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Updates both the status code and its display label so that the icon and the text in initUI
     * stay in step; the label comes from ProposedMemberFollowupStatus.valueOf for the new code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeStatusRefreshEvent event) {
        if (!isNull()) {
            traineeInfo.getMember().setFollowupStatus(event.getFollowStatus());
            traineeInfo.getMember().setFollowupStatusStr(ProposedMemberFollowupStatus.valueOf(event.getFollowStatus()).toString());
        }
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the null check, so a missing member also drops the pending
        // prompt instead of showing it on a later resume.
        if (isShowFollowupDialog) {
            isShowFollowupDialog = false;
            if (isNull()) {
                return;
            }
            // Any type other than the call type is treated as a message, so only the two values
            // set in onClick are expected here.
            if (followupType == ProposedMemberFollowupType.DialForProposeMember.value()) {
                UIHelper.create().getHintDialog(mActivity, mActivity.getString(R.string.record_followup), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        PreTraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getMember().getId(), ProposedMemberFollowupType.DialForProposeMember.value());
                    }
                });
            } else {
                UIHelper.create().getHintDialog(mActivity, mActivity.getString(R.string.record_message_followup), new CallBack() {
                    @Override
                    public void finish(String data) {
                        super.finish(data);
                        PreTraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getMember().getId(), ProposedMemberFollowupType.MessageForProposeMember.value());
                    }
                });
            }
        }
    }

    /**
     * Swaps in the edited light member at once for a quick redraw, then refetches the full record
     * in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshPreTraineeEvent event) {
        if (traineeInfo != null) {
            traineeInfo.setMember(event.getProposedMemberLight());
        }
        initUI();
        getTraineeData();
    }

    /**
     * A null payload is ignored. Otherwise the whole record is replaced and redrawn, a list
     * refresh is posted for other subscribers, and the full record is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTraineeInfoEvent event) {
        if (event.getTraineeInfo() == null) {
            return;
        }
        traineeInfo = event.getTraineeInfo();
        initUI();
        EventBus.getDefault().post(new RefreshPreTraineeListEvent());
        getTraineeData();
    }

    /**
     * Unlike the other subscribers, which ask for the main thread, the two tag handlers declare no
     * thread mode, so EventBus runs them on the posting thread while they redraw views.
     */
    @Subscribe
    public void onEvent(ClearTagEvent event) {
        if (traineeInfo == null) {
            return;
        }
        traineeInfo.setTraineeTags(null);
        initUI();
    }

    /**
     * Replaces the tag list with the event's tags and redraws, which switches between the tag text
     * and the add-tag prompt.
     */
    @Subscribe
    public void onEvent(AddTagEvent event) {
        if (traineeInfo == null) {
            return;
        }
        traineeInfo.setTraineeTags(event.getTags());
        initUI();
    }


    /**
     * Patches only the fields the event carries: an empty birthday and a weight or height of
     * exactly 0.0 count as "not given" and keep the old values. The header is not redrawn here, so
     * a new birthday appears at the next initUI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TraineeUpdateWeightEvent event) {
        if (isNull()) {
            return;
        }
        if (!TextUtils.isEmpty(event.getBirthday())) {
            traineeInfo.getMember().setBirthday(event.getBirthday());
        }
        if (event.getWeight() != 0.0) {
            traineeInfo.getMember().setWeight(event.getWeight());
        }
        if (event.getHeight() != 0.0) {
            traineeInfo.getMember().setHeight(event.getHeight());
        }
    }

}
