/*
 * Fills activity_schedule_group_item rows with a trainee's avatar, name, phone and creation date.
 * When subscribeType is 1, the status column shows a one-based row number; for any other type it
 * is blank.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.CourseAlternateVO;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseAlternateListAdapter extends BaseQuickAdapter<CourseAlternateVO,BaseViewHolder> {
    /**
     * Set once by the constructor; only the value 1 changes what convert shows.
     */
    public int subscribeType = 0;
    public CourseAlternateListAdapter(List<CourseAlternateVO> data ,int subscribeType) {
        super(R.layout.activity_schedule_group_item, data);
        this.subscribeType = subscribeType;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseAlternateVO item) {
        ImageTextView image = (ImageTextView) helper.getView(R.id.riv_head);
        image.setImage(item.getTraineePhoto(),item.getTraineeName(),item.getTraineeId());

        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_phone,item.getTraineePhone());
        helper.setText(R.id.tv_consultant, item.getCreateDate());
        if(this.subscribeType == 1) {
            // getAdapterPosition is zero-based, so the first row reads "1".
            helper.setText(R.id.tv_sign_status , (helper.getAdapterPosition()+1)+"" );
        } else {
            // Cleared so a recycled holder does not keep a number from an earlier bind.
            helper.setText(R.id.tv_sign_status , "" );
        }

        // The proposal mark stays hidden in this list.
        helper.setVisible(R.id.iv_propose_mark,false);
    }
}
