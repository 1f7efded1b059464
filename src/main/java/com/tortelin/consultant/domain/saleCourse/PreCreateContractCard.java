/*
 * Holds the data for creating a contract card and fills it from a PrePrivateCourse through the
 * static create method. create copies each matching value across, reads the card id from the
 * course id, and works out the number of effective days from the start and end dates when both are
 * present. Every field is a public, mutable, nullable boxed value or reference with plain getters
 * and setters. So a field that create does not set, or that the source leaves null, stays null.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.text.TextUtils;

import com.tortelin.consultant.frame.utils.DateUtils;

import java.util.List;

public class PreCreateContractCard {
    public Integer activatedInDays;//数量周期单位
    public Integer activatedMode;//生效方式
    public Double amount;//总金额
    public Long assistSellerId;//助销Id
    public Long cardId;//教程卡Id
    public Integer count;//教程卡数量
    /**
     * Set only by create, and only when both startDate and endDate are non-empty; otherwise it
     * stays null.
     */
    public Integer effectiveDays;//有效天数
    /**
     * Must match the yyyy-MM-dd pattern that create passes to DateUtils.compareDayDiff when it
     * derives effectiveDays.
     */
    public String endDate;//终止日期（yyyy-MM-dd）
    public Integer freeCount;//赠送数量
    public String notes;//备注
    public Integer orderSource;//来源
    public Integer payMethod;//付款方式
    public Double payMethod1Amount;//付款方式1金额
    public Long personalTrainerId;//教练Id
    public Integer saleType;//销售方式
    /**
     * The setter stores the given list reference as it is, so changes made through that reference
     * show up here.
     */
    public List<SellerCommission> sellerCommissions;//提成人员
    /**
     * Same yyyy-MM-dd pattern as endDate; both dates are needed for effectiveDays to be computed.
     */
    public String startDate;//起始日期（yyyy-MM-dd）
    public Long traineeId;

    /**
     * Builds a new instance from post, which must not be null because it is dereferenced straight
     * away. All values are copied one to one, apart from cardId, which comes from getCourseId, and
     * effectiveDays, which is derived from the dates.
     */
    public static PreCreateContractCard create(PrePrivateCourse post){
        PreCreateContractCard p = new PreCreateContractCard();
        p.setActivatedInDays(post.getActivatedInDays());
        // The card id is taken from the course id of the source.
        p.setCardId(post.getCourseId());
        p.setCount(post.getCount());
        p.setFreeCount(post.getFreeCount());
        p.setAmount(post.getAmount());
        p.setPayMethod(post.getPayMethod());
        p.setPayMethod1Amount(post.getPayMethod1Amount());
        p.setStartDate(post.getStartDate());
        p.setEndDate(post.getEndDate());
        // TextUtils.isEmpty is true for both null and "", so compareDayDiff is only called when
        // both date strings hold text. Adding 1 counts both the start and end days: a difference
        // of 0 gives 1 effective day, and a difference of 29 gives 30.
        if(!TextUtils.isEmpty(post.getStartDate())&&!TextUtils.isEmpty(post.getEndDate()))
        p.setEffectiveDays(DateUtils.compareDayDiff(post.getStartDate(),post.getEndDate(), "yyyy-MM-dd")+1);
        p.setSaleType(post.getSaleType());
        p.setOrderSource(post.getOrderSource());
        p.setNotes(post.getNotes());
        p.setTraineeId(post.getTraineeId());
        p.setAssistSellerId(post.getAssistSellerId());
        p.setPersonalTrainerId(post.getPersonalTrainerId());
        p.setActivatedMode(post.getActivatedMode());
        // The same list reference that post returns is stored here.
        p.setSellerCommissions(post.getSellerCommissions());
        return p;
    }

    public Integer getActivatedInDays() {
        return activatedInDays;
    }

    public Integer getActivatedMode() {
        return activatedMode;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getAssistSellerId() {
        return assistSellerId;
    }

    public Long getCardId() {
        return cardId;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getFreeCount() {
        return freeCount;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public Double getPayMethod1Amount() {
        return payMethod1Amount;
    }

    public Long getPersonalTrainerId() {
        return personalTrainerId;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public List<SellerCommission> getSellerCommissions() {
        return sellerCommissions;
    }

    public String getStartDate() {
        return startDate;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setActivatedInDays(Integer activatedInDays) {
        this.activatedInDays = activatedInDays;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public void setPersonalTrainerId(Long personalTrainerId) {
        this.personalTrainerId = personalTrainerId;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }
}
