/*
 * Displays each Course as a button in the shared sale consultant item layout, highlighted when the
 * course is selected. No click handling is attached here, so selection changes must come from
 * outside, followed by a refresh.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.Course;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCourseAdapter extends BaseQuickAdapter<Course,BaseViewHolder> {
    public SelectCourseAdapter(List<Course> data) {
        super(R.layout.item_sale_consultatnt, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final Course item) {
        BtnCheckBox btn_sale_consultant = helper.getView(R.id.btn_sale_consultant);
        btn_sale_consultant.setText(item.getName());
        // Both branches are needed because a recycled button keeps its last highlight.
        if(item.isSelected()){
            btn_sale_consultant.setHighlight(true);
        }else{
            btn_sale_consultant.setHighlight(false);
        }
    }
}
