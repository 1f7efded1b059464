/*
 * Turns a network-layer order detail into a flat VenueOrderDetailUiState that a detail page can
 * show directly. map first works out the order status and whether the order was paid by card
 * deduction. It then fills amounts, labels, contact fields and payment-method text. Last, it
 * passes the sub-order list to mapSubOrders, which builds the table rows and the booking-type and
 * venue summaries. Blank or missing text goes through display and becomes the "--" placeholder,
 * and each call to map builds a new state object.
 */
package com.tortelin.consultant.domain.venuebooking;

import com.tortelin.consultant.domain.ground.order.ContractInfo;
import com.tortelin.consultant.domain.ground.order.GroundMainOrderDetailSubOrderVO;
import com.tortelin.consultant.domain.ground.order.GroundMainOrderDetailVO;
import com.tortelin.consultant.domain.ground.order.GroundOrderSubscriberVO;
import com.tortelin.consultant.enums.LcPayMethod;
import com.tortelin.consultant.enums.MembershipCardType;
import com.tortelin.consultant.enums.PayMethod;
import com.tortelin.consultant.enums.ground.GroundBenefitDiscountType;
import com.tortelin.consultant.enums.ground.GroundMainOrderStatus;
import com.tortelin.consultant.enums.ground.GroundPayChannel;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** 将网络层订单详情 VO 映射为详情页可直接消费的领域 UI 状态。 */
public final class VenueOrderDetailMapper {

    /**
     * Shown for any text that is missing, blank or unparseable; mapSubOrders also compares against
     * it with equals to detect failed time parsing.
     */
    public static final String PLACEHOLDER = "--";

    public VenueOrderDetailUiState map(GroundMainOrderDetailVO detail) {
        // Returns null instead of a partial state, so callers must check for it; every later
        // getAmountInfo() read relies on this guard.
        if (detail == null || detail.getMainOrderId() == null || detail.getAmountInfo() == null) return null;

        VenueOrderDetailUiState state = new VenueOrderDetailUiState();
        GroundMainOrderStatus status = detail.getStatus() == null ? null : GroundMainOrderStatus.fromValue(detail.getStatus());
        boolean waitPay = status == GroundMainOrderStatus.WAIT_PAY;
        ContractInfo contract = detail.getContractInfo();
        Integer cardType = contract == null ? null : contract.getCardType();
        // A deduction display needs both a DEDUCTION contract and a strictly positive deducted
        // amount, so a zero deduction falls back to the ordinary amount display.
        boolean contractDeduction = contract != null && contract.getDiscountType() != null
                && GroundBenefitDiscountType.fromValue(contract.getDiscountType()) == GroundBenefitDiscountType.DEDUCTION;
        boolean amountDeduction = detail.getContractDeduction() != null && detail.getContractDeduction().signum() > 0;
        // 已支付且按合约扣卡时，区分次卡与储值卡
        boolean frequencyDeduction = !waitPay && contractDeduction && amountDeduction
                && (isCardType(cardType, MembershipCardType.FrequencyCard) || isCardType(cardType, MembershipCardType.TrainingFrequencyCard));
        // If the card type is null or not one of these four types, both flags stay false and the
        // order shows as an ordinary payment even when a deduction was recorded.
        boolean valueDeduction = !waitPay && contractDeduction && amountDeduction
                && (isCardType(cardType, MembershipCardType.ValueCard) || isCardType(cardType, MembershipCardType.TrainingValueCard));
        // Unpaid orders show the amount still payable; every other status, including an unknown
        // one, shows the amount paid.
        BigDecimal memberAmount = waitPay ? detail.getAmountInfo().getPayableAmount() : detail.getAmountInfo().getPaidAmount();
        state.status = status;
        state.statusKnown = status != null;
        state.highlightStatus = waitPay;
        // The label is chosen in order: frequency-card deduction, value-card deduction, waiting
        // for payment, then paid. For a paid DEDUCTION order on a frequency card with deduction 2,
        // the label is "扣卡", the amount is 2 and actionAmountInTimes is true.
        state.actionAmountLabel = frequencyDeduction ? "扣卡" : valueDeduction ? "实际扣卡" : waitPay ? "待支付金额" : "实付金额";
        state.actionAmount = frequencyDeduction || valueDeduction ? detail.getContractDeduction() : memberAmount;
        state.actionAmountInTimes = frequencyDeduction;
        state.memberAmount = memberAmount;
        // Payment is offered only for WAIT_PAY orders that have a non-null amount to pay.
        state.canPay = waitPay && state.actionAmount != null;
        // Cancelling depends only on status and is allowed in both WAIT_PAY and WAIT_VERIFY.
        state.canCancel = status == GroundMainOrderStatus.WAIT_PAY || status == GroundMainOrderStatus.WAIT_VERIFY;
        state.actionText = waitPay ? "立即支付" : "我知道了";
        state.mainOrderId = detail.getMainOrderId();
        state.orderNo = String.valueOf(detail.getMainOrderId());
        state.totalAmount = detail.getAmountInfo().getTotalAmount();
        state.benefitList = detail.getBenefitList();
        state.discountAmount = detail.getAmountInfo().getDiscountAmount();
        // Non-blank status text from the server wins, then the enum description, then the
        // placeholder.
        state.orderStatus = statusText(detail.getStatusStr(), status);
        GroundOrderSubscriberVO subscriber = detail.getSubscriber();
        state.bookerName = subscriber == null ? PLACEHOLDER : display(subscriber.getName());
        state.phone = subscriber != null ? display(subscriber.getPhone()) : PLACEHOLDER;
        state.source = display(detail.getSourceStr());
        // An order with no contract reads a fixed no-card text, while a contract with a blank card
        // name reads the placeholder.
        state.memberCard = contract == null ? "无卡预定" : display(contract.getCardName());
        state.showMemberAmount = contract != null && state.memberAmount != null;
        // Waiting orders show a pending-choice text, card deductions show the card kind, and all
        // others decode the channel and method codes.
        state.payMethod = waitPay ? "待选择" : frequencyDeduction || valueDeduction ? cardPaymentMethod(cardType) : payMethod(detail.getPayChannel(), detail.getPayMethod());
        mapSubOrders(detail.getSubOrders(), state);
        return state;
    }

    private boolean isCardType(Integer value, MembershipCardType cardType) {
        // A null card type never matches any enum.
        return value != null && value == cardType.value();
    }

    /**
     * Adds one row per sub-order in source order and collects distinct rent types and ground names
     * in first-seen order. A null list gives no rows and empty sets, and a null item adds a
     * placeholder row plus a placeholder entry in each set.
     */
    private void mapSubOrders(List<GroundMainOrderDetailSubOrderVO> source, VenueOrderDetailUiState state) {
        List<VenueOrderDetailUiState.SubOrderRow> rows = new ArrayList<>();
        Set<String> types = new LinkedHashSet<>();
        Set<String> venues = new LinkedHashSet<>();
        for (int i = 0; source != null && i < source.size(); i++) {
            GroundMainOrderDetailSubOrderVO item = source.get(i);
            if (item == null) {
                rows.add(new VenueOrderDetailUiState.SubOrderRow(PLACEHOLDER, PLACEHOLDER, PLACEHOLDER));
                types.add(PLACEHOLDER);
                venues.add(PLACEHOLDER);
                continue;
            }
            String startTime = time(item.getStartTime());
            String endTime = time(item.getEndTime());
            // Here time() only checks that the value parses. If either end fails, both ends count
            // as missing, so the row shows a single placeholder rather than half a range.
            if (PLACEHOLDER.equals(startTime) || PLACEHOLDER.equals(endTime)) {
                startTime = PLACEHOLDER;
                endTime = PLACEHOLDER;
            }
            // The ground name goes on the first line and the site name, in full-width parentheses,
            // on the second.
            String venue = display(item.getGroundName()) + "\n（" + display(item.getSiteName()) + "）";
            String timeRange = PLACEHOLDER.equals(startTime) || PLACEHOLDER.equals(endTime)
                    ? PLACEHOLDER : subOrderTimeRange(item.getStartTime(), item.getEndTime());
            rows.add(new VenueOrderDetailUiState.SubOrderRow(item.getSubOrderId() == null ? PLACEHOLDER : String.valueOf(item.getSubOrderId()),
                    venue, timeRange));
            types.add(display(item.getRentTypeStr()));
            venues.add(display(item.getGroundName()));
        }
        state.subOrders = rows;
        // A summary appears only when every sub-order agrees. Rent types "A" and "A" give "A",
        // while "A" and "B", or no rows at all, give the placeholder.
        state.bookingType = singleValue(types);
        state.venue = singleValue(venues);
    }

    private String singleValue(Set<String> values) {
        return values.size() == 1 ? values.iterator().next() : PLACEHOLDER;
    }

    private String statusText(String value, GroundMainOrderStatus status) {
        return !isBlank(value) ? value : status == null ? PLACEHOLDER : status.getDescription();
    }

    private String cardPaymentMethod(Integer cardType) {
        if (isCardType(cardType, MembershipCardType.FrequencyCard)) {
            return "次卡";
        } else if (isCardType(cardType, MembershipCardType.TrainingFrequencyCard)) {
            return "培训次卡";
        } else if (isCardType(cardType, MembershipCardType.ValueCard)) {
            return "储值卡";
        } else if (isCardType(cardType, MembershipCardType.TrainingValueCard)) {
            return "培训储值卡";
        } else {
            return PLACEHOLDER;
        }
    }

    /**
     * For the DICTIONARY channel the method code is matched by scanning PayMethod values and the
     * match's toString is returned. LC_PAY and LC_PAY_PARTNER decode through LcPayMethod. Any
     * other channel or unmatched code gives the placeholder.
     */
    private String payMethod(Integer channel, Integer method) {
        if (channel == null || method == null) return PLACEHOLDER;
        GroundPayChannel payChannel = GroundPayChannel.fromValue(channel);
        if (payChannel == GroundPayChannel.DICTIONARY) {
            for (PayMethod v : PayMethod.values()) {
                if (v.value() == method) return v.toString();
            }
            return PLACEHOLDER;
        }
        boolean unifiedScanQr = payChannel == GroundPayChannel.LC_PAY || payChannel == GroundPayChannel.LC_PAY_PARTNER;
        if (!unifiedScanQr) return PLACEHOLDER;
        LcPayMethod payMethod = LcPayMethod.fromValue(method);
        return payMethod != null ? payMethod.getDesc() : PLACEHOLDER;
    }

    private String subOrderTimeRange(String start, String end) {
        String s = display(start);
        String e = display(end);
        // Values under 16 characters, including the placeholder, are joined unchanged. Otherwise
        // the start keeps its first 16 characters (date plus HH:mm) and the end keeps characters
        // 11 to 15 (its HH:mm). For example, "yyyy-MM-dd HH:mm:ss" on both sides becomes
        // "yyyy-MM-dd HH:mm - HH:mm".
        if (s.length() < 16 || e.length() < 16) return s + " - " + e;
        // 形如 yyyy-MM-dd HH:mm - HH:mm
        StringBuilder value = new StringBuilder();
        value.append(s.substring(0, 16)).append(" - ");
        return value.append(e.substring(11, 16)).toString();
    }

    private boolean isBlank(String value) {
        // Whitespace-only strings count as blank.
        return value == null || value.trim().length() == 0;
    }

    private String display(String value) {
        return isBlank(value) ? PLACEHOLDER : value;
    }

    /**
     * The patterns are tried in order, so a bare HH:mm value is also accepted.
     */
    public static final String[] DATE_TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"};

    private String time(String value) {
        if (isBlank(value)) return PLACEHOLDER;
        for (String pattern : DATE_TIME_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as hour 25 instead of rolling
            // them over.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // The parse must consume the whole string. For "10:30:00", both date patterns fail;
            // "HH:mm" stops at index 5 of 8, so the value is rejected and the placeholder is
            // returned.
            if (date != null && position.getIndex() == value.length()) {
                return new SimpleDateFormat("HH:mm", Locale.US).format(date);
            }
        }
        return PLACEHOLDER;
    }
}
