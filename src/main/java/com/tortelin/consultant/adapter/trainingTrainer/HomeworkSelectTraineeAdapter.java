/*
 * Turns each trainee candidate into a selectable row with avatar, name and a check icon that
 * mirrors the item's selected flag. It uses the studio schedule trainee-selection layout.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.TraineeDetailWithCards;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeworkSelectTraineeAdapter extends BaseQuickAdapter<TraineeDetailWithCards, BaseViewHolder> {

    public HomeworkSelectTraineeAdapter(List<TraineeDetailWithCards> data) {
        super(R.layout.studio_schedule_select_trainee_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeDetailWithCards item) {
        helper.setText(R.id.tv_name,item.getTraineeName());
        //头像处理
        ImageTextView riv_head = helper.getView(R.id.riv_head);
        riv_head.setImage(item.getPhoto(),item.getTraineeName(),item.getTraineeId());
        // The flag is read only here when binding, so a changed selection appears only after the
        // row is bound again. Both icons are set so recycled rows never keep a stale check.
        if(item.isSelected()){
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_true_2);
        }else{
            helper.setImageResource(R.id.iv_check,R.mipmap.ic_check_false_2);
        }

    }
}
