/*
 * Binds trainee property rows, each showing the property name and the display title of its chosen
 * value.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainee_prop.TraineeProp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TraineeInfoAdapter extends BaseQuickAdapter<TraineeProp, BaseViewHolder> {

    public TraineeInfoAdapter(List<TraineeProp> dataList) {
        super(R.layout.activity_trainee_info_prop_item, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeProp item) {
        helper.setText(R.id.tv_title, item.getName());

        // Shows "--" when either the raw value or its display title is empty, so a title without a
        // value is never shown.
        if (TextUtils.isEmpty(item.getValue()) || TextUtils.isEmpty(item.getValueTitle())) {
            helper.setText(R.id.tv_val, "--");
        } else {
            helper.setText(R.id.tv_val, "" + item.getValueTitle());
        }
    }
}
