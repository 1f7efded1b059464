/*
 * Fills each questionnaire history row with its title and a date line built through AppHelper.
 */
package com.tortelin.consultant.adapter.admin.questionnaire;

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
    public void convert(BaseViewHolder helper, QuestionnaireLight item) {
        // Only a null title is replaced by the fallback text; an empty title stays empty.
        String title = item.getTitle() == null ? "调查问卷" : item.getTitle();
        // sets the title and starts the date text
        StringBuilder builder = AppHelper.setTextAndNewBuilder(helper, R.id.tv_name, title, "完成于");
        // getName() is appended right after the prefix, with no separator added.
        builder = builder.append(item.getName());
        helper.setText(R.id.tv_date, builder.toString());
    }
}
