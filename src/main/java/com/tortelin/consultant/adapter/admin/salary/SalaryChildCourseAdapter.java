/*
 * Binds a single course record as the innermost salary row, showing its name, lesson count,
 * attendee count and, for percentage-based rules, a performance amount.
 */
package com.tortelin.consultant.adapter.admin.salary;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.salary.EmpCourseSalaryRet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SalaryChildCourseAdapter extends BaseQuickAdapter<EmpCourseSalaryRet, BaseViewHolder> {
    public SalaryChildCourseAdapter(List<EmpCourseSalaryRet> list) {
        super(R.layout.salary_item_with_list_item_child, list);
    }

    @Override
    public void convert(BaseViewHolder helper, EmpCourseSalaryRet item) {
        helper.setText(R.id.tv_name, item.getCourseName());
        helper.setText(R.id.tv_count, item.getCourseCount() + "节");
        helper.setText(R.id.tv_person_num, item.getCourseActualNum() + "人");
        // The performance line appears only for standard method 1 with a non-null amount;
        // otherwise it is set empty so a recycled row keeps no earlier amount.
        if (item.getStandardMethod() == 1 && item.getCoursePerformanceAmount() != null) {
            helper.setText(R.id.tv_amount, AppHelper.startBuilder("上课业绩 ¥").append(item.getCoursePerformanceAmount()).toString());
        } else {
            helper.setText(R.id.tv_amount, "");
        }

    }
}
