/*
 * Binds Goods items into goods_item rows describing an installment product: name, type badge and
 * background image from the first entry of the card list, a per-period price, a payment-method
 * icon, the period count, validity text and, for discount types, the original price. One period
 * unit (次, 月, 周 or empty) is worked out once and reused for the period count and both prices.
 */
package com.tortelin.consultant.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.Goods;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.goods.InstallmentMerchandiseType;
import com.tortelin.consultant.enums.goods.InstallmentPayPeriodType;
import com.tortelin.consultant.enums.goods.InstalmentSubscriptionType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;
import java.util.Objects;

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public GoodsAdapter(List<Goods> data) {
        super(R.layout.goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Goods item) {
        //卡包
        if (item.getCardWithList().size() > 0) {
            // Only the first entry of the card list is read; the list must not be null, and an
            // empty list blanks the name.
            helper.setText(R.id.tv_name, item.getCardWithList().get(0).getCardName());
            TextView tvType = helper.getView(R.id.tv_type);
            int color = R.color.colorBlue3;
            // Cards get the green badge, labelled training card for the three training card types
            // and membership card otherwise; courses get the blue badge, labelled training course
            // or private course.
            if (item.getCardWithList().get(0).getCard()) {
                if (item.getCardWithList().get(0).getCardType() == MembershipCardType.TrainingValueCard.value() ||
                        item.getCardWithList().get(0).getCardType() == MembershipCardType.TrainingFrequencyCard.value() ||
                        item.getCardWithList().get(0).getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
                    helper.setText(R.id.tv_type, "培训卡");
                } else {
                    helper.setText(R.id.tv_type, "会员卡");
                }
                color = R.color.colorGreen2;

            } else {
                if (item.getCardWithList().get(0).getTrainingCourse()) {
                    helper.setText(R.id.tv_type, "培训课");
                } else {
                    helper.setText(R.id.tv_type, "私教课");
                }
                color = R.color.colorBlue3;
            }
            // The badge background is built in code with 4dp rounding on two corners, the other
            // two square, and filled with the chosen colour.
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(0, DensityUtils.dip2px(mContext, 4), DensityUtils.dip2px(mContext, 4), 0);
            tvType.setBackground(builder.setSolidColor(mContext.getResources().getColor(color)).build());
            Utils.showImage(mContext, item.getCardWithList().get(0).getCardBg(), (ImageView) helper.getView(R.id.iv));
        } else {
            helper.setText(R.id.tv_name, "");

        }
        //分期单位
        String period = "";
        // The frequency installment type wins and uses 次; otherwise the pay period type picks 月 or
        // 周, and any other value leaves the unit empty, so a count of 12 paid monthly reads "12月".
        // Objects.equals keeps null fields from throwing.
        if (Objects.equals(item.getInstallmentType(), InstallmentMerchandiseType.FREQUENCY.value())) {
            period = "次";
        } else if (Objects.equals(item.getPayPeriodType(), InstallmentPayPeriodType.MOON.value())) {
            period = "月";
        } else if (Objects.equals(item.getPayPeriodType(), InstallmentPayPeriodType.WEEK.value())) {
            period = "周";
        }
        //分期方式icon
        if (Objects.equals(item.getMonthPayType(), InstalmentSubscriptionType.MONTH_ANXIN_ALIPAY.value())) {
            // Any subscription type other than the two checked here gets the ic_zhima icon.
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_secure_payment);
        } else if (Objects.equals(item.getMonthPayType(), InstalmentSubscriptionType.MONTH_WECHAT.value())) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_month_wechat_pay);
        } else {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_zhima);
        }

        helper.setText(R.id.tv_pay_period_count_number, item.getPayPeriodCountNumber() + period);

        // Validity defaults to the lifespan in days, so 30 reads "有效期：30天"; a fixed-day card below
        // overrides it with the expiry date.
        if (item.getLifespanDateNumber() == null) {
            helper.setText(R.id.tv_date, "");
        } else {
            helper.setText(R.id.tv_date, "有效期：" + item.getLifespanDateNumber() + "天");
        }
        //固定到期时间
        if (item.getCardWithList().size() > 0) {
            if (Objects.equals(item.getCardWithList().get(0).getPeriodType(), CardPeriodType.FixedDay.getValue())) {
                helper.setText(R.id.tv_date, "有效期至：" + item.getCardWithList().get(0).getExpireDate());
            }
        }
        TextView tvPayAmount = helper.getView(R.id.tv_pay_amount);

        // The price uses payAmount when set and earlyPayPeriodAmount otherwise, drawn as a ¥ at
        // size 16, the amount at size 20, then "/" and the unit.
        if (item.getPayAmount() != null) {
            tvPayAmount.setText(new SpanUtils().append("¥").setFontSize(16, true).append("" + Utils.doubleSubZeroAndDot(item.getPayAmount())).setFontSize(20, true)
                    .append("/" + period).create());
        } else {
            tvPayAmount.setText(new SpanUtils().append("¥").setFontSize(16, true).append("" + Utils.doubleSubZeroAndDot(item.getEarlyPayPeriodAmount())).setFontSize(20, true)
                    .append("/" + period).create());

        }

        //原始金额
        if (item.getPayOriginalAmount() != null && (item.getMonthPayType() == InstalmentSubscriptionType.DISCOUNT_MONTH.value()
                || item.getMonthPayType() == InstalmentSubscriptionType.DISCOUNT_NUMBER.value())) {
            // Shown only when an original amount is set and the subscription type is one of the
            // two discount types, as "¥", the amount and "/" plus the unit.
            helper.setText(R.id.tv_pay_original_amount,
                    "¥" + Utils.doubleSubZeroAndDot(item.getPayOriginalAmount()) + "/" + period);
        } else {
            helper.setText(R.id.tv_pay_original_amount, "");
        }

    }
}
