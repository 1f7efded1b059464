/*
 * Binds a trainee's private-class rows, each showing the course name, the total lesson count and
 * the remaining lesson count.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.CourseTraineeMember;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class TraineePrivateClassAdapter extends BaseQuickAdapter<CourseTraineeMember, BaseViewHolder> {
    public TraineePrivateClassAdapter(List<CourseTraineeMember> dataList) {
        super(R.layout.activity_trainee_private_class_item, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseTraineeMember item) {
        StringBuilder sb = AppHelper.startBuilder("总共");
        int used = item.getUsed();
        // The total is available plus used; for example, 3 left and 7 used shows 10.
        helper.setText(R.id.tv_total, sb.append(item.getAvailable() + used).append("课时").toString());
        // sb is replaced by the builder this helper returns when given the course name and the
        // second label; the available count is then appended to it.
        sb = AppHelper.setTextAndNewBuilder(helper, R.id.tv_name, item.getCourseName(), "剩余");
        helper.setText(R.id.tv_remainder, sb.append(item.getAvailable()).append("课时").toString());
    }
}
