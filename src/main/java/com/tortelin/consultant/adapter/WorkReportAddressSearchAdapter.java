/*
 * Binds proposed-member search results to address rows, showing the name, the assigned consultant
 * after a fixed label prefix, and the address.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkReportAddressSearchAdapter extends BaseQuickAdapter<ProposedMemberLight, BaseViewHolder> {
    public WorkReportAddressSearchAdapter(List<ProposedMemberLight> data) {
        super(R.layout.activity_data_chart_work_address_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProposedMemberLight item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_consultant_name, "会籍：" + item.getConsultantName());
        // StringUtils.isEmpty decides when the no-address placeholder replaces the stored address.
        helper.setText(R.id.tv_address,
                StringUtils.isEmpty(item.getAddress()) ? "暂无地址" : item.getAddress());
    }
}
