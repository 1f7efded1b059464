/*
 * Shows one member's follow-ups in pages, grouped under month headers. getFollowUp fetches the
 * page at pageIndex; an accepted response replaces the data for page 0 or appends to it otherwise,
 * then rebuilds the sections and advances pageIndex. Pull-to-refresh and UpdateFollowUpEvent
 * restart from page 0, and load-more fetches only while more pages remain. A generation counter
 * together with the requested page lets stale responses be discarded. The screen listens on
 * EventBus from initData until onDestroy.
 */
package com.tortelin.consultant.ui.followup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.FollowUpAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.FollowUp;
import com.tortelin.consultant.domain.FollowUpList;
import com.tortelin.consultant.domain.FollowupSection;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.event.FollowUpEditEvent;
import com.tortelin.consultant.event.UpdateFollowUpEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PreTraineeFollowUpListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;
    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    /**
     * The adapter's backing list. getSectionList clears and refills this same object.
     */
    public List<FollowupSection> sections = new ArrayList<>();
    public List<FollowUp> data = new ArrayList<>();
    public DataInPage<FollowUp> dataInPage;
    public Dialog dialog;
    public FollowUpAdapter adapter;
    public long memberId = 0;
    /**
     * The 0-based page that the next request asks for. It advances only after a response is
     * accepted.
     */
    public int pageIndex = 0;
    /** Bumped whenever a first-page request starts, so older responses can be recognised. */
    private int loadGeneration = 0;
    /** 教练手机号 */
    public String trainerPhone;
    /** 教练中心ID */
    public long centerId;

    public static void startActivity(BaseActivity aty, long memberId) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", memberId);
        aty.showActivity(aty, PreTraineeFollowUpListActivity.class, bundle);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.memberId = bundle.getLong("memberId");
            // Optional trainer extras. When a phone number is present, it and the center id are
            // put in the AppContext globals before checkAccount runs.
            this.trainerPhone = bundle.getString("trainerPhone");
            this.centerId = bundle.getLong("centerId");
            if (!TextUtils.isEmpty(trainerPhone)) {
                AppContext.coachPadTrainerPhone = trainerPhone;
                AppContext.coachPadTrainerCenterId = centerId;
                Utils.checkAccount();
            }
        }
        getFollowUp();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        titlebar.setTitle(PreTraineeFollowUpListActivity.this.getTitle().toString());
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setLeftBackground(R.mipmap.ic_back);
        titlebar.setTitleBg(R.color.setting_title_color);
        titlebar.setTitleColor(R.color.colorPrimaryText);
        titlebar.setRightBackground(R.mipmap.ic_add_black);
        titlebar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with the dial type preselected.
                PreTraineeAddFollowUpActivity.startActivity(aty, memberId, ProposedMemberFollowupType.DialForProposeMember.value());
            }
        });
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // The retry uses the current pageIndex, which is still 0 when no page has loaded
                // yet.
                getFollowUp();
            }
        });

        adapter = new FollowUpAdapter(sections, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
    }

    /**
     * The generation changes only when page 0 is requested, so any response started before a
     * refresh no longer matches. For example, a page 1 request is sent under generation 3, then
     * the user refreshes and the generation becomes 4. The late page 1 reply compares 3 with 4 and
     * is dropped.
     */
    private void getFollowUp() {
        if (pageIndex == 0) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        final int requestedPage = pageIndex;
        ServerApiManager.getInstance().getFollowUpList(aty, memberId, pageIndex, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failed first load or retry leaves its loading state for the retry state.
                if (emptyLayout.isLoading()) {
                    emptyLayout.setErrorType(EmptyLayout.ERROR);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and clears both the load-more and refresh
                // spinners.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setLoading(false);
                    mRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A response for a page that is no longer the one expected is dropped.
                if (generation != loadGeneration || requestedPage != pageIndex) {
                    return;
                }
                FollowUpList followUpList = JsonUtils.object(t, FollowUpList.class);
                dataInPage = followUpList.getFollowups();
                // Page 0 replaces the list with the server's; later pages are appended to it.
                if (pageIndex == 0) {
                    data = dataInPage.getData();
                } else {
                    data.addAll(dataInPage.getData());
                }
                getSectionList();
                pageIndex++;
                emptyLayout.dismiss();
            }

        });
    }

    /**
     * A header is added whenever the two-digit month of createdTs differs from the previous
     * item's. Months 05, 05, 04 give header 05, item, item, header 04, item. Null data leaves the
     * sections unchanged.
     */
    private void getSectionList() {
        if (data != null) {
            sections.clear();
            String month = "";
            for (int i=0;i < data.size(); i++) {

                if (!month.equals(Utils.timestamp2Str(data.get(i).getCreatedTs(), "MM"))) {
                    month = Utils.timestamp2Str(data.get(i).getCreatedTs(), "MM");
                    FollowupSection section = new FollowupSection(true, month);
                    sections.add(section);
                }
                FollowupSection section = new FollowupSection(data.get(i));
                sections.add(section);
            }
            adapter.setNewData(sections);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getFollowUp();
    }

    @Override
    public void onLoad() {
        // Loads more only while totalPages exceeds pageIndex. With 3 total pages and pageIndex 3,
        // it just stops the spinner.
        if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
            getFollowUp();
        } else {
            mRefreshLayout.setLoading(false);
        }
    }

    @Subscribe
    public void onEvent(FollowUpEditEvent event) {
        // Opens the edit screen for the follow-up carried by the event.
        FollowUpEditActivity.startActivity(aty, event.getFollowUp(), false);
    }

    @Subscribe
    public void onEvent(UpdateFollowUpEvent event) {
        // Sent after a follow-up is saved, so the list reloads from the first page.
        pageIndex = 0;
        getFollowUp();
    }
}
