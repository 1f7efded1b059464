/*
 * Shows a paged, month-grouped list of follow-ups for one person, in either a trainee or a
 * proposed-member mode chosen by isTrainee. initData reads the launch extras and registers with
 * EventBus. initWidget sets up the title bar, adapter and refresh layout, then loads the list,
 * unless a trainerPhone extra is present, in which case getTraineeInfo first decides the mode.
 * Every list request shares callBack, which parses the page, merges it into data and rebuilds
 * sections for the adapter. Pull-to-refresh and UpdateFollowUpEvent restart from page 0, while
 * onLoad fetches the next page.
 */
package com.tortelin.consultant.ui.followup;

import android.app.Activity;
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
import com.tortelin.consultant.domain.FollowupSection;
import com.tortelin.consultant.domain.TraineeInfo;
import com.tortelin.consultant.enums.ProposedMemberFollowupType;
import com.tortelin.consultant.event.FollowUpEditEvent;
import com.tortelin.consultant.event.UpdateFollowUpEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.ServerApiManager;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 徒弟跟进页面
 */
public class TraineeFollowUpListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @BindView(id = R.id.titleBar)
    public TitleBar titlebar;

    @BindView(id = R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(id = R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(id = R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    /**
     * Puts only isTrainee and traineeId in the extras, so a screen opened this way has no
     * trainerPhone and loads the list directly.
     */
    public static void getNewInstance(Activity aty, boolean isTrainee, long traineeId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTrainee", isTrainee);//false:预徒弟/准徒弟
        bundle.putLong("traineeId", traineeId);//徒弟的id
        ((BaseActivity) aty).showActivity(aty, TraineeFollowUpListActivity.class, bundle);
    }

    //adapter
    public FollowUpAdapter adapter;
    //data
    public List<FollowUp> data = new ArrayList<>();
    /**
     * sections holds month headers mixed in with follow-ups. It is the list the adapter is built
     * with, and getSectionList rebuilds it in place.
     */
    public List<FollowupSection> sections = new ArrayList<>();

    /**
     * Holds the last parsed page, which onLoad reads for totalPages.
     */
    public DataInPage<FollowUp> dataInPage;
    public long traineeId = 0;
    public String trainerPhone;
    public long centerId;
    /**
     * The next page to request. At 0 the next response replaces data, and each successful response
     * advances it by one.
     */
    public int pageIndex = 0;
    //true：徒弟；false：预徒弟/准徒弟
    public boolean isTrainee = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_refresh_recyclerview_2);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so follow-up events posted by other
        // screens reach this one while it exists.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            traineeId = bundle.getLong("traineeId");
            isTrainee = bundle.getBoolean("isTrainee");
            trainerPhone = bundle.getString("trainerPhone");
            centerId = bundle.getLong("centerId");
            if (!TextUtils.isEmpty(trainerPhone)) {
                // A trainerPhone extra stores the phone and centre id in AppContext statics and
                // runs Utils.checkAccount. It also makes initWidget check the person's type before
                // loading.
                AppContext.coachPadTrainerPhone = trainerPhone;
                AppContext.coachPadTrainerCenterId = centerId;
                Utils.checkAccount();
            }
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE);
        if (isTrainee) {
            titlebar.setTitle(getTitle().toString());
        } else {
            titlebar.setTitle("准会员跟进");
        }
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
                if (isTrainee) {
                    TraineeAddFollowUpActivity.startActivity(aty, traineeId, ProposedMemberFollowupType.DialForMember.value());
                } else {
                    PreTraineeAddFollowUpActivity.startActivity(aty, traineeId, ProposedMemberFollowupType.DialForProposeMember.value());
                }
            }
        });

        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getTraineeFollowUp();
            }
        });
        // The adapter gets the mode from launch, and getTraineeInfo updates it later through
        // setTrainee.
        adapter = new FollowUpAdapter(sections, isTrainee);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        if (!TextUtils.isEmpty(trainerPhone)) {
            getTraineeInfo();
        } else {
            getTraineeFollowUp();
        }
    }

    /**
     * Rebuilds sections from data, adding a header whenever an item's two-digit creation month
     * differs from the previous item's. Example: items from March, March and February give header
     * 03, item, item, header 02, item. When data is null the old sections stay.
     */
    private void getSectionList() {
        if (data != null) {
            sections.clear();
            String time = "";
            for (int i = 0; i < data.size(); i++) {
                if (!time.equals(Utils.timestamp2Str(data.get(i).getCreatedTs(), "MM"))) {
                    time = Utils.timestamp2Str(data.get(i).getCreatedTs(), "MM");
                    FollowupSection section = new FollowupSection(true, time);
                    sections.add(section);
                }
                FollowupSection section = new FollowupSection(data.get(i));
                sections.add(section);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(FollowUpEditEvent event) {
        // Opens the editor from this screen, passing along the current mode.
        FollowUpEditActivity.startActivity(aty, event.getFollowUp(), isTrainee);
    }

    @Subscribe
    public void onEvent(UpdateFollowUpEvent event) {
        // Resetting pageIndex makes the reply replace data instead of being appended to it.
        pageIndex = 0;
        getTraineeFollowUp();
    }

    /**
     * 获取徒弟的跟进详情
     */
    private void getTraineeFollowUp() {
        if (isTrainee) {
            ServerApiManager.getInstance().getTraineeFollowUp(aty, traineeId, pageIndex, callBack);
        } else {
            ServerApiManager.getInstance().getFollowUpList(aty, traineeId, pageIndex, callBack);
        }
    }

    /**
     * 获取教练端的用户信息
     */
    public void getTraineeInfo() {
        ServerApiManager.getInstance().getTraineeInfo(aty, traineeId, new HttpCallBack() {
            @Override
            public void onSuccess(String object) {
                super.onSuccess(object);
                TraineeInfo traineeInfo = JsonUtils.object(object, TraineeInfo.class);
                // When the info or its trainee part is missing, nothing further happens here: no
                // list request is sent and the mode stays as launched.
                if (traineeInfo != null && traineeInfo.getTrainee() != null) {//教练端：判断是否是徒弟或准徒弟
                    // A trainee member or a training-class member counts as a trainee. The
                    // adapter, the title and the request endpoint then follow that mode.
                    if (traineeInfo.getTraineeMember() || traineeInfo.isTrainingClassMember()) {
                        isTrainee = true;
                    } else {
                        isTrainee = false;
                    }
                    adapter.setTrainee(isTrainee);
                    titlebar.setTitle(isTrainee ? TraineeFollowUpListActivity.this.getTitle().toString() : "准会员跟进");
                    getTraineeFollowUp();
                }
            }

            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(message);
            }
        });
    }

    public HttpCallBack callBack = new HttpCallBack() {
        @Override
        public void onSuccess(String object) {
            super.onSuccess(object);
            // Trainee responses are the page itself, while other responses wrap it under
            // followups. A JSONException is only logged.
            if (isTrainee) {
                dataInPage = (DataInPage<FollowUp>) JsonUtils.object(object,
                        new TypeToken<DataInPage<FollowUp>>() {
                        }.getType());
            } else {
                try {
                    JSONObject jobj = new JSONObject(object);
                    dataInPage = (DataInPage<FollowUp>) JsonUtils.object(jobj.optString("followups"),
                            new TypeToken<DataInPage<FollowUp>>() {
                            }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            if (dataInPage != null) {
                // Page 0 replaces data with the new list, and later pages are appended to it.
                if (pageIndex == 0) {
                    data = dataInPage.getData();
                } else {
                    data.addAll(dataInPage.getData());
                }
            }
            getSectionList();
            adapter.setNewData(sections);
            // The next onLoad asks for the following page.
            pageIndex++;
            emptyLayout.dismiss();
        }

        @Override
        public void onFailure(int errorNo, String message) {
            super.onFailure(errorNo, message);
            ViewInject.toast(message);
            // A failed first load or retry leaves its loading state for the retry state.
            if (emptyLayout.isLoading()) {
                emptyLayout.setErrorType(EmptyLayout.ERROR);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Both indicators are cleared, whichever gesture started the request.
            mRefreshLayout.setLoading(false);
            mRefreshLayout.setRefreshing(false);
        }
    };

    @Override
    public void onLoad() {
        // More pages are requested only while totalPages exceeds pageIndex, the next page to load.
        if (dataInPage != null && dataInPage.getTotalPages() > pageIndex) {
            getTraineeFollowUp();
        } else {
            // With no further page, the loading indicator is stopped at once.
            mRefreshLayout.setLoading(false);
        }
    }

    @Override
    public void onRefresh() {
        // Same reset as UpdateFollowUpEvent: the reply replaces the list starting from its first
        // page.
        pageIndex = 0;
        getTraineeFollowUp();
    }
}
