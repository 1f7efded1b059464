/*
 * Binds one purchased private-course deposit into a child row of the expandable schedule list. The
 * constructor looks up the row's views once. bind then fills them each time the row is shown,
 * reading the deposit for the text and the parent's card type and child list for the unit and the
 * divider. Each visibility is set in both branches, so a recycled row never keeps the state of the
 * deposit it showed before.
 */
package com.tortelin.consultant.adapter.admin.scheduleAdapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PrivateCourseDeposit;
import com.tortelin.consultant.enums.CardType;
import com.tortelin.consultant.enums.CourseSaleType;

import app.helper.AppHelper;

import java.util.List;

public class ClassViewHolder extends ChildViewHolder {
    public TextView tv_val_1;
    public TextView tv_val_2;
    public TextView tv_val_3;
    public TextView tv_status;
    public RelativeLayout rl;
    public View line;
    public TextView tv_expiry_date;
    public TextView tv_notes;
    public TextView tv_trainer;


    /**
     * Default constructor.
     *
     * @param view The {@link View} being hosted in this ViewHolder
     */
    public ClassViewHolder(View view) {
            super(view);
        tv_val_1 = (TextView)view.findViewById(R.id.tv_val_1);
        tv_val_2 = (TextView)view.findViewById(R.id.tv_val_2);
        tv_val_3 = (TextView)view.findViewById(R.id.tv_val_3);
        tv_status = (TextView)view.findViewById(R.id.tv_status);
        rl = (RelativeLayout)view.findViewById(R.id.rl);
        line = view.findViewById(R.id.line);
        tv_expiry_date = view.findViewById(R.id.tv_expiry_date);
        tv_notes = view.findViewById(R.id.tv_notes);
        tv_trainer = view.findViewById(R.id.tv_trainer);

    }

    /**
     * Prefers the unit price for the first line and falls back to the total price when the unit
     * price is null.
     */
    public void bind(Integer cardType, PrivateCourseDeposit privateCourseDeposit, String courseName, List<PrivateCourseDeposit> list) {
        if (privateCourseDeposit.getBuyUnitPrice() != null) {
            tv_val_1.setText(AppHelper.startBuilder("单价：").append(privateCourseDeposit.getBuyUnitPrice()).append("元").toString());
        }else{
            tv_val_1.setText(AppHelper.startBuilder("总价：").append(privateCourseDeposit.getTotalPrice()).append("元").toString());
        }
        tv_val_2.setText(AppHelper.startBuilder("购课时间：").append(privateCourseDeposit.getBuyTs()).append("\n售课教练：").append(privateCourseDeposit.getTrainerName()).toString());
        // Html.fromHtml renders the font tag so the remaining count is coloured. The line reads
        // sale type, then remaining/total, then a session unit for a times card or a day unit for
        // any other card type; 3 left of 10 on a times card shows 3/10 with the session unit.
        tv_val_3.setText(Html.fromHtml(new StringBuilder().append(CourseSaleType.valueOf(privateCourseDeposit.getSaleType().intValue())).append("：<font color=\"#12C48B\">").append(privateCourseDeposit.getRemains()).append("</font>/").append(privateCourseDeposit.getTotal()).append(cardType.intValue() == CardType.TimesCard.value() ? "节" : "天").toString()));

        // The divider is hidden only on the row whose child position equals the last index of the
        // parent's child list, so with three children only the third row loses it.
        if (getChildAdapterPosition() == list.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        tv_expiry_date.setText(AppHelper.startBuilder("有效期：").append(privateCourseDeposit.getExpiryDateString()).toString());
        tv_notes.setText(AppHelper.startBuilder("备注：").append(privateCourseDeposit.getRemarks()).toString());
        // The expiry status label is shown only for deposits whose isExpiry returns true.
        if (privateCourseDeposit.isExpiry()) {
            tv_status.setVisibility(View.VISIBLE);
        }else{
            tv_status.setVisibility(View.GONE);

        }
        tv_trainer.setText(AppHelper.startBuilder("上课教练：").append(privateCourseDeposit.getCourseTrainers()).toString());
    }
}
