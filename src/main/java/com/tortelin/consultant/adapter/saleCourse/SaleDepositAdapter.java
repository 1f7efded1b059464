/*
 * Lists deposits as checkbox rows showing the amount and the seller. setStatus marks each deposit
 * selected when its id is in the given list, then redraws every row.
 */
package com.tortelin.consultant.adapter.saleCourse;

import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.Deposit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleDepositAdapter extends BaseQuickAdapter<Deposit, BaseViewHolder> {
    public SaleDepositAdapter(List<Deposit> data) {
        super(R.layout.activity_deposit_item, data);
    }

    public void setStatus(List<Long> ids) {
        for (Deposit deposit : mData) {
            // An empty list clears every selection.
            deposit.setSelect(ids.contains(deposit.getId()));
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, Deposit item) {
        // E.g. amount 500 with seller N gives "500元（N）".
        helper.setText(R.id.tv_deposit, item.getAmount() + "元（" + item.getSellerName() + "）");
        ((CheckBox) helper.getView(R.id.cb)).setChecked(item.isSelect());
    }
}
