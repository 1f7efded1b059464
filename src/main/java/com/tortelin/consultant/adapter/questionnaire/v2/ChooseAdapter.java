/*
 * Draws the options of one question and marks each one as checked when its text appears in the
 * answers of questionAndAnswer. itemType picks the ic_check_false and ic_checkbox_true_4 icons for
 * SINGLE, SINGLE_INPUT, TRUE_FALSE and TRUE_FALSE_INPUT, and the _3 checkbox icons for any other
 * type. When showOtherChoice is set, the last row is drawn as a "+" entry with no check icon. A
 * choice with child items gets a nested MultipleQuestionItemQuickAdapterV2 list that is visible
 * only while that choice is selected.
 */
package com.tortelin.consultant.adapter.questionnaire.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.questionnaire.Choice;
import com.tortelin.consultant.domain.questionnaire.QuestionAndAnswer;
import com.tortelin.consultant.domain.questionnaire.QuestionHint;
import com.tortelin.consultant.enums.QuestionType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ChooseAdapter extends BaseQuickAdapter<Choice, BaseViewHolder> {

    public QuestionAndAnswer questionAndAnswer;
    public int itemType = 0;
    public boolean showOtherChoice = false;
    public QuestionHint questionHint;


    public ChooseAdapter(List<Choice> data, QuestionAndAnswer answer, int itemType, QuestionHint questionHint, boolean showOtherChoice) {
        super(R.layout.questionnaire_v2_select_item, data);
        this.questionAndAnswer = answer;
        this.itemType = itemType;
        this.questionHint = questionHint;
        this.showOtherChoice = showOtherChoice;
    }


    @Override
    public void convert(BaseViewHolder helper, Choice item) {
        TextView textView = helper.getView(R.id.tv);
        ImageView imageView = helper.getView(R.id.iv_check_status);
        RecyclerView rv = helper.getView(R.id.rv);
        // The nested list is hidden first so that a recycled row does not keep a previous row's
        // visible child list.
        rv.setVisibility(View.GONE);
        // The last row is found by position: with 4 choices, position 3 satisfies 3 + 1 == 4 and
        // becomes the "+" entry.
        if (showOtherChoice && (helper.getAdapterPosition() + 1) == mData.size()) { //最后一项为“其他”选项
            imageView.setVisibility(View.GONE);
            textView.setText("+" + item.getChoice());
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont14, textView);
        } else {
            // The text colour is set on both branches so that a recycled view never keeps the grey
            // colour of the "+" entry.
            textView.setTextColor(mContext.getResources().getColor(R.color.colorFont24));

            imageView.setVisibility(View.VISIBLE);
            textView.setText(item.getChoice());

            MultipleQuestionItemQuickAdapterV2 mqAdapter = null;
            // A new nested adapter is built on every bind when children exist. A row without
            // children keeps whatever adapter its recycled RecyclerView had, but that list stays
            // hidden because mqAdapter is null.
            if (item.getChildList() != null && item.getChildList().size() > 0) {

                mqAdapter = new MultipleQuestionItemQuickAdapterV2(MultipleQuestionItemQuickAdapterV2.initData(item.getChildList()), false);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(mqAdapter);
            }
            if (questionAndAnswer != null) {
                // Selection is matched by choice text, so two choices with the same text show as
                // selected together.
                if (questionAndAnswer.getAnswers().contains(item.getChoice())) {//哪些选项是被选中，就显示那个
                    if (itemType == QuestionType.SINGLE.getValue() || itemType == QuestionType.SINGLE_INPUT.getValue() || itemType == QuestionType.TRUE_FALSE.getValue() || itemType == QuestionType.TRUE_FALSE_INPUT.getValue()) {
                        imageView.setImageResource(R.mipmap.ic_checkbox_true_4);
                    } else {
                        imageView.setImageResource(R.mipmap.ic_checkbox_true_3);
                    }
                    if (mqAdapter != null) {
                        rv.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (itemType == QuestionType.SINGLE.getValue() || itemType == QuestionType.SINGLE_INPUT.getValue() || itemType == QuestionType.TRUE_FALSE.getValue() || itemType == QuestionType.TRUE_FALSE_INPUT.getValue()) {
                        imageView.setImageResource(R.mipmap.ic_check_false);

                    } else {
                        imageView.setImageResource(R.mipmap.ic_checkbox_false_3);
                    }
                    rv.setVisibility(View.GONE);
                }
            } else {
                // A null questionAndAnswer draws every option unchecked with its nested list
                // hidden.
                if (itemType == QuestionType.SINGLE.getValue() || itemType == QuestionType.SINGLE_INPUT.getValue() || itemType == QuestionType.TRUE_FALSE.getValue() || itemType == QuestionType.TRUE_FALSE_INPUT.getValue()) {

                    imageView.setImageResource(R.mipmap.ic_check_false);
                } else {
                    imageView.setImageResource(R.mipmap.ic_checkbox_false_3);

                }
                rv.setVisibility(View.GONE);
            }


        }

    }


}
