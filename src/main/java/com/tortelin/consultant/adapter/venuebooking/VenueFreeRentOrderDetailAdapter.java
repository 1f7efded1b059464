/*
 * Shows the orders of a free-rent booking as rows of name and phone. A row can open its order,
 * offer a collect button, both, or neither. setData copies the given rows into the adapter's own
 * list and rebinds everything. onBindViewHolder decides per row which actions exist and routes
 * them to the two listeners passed to the constructor.
 */
package com.tortelin.consultant.adapter.venuebooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.databinding.ItemVenueFreeRentOrderDetailBinding;
import com.tortelin.consultant.domain.venuebooking.VenueFreeRentOrderDetailUiState;

import java.util.ArrayList;
import java.util.List;

public class VenueFreeRentOrderDetailAdapter extends RecyclerView.Adapter<VenueFreeRentOrderDetailAdapter.OrderHolder> {

    public interface OnCollectClickListener {
        void onCollectClick(VenueFreeRentOrderDetailUiState.OrderRow row);
    }

    public interface OnOrderClickListener {
        void onOrderClick(VenueFreeRentOrderDetailUiState.OrderRow row);
    }

    /**
     * Either listener may be null; binding then sets no click handler for that action.
     */
    public final OnCollectClickListener collectClickListener;
    public final OnOrderClickListener orderClickListener;
    public final List<VenueFreeRentOrderDetailUiState.OrderRow> data = new ArrayList<>();

    public VenueFreeRentOrderDetailAdapter(OnOrderClickListener orderClickListener,
                                           OnCollectClickListener collectClickListener) {
        this.orderClickListener = orderClickListener;
        this.collectClickListener = collectClickListener;
    }

    public void setData(List<VenueFreeRentOrderDetailUiState.OrderRow> rows) {
        data.clear();
        // A null list leaves the adapter empty.
        if (rows != null) {
            data.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVenueFreeRentOrderDetailBinding binding = ItemVenueFreeRentOrderDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        // Declared final so the click handlers below capture this row object instead of looking up
        // a position later.
        final VenueFreeRentOrderDetailUiState.OrderRow row = data.get(position);
        holder.binding.tvName.setText(row.name);
        holder.binding.tvPhone.setText(row.phone);
        // A row opens its order only when mainOrderId is set and above 0. Otherwise the root
        // listener is set to null, which also removes a handler left on a recycled view.
        boolean canOpenOrder = row.mainOrderId != null && row.mainOrderId > 0L;
        holder.binding.getRoot().setOnClickListener(canOpenOrder && orderClickListener != null
                ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderClickListener.onOrderClick(row);
            }
        }
                : null);
        // When canCollect is false the collect button is hidden and its listener is cleared, so
        // reused views never keep a stale action.
        holder.binding.tvCollect.setVisibility(row.canCollect ? View.VISIBLE : View.GONE);
        holder.binding.tvCollect.setOnClickListener(row.canCollect && collectClickListener != null
                ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectClickListener.onCollectClick(row);
            }
        }
                : null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class OrderHolder extends RecyclerView.ViewHolder {

        public final ItemVenueFreeRentOrderDetailBinding binding;

        public OrderHolder(@NonNull ItemVenueFreeRentOrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
