/*
 * Shows the answers of one submitted questionnaire. The data either arrives as a parcelable in the
 * intent and becomes list items at once, or only an id arrives and the questionnaire is fetched
 * from the server first. getMultiItemQuestion turns the questionnaire into baseQuestions, one item
 * per basic answer plus a closing signature item, and the adapter shows that list.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.questionnaire.v2.MultipleQuestionItemResultQuickAdapterV2;
import com.tortelin.consultant.domain.questionnaire.MultipleQuestionItem;
import com.tortelin.consultant.domain.questionnaire.QuestionAndAnswer;
import com.tortelin.consultant.domain.questionnaire.SubmitQuestionnaire;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.QuestionnaireRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷详情
 */
public class QuestionnaireResultActivity extends BaseActivity {

    /**
     * Rows shown by the adapter, filled by getMultiItemQuestion.
     */
    public List<MultipleQuestionItem> baseQuestions = new ArrayList<>();
    public List<MultipleQuestionItem> riskQuestions = new ArrayList<>();

    public MultipleQuestionItemResultQuickAdapterV2 adapter;

    /**
     * Comes from the intent or from the detail request; getMultiItemQuestion needs it to be
     * non-null.
     */
    public SubmitQuestionnaire submitQuestionnaire;

    public Long questionnaireId;

    public boolean isAllNo = true;


    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;


    @Override
    public void initData() {
        super.initData();

        // The title bar is set up first with a default title, which the parcelable path may
        // replace below.
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setTitle("问卷调查详情");
        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The parcelable takes priority; the id is read only when the parcelable is absent.
            submitQuestionnaire = bundle.getParcelable("submitQuestionnaire");
            if (submitQuestionnaire != null) {
                getMultiItemQuestion();
            } else{
                // Defaults to 0 when the id extra is missing.
                questionnaireId = bundle.getLong("questionnaireId",0);
                getQuestionnaireDetail();
            }
        }


        // This check runs before any network response, so only the parcelable path can change the
        // title here; a fetched questionnaire keeps the default. For example, a basic title that
        // is null or contains "抽时间" gives "调查问卷", and any other basic title is shown as it is.
        if(submitQuestionnaire != null){
            if (submitQuestionnaire.getBasicTitle() == null || submitQuestionnaire.getBasicTitle().contains("抽时间")) {
                titleBar.setTitle("调查问卷");
            } else {
                titleBar.setTitle(submitQuestionnaire.getBasicTitle());
            }
        }


        // On the parcelable path baseQuestions is already filled when the adapter is built; on the
        // fetch path it is filled later, and the adapter is then asked to redraw.
        adapter = new MultipleQuestionItemResultQuickAdapterV2(baseQuestions,true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

    }

    /**
     * Fetches the questionnaire by questionnaireId, shows a progress dialog until onFinish, and
     * reports failures as a toast.
     */
    private void getQuestionnaireDetail() {

        showProgressDialog();

        QuestionnaireRequest.getInstance().getQuestionnaireDetail(aty, questionnaireId, new HttpCallBack() {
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
                if (titleBar == null) {
                    return;
                }
                submitQuestionnaire = JsonUtils.object(result, SubmitQuestionnaire.class);
                // A response that cannot be parsed leaves the list empty.
                if (submitQuestionnaire == null) {
                    return;
                }
                getMultiItemQuestion();
                // Only redraws; baseQuestions has already been filled.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Appends rather than replaces, so it must run only once per questionnaire, and
     * submitQuestionnaire must be set. For example, three basic answers produce four items, the
     * last one built from the signature URL.
     */
    public void getMultiItemQuestion(){

        //问卷基本信息处理
        for (QuestionAndAnswer s : submitQuestionnaire.getBasicQuestions()) {
            baseQuestions.add(new MultipleQuestionItem(s));
        }
        baseQuestions.add(new MultipleQuestionItem(submitQuestionnaire.getSignUrl()));

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.questionnaire_result);
        ButterKnife.bind(this);
    }


    /**
     * Passes the whole questionnaire so the screen needs no network request. fromAty must be a
     * BaseActivity.
     */
    public static void getNewInstance(Activity fromAty, SubmitQuestionnaire submitQuestionnaire,boolean isShowConfirm) {
        Bundle b = new Bundle();
        b.putParcelable("submitQuestionnaire", submitQuestionnaire);
        b.putBoolean("isShowConfirm", isShowConfirm);
        ((BaseActivity) fromAty).showActivity(fromAty, QuestionnaireResultActivity.class, b);
    }

    /**
     * Passes only the id, so the screen fetches the questionnaire itself. fromAty must be a
     * BaseActivity.
     */
    public static void getNewInstance(Activity fromAty, Long questionnaireId,boolean isShowConfirm) {
        Bundle b = new Bundle();
        b.putLong("questionnaireId", questionnaireId);
        b.putBoolean("isShowConfirm", isShowConfirm);
        ((BaseActivity) fromAty).showActivity(fromAty, QuestionnaireResultActivity.class, b);
    }
}
