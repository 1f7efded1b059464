/*
 * Supplies the quick-filter labels for trainee search and binds each label string to one row's
 * text view. iniPreTraineeData builds the list for prospective members and iniTraineeData the list
 * for members. Both return a new mutable list on each call, ready to pass to the constructor.
 */
package com.tortelin.consultant.adapter;

import com.tortelin.consultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class TraineeSearchShortCutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TraineeSearchShortCutAdapter(List<String> data) {
        super(R.layout.trainee_search_shortcut_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    
    }
    public static List<String> iniPreTraineeData() {
       List<String> mData= new ArrayList<>();
       mData.add("全部准会员");
       mData.add("近期分配");
       mData.add("近期未跟进");
       // The recent-expiry shortcut is left out when AppHelper.getFitnessClubType() returns 4,
       // giving three entries instead of four.
       if(AppHelper.getFitnessClubType() != 4)
       {
           mData.add("近期过保");
       }
        return mData;
    }

    public static List<String> iniTraineeData() {
        List<String> mData= new ArrayList<>();
        mData.add("全部会员");
        mData.add("近期购卡");
        mData.add("近期签到");
        mData.add("近期生日");
        mData.add("近期请假");
        return mData;
    }
}
