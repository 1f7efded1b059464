/*
 * Binds trainee rows for a selection list. Each row shows an avatar, the name, the consultant with
 * the protection-period status, membership expiry, either the card purchase date or the follow-up
 * status, and the last follow-up date. Tapping the select area toggles the checkbox, stores the
 * state on the Trainee and posts a SelectTraineeEvent on the default EventBus, so subscribers can
 * track the chosen set. Taps on the whole row go to the adapter's child-click listener.
 */
package com.tortelin.consultant.adapter.admin;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.Trainee;
import com.tortelin.consultant.event.admin.SelectTraineeEvent;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedistributeTraineeAdapter extends BaseQuickAdapter<Trainee, BaseViewHolder> {

    /**
     * Passed unchanged into every SelectTraineeEvent, so subscribers can tell which member list
     * the selection came from.
     */
    public int memberType;

    public RedistributeTraineeAdapter(List<Trainee> data, int memberType) {
        super(R.layout.item_trainee_admin, data);
        this.memberType = memberType;
    }

    @Override
    public void convert(final BaseViewHolder helper, final Trainee item) {
        ImageTextView riv = helper.getView(R.id.iv_head);
        riv.setImage(item.getPhoto(), item.getName(), item.getId());
        StringBuilder orignalSB = AppHelper.setTextAndNewBuilder(helper, R.id.tv_trainee_name,
                item.getName(), "会籍：");
        // A missing consultant name is shown as "暂无会籍" instead of leaving the label blank after
        // "会籍：".
        if (TextUtils.isEmpty(item.getConsultantName())) {
            orignalSB.append("暂无会籍");
        } else {
            orignalSB.append(item.getConsultantName());
        }

        // A null protect range shows only the consultant. Otherwise the sign picks the wording: 5
        // gives "（保护期剩余5天）" and -3 gives "（保护期过保3天）". Zero falls into the expired branch as 0
        // days.
        if (item.getProtectRange() == null) {
            helper.setText(R.id.tv_consultant_name, orignalSB.toString());
        } else {
            orignalSB.append("（");

            if (item.getProtectRange() > 0) {
                orignalSB.append(AppHelper.startBuilder("保护期剩余").append(item.getProtectRange()).append("天").toString());

            } else {
                orignalSB.append(AppHelper.startBuilder("保护期过保").append(Math.abs(item.getProtectRange())).append("天").toString());
            }
            // The closing bracket goes to the helper together with the builder and the target
            // view, rather than being appended here.
            AppHelper.setTextFromBuilder(orignalSB, "）", helper, R.id.tv_consultant_name);


        }
        StringBuilder expirySB = new StringBuilder();
        // Expiry follows the same sign rule: 30 gives "剩余30天", -2 gives "过期2天" and 0 gives "过期0天".
        // A null value clears the text so a recycled row does not show the previous trainee's
        // expiry.
        if (item.getDayToExpire() == null) {
            helper.setText(R.id.tv_day_to_expire, "");
        } else {

            if (item.getDayToExpire() > 0) {
                expirySB.append(AppHelper.startBuilder("剩余").append(item.getDayToExpire()).append("天").toString());
            } else {
                expirySB.append(AppHelper.startBuilder("过期").append(Math.abs(item.getDayToExpire())).append("天").toString());
            }

            helper.setText(R.id.tv_day_to_expire, AppHelper.startBuilder("会籍有效期：").append(expirySB.toString()).toString());
        }

        // A card purchase date takes priority. The follow-up status appears only when that date is
        // null or empty.
        if (TextUtils.isEmpty(item.getCardBuyDate())) {
            helper.setText(R.id.tv_followup_status, AppHelper.startBuilder("跟进状态：").append(item.getFollowupStatus()).toString());
        } else {
            helper.setText(R.id.tv_followup_status, AppHelper.startBuilder("最近办卡日：").append(item.getCardBuyDate()).toString());
        }


        // Expects a non-null string. Strings shorter than 10 characters are shown whole, and
        // longer ones are cut to their first 10. For example, a "yyyy-MM-dd HH:mm" value is
        // reduced to its date part.
        if (item.getLastFollowup().length() < 10) {
            helper.setText(R.id.tv_date, AppHelper.startBuilder("最后跟进：").append(item.getLastFollowup()).toString());
        } else {
            helper.setText(R.id.tv_date, AppHelper.startBuilder("最后跟进：").append(item.getLastFollowup().substring(0, 10)).toString());
        }

        final CheckBox checkBox = helper.getView(R.id.cb_select);
        // The checkbox is restored from the model on every bind, because recycled rows still hold
        // the last trainee's state.
        checkBox.setChecked(item.isSelected());

        helper.getView(R.id.v_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is toggled first and its new state copied into the item, so the
                // model and the posted event agree on the same value.
                checkBox.setChecked(!checkBox.isChecked());
                item.setSelected(checkBox.isChecked());
                EventBus.getDefault().post(new SelectTraineeEvent(item,
                        checkBox.isChecked(), memberType));
            }
        });
        // Whole-row taps are delivered through the adapter's item-child click listener, set up by
        // the code using this adapter.
        helper.addOnClickListener(R.id.rl_item);
    }

}
