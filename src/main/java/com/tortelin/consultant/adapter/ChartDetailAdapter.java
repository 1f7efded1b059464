/*
 * Fills one row per membership card deposit. It shows the price with a yuan sign, the trainee
 * name, the creation date as yyyy-MM-dd, the card name joined to the deposit type, and the trainee
 * avatar. Each row is built only from its own summary item.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.ConsultantMembershipCardDepositSummary;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ChartDetailAdapter extends BaseQuickAdapter<ConsultantMembershipCardDepositSummary, BaseViewHolder>
{

    public ChartDetailAdapter(List<ConsultantMembershipCardDepositSummary> datas)
    {
        super(R.layout.activity_data_chart_item_detail, datas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsultantMembershipCardDepositSummary item)
    {
        baseViewHolder.setText(R.id.tv_price, AppHelper.startBuilder("¥").append(item.getPrice()).toString());
        baseViewHolder.setText(R.id.tv_trainee_name, "会员: " + item.getTraineeName());
        // Uses the two-argument form of timestamp2Str, without the "--" argument that the section
        // adapter passes.
        baseViewHolder.setText(R.id.tv_time, Utils.timestamp2Str(item.getCreateTime(), "yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_depositType_and_card, item.getCardName() + " • " + item.getDepositType());

        ImageTextView riv = baseViewHolder.getView(R.id.riv_head);

        // The avatar view gets photo, name and id together from the same trainee.
        riv.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());
    }
}
