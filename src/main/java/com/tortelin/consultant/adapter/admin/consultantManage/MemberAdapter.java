/*
 * Renders each MemberForAssign as one row of the shared trainee item layout. Each row shows the
 * avatar, the name, the card purchase date with days remaining or days lapsed, and either the
 * assigned consultant's follow-up block or an unassigned placeholder, then the tag and a check
 * icon. The selection state is stored on the items themselves: setSelectStatus writes it to every
 * item, and convert reads isSelected to choose the check icon. Taps on the check icon and on the
 * detail area are registered as child clicks, so the host screen handles them through the
 * adapter's child-click listener.
 */
package com.tortelin.consultant.adapter.admin.consultantManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.consultantConsole.MemberForAssign;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberForAssign, BaseViewHolder> {
    public MemberAdapter(List<MemberForAssign> memberForAssignList) {
        super(R.layout.item_associate_private_trainee, memberForAssignList);
    }

    /**
     * Sets every currently loaded item to the same selection state, as for select all or clear
     * all. It then redraws the whole list, because any visible row's icon may have changed.
     */
    public void setSelectStatus(boolean isSelected) {
        for (MemberForAssign item: getData()) {
            item.setSelected(isSelected);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MemberForAssign item) {
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());
        helper.setText(R.id.tv_name, item.getTraineeName());
        // A value of zero falls into the lapsed branch. For example, 12 shows "remaining valid
        // days 12", 0 shows "lapsed days 0", and -5 shows "lapsed days 5" through Math.abs.
        if (item.getRemainDays() > 0) {
            helper.setText(R.id.tv_info, AppHelper.startBuilder("办卡 ").append(item.getCardBuyDate())
                    .append("　|　剩余有效天数 ").append(item.getRemainDays()).toString());
        } else {
            helper.setText(R.id.tv_info, AppHelper.startBuilder("办卡 ").append(item.getCardBuyDate())
                    .append("　|　已失效天数 ").append(Math.abs(item.getRemainDays())).toString());
        }
        TextView tvCard = helper.getView(R.id.tv_card_info);
        // The card line from the shared layout is hidden for every row in this list.
        tvCard.setVisibility(View.GONE);

        ConstraintLayout clFollowup = helper.getView(R.id.cl_followup_trainer);
        TextView tvEmpty = helper.getView(R.id.tv_empty_followup_trainer);

        // A null or empty consultant name shows the placeholder instead of the follow-up block.
        // Both branches set the visibility of both views, because a recycled row may still carry
        // the other state.
        if (TextUtils.isEmpty(item.getConsultantName())) {
            clFollowup.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("未分配会籍顾问");
        } else {
            clFollowup.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);

            // The date line joins the assignment date and the last follow-up date, each formatted
            // as yyyy-MM-dd with "--" passed to timestamp2Str.
            helper.setText(R.id.tv_date, AppHelper.setTextAndNewBuilder(helper, R.id.tv_trainer_name, item.getConsultantName(), "分配时间 ")
                    .append(Utils.timestamp2Str(item.getAssignDate(), "yyyy-MM-dd", "--"))
                    .append("　|　最后跟进 ").append(Utils.timestamp2Str(item.getLastFollowDate(), "yyyy-MM-dd", "--"))
                    .toString());
            // getProtectDays is nullable, so the text is chosen in order. Null gives the
            // no-protection label. A negative value gives the expired prefix followed by the raw
            // number. Zero or a positive value is shown as is, so 7 becomes "7".
            String protectDays = item.getProtectDays() + "";
            if (item.getProtectDays() == null) {
                protectDays = "无保护期";
            } else if (item.getProtectDays() < 0) {
                protectDays = AppHelper.startBuilder("已过期").append(item.getProtectDays()).toString();
            }

            // The text is built as two spans. The first is the follow-up content, or a "no
            // follow-up yet" placeholder, in colorFont1. The second starts on a new line and holds
            // the protection days and the next follow-up date, in colorPrimaryText. Each
            // setForegroundColor follows the append it colours.
            helper.setText(R.id.tv_followup_content, new SpanUtils()
                    .append(TextUtils.isEmpty(item.getFollowContent()) ? "暂无跟进" : item.getFollowContent())
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorFont1))
                    .append(AppHelper.concatThreeStrings("\n保护天数 ", protectDays, "天　|　下次跟进 ").append(Utils.timestamp2Str(item.getNextFollowTs(), "yyyy-MM-dd", "--")).toString())
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimaryText))
                    .create());
        }

        helper.setText(R.id.tv_experience_class, AppHelper.startBuilder("标签 ").append(item.getTag()).toString());

        ImageView ivCheck = helper.getView(R.id.iv_check);
        // Visibility is set to visible on every bind, so the check icon always shows in this list.
        ivCheck.setVisibility(View.VISIBLE);
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }

        // These are child clicks, not item clicks, so the host can tell a selection toggle from a
        // request to open the trainee's details.
        helper.addOnClickListener(R.id.iv_check)
                .addOnClickListener(R.id.v_trainee_detail);
    }
}
