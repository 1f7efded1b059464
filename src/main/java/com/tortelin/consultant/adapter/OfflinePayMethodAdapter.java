/*
 * Lists offline payment methods, each with its name and an icon chosen by keyword matching on that
 * name. Taps on the view with id v are exposed as a child click.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.OfflinePayMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OfflinePayMethodAdapter extends BaseQuickAdapter<OfflinePayMethod, BaseViewHolder> {
    public OfflinePayMethodAdapter(List<OfflinePayMethod> data) {
        super(R.layout.offline_pay_method_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OfflinePayMethod item) {

        helper.setText(R.id.tv, "" + item.getName());

        // The fixed Chinese keywords are checked in order and the first match wins. A name
        // containing both the first and second keywords gets the card icon, and a name matching
        // none gets the generic icon.
        if (item.getName().contains("刷卡")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_card);
        } else if (item.getName().contains("现金")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_cash);
        } else if (item.getName().contains("支付宝")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_method_ali);
        } else if (item.getName().contains("微信")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_method_wechat);
        } else if (item.getName().contains("云闪付")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_method_yun);
        } else if (item.getName().contains("抖音")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_method_dy);
        } else if (item.getName().contains("美团")) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_method_meituan);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_pay_method_other_2);
        }

        helper.addOnClickListener(R.id.v);
    }
}
