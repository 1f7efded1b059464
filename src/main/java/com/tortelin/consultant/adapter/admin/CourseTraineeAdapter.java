/*
 * Binds one group-course reservation row per GroupCourseTrainee in a RecyclerView through
 * BaseQuickAdapter's convert callback. Each bind builds the avatar, a name line with reserved
 * count and seats, a follow-up person line, the card deduction or payment, a card summary with
 * remaining balance and expiry, a masked phone, the sign-in state and the remark. Child views
 * register click ids so the hosting screen handles taps through the adapter's child-click
 * listener. The three public Boolean flags are only stored and read back through null-safe
 * getters.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.GroupCourseTrainee;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.studio.CourseReservationStatus;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class CourseTraineeAdapter extends BaseQuickAdapter<GroupCourseTrainee, BaseViewHolder> {
    /**
     * These flags may be null; the getters below fold null into false, so callers should read them
     * through the getters rather than the fields.
     */
    public Boolean canShowSign;
    public Boolean canShowReplenishSign;
    public Boolean isOverTime;

    public Boolean getCanShowReplenishSign() {
        return canShowReplenishSign != null && canShowReplenishSign;
    }

    public void setCanShowReplenishSign(Boolean canShowReplenishSign) {
        this.canShowReplenishSign = canShowReplenishSign;
    }

    public Boolean getCanShowSign() {
        return canShowSign != null && canShowSign;
    }

    public void setCanShowSign(Boolean canShowSign) {
        this.canShowSign = canShowSign;
    }

    public Boolean getOverTime() {
        return isOverTime == null ? false : isOverTime;
    }

    public void setOverTime(Boolean overTime) {
        isOverTime = overTime;
    }

    /**
     * Every row inflates the same item layout, and the list passed in becomes the adapter's data.
     */
    public CourseTraineeAdapter(List<GroupCourseTrainee> data) {
        super(R.layout.activity_schedule_group_item_comment_2, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GroupCourseTrainee item) {
        ImageTextView rivHead = (ImageTextView) holder.getView(R.id.riv_head);
        //装备圆形的头像
        rivHead.setImage(item.getPhoto(), item.getName(), item.getId());
        // The builder returned here becomes num, which collects the reserved-count and seat suffix
        // that is appended after the follow-up name in tv_consultant.
        StringBuilder num = AppHelper.setTextAndNewBuilder(holder, R.id.tv_name, item.getName(), "\n");
        //拼接上预约人数,
        num.append(item.getReservedNum())
                .append("人");
        // The seat part appears only when seat numbers are non-empty, e.g. 2 reserved with seats
        // "5,6" gives "2人/座位5,6"; otherwise only "2人".
        if (!TextUtils.isEmpty(item.getSeatNums())) {
            num.append("/座位").append(item.getSeatNums());
        }
        if (AppHelper.getCenterClubType() == 4) {//俱乐部类型为4时展示跟进教练
            // Both branches prefix 跟进人： and end with num, so only the source of the name differs:
            // trainer names for this club type, the consultant name otherwise.
            holder.setText(R.id.tv_consultant, AppHelper.startBuilder("跟进人：").append(item.getTrainerNameStr()).append(num.toString()).toString());
        } else {
            holder.setText(R.id.tv_consultant, AppHelper.startBuilder("跟进人：").append(item.getConsultantName()).append(num.toString()).toString());
        }

        // The unit follows the card type: value cards give 元 (yuan), frequency cards give 次
        // (times), and period cards give 天 (days). A null or any other card type keeps it empty,
        // and the unit is used only in the card info line.
        String unit = "";// 单位
        if (item.getCardType() == null) {
            unit = "";
        } else if (item.getCardType() == MembershipCardType.TrainingValueCard.value() || item.getCardType() == MembershipCardType.ValueCard.value()) {
            unit = "元";
        } else if (item.getCardType() == MembershipCardType.PrivateFrequencyCard.value() || item.getCardType() == MembershipCardType.GroupFrequencyCard.value() || item.getCardType() == MembershipCardType.FrequencyCard.value() || item.getCardType() == MembershipCardType.TrialFrequencyCard.value() || item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
            unit = "次";
        } else if (item.getCardType() == MembershipCardType.PeriodCard.value() || item.getCardType() == MembershipCardType.TrialPeriodCard.value() || item.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
            unit = "天";
        }
        //处理扣卡信息,并区分是否已支付
        holder.setText(R.id.tv_cost, "");
        // The clear just above keeps a recycled row from showing the previous trainee's cost,
        // because the text is set again only when the cost is positive.
        if (item.getGroupCourseCostAmount() > 0) {
            // A paid reservation always shows the amount in 元 whatever the card is. An unpaid one
            // shows the deduction in the card's unit, e.g. cost 2 on a frequency card gives
            // "扣卡2次", while period cards show nothing.
            if (item.getPaid()) {
                holder.setText(R.id.tv_cost, AppHelper.startBuilder("支付").append(item.getGroupCourseCostAmount()).append("元").toString());
            } else {
                if (item.getCardType() != null) {
                    if (item.getCardType() == MembershipCardType.TrainingValueCard.value() || item.getCardType() == MembershipCardType.ValueCard.value()) {
                        holder.setText(R.id.tv_cost, AppHelper.startBuilder("扣卡").append(item.getGroupCourseCostAmount()).append("元").toString());
                    } else if (item.getCardType() == MembershipCardType.PrivateFrequencyCard.value() || item.getCardType() == MembershipCardType.GroupFrequencyCard.value() || item.getCardType() == MembershipCardType.FrequencyCard.value() || item.getCardType() == MembershipCardType.TrialFrequencyCard.value() || item.getCardType() == MembershipCardType.TrainingFrequencyCard.value()) {
                        holder.setText(R.id.tv_cost, AppHelper.startBuilder("扣卡").append(item.getGroupCourseCostAmount()).append("次").toString());
                    } else if (item.getCardType() == MembershipCardType.PeriodCard.value() || item.getCardType() == MembershipCardType.TrialPeriodCard.value() || item.getCardType() == MembershipCardType.TrainingPeriodCard.value()) {
                        holder.setText(R.id.tv_cost, "");
                    }
                }
            }
        }
        // A missing end date or balance is shown as "--" instead of an empty gap.
        String expireDateStr = TextUtils.isEmpty(item.getEffectiveEndDate()) ? "--" : item.getEffectiveEndDate();
        String remains = TextUtils.isEmpty(item.getRemains()) ? "--" : item.getRemains();
        String cardName = item.getCardName();
        if (!TextUtils.isEmpty(cardName)) {
            // Names longer than 8 characters are cut to 8 plus "...", so a 10-character name shows
            // its first 8 characters and the ellipsis.
            if (cardName.length() > 8) {//最多8个字
                cardName = cardName.substring(0, 8) + "...";
            }
            // This checks only for null, so an empty but non-null end date still takes the expiry
            // branch and shows "--" as the date; null means the card is not opened yet.
            if (item.getEffectiveEndDate() != null) {
                holder.setText(R.id.tv_card_info, AppHelper.concatFiveStrings(cardName, "（剩余", remains, unit, "/有效期至").append(expireDateStr).append("）").toString());
            } else {
                holder.setText(R.id.tv_card_info, AppHelper.concatFiveStringsPlain(cardName, "（剩余", remains, unit, "/未开卡）"));
            }
            holder.setVisible(R.id.iv_card_arrow, true);
        } else {
            //无卡
            holder.setText(R.id.tv_card_info, "预约用卡：无卡代约");
            holder.setVisible(R.id.iv_card_arrow, false);
        }

        String phone = item.getPhone();
        // For an 11-digit number, the helper handles the leading part and the mask, and
        // substring(7) adds the last four digits. Math.min keeps the start index inside shorter
        // numbers, e.g. length 6 gives an empty tail. Numbers of 4 or fewer characters, and null,
        // are shown unmasked.
        if (phone != null && phone.length() > 4) {
            StringBuilder sb = new StringBuilder();
            AppHelper.appendSubstring(phone, 0, 3, sb, "****");
            sb.append(phone.substring(Math.min(7, phone.length())));
            holder.setText(R.id.tv_phone, sb.toString());
        } else {
            holder.setText(R.id.tv_phone, phone);
        }
        // The default color is restored on every bind because only the checked-in branch changes
        // it, and a recycled row would otherwise keep that color.
        holder.setTextColor(R.id.tv_sign_status, mContext.getResources().getColor(R.color.colorFont));
        //如果未点击签到,展示未签到
        if (item.getStatus() == CourseReservationStatus.Ordered.value()) {
            holder.setText(R.id.tv_sign_status, "未签到");
        } else if (item.isHasCheckIn()) {//已签到
            holder.setText(R.id.tv_sign_status, "已签到");
            AppHelper.setHolderTextColor(mContext, R.color.colorFont3, holder, R.id.tv_sign_status);
        } else {//其他状态,展示状态名称
            // Any status other than Ordered without a check-in is shown by its enum name.
            holder.setText(R.id.tv_sign_status, CourseReservationStatus.valueOf(item.getStatus()).toString());
        }

        if (TextUtils.isEmpty(item.getRemark())) {
            holder.setText(R.id.tv_comment, "备注：--");
        } else {
            holder.setText(R.id.tv_comment, AppHelper.startBuilder("备注：").append(item.getRemark()).toString());
        }

        // The menu is offered only while the reservation is still Ordered; INVISIBLE rather than
        // GONE keeps the row's layout width unchanged.
        if (item.getStatus() == CourseReservationStatus.Ordered.value()) {
            holder.getView(R.id.iv_menu).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_menu).setVisibility(View.INVISIBLE);
        }
        // These ids are delivered to the adapter's item-child click listener, so the hosting
        // screen decides what each tap does.
        holder.addOnClickListener(R.id.iv_menu)
                .addOnClickListener(R.id.tv_card_info)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_phone)
                .addOnClickListener(R.id.riv_head)
                .addOnClickListener(R.id.v_trainee_detail);
        // The mark is shown only for non-members.
        if (item.getMember()) {
            holder.getView(R.id.iv_propose_mark).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_propose_mark).setVisibility(View.VISIBLE);
        }
    }
}
