/*
 * Shows answered questionnaires read-only. Each question row shows a numbered question with its
 * answer text, any saved free text in a disabled box, and any child answers in a nested instance
 * of this adapter. Image rows load a signature picture, and the two risk-hint types show only
 * their fixed layouts. All row text comes from the item's QuestionAndAnswer. A final pass in
 * convert replaces an empty answer with "--" unless nested V2 child answers are shown instead.
 */
package com.tortelin.consultant.adapter.questionnaire.v2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.questionnaire.MultipleQuestionItem;
import com.tortelin.consultant.domain.questionnaire.QuestionAndAnswer;
import com.tortelin.consultant.enums.QuestionType;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷题目适配器
 */
public class MultipleQuestionItemResultQuickAdapterV2 extends BaseMultiItemQuickAdapter<MultipleQuestionItem, BaseViewHolder> {

    /**
     * When false, titles use the secondary colour and the free-text box and divider are hidden.
     * Nested adapters are always built with false.
     */
    public boolean isShowEdit=true;//是否显示编辑框

    /**
     * Layouts are registered for these four item types only.
     */
    public MultipleQuestionItemResultQuickAdapterV2(List<MultipleQuestionItem> multipleQuestionItems, boolean isShowEdit) {
        super(multipleQuestionItems);
        addItemType(QuestionType.TRUE_FALSE_INPUT.getValue(), R.layout.questionnaire_v2_result_item);
        addItemType(QuestionType.IMAGE.getValue(), R.layout.questionnaire_signature);
        addItemType(QuestionType.RISK_QUESTION_YES_HINT.getValue(), R.layout.questionnaire_v2_risk_result_yes);
        addItemType(QuestionType.RISK_QUESTION_NO_HINT.getValue(), R.layout.questionnaire_v2_risk_result_no);
        this.isShowEdit=isShowEdit;

    }

    /**
     * 数据转换
     */
    private List<MultipleQuestionItem> initData(List<QuestionAndAnswer> questionAndAnswerList) {
        // Wraps each child QuestionAndAnswer in an item for a nested adapter. A null list gives an
        // empty result.
        if (questionAndAnswerList == null) {
            questionAndAnswerList = new ArrayList<>();
        }
        List<MultipleQuestionItem> multipleQuestionItems = new ArrayList<>();
        for (QuestionAndAnswer questionAndAnswer:questionAndAnswerList) {
            multipleQuestionItems.add(new MultipleQuestionItem(questionAndAnswer));
        }
        return multipleQuestionItems;
    }

    /**
     * Returns true as soon as any non-null answer, converted to a string, contains a full-width
     * colon. An empty list gives false.
     */
    private static boolean containsFullWidthColon(List<?> answers) {
        for (Object answer : answers) {
            if (answer != null && String.valueOf(answer).contains("：")) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void convert(BaseViewHolder helper, MultipleQuestionItem item) {
        // Image rows only load the item's URL into the image view and skip the question binding.
        if(item.getItemType()==QuestionType.IMAGE.getValue()){//图片
            Utils.showImage(AppContext.mCtx, item.getUrl(),helper.<ImageView>getView(R.id.iv),0);
            return;
        }
        // Risk-hint rows carry fixed content in their layouts, so there is nothing to bind.
        if(item.getItemType()==QuestionType.RISK_QUESTION_YES_HINT.getValue()||
                item.getItemType()==QuestionType.RISK_QUESTION_NO_HINT.getValue()){
            return;
        }
        TextView  titleTextView=helper.getView(R.id.tv);
        // The number is adapter position + 1 with no header offset, so position 0 shows "1.".
        helper.setText(R.id.tv, (helper.getAdapterPosition() + 1)+"." + item.getQuestionAndAnswer().getQuestion());
        TextView tvAnswer=helper.getView(R.id.tv_answer);
        // When there are child answers, the parent row shows no answer text of its own.
        if(item.getQuestionAndAnswer().getChildAnswers().size()>0){
            tvAnswer.setVisibility(View.GONE);
        }else{
            tvAnswer.setVisibility(View.VISIBLE);
            if(item.getQuestionAndAnswer().getAnswers().size()>0){
                // Answers containing a full-width colon are joined one per line with list2strV2.
                // Other answers go through list2Str.
                if(containsFullWidthColon(item.getQuestionAndAnswer().getAnswers())){
                    tvAnswer.setText(Utils.list2strV2(item.getQuestionAndAnswer().getAnswers(),"\n"));
                }else{
                    tvAnswer.setText(Utils.list2Str(item.getQuestionAndAnswer().getAnswers()));
                }
            }else{
                tvAnswer.setText(Utils.list2Str(item.getQuestionAndAnswer().getAnswers()));
            }
        }

        RecyclerView rvList=helper.getView(R.id.rv_list);
        BaseQuickAdapter baseQuickAdapter=null;
        // Child answers on the item take precedence over those under getAnswersV2. Either set is
        // shown in a nested instance of this adapter without the edit box.
        if (item.getQuestionAndAnswer().getChildAnswers().size()>0) {//子题
            baseQuickAdapter = new MultipleQuestionItemResultQuickAdapterV2(initData(item.getQuestionAndAnswer().getChildAnswers()), false);
        }else if(item.getQuestionAndAnswer().getAnswersV2().getChildAnswers().size()>0){
            baseQuickAdapter = new MultipleQuestionItemResultQuickAdapterV2(initData(item.getQuestionAndAnswer().getAnswersV2().getChildAnswers()), false);
        }
        // Visibility is set in both branches because a recycled row may still show a previous
        // item's list.
        if(baseQuickAdapter!=null){
            rvList.setVisibility(View.VISIBLE);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(baseQuickAdapter);
        }else{
            rvList.setVisibility(View.GONE);
        }

        EditText edt = helper.getView(R.id.edt);

        if(isShowEdit){
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryText));
            // Saved free text appears in the disabled edit box only when it is non-empty.
            if(!TextUtils.isEmpty(item.getQuestionAndAnswer().getContent())){
                helper.setVisible(R.id.edt,true);
                helper.setText(R.id.edt, item.getQuestionAndAnswer().getContent());
                edt.setEnabled(false);
            }else{
                helper.getView(R.id.edt).setVisibility(View.GONE);
            }

        }else{
            titleTextView.setTextColor(mContext.getResources().getColor(R.color.colorFont24));
            helper.getView(R.id.edt).setVisibility(View.GONE);
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        }
        //设置是否显示
        if(item.getQuestionAndAnswer().getChildAnswers().size()>0){
            tvAnswer.setVisibility(View.GONE);
        }else if(AppHelper.isTextViewEmpty(tvAnswer)){
            if( item.getQuestionAndAnswer().getAnswersV2().getChildAnswers().size()==0){
                tvAnswer.setText("--");
                tvAnswer.setVisibility(View.VISIBLE);
            }else{
                tvAnswer.setVisibility(View.GONE);
            }
        }else{
            tvAnswer.setVisibility(View.VISIBLE);
        }
    }

}
