/*
 * Lists a trainee's membership cards as selectable tiles. Each tile shows card name, purchase date
 * and seller, the remaining balance phrased by card type, a unit course price for count-based
 * cards, validity or "未开卡", and a leave badge. An entry with a null contract id is drawn as a
 * placeholder with every text cleared and the no-card views shown. The tile at position pos (0 by
 * default) gets a tinted fill, a primary stroke and a check icon. setPos moves that highlight and
 * redraws every row.
 */
package com.tortelin.consultant.adapter.schedule;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.MembershipCardContractLight;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class ScheduleTraineeCardAdapter extends BaseQuickAdapter<MembershipCardContractLight, BaseViewHolder> {
    /**
     * Public, so a direct write skips notifyDataSetChanged; setPos is the path that refreshes the
     * tiles.
     */
    public int pos = 0;

    public ScheduleTraineeCardAdapter(@Nullable List<MembershipCardContractLight> datas) {
        super(R.layout.item_select_card, datas);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardContractLight item) {
        // For the placeholder, each text is blanked explicitly, because a recycled holder would
        // otherwise still show the previous card's values.
        if (item.getContractId() == null) {
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_buy_date, "");
            helper.setText(R.id.tv_remain, "");
            helper.setText(R.id.tv_expire_day, "");
            helper.setText(R.id.tv_price, "");
            helper.setVisible(R.id.iv, true);
            helper.setVisible(R.id.tv_no_card, true);
            helper.setVisible(R.id.tv_status, false);
        } else {
            helper.setVisible(R.id.iv, false);
            helper.setVisible(R.id.tv_no_card, false);
            helper.setText(R.id.tv_name, item.getCardName());
            // The purchase date is formatted as yyyy/MM/dd and separated from the seller name by a
            // full-width space.
            String buyCard = "购卡" + DateUtils.timestamp2Str2(item.getCreateTime(), "yyyy/MM/dd") + "　" + item.getSellerName();
            helper.setText(R.id.tv_buy_date, buyCard);

            // Stays empty for value and day cards, so tv_price is cleared for them below.
            String coursePrice = "";
            // The five frequency card types show the remaining count in times. The two value card
            // types show the remaining amount in yuan. Every other type falls through to remaining
            // days.
            if (item.getCardType() == MembershipCardType.TrainingFrequencyCard.value() || item.getCardType() == MembershipCardType.PrivateFrequencyCard.value()
                    || item.getCardType() == MembershipCardType.GroupFrequencyCard.value()
                    || item.getCardType() == MembershipCardType.FrequencyCard.value()
                    || item.getCardType() == MembershipCardType.TrialFrequencyCard.value()) {
                helper.setText(R.id.tv_remain, AppHelper.startBuilder("剩余次数：").append(item.getAvailableCount()).append("次").toString());
                //只有次卡显示课单价
                try {
                    // An explicit unit price wins. Without one, price is divided by buy count,
                    // e.g. 1000 over 10 gives 100. A missing or zero count, or a missing price,
                    // leaves the text empty, so no division by zero happens.
                    if (item.getCourseBuyUnitPrice() != null) {
                        coursePrice = "课单价：" + Utils.getDecimal(1, item.getCourseBuyUnitPrice()) + "元";
                    } else if (item.getBuyCount() == null || item.getBuyCount() == 0 || item.getPrice() == null) {
                        coursePrice = "";
                    } else {
                        coursePrice = "课单价：" + Utils.getDecimal(1, item.getPrice() / item.getBuyCount()) + "元";
                    }
                } catch (Exception e) {

                }
            } else if (item.getCardType() == MembershipCardType.TrainingValueCard.value() || item.getCardType() == MembershipCardType.ValueCard.value()) {
                helper.setText(R.id.tv_remain, AppHelper.startBuilder("剩余金额：").append(item.getAmount()).append("元").toString());
            } else {
                helper.setText(R.id.tv_remain, AppHelper.startBuilder("剩余天数：").append(item.getRemains()).append("天").toString());
            }

            helper.setText(R.id.tv_price, coursePrice);
            // Cards that are not yet activated show "未开卡" in place of an end date.
            if (item.getStatusStr().equals("未开卡")) {
                helper.setText(R.id.tv_expire_day, "未开卡");
            } else {
                helper.setText(R.id.tv_expire_day, AppHelper.startBuilder("有效期：")
                        .append(DateUtils.timestamp2Str2(item.getEndDate(), "yyyy/MM/dd"))
                        .toString());
            }
            // The badge appears whenever the status text contains "请假"; otherwise it is set to
            // GONE, so it takes no space in the tile.
            if (item.getStatusStr().contains("请假")) {
                helper.setVisible(R.id.tv_status, true);
            } else {
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
            }
        }
        // Selection styling is applied to placeholder and real cards alike, so the no-card tile
        // can also be highlighted.
        ConstraintLayout root = (ConstraintLayout) helper.getView(R.id.cl_root);
        Drawable drawable = null;
        // Matching on adapter position means the highlight follows row index, not a specific card,
        // so reordering the data moves it to whichever card lands at pos.
        if (pos == helper.getAdapterPosition()) {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 8))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorPrimaryAlpha4))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorPrimary3))
                    .build();
            helper.setVisible(R.id.iv_check, true);
        } else {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 8))
                    .setSolidColor(mContext.getResources().getColor(R.color.white))
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorFont21))
                    .build();
            helper.setVisible(R.id.iv_check, false);
        }
        root.setBackground(drawable);
    }
}
