/*
 * Shows each sale course as a plain name row in the shared course item layout.
 */
package com.tortelin.consultant.adapter.saleCourse;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.saleCourse.SaleCourse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCourseAdapter extends BaseQuickAdapter<SaleCourse, BaseViewHolder> {
    public SelectCourseAdapter(List<SaleCourse> data) {
        super(R.layout.item_course, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SaleCourse item) {
        helper.setText(R.id.tv_name, item.getName());
        // The layout's colour view is hidden for every row; this adapter never fills it.
        helper.setVisible(R.id.tv_color, false);
    }
}
