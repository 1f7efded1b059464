/*
 * Lists locker groups by title, one inteligence_locker_item row per LockerList, with tv_name as
 * the only bound view.
 */
package com.tortelin.consultant.adapter.admin.light;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.locker.LockerList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 更衣柜列表适配器组件
 * 
 * 功能：
 * - 展示更衣柜列表
 * 
 * 技术：
 * - 继承 BaseQuickAdapter
 * 
 * @see BaseQuickAdapter
 */
public class LockerListAdapter extends BaseQuickAdapter<LockerList,BaseViewHolder> {
    public LockerListAdapter(List<LockerList> data) {
        super(R.layout.inteligence_locker_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, LockerList item) {
        helper.setText(R.id.tv_name,item.getTitle());
    }
}
