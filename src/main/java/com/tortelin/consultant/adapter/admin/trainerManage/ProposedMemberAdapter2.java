/*
 * Binds each LightProposedPersonalTrainee into one row of the associate-private-trainee list
 * layout for a BaseQuickAdapter-backed RecyclerView. convert fills these parts of the row in turn:
 * the avatar and name, a summary line, a multi-line card list, the assigned-trainer block parsed
 * out of a single trainerNames string, an optional trial-course line and the check icon. The row
 * does not change selection itself. The check icon and the detail area only register child clicks,
 * so the hosting screen must flip the item's selected flag and refresh the row.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.utils.SpanUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProposedMemberAdapter2 extends BaseQuickAdapter<LightProposedPersonalTrainee, BaseViewHolder> {

    public ProposedMemberAdapter2(List<LightProposedPersonalTrainee> list) {
        super(R.layout.item_associate_private_trainee, list);
    }

    @Override
    public void convert(BaseViewHolder helper, LightProposedPersonalTrainee item) {
        ImageTextView riv = helper.getView(R.id.riv_head);
        riv.setImage(item.getPhoto(), item.getName(), item.getId());

        helper.setText(R.id.tv_name, item.getName());
        // The summary line joins the formatted join date, the remaining-days value and the
        // consultant name, separated by full-width bars.
        helper.setText(R.id.tv_info, new StringBuilder("入会 ")
                .append(Utils.timestamp2Str(item.getJoinTs(), "yyyy.MM.dd", "--"))
                .append("　|　")
                .append(item.getRemainDays())
                .append("　|　会籍：")
                .append(item.getConsultantName())
                .toString());

        TextView cardTv = helper.getView(R.id.tv_card_info);
        // getCards() must return a list, not null. When it is empty the card view is hidden rather
        // than left showing text from a recycled row.
        if (item.getCards().size() == 0) {
            cardTv.setVisibility(View.GONE);
        } else {
            cardTv.setVisibility(View.VISIBLE);
            StringBuilder cardStr = new StringBuilder();
            // Each card produces one line. A card with the NotActivated status gets the not-opened
            // label. Otherwise a card with a non-null end date gets its formatted date. Any other
            // card shows its name alone.
            for (int i = 0; i < item.getCards().size(); i++) {
                if (item.getCards().get(i).getStatus() == MembershipCardContractStatus.NotActivated.value()) {
                    cardStr.append(item.getCards().get(i).getCardName() + "　|　未开卡 ");
                } else if (item.getCards().get(i).getEndDate() != null) {
                    cardStr.append(item.getCards().get(i).getCardName() + "　|　有效期至 " + Utils.timestamp2Str(item.getCards().get(i).getEndDate(), "yyyy-MM-dd"));
                } else {
                    cardStr.append(item.getCards().get(i).getCardName());
                }
                // A newline goes only between cards, so three cards give two newlines and no
                // trailing blank line.
                if (i + 1 < item.getCards().size()) {
                    cardStr.append("\n");
                }
            }
            cardTv.setText(cardStr.toString());
        }

        ConstraintLayout followupLayout = helper.getView(R.id.cl_followup_trainer);
        TextView tv_empty_followup_trainer = helper.getView(R.id.tv_empty_followup_trainer);
        // trainerNames is expected in the form "Name(date)". For "Ann(x)", the split yields
        // ["Ann", "x)"] and the closing parenthesis is then stripped, giving "Ann" and "x".
        if (!TextUtils.isEmpty(item.getTrainerNames())) {
            followupLayout.setVisibility(View.VISIBLE);
            tv_empty_followup_trainer.setVisibility(View.GONE);
            // split takes a regex, so the parenthesis has to be escaped.
            String[] names = item.getTrainerNames().split("\\(");
            // If trainerNames has no "(", names[1] throws and the catch hides the trainer block.
            // The empty-trainer placeholder stays hidden as well, because it was set to GONE
            // above.
            try {
                helper.setText(R.id.tv_trainer_name, names[0]);
                helper.setText(R.id.tv_date, "分配时间 " + names[1].replace(")", "") + "　|　最后跟进 " + Utils.timestamp2Str(item.getFollowUpTs(), "yyyy-MM-dd", "--"));
                // Empty follow-up content is replaced by a no-follow-up placeholder.
                helper.setText(R.id.tv_followup_content, TextUtils.isEmpty(item.getFollowUpContent()) ? "暂无跟进" : item.getFollowUpContent());
            } catch (Exception e) {
                followupLayout.setVisibility(View.GONE);
            }
        } else {
            followupLayout.setVisibility(View.GONE);
            tv_empty_followup_trainer.setVisibility(View.VISIBLE);
        }

        TextView tv = helper.getView(R.id.tv_experience_class);
        // The trial line appears only when a course name exists. It combines a label with the
        // course name and date through SpanUtils.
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

        // Both branches set the icon explicitly, because a recycled view would otherwise keep the
        // previous row's state.
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }
        // Taps on these two views reach the adapter's item-child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.iv_check).addOnClickListener(R.id.v_trainee_detail);
    }
}
