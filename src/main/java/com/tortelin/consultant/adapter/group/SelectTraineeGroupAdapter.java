/*
 * Renders collapsible trainee groups for picking a trainee. Each row shows the group name and,
 * only while the group's expanded flag is set, a nested list of its members. Tapping the header
 * flips that flag on the data item and rebinds the row, which rebuilds or hides the nested list.
 * Tapping a member posts a SelectGroupTraineeCardEvent with the group's and the member's positions
 * on the default EventBus, unless the contract rule blocks it.
 */
package com.tortelin.consultant.adapter.group;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.trainingTrainer.SelectTrainingTraineeAdapter;
import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.domain.traineeGroup.TraineeCenterGroupVO;
import com.tortelin.consultant.event.traineeGroup.SelectGroupTraineeCardEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTraineeGroupAdapter extends BaseQuickAdapter<TraineeCenterGroupVO, BaseViewHolder> {

    /**
     * When true, members without contracts can still be picked, and the value is handed to each
     * nested adapter.
     */
    public boolean isExperience;

    public SelectTraineeGroupAdapter(@Nullable List<TraineeCenterGroupVO> data,boolean isExperience) {
        super(R.layout.trainee_group_item, data);
        this.isExperience=isExperience;
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCenterGroupVO item) {
        helper.setText(R.id.tv_name,item.getGroupName());

        RecyclerView rv = helper.getView(R.id.rv);
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // The row layout is shared with TraineeGroupAdapter, whose swipe reveals a delete action;
        // turning swiping off keeps that action out of reach here.
        swipeLayout.setSwipeEnabled(false);
        if (item.isExpanded()) {
            rv.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_arrow).setRotation(180);

            // A fresh nested adapter is built on every bind of an expanded row, so changes to the
            // members list show up after a rebind.
            SelectTrainingTraineeAdapter adapter = new SelectTrainingTraineeAdapter(item.getMembers(),helper.getAdapterPosition());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // without experience course, trainees that have no contract cannot be picked
                    if (!isExperience&&((CenterTraineeLight) adapter.getItem(position)).getContracts().size()==0){
                        return;
                    }
                    // Both positions are read at click time, so the event carries the group's
                    // current position rather than the one it had at bind time.
                    EventBus.getDefault().post(new SelectGroupTraineeCardEvent(helper.getAdapterPosition(),position));

                }
            });
            adapter.setExperienceCourse(isExperience);

        } else {
            rv.setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setRotation(0);
        }

        helper.getView(R.id.ll_group_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the data item, so expansion survives view recycling;
                // notifyItemChanged reruns convert for this row only.
                TraineeCenterGroupVO group = item;
                group.setExpanded(!group.isExpanded());
                SelectTraineeGroupAdapter.this.notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }

}
