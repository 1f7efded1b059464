/*
 * Renders deposit templates as swipeable rows showing the usage-type label, name, amount and valid
 * days. The QR-code and delete buttons are exposed as child clicks for the host.
 */
package com.tortelin.consultant.adapter.deposit;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.deposit.DepositTemplate;
import com.tortelin.consultant.enums.DepositUsedType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class DepositTemplateListAdapter extends BaseQuickAdapter<DepositTemplate, BaseViewHolder> {
    public DepositTemplateListAdapter(List<DepositTemplate> data) {
        super(R.layout.deposit_template_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositTemplate item) {
        // getType() is unboxed with intValue(), so a null type throws here; the label is the
        // enum's toString.
        helper.setText(R.id.tv_type, DepositUsedType.valueOf(item.getType().intValue()).toString());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_detail, "定金金额：" + item.getPrice() + "元" +
                "\n有效天数：" + item.getEffectiveDays() + "天");

        helper.addOnClickListener(R.id.tv_create_qr_code).addOnClickListener(R.id.tv_delete);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Closing the swipe layout on each bind keeps a reused row from showing the previous
        // item's opened actions.
        swipeLayout.close();
    }
}
