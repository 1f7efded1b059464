/*
 * Binds members to selectable rows with a check mark, avatar, gender, remaining days, tag,
 * follow-up trainers, last check-in, last course and birthday. Selection lives on each MemberLight
 * item: setSelectStatus writes it to every item and rebinds, and convert reads it back to choose
 * the check icon. The check mark, the detail area and the last-course text are registered as child
 * clicks for the owning screen.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.MemberLight;
import com.tortelin.consultant.enums.admin.SexEnum;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

@SuppressWarnings("all")

public class StudioMemberAdapter extends BaseQuickAdapter<MemberLight, BaseViewHolder> {

    public StudioMemberAdapter(List<MemberLight> data) {
        super(R.layout.item_associate_private_trainee_v2_member, data);
    }

    /**
     * Selects or clears every loaded item at once. notifyDataSetChanged is needed so the visible
     * rows redraw their check icons from the new flags.
     */
    public void setSelectStatus(boolean status) {
        for (MemberLight datum : getData()) {
            datum.setSelected(status);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MemberLight item) {

        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());

        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_status, item.getRemainDays());
        helper.setText(R.id.tv_tag, item.getTagName());

        ImageView ivCheck = helper.getView(R.id.iv_check);
        ivCheck.setVisibility(View.VISIBLE);
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }

        // 性别
        helper.setImageResource(R.id.iv_gender, SexEnum.toValue(item.getSex()).getIndex()
                == SexEnum.Man.getIndex() ? R.mipmap.ic_male_2 : R.mipmap.ic_female_2);
        if (TextUtils.isEmpty(item.getTrainerStr())) {
            helper.setText(R.id.tv_trainer_name, "跟进人：--");
        } else {
            // Trainer names arrive separated by semicolons and are shown joined with 、. An empty
            // or null string shows "--" instead.
            helper.setText(R.id.tv_trainer_name, AppHelper.startBuilder("跟进人：").append(item.getTrainerStr().replace(";", "、")).toString());
        }
        helper.setText(R.id.tv_follow_date, AppHelper
                .startBuilder("最后签到：").append(Utils.timestamp2Str(item.getLastCheckInTs(),
                        "yyyy-MM-dd", "--")).toString());
        // An empty or null last-course date shows "--".
        helper.setText(R.id.tv_next_follow_date, new StringBuilder().append("最后上课：").append(!TextUtils.isEmpty(item.getLastCourseDate()) ? item.getLastCourseDate() : "--").toString());

        // The birthday must be non-null. Text longer than 10 characters keeps only its first 10,
        // so a 19-character value is cut to 10.
        if (item.getBirthday().length() > 10) {
            helper.setText(R.id.tv_birthday, AppHelper.startBuilder("生日：").append(item.getBirthday().substring(0, 10)).toString());
        } else {
            helper.setText(R.id.tv_birthday, AppHelper.startBuilder("生日：").append(item.getBirthday()).toString());
        }

        helper.addOnClickListener(R.id.iv_check).addOnClickListener(R.id.v_trainee_detail)
                .addOnClickListener(R.id.tv_next_follow_date);

        // Source label visibility follows getCourseCardTrainee for each row, while the arrow is
        // always shown.
        helper.setVisible(R.id.tv_source, item.getCourseCardTrainee());
        helper.setVisible(R.id.iv_arrow, true);
    }
}
