/*
 * Lists lamp relays as numbered rows showing venue name and serial number, an on/off switch icon,
 * and a type label.
 */
package com.tortelin.consultant.adapter.admin.light;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.light.LampRelayInfoLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 灯光详情适配器组件
 * 
 * 功能：
 * - 展示灯光详情列表
 * - 支持灯光状态显示
 * 
 * 技术：
 * - 继承 BaseQuickAdapter
 * 
 * @see BaseQuickAdapter
 */
public class LightDetailAdapter extends BaseQuickAdapter<LampRelayInfoLight,BaseViewHolder> {
    public LightDetailAdapter(List<LampRelayInfoLight> data) {
        super(R.layout.light_detail_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, LampRelayInfoLight item) {
        int pos = helper.getAdapterPosition();
        // The number is the adapter position plus one, so the first row shows 1.
        helper.setText(R.id.tv_num,(pos+1)+"");
        helper.setText(R.id.tv_info,item.getGroundName()+"/"+item.getSerialNumber());
        if (item.getOnOffStatus()) {
            helper.setImageResource(R.id.iv_switch,R.mipmap.ic_switch_true);
        } else {
            helper.setImageResource(R.id.iv_switch,R.mipmap.ic_switch_false);
        }
        // The type label is shown only for lamp type 2.
        helper.setVisible(R.id.tv_light_type,item.getLampType() == 2);
    }
}
