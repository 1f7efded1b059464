/*
 * Shows device or venue type names, each with an icon picked from the name's text, falling back to
 * a generic icon.
 */
package com.tortelin.consultant.adapter.admin.light;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 设备类型选择适配器组件
 * 
 * 功能：
 * - 展示设备类型列表
 * - 按类型名称显示对应图标
 * 
 * 技术：
 * - 继承 BaseQuickAdapter
 * 
 * @see BaseQuickAdapter
 */
public class ChooseDeviceTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChooseDeviceTypeAdapter(List<String> data) {
        super(R.layout.inteligence_choose_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
        // The first five names must match exactly; after them, sport names match by substring, so
        // "室内羽毛球" gets the badminton icon. Order settles overlaps: a name containing both 篮球 and
        // 足球 gets the basketball icon. A null item throws NullPointerException here.
        if (item.equals("智能门禁")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_gate);
        } else if (item.equals("智能灯控")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_device_light);
        } else if (item.equals("智能更衣柜")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_locker);
        } else if (item.equals("门禁密码")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_menu_password_manage);
        } else if (item.equals("智能空调")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_menu_password_manage);
        } else if (item.contains("羽毛球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_badminton_menu);
        } else if (item.contains("篮球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_basketball_menu);
        } else if (item.contains("足球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_football_menu);
        } else if (item.contains("乒乓")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_pingpong_menu);
        } else if (item.contains("网球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_tennis_menu);
        } else if (item.contains("排球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_volleyball_menu);
        }else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_other_menu);
        } 
    }
}
