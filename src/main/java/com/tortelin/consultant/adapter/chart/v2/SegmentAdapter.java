/*
 * Renders a list of segment labels in which only the row at selectPos shows its highlighted
 * overlay text.
 */
package com.tortelin.consultant.adapter.chart.v2;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SegmentAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Compared with the adapter position on each bind, so after changing it the caller has to
     * rebind the rows to move the highlight.
     */
    public int selectPos=0;

    public SegmentAdapter(List<String> data,int selectPos) {
        super(R.layout.item_segment_list_item, data);
        this.selectPos=selectPos;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_segment,item);
        helper.setText(R.id.tv_segment_selected,item);
        // Both text views always hold the same label, and only the overlay's visibility changes,
        // so exactly the row at position selectPos looks selected.
        helper.setVisible(R.id.tv_segment_selected,helper.getAdapterPosition()==selectPos);
    }
}
