/*
 * Binds classroom rows against the chosen roomId. A row whose id is NONE_ROOM_ID stands for
 * choosing no room. Other rows show a radio, a detail link and, when getAvailableCheck carries a
 * trainer name, that trainer and the course name.
 */
package com.tortelin.consultant.adapter.trainingTrainer;

import android.text.TextUtils;
import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.trainingTrainer.CenterClassRoom;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.helper.AppHelper;

import java.util.List;
import java.util.Objects;

public class RoomListAdapter extends BaseQuickAdapter<CenterClassRoom, BaseViewHolder> {

    public static final int NONE_ROOM_ID = -1;
    public Integer roomId;

    public RoomListAdapter(List<CenterClassRoom> data, Integer roomId) {
        super(R.layout.item_class_3, data);
        // A null roomId becomes 0, which the NONE_ROOM_ID row treats as nothing chosen, so that
        // row starts with the active radio.
        this.roomId = roomId != null ? roomId : 0;
    }

    public static boolean isNoneRoom(CenterClassRoom room) {
        return room != null && Objects.equals(room.getId(), NONE_ROOM_ID);
    }

    @Override
    public void convert(BaseViewHolder helper, CenterClassRoom item) {
        boolean noneRoom = isNoneRoom(item);
        if (noneRoom) {
            helper.setText(R.id.tv, "不选择场地");
            helper.setText(R.id.tv_status, "");
            // The NONE_ROOM_ID row is active only while roomId is null or 0. With roomId 5 it
            // shows the plain radio, and the row whose id is 5 is active instead.
            helper.setImageResource(R.id.iv_check, roomId != null && roomId != 0 ? R.mipmap.ic_radio : R.mipmap.ic_radio_active);
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.colorPrimaryText));
            helper.getView(R.id.v_detail).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.v_select);
        } else {
            helper.getView(R.id.v_detail).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv, item.getName());
            helper.addOnClickListener(R.id.v_detail).addOnClickListener(R.id.v_select);
            if (Objects.equals(roomId, item.getId())) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_radio_active);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_radio);
            }
            // This runs after the radio is set, so a room with a trainer name shows the disabled
            // icon even when its id equals roomId. The status then reads the trainer name and
            // course name joined by a hyphen.
            if (!TextUtils.isEmpty(item.getAvailableCheck().getTrainerName())) {
                helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_disable);
                helper.setText(R.id.tv_status, item.getAvailableCheck().getTrainerName() + "-" +  item.getAvailableCheck().getCourseName());
                AppHelper.setHolderTextColor(mContext, R.color.colorFont49, helper, R.id.tv_status);
                AppHelper.setHolderTextColor(mContext, R.color.colorFont49, helper, R.id.tv);
            } else {

                helper.setText(R.id.tv_status, "");
                AppHelper.setHolderTextColor(mContext, R.color.colorPrimaryText, helper, R.id.tv);
            }
        }
    }

}
