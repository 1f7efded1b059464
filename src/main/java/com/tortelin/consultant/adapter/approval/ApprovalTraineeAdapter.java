/*
 * Shows each approver candidate as a head image plus a name. The image comes from the img field
 * when it is non-empty and from the photo field otherwise. The name and account id are passed to
 * the image view with it.
 */
package com.tortelin.consultant.adapter.approval;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.approval.Approvaler;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ApprovalTraineeAdapter extends BaseQuickAdapter<Approvaler, BaseViewHolder> {

    public ApprovalTraineeAdapter(List<Approvaler> data) {
        super(R.layout.approval_substitute_trainee_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Approvaler item) {
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getName(), item.getAccountId());
        } else {
            ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getImg(), item.getName(), item.getAccountId());
        }
        helper.setText(R.id.tv_name, item.getName()); //姓名
    }
}
