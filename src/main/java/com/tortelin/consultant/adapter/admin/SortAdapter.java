/*
 * Shows each string of the list as the text of tv in the item_private_course_sort layout, one row
 * per string, with no click or selection logic.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SortAdapter(List<String> data) {
        super(R.layout.item_private_course_sort, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
