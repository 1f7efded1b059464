/*
 * Binds LightProposedPersonalTrainee rows into the same associate-private-trainee layout in one of
 * two modes, fixed by isShowCard. In card mode, a row shows a single card built from the item's
 * card fields and the first entry of its follow-up trainer list. Otherwise it shows the join date
 * and effective end date, and it parses the trainer from the combined trainerNames string.
 * setSelectStatus changes every item's selected flag, and convert turns that flag into the check
 * icon.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProposedMemberAdapter3 extends BaseQuickAdapter<LightProposedPersonalTrainee, BaseViewHolder> {

    /**
     * Read on every bind. Changing it only affects rows bound afterwards, unless the list is
     * refreshed.
     */
    public boolean isShowCard;

    public ProposedMemberAdapter3(List<LightProposedPersonalTrainee> list, boolean isShowCard) {
        super(R.layout.item_associate_private_trainee, list);
        this.isShowCard = isShowCard;
    }

    /**
     * Sets every item's flag, then redraws the whole list so that convert repaints each check
     * icon.
     */
    public void setSelectStatus(boolean isSelect) {
        for (LightProposedPersonalTrainee item : getData()) {
            item.setSelected(isSelect);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, LightProposedPersonalTrainee item) {
        ImageTextView riv = helper.getView(R.id.riv_head);
        riv.setImage(item.getPhoto(), item.getName(), item.getId());
        helper.setText(R.id.tv_name, item.getName());

        TextView tv_card_info = helper.getView(R.id.tv_card_info);
        // Reset to visible on every bind because an earlier bind of this recycled row may have
        // hidden it.
        tv_card_info.setVisibility(View.VISIBLE);
        ConstraintLayout followupLayout = helper.getView(R.id.cl_followup_trainer);
        TextView tv_empty_followup_trainer = helper.getView(R.id.tv_empty_followup_trainer);

        // Card mode and plain mode differ in the summary line, in the card line and in where the
        // trainer data comes from.
        if (isShowCard) {
            helper.setText(R.id.tv_info, item.getRemainDays() + "　|　会籍：" + item.getConsultantName());
            // The card line needs a non-empty card name. Without one the view is hidden.
            if (!TextUtils.isEmpty(item.getCardName())) {
                tv_card_info.setText(item.getCardName() + "　|　办卡时间 " + DateUtils.timestamp2Str(item.getCardCreateTime(), "yyyy-MM-dd") + "　|　有效期至 " + DateUtils.timestamp2Str(item.getEffectiveEndDate(), "yyyy-MM-dd"));
            } else {
                tv_card_info.setVisibility(View.GONE);
            }

            // getFollowupTrainerInfos() must not be null. Only the first entry is shown, even when
            // there are several.
            if (item.getFollowupTrainerInfos().size() > 0) {
                followupLayout.setVisibility(View.VISIBLE);
                tv_empty_followup_trainer.setVisibility(View.GONE);
                // Any exception while filling the trainer fields hides the trainer block. The
                // empty placeholder stays hidden.
                try {
                    helper.setText(R.id.tv_trainer_name, item.getFollowupTrainerInfos().get(0).getTrainerName());
                    helper.setText(R.id.tv_date, "分配时间 " + DateUtils.timestamp2Str(item.getFollowupTrainerInfos().get(0).getJoinTs(), "yyyy-MM-dd") + "　|　最后跟进 " + Utils.timestamp2Str(item.getFollowupTrainerInfos().get(0).getFollowupTs(), "yyyy-MM-dd", "--"));
                    helper.setText(R.id.tv_followup_content, TextUtils.isEmpty(item.getFollowupTrainerInfos().get(0).getFollowupContent()) ? "暂无跟进" : item.getFollowupTrainerInfos().get(0).getFollowupContent());
                } catch (Exception e) {
                    followupLayout.setVisibility(View.GONE);
                }
            } else {
                followupLayout.setVisibility(View.GONE);
                tv_empty_followup_trainer.setVisibility(View.VISIBLE);
            }
        } else {
            // In this mode the join date is formatted with the two-argument timestamp2Str.
            helper.setText(R.id.tv_info, new StringBuilder()
                    .append("入会 ")
                    .append(Utils.timestamp2Str(item.getJoinTs(), "yyyy.MM.dd"))
                    .append("　|　会籍：")
                    .append(item.getConsultantName())
                    .toString());
            // In this mode the card view always stays visible and shows the end date followed by
            // the remaining days.
            tv_card_info.setText("有效期至 " + DateUtils.timestamp2Str(item.getEffectiveEndDate(), "yyyy-MM-dd") + "　|　" + item.getRemainDays());

            if (!TextUtils.isEmpty(item.getTrainerNames())) {
                followupLayout.setVisibility(View.VISIBLE);
                tv_empty_followup_trainer.setVisibility(View.GONE);
                // Same "Name(date)" parsing as in card-less rows: a value without "(" makes
                // names[1] throw, which hides the trainer block.
                String[] names = item.getTrainerNames().split("\\(");
                try {
                    helper.setText(R.id.tv_trainer_name, names[0]);
                    helper.setText(R.id.tv_date, "分配时间 " + names[1].replace(")", "") + "　|　最后跟进 " + Utils.timestamp2Str(item.getFollowUpTs(), "yyyy-MM-dd", "--"));
                    helper.setText(R.id.tv_followup_content, TextUtils.isEmpty(item.getFollowUpContent()) ? "暂无跟进" : item.getFollowUpContent());
                } catch (Exception e) {
                    followupLayout.setVisibility(View.GONE);
                }
            } else {
                followupLayout.setVisibility(View.GONE);
                tv_empty_followup_trainer.setVisibility(View.VISIBLE);
            }
        }

        TextView tv = helper.getView(R.id.tv_experience_class);
        // The trial-course line is hidden when there is no course name, and otherwise styled
        // through SpanUtils.
        if (TextUtils.isEmpty(item.getLastTrialPrivateCourseName())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(new SpanUtils()
                    .append("已体验　")
                    .setForegroundColor(mContext.getResources().getColor(R.color.colorBlue3))
                    .append(item.getLastTrialPrivateCourseName() + "　|　" + item.getLastTrialPrivateCourseDate())
                    .create());
        }

        // Both states are set explicitly so that recycled rows never keep a stale icon.
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }
        // The hosting screen handles these taps through the item-child click listener, keyed by
        // view id.
        helper.addOnClickListener(R.id.iv_check).addOnClickListener(R.id.v_trainee_detail);
    }
}
