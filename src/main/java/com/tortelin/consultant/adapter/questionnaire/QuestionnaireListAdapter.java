/*
 * Lists finished questionnaires, one questionnaire_history_list_item row per QuestionnaireLight.
 */
package com.tortelin.consultant.adapter.questionnaire;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.questionnaire.QuestionnaireLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class QuestionnaireListAdapter extends BaseQuickAdapter<QuestionnaireLight, BaseViewHolder> {


    public QuestionnaireListAdapter(List<QuestionnaireLight> data) {
        super(R.layout.questionnaire_history_list_item, data);
    }


    @Override
    public void convert(BaseViewHolder helper, QuestionnaireLight lightItem) {
        // A null title falls back to "调查问卷" and is passed to setTextAndNewBuilder together with
        // tv_name. The returned builder, which starts with "完成于", gets getName appended and goes
        // into tv_date.
        helper.setText(R.id.tv_date, AppHelper.setTextAndNewBuilder(helper, R.id.tv_name, lightItem.getTitle() == null ? "调查问卷" : lightItem.getTitle(), "完成于").append(lightItem.getName()).toString());
    }


}
