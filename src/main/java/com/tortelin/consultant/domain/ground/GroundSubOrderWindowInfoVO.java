/*
 * Flattens one sub order into display fields. These cover ground and site ids and names, main and
 * sub order ids with statuses, amounts, pay, refund and completion times, platform and source
 * codes, rent type, reservation date and subscriber details. Most numeric codes travel with a Str
 * field holding their text. The accessors check nothing, so each pair agrees only if whoever fills
 * the object sets both halves. Times and dates are Strings in whatever format the filler supplies.
 */
package com.tortelin.consultant.domain.ground;

public class GroundSubOrderWindowInfoVO {

    /**
     * completeTime, payTime and refundTime are independent Strings, and this class infers no order
     * state from which of them are set.
     */
    public String completeTime;
    public String endTime;
    public Long groundId;
    public String groundName;
    public Long mainOrderId;
    public Integer mainOrderStatus;
    public String mainOrderStatusStr;
    /**
     * originalAmount and paidAmount are separate Doubles. Callers derive any difference, for
     * example 100.0 original and 80.0 paid giving 20.0, and must guard against null before
     * unboxing.
     */
    public Double originalAmount;
    public Double paidAmount;
    public String payTime;
    /**
     * platformType and platformTypeStr form a code/text pair, and each is set independently.
     */
    public Integer platformType;
    public String platformTypeStr;
    //退款时间
    public String refundTime;
    //租用类型
    public Integer rentType;
    public String rentTypeStr;
    //预约时间
    public String reserveDate;
    /**
     * simplePayMethod has no numeric code partner, unlike most text fields here.
     */
    public String simplePayMethod;
    public Long siteId;
    public String siteName;
    //订单来源
    public Integer source;
    /**
     * sourceStr is the text partner of the source code, and the two are set separately.
     */
    public String sourceStr;
    public String startTime;
    /**
     * subOrderId is a Long, as in FreeRentSimpleOrderInfo, so the value passes between the two
     * classes without conversion.
     */
    public Long subOrderId;
    public Integer subOrderStatus;
    public String subOrderStatusStr;
    /**
     * subscriberId, subscriberName and subscriberPhone are flat fields here, whereas
     * FreeRentSimpleOrderInfo nests subscriber details in a GroundOrderSubscriberVO.
     */
    public Long subscriberId;
    public String subscriberName;
    public String subscriberPhone;

    public String getCompleteTime() {
        return completeTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    public Long getMainOrderId() {
        return mainOrderId;
    }

    public Integer getMainOrderStatus() {
        return mainOrderStatus;
    }

    public String getMainOrderStatusStr() {
        return mainOrderStatusStr;
    }

    /**
     * Returns the boxed value, which is null when unset, and unboxing that null into a double
     * throws NullPointerException.
     */
    public Double getOriginalAmount() {
        return originalAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public String getPlatformTypeStr() {
        return platformTypeStr;
    }

    public String getRefundTime() {
        return refundTime;
    }

    /**
     * rentType here is its own field, separate from the rentType on GroundOccupiedWindowVO and
     * AthleticGroundReserveIns. Nothing links these fields, so a change to one is not seen in the
     * others.
     */
    public Integer getRentType() {
        return rentType;
    }

    public String getRentTypeStr() {
        return rentTypeStr;
    }

    /**
     * reserveDate, startTime and endTime are three separate Strings, and this class neither
     * combines nor validates them.
     */
    public String getReserveDate() {
        return reserveDate;
    }

    public String getSimplePayMethod() {
        return simplePayMethod;
    }

    public Long getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public Integer getSource() {
        return source;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public Long getSubOrderId() {
        return subOrderId;
    }

    public Integer getSubOrderStatus() {
        return subOrderStatus;
    }

    public String getSubOrderStatusStr() {
        return subOrderStatusStr;
    }

    public Long getSubscriberId() {
        return subscriberId;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public String getSubscriberPhone() {
        return subscriberPhone;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setMainOrderId(Long mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setMainOrderStatus(Integer mainOrderStatus) {
        this.mainOrderStatus = mainOrderStatus;
    }

    public void setMainOrderStatusStr(String mainOrderStatusStr) {
        this.mainOrderStatusStr = mainOrderStatusStr;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public void setPlatformTypeStr(String platformTypeStr) {
        this.platformTypeStr = platformTypeStr;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRentType(Integer rentType) {
        this.rentType = rentType;
    }

    public void setRentTypeStr(String rentTypeStr) {
        this.rentTypeStr = rentTypeStr;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public void setSimplePayMethod(String simplePayMethod) {
        this.simplePayMethod = simplePayMethod;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubOrderId(Long subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setSubOrderStatus(Integer subOrderStatus) {
        this.subOrderStatus = subOrderStatus;
    }

    public void setSubOrderStatusStr(String subOrderStatusStr) {
        this.subOrderStatusStr = subOrderStatusStr;
    }

    public void setSubscriberId(Long subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setSubscriberPhone(String subscriberPhone) {
        this.subscriberPhone = subscriberPhone;
    }

}
