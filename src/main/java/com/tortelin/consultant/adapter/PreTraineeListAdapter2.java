/*
 * Binds proposed members to item_pretrainee rows in the order given, with no grouping or sorting.
 * Each bind sets name, follow-up status in a status colour, last follow-up time, avatar, flag
 * colour and tag. It also registers the delete, row and set-tag click targets and the row
 * long-click, and closes the row's swipe layout.
 */
package com.tortelin.consultant.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.ProposedMemberLight;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.List;

public class PreTraineeListAdapter2 extends BaseQuickAdapter<ProposedMemberLight, BaseViewHolder> {
    public SwipeLayout openSwipeLayout;

    public PreTraineeListAdapter2(List<ProposedMemberLight> data) {
        // One row layout serves every item, and the list passed in becomes the adapter's data.
        super(R.layout.item_pretrainee,data);
    }

    private void closeSwipeLayout(final SwipeLayout swipeLayout){
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.close();
            }
        },300);
    }
    @Override
    public void convert(BaseViewHolder helper, ProposedMemberLight item) {
        helper.setText(R.id.tv_name,item.getName());
        final SwipeLayout swipeLayout=(SwipeLayout)helper.getView(R.id.swipeLayout);
        TextView tv_desc_2=(TextView)helper.getView(R.id.tv_desc_2);
        // Only a null follow-up count shows the status in tv_desc_2. Otherwise the view is cleared.
        if (item.getFollowupCount() == null) {
            // Each of the five status values picks its own colour. Any other value leaves the
            // colour the recycled view already had.
            if (item.getFollowupStatus() == ProposedMemberFollowupStatus.INIT.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorWarningYellow, tv_desc_2);
            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.Tried.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorPrimaryGreen, tv_desc_2);
            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.InProgress.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorInfoGreen, tv_desc_2);

            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.Completed.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorSuccessBlue, tv_desc_2);

            } else if (item.getFollowupStatus() == ProposedMemberFollowupStatus.Suspended.value()) {
                AppHelper.setTextColorFromContext(mContext, R.color.colorErrorRed, tv_desc_2);

            }
            helper.setText(R.id.tv_desc_2, item.getFollowupStatusStr());
        } else {
            // When a count is present, the text is blanked but its colour is not reset.
            helper.setText(R.id.tv_desc_2, "");
        }
        // Made visible on every bind, so a recycled row always shows the time line.
        helper.setVisible(R.id.tv_desc,true);
        if(item.getModifyTimeTs2()==null){
            helper.setText(R.id.tv_desc,"未跟进");
        }
        else{
            // timestamp2Str gets getModifyTimeTs and the pattern only, and friendlyTime turns the
            // result into display text. The null check above tests getModifyTimeTs2.
            helper.setText(R.id.tv_desc, StringUtils.friendlyTime(Utils.timestamp2Str(item.getModifyTimeTs(), "yyyy-MM-dd HH:mm:ss")));
        }

        ImageTextView iv = (ImageTextView)helper.getView(R.id.riv_head);
        // The avatar comes from photo, name and id. The flag colour maps the unboxed consultant
        // flag through FlagColorEnum.
        iv.setImage(item.getPhoto(), item.getName(), item.getId());
        ((CircleColorFlag) helper.getView(R.id.ccf_flag)).setColor(FlagColorEnum.valueOf(item.getConsultantFlag().intValue()).resId());

        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.relativeLayout).addOnClickListener(R.id.tv_set_tag);
        helper.addOnLongClickListener(R.id.relativeLayout);
        // Closes the swipe layout so a recycled row never appears already swiped open.
        swipeLayout.close();
        // The tag label shows only for a non-empty tag name.
        if (TextUtils.isEmpty(item.getTagName())) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.getTagName());
        }
    }
}
