/*
 * Holds one seller's performance figures for a team chart. These cover the seller's id, name and
 * photo, and counts of check-ins, private and training courses and trials. They also cover amounts
 * split by category: card, private course, training card, training course, deposit, locker and
 * merchandise. TeamGroupCourseChart keeps a list of these beside its own totals. Every field is a
 * boxed value that stays null until set, and all accessors pass values straight through.
 */
package com.tortelin.consultant.domain.admin.groupChart;

public class Performance {
    /**
     * amount, performancePrice and totalPerformancePrice are three separate Doubles. No method
     * here relates them or fills one from the others.
     */
    public Double amount;
    /**
     * Card amounts come in two fields, cardPerformance and cardOtherPerformance. The same pairing
     * of a main field and an Other field repeats for private course, training card and training
     * course, and each pair is stored independently.
     */
    public Double cardOtherPerformance;
    public Double cardPerformance;
    /**
     * checkInCount and unCheckInCount are set separately. Their sum matches totalCount only if the
     * source data makes it so.
     */
    public Integer checkInCount;
    public Double depositPerformance;
    public Double lockerPerformance;
    public Double merchandisePerformance;
    public Double performancePrice;
    public String photo;
    /**
     * Course counts are split into regular and trial counts for private courses and for training
     * courses. The trial fields keep the spelling Trail, and a JSON mapping by field name must
     * match it exactly.
     */
    public Integer privateCourseCount;
    public Double privateCourseOtherPerformance;
    public Double privateCoursePerformance;
    public Integer privateTrailCourseCount;
    /**
     * sellerId is the only identifier field in this class; sellerName and photo sit beside it as
     * plain strings.
     */
    public Long sellerId;
    public String sellerName;
    public Integer totalCount;
    /**
     * totalPerformancePrice is not computed from the category amounts above. It holds only what
     * was set or deserialized, so changing a category field leaves it unchanged.
     */
    public Double totalPerformancePrice;
    public Double trainingCardOtherPerformance;
    public Double trainingCardPerformance;
    public Integer trainingCourseCount;
    public Double trainingCourseOtherPerformance;
    public Double trainingCoursePerformance;
    public Integer trainingTrailCourseCount;
    public Integer unCheckInCount;


    /**
     * Getters return the boxed field as stored, so any of them may yield null. Auto-unboxing a
     * null result throws NullPointerException, for example double d = getAmount() before amount is
     * set.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getCardOtherPerformance() {
        return cardOtherPerformance;
    }

    public void setCardOtherPerformance(Double cardOtherPerformance) {
        this.cardOtherPerformance = cardOtherPerformance;
    }

    public Double getCardPerformance() {
        return cardPerformance;
    }

    public void setCardPerformance(Double cardPerformance) {
        this.cardPerformance = cardPerformance;
    }

    public Integer getCheckInCount() {
        return checkInCount;
    }

    public void setCheckInCount(Integer checkInCount) {
        this.checkInCount = checkInCount;
    }

    public Double getDepositPerformance() {
        return depositPerformance;
    }

    public void setDepositPerformance(Double depositPerformance) {
        this.depositPerformance = depositPerformance;
    }

    public Double getLockerPerformance() {
        return lockerPerformance;
    }

    public void setLockerPerformance(Double lockerPerformance) {
        this.lockerPerformance = lockerPerformance;
    }

    public Double getMerchandisePerformance() {
        return merchandisePerformance;
    }

    public void setMerchandisePerformance(Double merchandisePerformance) {
        this.merchandisePerformance = merchandisePerformance;
    }

    public Double getPerformancePrice() {
        return performancePrice;
    }

    public void setPerformancePrice(Double performancePrice) {
        this.performancePrice = performancePrice;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getPrivateCourseCount() {
        return privateCourseCount;
    }

    public void setPrivateCourseCount(Integer privateCourseCount) {
        this.privateCourseCount = privateCourseCount;
    }

    public Double getPrivateCourseOtherPerformance() {
        return privateCourseOtherPerformance;
    }

    public void setPrivateCourseOtherPerformance(Double privateCourseOtherPerformance) {
        this.privateCourseOtherPerformance = privateCourseOtherPerformance;
    }

    public Double getPrivateCoursePerformance() {
        return privateCoursePerformance;
    }

    public void setPrivateCoursePerformance(Double privateCoursePerformance) {
        this.privateCoursePerformance = privateCoursePerformance;
    }

    public Integer getPrivateTrailCourseCount() {
        return privateTrailCourseCount;
    }

    public void setPrivateTrailCourseCount(Integer privateTrailCourseCount) {
        this.privateTrailCourseCount = privateTrailCourseCount;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Double getTotalPerformancePrice() {
        return totalPerformancePrice;
    }

    public void setTotalPerformancePrice(Double totalPerformancePrice) {
        this.totalPerformancePrice = totalPerformancePrice;
    }

    public Double getTrainingCardOtherPerformance() {
        return trainingCardOtherPerformance;
    }

    public void setTrainingCardOtherPerformance(Double trainingCardOtherPerformance) {
        this.trainingCardOtherPerformance = trainingCardOtherPerformance;
    }

    public Double getTrainingCardPerformance() {
        return trainingCardPerformance;
    }

    public void setTrainingCardPerformance(Double trainingCardPerformance) {
        this.trainingCardPerformance = trainingCardPerformance;
    }

    public Integer getTrainingCourseCount() {
        return trainingCourseCount;
    }

    public void setTrainingCourseCount(Integer trainingCourseCount) {
        this.trainingCourseCount = trainingCourseCount;
    }

    public Double getTrainingCourseOtherPerformance() {
        return trainingCourseOtherPerformance;
    }

    public void setTrainingCourseOtherPerformance(Double trainingCourseOtherPerformance) {
        this.trainingCourseOtherPerformance = trainingCourseOtherPerformance;
    }

    public Double getTrainingCoursePerformance() {
        return trainingCoursePerformance;
    }

    public void setTrainingCoursePerformance(Double trainingCoursePerformance) {
        this.trainingCoursePerformance = trainingCoursePerformance;
    }

    public Integer getTrainingTrailCourseCount() {
        return trainingTrailCourseCount;
    }

    public void setTrainingTrailCourseCount(Integer trainingTrailCourseCount) {
        this.trainingTrailCourseCount = trainingTrailCourseCount;
    }

    /**
     * A pass-through like the rest; no default is applied when unCheckInCount is missing.
     */
    public Integer getUnCheckInCount() {
        return unCheckInCount;
    }

    public void setUnCheckInCount(Integer unCheckInCount) {
        this.unCheckInCount = unCheckInCount;
    }
}
