/*
 * Shows an admin view of one member: a profile header, a four-column grid of shortcut entries to
 * related screens, and a tabbed, paged list of check-in and follow-up records. initData reads the
 * member id from the launch bundle, wires the title bar, tabs, menu grid and both list adapters,
 * then requests the first check-in page. The profile itself is fetched by getData from onResume,
 * and initUI copies it into the header. The two list loaders share one RecyclerView and one
 * SwipeRefreshLayout, each keeping its own page index, accumulated list and last page response.
 * EventBus registration made in initData is undone in onDestroy.
 */
package com.tortelin.consultant.ui.admin;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.FollowupTraineeDetailAdapter;
import com.tortelin.consultant.adapter.admin.TraineeDetailCheckInAdapter;
import com.tortelin.consultant.adapter.admin.TraineeDetailMenuAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.base.Constants;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.domain.admin.FollowUp;
import com.tortelin.consultant.domain.admin.TraineeCheckInInfo;
import com.tortelin.consultant.enums.admin.ProposedMemberFollowupStatus;
import com.tortelin.consultant.enums.admin.SexEnum;
import com.tortelin.consultant.event.RefreshTraineeInfoEvent;
import com.tortelin.consultant.event.admin.TraineeFollowUpRefreshEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.admin.points.MemberPointsActivity;
import com.tortelin.consultant.ui.admin.v2.StudioPrivateClassActivityV2;
import com.tortelin.consultant.ui.course.v2.GroupCourseContainActivity;
import com.tortelin.consultant.ui.questionnaire.QuestionnaireListActivity;
import com.tortelin.consultant.ui.trainee.EmergencyContactListActivity;
import com.tortelin.consultant.ui.trainee.TraineeInfoActivity;
import com.tortelin.consultant.ui.trainee.card.TraineeCardActivity;
import com.tortelin.consultant.ui.trainee.privateClass.v2.TraineePrivateClassContainActivity;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*****************************************************************
 * ITEM:管理员会员详情页
 *****************************************************************/
public class TraineeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    //签到记录 / 跟进记录 tab
    public String[] mTabTitles = {"签到记录", "跟进记录"};


    /**
     * The ids switched on in onClick below all belong to fields bound here with click = true.
     */
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.iv_head, click = true)
    public ImageTextView iv_head;
    @BindView(id = R.id.tv_name)
    public TextView tv_name;
    @BindView(id = R.id.iv_send_msg, click = true)
    public ImageView iv_send_msg;
    @BindView(id = R.id.iv_call_phone, click = true)
    public ImageView iv_call_phone;

    @BindView(id = R.id.iv_gender)
    public ImageView iv_gender;
    @BindView(id = R.id.tv_telephone)
    public TextView tv_telephone;
    @BindView(id = R.id.tv_group, click = true)
    public TextView tv_group;
    @BindView(id = R.id.tv_notes)
    public TextView tv_notes;

    @BindView(id = R.id.rv_menu)
    public RecyclerView rv_menu;
    /**
     * Each menu item's getPosition value, from 0 to 7, picks the screen opened in the item click
     * listener set in initData.
     */
    public TraineeDetailMenuAdapter mMenuAdapter;

    @BindView(id = R.id.tv_add_followup, click = true)
    public TextView tv_add_followup;
    @BindView(id = R.id.tv_copy, click = true)
    public TextView tv_copy;

    @BindView(id = R.id.tl)
    public TabLayout tl;
    @BindView(id = R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Both list adapters are created in initData and swapped onto rv_list by the tab listener, so
     * only one is attached at a time.
     */
    public FollowupTraineeDetailAdapter mFollowupTraineeDetailAdapter;
    public TraineeDetailCheckInAdapter mTraineeDetailCheckInAdapter;
    @BindView(id = R.id.srf_list)
    public SwipeRefreshLayout srf_list;
    @BindView(id = R.id.iv_coach_pad, click = true)
    public ImageView iv_coach_pad;
    @BindView(id = R.id.tv_coach_pad)
    public TextView tv_coach_pad;

    /**
     * Read from the launch bundle key "traineeId"; stays 0 when the activity is started without
     * extras.
     */
    public long traineeId;

    /**
     * Null until the first successful getData; click handlers and the menu listener check it
     * before use.
     */
    public TraineeInfo traineeInfo = null;
    public DataInPage<FollowUp> followUpDataInPage;
    /**
     * Index of the next follow-up page to request: bumped after each successful page and reset to
     * 0 to restart from the first page.
     */
    public int followupPageIndex = 0;
    /**
     * Accumulated follow-up rows across pages; the same list instance is handed to the adapter on
     * every page.
     */
    public List<FollowUp> followUps = new ArrayList<>();
    public DataInPage<TraineeCheckInInfo> checkInDataInPage;
    /**
     * Same paging scheme as the follow-up fields, for check-in history.
     */
    public int checkInPageIndex = 0;
    public List<TraineeCheckInInfo> traineeCheckInInfos = new ArrayList<>();
    public String name;
    @BindView(click = true, id = R.id.tv_contact)
    public TextView tv_contact;
    @BindView(click = true, id = R.id.tv_tag)
    public TextView tv_tag;

    /**
     * The caller must be a BaseActivity because of the cast below, and a null traineeId fails when
     * unboxed into the bundle.
     */
    public static void getNewInstance(Activity context, Long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        ((BaseActivity) context).showActivity(context, TraineeDetailActivity.class, bundle);
    }


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_trainee_detail_admin);
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void initData() {
        super.initData();
        // Reset to false every time this screen initialises.
        Constants.cardTransfer = false;
        // Needed for the two onEvent subscribers; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong yields 0 when the key is absent.
            traineeId = bundle.getLong("traineeId");
        }

        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setTitle("会员详情");
        Utils.setWhiteTheme(aty);

        //初始化tab
        tl.addTab(tl.newTab().setText(mTabTitles[0]), true);
        // Only the first tab is added as selected, so check-ins are the default list, matching the
        // adapter attached at the end of initData.
        tl.addTab(tl.newTab().setText(mTabTitles[1]));

        // Follow-ups are loaded lazily: the first switch to that tab fetches page 0 only while its
        // adapter is empty. Switching back to check-ins reattaches the existing adapter without a
        // new request.
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {//签到记录
                    rv_list.setAdapter(mTraineeDetailCheckInAdapter);
                } else {//跟进记录
                    rv_list.setAdapter(mFollowupTraineeDetailAdapter);
                    if (mFollowupTraineeDetailAdapter.getData().size() == 0) {
                        followupPageIndex = 0;
                        getTraineeFollowUp();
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
        // Four menu entries per row.
        rv_menu.setLayoutManager(new GridLayoutManager(aty,4));
        rv_menu.setAdapter(mMenuAdapter);
        // Built first with false; getData rebuilds it with traineeInfo.getScoreEnabled() once the
        // profile arrives.
        mMenuAdapter.initTraineeData(false);


        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Menu taps are refused until a profile with a member has loaded, because every
                // branch below reads traineeInfo or the ids it carries.
                if (traineeInfo==null||traineeInfo.getMember()==null){
                    ViewInject.toast("请重新加载页面");
                    return;
                }
                switch (mMenuAdapter.getItem(position).getPosition()) {
                    case 0:
                        TraineeInfoActivity.startActivity(aty, traineeInfo);
                        break;
                    case 1:
                        // Cases 1 and 2 open the same card screen. The static
                        // AppContext.isTrainingClass flag is what tells them apart, so it must be
                        // set before the launch.
                        AppContext.isTrainingClass = false;
                        TraineeCardActivity.startActivity(aty, traineeId);
                        break;
                    case 2:
                        AppContext.isTrainingClass = true;
                        TraineeCardActivity.startActivity(aty, traineeId);
                        break;
                    case 3://私教课
                        // When AppHelper.getCenterClubType() returns 4, the studio private-class
                        // screen is used instead of the container screen.
                        if (AppHelper.getCenterClubType() == 4) {
                            StudioPrivateClassActivityV2.getNewInstance(aty, traineeId, 0);
                        } else {
                            TraineePrivateClassContainActivity.getInstance(aty, traineeId, false);
                        }
                        break;
                    case 4:
                        // The same container as the non-studio case 3, opened with its boolean
                        // argument set to true.
                        TraineePrivateClassContainActivity.getInstance(aty, traineeId, true);
                        break;
                    case 5:
                        GroupCourseContainActivity.getInstance(aty, AppHelper.getTraineeId(traineeInfo), traineeInfo.getTraineeMember());
                        break;
                    case 6://积分
                        MemberPointsActivity.getNewInstance(aty, traineeInfo);
                        break;
                    case 7://问卷
                        // In trainer-assistant mode the questionnaire opens in the other app by
                        // class name, with the id from traineeInfo.getTrainee(). Otherwise the
                        // local list opens with traineeId.
                        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
                            Utils.goToTrainerAssistant(aty, "com.tortelin.trainer.assistant.ui.questionnaire.QuestionnaireIndexActivity" , traineeInfo.getTrainee().getId());
                        }else {
                            QuestionnaireListActivity.getNewInstance(aty, traineeId);
                        }
                        break;
                }
            }
        });

        // Load-more calls getTraineeFollowUp, which requests followupPageIndex; after a success
        // this is already the next page.
        mFollowupTraineeDetailAdapter = new FollowupTraineeDetailAdapter(null, true);
        rv_list.setLayoutManager(new LinearLayoutManager(aty));
        // Each adapter owns its own empty view on rv_list, so the empty state follows whichever
        // adapter is attached.
        mFollowupTraineeDetailAdapter.setEmptyView(R.layout.view_empty, rv_list);
        mFollowupTraineeDetailAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mFollowupTraineeDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getTraineeFollowUp();
            }
        }, rv_list);

        // Configured the same way as the follow-up adapter, with load-more calling
        // getTraineeCheckIn.
        mTraineeDetailCheckInAdapter = new TraineeDetailCheckInAdapter(null);
        mTraineeDetailCheckInAdapter.setEmptyView(R.layout.view_empty, rv_list);
        mTraineeDetailCheckInAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mTraineeDetailCheckInAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getTraineeCheckIn();
            }
        }, rv_list);
        // Attached first to match the default selected tab.
        rv_list.setAdapter(mTraineeDetailCheckInAdapter);

        // Pull-to-refresh goes to onRefresh, which reloads only the selected tab.
        srf_list.setOnRefreshListener(this);

        // The coach-pad entry is made visible only in trainer-assistant mode; otherwise it keeps
        // the layout's visibility.
        if (UserInfoManager.getInstance().isGotoTrainerAssistant()) {
            iv_coach_pad.setVisibility(View.VISIBLE);
            tv_coach_pad.setVisibility(View.VISIBLE);
        }

        // Only check-ins are requested here; the profile is fetched by onResume through getData.
        getTraineeCheckIn();
    }

    private void initUI() {
        // Does nothing until a profile with a member is loaded, leaving the header as the layout
        // defines it.
        if(traineeInfo!=null&&traineeInfo.getMember()!=null){
            name = traineeInfo.getMember().getName();
            iv_head.setImage(traineeInfo.getMember().getPhoto(), name, traineeInfo.getMember().getId());
            tv_name.setText(name);

            // Any sex value other than the SexEnum.Man index shows the female icon.
            if (traineeInfo.getMember().getSex().intValue() == SexEnum.Man.getIndex()) {
                iv_gender.setImageResource(R.mipmap.ic_male);
            } else {
                iv_gender.setImageResource(R.mipmap.ic_female);
            }

            tv_telephone.setText(traineeInfo.getMember().getPhone());
            // The label and the background colour both come from the same follow-up status
            // integer. The background is a rounded solid shape with a 10dp corner radius.
            tv_group.setText(ProposedMemberFollowupStatus.valueOf(traineeInfo.getMember().getFollowupStatus().intValue()).toString());
            Drawable shape = new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(aty, 10.0F)).setSolidColor(aty.getResources().getColor(Utils.getFollowupColor(traineeInfo.getMember().getFollowupStatus().intValue()))).build();
            tv_group.setBackgroundDrawable(shape);
            tv_notes.setText(AppHelper.startBuilder("").append(traineeInfo.getMember().getNotes()).toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                if (traineeInfo!=null&& traineeInfo.getMember()!=null){
                    ImagePagerActivity.startActivity(aty, traineeInfo.getMember().getPhoto(), false);
                }
                break;
            case R.id.iv_send_msg://发送短信
                // SMS uses the trainee's phone, while calling below uses the member's phone. This
                // branch checks only traineeInfo itself.
                if (traineeInfo!=null){
                    Utils.sendSms(aty, traineeInfo.getTrainee().getPhone());
                }
                break;
            case R.id.iv_call_phone://拨打电话
                if (traineeInfo!=null&& traineeInfo.getMember()!=null){
                    Utils.callPhone(aty, traineeInfo.getMember().getPhone(), new CallBack() {
                        @Override
                        public void finish(String s) {
                            super.finish(s);
                        }
                    });
                }
                break;
            case R.id.tv_add_followup:
                if (traineeInfo!=null&& traineeInfo.getMember()!=null){
                    TraineeFollowUpAddActivity.getNewInstance(aty, traineeInfo.getMember().getId().longValue());
                }
                break;
            case R.id.tv_copy:
                // Copies whatever the phone field currently shows, so before the profile loads it
                // copies the layout's initial text.
                boolean isCopySuccess = Utils.copy(tv_telephone.getText().toString());
                if (isCopySuccess) {
                    ViewInject.toast("复制成功");
                } else {
                    ViewInject.toast("复制失败");
                }
                break;
            case R.id.tv_contact://紧急联系人
                if (traineeInfo!=null&& traineeInfo.getMember()!=null){
                    EmergencyContactListActivity.getNewInstance(aty, traineeInfo.getMember().getId());
                }
                break;
            case R.id.iv_coach_pad:
                // Hands off to the assistant app's detail screen by class name, passing traineeId
                // even if the profile has not loaded.
                Utils.goToTrainerAssistant(aty, "com.tortelin.trainer.assistant.ui.trainee.TraineeDetailActivity", Long.valueOf(traineeId));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Calls cancelAll on the KJHttp instance after leaving EventBus, so queued callbacks do
        // not run against this finished screen.
        KJHttp.getInstance(null).cancelAll();
    }

    private void getData() {
        // On failure an already shown profile is kept and the empty layout hidden, while a
        // first-load failure shows the error state. On success traineeInfo is replaced, the header
        // redrawn and the menu rebuilt with the score flag.
        AdminServerApiManager.getInstance().getTraineeInfo(aty, traineeId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (traineeInfo!=null){
                    emptyLayout.dismiss();
                }else {
                    emptyLayout.setErrorType(EmptyLayout.ERROR);

                }
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                traineeInfo = JsonUtils.object(t, TraineeInfo.class);

                initUI();
                mMenuAdapter.initTraineeData(traineeInfo.getScoreEnabled());

                emptyLayout.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTraineeInfoEvent event){
        if (event.getTraineeInfo()!=null){
            traineeInfo = event.getTraineeInfo();
        }
    }

    @Subscribe
    public void onEvent(TraineeFollowUpRefreshEvent event) {
        //刷新跟进记录
        followupPageIndex = 0;
        getTraineeFollowUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume picks up profile edits made on screens opened from here.
        getData();
    }

    private void getTraineeFollowUp() {
        // Requests the page numbered by followupPageIndex; onSuccess advances it.
        AdminServerApiManager.getInstance().getTraineeFollowUp(aty,traineeId, followupPageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (followUpDataInPage != null) {
                    if (followUpDataInPage.getTotalPages() > followupPageIndex) {
                        mFollowupTraineeDetailAdapter.setEnableLoadMore(true);
                    } else {
                        mFollowupTraineeDetailAdapter.setEnableLoadMore(false);
                    }
                } else {
                    mFollowupTraineeDetailAdapter.setEnableLoadMore(false);
                }


                // Ends the adapter's load-more spinner and any pull-to-refresh spinner, whichever
                // started this request.
                mFollowupTraineeDetailAdapter.loadMoreComplete();

                if (srf_list!=null){
                    srf_list.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                followUpDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<FollowUp>>() {
                }.getType());
                // Page 0 clears earlier rows, so a refresh replaces the list rather than appending
                // a duplicate first page.
                if (followupPageIndex == 0) {
                    followUps.clear();
                }
                followUps.addAll(followUpDataInPage.getData());
                mFollowupTraineeDetailAdapter.setNewData(followUps);

                // Advanced only on success, so a failed page is requested again with the same
                // index on the next load-more.
                followupPageIndex++;
            }
        });
    }

    private void getTraineeCheckIn() {
        // Mirrors getTraineeFollowUp, using the check-in index, list and adapter.
        AdminServerApiManager.getInstance().getTraineeCheckInHistory(aty,traineeId, checkInPageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (checkInDataInPage != null) {
                    if (checkInDataInPage.getTotalPages() > checkInPageIndex) {
                        mTraineeDetailCheckInAdapter.setEnableLoadMore(true);
                    } else {
                        mTraineeDetailCheckInAdapter.setEnableLoadMore(false);
                    }
                } else {
                    mTraineeDetailCheckInAdapter.setEnableLoadMore(false);
                }


                mTraineeDetailCheckInAdapter.loadMoreComplete();
                if (srf_list!=null){
                    srf_list.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                checkInDataInPage = JsonUtils.object(t, new TypeToken<DataInPage<TraineeCheckInInfo>>() {
                }.getType());
                // A refresh resets checkInPageIndex to 0, and this clears the old rows before the
                // new first page is added.
                if (checkInPageIndex == 0) {
                    traineeCheckInInfos.clear();
                }
                traineeCheckInInfos.addAll(checkInDataInPage.getData());
                mTraineeDetailCheckInAdapter.setNewData(traineeCheckInInfos);

                // Moves to the next page only after this page's rows are in the list.
                checkInPageIndex++;
            }
        });
    }

    @Override
    public void onRefresh() {
        if (tl.getSelectedTabPosition() == 0) {//签到记录
            checkInPageIndex = 0;
            getTraineeCheckIn();
        } else {//跟进记录
            followupPageIndex = 0;
            getTraineeFollowUp();
        }
    }

}
