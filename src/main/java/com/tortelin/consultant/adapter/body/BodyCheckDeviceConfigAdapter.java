/*
 * Shows body-check device cards, each with a name and icon. On every bind an item's selected flag
 * is pushed to the card view's selected state, so changing the flag shows only once that row is
 * redrawn.
 */
package com.tortelin.consultant.adapter.body;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BodyCheckDeviceConfigAdapter extends BaseQuickAdapter<BodyCheckDeviceConfigAdapter.DeviceItem, BaseViewHolder> {

    public BodyCheckDeviceConfigAdapter(@Nullable List<DeviceItem> data) {
        super(R.layout.body_check_device_config_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceItem item) {
        helper.setText(R.id.tv_device_name, item.name);
        helper.setImageResource(R.id.iv_device, item.iconRes);
        helper.getView(R.id.rl_card).setSelected(item.selected);
    }

    /**
     * The selected flag starts false. type is stored for callers but is not drawn by convert.
     */
    public static class DeviceItem {
        public String name;
        public String type;
        public int iconRes;
        public boolean selected;

        public DeviceItem(String type, String name, int iconRes) {
            this.type = type;
            this.name = name;
            this.iconRes = iconRes;
        }
    }
}
