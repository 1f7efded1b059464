/*
 * Binds one member card per row of the deposit list: the member, the card's purchase details, the
 * card status badge, the open and expiry dates, the remaining balance, check-ins, and last
 * activity. The status badge is styled in two passes. The first pass branches on "未开卡" and also
 * fills in the date texts. The second pass branches on "已开卡" and sets the badge background and
 * text colour again, so the second pass decides the final look. Taps on the sign button, the card
 * area and the trainee area are registered as child clicks for the hosting screen to handle.
 */
package com.tortelin.consultant.adapter.deposit;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.preCard.MembershipCardMember;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class TraineeDepositAdapter extends BaseQuickAdapter<MembershipCardMember, BaseViewHolder> {

    public TraineeDepositAdapter(List<MembershipCardMember> data) {
        super(R.layout.item_trainee_deposit, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MembershipCardMember item) {

        // Assigned in the later 已开卡 check and applied once after it.
        Drawable drawable = null;
        ImageTextView civHead = helper.getView(R.id.riv_head);
        civHead.setImage(item.getPhoto(), item.getMemberName(), item.getTraineeId());

        helper.setText(R.id.tv_name, item.getMemberName());
        helper.setText(R.id.tv_phone, item.getMemberPhone());

        //设置办卡时间
        String buyCardTime = Utils.timestamp2Str(item.getCreateTime(), "yyyy/MM/dd");
        // The helper fills tv_card_name with the card name, and its returned builder gets the
        // creation time appended in yyyy/MM/dd form. The resulting text goes to tv_buy_card_date.
        String cardNameAndTime = AppHelper.setTextAndNewBuilder(helper, R.id.tv_card_name, item.getCardName(), "办卡时间：")
                .append(buyCardTime).toString();
        helper.setText(R.id.tv_buy_card_date, cardNameAndTime);
        helper.setText(R.id.tv_card_sale_type, "销售类型：" + item.getCourseSaleType());

        //开卡信息
        TextView textView = helper.getView(R.id.tv_card_status);
        textView.setText(item.getStatusStr());

        // Both status branches match the exact display string. Any status text other than "未开卡"
        // takes the else branch and shows the real start and end dates.
        if (item.getStatusStr().equals("未开卡")) {//未开卡

            helper.setText(R.id.tv_open_card_date, "开卡时间：--");
            helper.setText(R.id.tv_expiry_date, "有效期至：--");

            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4));
            // This solid primary fill with white text is overwritten by the later 已开卡 check. For a
            // "未开卡" card that check takes its else branch, so the badge ends up outlined.
            AppHelper.setSolidBackground(mContext, R.color.colorPrimary, builder, textView);

            AppHelper.setTextColorFromContext(mContext, R.color.white, textView);

        } else {//其他状态

            // A missing start or end timestamp shows "--" instead of a formatted date.
            if (item.getStartDate() == null)
                helper.setText(R.id.tv_open_card_date, "开卡时间：--");
            else
                helper.setText(R.id.tv_open_card_date, AppHelper.startBuilder("开卡时间：")
                        .append(Utils.timestamp2Str(item.getStartDate(), "yyyy/MM/dd"))
                        .toString());


            if (item.getEndDate() == null)
                helper.setText(R.id.tv_expiry_date, "有效期至：--");
            else {
                helper.setText(R.id.tv_expiry_date, AppHelper.startBuilder("有效期至：")
                        .append(Utils.timestamp2Str(item.getEndDate(), "yyyy/MM/dd", "--"))
                        .toString());
            }

            textView.setBackground(new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorFont1))//边框颜色
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))//边框宽度
                    .build());
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont1, textView);

        }

        // Final badge style: only an exact "已开卡" status gets a solid colorPrimary fill with white
        // text. Every other status, including "未开卡", ends with a 1dp colorFont1 outline and
        // colorFont1 text.
        if (item.getStatusStr().equals("已开卡")) {//已开卡
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4))//角度
                    .setSolidColor(mContext.getResources().getColor(R.color.colorPrimary))//填充色
                    .build();
            AppHelper.setTextColorFromContext(mContext, R.color.white, textView);
        } else {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 4))
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorFont1))//边框颜色
                    .setStrokeWidth(DensityUtils.dip2px(mContext, 1))//边框宽度
                    .build();
            AppHelper.setTextColorFromContext(mContext, R.color.colorFont1, textView);
        }
        textView.setBackground(drawable);

        // Value cards report the remaining amount; all other card types report remaining count.
        // Either value is followed by the item's unit.
        if (item.getCardType() == MembershipCardType.ValueCard.value() || item.getCardType() == MembershipCardType.TrainingValueCard.value()) {

            helper.setText(R.id.tv_card_remind_num, AppHelper.startBuilder("剩余：")
                    .append(item.getAmount()).append(item.getUnit())
                    .toString());
        } else {
            //剩余次数
            helper.setText(R.id.tv_card_remind_num, AppHelper.startBuilder("剩余：")
                    .append(item.getRemains()).append(item.getUnit())
                    .toString());
        }

        //签到次数
        helper.setText(R.id.tv_check_in_num, AppHelper.startBuilder("签到次数：")
                .append(item.getCheckInUsedCount())
                .toString());


        // Last check-in and last course are joined into one line, separated by two ideographic
        // spaces (U+3000). Each half falls back to "--" when its value is null.
        StringBuilder stringBuilder = new StringBuilder();
        //最后签到、上课
        helper.setText(R.id.tv_last_check_in, "");
        if (item.getLastCheckInTime() != null) {
            stringBuilder.append(AppHelper.startBuilder("最后签到：").append(Utils.timestamp2Str(item.getLastCheckInTime(), "yyyy/MM/dd", "--")).toString());
        } else {
            stringBuilder.append("最后签到：--");
        }

        stringBuilder.append("\u3000\u3000");

        if (item.getLastCourseDate() != null) {
            // The last course date is appended as returned, while the check-in time above is
            // formatted from a timestamp.
            stringBuilder.append(AppHelper.startBuilder("最后上课：").append(item.getLastCourseDate()).toString());
        } else {
            stringBuilder.append("最后上课：--");
        }

        helper.setText(R.id.tv_last_course, stringBuilder.toString());

        // The sign button is visible only while the card's contract is not signed.
        helper.setVisible(R.id.tv_sign, !item.getContractSigned());

        //设置点击事件
        helper.addOnClickListener(R.id.tv_sign)
                .addOnClickListener(R.id.v_card_detail)
                .addOnClickListener(R.id.v_trainee_detail);
    }
}
