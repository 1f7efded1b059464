/*
 * Binds discount package cards with image, title, savings text and discounted price. It then
 * rewires the ConstraintLayout constraints of the savings text and the price hint in code on every
 * bind. Because the same values are set each time, re-binding a recycled row gives the same
 * layout.
 */
package com.tortelin.consultant.adapter.discountPackage;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackage;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DiscountPackageListAdapter extends BaseQuickAdapter<CenterDiscountPackage, BaseViewHolder> {

    public DiscountPackageListAdapter(List<CenterDiscountPackage> data) {
        super(R.layout.discount_package_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterDiscountPackage item) {

        RoundedImageView iv = helper.getView(R.id.iv);
        Utils.showImageShape(item.getPic(), iv, 5, R.mipmap.ic_default_image_2);
        helper.setText(R.id.tv_name, item.getTitle());
        // The savings value is concatenated directly, so it appears as its default string form
        // with no formatting.
        helper.setText(R.id.tv_save_amount, "可节省¥" + item.getSavePrice());

        SpannableStringBuilder builder = new SpanUtils().append("¥")
                .setFontSize(16, true)
                .append("" + item.getDiscountPrice())
                .setFontSize(20, true)
                .create();
        helper.setText(R.id.tv_amount, builder);

        TextView tvAmountHint = helper.getView(R.id.tv_amount_hint);
        TextView tvSaveAmount = helper.getView(R.id.tv_save_amount);
        ImageView ivImg = helper.getView(R.id.iv);

        // The savings text is pinned to the bottom of the image with a 4dp margin. topToTop is
        // cleared so that it no longer has constraints on both ends, which would centre it between
        // them.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvSaveAmount.getLayoutParams();
        params.bottomToBottom = R.id.iv;
        params.topToTop = ConstraintLayout.LayoutParams.UNSET;
        params.bottomMargin = DensityUtils.dip2px(mContext, 4);
        tvSaveAmount.setLayoutParams(params);

        // The price hint is stacked directly above the savings text with a 10dp gap, so the two
        // move together.
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) tvAmountHint.getLayoutParams();
        params2.bottomToTop = R.id.tv_save_amount;
        params2.topToTop = ConstraintLayout.LayoutParams.UNSET;
        params2.bottomMargin = DensityUtils.dip2px(mContext, 10);
        tvAmountHint.setLayoutParams(params2);
    }
}
