/*
 * Binds a flat list of trainees. Each row shows a two-line name-and-phone label, an avatar and a
 * check icon driven by the item's own selection flag.
 */
package com.tortelin.consultant.adapter.group;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeAllAdapter extends BaseQuickAdapter<LightTrainee,BaseViewHolder> {
    public TraineeAllAdapter(@Nullable List<LightTrainee> data) {
        super(R.layout.item_trainee_all, data);
    }

    @Override
    public void convert(BaseViewHolder holder, LightTrainee item) {
        // The name ends with a newline, so the phone lands on a second line, smaller and not bold.
        holder.setText(R.id.tv_name,new SpanUtils()
                .append(item.getName()+"\n").setBold().setFontSize(15,true)
                .append(item.getPhone()).setFontSize(13,true)
                .create());

        ImageTextView imageTextView=holder.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(),item.getName(),item.getId());

        // The icon only mirrors isSelect, so a change to the flag shows only after the row is
        // rebound.
        if (item.isSelect()){
            holder.setImageResource(R.id.iv_check,R.mipmap.ic_check_true_2);
        }else {
            holder.setImageResource(R.id.iv_check,R.mipmap.ic_check_false_2);
        }
    }
}
