/*
 * Shows each string in a dialog_select_item row, with a divider under every row except the last.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogSelectAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public DialogSelectAdapter(List<String> data) {
        super(R.layout.dialog_select_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item);
        View vLine=helper.getView(R.id.v_line);
        // The last row is found by comparing against the data list's size. Both branches set the
        // visibility because holders are reused.
        if (helper.getAdapterPosition()==getData().size()-1) {
            vLine.setVisibility(View.GONE);
        }else{
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
