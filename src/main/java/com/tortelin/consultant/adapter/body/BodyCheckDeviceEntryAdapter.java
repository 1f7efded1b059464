/*
 * Draws each BodyCompositionFragment device entry as an icon and a name, with a Bluetooth badge
 * only for entries whose showBluetoothBadge is set.
 */
package com.tortelin.consultant.adapter.body;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.bodyCheck.BodyCompositionFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BodyCheckDeviceEntryAdapter extends BaseQuickAdapter<BodyCompositionFragment.BodyCheckDeviceEntry, BaseViewHolder> {

    public BodyCheckDeviceEntryAdapter(@Nullable List<BodyCompositionFragment.BodyCheckDeviceEntry> data) {
        super(R.layout.body_check_device_entry_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BodyCompositionFragment.BodyCheckDeviceEntry item) {
        helper.setImageResource(R.id.iv_icon, item.iconResId);
        helper.setText(R.id.tv_name, item.name);
        // A hidden badge is made invisible rather than gone, so every row keeps the badge's space.
        helper.setVisible(R.id.iv_bluetooth_badge, item.showBluetoothBadge);
    }
}
