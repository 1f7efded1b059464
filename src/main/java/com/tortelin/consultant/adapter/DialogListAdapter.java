/*
 * Shows each string in the tv view of an item_text row; the adapter itself attaches no click
 * handling.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public DialogListAdapter(List<String> data) {
        super(R.layout.item_text, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv, item);
    }
}
