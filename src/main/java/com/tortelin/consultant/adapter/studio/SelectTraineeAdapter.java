/*
 * Renders trainees as a pick list with an avatar, a name and a check icon. The icon follows
 * isSelected only when the row is bound, so a changed flag shows after that row is redrawn.
 */
package com.tortelin.consultant.adapter.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectTraineeAdapter extends BaseQuickAdapter<CenterTraineeLight, BaseViewHolder> {

    public SelectTraineeAdapter(List<CenterTraineeLight> dataList) {
        super(R.layout.studio_schedule_select_trainee_item, dataList);
    }

    //控制加载的布局
    @Override
    public void convert(final BaseViewHolder helper, final CenterTraineeLight light) {
        helper.setText(R.id.tv_name, light.getTraineeName());
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(light.getPhoto(), light.getTraineeName(), light.getTraineeId());
        // Only the icon depends on selection; these rows have no disabled state, unlike the
        // schedule editor's rows.
        if (light.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_true_2);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_false_2);
        }
    }
}
