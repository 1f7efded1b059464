/*
 * Renders a member's membership cards with name, status, dates, remaining balance, received amount
 * and notes. The card type picks the gradient background and the remaining quantity shown: count
 * for frequency cards, amount for value cards, days otherwise. Tapping a card posts a
 * TraineeCardClickEvent carrying the item to the default EventBus. A subscriber elsewhere, not
 * this adapter, decides what the tap does.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.TraineeCard;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.TraineeCardClickEvent;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TraineeCardAdapter extends BaseQuickAdapter<TraineeCard, BaseViewHolder> {
    public TraineeCardAdapter(List<TraineeCard> data) {
        super(R.layout.activity_trainee_card_item_2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TraineeCard item) {
        // Value types get the blue gradient and frequency types the green one. Every other type,
        // including an unrecognized value, gets red.
        if (item.getCardType() == MembershipCardType.ValueCard.value() ||
                item.getCardType() == MembershipCardType.TrainingValueCard.value()) {
            helper.getView(R.id.ll).setBackgroundResource(R.drawable.shape_gradient_blue);
        } else if (item.getCardType() == MembershipCardType.FrequencyCard.value() ||
                item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            helper.getView(R.id.ll).setBackgroundResource(R.drawable.shape_gradient_green);
        } else {
            helper.getView(R.id.ll).setBackgroundResource(R.drawable.shape_gradient_red);
        }
        // Master cards hide the shared-card label with INVISIBLE, which keeps its space in the
        // layout.
        if (item.getMaster()) {
            helper.getView(R.id.tv_share_card).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_share_card).setVisibility(View.VISIBLE);
        }

        // Both setTextAndNewBuilder calls receive helper and a view id. The inner call receives
        // the card name with its status in parentheses plus the issue-date label, and the outer
        // call receives the issue-date text plus the activation-date label. The final string is
        // set on the activated-date view. A creation time longer than 11 characters is cut to its
        // first 10, so a 19-character "yyyy-MM-dd HH:mm:ss" value becomes "yyyy.MM.dd" once dashes
        // turn into dots. An activation time containing "--" shows dashes padded with full-width
        // spaces.
        String builder = AppHelper.setTextAndNewBuilder(helper, R.id.tv_create_date,
                AppHelper.setTextAndNewBuilder(helper, R.id.tv_card_name,
                        item.getCardName() + "(" + item.getStatusStr() + ")", "办卡时间: ").append((item.getCreateTime().length() > 11 ? item.getCreateTime()
                        .substring(0, 10) : item.getCreateTime()).replace("-", ".")).toString(), "开卡时间: ")
                .append(item.getActivatedTime().contains("--") ? "----" + "　　　　" : item.getActivatedTime()
                        .replace("-", ".")).toString();
        helper.setText(R.id.tv_activated_date, builder);
        // The remaining-line format depends on the card type: available count over total for
        // frequency cards, amount over total for value cards, and remaining days over total for
        // the rest. Totals and amounts go through Utils.doubleSubZeroAndDot, while counts and days
        // are appended as they are.
        if (item.getCardType() == MembershipCardType.FrequencyCard.value() ||
                item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            helper.setText(R.id.tv_day_or_num, AppHelper.startBuilder("剩余次数: ").append(item.getAvailableCount()).append("/")
                    .append(Utils.doubleSubZeroAndDot(item.getTotal())).append("次").toString());
        } else if (item.getCardType() == MembershipCardType.ValueCard.value() ||
                item.getCardType() == MembershipCardType.TrainingValueCard.value()) {
            helper.setText(R.id.tv_day_or_num, AppHelper.startBuilder("剩余金额: ").append(Utils.doubleSubZeroAndDot(item
                    .getAmount())).append("/").append(Utils.doubleSubZeroAndDot(item
                    .getTotal())).append("元").toString());
        } else {
            helper.setText(R.id.tv_day_or_num, AppHelper.startBuilder("剩余天数: ").append(item.getRemainDays()).append("/")
                    .append(Utils.doubleSubZeroAndDot(item.getTotal())).append("天").toString());
        }

        // When the status text contains the not-activated marker, the expiry line shows a
        // placeholder. Otherwise it shows the end date with dots, or the same placeholder when the
        // date contains "--".
        if (item.getStatusStr().contains("未开卡")) {
            helper.setText(R.id.tv_expiry_date, "有效期至: ----　　　　");
        } else {
            AppHelper.setTextFromBuilder(AppHelper.startBuilder("有效期至: "), !item.getEffectiveEndDate().contains("--") ? item
                    .getEffectiveEndDate().replace("-", ".") : "----　　　　", helper, R
                    .id.tv_expiry_date);
        }
        helper.setText(R.id.tv_card_num, item.getCardNumber());
        // A received amount equal to exactly 0 shows "--" instead of a number. The notes text is
        // built from the remark label followed by the item's notes.
        String text = AppHelper.setTextAndNewBuilder(helper, R.id.tv_receive_amount, item.getReceiveAmount().doubleValue() == 0 ? "实收金额: --" : AppHelper.startBuilder("实收金额: ").append(item.getReceiveAmount()).append("元").toString(), "备注: ")
                .append(item.getNotes()).toString();
        helper.setText(R.id.tv_notes, text);
        // Attaches a fresh listener on each bind, replacing the old one, so a recycled view always
        // posts its current item.
        helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TraineeCardClickEvent(item));
            }
        });
    }
}
