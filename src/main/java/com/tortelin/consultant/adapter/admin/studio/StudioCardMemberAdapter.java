/*
 * Binds membership card contracts to member rows: avatar, name, gender icon, a status colored by
 * contract state, activation and expiry dates, card name, a remaining balance worded by card type,
 * and sale details. The isStudio flag, fixed at construction, decides whether the last-course date
 * and the arrow appear and whether the date takes clicks. The head, the card name and, in studio
 * mode, the last-course date are registered as child clicks, so the owning screen handles them
 * through the adapter's child click listener.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.admin.SexEnum;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

@SuppressWarnings("all")

public class StudioCardMemberAdapter extends BaseQuickAdapter<MembershipCardMember, BaseViewHolder> {

    /**
     * Fixed for each adapter and read on every bind, for both visibility and click registration.
     */
    public final boolean isStudio;

    public StudioCardMemberAdapter(List<MembershipCardMember> data, boolean isStudio) {
        super(R.layout.item_private_trainee_v2, data);
        this.isStudio = isStudio;
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardMember item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getMemberName(), item.getMemberId());
        helper.setText(R.id.tv_name, item.getMemberName());

        // 性别
        helper.setImageResource(R.id.iv_gender, SexEnum.toValue(item.getSex()).getIndex()
                == SexEnum.Man.getIndex() ? R.mipmap.ic_male_2 : R.mipmap.ic_female_2);

        helper.setText(R.id.tv_status, item.getStatusStr());
        Long openCardDate = item.getActivatedTime();
        helper.setText(R.id.tv_open_card_date, "开卡时间：" + Utils.timestamp2Str(openCardDate, "yyyy-MM-dd", "--"));
        Long endDate = item.getEndDate();
        helper.setText(R.id.tv_expire_date, "有效期至：" + Utils.timestamp2Str(endDate, "yyyy-MM-dd", "--"));

        // Status colors: not activated uses colorRed2, activated colorBlue3, stopped colorOrange,
        // transferred colorGreen, and expired and withdrawn both use colorFont1. Any other state
        // keeps the color the view already had. A not-activated card also overwrites the expiry
        // text set just above with "--", so this block must run after that line.
        if (item.getStatus() == MembershipCardContractStatus.NotActivated.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorRed2, helper, R.id.tv_status);
            helper.setText(R.id.tv_expire_date, "有效期至：--");
        } else if (item.getStatus() == MembershipCardContractStatus.Activated.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorBlue3, helper, R.id.tv_status);
        } else if (item.getStatus() == MembershipCardContractStatus.Stopped.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorOrange, helper, R.id.tv_status);
        } else if (item.getStatus() == MembershipCardContractStatus.Expired.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorFont1, helper, R.id.tv_status);
        } else if (item.getStatus() == MembershipCardContractStatus.Transfered.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorGreen, helper, R.id.tv_status);
        } else if (item.getStatus() == MembershipCardContractStatus.Withdrawn.value()) {
            AppHelper.setHolderTextColor(mContext, R.color.colorFont1, helper, R.id.tv_status);
        }

        helper.setText(R.id.tv_card_name, item.getCardName());
        // The four frequency-type cards show their remains in 次. The two value-type cards show the
        // amount in 元, formatted by Utils.doubleSubZeroAndDot, with a null amount counted as 0.0.
        // All other types show their remains in 天.
        helper.setText(R.id.tv_remain, "卡内剩余：剩余" +
                (item.getCardType() == MembershipCardType.FrequencyCard.value()
                        || item.getCardType() == MembershipCardType.PrivateFrequencyCard.value()
                        || item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                        || item.getCardType() == MembershipCardType.TrialFrequencyCard.value() ?
                        item.getRemains() + "次"
                        : (item.getCardType() == MembershipCardType.TrainingValueCard.value() ||
                        item.getCardType() == MembershipCardType.ValueCard.value() ?
                                Utils.doubleSubZeroAndDot(item.getAmount() == null ? 0.0 : item.getAmount().doubleValue()) + "元"
                                : item.getRemains() + "天")));

        // Both branches set visibility because rows are recycled. Without the else branch, a
        // non-studio row could show a previous row's date and arrow.
        if (isStudio) {
            helper.getView(R.id.tv_last_course_date).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_last_course_date, "最后上课：" + item.getLastCourseDate());
        } else {
            helper.getView(R.id.tv_last_course_date).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        }

        // The sale type, the issue date and the seller label form the prefix. AppHelper receives
        // it together with the seller name, or "--" when that name is null, for tv_card_info.
        AppHelper.setTextFromBuilder(new StringBuilder().append(item.getCourseSaleType()).append(" | 办卡时间：")
                        .append(Utils.timestamp2Str(item.getCreateTime(), "yyyy.MM.dd", "--")).append(" | 销售人："),
                item.getSellerName() != null ? item.getSellerName() : "--", helper, R.id.tv_card_info);

        helper.addOnClickListener(R.id.riv_head).addOnClickListener(R.id.tv_card_name);
        if (isStudio) {
            helper.addOnClickListener(R.id.tv_last_course_date);
        }
    }
}
