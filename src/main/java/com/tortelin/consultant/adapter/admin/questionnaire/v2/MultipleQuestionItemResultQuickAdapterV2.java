/*
 * Shows submitted questionnaire answers as rows, with one layout for signature images and one for
 * question results. A question row numbers itself and shows its answers, or hides them in favor of
 * a nested list. That nested list is a new instance of this adapter built from the child answers,
 * so nesting recurses through convert as deep as the data goes. Nested instances get isShowEdit
 * false, which dims the question text and hides the supplementary box and divider.
 */
package com.tortelin.consultant.adapter.admin.questionnaire.v2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.admin.questionnaire.MultipleQuestionItem;
import com.tortelin.consultant.domain.admin.questionnaire.QuestionAndAnswer;
import com.tortelin.consultant.enums.QuestionType;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class MultipleQuestionItemResultQuickAdapterV2 extends BaseMultiItemQuickAdapter<MultipleQuestionItem, BaseViewHolder> {
    /**
     * Read on every bind. When true, a non-empty supplementary content field appears as a disabled
     * EditText.
     */
    public boolean isShowEdit = true;

    public MultipleQuestionItemResultQuickAdapterV2(List<MultipleQuestionItem> data,boolean isShowEdit) {
        super(data);
        addItemType(QuestionType.TRUE_FALSE_INPUT.getValue(), R.layout.questionnaire_v2_result_item);
        addItemType(QuestionType.IMAGE.getValue(), R.layout.questionnaire_signature);
        this.isShowEdit = isShowEdit;
    }

    /**
     * Wraps each QuestionAndAnswer in a MultipleQuestionItem, in order; a null list yields an
     * empty result.
     */
    private List<MultipleQuestionItem> initData(List<QuestionAndAnswer> list) {
        if (list == null)
            list = new ArrayList<>();
        List<MultipleQuestionItem> childList = new ArrayList<>();
        for (QuestionAndAnswer qAndA : list) {
            MultipleQuestionItem item = new MultipleQuestionItem(qAndA);
            childList.add(item);
        }
        return childList;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleQuestionItem item) {
        int adapterPos = helper.getAdapterPosition();
        if (item.getItemType() == QuestionType.IMAGE.getValue()) {//签名
            Utils.showImage(AppContext.mCtx, item.getUrl(), (ImageView) helper.getView(R.id.iv), 0);
        } else {
            TextView tv = helper.getView(R.id.tv);
            // Numbering uses the adapter position, so rows of every type count: the third row
            // shows 3. even if an earlier row is a signature.
            String index = (adapterPos + 1) + ".";
            helper.setText(R.id.tv, index + item.getQuestionAndAnswer().getQuestion());

            //答案
            TextView tvAnswer = helper.getView(R.id.tv_answer);

            if (item.getQuestionAndAnswer().getChildAnswers().size() > 0) {
                tvAnswer.setText("");
                tvAnswer.setVisibility(View.GONE);
            } else {
                tvAnswer.setVisibility(View.VISIBLE);
                if (item.getQuestionAndAnswer().getAnswers().size() > 0) {
                    // Only the first answer is checked. If it contains a full-width colon, all
                    // answers are joined with line breaks by list2strV2; otherwise list2Str
                    // formats them.
                    if (item.getQuestionAndAnswer().getAnswers().get(0).contains("：")) {
                        tvAnswer.setText(Utils.list2strV2(item.getQuestionAndAnswer().getAnswers(), "\n"));
                    } else {
                        tvAnswer.setText(Utils.list2Str(item.getQuestionAndAnswer().getAnswers()));
                    }
                } else {
                    tvAnswer.setText(Utils.list2Str(item.getQuestionAndAnswer().getAnswers()));
                }
            }

            //问题List
            RecyclerView rv = helper.getView(R.id.rv_list);
            // childAnswers take priority over the answersV2 child answers; when neither has
            // entries, the nested list is hidden.
            MultipleQuestionItemResultQuickAdapterV2 adapter = null;
            if (item.getQuestionAndAnswer().getChildAnswers().size() > 0) {//如果有子问题则显示子问题
                adapter = new MultipleQuestionItemResultQuickAdapterV2(initData(item.getQuestionAndAnswer().getChildAnswers()),false);
            } else {//显示二级问题
                if (item.getQuestionAndAnswer().getAnswersV2().getChildAnswers().size() > 0) {
                    adapter = new MultipleQuestionItemResultQuickAdapterV2(initData(item.getQuestionAndAnswer().getAnswersV2().getChildAnswers()),false);
                }
            }

            if (adapter != null) {
                rv.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are set on every bind, so a recycled row
                // never keeps the previous item's nested list.
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.setAdapter(adapter);
            } else {
                rv.setVisibility(View.GONE);
            }

            if (isShowEdit){
                tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryText));
                //补充
                if (!TextUtils.isEmpty(item.getQuestionAndAnswer().getContent())) {
                    helper.setVisible(R.id.edt, true);
                    helper.setText(R.id.edt, item.getQuestionAndAnswer().getContent());
                    ((EditText) helper.getView(R.id.edt)).setEnabled(false);
                } else {
                    helper.getView(R.id.edt).setVisibility(View.GONE);
                }
            }else {
                tv.setTextColor(mContext.getResources().getColor(R.color.colorFont36));
                helper.getView(R.id.edt).setVisibility(View.GONE);
                helper.getView(R.id.v_line).setVisibility(View.GONE);
            }

            //答案
            if (AppHelper.isTextViewEmpty(tvAnswer)) {
                if (item.getQuestionAndAnswer().getAnswersV2() == null
                        || item.getQuestionAndAnswer().getAnswersV2().getChildAnswers().size() == 0) {
                    tvAnswer.setText("--");
                    tvAnswer.setVisibility(View.VISIBLE);
                } else {
                    tvAnswer.setVisibility(View.GONE);
                }
            } else {
                tvAnswer.setVisibility(View.VISIBLE);
            }
        }
    }
}
