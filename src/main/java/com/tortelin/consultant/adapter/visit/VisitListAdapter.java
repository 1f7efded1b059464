package com.tortelin.consultant.adapter.visit;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;

import java.util.List;

/**
 * Visit records (visit_list_item): member name and check-in time; the red dot marks a visit that
 * has not been confirmed yet.
 */
public class VisitListAdapter extends BaseQuickAdapter<ProposedMemberCheckInRecordLight, BaseViewHolder> {

    public VisitListAdapter(List<ProposedMemberCheckInRecordLight> data) {
        super(R.layout.visit_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProposedMemberCheckInRecordLight item) {
        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_time, item.getCheckInTime());
        helper.setVisible(R.id.v_red, TextUtils.isEmpty(item.getConfirmTime()));
    }
}
