/*
 * Binds card leave requests: the date range with day count, amount, remark, an optional photo, and
 * a status label or action button chosen by request status. The action button and the photo are
 * registered as child clicks, so taps on them reach the adapter's child-click callback, and the
 * cancel-leave button also depends on a static permission flag on TraineeCardDetailActivity.
 */
package com.tortelin.consultant.adapter.card;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.card.CardPauseRequestLight;
import com.tortelin.consultant.enums.MembershipCardPauseRequestStatus;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.trainee.card.TraineeCardDetailActivity;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.List;

public class CardLeaveAdapter extends BaseQuickAdapter<CardPauseRequestLight, BaseViewHolder> {
    public CardLeaveAdapter( @Nullable List<CardPauseRequestLight> data) {
        super(R.layout.card_leave_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CardPauseRequestLight item) {
        StringBuilder sb = new StringBuilder();
        // The start date has its dashes turned into dots; the end date, the same replacement pair
        // and an opening bracket go to AppHelper.appendReplaced, then the day count and 天) close
        // the text.
        sb.append(item.getStartDate().replace("-","."));
        sb.append(" - ");
        AppHelper.appendReplaced(item.getEndDate(), "-", ".", sb, "(");
        helper.setText(R.id.tv_date,sb.append(item.getDays()).append("天)").toString());
        // A null amount shows "--", otherwise ¥ before the amount; an empty remark likewise shows
        // "--".
        helper.setText(R.id.tv_amount,item.getAmount()==null?"--":
                AppHelper.startBuilder("¥")
                        .append(item.getAmount())
                        .toString());
        helper.setText(R.id.tv_comment,!TextUtils.isEmpty(item.getRemark())?item.getRemark():"--");
        RoundedImageView riv = helper.getView(R.id.riv);
        // Without a photo the image view is hidden, so only requests with a photo can be tapped to
        // view it.
        if (TextUtils.isEmpty(item.getPhoto())){
            riv.setVisibility(View.GONE);
        }
        else {
            riv.setVisibility(View.VISIBLE);
            Utils.showImage(riv,item.getPhoto(),R.mipmap.ic_transparent);
        }
        TextView cancelTv = helper.getView(R.id.tv_cancel);
        TextView statusTv = helper.getView(R.id.tv_status);
        // Both views start hidden so a reused row shows only what the current status sets; other
        // statuses show neither.
        cancelTv.setVisibility(View.GONE);
        statusTv.setVisibility(View.GONE);
        if (item.getStatus()== MembershipCardPauseRequestStatus.Cancelled.value()){
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已取消");
        }
        else if (item.getStatus()== MembershipCardPauseRequestStatus.Terminated.value()){
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已结束");
        }else if (item.getStatus()== MembershipCardPauseRequestStatus.Done.value()){
            // A done request offers a cancel-leave button in the primary color with white text.
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText("取消请假");
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 14));
            AppHelper.setSolidBackground(mContext,R.color.colorPrimary,builder,cancelTv);
            AppHelper.setTextColorFromContext(mContext,R.color.white,cancelTv);
        }else if (item.getStatus()== MembershipCardPauseRequestStatus.InRequesting.value()){
            // A request still in progress offers a delete button using the line and font colors.
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText("删除");
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 14));
            AppHelper.setSolidBackground(mContext,R.color.colorLine2,builder,cancelTv);
            AppHelper.setTextColorFromContext(mContext,R.color.colorFont31,cancelTv);
        }

        // The check compares the button text, so without permission only the cancel-leave button
        // is hidden and the delete button stays.
        if (!TraineeCardDetailActivity.hasCardStopPermission && cancelTv.getText().equals("取消请假"))
        {
            cancelTv.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.riv);
    }
}
