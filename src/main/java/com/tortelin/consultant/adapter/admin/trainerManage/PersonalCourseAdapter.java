/*
 * Renders one line per course deposit in one of two modes, chosen when the adapter is built. Type
 * 0 builds the detail line from the counts, the end date and the last class time. Any other type
 * shows the item's prepared desc1 and desc2 unchanged.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.CourseDepositLight;
import com.tortelin.consultant.enums.CardType;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class PersonalCourseAdapter extends BaseQuickAdapter<CourseDepositLight, BaseViewHolder> {

    public int type;

    public PersonalCourseAdapter(List<CourseDepositLight> data, int type) {
        super(R.layout.item_private_trainee_course, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, CourseDepositLight item) {
        if (type == 0) {
            helper.setText(R.id.tv_course_name, item.getCourseName());

            String u = "节";
            if (item.getCardType().intValue() == CardType.MonthCard.value()) {
                u = "天";
            }
            // A card that is not a month card, with 3 of 10 remaining, reads "总剩余 3/10节"; a month
            // card uses the unit "天" instead. A missing end date is shown as "--".
            helper.setText(R.id.tv_detail, AppHelper.startBuilder("总剩余 ").append(item.getRemainCount()).append("/").append(item.getBuyCount()).append(u).append("　|　")
                    .append("有效期至 ").append(Utils.timestamp2Str(item.getEndDate(), "yyyy.MM.dd", "--")).append("　|　")
                    .append("最近上课 ").append(item.getLastCourseTime()).toString());
        } else {
            helper.setText(R.id.tv_course_name, item.getDesc1());
            helper.setText(R.id.tv_detail, item.getDesc2());
        }
    }
}
