/*
 * Shows a basic questionnaire for one trainee: initData reads the trainee and questionnaire ids,
 * sets up the title bar and list, then loads the questions after a short delay. getQuestion fills
 * the adapter and reveals the signature pad and the confirm button. Tapping confirm checks
 * required answers, uploadImg saves the signature as a PNG and uploads it, and only when the
 * upload succeeds does submit gather the answers into the shared submitQuestionnaire and post
 * them. A successful submit broadcasts a list refresh, opens the result screen and closes this
 * screen. The back button asks for confirmation once any top-level question has answers.
 */
package com.tortelin.consultant.ui.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelin.base.aliyun.UploadCallBack;
import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.questionnaire.v2.MultipleQuestionItemQuickAdapterV2;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.questionnaire.Choice;
import com.tortelin.consultant.domain.questionnaire.MultipleQuestionItem;
import com.tortelin.consultant.domain.questionnaire.Question;
import com.tortelin.consultant.domain.questionnaire.Questionnaire;
import com.tortelin.consultant.domain.questionnaire.SubmitQuestionnaire;
import com.tortelin.consultant.event.questionnaire.RefreshQuestionnaireListEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.FileUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.frame.utils.KJLoger;
import com.tortelin.consultant.http.QuestionnaireRequest;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ScrollableNestedScrollView;
import com.tortelin.consultant.widget.SignatureView;
import com.tortelin.consultant.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class BaseQuestionActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    public MultipleQuestionItemQuickAdapterV2 adapter;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.sv)
    public SignatureView mSignatureView;
    @BindView(R.id.nsv)
    public ScrollableNestedScrollView nsv;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    public TextView tvTitleHint;
    /**
     * Reused across submit attempts: submit clears its basic questions and nulls its risk
     * questions before refilling, and uploadImg sets its sign URL just before calling submit.
     */
    public SubmitQuestionnaire submitQuestionnaire = new SubmitQuestionnaire();
    @BindView(R.id.tv_sign_hint)
    public TextView tvSignHint;
    @BindView(R.id.el)
    public EmptyLayout el;
    public long traineeId;
    public long questionnaireId;
    /**
     * Directory for the temporary signature PNG, computed once when the activity object is
     * constructed; uploadImg writes tem.png here and deletes it after a successful upload.
     */
    public String filePath = FileUtils.getSavePath("TortelinConsultant");
    public Questionnaire questionnaire;
    public EditText mRecordVoiceEdt;

    /**
     * The keys written here must match the ones initData reads. The caller must be a BaseActivity
     * or the cast throws.
     */
    public static void getNewInstance(Activity a, long traineeId, long questionnaireId) {
        Bundle bundle = new Bundle();
        bundle.putLong("traineeId", traineeId);
        bundle.putLong("questionnaireId", questionnaireId);
        ((BaseActivity) a).showActivity(a, BaseQuestionActivity.class, bundle);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.questionnaire_base);
        ButterKnife.bind(this);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initWidget() {
        super.initWidget();

    }

    @Override
    public void initData() {
        super.initData();
        // Without extras both ids stay 0; with extras but no questionnaire id, questionnaireId
        // falls back to -1 while traineeId falls back to 0.
        if (getIntent().getExtras() != null) {
            traineeId = getIntent().getExtras().getLong("traineeId");
            questionnaireId = getIntent().getExtras().getLong("questionnaireId", -1);
        }
        // Confirm stays hidden until the questions have loaded successfully.
        tvConfirm.setVisibility(View.GONE);
        Utils.setWhiteTheme(aty);
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        //这里设置titleBar
        titleBar.setTitle("问卷调查");

        titleBar.setWhiteTheme();
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only top-level answers are checked, so answers stored only as child answers
                // don't trigger the prompt.
                boolean isCache = false;
                for (MultipleQuestionItem item : adapter.getData()) {
                    if (item.getQuestion().getQuestionAndAnswer().getAnswers().size() > 0) {
                        isCache = true;
                        break;
                    }
                }
                if (isCache) {
                    UIHelper.create().getHintDialog(aty, getString(R.string.unfinish_hint), "取消", new CallBack() {
                        @Override
                        public void finish(int mold) {
                            super.finish(mold);
                            // Only mold 1 closes the screen; any other value leaves it open.
                            if (mold == 1) {
                                aty.finish();
                            }
                        }
                    });
                } else {
                    aty.finish();
                }
            }
        });
        // The adapter starts with no data, and the header is added before loading so tvTitleHint
        // exists when getQuestion writes to it.
        adapter = new MultipleQuestionItemQuickAdapterV2(null, true);
        rvList.setLayoutManager(new LinearLayoutManager(aty));
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        adapter.addHeaderView(addHeaderView());
        // Question loading is deferred by 200 ms, after all the setup above has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getQuestion();
            }
        }, 200L);
    }

    /**
     * 添加头布局
     */
    public View addHeaderView() {
        // Inflated without a parent; the adapter attaches it as the list header.
        View headView = LayoutInflater.from(aty).inflate(R.layout.questionnaire_head, null, false);
        tvTitleHint = (TextView) headView.findViewById(R.id.tv_title_hint);
        return headView;
    }


    /**
     * Validation stops at the first unanswered required top-level question. For a question with
     * child questions, each required child is checked instead. A question counts as
     * answered if it has answers or child answers. Only a passing form goes on to the signature
     * upload, and submit runs after that.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Example: with required top-level questions A (answered) and B (unanswered), B is toasted
        // and the loop stops. With a parent whose required children C and D are both unanswered,
        // both are toasted and the loop goes on to later items.
        boolean isPass = true;
        for (MultipleQuestionItem item : adapter.getData()) {
            // Items whose question is null are skipped.
            if (item.getQuestion() == null) {
                continue;
            }
            if (item.getQuestion().getChildListV2().size() > 0) {
                for (Question question : item.getQuestion().getChildListV2()) {
                    if (question.getRequired()) {
                        if (question.getQuestionAndAnswer().getAnswers().size() <= 0 && question.getQuestionAndAnswer().getChildAnswers().size() <= 0) {
                            ViewInject.toast("请完成问题：" + question.getQuestion());
                            isPass = false;
                        }
                    }
                }
            } else {
                if (item.getQuestion().getRequired()) {
                    if (item.getQuestion().getQuestionAndAnswer().getAnswers().size() <= 0 && item.getQuestion().getQuestionAndAnswer().getChildAnswers().size() <= 0) {
                        ViewInject.toast("请完成问题：" + item.getQuestion().getQuestion());
                        isPass = false;
                        break;
                    }
                }
            }
        }
        // Upload and submit are reached only from here, so nothing is sent while any check has
        // failed.
        if (isPass) {
            uploadImg();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden 100 ms after each resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftInput(aty);
            }
        }, 100L);
    }

    /**
     * 获取问题
     */
    public void getQuestion() {
        QuestionnaireRequest.getInstance().getQuestions(aty, questionnaireId, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // titleBar is set to null by the view binding's unbind, so a null here means the
                // views are gone and the response is ignored.
                if (titleBar == null) {
                    return;
                }
                questionnaire = JsonUtils.object(t, Questionnaire.class);
                //这里要把风险问卷清空
                questionnaire.setRiskQuestions(null);
                if (!TextUtils.isEmpty(questionnaire.getBasicTitle())) {
                    titleBar.setTitle(questionnaire.getBasicTitle());
                } else {
                    titleBar.setTitle("基础问卷");
                }
                if (!TextUtils.isEmpty(questionnaire.getBasicContent())) {
                    tvTitleHint.setText(questionnaire.getBasicContent());
                } else {
                    tvTitleHint.setVisibility(View.GONE);
                }
                // The adapter's static initData turns the basic questions into list items.
                adapter.setNewData(MultipleQuestionItemQuickAdapterV2.initData(questionnaire.getBasicQuestions()));
                tvConfirm.setVisibility(View.VISIBLE);
                if (questionnaire.getRiskQuestions() == null) {
                    mSignatureView.setVisibility(View.VISIBLE);
                    mSignatureView.setNestedScrollView(nsv);
                    tvSignHint.setVisibility(View.VISIBLE);
                    tvConfirm.setText("提交");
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
                // Runs after success or failure and passes the current list data to setNoDataUI,
                // so the empty layout reflects whether anything was loaded.
                setNoDataUI(el, "", "", adapter.getData());
            }
        });
    }

    /**
     * 提交问卷
     */
    private void submit() {
        // The lists are rebuilt from scratch on every call, so a retry after a failed submit
        // doesn't duplicate answers.
        submitQuestionnaire.getBasicQuestions().clear();
        submitQuestionnaire.setRiskQuestions(null);
        for (final MultipleQuestionItem item : adapter.getData()) {
            // Example: a blank named Age with an empty answer becomes "Age：--". An answers list
            // shorter than the blanks, or a null question, throws; the exception is swallowed and
            // the remaining blanks are left unchanged.
            try {
                // 填空和简答替换空答案
                for (int i = 0; i < item.getQuestion().getBlankFillings().size(); i++) {
                    if (TextUtils.isEmpty(item.getQuestion().getQuestionAndAnswer().getAnswersV2().getAnswers().get(i))) {
                        String blankFill = item.getQuestion().getBlankFillings().get(i).getName() + "：--";
                        item.getQuestion().getQuestionAndAnswer().getAnswersV2().getAnswers().set(i, blankFill);
                    }
                }
            } catch (Exception e) {
            }
            if (item.getQuestion() != null) {
                //如果有子问题
                if (item.getQuestion().getChildListV2().size() > 0) {
                    // Child answers are cleared and then refilled only with children that have at
                    // least one answer, each with answers2 set from its V2 answers.
                    item.getQuestion().getQuestionAndAnswer().getChildAnswers().clear();
                    for (Question question : item.getQuestion().getChildListV2()) {
                        // 填空和简答替换空答案
                        try {
                            if (question.getBlankFillings().size() > 0) {
                                for (int i = 0; i < question.getBlankFillings().size(); i++) {
                                    if (TextUtils.isEmpty(question.getQuestionAndAnswer().getAnswersV2().getAnswers().get(i))) {
                                        String blankFill = question.getBlankFillings().get(i).getName() + "：--";
                                        question.getQuestionAndAnswer().getAnswersV2().getAnswers().set(i, blankFill);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            KJLoger.debug(question.getQuestion());
                        }
                        if (question.getQuestionAndAnswer().getAnswersV2().getAnswers().size() > 0) {
                            question.getQuestionAndAnswer().setAnswers2(question.getQuestionAndAnswer().getAnswersV2().getAnswers());
                            item.getQuestion().getQuestionAndAnswer().getChildAnswers().add(question.getQuestionAndAnswer());
                        }
                    }
                } else {
                    //这里循环各选项下的子问题
                    item.getQuestion().getQuestionAndAnswer().getAnswersV2().getChildAnswers().clear();
                    // Follow-up questions hang off each choice, and the answered ones go into the
                    // parent's V2 child answers.
                    for (Choice choice : item.getQuestion().getChoicesV2()) {
                        for (Question question : choice.getChildList()) {
                            // 填空和简答替换空答案
                            try {
                                if (question.getBlankFillings().size() > 0) {
                                    for (int i = 0; i < question.getBlankFillings().size(); i++) {
                                        if (TextUtils.isEmpty(question.getQuestionAndAnswer().getAnswersV2().getAnswers().get(i))) {
                                            String blankFill = question.getBlankFillings().get(i).getName() + "：--";
                                            question.getQuestionAndAnswer().getAnswersV2().getAnswers().set(i, blankFill);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                KJLoger.debug(question.getQuestion());
                            }
                            if (question.getQuestionAndAnswer().getAnswersV2().getAnswers().size() > 0) {
                                question.getQuestionAndAnswer().setAnswers2(question.getQuestionAndAnswer().getAnswersV2().getAnswers());
                                item.getQuestion().getQuestionAndAnswer().getAnswersV2().getChildAnswers().add(question.getQuestionAndAnswer());
                            }
                        }
                    }
                }
                // Runs after both branches: every V2 child answer has answers2 set again, this
                // time from its getAnswers list rather than its V2 answers.
                for (int i = 0; i < item.getQuestion().getQuestionAndAnswer().getAnswersV2().getChildAnswers().size(); i++) {
                    item.getQuestion().getQuestionAndAnswer().getAnswersV2().getChildAnswers().get(i).setAnswers2(item.getQuestion().getQuestionAndAnswer().getAnswersV2().getChildAnswers().get(i).getAnswers());
                }
                // Items with a null question never reach this point, so the submitted list holds
                // one entry per item that has a question.
                submitQuestionnaire.getBasicQuestions().add(item.getQuestion().getQuestionAndAnswer());
            }
        }
        showProgressDialog();
        // The title sent is the one shown, either the loaded basic title or the fallback.
        submitQuestionnaire.setBasicTitle(titleBar.getTitle());
        QuestionnaireRequest.getInstance().submitQuestionnaire(aty, traineeId, submitQuestionnaire, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (titleBar == null) {
                    return;
                }
                // Subscribers are told to refresh questionnaire lists. This screen then finishes,
                // the result screen opens with the submitted data, and any instance of this
                // activity still on the stack is closed.
                EventBus.getDefault().post(new RefreshQuestionnaireListEvent());
                aty.finish();
                QuestionnaireResultActivity.getNewInstance(aty, submitQuestionnaire, true);
                KJActivityStack.create().finishActivity(BaseQuestionActivity.class);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the progress dialog on success and failure alike.
                dialogDismiss();
            }
        });
    }

    public void uploadImg() {
        // With no bitmap, nothing is written or uploaded and the user is asked for a signature.
        Bitmap bitmap = mSignatureView.getSignatureBitmap();
        if (bitmap != null) {
            showProgressDialog();
            // The PNG is written under a fixed name, so each upload overwrites the previous
            // temporary file.
            FileUtils.bitmapToFile(bitmap, filePath, "tem.png");
            Utils.uploadPngFileToAliyun(AppContext.oss, "tortelin-center", filePath + "/" + "tem.png", Utils.getPngObject(), new UploadCallBack() {
                @Override
                public void error(final String msg) {
                    super.finish(msg);
                    // Both upload callbacks switch to the UI thread before touching dialogs or
                    // toasts.
                    aty.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                            ViewInject.create().toastError("图片上传错误:" + msg);
                        }
                    });
                }

                @Override
                public void finish(final String url) {
                    super.finish(url);
                    aty.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                            FileUtils.deleteFile(filePath + "/" + "tem.png");
                            // The uploaded URL must be set before submit, which sends
                            // submitQuestionnaire as it stands.
                            submitQuestionnaire.setSignUrl(url);
                            submit();
                        }
                    });
                }
            });
        } else {
            ViewInject.toast("请客户签字");
        }
    }

}
