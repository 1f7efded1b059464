/*
 * Binds a list of GuanYuanRptTemplate items to item_my_report rows. Every row gets the same link
 * icon and grey arrow, and only the item's name varies.
 */
package com.tortelin.consultant.adapter.guanyuan;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.guanyuan.GuanYuanRptTemplate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyReportListAdapter extends BaseQuickAdapter<GuanYuanRptTemplate, BaseViewHolder> {
    public MyReportListAdapter(List<GuanYuanRptTemplate> data) {
        super(R.layout.item_my_report, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GuanYuanRptTemplate item) {
        helper.setImageResource(R.id.iv_icon, R.mipmap.ic_my_report_link);
        // A null item shows an empty name instead of throwing on getName.
        helper.setText(R.id.tv_name, item == null ? "" : item.getName());
        helper.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_grey);
    }
}
