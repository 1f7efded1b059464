/*
 * Lists trainees with name, phone and avatar, and shows a single checkbox selection by adapter
 * position. The host sets selectPosition, which redraws every row so that only the matching one
 * shows the selected icon. Clicks on the checkbox are reported through the adapter's child-click
 * listener rather than handled here.
 */
package com.tortelin.consultant.adapter;

import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddTraineeChildAdapter extends BaseQuickAdapter<LightTrainee, BaseViewHolder>
{
    /**
     * -1 matches no row, so nothing shows as selected until setSelectPosition is called.
     */
    public int selectPosition = -1;

    public AddTraineeChildAdapter(List<LightTrainee> lines)
    {
        super(R.layout.activity_add_trainee_child_item, lines);
    }

    public int getSelectPosition()
    {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition)
    {
        this.selectPosition = selectPosition;
        // Full redraw so that the previously selected row also goes back to the unchecked icon.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LightTrainee lightTrainee)
    {
        ImageView checkbox = baseViewHolder.getView(R.id.iv_check);

        // Compared with the holder's adapter position, not with an index into the data list.
        if (selectPosition == baseViewHolder.getAdapterPosition())
        {
            checkbox.setImageResource(R.mipmap.ic_checkbox_selected);
        }
        else
        {
            checkbox.setImageResource(R.mipmap.ic_check_false);
        }

        baseViewHolder.setText(R.id.tv_name, lightTrainee.getTraineeName());
        baseViewHolder.setText(R.id.tv_phone, lightTrainee.getPhone());

        ImageTextView itt = baseViewHolder.getView(R.id.itv);
        itt.setImage(lightTrainee.getPhoto(), lightTrainee.getTraineeName(), lightTrainee.getId());

        baseViewHolder.addOnClickListener(R.id.iv_check);


    }
}
