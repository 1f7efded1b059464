/*
 * Binds each string into the name text of a plain choice row, with no selection state kept.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectSingleAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectSingleAdapter2(List<String> data) {
        super(R.layout.dialog_choose_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
