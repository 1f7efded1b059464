/*
 * Lists occupied booking slots, one row per preview item with date, site name and time range. The
 * adapter reads the list passed to its constructor directly and has no setter. Changes to that
 * list show only after the caller notifies the adapter.
 */
package com.tortelin.consultant.adapter.venuebooking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.databinding.ItemVenueRepeatOccupancyBinding;
import com.tortelin.consultant.domain.ground.order.GroundOrderPreviewItemVO;

import java.util.List;

public class VenueRepeatOccupancyAdapter extends RecyclerView.Adapter<VenueRepeatOccupancyAdapter.Holder> {

    public final List<GroundOrderPreviewItemVO> rows;

    public VenueRepeatOccupancyAdapter(List<GroundOrderPreviewItemVO> rows) {
        this.rows = rows;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemVenueRepeatOccupancyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GroundOrderPreviewItemVO item = rows.get(position);
        // Times are cut at fixed offsets and expect text shaped like yyyy-MM-dd HH:mm, where
        // characters 0 to 9 give the date and 11 to 15 the clock time. A null or too-short value
        // shows "--". A 10-character start therefore gives a date but a "--" start time.
        String date = item.getStartTime() != null && item.getStartTime().length() >= 10 ? item.getStartTime().substring(0, 10) : "--";
        String start = item.getStartTime() != null && item.getStartTime().length() >= 16 ? item.getStartTime().substring(11, 16) : "--";
        String end = item.getEndTime() != null && item.getEndTime().length() >= 16 ? item.getEndTime().substring(11, 16) : "--";
        holder.binding.tvDate.setText(date);
        // A null or empty site name shows "--".
        holder.binding.tvSite.setText(TextUtils.isEmpty(item.getSiteName()) ? "--" : item.getSiteName());
        holder.binding.tvTime.setText(start + "-" + end);
        // The divider separates rows, so it is hidden on the last row only.
        holder.binding.vDivider.setVisibility(position == rows.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemVenueRepeatOccupancyBinding binding;

        public Holder(ItemVenueRepeatOccupancyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
