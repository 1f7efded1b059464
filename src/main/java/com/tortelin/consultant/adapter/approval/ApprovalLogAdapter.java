/*
 * Renders approval log entries as a vertical timeline. `convert` hides the connector above the
 * first entry and below the last, labels the current user's own entries with 我 instead of a name,
 * and maps each log type to a caption and color. Any type outside the six matched ones is shown as
 * still waiting: its date is hidden, and a call icon is shown and registered so taps reach the
 * adapter's item-child click listener.
 */
package com.tortelin.consultant.adapter.approval;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.approval.ApprovalLog;
import com.tortelin.consultant.enums.approval.ApprovalLogType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ApprovalLogAdapter extends BaseQuickAdapter<ApprovalLog, BaseViewHolder> {
    public ApprovalLogAdapter(List<ApprovalLog> data) {
        super(R.layout.approval_progress_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApprovalLog item) {
        // Position 0 has no line above and position size - 1 has no line below, so a single entry
        // shows neither line.
        helper.setVisible(R.id.v_line_top, helper.getAdapterPosition() != 0);
        helper.setVisible(R.id.v_line_bottom, helper.getAdapterPosition() + 1 != getData().size());
        ImageTextView riv = helper.getView(R.id.riv);
        riv.setImage(item.getOperatorImg(), item.getOperatorName(), item.getOperatorId());
        // Entries made by the logged-in account are labeled 我 rather than with the operator's
        // name.
        if (item.getOperatorId().equals(UserInfoManager.getInstance().getAccount().getId())) {
            helper.setText(R.id.tv_name, "我");
        } else {
            helper.setText(R.id.tv_name, item.getOperatorName());
        }
        helper.setText(R.id.tv_comment, item.getContent());
        helper.setText(R.id.tv_date, DateUtils.timestamp2Str(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Date and call icon are reset to their usual state because a recycled row may keep the
        // waiting state's hidden date and visible icon.
        helper.setVisible(R.id.tv_date, true);
        helper.setVisible(R.id.iv_call, false);
        if (item.getType() == ApprovalLogType.COMMENT.value()) {
            helper.setText(R.id.tv_status, "已评论");
            helper.setTextColor(R.id.tv_status, 0xff6e6e6e);
        } else if (item.getType() == ApprovalLogType.SUBMIT.value()) {
            helper.setText(R.id.tv_status, "发起申请");
            helper.setTextColor(R.id.tv_status, 0xff6e6e6e);
        } else if (item.getType() == ApprovalLogType.DELIVER.value()) {
            helper.setText(R.id.tv_status, "已转交");
            helper.setTextColor(R.id.tv_status, 0xff6abbd3);
        } else if (item.getType() == ApprovalLogType.PASS.value()) {
            helper.setText(R.id.tv_status, "已同意");
            helper.setTextColor(R.id.tv_status, 0xff72bfa7);
        } else if (item.getType() == ApprovalLogType.REFUSE.value()) {
            helper.setText(R.id.tv_status, "已拒绝");
            helper.setTextColor(R.id.tv_status, 0xffe34040);
        } else if (item.getType() == ApprovalLogType.RECALL.value()) {
            helper.setText(R.id.tv_status, "已撤销");
            helper.setTextColor(R.id.tv_status, 0xff6e6e6e);
        } else {//待审批
            helper.setText(R.id.tv_status, "等待审批");
            helper.setTextColor(R.id.tv_status, 0xfff1bb84);
            // Only waiting entries expose the call icon, and `addOnClickListener` makes its taps
            // reach the adapter's child click listener.
            helper.setVisible(R.id.iv_call, true);
            helper.addOnClickListener(R.id.iv_call);
            helper.setVisible(R.id.tv_date,false);
        }
    }
}
