/*
 * Binds each field type in a selection list to its name and to a menu icon chosen by matching
 * sport names in the type text, with a generic icon as the fallback.
 */
package com.tortelin.consultant.adapter.admin.ground;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.ground.GroundType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroundListAdapter extends BaseQuickAdapter<GroundType, BaseViewHolder> {

    public GroundListAdapter(List<GroundType> data) {
        super(R.layout.inteligence_choose_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroundType item) {
        helper.setText(R.id.tv, item.getName());
        // Uses the same ordered substring test as the field detail grid, but with menu icons. The
        // first match wins, and getTypeStr must be non-null because contains is called on it.
        if (item.getTypeStr().contains("羽毛球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_badminton_menu);
        } else if (item.getTypeStr().contains("篮球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_basketball_menu);
        } else if (item.getTypeStr().contains("足球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_football_menu);
        } else if (item.getTypeStr().contains("乒乓")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_pingpong_menu);
        } else if (item.getTypeStr().contains("网球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_tennis_menu);
        } else if (item.getTypeStr().contains("排球")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_volleyball_menu);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_ground_other_menu);
        }
    }
}
