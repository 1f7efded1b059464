/*
 * Binds trainee rows, each hosting a nested list of that trainee's contracts drawn by a
 * SelectTrainingTraineeChildAdapter created on every bind. A tap on a contract first checks that
 * the card has something left, then posts a SelectTraineeCardEvent with the trainee row and card
 * positions instead of changing state here. The trainee's selected flag and selectPos decide the
 * check icon and which card is marked. isShowArrow and isExperienceCourse control whether the
 * nested list can be collapsed.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.event.studio.SelectTraineeCardEvent;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.widget.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTrainingTraineeAdapter extends BaseQuickAdapter<CenterTraineeLight, BaseViewHolder> {

    /**
     * Position of an enclosing row when this list is itself nested. The value -1, kept by the
     * one-argument constructor, means there is no parent, and the event then carries two
     * positions.
     */
    public int parentPos = -1;
    public boolean isExperienceCourse;
    /**
     * When false, every contract list is shown and no listeners are added for v_bg or v_expand.
     * When true, each list follows its trainee's expand flag.
     */
    public boolean isShowArrow;

    public boolean isExperienceCourse() {
        return isExperienceCourse;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setExperienceCourse(boolean experienceCourse) {
        isExperienceCourse = experienceCourse;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public SelectTrainingTraineeAdapter(List<CenterTraineeLight> data) {
        super(R.layout.studio_schedule_training_select_trainee_item, data);
    }

    public SelectTrainingTraineeAdapter(List<CenterTraineeLight> data, int parentPos) {
        super(R.layout.studio_schedule_training_select_trainee_item, data);
        this.parentPos = parentPos;
        this.isShowArrow = false;
    }

    public boolean isExperience;

    @Override
    public void convert(BaseViewHolder helper, CenterTraineeLight item) {
        helper.setText(R.id.tv_name, item.getTraineeName());
        helper.setText(R.id.tv_phone, item.getPhone());
        ((ImageTextView) helper.getView(R.id.riv_head)).setImage(item.getPhoto(), item.getTraineeName(), item.getTraineeId());

        RecyclerView rv = helper.getView(R.id.rv);
        if (!isShowArrow || item.isExpand()) {
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
        }
        // A fresh child adapter and layout manager on each bind stop a recycled row from showing
        // another trainee's cards. The child adapter starts from the trainee's stored selectPos.
        SelectTrainingTraineeChildAdapter mAdapter = new SelectTrainingTraineeChildAdapter(item.getContracts(), item.getSelectPos());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // a card with no remaining count, amount or days cannot be chosen
                if (mAdapter.getItem(position).getContractId() != null) {
                    if (mAdapter.getItem(position).getCardType() == MembershipCardType.TrainingFrequencyCard.value()
                            || mAdapter.getItem(position).getCardType() == MembershipCardType.PrivateFrequencyCard.value()
                            || mAdapter.getItem(position).getCardType() == MembershipCardType.GroupFrequencyCard.value()
                            || mAdapter.getItem(position).getCardType() == MembershipCardType.FrequencyCard.value()
                            || mAdapter.getItem(position).getCardType() == MembershipCardType.TrialFrequencyCard.value()
                    ) {
                        if (mAdapter.getItem(position).getAvailableCount() == null || mAdapter.getItem(position).getAvailableCount() == 0) {
                            ViewInject.toast("剩余次数为0");
                            return;
                        }
                    } else if (mAdapter.getItem(position).getCardType() == MembershipCardType.TrainingValueCard.value()
                            || mAdapter.getItem(position).getCardType() == MembershipCardType.ValueCard.value()) {
                        if (mAdapter.getItem(position).getAmount() == null || mAdapter.getItem(position).getAmount() == 0) {
                            ViewInject.toast("剩余金额为0");
                            return;
                        }
                    } else if (mAdapter.getItem(position).getRemains() == null || mAdapter.getItem(position).getRemains() == 0) {
                        ViewInject.toast("剩余天数为0");
                        return;
                    }
                }
                // getAdapterPosition is read at tap time, so the event carries the trainee's
                // current row even if rows above it have moved.
                if (parentPos != -1) {
                    EventBus.getDefault().post(new SelectTraineeCardEvent(parentPos, helper.getAdapterPosition(), position));
                } else {
                    EventBus.getDefault().post(new SelectTraineeCardEvent(helper.getAdapterPosition(), position));
                }
            }
        });
        // A selected trainee with no marked card defaults to its first card; deselecting clears
        // the mark with -1.
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_true_2);
            if (mAdapter.getSelectPos() == -1) {
                mAdapter.setSelectPos(0);
            }
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_false_2);
            mAdapter.setSelectPos(-1);
        }

        // This runs after the selection branch, so a trainee without contracts gets the disabled
        // icon and no marked card even when selected. In experience courses an empty list keeps
        // the state set above.
        if (item.getContracts().size() == 0) {
            if (!isExperienceCourse) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_disable);
                mAdapter.setSelectPos(-1);
            }
        }
        if (isShowArrow) {
            helper.addOnClickListener(R.id.v_bg).addOnClickListener(R.id.v_expand);
            // Experience courses hide both the arrow and the v_expand area.
            if (isExperienceCourse) {
                helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
                helper.getView(R.id.v_expand).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
                helper.getView(R.id.v_expand).setVisibility(View.VISIBLE);
            }
            if (item.isExpand()) {
                helper.getView(R.id.iv_arrow).setRotation(-90);
            } else {
                helper.getView(R.id.iv_arrow).setRotation(0f);
            }
        }
    }

}
