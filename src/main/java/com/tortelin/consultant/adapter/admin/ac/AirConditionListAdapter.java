/*
 * Binds each air-conditioner entry to a list row, showing its name and a status dot, label and
 * text opacity chosen from the entry's fields. Rows with control type 2 report only the power
 * switch state. Every other type reports whether the device is online and, when it is, also
 * whether power is on or off.
 */
package com.tortelin.consultant.adapter.admin.ac;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.ac.AirConditionCtrDeviceLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AirConditionListAdapter extends BaseQuickAdapter<AirConditionCtrDeviceLight, BaseViewHolder> {

    public AirConditionListAdapter(List<AirConditionCtrDeviceLight> value) {
        super(R.layout.inteligence_ac_item, value);
    }

    @Override
    public void convert(BaseViewHolder helper, AirConditionCtrDeviceLight item) {
        helper.setText(R.id.tv_name, item.getAirConditionName());
        // Type 2 ignores getOnLine entirely: power on gives a green dot and full opacity, power
        // off gives a grey dot and half opacity.
        if (item.getCtrType() == 2) {
            if (item.getPowerSwitchState()) {
                helper.setBackgroundRes(R.id.v_status, R.drawable.shape_green_2);
                helper.setText(R.id.tv_status, "已开启");
                helper.getView(R.id.tv_name).setAlpha(1f);
                helper.getView(R.id.tv_status).setAlpha(1f);
            } else {
                helper.setBackgroundRes(R.id.v_status, R.drawable.shape_grey_5);
                helper.setText(R.id.tv_status, "未开启");
                helper.getView(R.id.tv_name).setAlpha(0.5f);
                helper.getView(R.id.tv_status).setAlpha(0.5f);
            }
        } else {
            // For other types an online device stays fully opaque even when switched off. Only
            // offline rows are dimmed to 0.5, and their label leaves out the power state.
            if (item.getOnLine()) {
                helper.setBackgroundRes(R.id.v_status, R.drawable.shape_green_2);
                helper.setText(R.id.tv_status, "在线｜" + (item.getPowerSwitchState() ? "开" : "关"));
                helper.getView(R.id.tv_name).setAlpha(1f);
                helper.getView(R.id.tv_status).setAlpha(1f);
            } else {
                helper.setBackgroundRes(R.id.v_status, R.drawable.shape_grey_5);
                helper.setText(R.id.tv_status, "离线");
                helper.getView(R.id.tv_name).setAlpha(0.5f);
                helper.getView(R.id.tv_status).setAlpha(0.5f);
            }
        }
    }
}
