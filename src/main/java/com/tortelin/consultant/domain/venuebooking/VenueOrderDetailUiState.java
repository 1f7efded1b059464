/*
 * A mutable holder with public fields, written directly by VenueOrderDetailMapper.map and read by
 * the detail page; it performs no checks of its own.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.order.GroundOrderBenefitVO;
import com.tortelin.consultant.enums.ground.GroundMainOrderStatus;

import java.math.BigDecimal;
import java.util.List;

public final class VenueOrderDetailUiState {
    public Long mainOrderId;
    public String orderNo;
    public GroundMainOrderStatus status;
    /**
     * False when the raw status was missing or did not map to a known status.
     */
    public boolean statusKnown;
    public String orderStatus;
    public BigDecimal totalAmount;
    public BigDecimal discountAmount;
    public List<GroundOrderBenefitVO> benefitList;
    public BigDecimal memberAmount;
    /**
     * True only when the order has a contract and a non-null member amount.
     */
    public boolean showMemberAmount;
    public String actionAmountLabel;
    public BigDecimal actionAmount;
    /**
     * When true, actionAmount is a frequency-card deduction count, not a paid or payable sum.
     */
    public boolean actionAmountInTimes;
    public boolean highlightStatus;
    public String bookingType;
    public String venue;
    public String bookerName;
    public String phone;
    public String source;
    public String memberCard;
    public String payMethod;
    public boolean canPay;
    public boolean canCancel;
    public String actionText;
    public List<SubOrderRow> subOrders;

    /**
     * One sub-order table line; the mapper puts "--" in any part it cannot fill.
     */
    public static final class SubOrderRow {
        public String orderNo;
        public String venue;
        public String timeRange;
        public SubOrderRow(String orderNo, String venue, String timeRange) {
            this.orderNo = orderNo;
            this.venue = venue;
            this.timeRange = timeRange;
        }
    }
}
