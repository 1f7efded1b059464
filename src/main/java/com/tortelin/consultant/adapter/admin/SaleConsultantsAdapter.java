/*
 * Shows each sale consultant as a highlightable button. A click posts a SelectSaleConsultantEvent
 * asking for the opposite of the current highlight. The adapter changes neither the highlight nor
 * the item, so whoever handles the event must update the item and refresh the list.
 */
package com.tortelin.consultant.adapter.admin;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.SaleConsultant;
import com.tortelin.consultant.event.admin.SelectSaleConsultantEvent;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleConsultantsAdapter extends BaseQuickAdapter<SaleConsultant,BaseViewHolder> {
    public SaleConsultantsAdapter(List<SaleConsultant> data) {
        super(R.layout.item_sale_consultatnt, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final SaleConsultant item) {
        final BtnCheckBox btn_sale_consultant = helper.getView(R.id.btn_sale_consultant);
        btn_sale_consultant.setText(item.getName());
        // Both branches set the highlight because recycled buttons keep the last consultant's
        // state.
        if(item.isSelected()){
            btn_sale_consultant.setHighlight(true);
        }else{
            btn_sale_consultant.setHighlight(false);
        }
        btn_sale_consultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The requested state comes from the button's highlight at click time, not from
                // item.isSelected, so it flips whatever the button currently shows.
                EventBus.getDefault().post(new SelectSaleConsultantEvent(item,!btn_sale_consultant.isHighlight()));
            }
        });
    }
}
