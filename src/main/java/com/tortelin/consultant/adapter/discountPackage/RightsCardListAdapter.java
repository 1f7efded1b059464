/*
 * Binds each RightsCard onto the discount_package_item row shared with packages: card face image,
 * name, price and validity.
 */
package com.tortelin.consultant.adapter.discountPackage;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.RightsCard;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Rights card rows on the package row layout: card face, name, price and valid days, as the order
 * page shows a rights card.
 */
public class RightsCardListAdapter extends BaseQuickAdapter<RightsCard, BaseViewHolder> {

    public RightsCardListAdapter(List<RightsCard> data) {
        super(R.layout.discount_package_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RightsCard item) {
        RoundedImageView iv = helper.getView(R.id.iv);
        // The card's background image goes to the rounded view, with 5 and the perks card mipmap
        // passed alongside it.
        Utils.showImageShape(item.getBgImg(), iv, 5, R.mipmap.ic_perks_card);
        helper.setText(R.id.tv_name, item.getCardName());
        // The yen sign is sized 16 and the price 20, so price 99 renders as a small ¥ followed by
        // a larger 99.
        helper.setText(R.id.tv_amount, new SpanUtils().append("¥")
                .setFontSize(16, true)
                .append("" + item.getPrice())
                .setFontSize(20, true)
                .create());
        // The layout's hint and saving views are reused for the validity label and the day count,
        // e.g. 30 days shows 30天.
        helper.setText(R.id.tv_amount_hint, "有效期");
        helper.setText(R.id.tv_save_amount, item.getValidDays() + "天");
    }
}
