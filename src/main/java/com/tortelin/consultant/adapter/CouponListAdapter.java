/*
 * Binds each coupon to an item_coupon row showing its name, quantity, instruction and validity
 * period, with a blue background when any quantity remains and a grey one otherwise. Only rows
 * with stock show a share button. Clicking it posts a WXShareCouponEvent on the default EventBus,
 * and the event carries the coupon and its adapter position so a subscriber can do the sharing.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.coupon.Coupon;
import com.tortelin.consultant.event.WXShareCouponEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 优惠券列表
public class CouponListAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    public CouponListAdapter(List<Coupon> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final Coupon item) {
        helper.setText(R.id.tv_coupon_name, item.getName());
        helper.setText(R.id.tv_coupon_num, "x" + item.getQuantity() + "张");
        helper.setText(R.id.tv_comment, item.getInstruction());
        // Each dash inside the start and end strings becomes a dot, and one dash joins the two.
        helper.setText(R.id.tv_time, item.getEffectiveStartDate().replace("-", ".") + "-" + item.getEffectiveEndDate().replace("-", "."));

        // 更改背景图片
        if (item.getQuantity() > 0) {
            // 可用
            ((ImageView)helper.getView(R.id.iv_coupon_bg)).setImageResource(R.mipmap.ic_coupon_bg_blue);
            helper.setVisible(R.id.tv_share, true);
            // The listener is attached again on every bind because holders are recycled. The
            // position is read when the click happens, not when the row is bound.
            helper.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new WXShareCouponEvent(item, helper.getAdapterPosition()));
                }
            });
        } else {
            ((ImageView)helper.getView(R.id.iv_coupon_bg)).setImageResource(R.mipmap.ic_coupon_bg_grey);
            // The button must be hidden here because a recycled holder may still show it from a
            // coupon that had stock.
            helper.setVisible(R.id.tv_share, false);
        }
    }
}
