/*
 * Shows plain strings in a popup menu list and hides the divider under the last row only.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PopListAdapter(List<String> data) {
        super(R.layout.pop_menu_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);

        // For 4 items, layout position 3 plus 1 equals the count, so only that row's line is
        // hidden.
        if (helper.getLayoutPosition() + 1 == getItemCount()) {
            helper.setVisible(R.id.v_line,false);
        } else {
            helper.setVisible(R.id.v_line,true);
        }
    }
}
