/*
 * Lists cancelled reservations in the schedule's trainee row layout with every editing control
 * turned off: no card arrow, status label, swipe, sign button or check box. Each row shows the
 * trainee, the card name or the no-card text, and the cancel reason when there is one. Tapping the
 * avatar or the name opens a trainee detail screen from the top activity on the stack.
 * AppHelper.isShowAdminPage2() chooses between the two detail screens.
 */
package com.tortelin.consultant.adapter.studio;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.LightTraineeWithReservation;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.ui.TraineeAndPreTraineeDetailActivity;
import com.tortelin.consultant.ui.admin.TraineeDetailActivity;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import app.helper.AppHelper;

import java.util.List;

public class ScheduleCancelTraineeAdapter extends BaseQuickAdapter<LightTraineeWithReservation, BaseViewHolder> {

    public ScheduleCancelTraineeAdapter(List<LightTraineeWithReservation> dataList) {
        super(R.layout.studio_schedule_trainee_item, dataList);
    }

    //控制加载的布局
    @Override
    public void convert(final BaseViewHolder helper, final LightTraineeWithReservation item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageTextView imageTextView = helper.getView(R.id.riv_head);
        imageTextView.setImage(item.getPhoto(), item.getName(), item.getId());
        if (!TextUtils.isEmpty(item.getCardName())) {
            helper.setText(R.id.tv_card_name, item.getCardName());
        } else {
            helper.setText(R.id.tv_card_name, "无卡预约");
        }
        //不显示切换卡的箭头
        helper.setVisible(R.id.iv_arrow, false);
        //隐藏状态标签
        final TextView stvStatus = helper.getView(R.id.stv_status);
        stvStatus.setVisibility(View.GONE);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // A reused row may still be open, so it is closed first; swiping then stays off for every
        // row.
        swipeLayout.close();
        swipeLayout.setSwipeEnabled(false);
        //移除签课
        helper.setVisible(R.id.tv_sign, false);
        helper.getView(R.id.iv_check_status).setVisibility(View.GONE);
        // The reason goes in the comment line, which is hidden entirely when there is no reason.
        if (TextUtils.isEmpty(item.getCancelReason())) {
            helper.getView(R.id.tv_comment).setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.tv_comment, true);
            helper.setTextColor(R.id.tv_comment, mContext.getResources().getColor(R.color.colorFont1));
            helper.setText(R.id.tv_comment, "取消原因：" + item.getCancelReason());
        }
        // Plain click listeners are used here instead of the adapter's child click callbacks, so
        // this adapter does the navigation itself. Each bind replaces the listener, so it always
        // captures the current item.
        helper.getView(R.id.riv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The admin-view check runs at click time, not at bind time, so it follows the
                // current setting.
                if (AppHelper.isShowAdminPage2()) {
                    TraineeDetailActivity.getNewInstance(KJActivityStack.create().topActivity(), item.getId());
                } else {
                    TraineeAndPreTraineeDetailActivity.startActivity(KJActivityStack.create().topActivity(), item.getId());
                }

            }
        });
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.isShowAdminPage2()) {
                    TraineeDetailActivity.getNewInstance(KJActivityStack.create().topActivity(), item.getId());
                } else {
                    TraineeAndPreTraineeDetailActivity.startActivity(KJActivityStack.create().topActivity(), item.getId());
                }

            }
        });


    }
}
