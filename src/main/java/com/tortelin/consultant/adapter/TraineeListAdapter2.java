/*
 * Binds a flat, unsectioned trainee list using the same row layout as the sectioned trainee list.
 * Each row shows the name, the follow-up count or last follow-up time, the avatar, the flag color
 * and the tag. isSwipe decides at bind time whether a row's swipe actions can be opened, and every
 * bind closes the row first. Child click and long-click targets are registered per row for the
 * adapter's listener.
 */
package com.tortelin.consultant.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.enums.FlagColorEnum;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class TraineeListAdapter2 extends BaseQuickAdapter<LightTrainee, BaseViewHolder> {

    /**
     * Read on each bind, so a change made through setSwipe affects rows only when they are bound
     * again, for example after a notify call.
     */
    public boolean isSwipe = true;

    public boolean isSwipe() {
        return isSwipe;
    }

    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    public SwipeLayout openSwipeLayout;

    // 滑动后自动关闭
    private void closeSwipeLayout(final SwipeLayout swipeLayout) {
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.close();
            }
        }, 300);
    }

    public TraineeListAdapter2(List<LightTrainee> data) {
        super(R.layout.item_trainee, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LightTrainee item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_desc_2 = helper.getView(R.id.tv_desc_2);
        final CircleColorFlag ccf_flag = helper.getView(R.id.ccf_flag);
        // Same flag placement as the sectioned list: fresh centered params when there is no count,
        // which also drops any top-align rule left on a recycled row.
        if (item.getFollowupCount() == null) {
            helper.setText(R.id.tv_desc_2, "");
            RelativeLayout.LayoutParams flagParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            flagParams.addRule(RelativeLayout.CENTER_VERTICAL);
            flagParams.addRule(RelativeLayout.RIGHT_OF, R.id.riv_head);
            flagParams.leftMargin = DensityUtils.dip2px(AppContext.mCtx, 16);
            flagParams.width = DensityUtils.dip2px(AppContext.mCtx, 12);
            flagParams.height = DensityUtils.dip2px(AppContext.mCtx, 12);
            ccf_flag.setLayoutParams(flagParams);
        } else {
            // Shows the green count followed by the suffix text, and moves the flag to align with
            // the avatar's top, 2dp down.
            tv_desc_2.setText("");
            SpannableString spannableString = new SpannableString("" + item.getFollowupCount());
            spannableString.setSpan(new ForegroundColorSpan(0xFF12C48B), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_desc_2.append(spannableString);
            tv_desc_2.append("条符合条件的结果");
            tv_desc_2.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) ccf_flag.getLayoutParams();
            flagParams.addRule(RelativeLayout.ALIGN_TOP, R.id.riv_head);
            flagParams.topMargin = DensityUtils.dip2px(AppContext.mCtx, 2);
            ccf_flag.setLayoutParams(flagParams);
        }
        // Made visible on every bind so the follow-up text always shows on reused rows.
        helper.setVisible(R.id.tv_desc, true);
        if (item.getLastFollowupTs() == null) {
            helper.setText(R.id.tv_desc, "未跟进");
        } else {
            // Unlike the sectioned list, timestamp2Str is called here without a "--" fallback
            // argument.
            helper.setText(R.id.tv_desc, StringUtils.friendlyTime(Utils.timestamp2Str(item.getLastFollowupTs(), "yyyy-MM-dd HH:mm:ss")));
        }

        ImageTextView head = helper.getView(R.id.riv_head);
        head.setImage(item.getPhoto(), item.getName(), item.getId());

        ccf_flag.setColor(FlagColorEnum.valueOf(item.getConsultantFlag()).resId());
        // 设置 item 事件
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.relativeLayout).addOnClickListener(R.id.tv_set_tag);
        helper.addOnLongClickListener(R.id.relativeLayout);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Closed before the swipe switch is applied, so a recycled row that was open starts closed
        // even if swiping is then turned off.
        swipeLayout.close();
        // Looks up the same swipe view again by id and enables or disables swiping from isSwipe.
        SwipeLayout swipeLayout1 = helper.getView(R.id.swipeLayout);
        swipeLayout1.setSwipeEnabled(isSwipe);

        //设置标签
        if (TextUtils.isEmpty(item.getTagName())) {
            helper.setVisible(R.id.tv_tag, false);
        } else {
            helper.setVisible(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.getTagName());
        }
    }


}
