/*
 * Renders a consultant's agenda entries in a ListView through the KJAdapter base. Each row shows
 * the member type and event type, the member name, notes, the HH:mm time, an avatar and a status.
 * sortData orders a list with ScheduleSort and hands it to refresh, so data passed that way is
 * drawn in sorted order. Completed or cancelled entries are drawn greyed with the edit icon
 * hidden, and all others use primary colors and blue icons. The phone icon only posts a
 * CallPhoneEvent and leaves dialing to its subscriber.
 */
package com.tortelin.consultant.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.ProposedMemberAgendaLight;
import com.tortelin.consultant.enums.MemberType;
import com.tortelin.consultant.enums.ProposedMemberAgendaStatus;
import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.event.CallPhoneEvent;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.frame.widget.AdapterHolder;
import com.tortelin.consultant.frame.widget.KJAdapter;
import com.tortelin.consultant.utils.ScheduleSort;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ImageTextView;

import app.helper.AppHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*排班Adapter*/
public class ScheduleAdapter extends KJAdapter<ProposedMemberAgendaLight> {


    public ScheduleAdapter(AbsListView view, List<ProposedMemberAgendaLight> mDatas) {
        super(view, mDatas, R.layout.activity_schedule_item_new);
    }

    /*排序*/
    public void sortData(List<ProposedMemberAgendaLight> list) {
        // Sorting happens in place, so the caller's list is reordered too before refresh redraws
        // from it.
        Collections.sort(list, new ScheduleSort());
        refresh(list);
    }

    @Override
    public void convertView(AdapterHolder holder, final ProposedMemberAgendaLight item, boolean b, int position) {
        // The title joins the member-type label, the 预约 word and the event-type label. Both labels
        // come from the enums' valueOf lookups on the item's integer codes.
        holder.setText(R.id.tv_schedule_name, MemberType.valueOf(item.getMemberType()).toString() + "预约" + ":" + ProposedMemberEventType.valueOf(item.getEventType()).toString());
        holder.setText(R.id.tv_name, item.getMemberName());
        // Empty notes show "--" after the label so the line is never left blank.
        holder.setText(R.id.tv_comment, "备注: " + (StringUtils.isEmpty(item.getNotes()) ? "--" : item.getNotes()));
        holder.getView(R.id.iv_call_phone).setOnClickListener(new View.OnClickListener() {//拨打电话
            @Override
            public void onClick(View v) {
                // The event carries the phone number, member type and member id, so the receiver
                // knows whom to call and which member the call is for.
                EventBus.getDefault().post(new CallPhoneEvent(item.getMemberPhone(),item.getMemberType(),item.getMemberId()));
            }

        });
        // Takes characters 11 through 15 of the agenda time, which is the HH:mm part of a
        // "yyyy-MM-dd HH:mm..." string. A string shorter than 16 characters makes substring throw.
        holder.setText(R.id.tv_time, item.getAgendaTime().substring(11, 16));
        ((ImageTextView) holder.getView(R.id.iv_head)).setImage(item.getMemberPhoto(), item.getMemberName(), item.getMemberId());
        holder.setText(R.id.tv_status, ProposedMemberAgendaStatus.valueOf(item.getStatus()).toString());
        // Every color, icon and visibility is set in both branches because list rows are recycled.
        // Leaving one out would carry a previous entry's styling into this row.
        if (item.getStatus() == ProposedMemberAgendaStatus.Completed.value() || item.getStatus() == ProposedMemberAgendaStatus.Cancel.value()) {
            holder.setTextColor(R.id.tv_name, R.color.schedule_grey_color);
            holder.setTextColor(R.id.tv_schedule_name, R.color.schedule_grey_color);
            holder.setTextColor(R.id.tv_comment, R.color.schedule_grey_color);
            holder.setTextColor(R.id.tv_status, R.color.schedule_grey_color);
            holder.setTextColor(R.id.tv_time, R.color.schedule_grey_color);
            Utils.showImage(mCxt, (ImageView) holder.getView(R.id.iv_call_phone), R.mipmap.ic_call_phone_grey);
            Utils.showImage(mCxt, (ImageView) holder.getView(R.id.iv_time), R.mipmap.ic_schedule_time_grey);
            // INVISIBLE rather than GONE keeps the edit icon's space, so the row layout does not
            // shift between states.
            holder.getView(R.id.iv_edit).setVisibility(View.INVISIBLE);


        } else {
            holder.setTextColor(R.id.tv_name, R.color.colorPrimaryText);
            holder.setTextColor(R.id.tv_schedule_name, R.color.colorPrimaryText);
            holder.setTextColor(R.id.tv_comment, R.color.colorPrimaryText);
            holder.setTextColor(R.id.tv_status, R.color.colorPrimaryText);
            TextView textView=((TextView) holder.getView(R.id.tv_time));
            // Unlike the other fields, tv_time gets the primary color through the application
            // context instead of the holder's setTextColor.
            AppHelper.setTextColorFromContext(AppContext.mCtx,R.color.colorPrimary,  textView);
            Utils.showImage(mCxt, (ImageView) holder.getView(R.id.iv_call_phone), R.mipmap.ic_call_phone_blue);
            Utils.showImage(mCxt, (ImageView) holder.getView(R.id.iv_time), R.mipmap.ic_schedule_time_blue);
            holder.getView(R.id.iv_edit).setVisibility(View.VISIBLE);

        }
    }
}
