/*
 * Lists BLE scan results by device name and marks one row as chosen with a checked box. The chosen
 * row is held as a position in selectPos, and changing it redraws every row so the old checkmark
 * clears.
 */
package com.tortelin.consultant.adapter.ble;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class BleDeviceAdapter extends BaseQuickAdapter<ScanResult, BaseViewHolder> {

    /**
     * At -1 no adapter position matches, so no row is checked until setSelectPos is called.
     */
    public int selectPos = -1;

    public BleDeviceAdapter(List<ScanResult> data) {
        super(R.layout.ble_device_item, data);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, ScanResult item) {
        helper.setText(R.id.tv_name, item.getDevice().getName());
        if (helper.getAdapterPosition() == selectPos) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_checkbox_true);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_checkbox_false);
        }
    }
}
