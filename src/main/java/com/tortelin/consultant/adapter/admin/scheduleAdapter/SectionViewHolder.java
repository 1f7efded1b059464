/*
 * Binds a private course as the header row of the expandable schedule list. Courses given free by
 * a trainer show only their name, with the duration and divider hidden. Paid courses show the name
 * with the available and bought counts and a unit, plus the duration in minutes.
 */
package com.tortelin.consultant.adapter.admin.scheduleAdapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.PrivateCourseInfo;
import com.tortelin.consultant.enums.CardType;

public class SectionViewHolder extends ParentViewHolder {
    public static final float INITIAL_POSITION = 0.0f;
    public static final float ROTATED_POSITION = 90f;

    public TextView tv_class_name;
    public TextView tv_duration_val;
    public View line;

    /**
     * Default constructor.
     *
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public SectionViewHolder(View itemView) {
        super(itemView);
        tv_class_name = (TextView)itemView.findViewById(R.id.tv_class_name);
        tv_duration_val = (TextView)itemView.findViewById(R.id.tv_duration_val);
        line = itemView.findViewById(R.id.line);
    }

    public void bind(PrivateCourseInfo section, int position) {
        if (section.getFreelyGivenByTrainer()) {
            // Free courses show the plain name with no counts, since the paid-course format below
            // is skipped.
            tv_class_name.setText(section.getCourseName());
            tv_duration_val.setText("洽谈课");
            tv_duration_val.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            // The available count is wrapped in a font tag so Html.fromHtml colours it. The unit
            // is sessions when the card type equals the times-card value and days otherwise; 4
            // available of 10 bought on a times card shows the name followed by 4/10 and the
            // session unit.
            tv_class_name.setText(Html.fromHtml(new StringBuilder().append(section.getCourseName()).append(" <font color=\"#12C48B\">").append(section.getAvailableCount()).append("</font>/").append(section.getBuyCount()).append(section.getCardType().intValue() == CardType.TimesCard.value() ? "节" : "天").toString()));
            // The duration and divider are made visible again here, since a recycled holder may
            // have last shown a free course.
            tv_duration_val.setText(section.getDuration() + "分钟");
            tv_duration_val.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
    }
}
