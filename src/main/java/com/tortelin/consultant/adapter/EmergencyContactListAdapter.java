/*
 * Binds each TraineeRelationLinker to an emergency_contact_item row showing relation, name and
 * phone, with a marker only for emergency contacts.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.emergencyContact.TraineeRelationLinker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmergencyContactListAdapter extends BaseQuickAdapter<TraineeRelationLinker, BaseViewHolder> {

    public EmergencyContactListAdapter(List<TraineeRelationLinker> data) {
        super(R.layout.emergency_contact_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeRelationLinker item) {
        helper.setVisible(R.id.tv_emergency_contact, item.isEmergencyContact());
        helper.setText(R.id.tv_relation, item.getRelationSubTypeStr());
        helper.setText(R.id.tv_name, item.getLinkerName());
        helper.setText(R.id.tv_phone, item.getPhone());

        // Registering both ids sends taps to BaseQuickAdapter's item-child click listener, where
        // the host tells the call icon from the whole row by view id.
        helper.addOnClickListener(R.id.iv_call).addOnClickListener(R.id.rl);

    }
}
