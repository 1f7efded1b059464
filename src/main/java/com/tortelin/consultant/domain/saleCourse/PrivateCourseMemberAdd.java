/*
 * Carries one course sale as entered on the sale screen and moves it between Android components
 * through Parcel. Null-safe getters give 0 for missing money and counts, and 1 for activation mode
 * and days. getPayMethod1Amount, getSellerCommissions and getApproval also store the default they
 * create, so later reads and the Parcel see that value. getAllDeductionAmount adds the coupon,
 * rights and level amounts, and getAmountDeduction subtracts that sum from the amount, floors the
 * result at 0 and passes it to Utils.getDecimal. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, with matching read and write methods.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.TraineeCouponV2Detail;
import com.tortelin.consultant.domain.preCard.RightsOrderInstance;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次私教课/训练课销售（登记、预售、审批提交时序列化给服务端）。amount 为优惠前金额，优惠券、权益卡、等级折扣的抵扣另记；提交时由 SaleCourseRequest 在副本上扣减。coupon、orderInstance 只用于界面选择。
 */
public class PrivateCourseMemberAdd implements Cloneable, Parcelable {

    /**
     * 预售课程ID
     */
    public Long preCourseId;
    /**
     * 会员ID
     */
    public Long traineeId;
    /**
     * 课程ID
     */
    public Long cardId;
    /**
     * 上课教练
     */
    public Long trainerId;
    /**
     * 私教教练
     */
    public Long personalTrainerId;
    /**
     * 课程名称
     */
    public String courseName;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 购买单价
     */
    public Double courseBuyUnitPrice;
    /**
     * 购买节数
     */
    public Integer count;
    /**
     * 赠送节数
     */
    public Integer freeCount;
    /**
     * 备注
     */
    public String notes;
    /**
     * 开始日期
     */
    public String startDate;
    /**
     * 结束日期
     */
    public String endDate;
    /**
     * 有效天数
     */
    public Integer effectiveDays;
    /**
     * 开课方式（ActivateMode）
     */
    public Integer activatedMode;
    /**
     * 几天内开课
     */
    public Integer activatedInDays;
    /**
     * 收款金额
     */
    public Double payMethod1Amount;
    /**
     * 销售类型
     */
    public Integer saleType;
    /**
     * 销售类型文字
     */
    public String saleTypeStr;
    /**
     * 使用的定金
     */
    public List<Long> depositIds;
    /**
     * 定金抵扣金额
     */
    public Double depositAmount;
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
     * 业绩分配
     */
    public List<SellerCommission> sellerCommissions;
    /**
     * 审批信息
     */
    public Approval approval;
    /**
     * 选中的优惠券
     */
    public TraineeCouponV2Detail coupon;
    /**
     * 选中的权益卡
     */
    public RightsOrderInstance orderInstance;

    /**
     * Starts with every field null. The getters below supply the defaults, so a fresh object can
     * be read through them without null checks.
     */
    public PrivateCourseMemberAdd() {
    }

    /**
     * Returns 0 for an unset amount so getAmountDeduction never unboxes null. The field itself
     * stays null and is parcelled as null.
     */
    public Double getAmount() {
        return amount == null ? 0 : amount;
    }

    /**
     * Unset purchase and free counts both read as 0 without being stored back.
     */
    public Integer getCount() {
        return count == null ? 0 : count;
    }

    public Integer getFreeCount() {
        return freeCount == null ? 0 : freeCount;
    }

    /**
     * Unset mode reads as 1, which ActivateMode.valueOf(1) maps to Immediately. The field is not
     * changed.
     */
    public Integer getActivatedMode() {
        return activatedMode == null ? 1 : activatedMode;
    }

    /**
     * Unset day count reads as 1 rather than 0, and like the mode default it is not stored.
     */
    public Integer getActivatedInDays() {
        return activatedInDays == null ? 1 : activatedInDays;
    }

    public Double getPayMethod1Amount() {
        // Unlike most getters here, this one writes 0.0 back into the field, so after any read
        // writeToParcel sends 0.0 instead of null.
        if (payMethod1Amount == null) {
            payMethod1Amount = 0.0;
        }
        return payMethod1Amount;
    }

    public Double getDepositAmount() {
        // Deposit deduction defaults to 0.0 and is kept apart from getAllDeductionAmount, which
        // does not include it.
        return depositAmount == null ? 0.0 : depositAmount;
    }

    public Double getCouponDeductionAmount() {
        // These three deduction getters turn null into 0 so getAllDeductionAmount can add them
        // directly.
        return couponDeductionAmount == null ? 0 : couponDeductionAmount;
    }

    public Double getRightsAmount() {
        return rightsAmount == null ? 0 : rightsAmount;
    }

    public Double getLevelBenefitAmount() {
        return levelBenefitAmount == null ? 0 : levelBenefitAmount;
    }

    public List<SellerCommission> getSellerCommissions() {
        // Creates and stores an empty list when unset, so items added to the returned list stay on
        // this object and are parcelled.
        if (sellerCommissions == null) {
            sellerCommissions = new ArrayList<>();
        }
        return sellerCommissions;
    }

    public Approval getApproval() {
        // Creates and stores a blank Approval on first call. Every later call returns that same
        // instance.
        if (approval == null) {
            approval = new Approval();
        }
        return approval;
    }

    /**
     * 优惠券、权益卡、等级折扣三项抵扣之和。
     */
    public double getAllDeductionAmount() {
        // Example: coupon 50, rights 100 and level unset give 50 + 100 + 0 = 150. Deposits are not
        // counted.
        return getCouponDeductionAmount() + getRightsAmount() + getLevelBenefitAmount();
    }

    /**
     * 扣除全部抵扣后的金额，不低于 0。例：金额 1000、抵扣 200 得 800。
     */
    public Double getAmountDeduction() {
        // Example: amount 100 with deductions 150 leaves -50, so 0 is returned. Amount 1000 with
        // deductions 150 leaves 850 for Utils.getDecimal.
        double left = getAmount() - getAllDeductionAmount();
        // The negative branch returns 0 directly and skips Utils.getDecimal.
        return left < 0 ? 0 : Utils.getDecimal(2, left);
    }

    /**
     * 浅拷贝：列表与对象字段和原对象共用。
     */
    @Override
    public PrivateCourseMemberAdd clone() throws CloneNotSupportedException {
        // super.clone returns an instance of this class, so the cast always succeeds. Because
        // Cloneable is implemented, CloneNotSupportedException does not arise here.
        return (PrivateCourseMemberAdd) super.clone();
    }

    public Long getPreCourseId() {
        return preCourseId;
    }

    public void setPreCourseId(Long preCourseId) {
        this.preCourseId = preCourseId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public Long getPersonalTrainerId() {
        return personalTrainerId;
    }

    public void setPersonalTrainerId(Long personalTrainerId) {
        this.personalTrainerId = personalTrainerId;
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

    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public void setActivatedInDays(Integer activatedInDays) {
        this.activatedInDays = activatedInDays;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public String getSaleTypeStr() {
        return saleTypeStr;
    }

    public void setSaleTypeStr(String saleTypeStr) {
        this.saleTypeStr = saleTypeStr;
    }

    /**
     * Returns the field as is, which can be null until it is set. This getter adds no default.
     */
    public List<Long> getDepositIds() {
        return depositIds;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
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

    public void setRightsAmount(Double rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public Long getLevelBenefitId() {
        return levelBenefitId;
    }

    public void setLevelBenefitId(Long levelBenefitId) {
        this.levelBenefitId = levelBenefitId;
    }

    public void setLevelBenefitAmount(Double levelBenefitAmount) {
        this.levelBenefitAmount = levelBenefitAmount;
    }

    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
    }

    public void setApproval(Approval approval) {
        this.approval = approval;
    }

    public TraineeCouponV2Detail getCoupon() {
        return coupon;
    }

    public void setCoupon(TraineeCouponV2Detail coupon) {
        this.coupon = coupon;
    }

    public RightsOrderInstance getOrderInstance() {
        return orderInstance;
    }

    public void setOrderInstance(RightsOrderInstance orderInstance) {
        this.orderInstance = orderInstance;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which tags the type and keeps null across the round
        // trip.
        dest.writeValue(this.preCourseId);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.cardId);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.personalTrainerId);
        // writeString also carries null, which readString returns as null.
        dest.writeString(this.courseName);
        dest.writeValue(this.amount);
        // courseBuyUnitPrice is stored as given. Nothing in this class checks it against amount or
        // count.
        dest.writeValue(this.courseBuyUnitPrice);
        dest.writeValue(this.count);
        dest.writeValue(this.freeCount);
        dest.writeString(this.notes);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.effectiveDays);
        dest.writeValue(this.activatedMode);
        dest.writeValue(this.activatedInDays);
        // Writes the raw field, so it is null here unless getPayMethod1Amount or the setter ran
        // first.
        dest.writeValue(this.payMethod1Amount);
        dest.writeValue(this.saleType);
        dest.writeString(this.saleTypeStr);
        // writeList tags each element with its type so readList can rebuild the Long values.
        dest.writeList(this.depositIds);
        dest.writeValue(this.depositAmount);
        dest.writeValue(this.couponInstanceId);
        dest.writeValue(this.couponDeductionAmount);
        dest.writeValue(this.rightsOrderInstanceId);
        dest.writeValue(this.rightsAmount);
        dest.writeValue(this.levelBenefitId);
        dest.writeValue(this.levelBenefitAmount);
        // Each item is written by SellerCommission.writeToParcel. The constructor reads the list
        // back with createTypedArrayList.
        dest.writeTypedList(this.sellerCommissions);
        // writeParcelable records the class name so readParcelable can find the matching creator
        // through the given class loader.
        dest.writeParcelable(this.approval, flags);
        dest.writeParcelable(this.coupon, flags);
        dest.writeParcelable(this.orderInstance, flags);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. A field added to only one side, or
     * at a different position, shifts every later read onto the wrong data.
     */
    protected PrivateCourseMemberAdd(Parcel in) {
        // Each cast assumes the value was written as that boxed type. A mismatch throws
        // ClassCastException.
        this.preCourseId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.personalTrainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.courseBuyUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.freeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notes = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.saleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleTypeStr = in.readString();
        // A new list is made before readList fills it, so depositIds is never null after
        // unparceling, even when null was written.
        this.depositIds = new ArrayList<>();
        in.readList(this.depositIds, Long.class.getClassLoader());
        this.depositAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.rightsOrderInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
        this.levelBenefitAmount = (Double) in.readValue(Double.class.getClassLoader());
        // Uses the saleCourse SellerCommission CREATOR, so items come back as that subclass with
        // their ratio.
        this.sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        // Approval comes back null when it was null at write time. getApproval then creates a
        // blank one.
        this.approval = in.readParcelable(Approval.class.getClassLoader());
        this.coupon = in.readParcelable(TraineeCouponV2Detail.class.getClassLoader());
        this.orderInstance = in.readParcelable(RightsOrderInstance.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<PrivateCourseMemberAdd> CREATOR = new Creator<PrivateCourseMemberAdd>() {
        @Override
        public PrivateCourseMemberAdd createFromParcel(Parcel source) {
            return new PrivateCourseMemberAdd(source);
        }

        @Override
        public PrivateCourseMemberAdd[] newArray(int size) {
            return new PrivateCourseMemberAdd[size];
        }
    };
}
