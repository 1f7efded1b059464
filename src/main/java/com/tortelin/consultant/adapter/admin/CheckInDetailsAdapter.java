/*
 * Shows one row per day of check-in counts: the date without its year, four period counts and the
 * day total.
 */
package com.tortelin.consultant.adapter.admin;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.TraineeCheckInCountDayReport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckInDetailsAdapter extends BaseQuickAdapter<TraineeCheckInCountDayReport,BaseViewHolder> {
    public CheckInDetailsAdapter(List<TraineeCheckInCountDayReport> data) {
        super(R.layout.activity_data_chart_check_in_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCheckInCountDayReport item) {
        // Drops the first five characters, so a yyyy-MM-dd value shows as MM-dd; a date shorter
        // than five characters would throw.
        helper.setText(R.id.tv_date,item.getDate().substring(5,item.getDate().length()));
        // Appending "" turns the count into text; passing the int alone would pick
        // BaseViewHolder's string-resource overload.
        helper.setText(R.id.tv_zero_eight,item.getDayPeriod1IncreaseCount()+"");
        helper.setText(R.id.tv_ten_thirteen,item.getDayPeriod2IncreaseCount()+"");
        helper.setText(R.id.tv_thirteen_eighteen,item.getDayPeriod3IncreaseCount()+"");
        helper.setText(R.id.tv_eighteen_twenty_two,item.getDayPeriod4IncreaseCount()+"");
        helper.setText(R.id.tv_all_count,item.getDayIncreaseCount()+"");
    }
}
