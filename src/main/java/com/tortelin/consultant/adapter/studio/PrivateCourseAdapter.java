/*
 * Binds a trainee's private course reservations to rows showing the trainer, the course name, an
 * optional card balance and a date. isShowCard is read on each bind, and setShowCard does not
 * redraw, so a change shows only after the list is refreshed.
 */
package com.tortelin.consultant.adapter.studio;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.StudioCourseReservationLight;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrivateCourseAdapter extends BaseQuickAdapter<StudioCourseReservationLight, BaseViewHolder> {
    public boolean isShowCard;

    public PrivateCourseAdapter(List<StudioCourseReservationLight> dataList) {
        super(R.layout.studio_trainee_private_course_item, dataList);
    }

    public boolean isShowCard() {
        return isShowCard;
    }

    public void setShowCard(boolean showCard) {
        isShowCard = showCard;
    }

    //控制加载的布局
    @Override
    public void convert(final BaseViewHolder helper, final StudioCourseReservationLight light) {
        helper.setText(R.id.tv_name, light.getTrainerName());
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(light.getTrainerPhoto(), light.getTrainerName(), light.getTrainerId());
        helper.setText(R.id.tv_course_name, light.getCourseName());
        // The card name and the remaining balance are joined with no separator. When hidden, the
        // text is emptied but the view stays in place.
        helper.setText(R.id.tv_card, isShowCard ? light.getCardName() + light.getRemains() : "");
        // A completion timestamp wins when present. Otherwise the planned date and start time are
        // joined with a space and reformatted from the compact day pattern into the dotted one.
        if (light.getCompleteTime() != null) {
            helper.setText(R.id.tv_date, Utils.timestamp2Str(light.getCompleteTime(), "yyyy.MM.dd HH:mm"));
        } else {
            helper.setText(R.id.tv_date, DateUtils.str2Str(light.getPlanDate() + " " + light.getStartTime(), "yyyyMMdd HH:mm", "yyyy.MM.dd HH:mm"));
        }
    }
}
