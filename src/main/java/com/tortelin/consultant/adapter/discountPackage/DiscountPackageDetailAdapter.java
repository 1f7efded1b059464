/*
 * Lists the goods inside a discount package, showing image, name, list price, discounted price, an
 * optional agreement link, and a type label with a validity or quantity line. isShowAgreement, set
 * through the constructor, gates the agreement link. When it is true, the link appears only if the
 * item's res holds a custom or a system protocol, and its wording depends on the protocol
 * template. The branch on objectType decides both tv_goods_type and tv_valid_day, and unmatched
 * types clear both.
 */
package com.tortelin.consultant.adapter.discountPackage;

import android.text.SpannableStringBuilder;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.discountPackage.CenterDiscountPackageBiz;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.ProtocolTemplate;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

public class DiscountPackageDetailAdapter extends BaseQuickAdapter<CenterDiscountPackageBiz, BaseViewHolder> {
    //显示合同关键
    public boolean isShowAgreement = false;

    /**
     * The flag is public and is read on every bind. Changing it affects rows the next time they
     * are bound.
     */
    public DiscountPackageDetailAdapter(List<CenterDiscountPackageBiz> data,boolean isShowAgreement) {
        super(R.layout.discount_package_goods_item, data);
        this.isShowAgreement=isShowAgreement;
    }

    @Override
    public void convert(BaseViewHolder helper, CenterDiscountPackageBiz item) {
        RoundedImageView riv = helper.getView(R.id.riv);

        Utils.showImageShape(item.getObjectPic(), riv
                , 5, R.mipmap.ic_default_image_2);
        helper.setText(R.id.tv_name, item.getObjectName());

        // The list price is plain "¥" plus the price, with no size spans. Only the discounted
        // price below gets enlarged text.
        SpannableStringBuilder saleBuilder = new SpanUtils().append(AppHelper.startBuilder("¥").append(item.getPrice()).toString()).create();
        helper.setText(R.id.tv_sale_amount, saleBuilder);

        // The currency sign is set at size 16 and the discounted amount at size 20, so the number
        // stands out.
        SpannableStringBuilder builder = new SpanUtils().append("¥")
                .setFontSize(16, true)
                .append("" + item.getDiscountPrice())
                .setFontSize(20, true)
                .create();
        helper.setText(R.id.tv_amount, builder);

        if (isShowAgreement) {
            // The link is hidden when res is null or when neither protocol is present, even though
            // agreements are enabled.
            if (item.getRes() != null && (item.getRes().getCustomProtocol() != null || item.getRes().getSysProtocol() != null)) {
                helper.setVisible(R.id.tv_agreement, true);
                // The label is "查看合同" only when a custom protocol exists and the template is not
                // the SYSTEM value. A system-only protocol, or a custom one with the SYSTEM
                // template, shows "查看协议".
                if (item.getRes().getCustomProtocol() != null && !Objects.equals(item.getRes().getProtocolTemplate(), ProtocolTemplate.SYSTEM.getValue())) {
                    helper.setText(R.id.tv_agreement, "查看合同");
                } else {
                    helper.setText(R.id.tv_agreement, "查看协议");
                }
                // The click listener is registered only on the branch where the link is visible.
                helper.addOnClickListener(R.id.tv_agreement);
            } else {
                helper.setVisible(R.id.tv_agreement, false);
            }
        } else {
            helper.setVisible(R.id.tv_agreement, false);
        }

        if (item.getObjectType() == MembershipCardType.PrivateFrequencyCard.value()) {
            // The helper writes the type label to tv_goods_type. Its builder then adds the buy
            // amount, passed through Utils.doubleSubZeroAndDot, and the unit 节 to form the
            // tv_valid_day text.
            helper.setText(R.id.tv_valid_day, AppHelper.setTextAndNewBuilder(helper, R.id.tv_goods_type, "课时课", "课程节数 ")
                    .append(Utils.doubleSubZeroAndDot(item.getBuyAmount())).append("节").toString());
        } else if (item.getObjectType() == MembershipCardType.GroupFrequencyCard.value()) {
            helper.setText(R.id.tv_valid_day, AppHelper.setTextAndNewBuilder(helper, R.id.tv_goods_type, "期限课", "有效期 ")
                    .append(item.getEffectiveDays()).append("天").toString());
        } else if (item.getObjectType() == MembershipCardType.PeriodCard.value()
                || item.getObjectType() == MembershipCardType.TrialPeriodCard.value()
                || item.getObjectType() == MembershipCardType.TrainingPeriodCard.value()) {
            //期限卡

            helper.setText(R.id.tv_goods_type, "期限卡");

            //卡有效起始点
            if (Objects.equals(item.getPeriodType(), CardPeriodType.FixedDay.getValue())) {//固定期限
                // A fixed-day period card shows its expire date. Any other period type shows the
                // effective days count instead.
                helper.setText(R.id.tv_valid_day, AppHelper.startBuilder("有效期至 ").append(item.getExpireDate()).toString());
            } else {//自定义期限
                helper.setText(R.id.tv_valid_day, AppHelper.startBuilder("有效期 ").append(item.getEffectiveDays()).append("天").toString());
            }

        } else if (item.getObjectType() == MembershipCardType.FrequencyCard.value()
                || item.getObjectType() == MembershipCardType.TrialFrequencyCard.value()
                || item.getObjectType() == MembershipCardType.TrainingFrequencyCard.value()) {
            //次卡
            helper.setText(R.id.tv_valid_day, AppHelper.setTextAndNewBuilder(helper, R.id.tv_goods_type, "次卡", "卡内次数 ")
                    .append(Utils.doubleSubZeroAndDot(item.getBuyAmount())).append("次").toString());
        } else if (item.getObjectType() == MembershipCardType.ValueCard.value()
                || item.getObjectType() == MembershipCardType.TrainingValueCard.value()) {

            helper.setText(R.id.tv_valid_day, AppHelper.setTextAndNewBuilder(helper, R.id.tv_goods_type, "储值卡", "卡内金额 ")
                    .append(Utils.doubleSubZeroAndDot(item.getBuyAmount())).append("元").toString());
        } else {
            // For unlisted types both the type label and tv_valid_day are cleared.
            helper.setText(R.id.tv_goods_type, "");
            helper.setText(R.id.tv_valid_day, "");
        }

    }
}
