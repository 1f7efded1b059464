/*
 * Lists members with upcoming birthdays on the shared trainee filter row. Each row shows the
 * avatar, the name, the birthday text and how many days remain.
 */
package com.tortelin.consultant.adapter.filter;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.filter.BirthdayMember;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BirthdayMemberAdapter extends BaseQuickAdapter<BirthdayMember, BaseViewHolder> {

    public BirthdayMemberAdapter(List<BirthdayMember> datas) {
        super(R.layout.filter_trainee_item, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, BirthdayMember item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_date, new StringBuilder("").append(item.getBirthdayStr()).toString());
        // The interval is followed by the suffix meaning "days until birthday", so an interval of
        // 3 shows 3天后生日.
        helper.setText(R.id.tv_num, item.getIntervalDays() + "天后生日");
    }
}
