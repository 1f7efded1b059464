/*
 * Renders one row per deposit: trainee avatar, name, usage type, creation time, a status label and
 * the amount. The status color is chosen by exact string match on the status text, and the amount
 * is built as a spannable with a smaller currency sign.
 */
package com.tortelin.consultant.adapter.deposit;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.deposit.DepositLight;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class DepositTraineeListAdapter extends BaseQuickAdapter<DepositLight, BaseViewHolder> {
    public DepositTraineeListAdapter(List<DepositLight> data) {
        super(R.layout.deposit_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DepositLight item) {
        ImageTextView headView = (ImageTextView) helper.getView(R.id.riv_head);
        // The avatar view receives the photo, name and trainee id together in one call.
        headView.setImage(item.getTraineePhoto(), item.getTraineeName(), item.getTraineeId());

        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_deposit_type, item.getUsedType());

        helper.setText(R.id.tv_date, Utils.timestamp2Str(item.getCreateTs(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_status, item.getStatus());
        // Status text is compared literally against five values. A status outside them sets no
        // color, so the view keeps its current color. A null status throws at the first equals
        // call.
        if (item.getStatus().equals("已退款")) {
            AppHelper.setHolderTextColor(mContext, R.color.colorRedPercent, helper, R.id.tv_status);
        } else if(item.getStatus().equals("有效")){
            AppHelper.setHolderTextColor(mContext, R.color.colorGreen5, helper, R.id.tv_status);
        } else if(item.getStatus().equals("已过期")){
            AppHelper.setHolderTextColor(mContext, R.color.colorFont39, helper, R.id.tv_status);
        }else if(item.getStatus().equals("已转让")){
            AppHelper.setHolderTextColor(mContext, R.color.colorPrimary, helper, R.id.tv_status);
        }else if(item.getStatus().equals("已使用")){
            AppHelper.setHolderTextColor(mContext, R.color.colorFont39, helper, R.id.tv_status);
        }
        // SpanUtils builds one spannable: "¥" at size 14 and the amount at size 18. The amount is
        // concatenated with "", so any numeric type prints through its string form.
        helper.setText(R.id.tv_amount, new SpanUtils().append("¥").setFontSize(14, true)
                .append(item.getAmount() + "").setFontSize(18, true).create());
    }
}
