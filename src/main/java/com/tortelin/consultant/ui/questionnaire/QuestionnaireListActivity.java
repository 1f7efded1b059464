/*
 * Shows one trainee's questionnaire history as a pull-to-refresh list and lets the user start a
 * new questionnaire. initData reads the trainee id, wires the adapter and loads the list. A swipe
 * refresh or a RefreshQuestionnaireListEvent posted on the EventBus reloads the same list. Tapping
 * a row fetches that questionnaire's full detail and opens QuestionnaireResultActivity. The add
 * button fetches the questionnaire types that can be started and opens the only one, or lets the
 * user pick one in SelectSingleActivity first. Response handlers check whether the bound views
 * have been nulled by unbind in onDestroy before touching the UI.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.questionnaire.QuestionnaireListAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.questionnaire.QuestionRelation;
import com.tortelin.consultant.domain.questionnaire.QuestionnaireLight;
import com.tortelin.consultant.domain.questionnaire.SubmitQuestionnaire;
import com.tortelin.consultant.event.questionnaire.RefreshQuestionnaireListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.QuestionnaireRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问卷历史纪录 列表
 */
public class QuestionnaireListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created with no data; getQuestionnaireList fills it with each parsed page.
     */
    public QuestionnaireListAdapter adapter;

    /**
     * Last page parsed from the server; row clicks index into its data, so it must match the rows
     * the adapter shows.
     */
    public DataInPage<QuestionnaireLight> dataInPage;

    /**
     * Defaults to 0 when the launching intent has no extras; it is sent with the list request and
     * with every new questionnaire.
     */
    public long traineeId;//所属的学员id

    /**
     * Returned by ButterKnife in setRootView and released in onDestroy, which nulls the bound
     * views below.
     */
    private Unbinder unbinder;

    @BindView(R.id.titleBar)
    public TitleBar titlebar;

    @BindView(R.id.srf_list)
    public SwipeRefreshLayout srfList;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.el)
    public EmptyLayout el;

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so onEvent can trigger reloads only while
        // the screen exists.
        EventBus.getDefault().register(this);

        if (getIntent().getExtras() != null) {
            traineeId = getIntent().getExtras().getLong("traineeId", 0);
        }

        // Created empty; rows arrive through setNewData once the first request succeeds.
        adapter = new QuestionnaireListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into dataInPage's data because the adapter's
                // rows were set from that list.
                getQuestionnaireDetail(dataInPage.getData().get(position).getId());
            }

        });

        // First load; later loads come from onRefresh and onEvent.
        getQuestionnaireList();
    }


    @OnClick({R.id.tv_add})
    public void onViewClicked() {
        getClubQuestionsHome();
    }

    /**
     * Shows the swipe spinner before the request and clears it in onFinish, whichever way the
     * request ends.
     */
    private void getQuestionnaireList() {
        srfList.setRefreshing(true);
        QuestionnaireRequest.getInstance().
                getQuestionnaireList(aty, traineeId, new HttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // unbind in onDestroy sets titlebar to null, so a null value means the
                        // screen is gone and the response is dropped.
                        if (titlebar == null) {
                            return;
                        }
                        DataInPage<QuestionnaireLight> page = JsonUtils.object(result, new TypeToken<DataInPage<QuestionnaireLight>>() {
                        }.getType());
                        // A failed parse keeps the previous page and rows.
                        if (page != null) {
                            dataInPage = page;
                            adapter.setNewData(dataInPage.getData());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        ViewInject.toast(strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogDismiss();
                        if (srfList != null) {
                            srfList.setRefreshing(false);
                        }
                        // Runs after both success and failure and hands the adapter's current rows
                        // to setNoDataUI, so the empty-state layout matches what is actually
                        // listed.
                        if (el != null) {
                            setNoDataUI(el, "", "", adapter.getData());
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog, which onFinish closes, then opens the result screen with the parsed
     * questionnaire and isShowConfirm false.
     */
    private void getQuestionnaireDetail(Long questionnaireId) {
        showProgressDialog();
        QuestionnaireRequest.getInstance().getQuestionnaireDetail(aty, questionnaireId, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (titlebar == null) {
                    return;
                }
                SubmitQuestionnaire submitQuestionnaire = JsonUtils.object(result, SubmitQuestionnaire.class);
                QuestionnaireResultActivity.getNewInstance(aty, submitQuestionnaire, false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }


    /**
     * Connects the swipe gesture to this activity's onRefresh and sets up the white title bar,
     * whose left button closes the screen.
     */
    @Override
    public void initWidget() {
        super.initWidget();

        srfList.setOnRefreshListener(this);

        Utils.setWhiteTheme(aty);
        titlebar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titlebar.setTitle("问卷列表");
        titlebar.setWhiteTheme();
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Fetches the questionnaire types that can be started; how many come back decides whether a
     * picker is needed.
     */
    private void getClubQuestionsHome() {
        showProgressDialog();
        QuestionnaireRequest.getInstance()
                .getClubQuestionsHome(aty, new HttpCallBack() {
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
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // unbind in onDestroy sets el to null, so a null value means the screen
                        // has closed.
                        if (el == null) {
                            return;
                        }
                        final List<QuestionRelation> questionRelations = JsonUtils.arrayListObject(result, new TypeToken<List<QuestionRelation>>() {
                        }.getType());
                        // No types, or a response that cannot be parsed, starts nothing.
                        if (questionRelations == null || questionRelations.isEmpty()) {
                            return;
                        }
                        // Titles are added in response order, so the picked position indexes
                        // questionRelations directly. For example, with types A and B, picking B
                        // reports position 1 and opens questionRelations.get(1).getId().
                        if (questionRelations.size() > 1) {
                            ArrayList<String> list = new ArrayList<>();
                            for (QuestionRelation questionRelation : questionRelations) {
                                list.add(questionRelation.getTitle());
                            }
                            SelectSingleActivity.getNewInstance(aty, list, "", "问卷类型", true);
                            // The picker reads this static field in its initData. The override
                            // handles only finish(int), the position reported by the picker's
                            // finish button.
                            SelectSingleActivity.callBack = new CallBack() {
                                @Override
                                public void finish(int position) {
                                    super.finish(position);
                                    BaseQuestionActivity.getNewInstance(aty, traineeId, questionRelations.get(position).getId());
                                }
                            };
                        } else  {
                            // With exactly one type the picker is skipped.
                            BaseQuestionActivity.getNewInstance(aty, traineeId, questionRelations.get(0).getId());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both steps are needed here: unregistering stops events from reaching a destroyed screen,
        // and unbind nulls the views that pending response handlers check.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.questionnaire_history_list);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Opens the list for one trainee. fromAty must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    public static void getNewInstance(Activity fromAty, long traineeId) {
        Bundle b = new Bundle();
        b.putLong("traineeId", traineeId);
        ((BaseActivity) fromAty).showActivity(fromAty, QuestionnaireListActivity.class, b);
    }

    @Override
    public void onRefresh() {
        // Reloads the whole list, not just new rows.
        getQuestionnaireList();
    }

    /**
     * Lets other screens ask for a reload; the handler runs on the main thread, so it can touch
     * the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshQuestionnaireListEvent event) {
        getQuestionnaireList();
    }


}
