/*
 * Lists lamp-control devices, binding only each device's name into a light_list_item row.
 */
package com.tortelin.consultant.adapter.admin.light;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.light.LampCtrDevice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 灯光列表适配器组件
 * 
 * 功能：
 * - 展示灯光设备列表
 * 
 * 技术：
 * - 继承 BaseQuickAdapter
 * 
 * @see BaseQuickAdapter
 */
public class LightListAdapter extends BaseQuickAdapter<LampCtrDevice,BaseViewHolder> {
    public LightListAdapter(List<LampCtrDevice> data) {
        super(R.layout.light_list_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, LampCtrDevice item) {
        helper.setText(R.id.tv_name,item.getDeviceName());
    }
}
