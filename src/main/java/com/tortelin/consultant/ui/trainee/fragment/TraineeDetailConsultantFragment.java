/*
 * Renders the detail screen for one trainee or pre-trainee taken from the host
 * TraineeAndPreTraineeDetailActivity. The screen has a header with contact data and a color flag,
 * a chip row holding the follow-up status and tags, a grid of action entries, and two paged lists
 * (follow-up records and check-in records) that share one RecyclerView. initData runs from
 * onCreateView, wires every view and loads the first follow-up page. The shared traineeInfo field
 * is then replaced or patched by EventBus events, refreshData and server reloads, and initUI and
 * setTagUI repaint from it. Calls and messages set a flag that onResume turns into a prompt to
 * record a follow-up.
 */
package com.tortelin.consultant.ui.trainee.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.FollowupTraineeDetailAdapter;
import com.tortelin.consultant.adapter.TraineeDetailCheckInAdapter;
import com.tortelin.consultant.adapter.TraineeDetailMenuAdapter;
import com.tortelin.consultant.adapter.TraineeTagAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.BaseFragment;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.CenterTag;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.FollowUp;
import com.tortelin.consultant.domain.TraineeCheckInInfo;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.deposit.PreDepositCreate;
import com.tortelin.consultant.domain.preCard.PreCardMetadata;
import com.tortelin.consultant.domain.saleCourse.CombinePreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PreCourseDetail;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCourse;
import com.tortelin.consultant.domain.saleCourse.UnPayCourse;
import com.tortelin.consultant.enums.CardSaleType;
import com.tortelin.consultant.enums.CenterTagType;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.enums.FollowType;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.enums.SaleCourseStatus;
import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.event.RefreshPreTraineeEvent;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
import com.tortelin.consultant.event.RemovePublicResourceTraineeEvent;
import com.tortelin.consultant.event.TraineeListRefreshEvent;
import com.tortelin.consultant.event.TraineeStatusRefreshEvent;
import com.tortelin.consultant.event.UpdateFollowUpEvent;
import com.tortelin.consultant.event.UpdatePreTraineeFlagEvent;
import com.tortelin.consultant.event.UpdateSponsorNameEvent;
import com.tortelin.consultant.event.UpdateTraineeFlagEvent;
import com.tortelin.consultant.event.tag.AddTagEvent;
import com.tortelin.consultant.event.tag.ClearTagEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.AnnotateUtil;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardRequest;
import com.tortelin.consultant.http.PublicResourceRequest;
import com.tortelin.consultant.http.SaleCourseRequest;
import com.tortelin.consultant.manager.DataHolder;
import com.tortelin.consultant.manager.ProposedMemberManger;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.manager.TraineeManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ShowImageActivity;
import com.tortelin.consultant.ui.TagListActivity;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.points.MemberPointsActivity;
import com.tortelin.consultant.ui.course.v2.GroupCourseContainActivity;
import com.tortelin.consultant.ui.followup.FollowupStatusActivity;
import com.tortelin.consultant.ui.followup.PreTraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.followup.TraineeAddFollowUpActivity;
import com.tortelin.consultant.ui.pretrainee.AddPreTraineeInfoActivity;
import com.tortelin.consultant.ui.publicResource.PublicResourceActivity;
import com.tortelin.consultant.ui.questionnaire.QuestionnaireListActivity;
import com.tortelin.consultant.ui.trainee.EmergencyContactListActivity;
import com.tortelin.consultant.ui.trainee.TraineeInfoActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardDetailActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepOneActivity;
import com.tortelin.consultant.ui.trainee.applyMemberShipCard.ApplyMemberShipCardStepTwoActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositDetailActivity;
import com.tortelin.consultant.ui.trainee.deposit.DealWithDepositEditActivity;
import com.tortelin.consultant.ui.trainee.privateClass.v2.TraineePrivateClassContainActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseActivity;
import com.tortelin.consultant.ui.trainee.saleCourse.SaleCourseDetailActivity;
import com.tortelin.consultant.utils.PopColorPick;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.CustomLoadMoreView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TraineeDetailConsultantFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(id = R.id.riv_head, click = true)
    public ImageTextView riv_head;

    @BindView(id = R.id.iv_gender)
    public ImageView iv_gender;

    @BindView(id = R.id.tv_follow_up)
    public TextView tv_follow_up;

    @BindView(id = R.id.tl)
    public TabLayout tl;

    /**
     * Labels of the two tabs, follow-up records and check-in records. Index 0 selects the
     * follow-up adapter and index 1 the check-in adapter in the tab listener and in onRefresh, so
     * the order must stay in step with those checks.
     */
    public String[] mTabTitles = {"跟进记录", "签到记录"};

    @BindView(id = R.id.tv_name)
    public TextView tv_name;

    @BindView(id = R.id.tv_follow, click = true)
    public TextView tv_follow;

    @BindView(id = R.id.iv_call_phone, click = true)
    public ImageView iv_call_phone;

    @BindView(id = R.id.iv_send_msg, click = true)
    public ImageView iv_send_msg;

    @BindView(id = R.id.tv_telephone)
    public TextView tv_telephone;

    @BindView(id = R.id.tv_copy, click = true)
    public TextView tv_copy;

    @BindView(id = R.id.tv_contact, click = true)
    public TextView tv_contact;

    @BindView(id = R.id.tv_notes)
    public TextView tv_notes;

    @BindView(id = R.id.ccf_color_flag)
    public CircleColorFlag ccf_color_flag;

    @BindView(id = R.id.rl_set_color_flag, click = true)
    public RelativeLayout rl_set_color_flag;

    @BindView(id = R.id.rv_menu)
    public RecyclerView rv_menu;

    /**
     * Grid of action entries. Clicks are dispatched on each item's own position code, not on its
     * adapter index.
     */
    public TraineeDetailMenuAdapter mMenuAdapter;

    @BindView(id = R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Adapter for the follow-up tab. It is swapped into rv_list whenever tab 0 is selected and
     * keeps its data while the other tab is shown.
     */
    public FollowupTraineeDetailAdapter mFollowupTraineeDetailAdapter;

    /**
     * Adapter for the check-in tab. It stays empty until that tab is first selected, which
     * triggers the first check-in request.
     */
    public TraineeDetailCheckInAdapter mTraineeDetailCheckInAdapter;

    @BindView(id = R.id.tv_add_trainee, click = true)
    public TextView tv_add_trainee;

    @BindView(id = R.id.srf_list)
    public SwipeRefreshLayout srf_list;

    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.rv_tag)
    public RecyclerView rv_tag;

    /**
     * Feeds rv_tag with traineeTags. Item 0 is always the follow-up status chip.
     */
    public TraineeTagAdapter mTraineeTagAdapter;
    /**
     * The single record the whole screen renders. It is first copied from the host activity and
     * later replaced by getTraineeData, RefreshTraineeInfoEvent and refreshData, or patched in
     * place by the other events. Most handlers check it for null before use.
     */
    public TraineeInfo traineeInfo = null;

    //region LocalVar
    public boolean isTrainee;

    /**
     * Set by the call and message callbacks in onClick, and consumed and reset by onResume so the
     * record-follow-up prompt appears once per contact attempt.
     */
    public boolean isShowFollowupDialog = false;

    /**
     * Kind of the last contact attempt: dial or message, for a member or a pre-member. onResume
     * reads it to pick the dialog text and, for trainees, to pass it on to
     * TraineeAddFollowUpActivity.
     */
    public int followupType = ProposedMemberFollowupType.DialForMember.value();

    /**
     * Last parsed follow-up page response. Its total page count decides whether load-more stays
     * enabled, and it is kept unchanged when a request fails.
     */
    public DataInPage<FollowUp> followUpDataInPage;

    /**
     * Zero-based index of the next follow-up page to request. Resetting it to 0 makes the next
     * success replace the list instead of appending to it.
     */
    public int followupPageIndex = 0;

    /**
     * Accumulates every loaded follow-up page and is handed to the adapter after each page.
     */
    public List<FollowUp> followUps = new ArrayList<>();

    public DataInPage<TraineeCheckInInfo> checkInDataInPage;

    /**
     * Same paging scheme as followupPageIndex, used for the check-in tab.
     */
    public int checkInPageIndex = 0;

    /**
     * Accumulated check-in records across pages. It is cleared only when page 0 arrives.
     */
    public List<TraineeCheckInInfo> traineeCheckInInfos = new ArrayList<>();

    /**
     * Trainee name cached by initUI for the avatar placeholder and the title text.
     */
    public String name;

    //endregion
    @BindView(id = R.id.tv_add_followup, click = true)
    public TextView tv_add_followup;

    @BindView(id = R.id.tv_tag, click = true)
    public TextView tv_tag;

    /**
     * Backing list of the tag row, rebuilt by setTagUI: a synthetic status chip first, then the
     * real tags or an add-tag placeholder.
     */
    public List<CenterTag> traineeTags = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds every @BindView field before initData touches any of them.
        // Reversing these steps would leave the fields null.
        View result = inflater.inflate(R.layout.activity_trainee_detail_consultant, container, false);
        AnnotateUtil.initBindView(this, result);
        // Runs on every view creation. initData registers with EventBus only when not already
        // registered, since EventBus throws if the same subscriber is registered twice. The
        // unregister is in onDestroy.
        initData();
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the trainee held by TraineeManager so later screens do not see the one this
        // fragment showed. Unregistering here pairs with the guarded register in initData.
        TraineeManager.getInstance().setTrainee(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the member's follow-up status is patched in place. initUI repaints the header and
     * setTagUI the status chip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(TraineeStatusRefreshEvent event) {
        // Events that arrive before traineeInfo is set are ignored, because there is no member to
        // patch.
        if (traineeInfo != null) {
            traineeInfo.getMember().setFollowupStatus(event.getFollowStatus());
            initUI();
            setTagUI();
        }
    }

    private void initData() {
        // Marks the shared DataHolder as being in seller mode. Other screens read that flag from
        // the same singleton.
        DataHolder.getInstance().setSeller(true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Hides the loading and empty overlay immediately, because traineeInfo comes ready-made
        // from the host activity rather than from a request.
        emptyLayout.dismiss();
        mTraineeTagAdapter = new TraineeTagAdapter(null);
        // FlexboxLayoutManager with a row direction and start alignment wraps chips onto new
        // lines, so any number of tags fits without horizontal scrolling.
        FlexboxLayoutManager lm = new FlexboxLayoutManager(mActivity);
        lm.setFlexDirection(FlexDirection.ROW);
        lm.setJustifyContent(JustifyContent.FLEX_START);
        rv_tag.setLayoutManager(lm);
        rv_tag.setAdapter(mTraineeTagAdapter);
        ((SimpleItemAnimator) rv_tag.getItemAnimator()).setSupportsChangeAnimations(false);
        mTraineeTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the synthetic follow-up status chip added first by setTagUI. It
                // opens the status picker with the current status. Every other position, real tag
                // or placeholder, opens the tag list editor.
                if (position == 0) {
                    if (traineeInfo == null || traineeInfo.getTrainee() == null || traineeInfo.getMember() == null) {
                        return;
                    }
                    FollowupStatusActivity.startActivity((BaseActivity) mActivity,
                            AppHelper.getTraineeId(traineeInfo),
                            traineeInfo.getMember().getFollowupStatus(),
                            true);
                } else {
                    // The tag category passed to the editor follows isTrainee: member tags for
                    // trainees, proposed-member tags otherwise.
                    TagListActivity.getNewInstance(mActivity,
                            AppHelper.getTraineeId(traineeInfo),
                            traineeInfo.getTraineeTags(),
                            isTrainee ? CenterTagType.MEMBER.value() : CenterTagType.PROPOSED_MEMBER.value());
                }
            }
        });
        // The host must be TraineeAndPreTraineeDetailActivity, otherwise this cast throws.
        // traineeInfo must already be set there, because the next line dereferences it.
        traineeInfo = ((TraineeAndPreTraineeDetailActivity) mActivity).traineeInfo;
        // The record counts as a pre-trainee only when it is neither a trainee member nor a
        // training-class member. This choice fixes isTrainee for the fragment's lifetime and
        // selects the menu set, the title, the tag category and the follow-up screens.
        if (!traineeInfo.getTraineeMember() && !traineeInfo.isTrainingClassMember()) {
            isTrainee = false;
            followupType = ProposedMemberFollowupType.DialForProposeMember.value();
        } else {
            isTrainee = true;
            followupType = ProposedMemberFollowupType.DialForMember.value();
        }
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // The title follows the same isTrainee decision.
        titlebar.setTitle(isTrainee ? mActivity.getString(R.string.trainee_detail)
                                    : mActivity.getString(R.string.pretrainee_detail));
        Utils.setWhiteTheme(mActivity);
        tv_follow_up.setVisibility(View.GONE);
        // The first tab is added already selected before the listener is attached, so no selection
        // callback fires for it. The follow-up adapter is put into rv_list explicitly further
        // down.
        tl.addTab(tl.newTab().setText(mTabTitles[0]), true);
        tl.addTab(tl.newTab().setText(mTabTitles[1]));
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    rv_list.setAdapter(mFollowupTraineeDetailAdapter);
                } else {
                    rv_list.setAdapter(mTraineeDetailCheckInAdapter);
                    // Loads check-ins lazily: only on the first switch, or whenever the list is
                    // still empty, starting from page 0. Later switches reuse the loaded pages.
                    if (mTraineeDetailCheckInAdapter.getData().size() == 0) {
                        checkInPageIndex = 0;
                        getTraineeCheckIn();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mMenuAdapter = new TraineeDetailMenuAdapter();
        // Four entries per row.
        rv_menu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rv_menu.setAdapter(mMenuAdapter);
        // initTraineeData builds a different entry set for trainees and pre-trainees, so not every
        // case in the switch below may be reachable for a given record.
        mMenuAdapter.initTraineeData(isTrainee);
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All menu actions need traineeInfo.getTrainee(). Without it the user is told to
                // reload the page.
                if (traineeInfo == null || traineeInfo.getTrainee() == null) {
                    ViewInject.toast("请重新加载页面");
                    return;
                }
                // Switches on the entry's own position code, so hiding entries for one kind of
                // record does not shift the meaning of the others.
                switch (mMenuAdapter.getItem(position).getPosition()) {
                    case 0:
                        if (isTrainee) {
                            TraineeInfoActivity.startActivity((BaseActivity) mActivity, traineeInfo);
                        } else {
                            // Clears the proposed member held by ProposedMemberManger before
                            // opening the pre-trainee editor. The editor receives traineeInfo plus
                            // the cached sponsor and trainer names, which UpdateSponsorNameEvent
                            // keeps current.
                            ProposedMemberManger.getInstance().setProposedMemberLight(null);
                            AddPreTraineeInfoActivity.startActivity((BaseActivity) mActivity,
                                    traineeInfo,
                                    null,
                                    null,
                                    mActivity.getString(R.string.pretrainee_detail),
                                    traineeInfo.getSponsorName(),
                                    traineeInfo.getTrainerNames());
                        }
                        break;
                    case 1:
                        // AppContext.isTrainingClass is a static flag that is set before
                        // launching. Codes 1 and 9 open the same card screen and differ only in
                        // this flag.
                        AppContext.isTrainingClass = false;
                        TraineeCardActivity.startActivity(mActivity, traineeInfo.getTrainee(),
                                !isTrainee);
                        break;
                    case 2:
                        // Codes 2 and 10 open the same private-class screen with false and true as
                        // the last argument.
                        TraineePrivateClassContainActivity.getInstance(mActivity, traineeInfo.getTrainee().getId(), false);
                        break;
                    case 3:
                        GroupCourseContainActivity.getInstance(mActivity, AppHelper.getTraineeId(traineeInfo), isTrainee);
                        break;
                    case 4:
                        // 预付定金
                        getPreDeposit();
                        break;
                    case 5:
                        AppContext.isTrainingClass = false;
                        // Codes 5 and 7 both fetch card metadata. getMetaData sends the value of
                        // AppContext.isTrainingClass set here with its request.
                        getMetaData();
                        break;
                    case 6:
                        getPrePrivateCourse(true);
                        break;
                    case 7:
                        AppContext.isTrainingClass = true;
                        getMetaData();
                        break;
                    case 8:
                        // When UserInfoManager says so, the questionnaire is opened through
                        // Utils.goToTrainerAssistant with a fully qualified class name and the
                        // trainee id. Otherwise the local questionnaire list opens.
                        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
                            Utils.goToTrainerAssistant(mActivity,
                                    "com.tortelin.trainer.assistant.ui.questionnaire.QuestionnaireIndexActivity",
                                    traineeInfo.getTrainee().getId());
                        } else {
                            QuestionnaireListActivity.getNewInstance(mActivity,
                                    traineeInfo.getTrainee().getId());
                        }
                        break;
                    case 9:
                        AppContext.isTrainingClass = true;
                        TraineeCardActivity.startActivity(mActivity, traineeInfo.getTrainee(),
                                !isTrainee);
                        break;
                    case 10:
                        TraineePrivateClassContainActivity.getInstance(mActivity, traineeInfo.getTrainee().getId(), true);
                        break;
                    case 11:
                        MemberPointsActivity.getNewInstance(mActivity, traineeInfo);
                        break;
                }
            }
        });
        // isTrainee is passed to the adapter, which may render member and pre-member follow-ups
        // differently.
        mFollowupTraineeDetailAdapter = new FollowupTraineeDetailAdapter(null, isTrainee);
        rv_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_list.setAdapter(mFollowupTraineeDetailAdapter);
        // Both adapters set rv_list as their empty-view parent, because they take turns in the
        // same RecyclerView.
        mFollowupTraineeDetailAdapter.setEmptyView(R.layout.view_empty, rv_list);
        mFollowupTraineeDetailAdapter.setLoadMoreView(new CustomLoadMoreView());
        mFollowupTraineeDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests the page at followupPageIndex, which each successful response
                // advances by one.
                getTraineeFollowUp();
            }
        }, rv_list);
        mTraineeDetailCheckInAdapter = new TraineeDetailCheckInAdapter(null);
        mTraineeDetailCheckInAdapter.setEmptyView(R.layout.view_empty, rv_list);
        mTraineeDetailCheckInAdapter.setLoadMoreView(new CustomLoadMoreView());

        mTraineeDetailCheckInAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getTraineeCheckIn();
            }
        }, rv_list);
        srf_list.setOnRefreshListener(this);
        // The first follow-up request goes out at page 0, using the id from
        // AppHelper.getTraineeId.
        getTraineeFollowUp();
        //当公海进入的时候显示添加到我的按钮
        if (KJActivityStack.create().findActivity(PublicResourceActivity.class) != null) {
            tv_add_trainee.setVisibility(View.VISIBLE);
            rv_menu.setVisibility(View.GONE);
        }
        setTagUI();
        // Repeats the stack check after setTagUI and also sets the button label, which asks to add
        // the record to the user's own pre-members.
        if (KJActivityStack.create().findActivity(PublicResourceActivity.class) != null) {
            tv_add_trainee.setVisibility(View.VISIBLE);
            tv_add_trainee.setText("加入我的准会员");
            rv_menu.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化关注
     */
    private void initFollow() {
        // The follow toggle appears only when traineeInfo.getBelong() is true. Otherwise it is
        // hidden and any earlier state is not shown.
        if (traineeInfo.getBelong()) {
            tv_follow.setVisibility(View.VISIBLE);
            Drawable drawable;
            // Any follow value other than Unfollow is shown as followed, with the cancel label and
            // the check icon.
            if (traineeInfo.getFollow() == FollowType.Unfollow.value()) {
                tv_follow.setText(mActivity.getString(R.string.follow_trainee));
                drawable = mActivity.getResources().getDrawable(R.mipmap.ic_add_blue_2);
            } else {
                tv_follow.setText(mActivity.getString(R.string.cancel_follow));
                drawable = mActivity.getResources().getDrawable(R.mipmap.ic_check_blue);
            }
            // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are set
            // to the drawable's minimum size first. Without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_follow.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv_follow.setVisibility(View.GONE);
        }
    }

    private void initUI() {

        // Needs the nested trainee. Without it the header keeps whatever it last showed.
        if (traineeInfo == null || traineeInfo.getTrainee() == null) {
            return;
        }
        name = traineeInfo.getTrainee().getName();
        riv_head.setImage(traineeInfo.getTrainee().getPhoto(),
                name,
                traineeInfo.getTrainee().getId());

        tv_name.setText(name);
        // Only the Man index gets the male icon. Every other sex value, including an unset one,
        // shows the female icon.
        if (traineeInfo.getTrainee().getSex() == SexEnum.Man.getIndex()) {
            iv_gender.setImageResource(R.mipmap.ic_male);
        } else {
            iv_gender.setImageResource(R.mipmap.ic_female);
        }
        tv_telephone.setText(traineeInfo.getTrainee().getPhone());
        // Notes come from the member part, so a record without a member leaves the notes text as
        // it was.
        if (traineeInfo.getMember() != null) {
            tv_notes.setText(AppHelper.startBuilder("").append(traineeInfo.getMember().getNotes())
                    .toString());
        }
        // The flag and follow state are repainted on every initUI, so every caller of initUI also
        // refreshes them.
        setColorFlag();
        initFollow();
    }

    private void setColorFlag() {
        if (traineeInfo == null) {
            return;
        }
        // Maps the stored consultant flag through FlagColorEnum to a color resource. The Cancel
        // value has its own resource. setCheck(true) then marks the flag as drawn.
        if (FlagColorEnum.valueOf(traineeInfo.getConsultantFlag()).value() == FlagColorEnum.Cancel.value()) {
            ccf_color_flag.setColor(FlagColorEnum.Cancel.resId());
        } else {
            ccf_color_flag.setColor(
                    FlagColorEnum.valueOf(traineeInfo.getConsultantFlag()).resId());
        }
        ccf_color_flag.setCheck(true);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_call_phone:
                // 拨打电话
                if (traineeInfo != null && traineeInfo.getTrainee() != null) {
                    // The callback runs when Utils.callPhone finishes. It arms the onResume prompt
                    // and records a dial-type follow-up kind that matches the record type.
                    Utils.callPhone(mActivity, traineeInfo.getTrainee().getPhone(), new CallBack() {
                        @Override
                        public void finish() {
                            super.finish();
                            isShowFollowupDialog = true;
                            if (isTrainee) {
                                followupType = ProposedMemberFollowupType.DialForMember.value();
                            } else {
                                followupType = ProposedMemberFollowupType.DialForProposeMember.value();
                            }
                        }
                    });
                }
                break;
            case R.id.iv_send_msg:
                // 发送短信
                if (traineeInfo == null) {
                    return;
                }
                // Same arming as the call case, but with the message follow-up kinds.
                Utils.sendMsg(mActivity, traineeInfo.getTrainee().getPhone(), new CallBack() {
                    @Override
                    public void finish() {
                        super.finish();
                        isShowFollowupDialog = true;
                        if (isTrainee) {
                            followupType = ProposedMemberFollowupType.MessageForMember.value();
                        } else {
                            followupType = ProposedMemberFollowupType.MessageForProposeMember.value();
                        }
                    }
                });
                break;
            case R.id.riv_head:
                if (traineeInfo == null || traineeInfo.getTrainee() == null) {
                    return;
                }
                ShowImageActivity.startActivity(mActivity, traineeInfo.getTrainee().getPhoto());
                break;
            case R.id.rl_set_color_flag:
                // The picker's callback sends the chosen flag to the server through setFlag. The
                // local color changes only after that succeeds.
                PopColorPick popColorPick = new PopColorPick(mActivity, new CallBack() {
                    @Override
                    public void finish(int intValue) {
                        super.finish(intValue);
                        setFlag(intValue);
                    }
                });
                // The negative y offset of 120 dp, converted through DensityUtils, lifts the popup
                // so it opens over the anchor instead of below it.
                popColorPick.showAsDropDown(rl_set_color_flag,
                        0,
                        -DensityUtils.dip2px(mActivity, 120));
                break;
            case R.id.tv_add_followup:
                // Trainees are addressed by the trainee id, pre-trainees by their member id. The
                // follow-up kind defaults to a dial.
                if (isTrainee) {
                    TraineeAddFollowUpActivity.startActivity(mActivity, AppHelper.getTraineeId(traineeInfo), ProposedMemberFollowupType.DialForMember.value());
                } else {
                    PreTraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getMember().getId(), ProposedMemberFollowupType.DialForProposeMember.value());
                }
                break;
            case R.id.tv_copy:
                // Copies the phone number as currently displayed in tv_telephone, not a fresh
                // value from traineeInfo.
                boolean isCopy = Utils.copy(tv_telephone.getText().toString());
                if (isCopy) {
                    ViewInject.toast("复制成功");
                } else {
                    ViewInject.toast("复制失败");
                }
                break;
            case R.id.tv_add_trainee:
                addTrainee();
                break;
            case R.id.tv_contact:
                EmergencyContactListActivity.getNewInstance(mActivity, traineeInfo.getTrainee().getId());
                break;
            case R.id.tv_follow:
                if (traineeInfo == null) {
                    return;
                }
                // Inverts the current state. With Unfollow stored, Follow is sent. With any other
                // value, Unfollow is sent.
                int followStatus = traineeInfo.getFollow() == FollowType.Unfollow.value() ?
                        FollowType.Follow.value() : FollowType.Unfollow.value();
                setFollowStatus(followStatus);
                break;
            default:
                break;
        }
    }

    /**
     * 设置关注状态
     */
    private void setFollowStatus(int followStatus) {
        // Sends the new state to the server first. traineeInfo and the toggle change only in
        // onSuccess, so a failed request leaves the old label and shows the server message.
        if (traineeInfo == null || traineeInfo.getTrainee() == null) {
            return;
        }
        ServerApiManager.getInstance().setMemberFollow(mActivity,
                AppHelper.getTraineeId(traineeInfo),
                followStatus,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // followStatus is captured by the callback, so the value stored is the one
                        // that was requested.
                        traineeInfo.setFollow(followStatus);
                        initFollow();
                    }
                });
    }

    private void setTagUI() {
        try {
            if (traineeInfo == null) {
                return;
            }
            // Rebuilds the whole chip list. Example: with two tags the adapter gets three items
            // (status chip, tag, tag). With no tags it gets two items (status chip, add-tag
            // placeholder).
            traineeTags.clear();
            // The status chip uses id -1 so it cannot collide with a real tag id. Its label is the
            // name of the ProposedMemberFollowupStatus constant for the member's status, and its
            // value is the raw status.
            traineeTags.add(new CenterTag(Long.valueOf(-1),
                    ProposedMemberFollowupStatus.valueOf(
                            traineeInfo.getMember().getFollowupStatus()).toString(),
                    traineeInfo.getMember().getFollowupStatus()));
            if (traineeInfo.getTraineeTags().size() > 0) {
                traineeTags.addAll(traineeInfo.getTraineeTags());
            } else {
                traineeTags.add(new CenterTag("添加标签"));
            }
            mTraineeTagAdapter.setNewData(traineeTags);
        } catch (Exception error) {
            Utils.uploadError("数据错误：" + JsonUtils.toJson(traineeInfo));
            mActivity.finish();
        }
    }

    /**
     * 获取metaData
     */
    public void getMetaData() {
        if (traineeInfo == null || traineeInfo.getTrainee() == null) {
            return;
        }
        // The request carries the static AppContext.isTrainingClass chosen by the menu entry, so
        // the flag must be set before this call.
        CardRequest.getInstance().preCardInfo(mActivity, traineeInfo.getTrainee().getId(),
                AppContext.isTrainingClass, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        PreCardMetadata mPreCardMetadata = JsonUtils.object(t,
                                PreCardMetadata.class);
                        if (mPreCardMetadata != null) {
                            // Copies the trainee photo onto the member object, because the card
                            // screens receive only the member.
                            traineeInfo.getMember().setPhoto(traineeInfo.getTrainee().getPhoto());
                            // No combined order, or one with no contracts, means a new
                            // application. The combine id is cleared and the flow starts at step
                            // two for trainees (old card sale) or step one for pre-trainees (new
                            // card sale). Otherwise the existing combined application opens in the
                            // detail screen.
                            if (mPreCardMetadata.getCombineId() == null ||
                                    mPreCardMetadata.getContracts().size() == 0) {
                                mPreCardMetadata.setCombineId(null);
                                if (isTrainee) {
                                    ApplyMemberShipCardStepTwoActivity.startActivity(mActivity,
                                            isTrainee,
                                            traineeInfo.getMember(),
                                            mPreCardMetadata,
                                            CardSaleType.OldCard.value());
                                } else {
                                    ApplyMemberShipCardStepOneActivity.startActivity(mActivity,
                                            traineeInfo.getMember(),
                                            mPreCardMetadata,
                                            false,
                                            CardSaleType.NewCard.value());
                                }
                            } else {
                                ApplyMemberShipCardDetailActivity.startActivity(mActivity,
                                        isTrainee,
                                        traineeInfo.getMember(),
                                        mPreCardMetadata);
                            }
                        } else {
                            // An unparsable response closes the host activity after the toast.
                            ViewInject.toast("数据错误");
                            mActivity.finish();
                        }
                    }
                });
    }

    /**
     * Without a threadMode this subscriber runs on the thread that posts the event, and setTagUI
     * touches views there.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(ClearTagEvent event) {
        traineeInfo.setTraineeTags(null);
        setTagUI();
    }

    @Override
    public void lazyLoad() {

    }

    private void getTraineeData() {
        // Reloads the full record by id and replaces traineeInfo wholesale. Only initUI repaints
        // afterwards, so the tag row keeps the list it last built. No failure handler is
        // overridden.
        ServerApiManager.getInstance().getTraineeInfo(mActivity,
                AppHelper.getTraineeId(traineeInfo),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        traineeInfo = JsonUtils.object(t, TraineeInfo.class);
                        initUI();
                    }
                });
    }

    /**
     * 刷新传过来的数据
     *
     * @param event 信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(RefreshTraineeInfoEvent event) {
        if (event.getTraineeInfo() == null) {
            return;
        }
        // Shows the event's copy at once, then getTraineeData replaces it with the server's
        // version when that request returns.
        traineeInfo = event.getTraineeInfo();
        initUI();
        getTraineeData();
    }

    /**
     * 从修改过来的信息
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(RefreshPreTraineeEvent event) {
        if (traineeInfo != null) {
            // Only the member part is swapped in. initUI still runs when traineeInfo is null, and
            // its own guard then stops it.
            traineeInfo.setMember(event.getProposedMemberLight());
        }
        initUI();
        getTraineeData();
    }

    /**
     * Public entry for the host to push its current traineeInfo into the fragment. It does nothing
     * when the fragment has no activity.
     */
    public void refreshData() {
        if (mActivity != null) {
            traineeInfo = ((TraineeAndPreTraineeDetailActivity) mActivity).traineeInfo;
            initUI();
            setTagUI();
        }
    }

    private void getTraineeFollowUp() {
        ServerApiManager.getInstance().getTraineeFollowUp(mActivity,
                AppHelper.getTraineeId(traineeInfo),
                followupPageIndex,
                new HttpCallBack() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (followUpDataInPage != null) {
                            // Load-more stays enabled while the page count of the last response
                            // exceeds followupPageIndex. With 3 total pages, index 1 keeps it on
                            // and index 3 turns it off. Without any parsed response it stays off.
                            if (followUpDataInPage.getTotalPages() > followupPageIndex) {
                                mFollowupTraineeDetailAdapter.setEnableLoadMore(true);
                            } else {
                                mFollowupTraineeDetailAdapter.setEnableLoadMore(false);
                            }
                        } else {
                            mFollowupTraineeDetailAdapter.setEnableLoadMore(false);
                        }
                        // Ends the load-more spinner and the swipe indicator whatever the outcome.
                        // srf_list is checked because the view may be gone when the callback
                        // arrives.
                        mFollowupTraineeDetailAdapter.loadMoreComplete();
                        if(srf_list!=null) {
                            srf_list.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // An anonymous TypeToken subclass keeps the generic argument, so Gson can
                        // build DataInPage with FollowUp items instead of raw maps.
                        Type mtype = new TypeToken<DataInPage<FollowUp>>() {
                        }.getType();
                        followUpDataInPage = JsonUtils.object(t, mtype);
                        // Page 0 replaces the accumulated list, because it comes from the first
                        // load, a pull-to-refresh or UpdateFollowUpEvent. Later pages append.
                        if (followupPageIndex == 0) {
                            followUps.clear();
                        }
                        followUps.addAll(followUpDataInPage.getData());
                        // The same accumulating list is passed on every page, so the adapter
                        // always shows every page loaded so far.
                        mFollowupTraineeDetailAdapter.setNewData(followUps);
                        // Advanced only on success, so a failed page is requested again with the
                        // same index on the next load-more.
                        followupPageIndex++;
                    }
                });
    }

    private void getTraineeCheckIn() {
        ServerApiManager.getInstance().getTraineeCheckInHistory(mActivity,
                AppHelper.getTraineeId(traineeInfo),
                checkInPageIndex,
                new HttpCallBack() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (checkInDataInPage != null) {
                            // Same rule as the follow-up list: load-more is enabled only while the
                            // last known page count exceeds checkInPageIndex.
                            if (checkInDataInPage.getTotalPages() > checkInPageIndex) {
                                mTraineeDetailCheckInAdapter.setEnableLoadMore(true);
                            } else {
                                mTraineeDetailCheckInAdapter.setEnableLoadMore(false);
                            }
                        } else {
                            mTraineeDetailCheckInAdapter.setEnableLoadMore(false);
                        }
                        mTraineeDetailCheckInAdapter.loadMoreComplete();
                        if (srf_list != null) {
                            srf_list.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        Type mtype = new TypeToken<DataInPage<TraineeCheckInInfo>>() {
                        }.getType();
                        checkInDataInPage = JsonUtils.object(t, mtype);
                        // Page 0 clears earlier check-ins. This happens on the first tab switch
                        // and on a refresh of this tab.
                        if (checkInPageIndex == 0) {
                            traineeCheckInInfos.clear();
                        }
                        traineeCheckInInfos.addAll(checkInDataInPage.getData());
                        mTraineeDetailCheckInAdapter.setNewData(traineeCheckInInfos);
                        checkInPageIndex++;
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Refreshes only the list of the selected tab, from page 0. The other tab keeps its loaded
        // pages.
        if (tl.getSelectedTabPosition() == 0) {
            followupPageIndex = 0;
            getTraineeFollowUp();
        } else {
            checkInPageIndex = 0;
            getTraineeCheckIn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Consumes the flag armed by the call or message callback, resetting it first so the
        // prompt shows once per contact attempt.
        if (traineeInfo != null && isShowFollowupDialog) {
            isShowFollowupDialog = false;
            // In public-resource mode, where the add button is visible, no follow-up prompt is
            // offered. Returning here also skips the initUI call at the end of this method.
            if (tv_add_trainee.getVisibility() == View.VISIBLE) {
                return;
            }
            if (isTrainee) {
                // For trainees the dialog text depends on whether the contact was a dial. Either
                // way the stored followupType goes to the follow-up screen.
                if (followupType == ProposedMemberFollowupType.DialForMember.value()) {
                    UIHelper.create()
                            .getHintDialog(mActivity, mActivity.getString(R.string.record_followup),
                                    new CallBack() {
                                        @Override
                                        public void finish(String result) {
                                            super.finish(result);
                                            TraineeAddFollowUpActivity.startActivity(mActivity, AppHelper.getTraineeId(traineeInfo), followupType);
                                        }
                                    });
                } else {
                    UIHelper.create()
                            .getHintDialog(mActivity,
                                    mActivity.getString(R.string.record_message_followup),
                                    new CallBack() {
                                        @Override
                                        public void finish(String result) {
                                            super.finish(result);
                                            TraineeAddFollowUpActivity.startActivity(mActivity, AppHelper.getTraineeId(traineeInfo), followupType);
                                        }
                                    });
                }
            } else {
                // For pre-trainees the dialog text and the follow-up kind both follow the contact
                // type. The kind is passed as a constant, and the member id identifies the record.
                if (followupType == ProposedMemberFollowupType.DialForProposeMember.value()) {
                    UIHelper.create()
                            .getHintDialog(mActivity, mActivity.getString(R.string.record_followup),
                                    new CallBack() {
                                        @Override
                                        public void finish(String result) {
                                            super.finish(result);
                                            PreTraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getMember()
                                                    .getId(), ProposedMemberFollowupType.DialForProposeMember.value());
                                        }
                                    });
                } else {
                    UIHelper.create()
                            .getHintDialog(mActivity,
                                    mActivity.getString(R.string.record_message_followup),
                                    new CallBack() {
                                        @Override
                                        public void finish(String result) {
                                            super.finish(result);
                                            PreTraineeAddFollowUpActivity.startActivity(mActivity, traineeInfo.getMember()
                                                    .getId(), ProposedMemberFollowupType.MessageForProposeMember.value());
                                        }
                                    });
                }
            }
        }

        // Repaints the header on every resume, so edits made on screens opened from here show once
        // the user comes back.
        initUI();
    }

    /**
     * 获取预付定金的信息
     */
    private void getPreDeposit() {
        if (traineeInfo == null || traineeInfo.getTrainee() == null) {
            return;
        }
        // The progress dialog is closed in onFinish, so the dialog ends on both success and
        // failure.
        showProgressDialog();
        ServerApiManager.getInstance().getPreDepositByTrainee(mActivity,
                AppHelper.getTraineeId(traineeInfo),
                new HttpCallBack() {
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
                        PreDepositCreate mPreDepositCreate = JsonUtils.object(t,
                                PreDepositCreate.class);
                        // A non-null response means a deposit was submitted before and opens its
                        // detail. A null parse result opens a blank edit screen.
                        if (mPreDepositCreate != null) {//之前提交过有缓存
                            DealWithDepositDetailActivity.getNewInstance(mActivity,
                                    traineeInfo,
                                    mPreDepositCreate);
                        } else { //未提交过
                            DealWithDepositEditActivity.getNewInstance(mActivity, traineeInfo);
                        }
                    }
                });
    }

    private void setFlag(int flag) {
        if (traineeInfo == null || traineeInfo.getTrainee() == null) {
            return;
        }
        ServerApiManager.getInstance().setTraineeFlag(mActivity,
                AppHelper.getTraineeId(traineeInfo),
                flag,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // The flag is stored locally and repainted only after the server accepts
                        // it. List screens are then told through an event: trainees by id and
                        // flag, pre-trainees by their member object.
                        traineeInfo.setConsultantFlag(flag);
                        setColorFlag();
                        if (isTrainee) {
                            EventBus.getDefault()
                                    .post(new UpdateTraineeFlagEvent(
                                            AppHelper.getTraineeId(traineeInfo),
                                            traineeInfo.getConsultantFlag()));
                        } else {
                            EventBus.getDefault().post(new UpdatePreTraineeFlagEvent(
                                    traineeInfo.getMember()));
                        }
                    }
                });
    }

    /**
     * 获取准会员的私教
     *
     * @param isTraining 是否是私教会籍
     */
    private void getPrePrivateCourse(final boolean isTraining) {
        // The dialog is not closed in onFinish here. Each branch closes it itself, except those
        // that chain into a detail request, whose own onFinish closes it, so one dialog spans both
        // requests.
        showProgressDialog();
        SaleCourseRequest.getInstance().getUnpayPrePrivateCourse(mActivity,
                traineeInfo.getTrainee().getId(),
                isTraining ? 1 : 0,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                        dialogDismiss();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A literal "null" body means no unpaid course exists, so the new-sale
                        // screen opens with the trainee's basic data.
                        if (t.equals("null")) {

                            dialogDismiss();
                            SaleCourseActivity.getNewInstance(mActivity,
                                    AppHelper.getTraineeId(traineeInfo),
                                    isTraining,
                                    traineeInfo.getTrainee().getPhoto(),
                                    traineeInfo.getTrainee().getName(),
                                    traineeInfo.getTrainee().getSex(),
                                    traineeInfo.getTrainee().getPhone());
                            return;
                        }
                        UnPayCourse mUnPayCourse = JsonUtils.object(t, UnPayCourse.class);

                        // A positive combine id means a combined order. Exactly one course opens
                        // that course's detail by course id. Any other count opens the combined
                        // detail by combine id.
                        if (mUnPayCourse.getCombineId() != null &&
                                mUnPayCourse.getCombineId() > 0) {
                            if (mUnPayCourse.getCourses().size() == 1) {
                                getPrePrivateCourseDetail(mUnPayCourse.getCourses()
                                        .get(0)
                                        .getId(), isTraining);
                            } else {
                                getPrePrivateCourseDetailV2(mUnPayCourse.getCombineId(),
                                        isTraining);
                            }

                        } else if (mUnPayCourse.getCourses().size() > 0) {

                            // Without a combined order, the first course whose status is
                            // NotActivated opens its detail. If none matches, the new-sale screen
                            // opens instead.
                            boolean flag = false;
                            for (PrePrivateCourse course : mUnPayCourse.getCourses()) {
                                if (course.getStatus() == SaleCourseStatus.NotActivated.value()) {
                                    flag = true;
                                    getPrePrivateCourseDetail(course.getId(), isTraining);
                                    break;
                                }
                            }
                            if (!flag) {
                                dialogDismiss();
                                SaleCourseActivity.getNewInstance(mActivity,
                                        AppHelper.getTraineeId(traineeInfo),
                                        isTraining,
                                        traineeInfo.getTrainee().getPhoto(),
                                        traineeInfo.getTrainee().getName(),
                                        traineeInfo.getTrainee().getSex(),
                                        traineeInfo.getTrainee().getPhone());
                            }
                        } else {
                            // An empty course list is handled like the "null" body and opens the
                            // new-sale screen.
                            dialogDismiss();
                            SaleCourseActivity.getNewInstance(mActivity,
                                    AppHelper.getTraineeId(traineeInfo),
                                    isTraining,
                                    traineeInfo.getTrainee().getPhoto(),
                                    traineeInfo.getTrainee().getName(),
                                    traineeInfo.getTrainee().getSex(),
                                    traineeInfo.getTrainee().getPhone());
                        }
                    }
                });
    }

    /**
     * 获取准会员的私教课程详情
     *
     * @param id     id
     * @param isTran 是否是私教
     */
    public void getPrePrivateCourseDetail(Long id, final boolean isTran) {
        // The response is parsed as PreCourseDetail and shown in SaleCourseDetailActivity. This
        // call's onFinish closes the dialog opened by getPrePrivateCourse.
        SaleCourseRequest.getInstance().preCourseDetail(mActivity, id, new HttpCallBack() {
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
                PreCourseDetail mPreCourseDetail = JsonUtils.object(t, PreCourseDetail.class);
                SaleCourseDetailActivity.startActivity(mActivity, isTran, mPreCourseDetail);
            }
        });
    }

    /**
     * 获取准会员的私教课程详情(v2版)
     *
     * @param id     id
     * @param isTran 是否是私教
     */
    public void getPrePrivateCourseDetailV2(Long id, final boolean isTran) {
        // Same flow as getPrePrivateCourseDetail, but keyed by the combine id and parsed as
        // CombinePreCourseDetail for the combined variant of the detail screen.
        SaleCourseRequest.getInstance().preCourseDetailV2(mActivity, id, new HttpCallBack() {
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
                CombinePreCourseDetail mPreCourseDetailV2 = JsonUtils.object(t,
                        CombinePreCourseDetail.class);
                SaleCourseDetailActivity.startActivity(mActivity, isTran, mPreCourseDetailV2);
            }
        });
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(UpdateSponsorNameEvent event) {
        // Keeps the cached sponsor name current, so the pre-trainee editor opened from menu code 0
        // gets the new name.
        traineeInfo.setSponsorName(event.getName());
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(UpdateFollowUpEvent event) {
        // A saved follow-up invalidates the loaded pages, so the list reloads from page 0 and the
        // first response replaces it.
        followupPageIndex = 0;
        getTraineeFollowUp();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(AddTagEvent event) {
        // Replaces the tag list with the event's tags and rebuilds the chip row, status chip
        // included.
        traineeInfo.setTraineeTags(event.getTags());
        setTagUI();
    }

    private void addTrainee() {
        showProgressDialog();
        PublicResourceRequest.getInstance()
                .addTrainee(mActivity, traineeInfo.getTrainee().getId(), new HttpCallBack() {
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

                        // titlebar is checked as a sign that the views still exist when the
                        // callback arrives.
                        if (titlebar != null) {
                            // Tells the public resource list to drop this record, with isTrainee
                            // so it can tell the record type, and asks trainee lists to reload.
                            EventBus.getDefault().post(new RemovePublicResourceTraineeEvent(
                                    traineeInfo.getTrainee().getId(), isTrainee));
                            EventBus.getDefault().post(new TraineeListRefreshEvent());
                            ViewInject.toast("添加成功");
                            // Leaves public-resource mode in place: the add button goes and the
                            // menu and follow toggle return. initFollow then hides the toggle
                            // again unless traineeInfo.getBelong() is true, and traineeInfo is not
                            // reloaded here.
                            tv_add_trainee.setVisibility(View.GONE);
                            tv_follow.setVisibility(View.VISIBLE);
                            rv_menu.setVisibility(View.VISIBLE);
                            initFollow();
                        }
                    }
                });
    }
}
