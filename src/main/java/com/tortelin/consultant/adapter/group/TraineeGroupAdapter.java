/*
 * Shows each trainee group as a swipeable row with the group name and a three-column grid of its
 * trainees. Taps on the row body (ll) and on the delete button (tv_delete) are reported through
 * the adapter's item-child click listener. A tap on a trainee inside the grid is turned into a tap
 * on ll, so it reaches the same handler.
 */
package com.tortelin.consultant.adapter.group;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.traineeGroup.TraineeBase;
import com.tortelin.consultant.domain.traineeGroup.TraineeCenterGroupVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class TraineeGroupAdapter extends BaseQuickAdapter<TraineeCenterGroupVO, BaseViewHolder> {

    public SwipeLayout openSwipeLayout;

    public TraineeGroupAdapter(@Nullable List<TraineeCenterGroupVO> data) {
        super(R.layout.trainee_group_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TraineeCenterGroupVO item) {
        // Groups here always show their members, so the expand arrow of the shared layout is
        // hidden.
        helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
        helper.setText(R.id.tv_name,item.getGroupName());

        RecyclerView rv = helper.getView(R.id.rv);
        BaseQuickAdapter<TraineeBase, BaseViewHolder> adapter = new TraineeGroupChildAdapter(item.getTrainees());
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        rv.setAdapter(adapter);
        // a click on a child forwards to the group's own click target
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // performClick on ll fires the child click registered below, so the outer listener
                // receives ll with this group's position, not the trainee's.
                helper.getView(R.id.ll).performClick();
            }
        });

        helper.addOnClickListener(R.id.ll);

        helper.addOnClickListener(R.id.tv_delete);

        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);

        // Closing on every bind keeps a recycled row from showing up swiped open for a different
        // group.
        swipeLayout.close();
    }

}
