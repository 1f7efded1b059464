/*
 * Maps each distribution transaction to one sales-record row. The status decides the styling.
 * Deleted and withdrawn records get a greyed status and a struck-through commission, and every
 * other status gets the normal colour and a plain commission. The goods type picks the icon, and
 * the unit price is derived from the order total and the quantity.
 */
package com.tortelin.consultant.adapter.distribution;

import android.graphics.Paint;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.DistributionTransactionDetail;
import com.tortelin.consultant.enums.DistributionGoodsType;
import com.tortelin.consultant.enums.DistributionTransactionStatus;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleListAdapter extends BaseQuickAdapter<DistributionTransactionDetail, BaseViewHolder> {
    public SaleListAdapter(List<DistributionTransactionDetail> data) {
        super(R.layout.activity_distributor_record_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DistributionTransactionDetail item) {
        helper.setText(R.id.tv_name, new StringBuilder("会员：").append(item.getTraineeName()).append(" ").append(item.getPhone()).toString());
        helper.setText(R.id.tv_date, Utils.timestamp2Str(item.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
        helper.setText(R.id.tv_status, DistributionTransactionStatus.valueOf(item.getStatus()).toString());
        helper.setText(R.id.tv_seller, "销售：" + item.getSellerName());
        helper.setText(R.id.tv_total_amount, "订单总价：¥" + item.getSaleAmount());
        // The commission is one spanned string whose label and ¥ amount each get their own
        // foreground colour.
        helper.setText(R.id.tv_commission, new SpanUtils().append("商品佣金：").setFontSize(16, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText)).append(new StringBuilder("¥").append(item.getCommissionAmount()).toString())
                .setForegroundColor(mContext.getResources().getColor(R.color.colorFont11)).setFontSize(16, true).create());
        TextView textView = helper.getView(R.id.tv_commission);
        if (item.getStatus() == DistributionTransactionStatus.DELETED.value() || item.getStatus() == DistributionTransactionStatus.WITHDRAWN.value()) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorFont11));
            // Paint.setFlags replaces the whole flag set, so setting only strike-through drops
            // anti-aliasing, and the next line turns it back on.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorFont17));
            // Rows are recycled, so this branch resets the flags to anti-alias only. Without it, a
            // strike-through from an earlier deleted or withdrawn record would stay on this row.
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        // Only the CARD goods type gets the card icon, and every other type falls through to the
        // course icon.
        if (item.getObjectType().intValue() == DistributionGoodsType.CARD.value()) {
            helper.setImageResource(R.id.iv, R.mipmap.ic_sale_card);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_sale_course);
        }
        helper.setText(R.id.tv_sale_num, new StringBuilder("数量：").append(item.getQuantity()).toString());
        helper.setText(R.id.tv_sale_name, item.getObjectName());
        try {
            // The unit price is the total divided by the quantity. For example, a sale amount of
            // 300 with quantity 3 gives 100.0 before doubleSubZeroAndDot formats it. If the amount
            // or quantity is null, the call throws and the price is left blank.
            helper.setText(R.id.tv_sale_price, "¥" + Utils.doubleSubZeroAndDot(item.getSaleAmount().doubleValue() / item.getQuantity().intValue()));
        } catch (Exception e) {
            helper.setText(R.id.tv_sale_price, "");
        }
    }
}
