/*
 * Deprecated team version of the deposit chart row. It shows the seller's avatar and name with the
 * trainee name, amount and status, and it has no date lines. The status colour is primary for
 * active deposits, secondary for refunded or expired ones, and primary text for any other status.
 */
package com.tortelin.consultant.adapter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.enums.DepositStatus;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

@Deprecated
public class DepositChartTeamAdapter extends BaseQuickAdapter<Deposit,BaseViewHolder> {

    public DepositChartTeamAdapter(List<Deposit> data) {
        super(R.layout.activity_data_chart_deposit_item_team, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Deposit item) {
        ImageTextView image = (ImageTextView) helper.getView(R.id.riv_head);
        // The avatar is built from the seller's fields, not the trainee's.
        image.setImage(item.getSellerPhoto(),item.getSellerName(),item.getSellerId());
        helper.setText(R.id.tv_consultant_name, "会籍： " + item.getSellerName());
        helper.setText(R.id.tv_trainee_name,item.getTraineeName());
        helper.setText(R.id.tv_price,item.getAmount()+"");

        TextView tvstatus = helper.getView(R.id.tv_status);
        if (item.getStatusId() == DepositStatus.ACTIVE.value()) {
            AppHelper.setTextColorFromContext(mContext , R.color.colorPrimary, tvstatus);
        } else if (item.getStatusId() == DepositStatus.REFUND.value() || item.getStatusId() == DepositStatus.EXPIRED.value()) {
            AppHelper.setTextColorFromContext(mContext , R.color.colorSecondaryText, tvstatus);
        } else {
            AppHelper.setTextColorFromContext(mContext , R.color.colorPrimaryText ,tvstatus );

        }
        helper.setText(R.id.tv_status, item.getStatus());
    }
}
