/*
 * Renders group-course seats as numbered cells, styling each one as selected, unavailable or free.
 * The hosting screen sets min, max and the selected seat list. Setting the list through
 * setSelectedSeats rebinds every row. convert reads all three on each bind, so a cell's look
 * depends on the current selection size as well as on its own seat.
 */
package com.tortelin.consultant.adapter;

import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.chooseSeat.GroupCourseSeat;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SeatAdapter2 extends BaseQuickAdapter<GroupCourseSeat, BaseViewHolder> {

    /**
     * Lower bound on the selection size. When the selection holds exactly this many seats, the
     * selected cells are drawn at half opacity. The default is 0, so an empty selection also
     * matches it.
     */
    public int min = 0;
    /**
     * Upper bound on the selection size. Once the selection size equals it, each unselected seat
     * takes the dimmed, outlined style.
     */
    public int max = 0;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Seat numbers currently chosen, which each bind checks against the item's seat number.
     * setSelectedSeats replaces the whole list by reference.
     */
    public List<String> selectedSeats = new ArrayList<>();

    public SeatAdapter2(List<GroupCourseSeat> data) {
        super(R.layout.item_seat_2, data);
    }


    public List<String> getSelectedSeats() {
        return selectedSeats;
    }

    public void setSelectedSeats(List<String> selectedSeats) {
        this.selectedSeats = selectedSeats;
        // Rebinds every row because the selection size affects how unselected seats are drawn, not
        // just the ones that changed.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, GroupCourseSeat item) {
        // Appending an empty string turns the seat number into text, so the CharSequence overload
        // of setText is used.
        holder.setText(R.id.tv_seat, item.getSeatNum() + "");
        TextView seatTv = holder.getView(R.id.tv_seat);
        // Resets opacity on every bind, because a recycled view may still carry the 0.5 set for
        // another seat.
        seatTv.setAlpha(1F);
        // The selected check comes first, so a chosen seat stays highlighted even if its status is
        // 1 or max has been reached. Example: with max 2 and two seats selected, those two stay
        // primary-colored and every other seat falls into the dimmed branch.
        if (selectedSeats.contains(item.getSeatNum())) {
            holder.setTextColor(R.id.tv_seat, mContext.getResources().getColor(R.color.white));
            DrawableCreator.Builder builder = new DrawableCreator.Builder().setCornersRadius(DensityUtils.dip2px(mContext, 3));
            AppHelper.setSolidBackground(mContext, R.color.colorPrimary, builder, seatTv);
            // Dims the selected seats while the selection sits at the minimum, e.g. min 1 with one
            // seat chosen.
            if (selectedSeats.size() == min) {
                seatTv.setAlpha(0.5F);
            }
        } else if (item.getStatus() == 1 || selectedSeats.size() == max) {
            holder.setTextColor(R.id.tv_seat, mContext.getResources().getColor(R.color.colorFont8));
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 3))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorWhite))
                    .setStrokeWidth(1)
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorFont8));
            seatTv.setBackground(builder.build());
            seatTv.setAlpha(0.5F);
        } else {
            holder.setTextColor(R.id.tv_seat, mContext.getResources().getColor(R.color.colorFont8));
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dip2px(mContext, 3))
                    .setSolidColor(mContext.getResources().getColor(R.color.colorWhite))
                    .setStrokeWidth(1)
                    .setStrokeColor(mContext.getResources().getColor(R.color.colorFont8));
            seatTv.setBackground(builder.build());
        }
    }
}
