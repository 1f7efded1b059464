/*
 * Shows proposed members with name, phone and avatar, plus an optional single check mark.
 * selectPos holds the adapter position of the checked row. setSelectPos stores it and rebinds all
 * rows, so the old row reverts to the empty box.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectPreTraineeAdapter extends BaseQuickAdapter<ProposedMemberLight, BaseViewHolder> {

    /**
     * -1 means no row is checked, since no adapter position equals it.
     */
    public int selectPos = -1;
    public boolean isShowCheck = true;//是否显示勾选框

    public SelectPreTraineeAdapter(List<ProposedMemberLight> data, boolean isShowCheck) {
        super(R.layout.select_trainee_item, data);
        this.isShowCheck = isShowCheck;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, ProposedMemberLight item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_phone, item.getPhone());
        ((ImageTextView) holder.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getName(), item.getId());
        if (isShowCheck) {
            // Selection is tied to the holder's adapter position, not to the item. Inserting or
            // removing rows therefore changes which member appears checked.
            if (selectPos == holder.getAdapterPosition()) {
                holder.setImageResource(R.id.iv_check, R.mipmap.ic_check);
            } else {
                holder.setImageResource(R.id.iv_check, R.mipmap.ic_checkbox_false);
            }
        } else {
            // With checks disabled, the icon is set GONE, so it takes no space in the row.
            holder.getView(R.id.iv_check).setVisibility(View.GONE);
        }

    }
}
