/*
 * Draws a seat grid for a group course. A seat's status code marks it unavailable, and the
 * selectedSeats list of seat numbers marks it as picked. Tapping a seat only posts a
 * SeatSelectEvent. The receiver updates the selection and hands it back through setSelectedSeats,
 * which redraws every seat.
 */
package com.tortelin.consultant.adapter;

import android.view.View;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chooseSeat.GroupCourseSeat;
import com.tortelin.consultant.event.SeatSelectEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeatAdapter extends BaseQuickAdapter<GroupCourseSeat, BaseViewHolder>{
    public List<Integer> selectedSeats = new ArrayList<>();

    public SeatAdapter(List<GroupCourseSeat> data) {
        super(R.layout.item_seat, data);
    }

    public List<Integer> getSelectedSeats() {
        return selectedSeats;
    }

    public void setSelectedSeats(List<Integer> selectedSeats) {
        // The given list is stored as is, not copied, so later changes to it appear on the next
        // redraw.
        this.selectedSeats = selectedSeats;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, final GroupCourseSeat item) {
        helper.setText(R.id.tv_seat, "" + item.getSeatNum());
        try {
            // Status 1 draws the disabled style and ignores the selection list.
            if (item.getStatus() == 1) {
                helper.getView(R.id.tv_seat).setBackgroundResource(R.drawable.shape_seat_1);
                helper.setTextColor(R.id.tv_seat, mContext.getResources().getColor(R.color.seat_disable_color));
            } else {
                // Seat numbers are strings parsed to Integer for the lookup. A non-numeric seat
                // number makes parseInt throw, and the catch then skips styling for that seat.
                if (selectedSeats.contains(Integer.parseInt(item.getSeatNum()))) {
                    helper.getView(R.id.tv_seat).setBackgroundResource(R.drawable.shape_seat_3);
                    helper.setTextColor(R.id.tv_seat, mContext.getResources().getColor(R.color.white));
                } else {
                    helper.getView(R.id.tv_seat).setBackgroundResource(R.drawable.shape_seat_2);
                    helper.setTextColor(R.id.tv_seat, mContext.getResources().getColor(R.color.colorPrimaryText));
                }
            }
        } catch (Exception e){

        }
        helper.getView(R.id.tv_seat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only seats with status 0 respond to taps. A seat with status 1, or with any
                // other code, posts nothing even if it is drawn as selectable.
                if (item.getStatus() == 0) {
                    EventBus.getDefault().post(new SeatSelectEvent(Integer.parseInt(item.getSeatNum())));
                }
            }
        });
    }
}
