/*
 * Renders the purchase records of one private course inside the parent's nested list. Each row
 * shows the price, purchase time and seller, the remaining and total amounts labelled by sale
 * type, an optional bought-plus-gift breakdown, the expiry, remarks, an expired marker and the
 * class trainers. A protocol row appears when a contract URL or any protocol photo exists. Tapping
 * it opens the contract in PdfWebViewActivity, or else a photo pager, launched from the activity
 * that KJActivityStack reports as topmost.
 */
package com.tortelin.consultant.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PrivateCourseDeposit;
import com.tortelin.consultant.enums.CardType;
import com.tortelin.consultant.enums.CourseSaleType;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.PdfWebViewActivity;
import com.tortelin.consultant.utils.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseForScheduleChildAdapter extends BaseQuickAdapter<PrivateCourseDeposit, BaseViewHolder> {

    /**
     * Compared with CardType.TimesCard to choose the unit "节", or "天" for any other value.
     */
    public int cardType;
    /**
     * The record count supplied by the parent; the row at position length-1 hides its divider.
     */
    public int length;

    public CourseForScheduleChildAdapter(@Nullable List<PrivateCourseDeposit> data, int cardType, int length) {
        super(R.layout.activity_schedule_class_child_item_2, data);
        this.cardType = cardType;
        this.length = length;
    }

    @Override
    public void convert(BaseViewHolder helper, final PrivateCourseDeposit privateCourseDeposit) {

        TextView tv_val_1 = helper.getView(R.id.tv_val_1);
        TextView tv_val_2 = helper.getView(R.id.tv_val_2);
        TextView tv_val_3 = helper.getView(R.id.tv_val_3);
        TextView tv_status = helper.getView(R.id.tv_status);
        RelativeLayout rl = helper.getView(R.id.rl);
        RelativeLayout rl_protocol = helper.getView(R.id.rl_protocol);
        View line = helper.getView(R.id.line);
        TextView tv_expiry_date = helper.getView(R.id.tv_expiry_date);
        TextView tv_notes = helper.getView(R.id.tv_notes);
        TextView tv_trainer = helper.getView(R.id.tv_trainer);


        //判空
        if (privateCourseDeposit.getBuyUnitPrice() != null) {
            tv_val_1.setText(AppHelper.startBuilder("单价：").append(privateCourseDeposit.getBuyUnitPrice()).append("元").toString());
        } else {
            tv_val_1.setText(AppHelper.startBuilder("总价：").append(privateCourseDeposit.getTotalPrice()).append("元").toString());
        }

        tv_val_2.setText(AppHelper.startBuilder("购课时间：").append(privateCourseDeposit.getBuyTs()).append("\n售课教练：").append(privateCourseDeposit.getTrainerName()).toString());
        // getSaleType is unboxed with intValue, so it must not be null. The CourseSaleType name
        // becomes the label. For example, 4 remaining of 12 on a times card reads "<type>：4/12节"
        // with the 4 in green.
        tv_val_3.setText(Html.fromHtml(CourseSaleType.valueOf(privateCourseDeposit.getSaleType().intValue()) + "：<font color=\"#12C48B\">" + privateCourseDeposit.getRemains() + "</font>/" + privateCourseDeposit.getTotal() + (cardType == CardType.TimesCard.value() ? "节" : "天")));

        // With total 12, freeCount 2 and freeRemains 1, this appends "(购买10节" in colorFont2,
        // "+赠送1节" in colorOrange and ")" in colorFont13.
        if (privateCourseDeposit.getFreeCount() > 0) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(AppHelper.startBuilder("(购买").append(privateCourseDeposit.getTotal() - privateCourseDeposit.getFreeCount()).append("节").toString())
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorFont2));

            spanUtils.append("+赠送" + privateCourseDeposit.getFreeRemains() + "节").setForegroundColor(mContext.getResources().getColor(R.color.colorOrange));

            spanUtils.append(")")
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorFont13));

            // Appending relies on tv_val_1 having just been reset by setText above, so text does
            // not pile up across binds.
            tv_val_1.append(spanUtils.create());
        }

        // Compares against the length from the parent rather than this adapter's own item count.
        if (helper.getAdapterPosition() == length - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }


        tv_expiry_date.setText(AppHelper.startBuilder("有效期：").append(privateCourseDeposit.getExpiryDateString()).toString());

        tv_notes.setText("备注：" + privateCourseDeposit.getRemarks());

        if (privateCourseDeposit.isExpiry()) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
        }

        tv_trainer.setText(AppHelper.startBuilder("上课教练：").append(privateCourseDeposit.getCourseTrainers()).toString());


        // The row hides only when the URL is empty and no photos exist; getProtocolPhotos must not
        // be null.
        if (TextUtils.isEmpty(privateCourseDeposit.getElectronicContractUrl()) && privateCourseDeposit.getProtocolPhotos().size() == 0) {

            rl_protocol.setVisibility(View.GONE);

        } else {

            rl_protocol.setVisibility(View.VISIBLE);

        }

        rl_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both a contract URL and photos exist, the URL wins.
                if (!TextUtils.isEmpty(privateCourseDeposit.getElectronicContractUrl())) {
                    PdfWebViewActivity.getNewInstance(KJActivityStack.create().topActivity(), privateCourseDeposit.getElectronicContractUrl());
                } else {
                    // The photo list is cast to a raw ArrayList for ImagePagerActivity, so it must
                    // be an ArrayList at runtime or a ClassCastException is thrown.
                    ImagePagerActivity.startActivity(KJActivityStack.create().topActivity(), (ArrayList) privateCourseDeposit.getProtocolPhotos(), 1, false);
                }
            }
        });


    }
}
