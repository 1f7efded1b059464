/*
 * Shows the sub-orders of a venue order as rows of order number, venue and time range, each taken
 * as-is from a SubOrderRow. setData copies the rows into the adapter's own list, treats null as
 * empty, and rebinds every row.
 */
package com.tortelin.consultant.adapter.venuebooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.databinding.ItemVenueBookingSubOrderBinding;
import com.tortelin.consultant.domain.venuebooking.VenueOrderDetailUiState;

import java.util.ArrayList;
import java.util.List;

public class VenueSubOrderAdapter extends RecyclerView.Adapter<VenueSubOrderAdapter.Holder> {

    public final List<VenueOrderDetailUiState.SubOrderRow> data = new ArrayList<>();

    public void setData(List<VenueOrderDetailUiState.SubOrderRow> rows) {
        data.clear();
        if (rows != null) {
            data.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVenueBookingSubOrderBinding binding = ItemVenueBookingSubOrderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VenueOrderDetailUiState.SubOrderRow row = data.get(position);
        holder.binding.tvSubOrderNo.setText(row.orderNo);
        holder.binding.tvSubOrderVenue.setText(row.venue);
        holder.binding.tvSubOrderTime.setText(row.timeRange);
        // The divider separates rows, so only the last row hides it. The full rebind in setData
        // redraws the divider on a row that stops being last.
        holder.binding.vSubOrderDivider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the generated view binding so each bind reaches the item views without lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {

        public final ItemVenueBookingSubOrderBinding binding;

        public Holder(@NonNull ItemVenueBookingSubOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
