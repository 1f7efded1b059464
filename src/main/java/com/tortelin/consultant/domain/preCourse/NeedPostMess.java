/*
 * Carries the purchase details that a pre-sold course order needs for approval, as boxed public
 * fields, and passes them between screens as a Parcelable. Two helpers compute values: getAmount
 * returns the price with null as 0, and getAllDeductionAmount adds up the three discount amounts.
 * Every other method is a plain getter or setter. writeToParcel and the Parcel constructor handle
 * the fields, including the two lists, in the same fixed order, and that order is the only
 * contract between writer and reader.
 */
package com.tortelin.consultant.domain.preCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.saleCourse.SellerCommission;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售课程提交审批时要随审批单提交的购课信息（由售课页从 PrivateCourseMemberAdd 填入，审批提交页展示）。
 */
public class NeedPostMess implements Parcelable {

    /**
     * 会员ID
     */
    public Long traineeId;
    /**
     * 会员姓名
     */
    public String traineeName;
    /**
     * 课程ID
     */
    public Long cardId;
    /**
     * 课程名称
     */
    public String courseName;
    /**
     * 金额（优惠前）
     */
    public Double amount;
    /**
     * 收款金额
     */
    public Double payMethod1Amount;
    /**
     * 购买单价
     */
    public Double courseBuyUnitPrice;
    /**
     * 购买节数/天数
     */
    public Integer count;
    /**
     * 赠送节数
     */
    public Integer freeCount;
    /**
     * 最多赠送
     */
    public Integer maxFreeGiven;
    /**
     * 赠送说明
     */
    public String freeGivenStr;
    /**
     * 开课方式（ActivateMode）
     */
    public Integer activatedMode;
    /**
     * 开课方式（同 activatedMode，服务端另一字段名）
     */
    public Integer activateMode;
    /**
     * 几天内开课
     */
    public Integer activatedInDays;
    /**
     * 有效天数，-1 表示不限
     */
    public Integer effectiveDay;
    /**
     * 开始日期
     */
    public String startDate;
    /**
     * 结束日期
     */
    public String endDate;
    /**
     * 销售类型
     */
    public Long saleType;
    /**
     * 备注
     */
    public String notes;
    /**
     * 使用的定金
     */
    public List<Long> depositIds;
    /**
     * 业绩分配
     */
    public List<SellerCommission> sellerCommissions;
    /**
     * 优惠券实例ID
     */
    public Long couponInstanceId;
    /**
     * 优惠券抵扣金额
     */
    public Double couponDeductionAmount;
    /**
     * 权益卡实例ID
     */
    public Long rightsOrderInstanceId;
    /**
     * 权益卡抵扣金额
     */
    public Double rightsAmount;
    /**
     * 等级福利ID
     */
    public Long levelBenefitId;
    /**
     * 等级折扣金额
     */
    public Double levelBenefitAmount;

    /**
     * Every field starts as null. Callers fill in what applies and leave the rest unset, which the
     * two summing getters count as 0.
     */
    public NeedPostMess() {
    }

    public double getAmount() {
        // Returns a primitive so it can be combined with getAllDeductionAmount without a null
        // check. For example, amount 300.0 and deductions 25.5 give 274.5 when a caller subtracts
        // them. Null amount gives 0.0.
        return amount == null ? 0 : amount;
    }

    /**
     * 优惠券、权益卡、等级折扣三项抵扣之和，未设的按 0 计。
     */
    public double getAllDeductionAmount() {
        // Each null term becomes 0 before the addition. For example, coupon 20.0, rights null and
        // level 5.5 give 20.0 + 0 + 5.5 = 25.5. The sum is not limited by amount.
        return (couponDeductionAmount == null ? 0 : couponDeductionAmount)
                + (rightsAmount == null ? 0 : rightsAmount)
                + (levelBenefitAmount == null ? 0 : levelBenefitAmount);
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPayMethod1Amount() {
        return payMethod1Amount;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Not compared with maxFreeGiven here. Both values are stored exactly as given.
     */
    public Integer getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public Integer getMaxFreeGiven() {
        return maxFreeGiven;
    }

    public void setMaxFreeGiven(Integer maxFreeGiven) {
        this.maxFreeGiven = maxFreeGiven;
    }

    public String getFreeGivenStr() {
        return freeGivenStr;
    }

    public void setFreeGivenStr(String freeGivenStr) {
        this.freeGivenStr = freeGivenStr;
    }

    /**
     * Independent of activateMode. Setting one does not change the other, and each is parcelled on
     * its own, so a reader of the other field sees null unless it was set too.
     */
    public Integer getActivatedMode() {
        return activatedMode;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public Integer getActivateMode() {
        return activateMode;
    }

    public void setActivateMode(Integer activateMode) {
        this.activateMode = activateMode;
    }

    public Integer getActivatedInDays() {
        return activatedInDays;
    }

    public void setActivatedInDays(Integer activatedInDays) {
        this.activatedInDays = activatedInDays;
    }

    /**
     * Boxed, so null (never set) is different from the -1 sentinel.
     */
    public Integer getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(Integer effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getSaleType() {
        return saleType;
    }

    public void setSaleType(Long saleType) {
        this.saleType = saleType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Null until set. After a parcel round trip it is never null, because a null list is read back
     * as an empty one.
     */
    public List<Long> getDepositIds() {
        return depositIds;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    /**
     * Unlike depositIds, a null list here stays null after a parcel round trip, because it is read
     * back with createTypedArrayList.
     */
    public List<SellerCommission> getSellerCommissions() {
        return sellerCommissions;
    }

    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
    }

    /**
     * Stored separately from couponDeductionAmount. Nothing in this class checks that the id and
     * the amount are set together.
     */
    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    /**
     * Returns the raw boxed value, which is null when no coupon is used. getAllDeductionAmount
     * gives a total with nulls counted as 0.
     */
    public Double getCouponDeductionAmount() {
        return couponDeductionAmount;
    }

    public void setCouponDeductionAmount(Double couponDeductionAmount) {
        this.couponDeductionAmount = couponDeductionAmount;
    }

    public Long getRightsOrderInstanceId() {
        return rightsOrderInstanceId;
    }

    public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
        this.rightsOrderInstanceId = rightsOrderInstanceId;
    }

    public Double getRightsAmount() {
        return rightsAmount;
    }

    public void setRightsAmount(Double rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public Long getLevelBenefitId() {
        return levelBenefitId;
    }

    public void setLevelBenefitId(Long levelBenefitId) {
        this.levelBenefitId = levelBenefitId;
    }

    public Double getLevelBenefitAmount() {
        return levelBenefitAmount;
    }

    public void setLevelBenefitAmount(Double levelBenefitAmount) {
        this.levelBenefitAmount = levelBenefitAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor field by field. Parcel keeps no field
        // names, so an added field has to be written and read at the same position on both sides.
        dest.writeValue(this.traineeId);
        dest.writeString(this.traineeName);
        dest.writeValue(this.cardId);
        dest.writeString(this.courseName);
        dest.writeValue(this.amount);
        dest.writeValue(this.payMethod1Amount);
        dest.writeValue(this.courseBuyUnitPrice);
        dest.writeValue(this.count);
        dest.writeValue(this.freeCount);
        dest.writeValue(this.maxFreeGiven);
        dest.writeString(this.freeGivenStr);
        dest.writeValue(this.activatedMode);
        dest.writeValue(this.activateMode);
        dest.writeValue(this.activatedInDays);
        dest.writeValue(this.effectiveDay);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.saleType);
        dest.writeString(this.notes);
        // writeList stores each Long with a type tag. writeTypedList on the next line stores only
        // the SellerCommission bodies, so the reader must pass SellerCommission.CREATOR.
        dest.writeList(this.depositIds);
        dest.writeTypedList(this.sellerCommissions);
        dest.writeValue(this.couponInstanceId);
        dest.writeValue(this.couponDeductionAmount);
        dest.writeValue(this.rightsOrderInstanceId);
        dest.writeValue(this.rightsAmount);
        dest.writeValue(this.levelBenefitId);
        dest.writeValue(this.levelBenefitAmount);
    }

    protected NeedPostMess(Parcel in) {
        // Each read takes the next slot written by writeToParcel. A cast that does not match the
        // type written there throws ClassCastException.
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod1Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.courseBuyUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxFreeGiven = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeGivenStr = in.readString();
        this.activatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activateMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.saleType = (Long) in.readValue(Long.class.getClassLoader());
        this.notes = in.readString();
        // readList fills an existing list, so one is created first. A null list from the writer
        // leaves it empty.
        this.depositIds = new ArrayList<>();
        in.readList(this.depositIds, Long.class.getClassLoader());
        this.sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        this.couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.rightsOrderInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
        this.levelBenefitAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild the object from a Parcel.
     */
    public static final Creator<NeedPostMess> CREATOR = new Creator<NeedPostMess>() {
        @Override
        public NeedPostMess createFromParcel(Parcel source) {
            return new NeedPostMess(source);
        }

        @Override
        public NeedPostMess[] newArray(int size) {
            return new NeedPostMess[size];
        }
    };
}
