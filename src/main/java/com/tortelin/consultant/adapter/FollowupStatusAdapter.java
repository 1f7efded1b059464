/*
 * Lists follow-up status labels, each with an icon, and puts a check mark on the row matching the
 * current status value, which refreshData replaces before redrawing.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.ProposedMemberFollowupStatus;
import com.tortelin.consultant.frame.widget.AdapterHolder;
import com.tortelin.consultant.frame.widget.KJAdapter;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进状态adapter
 */
public class FollowupStatusAdapter extends KJAdapter<String> {

    public int status;

    public FollowupStatusAdapter(AbsListView view, List<String> mDatas, int status) {
        super(view, mDatas, R.layout.activity_followup_status_item);
        this.status = status;
    }

    /**
     * Builds labels for status values 1 to 5 in order, so list position p holds value p + 1.
     */
    public static List<String> getItems(){
        List<String> itemList = new ArrayList<>();

        for (int i = 1; i < 6; i++) {
            itemList.add(ProposedMemberFollowupStatus.valueOf(i).toString());
        }

        return itemList;
    }

    public void refreshData(int status){
        this.status = status;
        this.notifyDataSetChanged();
    }

    @Override
    public void convertView(AdapterHolder holder, String item, boolean isScrolling, int position) {

        // The icon is found by turning the label back into its status value.
        holder.setImageResource(R.id.iv_group, Utils.getFollowupIcon(ProposedMemberFollowupStatus.getVal(item)));

        holder.setText(R.id.tv_group_name, item);

        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        // Positions start at 0 and values at 1, so status 3 checks the third row (position 2); a
        // status outside 1 to 5 checks none.
        if (status == position + 1) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }
}
