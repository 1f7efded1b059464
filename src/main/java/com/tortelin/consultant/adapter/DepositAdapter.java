/*
 * Lists deposits, each row showing its amount and seller name and a checkbox that mirrors the
 * item's select flag. Tapping the row flips the checkbox, stores the new state on the Deposit, and
 * posts a DepositEvent carrying the item and state on the default EventBus.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.event.DepositEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepositAdapter extends BaseQuickAdapter<Deposit, BaseViewHolder> {

    public boolean isRenew = false;

    public DepositAdapter(List<Deposit> data) {
        super(R.layout.activity_deposit_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final Deposit item) {
        helper.setText(R.id.tv_deposit, item.getAmount()+"(" + item.getSellerName() + ")");
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.cb);
        // Restored from the model on each bind, so a recycled checkbox does not carry another
        // row's state.
        checkBox.setChecked(item.isSelect());
        helper.getView(R.id.rl_deposit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());

                // Written back to the model so the choice survives scrolling and rebinding.
                item.setSelect(checkBox.isChecked());

                EventBus.getDefault().post(new DepositEvent(item, checkBox.isChecked()));
            }
        });
    }


    /**
     * isRenew selects activity_deposit_item_2 instead of the default layout. The single-argument
     * constructor leaves isRenew false.
     */
    public DepositAdapter(List<Deposit> data, boolean isRenew) {
        super(isRenew ? R.layout.activity_deposit_item_2 : R.layout.activity_deposit_item, data);
        this.isRenew = isRenew;
    }
}
