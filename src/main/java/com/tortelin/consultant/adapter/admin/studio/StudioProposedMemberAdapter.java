/*
 * Renders proposed members as selectable rows. Each bind fills in the avatar, name, source, tag,
 * follow-up status, gender, follow-up people, notes and dates, and draws the check icon from the
 * item's own selected flag. Selection lives on the data items, so setSelectStatus changes all of
 * them and redraws. Taps on the check and detail areas go to the adapter's child-click listener.
 */
package com.tortelin.consultant.adapter.admin.studio;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.admin.studio.StudioProposedMember;
import com.tortelin.consultant.enums.admin.SexEnum;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;

public class StudioProposedMemberAdapter extends BaseQuickAdapter<StudioProposedMember, BaseViewHolder> {

    public StudioProposedMemberAdapter(List<StudioProposedMember> data) {
        super(R.layout.item_associate_private_trainee_v2, data);
    }

    /**
     * Writes the same selected flag onto every loaded item and then redraws the whole list,
     * because convert draws the check icon only from that flag.
     */
    public void setSelectStatus(boolean isCheck) {
        List<StudioProposedMember> associateDataList = this.getData();

        for (StudioProposedMember associateMember : associateDataList) {
            associateMember.setSelected(isCheck);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, StudioProposedMember item) {
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getId());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_source, item.getSource());
        // The source view is hidden only when the value is exactly "--"; any other text, including
        // an empty string, keeps it visible.
        helper.setVisible(R.id.tv_source, !item.getSource().equals("--"));
        helper.setText(R.id.tv_tag, item.getTagName());
        helper.setText(R.id.tv_status, item.getFollowupStatusStr());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Stores the layout's original status colors on the view itself the first time it is
        // bound, before any status color is applied. Recycled views keep this tag, so the fallback
        // branch below can restore the default after an earlier row has painted the view.
        if (tvStatus.getTag(R.id.tv_status) == null) {
            tvStatus.setTag(R.id.tv_status, tvStatus.getTextColors());
        }

        // The status color comes from the first keyword that matches, so the order of these checks
        // decides the color when a status holds more than one keyword. "跟进中" must match the whole
        // string. When nothing matches, the layout's original text color is restored.
        if (item.getFollowupStatusStr().contains("已体验")) {
            AppHelper.setHolderTextColor(mContext, R.color.colorBlue6, helper, R.id.tv_status);
        } else if (item.getFollowupStatusStr().contains("未体验")) {
            AppHelper.setHolderTextColor(mContext, R.color.colorFont33, helper, R.id.tv_status);
        } else if (item.getFollowupStatusStr().contains("完成")) {
            AppHelper.setHolderTextColor(mContext, R.color.colorGreen, helper, R.id.tv_status);
        } else if (item.getFollowupStatusStr().equals("跟进中")) {
            AppHelper.setHolderTextColor(mContext, R.color.colorOrange, helper, R.id.tv_status);
        } else if (item.getFollowupStatusStr().contains("中止")) {
            // 中止跟进
            AppHelper.setHolderTextColor(mContext, R.color.colorFont1, helper, R.id.tv_status);
        } else {
            tvStatus.setTextColor((ColorStateList) tvStatus.getTag(R.id.tv_status));
        }

        // Only the Man index selects the male icon; every other value shows the female icon.
        helper.setImageResource(R.id.iv_gender, item.getSex() == SexEnum.Man.getIndex() ? R.mipmap.ic_male_2 : R.mipmap.ic_female_2);
        if (TextUtils.isEmpty(item.getTrainersStr())) {
            helper.setText(R.id.tv_trainer_name, "跟进人：--");
        } else {
            // Semicolon-separated names are joined with the list separator instead, so "A;B"
            // becomes "A、B". A null or empty value falls back to the "--" text.
            helper.setText(R.id.tv_trainer_name, AppHelper.startBuilder("跟进人：").append(item.getTrainersStr().replace(";", "、")).toString());
        }

        if (TextUtils.isEmpty(item.getNotes())) {
            helper.setText(R.id.tv_followup_content, "跟进内容：--");
        } else {
            helper.setText(R.id.tv_followup_content, AppHelper.startBuilder("跟进内容：").append(item.getNotes()).toString());
        }

        // The last follow-up date comes from the assign timestamp, formatted as a date with "--"
        // passed as the formatter's fallback. The next follow-up value is appended as it is,
        // without formatting.
        helper.setText(R.id.tv_follow_date, AppHelper.startBuilder("最后跟进：").append(Utils.timestamp2Str(item.getAssignTs(), "yyyy-MM-dd", "--")).toString());
        helper.setText(R.id.tv_next_follow_date, "下次跟进：" + item.getNextFollowTs());


        ImageView iv_check = helper.getView(R.id.iv_check);
        iv_check.setVisibility(View.VISIBLE);

        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_normal);
        }

        helper.addOnClickListener(R.id.iv_check)
                .addOnClickListener(R.id.v_trainee_detail);

    }
}
