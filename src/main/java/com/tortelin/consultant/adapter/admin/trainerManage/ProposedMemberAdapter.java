/*
 * Binds each proposed personal trainee to a list row. The row shows the avatar, the name with the
 * following trainers, the last trial course, the last follow-up date, a stacked list of cards with
 * their validity and a selection checkbox. Selection lives on the item itself. Tapping the select
 * area flips the checkbox, writes the new state back with setSelected and posts a
 * SelectProposedMemberEvent on the default EventBus. A tap on the whole row is reported through
 * the adapter's child click mechanism.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.LightProposedPersonalTrainee;
import com.tortelin.consultant.enums.MembershipCardContractStatus;
import com.tortelin.consultant.event.admin.SelectProposedMemberEvent;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProposedMemberAdapter extends BaseQuickAdapter<LightProposedPersonalTrainee, BaseViewHolder> {

    public ProposedMemberAdapter(List<LightProposedPersonalTrainee> datas) {
        super(R.layout.item_proposed_member, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, LightProposedPersonalTrainee item) {
        ImageTextView iv_head = helper.getView(R.id.iv_head);
        iv_head.setImage(item.getPhoto(), item.getName(), item.getId());
        // The helper receives the name and the trainer label and returns a builder. Trainer names
        // fall back to "--", and both <br/> and <br> markup become line breaks so the names stack
        // inside the text view.
        StringBuilder nameBuilder = AppHelper.setTextAndNewBuilder(helper, R.id.tv_trainee_name, item.getName(), "跟进教练：");
        if (TextUtils.isEmpty(item.getTrainerNames())) {
            nameBuilder.append("--");
        } else {
            nameBuilder.append(item.getTrainerNames().replace("<br/>", "\n").replace("<br>", "\n"));
        }
        helper.setText(R.id.tv_trainer_name, nameBuilder.toString());

        if (!TextUtils.isEmpty(item.getLastTrialPrivateCourseName())) {
            helper.setText(R.id.tv_course, item.getLastTrialPrivateCourseName());
        } else {
            helper.setText(R.id.tv_course, "体验课：--");
        }
        // A null timestamp shows the placeholder directly, and timestamp2Str is also given "--" as
        // its own fallback.
        if (item.getFollowUpTs() == null) {
            helper.setText(R.id.tv_last_follow_date, "最后跟进：--");
        } else {
            helper.setText(R.id.tv_last_follow_date, AppHelper.startBuilder("最后跟进：").append(Utils.timestamp2Str(item.getFollowUpTs(), "yyyy-MM-dd", "--")).toString());
        }
        //卡信息
        StringBuilder cardNameBuilder = new StringBuilder();
        StringBuilder cardDateBuilder = new StringBuilder();
        // Names and dates are built side by side so that line n of both columns describes the same
        // card. A newline goes only between entries, never after the last. For example, two cards,
        // the first not activated and the second without dates, give the dates text "未开卡\n--至--".
        if (item.getCards() != null && item.getCards().size() > 0) {
            for (int i = 0; i < item.getCards().size(); i++) {
                cardNameBuilder.append(item.getCards().get(i).getCardName());
                if (item.getCards().get(i).getStatus() == MembershipCardContractStatus.NotActivated.value()) {
                    cardDateBuilder.append("未开卡");
                }else {
                    //yyyy-MM-dd
                    if (item.getCards().get(i).getStartDate() != null) {
                        cardDateBuilder.append(Utils.timestamp2Str(item.getCards().get(i).getStartDate(), "yyyy-MM-dd", "--"));
                    } else {
                        cardDateBuilder.append("--");
                    }
                    cardDateBuilder.append("至");
                    if (item.getCards().get(i).getEndDate() != null) {
                        cardDateBuilder.append(Utils.timestamp2Str(item.getCards().get(i).getEndDate(), "yyyy-MM-dd", "--"));
                    } else {
                        cardDateBuilder.append("--");
                    }
                }
                if (i + 1 < item.getCards().size()) {
                    cardNameBuilder.append("\n");
                    cardDateBuilder.append("\n");
                }
            }
            helper.setText(R.id.tv_card_name, cardNameBuilder.toString());
            helper.setText(R.id.tv_card_date, cardDateBuilder.toString());
        } else {
            // Rows are recycled, so the date column is cleared explicitly instead of keeping a
            // previous member's dates.
            helper.setText(R.id.tv_card_name, "无会员卡");
            helper.setText(R.id.tv_card_date, "");
        }
        CheckBox cb_select = helper.getView(R.id.cb_select);
        // The checked state is restored from the item on every bind because the checkbox view may
        // have shown another member before.
        cb_select.setChecked(item.isSelected());
        helper.getView(R.id.v_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on each bind and captures the item bound in this call.
                // The flipped checkbox value then drives both the stored flag and the posted
                // event.
                cb_select.setChecked(!cb_select.isChecked());
                item.setSelected(cb_select.isChecked());
                EventBus.getDefault().post(new SelectProposedMemberEvent(item, cb_select.isChecked()));
            }
        });
        // Row taps go through BaseQuickAdapter's item child click callback, separate from the
        // select area handled above.
        helper.addOnClickListener(R.id.rl_item);
    }
}
