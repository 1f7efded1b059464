/*
 * Binds members with their course to rows showing the avatar, course balance, trainers, price,
 * validity and purchase dates, plus a checkbox. Selection is kept on the item: tapping the
 * v_select area flips the checkbox, stores the new state on the item and posts a
 * SelectMemberEvent. Taps on rl_item go through the adapter's child-click listener.
 */
package com.tortelin.consultant.adapter.admin.trainerManage;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.trainerConsole.LightTraineeWithCourse;
import com.tortelin.consultant.event.admin.SelectMemberEvent;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalMemberAdapter extends BaseQuickAdapter<LightTraineeWithCourse, BaseViewHolder> {
    public PersonalMemberAdapter(List<LightTraineeWithCourse> data) {
        super(R.layout.item_personal_member, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final LightTraineeWithCourse item) {
        ImageTextView imageTextView = helper.getView(R.id.iv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getId());
        helper.setText(R.id.tv_trainee_name, item.getName());
        helper.setText(R.id.tv_course, item.getCourseName() + "  " + item.getRemainCourse() + "/" + item.getBuyCount() + "节");

        String saleTrainer = item.getSaleTrainer();
        // Names longer than four characters are cut to their first four plus "..", so a
        // six-character name loses its last two. Null or empty names go to the concatenation
        // unchanged.
        if (!TextUtils.isEmpty(saleTrainer) && saleTrainer.length() > 4) {
            saleTrainer = saleTrainer.substring(0, 4) + "..";
        }

        String courseTrainer = item.getCourseTrainer();
        if (!TextUtils.isEmpty(courseTrainer) && courseTrainer.length() > 4) {
            courseTrainer = courseTrainer.substring(0, 4) + "..";
        }

        helper.setText(R.id.tv_trainer, AppHelper.concatFourStrings("售课教练：", saleTrainer, "   上课教练：", courseTrainer));

        // Each nullable field falls back to a "--" value, so a missing price or timestamp is never
        // formatted.
        if (item.getPrice() == null) {
            helper.setText(R.id.tv_price, "单价：--");
        } else {
            helper.setText(R.id.tv_price, AppHelper.startBuilder("单价：¥").append(item.getPrice()).append("/节").toString());
        }

        if (item.getEndTs() == null) {
            helper.setText(R.id.tv_valid_date, "有效期至：--");
        } else {
            helper.setText(R.id.tv_valid_date, AppHelper.startBuilder("有效期至：").append(Utils.timestamp2Str(item.getEndTs(), "yyyy-MM-dd", "--")).toString());
        }

        if (item.getBuyCourseTs() == null) {
            helper.setText(R.id.tv_buy_date, "购课时间：--");
        } else {
            helper.setText(R.id.tv_buy_date, AppHelper.startBuilder("购课时间：").append(Utils.timestamp2Str(item.getBuyCourseTs(), "yyyy-MM-dd", "--")).toString());
        }

        CheckBox checkBox = helper.getView(R.id.cb_select);

        // The checkbox is set from the item on every bind, so a recycled row shows this member's
        // state and not the previous member's.
        checkBox.setChecked(item.isSelected());

        // The listener is replaced on each bind, so it acts on the item and checkbox of the
        // current binding. The item is updated before the event is posted, so the flag already
        // holds the new state when the event goes out.
        helper.getView(R.id.v_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.setChecked(!checkBox.isChecked());
                item.setSelected(checkBox.isChecked());
                EventBus.getDefault().post(new SelectMemberEvent(item, checkBox.isChecked()));
            }
        });

        helper.addOnClickListener(R.id.rl_item);
    }
}
