/*
 * Binds one row per group of salary records that share a template: it totals the group's lesson
 * counts and salaries, labels the rule and its rate from the first record, and lists the group's
 * courses in a nested RecyclerView through SalaryChildCourseAdapter.
 */
package com.tortelin.consultant.adapter.admin.salary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.salary.EmpCourseSalaryRet;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class SalaryChildAdapter extends BaseQuickAdapter<List<EmpCourseSalaryRet>, BaseViewHolder> {

    public SalaryChildAdapter(List<List<EmpCourseSalaryRet>> list) {
        super(R.layout.salary_item_with_list_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, List<EmpCourseSalaryRet> item) {
        // Totals across the group; for example, records with counts 2 and 3 and salaries 40.0 and
        // 60.5 show "5节" and an amount of 100.5 passed through Utils.getDecimal with argument 1.
        int count = 0;
        double amount = 0;
        for (EmpCourseSalaryRet result : item) {
            count += result.getCourseCount();
            amount += result.getCourseSalary();
        }

        // Because grouping is by template id, the first record stands for the whole group's name,
        // method and rate.
        helper.setText(R.id.tv_rule_name, item.get(0).getTempName());
        helper.setText(R.id.tv_count, count + "节");
        // The standard method picks the rate text: 1 shows the percentage after "提成" with "%", 2
        // shows an amount per "节", and any other value an amount per "人"; all three read
        // getPercentage.
        if (item.get(0).getStandardMethod() == 1) {
            helper.setText(R.id.tv_percent, AppHelper.startBuilder("提成").append(item.get(0).getPercentage() + "").append("%").toString());
        } else if (item.get(0).getStandardMethod() == 2) {
            helper.setText(R.id.tv_percent, AppHelper.startBuilder("¥").append(item.get(0).getPercentage() + "").append("/节").toString());
        } else {
            helper.setText(R.id.tv_percent, AppHelper.startBuilder("¥").append(item.get(0).getPercentage() + "").append("/人").toString());
        }
        helper.setText(R.id.tv_amount, AppHelper.startBuilder("提成¥").append(Utils.getDecimal(1, amount)).toString());

        RecyclerView rv = helper.getView(R.id.rv);
        // The nested list receives the same group list, one row per record.
        SalaryChildCourseAdapter adapter = new SalaryChildCourseAdapter(item);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
    }
}
