/*
 * Binds questionnaire rows for answering: question rows, plus hint rows that show a title and a
 * list of mark/value lines. initData flattens the questions into the adapter list and puts each
 * question's hint row directly after that question. convert then picks an inner list for each
 * question: choices, blank fillings, or child questions shown by a nested instance of this class
 * with the edit box off. Choice clicks and the free-text box write straight into the question's
 * QuestionAndAnswer. Clicks on a regular choice also post an UpdateRiskResultEvent. addFooterView
 * builds a standalone view from the same hint layout.
 */
package com.tortelin.consultant.adapter.questionnaire.v2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.questionnaire.Choice;
import com.tortelin.consultant.domain.questionnaire.MultipleQuestionItem;
import com.tortelin.consultant.domain.questionnaire.Question;
import com.tortelin.consultant.domain.questionnaire.QuestionHint;
import com.tortelin.consultant.enums.QuestionType;
import com.tortelin.consultant.event.questionnaire.UpdateRiskResultEvent;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问卷题目适配器
 */
public class MultipleQuestionItemQuickAdapterV2 extends BaseMultiItemQuickAdapter<MultipleQuestionItem, BaseViewHolder> {

    /**
     * When false, each question row's free-text area is collapsed to zero height and its divider
     * is hidden. Nested child-question adapters are always built with false.
     */
    public boolean isShowEdit=true;//是否显示编辑框

    /**
     * All answerable question types share one layout and differ only in how convert fills it.
     * QUESTION_HINT rows use the hint layout instead.
     */
    public MultipleQuestionItemQuickAdapterV2(List<MultipleQuestionItem> multipleQuestionItems, boolean isShowEdit) {
        super(multipleQuestionItems);
        addItemType(QuestionType.SINGLE.getValue(), R.layout.questionnaire_v2_question_item);
        addItemType(QuestionType.SINGLE_INPUT.getValue(), R.layout.questionnaire_v2_question_item);
        addItemType(QuestionType.MULTI_SORT.getValue(), R.layout.questionnaire_v2_question_item);
        addItemType(QuestionType.TRUE_FALSE.getValue(), R.layout.questionnaire_v2_question_item);
        addItemType(QuestionType.TRUE_FALSE_INPUT.getValue(), R.layout.questionnaire_v2_question_item);
        addItemType(QuestionType.FILL_IN_THE_BLANKS.getValue(), R.layout.questionnaire_v2_question_item);
        addItemType(QuestionType.QUESTION_HINT.getValue(), R.layout.questionnaire_v2_hint);
        this.isShowEdit=isShowEdit;

    }

    /**
     * 数据转换
     */
    public static List<MultipleQuestionItem> initData(List<Question> questions) {
        // A null list gives an empty result rather than failing.
        if (questions == null) {
            questions = new ArrayList<>();
        }
        List<MultipleQuestionItem> multipleQuestionItems = new ArrayList<>();
        // Example: questions [A with hint H, B] become items [A, H, B], so hint rows take adapter
        // positions too.
        for (int i = 0; i < questions.size(); i++) {
            multipleQuestionItems.add(new MultipleQuestionItem(questions.get(i)));
            if (questions.get(i).getQuestionHintV2() != null) {
                multipleQuestionItems.add(new MultipleQuestionItem(questions.get(i).getQuestionHintV2()));
            }
        }
        return multipleQuestionItems;
    }

    /**
     * Builds a detached hint view that is not part of the list. Unlike the hint rows in convert,
     * each line's label is the mark object itself followed by an ASCII colon, and it is not bold.
     */
    public View addFooterView(QuestionHint questionHint) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.questionnaire_v2_hint, null, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_hint_title);
        TextView tvDetail = (TextView) view.findViewById(R.id.tv_hint_detail);
        tvTitle.setText(questionHint.getHint());
        tvDetail.setText("");
                        for (int j = 0; j < questionHint.getMarks().size(); j++) {
                            tvDetail.append(new SpanUtils()
                                    .append(questionHint.getMarks().get(j)+":").setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                                    .append(questionHint.getMarks().get(j).getMarkVal()).setForegroundColor(mContext.getResources().getColor(R.color.colorFont24))
                                    .create());
                            // A newline goes only between lines, so the last mark line has no
                            // trailing break.
                            if ((j + 1) < questionHint.getMarks().size()) {
                                tvDetail.append("\n");
                            }
                        }
        return view;
    }


    /**
     * Opens an input dialog prefilled with the question's current free text. The entered string
     * replaces that content, and the whole list is redrawn so the edit box shows it.
     */
    public void showDialog(MultipleQuestionItem item, String title) {
        UIHelper.create().getInputDialog(mContext, null, item.getQuestion().getQuestionAndAnswer().getContent(), title, false, new CallBack() {
            @Override
            public void finish(String str) {
                super.finish(str);
                item.getQuestion().getQuestionAndAnswer().setContent(str);
                notifyDataSetChanged();
            }

        });
    }



    @Override
    public void convert(BaseViewHolder helper, MultipleQuestionItem item) {
        // Hint rows show the hint as the title, then one line per mark: the head mark in bold with
        // a full-width colon, then the value in the secondary colour.
        if (helper.getItemViewType() == QuestionType.QUESTION_HINT.getValue()) {
            TextView tvTitle = (TextView) helper.getView(R.id.tv_hint_title);
            TextView tvDetail = (TextView) helper.getView(R.id.tv_hint_detail);
            tvTitle.setText(item.getQuestionHint().getHint());
            // Clearing first matters because the view is recycled, and append would otherwise add
            // to the marks of the row it last showed.
            tvDetail.setText("");
                for (int j = 0; j < item.getQuestionHint().getMarks().size(); j++) {
                    tvDetail.append(new SpanUtils()
                            .append(item.getQuestionHint().getMarks().get(j).getHeadMark()+"："+"")
                            .setBold().setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                            .append(item.getQuestionHint().getMarks().get(j).getMarkVal()).setForegroundColor(mContext.getResources().getColor(R.color.colorFont24))
                            .create());
                    if ((j + 1) < item.getQuestionHint().getMarks().size()) {
                        tvDetail.append("\n");
                    }
                }
        } else {
            // The number is adapter position + 1 minus the header count. For example, with one
            // header the first question at position 1 shows "1.". Hint rows also occupy positions,
            // so a question that follows a hint row gets a number one higher than its question
            // count. Required questions get a trailing "*".
            helper.setText(R.id.tv, (helper.getAdapterPosition() + 1 - getHeaderLayoutCount())+"." + item.getQuestion().getQuestion()+(item.getQuestion().getRequired()?"*":""));
            EditText edt = helper.getView(R.id.edt);

            RelativeLayout rlEdit = helper.getView(R.id.rl_edit);
            RecyclerView rvList = helper.getView(R.id.rv_list);
            BaseQuickAdapter baseQuickAdapter = null;
            // The inner list comes from the first non-empty source, checked in this order:
            // choices, then blank fillings, then child questions. If none is present, no inner
            // adapter or click handling is attached here.
            if (item.getQuestion().getChoicesV2() != null && item.getQuestion().getChoicesV2().size() > 0) {//选择题
                baseQuickAdapter = new ChooseAdapter(item.getQuestion().getChoicesV2(), item.getQuestion().getQuestionAndAnswer(), helper.getItemViewType(), item.getQuestion().getQuestionHintV2(),item.getQuestion().getShowOtherChoice());
            } else if (item.getQuestion().getBlankFillings() != null && item.getQuestion().getBlankFillings().size() > 0) {//填空题
                baseQuickAdapter = new BlankFillingAdapter(item.getQuestion().getBlankFillings(), item.getQuestion().getQuestionAndAnswer());
            } else if (item.getQuestion().getChildListV2() != null && item.getQuestion().getChildListV2().size() > 0) {//子题
                baseQuickAdapter = new MultipleQuestionItemQuickAdapterV2(initData(item.getQuestion().getChildListV2()), false);
            }
            // This effectively final copy lets the anonymous click listener refer to the inner
            // adapter.
            BaseQuickAdapter finalBaseQuickAdapter = baseQuickAdapter;
            if (baseQuickAdapter != null) {
                // Multi-select choices wrap horizontally in a flexbox row aligned to the start.
                // All other types stack vertically.
                if (helper.getItemViewType() == QuestionType.MULTI_SORT.getValue()) {
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    rvList.setLayoutManager(flexboxLayoutManager);
                    rvList.setAdapter(baseQuickAdapter);
                } else {
                    rvList.setLayoutManager(new LinearLayoutManager(mContext));
                    rvList.setAdapter(baseQuickAdapter);
                }
                baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        edt.requestFocus();
                        try {
                            // When the extra-choice option is on, the last entry of the inner list
                            // is the "other" entry. Clicking it asks for a new choice instead of
                            // selecting anything.
                            if (item.getQuestion().getShowOtherChoice() && (position + 1)== finalBaseQuickAdapter.getData().size()) {
                                UIHelper.create().getInputDialog2(mContext, "", new CallBack() {
                                    @Override
                                    public void finish(String str) {
                                        super.finish(str);
                                        if (!TextUtils.isEmpty(str)) {
                                            // An empty input is ignored. A duplicate is checked
                                            // against the plain choice strings and rejected with a
                                            // toast.
                                            if (item.getQuestion().getChoices().contains(str)) {
                                                ViewInject.toast("已有该选项");
                                            } else {
                                                //添加另一个答案
                                                item.getQuestion().getChoices().add(item.getQuestion().getChoices().size() - 1, str);
                                                // The new text is inserted just before the last
                                                // entry in both getChoices and getChoicesV2. This
                                                // keeps the two lists index-aligned and the "other"
                                                // entry last; for example, [A, B, Other] becomes [A,
                                                // B, X, Other].
                                                item.getQuestion().getChoicesV2().add(item.getQuestion().getChoicesV2().size() - 1, new Choice(str));
                                                // A multi-select question adds the new choice to its
                                                // existing answers. Any other type replaces the
                                                // answer with it.
                                                if (helper.getItemViewType() == QuestionType.MULTI_SORT.getValue()) {
                                                    item.getQuestion().getQuestionAndAnswer().getAnswers().add(str);
                                                } else {
                                                    item.getQuestion().getQuestionAndAnswer().getAnswers().clear();
                                                    item.getQuestion().getQuestionAndAnswer().getAnswers().add(str);
                                                }
                                            }
                                            // Only the inner list is redrawn on this path; no risk
                                            // event is posted.
                                            finalBaseQuickAdapter.notifyDataSetChanged();

                                        }
                                    }
                                });
                            } else {
                                // Regular clicks read the choice text from getChoices by position,
                                // which relies on it being in the same order as the inner
                                // adapter's getChoicesV2 data. Multi-select toggles that choice in
                                // or out of the answers.
                                if (helper.getItemViewType() == QuestionType.MULTI_SORT.getValue()) {
                                    if (item.getQuestion().getQuestionAndAnswer().getAnswers().contains(item.getQuestion().getChoices().get(position))) {
                                        item.getQuestion().getQuestionAndAnswer().getAnswers().remove(item.getQuestion().getChoices().get(position));
                                    } else {
                                        item.getQuestion().getQuestionAndAnswer().getAnswers().add(item.getQuestion().getChoices().get(position));
                                    }
                                } else {
                                    // Other types only select. Clicking an unselected choice makes
                                    // it the sole answer; clicking the selected one leaves it
                                    // selected.
                                    if (!item.getQuestion().getQuestionAndAnswer().getAnswers().contains(item.getQuestion().getChoices().get(position))) {
                                        item.getQuestion().getQuestionAndAnswer().getAnswers().clear();
                                        item.getQuestion().getQuestionAndAnswer().getAnswers().add(item.getQuestion().getChoices().get(position));
                                    }
                                }

                                // This is posted after every regular click, even when the answer
                                // did not change, so listeners can recompute the risk result.
                                EventBus.getDefault().post(new UpdateRiskResultEvent());
                                finalBaseQuickAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {

                        }

                    }
                });
            }

            if (isShowEdit) {
                // Rows are recycled, so the watcher from the previous bind must be removed before
                // setText. Otherwise setting this row's text would write it into the earlier
                // item's answer.
                if (edt.getTag() instanceof TextWatcher) {
                    edt.removeTextChangedListener((TextWatcher) edt.getTag());
                }
                // The cursor stays hidden until the field is touched; see the touch listener
                // below.
                edt.clearFocus();
                edt.setCursorVisible(false);
                helper.setText(R.id.edt, item.getQuestion().getQuestionAndAnswer().getContent());
                edt.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The check applies to each whole inserted chunk. Typing a single space or
                        // newline is dropped, but pasted text that contains spaces passes. The
                        // length filter caps the content at 150 characters.
                        if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                            return "";
                        }
                        return null;
                    }}, new InputFilter.LengthFilter(150)
                });
                edt.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            edt.setCursorVisible(true);
                        }
                        // Returning false lets the EditText still handle the touch in its usual
                        // way.
                        return false;
                    }
                });
                edt.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Enter hides the keyboard and the cursor. Returning false leaves the key
                        // to default handling as well.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            Utils.hiddenSoftInput(v, mContext);
                            edt.setCursorVisible(false);
                        }
                        return false;
                    }
                });
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The current text is stored as the answer content on every change, and
                        // empty text is stored as an empty string.
                        if (TextUtils.isEmpty(s.toString())) {
                            item.getQuestion().getQuestionAndAnswer().setContent("");
                        } else {
                            item.getQuestion().getQuestionAndAnswer().setContent(s.toString());
                        }

                    }
                };
                edt.addTextChangedListener(textWatcher);
                // The tag holds this watcher so the next bind of this view can remove it.
                edt.setTag(textWatcher);
                helper.getView(R.id.iv_voice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }else{
                // Without an edit box, the divider is hidden and the edit area is collapsed by
                // setting its height to 0 rather than changing its visibility.
                helper.setVisible(R.id.v_line,false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlEdit.getLayoutParams();
                layoutParams.height = 0;
                rlEdit.setLayoutParams(layoutParams);
            }
        }
    }

}
