/*
 * Shows deposits in a chart list, each row with the trainee's avatar, name, amount, seller and
 * status. The status id picks the status colour, a date label and which date is shown. updateData
 * stores a start and end date before replacing the list. convert then colours the shown date by
 * whether it falls inside that range, and every row ends with the pay date labelled "收入 ".
 */
package com.tortelin.consultant.adapter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chart.Deposit;
import com.tortelin.consultant.enums.DepositStatus;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.Date;
import java.util.List;

public class DepositChartAdapter extends BaseQuickAdapter<Deposit, BaseViewHolder> {

    /**
     * Range bounds parsed with the yyyy-MM-dd pattern. Both stay null until updateData runs, and
     * while either is null no range colouring happens.
     */
    public String startDate;
    public String endDate;

    public DepositChartAdapter(List<Deposit> data) {
        super(R.layout.activity_data_chart_deposit_item_new, data);
    }

    public void updateData(List<Deposit> data, String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The bounds are set before setNewData, so the rows rebound by the refresh already see the
        // new range.
        setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, final Deposit item) {
        ImageTextView image = (ImageTextView) helper.getView(R.id.riv_head);
        image.setImage(item.getTraineePhoto(),item.getTraineeName(),item.getTraineeId());

        helper.setText(R.id.tv_trainee_name, item.getTraineeName());
        helper.setText(R.id.tv_price, item.getAmount() + "");
        helper.setText(R.id.tv_consultant_name, "会籍：" + item.getSellerName());

        TextView tvstatus = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_status, item.getStatus());

        String date = null;
        String prefix = null; // 有效期，退款，过期，使用
        // Active and expired use the expire date, refund uses the refund date, and used uses the
        // used time. Any other status leaves date null, so tv_date is blank and range colouring is
        // skipped.
        if (item.getStatusId() == DepositStatus.ACTIVE.value()) {
            tvstatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            prefix = "有效期 ";
            date = item.getExpireDate();
        } else if (item.getStatusId() == DepositStatus.REFUND.value()) {
            tvstatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondaryText));
            prefix = "退款 ";
            date = item.getRefundDate();
            // Replaces the status text set above with the status followed directly by the refund
            // amount, with no separator.
            helper.setText(R.id.tv_status, item.getStatus()+item.getRefundAmount());
        } else if (item.getStatusId() == DepositStatus.EXPIRED.value()) {
            tvstatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondaryText));
            prefix = "过期 ";
            date = item.getExpireDate();
        } else if (item.getStatusId() == DepositStatus.ALREADYUSED.value()) {
            tvstatus.setTextColor(mContext.getResources().getColor(R.color.colorSecondaryText));
            prefix = "使用 ";
            date = item.getUsedTime();
        }else{
            AppHelper.setTextColorFromContext(mContext , R.color.colorPrimaryText ,tvstatus);
        }
        helper.setText(R.id.tv_date, date == null ? "" : prefix + date);


        // 判断日期是否在范围内
        if (startDate != null && endDate != null && date != null) {
            Date sd = DateUtils.getDate(startDate, "yyyy-MM-dd");
            Date ed = DateUtils.getDate(endDate, "yyyy-MM-dd");
            Date td = DateUtils.getDate(date, "yyyy-MM-dd");
            if (DateUtils.compareDate(sd, td) <= 0 && DateUtils.compareDate(ed, td) >= 0) {
                TextView tv_date = helper.getView(R.id.tv_date);
                AppHelper.setTextColorFromContext(mContext , R.color.colorPrimaryText , tv_date);
            } else {
                TextView tv_date = helper.getView(R.id.tv_date);
                AppHelper.setTextColorFromContext(mContext , R.color.colorSecondaryText , tv_date);
            }
        }

        // The pay date is shown for every status.
        helper.setText(R.id.tv_income_date, AppHelper.startBuilder("收入 ").append(item.getPayDate()).toString());

    }
}
