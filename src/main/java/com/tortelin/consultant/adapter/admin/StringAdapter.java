/*
 * Binds each string to tv_str in the item_str layout, one row per list entry, with nothing else.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringAdapter(List<String> data) {
        super(R.layout.item_str, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_str, item);
    }
}
