/*
 * Renders a row of segment labels. Each row holds the same text in a plain view and in a
 * selected-style view, and only the row at selectPos shows the selected one.
 */
package com.tortelin.consultant.adapter.admin.dataChart;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SegmentAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * selectPos is read during convert, so changing it affects only rows that are bound again
     * afterwards.
     */
    public int selectPos = 0;
    public SegmentAdapter(List<String> list, int selectPos) {
        super(R.layout.item_segment_list_item, list);
        this.selectPos = selectPos;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_segment, item);
        helper.setText(R.id.tv_segment_selected, item);
        // Every other row hides its selected-style view, so exactly the row at selectPos shows it.
        helper.setVisible(R.id.tv_segment_selected, (helper.getAdapterPosition() == selectPos));
    }
}
