/*
 * Binds worktop menu items to an icon and a title, removing parts of the title text before it is
 * shown.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.worktop.WorktopChildItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorktopChildAdapter extends BaseQuickAdapter<WorktopChildItem, BaseViewHolder> {

    public WorktopChildAdapter(List<WorktopChildItem> data) {
        super(R.layout.item_worktop_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WorktopChildItem item) {
        // Every "1" character and every "总店" is removed, so 总店会员1 shows 会员, and a title containing
        // 10 would show 0.
        helper.setText(R.id.tv, item.getTitle().replace("1", "").replace("总店", ""));
        helper.setImageResource(R.id.iv, item.getResId());
    }
}
