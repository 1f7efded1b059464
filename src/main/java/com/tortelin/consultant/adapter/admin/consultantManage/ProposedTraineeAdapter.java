/*
 * Renders each ProposedMemberForAssign in the same item layout that MemberAdapter uses. The info
 * line shows the entry time instead of card data. A status label is added, and the trainingClass
 * flag, fixed when the adapter is built, decides where that label comes from. In training mode the
 * label comes from the numeric experience status. Otherwise it is the server-provided status text,
 * coloured by the keywords it contains. The follow-up block, tag, check icon, bulk selection and
 * child-click handling match MemberAdapter.
 */
package com.tortelin.consultant.adapter.admin.consultantManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.consultantConsole.ProposedMemberForAssign;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class ProposedTraineeAdapter extends BaseQuickAdapter<ProposedMemberForAssign, BaseViewHolder> {
    /**
     * Chooses the status source used by convert. It is final, so one adapter instance keeps one
     * mode for its whole life.
     */
    public final boolean trainingClass;

    public ProposedTraineeAdapter(List<ProposedMemberForAssign> proposedMemberForAssignList) {
        // The one-argument constructor delegates with false, which selects the status-text mode.
        this(proposedMemberForAssignList, false);
    }

    /**
     * Writes the flag to every loaded item, then refreshes all rows so each check icon matches.
     */
    public void setSelectStatus(boolean isSelected) {
        for (ProposedMemberForAssign item: getData()) {
            item.setSelected(isSelected);
        }
        notifyDataSetChanged();
    }

    public ProposedTraineeAdapter(List<ProposedMemberForAssign> proposedMemberForAssignList, boolean training) {
        super(R.layout.item_associate_private_trainee, proposedMemberForAssignList);
        this.trainingClass = training;
    }

    @Override
    public void convert(BaseViewHolder helper, ProposedMemberForAssign item) {
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        // The name goes into tv_name. tv_info gets the entry label plus the join time, formatted
        // to the minute as yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_info, AppHelper.setTextAndNewBuilder(helper, R.id.tv_name, item.getTraineeName(), "录入 ")
                .append(Utils.timestamp2Str(item.getJoinDate(), "yyyy-MM-dd HH:mm", "--"))
                .toString());
        TextView tvCard = helper.getView(R.id.tv_card_info);
        tvCard.setVisibility(View.GONE);

        // tv_status is made visible on every bind, whatever the mode.
        helper.setVisible(R.id.tv_status, true);
        if (trainingClass) {
            Integer status = item.getExperienceStatus();
            String statusStr;
            // Comparing with Integer.valueOf(...).equals tolerates a null status. Null, or any
            // value other than 0 and 1, shows "--".
            if (Integer.valueOf(1).equals(status)) {
                statusStr = "已体验";
            } else if (Integer.valueOf(0).equals(status)) {
                statusStr = "未体验";
            } else {
                statusStr = "--";
            }
            helper.setText(R.id.tv_status, statusStr);
            // Blue is used only for status 1. Status 0, null and unknown values all use
            // colorFont33.
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(Integer.valueOf(1).equals(status) ? R.color.colorBlue6 : R.color.colorFont33));
        } else {
            helper.setText(R.id.tv_status, item.getStatusStr());
            // The checks run in order and the first match wins, so a text containing both "已体验"
            // and "完成" is coloured blue. "跟进中" must match exactly, while the other keywords only
            // need to appear somewhere in the text. Any text that matches nothing falls back to
            // colorFont33.
            if (item.getStatusStr().contains("已体验")) {
                AppHelper.setHolderTextColor(mContext, R.color.colorBlue6, helper, R.id.tv_status);
            } else if (item.getStatusStr().contains("未体验")) {
                AppHelper.setHolderTextColor(mContext, R.color.colorFont33, helper, R.id.tv_status);
            } else if (item.getStatusStr().contains("完成")) {
                AppHelper.setHolderTextColor(mContext, R.color.colorGreen, helper, R.id.tv_status);
            } else if (item.getStatusStr().equals("跟进中")) {
                AppHelper.setHolderTextColor(mContext, R.color.colorOrange, helper, R.id.tv_status);
            } else if (item.getStatusStr().contains("中止")) {
                AppHelper.setHolderTextColor(mContext, R.color.colorFont1, helper, R.id.tv_status);
            } else {
                AppHelper.setHolderTextColor(mContext, R.color.colorFont33, helper, R.id.tv_status);
            }
        }

        ConstraintLayout clFollowup = helper.getView(R.id.cl_followup_trainer);
        TextView tvEmpty = helper.getView(R.id.tv_empty_followup_trainer);

        // A null or empty consultant name shows the unassigned placeholder. Both views get an
        // explicit visibility on each path, because rows are recycled.
        if (TextUtils.isEmpty(item.getConsultantName())) {
            clFollowup.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("未分配跟进会籍");
        } else {
            clFollowup.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);

            // The assignment and last follow-up dates are formatted as yyyy-MM-dd, with "--"
            // passed to timestamp2Str.
            helper.setText(R.id.tv_date, AppHelper.setTextAndNewBuilder(helper, R.id.tv_trainer_name, item.getConsultantName(), "分配时间 ")
                    .append(Utils.timestamp2Str(item.getAssignDate(), "yyyy-MM-dd", "--"))
                    .append("　|　最后跟进 ").append(Utils.timestamp2Str(item.getLastFollowDate(), "yyyy-MM-dd", "--"))
                    .toString());
            // Null means no protection period. A negative value gets the expired prefix followed
            // by the raw number. Otherwise the number is shown directly.
            String protectDays = item.getProtectDays() + "";
            if (item.getProtectDays() == null) {
                protectDays = "无保护期";
            } else if (item.getProtectDays() < 0) {
                protectDays = AppHelper.startBuilder("已过期").append(item.getProtectDays()).toString();
            }

            // This is two coloured spans. The first is the follow-up text, or its placeholder, in
            // colorFont1. The second is a new line with the protection days and next follow-up
            // date, in colorPrimaryText.
            helper.setText(R.id.tv_followup_content, new SpanUtils()
                    .append(TextUtils.isEmpty(item.getFollowContent()) ? "暂无跟进" : item.getFollowContent())
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorFont1))
                    .append(AppHelper.concatThreeStrings("\n保护天数 ", protectDays, "天　|　下次跟进 ").append(Utils.timestamp2Str(item.getNextFollowTs(), "yyyy-MM-dd", "--")).toString())
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                    .create());
        }

        helper.setText(R.id.tv_experience_class, AppHelper.startBuilder("标签 ").append(item.getTag()).toString());

        ImageView ivCheck = helper.getView(R.id.iv_check);
        ivCheck.setVisibility(View.VISIBLE);
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }

        // These are child clicks, so the host can tell a check toggle from opening the trainee's
        // details.
        helper.addOnClickListener(R.id.iv_check)
                .addOnClickListener(R.id.v_trainee_detail);
    }
}
