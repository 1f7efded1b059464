/*
 * Binds one discount order per row: the trainee's avatar and name, the order title and image, the
 * price, a status block and a biz-type tag. Status 1 means paid. Any other status is treated as
 * pending, and the branch switches the time icon, the time text, the text colours, and the action
 * button's label, colour and background. bizType 1 is labelled "优惠套餐" in green; any other value is
 * labelled "权益卡" in yellow.
 */
package com.tortelin.consultant.adapter.discountPackage;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackageOrderListVO;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<CenterDiscountPackageOrderListVO, BaseViewHolder> {

    public OrderListAdapter(List<CenterDiscountPackageOrderListVO> data) {
        super(R.layout.discount_package_order_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterDiscountPackageOrderListVO item) {

        ImageTextView itv = helper.getView(R.id.itv);
        itv.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());

        helper.setText(R.id.tv_trainee_name, item.getTraineeName());
        helper.setText(R.id.tv_name, item.getOrderTitle());

        RoundedImageView iv = helper.getView(R.id.iv);
        Utils.showImageShape(item.getImage(), iv, 5, R.mipmap.ic_default_image_2);

        SpannableStringBuilder builder = new SpanUtils().append("¥")
                .setFontSize(16, true)
                .append("" + item.getPrice())
                .setFontSize(20, true)
                .create();
        helper.setText(R.id.tv_amount, builder);

        TextView tvOperate = helper.getView(R.id.tv_operate);
        //订单状态 1：已支付；其他：待支付
        Drawable drawable = null;
        // The status check is a strict comparison with 1, so unknown or new status codes fall into
        // the pending branch.
        if (item.getStatus() == 1) {
            //已支付
            helper.setImageResource(R.id.iv_time, R.mipmap.ic_time_4);
            helper.setText(R.id.tv_time, "支付时间 " + DateUtils.timestamp2Str2(item.getPayTs(), "yyyy-MM-dd HH:mm:ss"));
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, helper, R.id.tv_time);
            helper.setText(R.id.tv_status, "已支付");
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, helper, R.id.tv_status);
            tvOperate.setText("订单详情");
            helper.setTextColor(R.id.tv_operate, mContext.getResources().getColor(R.color.colorPrimaryText));

            // The paid action button is white with a 1dp colorFont1 outline and 16dp corners,
            // paired with colorPrimaryText label text.
            drawable = new DrawableCreator.Builder()
                    .setSolidColor(mContext.getResources().getColor(R.color.white))//填充色
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setCornersRadius(DensityUtils.dip2px(mContext, 16))//角度
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorFont1))//边框颜色
                    .build();
        } else {
            //待支付
            helper.setImageResource(R.id.iv_time, R.mipmap.ic_time_5);
            // The deadline is createTs passed to DateUtils.addTime with 15 and the MM月dd日 HH:mm
            // pattern. It is computed only when the row binds and does not update while the row
            // stays on screen.
            helper.setText(R.id.tv_time, "截止支付时间 " + DateUtils.addTime(item.getCreateTs(), 15, "MM月dd日 HH:mm"));
            AppHelper.setHolderTextColor(mContext, R.color.colorOrange2, helper, R.id.tv_time);
            helper.setText(R.id.tv_status, "待支付");
            AppHelper.setHolderTextColor(mContext, R.color.colorOrange2, helper, R.id.tv_status);

            tvOperate.setText("发起支付");
            helper.setTextColor(R.id.tv_operate, mContext.getResources().getColor(R.color.white));
            // The pending action button is a solid colorPrimary fill with 16dp corners and no
            // stroke, paired with the white label set above.
            drawable = new DrawableCreator.Builder()
                    .setSolidColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .setCornersRadius(DensityUtils.dip2px(mContext, 16))//圆角
                    .build();
        }
        tvOperate.setBackground(drawable);

        TextView tvDiscountType = helper.getView(R.id.tv_discount_type);
        int colorId = R.color.colorGreen2;

        // Both branches assign colorId, so the initial value only matters if this check is
        // changed.
        if (item.getBizType() == 1) {
            colorId = R.color.colorGreen2;
            tvDiscountType.setText("优惠套餐");
        } else {
            colorId = R.color.colorYellow2;
            tvDiscountType.setText("权益卡");
        }
        DrawableCreator.Builder builder1 = new DrawableCreator.Builder()
                .setCornersRadius(0, DensityUtils.dip2px(mContext, 4), DensityUtils.dip2px(mContext, 4), 0);
        AppHelper.setSolidBackground(mContext, colorId, builder1, tvDiscountType);
    }
}
