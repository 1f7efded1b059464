/*
 * Lists access-gate devices, each with its name and an online or offline indicator.
 */
package com.tortelin.consultant.adapter.admin.light;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.light.CenterAccessAppSetting;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 门禁设备适配器组件
 * 
 * 功能：
 * - 展示门禁设备列表
 * - 显示门禁设备在线/离线状态
 * 
 * 技术：
 * - 继承 BaseQuickAdapter
 * 
 * @see BaseQuickAdapter
 */
public class GateDeviceAdapter extends BaseQuickAdapter<CenterAccessAppSetting, BaseViewHolder> {
    public GateDeviceAdapter(List<CenterAccessAppSetting> data) {
        super(R.layout.inteligence_gate_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterAccessAppSetting item) {
        helper.setText(R.id.tv_name, item.getDeviceName());
        // Only status 1 counts as online; any other value, such as 0 or an unknown code, takes the
        // offline branch. Each branch sets the dot, the text and the door icon, so a recycled row
        // never keeps the other state.
        if (item.getStatus() == 1) {
            helper.setBackgroundRes(R.id.v_status, R.drawable.shape_green_2);
            helper.setText(R.id.tv_status, "在线");
            helper.setImageResource(R.id.iv_open_door, R.mipmap.ic_open_door_online);
        }else {
            helper.setBackgroundRes(R.id.v_status, R.drawable.shape_grey_5);
            helper.setText(R.id.tv_status, "离线");
            helper.setImageResource(R.id.iv_open_door, R.mipmap.ic_open_door_offline);
        }

    }
}
