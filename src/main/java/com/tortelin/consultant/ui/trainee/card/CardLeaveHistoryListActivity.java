/*
 * Shows the leave (pause) requests of one trainee membership card as a refreshable list and lets
 * the user delete a pending request, cancel an active leave, view a request's photo or open the
 * screen for adding a leave. The card arrives in the intent extras and its contract id keys every
 * server call. getData is the single reload path; pull-to-refresh, successful delete or cancel,
 * and a RefreshCardLeaveListEvent all go through it. After a delete, a cancel or a received list
 * event, a RefreshCardDetailEvent is posted so the card detail screen can reload too.
 */
package com.tortelin.consultant.ui.trainee.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.card.CardLeaveAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.domain.card.CardPauseRequestLight;
import com.tortelin.consultant.enums.MembershipCardPauseRequestStatus;
import com.tortelin.consultant.event.RefreshCardDetailEvent;
import com.tortelin.consultant.event.RefreshCardLeaveListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardOperateRequest;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself with EventBus in initData and unregisters in onDestroy, so the two calls stay
 * paired for the activity's lifetime.
 */
public class CardLeaveHistoryListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.rl)
    public RelativeLayout rl;


    /**
     * Holds the last list parsed from the server. A successful load replaces the reference rather
     * than filling it, and the empty-state check reads whatever it holds.
     */
    public List<CardPauseRequestLight> datas = new ArrayList<>();
    public CardLeaveAdapter mAdapter;
    public TraineeCard traineeCard;


    /**
     * The caller must be a BaseActivity or the cast throws ClassCastException. The "card" key must
     * match the one initData reads back.
     */
    public static void getNewInstance(Activity activity, TraineeCard card) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("card", card);
        ((BaseActivity)activity).showActivity(activity, CardLeaveHistoryListActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        // The layout must be set before binding, because ButterKnife looks the annotated views up
        // in it.
        setContentView(R.layout.activity_refresh_recyclerview_3);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // initData runs after setRootView has bound the views, so the bound fields are already set
        // here.
        rl.setBackgroundColor(getResources().getColor(R.color.colorLine2));
        EventBus.getDefault().register(this);
        traineeCard = getIntent().getParcelableExtra("card");
        refreshLayout.setOnRefreshListener(this);

        // Starts with no data; rows appear only once getData succeeds.
        mAdapter = new CardLeaveAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                CardPauseRequestLight item = (CardPauseRequestLight) adapter.getItem(position);
                // The tapped button decides the action: a request still waiting for approval is
                // deleted by its own request id, while any other status is cancelled as the card's
                // current leave.
                if (view.getId() == R.id.tv_cancel) {//删除or取消
                    if (item.getStatus() == MembershipCardPauseRequestStatus.InRequesting.value()) {
                        UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确定要删除请假吗？\n(")
                                .append(item.getStartDate()).append("至").append(item.getEndDate()).append(")").toString(), "删除", "取消", 1, new CallBack() {
                            @Override
                            public void finish(int index) {
                                super.finish(index);
                                // The action only runs when the dialog reports index 1; any other
                                // index leaves the request untouched.
                                if (index == 1) {
                                    delete(item.getRequestId());
                                }
                            }
                        });
                    } else {
                        // The day count adds one to the date difference so the start day itself is
                        // counted. A difference of 2 days is shown as 3 days taken.
                        UIHelper.create().getHintDialog(aty, AppHelper.startBuilder("确定要取消请假吗？\n(已请假")
                                .append((DateUtils.compareDayDiff(item.getStartDate(), DateUtils.getNowTime(), "yyyy-MM-dd")+1)).append("天)").toString(), "是", "否", 1, new CallBack() {
                            @Override
                            public void finish(int index) {
                                super.finish(index);
                                if (index == 1) {
                                    // Cancelling sends only the contract id, not the tapped row's
                                    // request id.
                                    cancel();
                                }
                            }
                        });
                    }
                } else if (view.getId() == R.id.riv) {//看大图
                    ImagePagerActivity.startActivity(aty, item.getPhoto(), false);
                }

            }
        });

        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText("新增请假");
        // The add button is shown and then hidden again when the static permission flag on the
        // detail screen is false.
        if (!TraineeCardDetailActivity.hasCardStopPermission) {
            tvConfirm.setVisibility(View.GONE);
        }


        getData();
    }

    /**
     * The progress dialog is dismissed in onFinish, so it closes whether the request succeeds or
     * fails.
     */
    private void cancel() {
        showProgressDialog();
        CardOperateRequest.getInstance().cancelCardLeave(aty, traineeCard.getContractId(), new HttpCallBack() {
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
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Skips the toast and the reload if the activity is already closing when the
                // response arrives.
                if (isFinishing()) return;
                ViewInject.toast( "取消请假成功！");

                // Tells the card detail screen to reload its data, then refreshes this list.
                EventBus.getDefault().post(new RefreshCardDetailEvent());
                getData();

            }
        });
    }

    /**
     * Same flow as cancel, but it targets the single request by its id.
     */
    private void delete(Long requestId) {
        showProgressDialog();
        CardOperateRequest.getInstance().deleteCardLeave(aty, traineeCard.getContractId(), requestId, new HttpCallBack() {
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
            public void onSuccess(String data) {
                super.onSuccess(data);
                if (isFinishing()) return;
                ViewInject.toast( "删除请假成功！");

                EventBus.getDefault().post(new RefreshCardDetailEvent());
                getData();

            }
        });
    }


    /**
     * Loads the leave history for the card's contract. On failure the old list stays in datas and
     * on screen.
     */
    private void getData() {
        CardOperateRequest.getInstance().getCardLeaveHistory(aty, traineeCard.getContractId(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Null check guards a response that arrives after the views are unbound.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // Toggles the empty placeholder based on datas. After a failed first load it stays
                // empty, so the placeholder shows.
                setNoDataUI(emptyLayout, "暂无数据", "", datas);
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Parses the JSON body as a list of requests and hands that same list to the
                // adapter.
                datas = JsonUtils.arrayListObject(data, new TypeToken<List<CardPauseRequestLight>>(){}.getType());
                mAdapter.setNewData(datas);
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Applies the white status-bar theme and a title bar with only a back button that closes
        // this screen.
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setWhiteTheme();
        titleBar.setTitle("请假记录");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the parent cleanup so no further events reach this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(RefreshCardLeaveListEvent event) {
        getData();

        // Forwards the change to the card detail screen besides reloading this list.
        EventBus.getDefault().post(new RefreshCardDetailEvent());
    }




    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Opens the add-leave screen for the same card.
        CardLeaveAddActivity.getNewInstance(aty, traineeCard);
    }
}
