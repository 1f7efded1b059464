/*
 * Turns order benefit records into label and amount rows, one item view each. setData shows only
 * positive discounts. setOrderDetailData also keeps negative values, which formatOrderDetailAmount
 * prints as a surcharge. Both methods clear the shared data list first, fall back to one summary
 * row when no itemized row survives, and trigger a full rebind.
 */
package com.tortelin.consultant.adapter.venuebooking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.databinding.ItemVenueBookingBenefitDetailBinding;
import com.tortelin.consultant.domain.ground.order.GroundOrderBenefitDetailVO;
import com.tortelin.consultant.domain.ground.order.GroundOrderBenefitVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 场地下单详情优惠明细：逐条展示优惠项，无则回退到优惠金额汇总。
 */
public class VenueBenefitDetailAdapter extends RecyclerView.Adapter<VenueBenefitDetailAdapter.BenefitHolder> {

    /**
     * Display-ready pair: the amount text already carries its sign and currency mark.
     */
    public static final class BenefitRow {
        public final String label;
        public final String amount;

        public BenefitRow(String label, String amount) {
            this.label = label;
            this.amount = amount;
        }
    }

    public final List<BenefitRow> data = new ArrayList<>();

    public void setData(List<GroundOrderBenefitDetailVO> details, BigDecimal totalDiscount) {
        data.clear();
        // An entry is dropped when it is null, when its name or amount is null, when the trimmed
        // name is blank, or when the amount is zero or below.
        if (details != null) {
            for (GroundOrderBenefitDetailVO d : details) {
                if (d == null || d.getBenefitEnumsStr() == null || d.getBenefitAmount() == null) {
                    continue;
                }
                String name = d.getBenefitEnumsStr().trim();
                if (name.length() == 0 || d.getBenefitAmount().signum() <= 0) {
                    continue;
                }
                data.add(new BenefitRow(name, "- ¥" + d.getBenefitAmount().toPlainString()));
            }
        }
        // Example: with no valid details and a total of 5.00, the list gets a single row "优惠" with
        // "- ¥5.00". A total of zero or less adds nothing, and the list stays empty.
        if (data.isEmpty() && totalDiscount != null && totalDiscount.signum() > 0) {
            data.add(new BenefitRow("优惠", "- ¥" + totalDiscount.toPlainString()));
        }
        notifyDataSetChanged();
    }

    public void setOrderDetailData(List<GroundOrderBenefitVO> benefitItems, BigDecimal totalDiscountAmount) {
        data.clear();
        if (benefitItems != null) {
            for (GroundOrderBenefitVO item : benefitItems) {
                if (item == null || item.getBenefitEnumsStr() == null || item.getDiscountAmount() == null) {
                    continue;
                }
                String name = item.getBenefitEnumsStr().trim();
                BigDecimal amount = item.getDiscountAmount();
                // Unlike setData, negative amounts are kept; only zero is dropped.
                if (name.length() == 0 || amount.signum() == 0) {
                    continue;
                }
                data.add(new BenefitRow(name, formatOrderDetailAmount(amount)));
            }
        }
        // The summary label follows the sign: positive gives "优惠" (discount) and negative gives
        // "加价" (surcharge). For example, -3 becomes "加价" with "+ ¥3".
        if (data.isEmpty() && totalDiscountAmount != null && totalDiscountAmount.signum() != 0) {
            String label = totalDiscountAmount.signum() > 0 ? "优惠" : "加价";
            data.add(new BenefitRow(label, formatOrderDetailAmount(totalDiscountAmount)));
        }
        notifyDataSetChanged();
    }

    /**
     * Positive amounts print as "- ¥" plus the value, anything else as "+ ¥" plus the absolute
     * value. toPlainString keeps the number free of exponent notation.
     */
    private String formatOrderDetailAmount(BigDecimal amount) {
        String sign = amount.signum() > 0 ? "- ¥" : "+ ¥";
        return sign + amount.abs().toPlainString();
    }

    @NonNull
    @Override
    public BenefitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVenueBookingBenefitDetailBinding binding = ItemVenueBookingBenefitDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BenefitHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitHolder holder, int position) {
        BenefitRow row = data.get(position);
        holder.binding.tvBenefitLabel.setText(row.label);
        holder.binding.tvBenefitAmount.setText(row.amount);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class BenefitHolder extends RecyclerView.ViewHolder {
        public final ItemVenueBookingBenefitDetailBinding binding;

        public BenefitHolder(@NonNull ItemVenueBookingBenefitDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
