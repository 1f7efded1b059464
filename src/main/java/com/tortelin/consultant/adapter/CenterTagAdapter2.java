/*
 * Lists tags with a check icon and a divider, and supports two ways of selecting. The first is
 * each tag's own selected flag, read back through getSelectData and getSelectDataId. The second,
 * when isSingle is set, is one adapter position held in selectPos. A row shows checked if either
 * applies, but position selection never writes the flags, so it does not appear in the getters'
 * results.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CenterTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CenterTagAdapter2 extends BaseQuickAdapter<CenterTag, BaseViewHolder>
{
    /**
     * -1 matches no position.
     */
    public int selectPos = -1;
    public boolean isSingle = false;

    public CenterTagAdapter2(List<CenterTag> datas) {
        super(R.layout.activity_tag_item, datas);
    }

    public CenterTagAdapter2(List<CenterTag> datas, boolean isSingle) {
        super(R.layout.activity_tag_item, datas);
        this.isSingle = isSingle;
    }

    public List<CenterTag> getSelectData()
    {
        List<CenterTag> list = new ArrayList<>();
        for(CenterTag centerTag : mData){
            if(centerTag.isSelected()){
                list.add(centerTag);
            }
        }
        return list;
    }

    public List<Long> getSelectDataId()
    {
        List<Long> list = new ArrayList<>();
        for(CenterTag centerTag : mData){
            if(centerTag.isSelected()){
                // Collects each selected tag's getId value in list order, not its getTagId.
                list.add(centerTag.getId());
            }
        }
        return list;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos){
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CenterTag centerTag)
    {
        baseViewHolder.setText(R.id.tv_tag, centerTag.getTagName());
        // Example: with isSingle true and selectPos 2, row 2 shows checked even when its flag is
        // false. With isSingle false, selectPos has no effect.
        if((isSingle && baseViewHolder.getAdapterPosition() == selectPos)
                || centerTag.isSelected()){
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_checkbox_true);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.ic_checkbox_false);
        }

        // Only the row at the last data index hides its divider. Both branches are set because
        // views are reused.
        if(baseViewHolder.getAdapterPosition() == mData.size() - 1){
            baseViewHolder.setVisible(R.id.v_line, false);
        } else {
            baseViewHolder.setVisible(R.id.v_line, true);
        }
    }
}
