/*
 * Renders each CourseDepositSummaryRpt as one row: the course name, the count with a unit chosen
 * by card type, and the price. Times cards count lessons, and every other card type counts days.
 */
package com.tortelin.consultant.adapter.admin.dataChart;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.revenueChart.CourseDepositSummaryRpt;
import com.tortelin.consultant.enums.CardType;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<CourseDepositSummaryRpt, BaseViewHolder> {
    public CourseAdapter(List<CourseDepositSummaryRpt> list){
        super(R.layout.activity_data_chart_course_item,list);
    }
    @Override
    public void convert(BaseViewHolder helper, CourseDepositSummaryRpt item) {
        helper.setText(R.id.tv_course_name,item.getCourseName());
        // The unit depends on card type. For example, a count of 10 on a times card shows "10节",
        // and the same count on any other card type shows "10天".
        if(item.getCardType()== CardType.TimesCard.value()){
            helper.setText(R.id.tv_num,item.getCount()+"节");
        } else{
            helper.setText(R.id.tv_num,item.getCount()+"天");
        }
        // Appending "" turns the getDecimal result into a String before it goes to setText.
        helper.setText(R.id.tv_amount,Utils.getDecimal(2,item.getPrice())+"");
    }
}
