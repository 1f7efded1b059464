/*
 * Holds the data for adding a member to a private course as a mutable bean, and carries it between
 * Android components through Parcelable. Some getters replace a null field with a default and
 * leave the field unchanged: activation mode and days, amount, count and deposit amount. The
 * getters for payMethod1Amount, sellerCommissions and approval instead create a value and store
 * it. writeToParcel and the Parcel constructor must visit the fields in exactly the same order.
 * Since the fields are public, direct field reads bypass every getter default.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.saleCourse.SellerCommission;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and also has a getter, so code that reads a field directly sees the raw
 * null where the getter would return a default such as 0 or 1.
 */
public class PrivateCourseMemberAdd implements Parcelable {
    public Long preCourseId;
    public Long traineeId;
    /**
     * cardId is declared after traineeId but is parceled before it, right after preCourseId.
     * Parcel order, not declaration order, is what both parcel methods must agree on.
     */
    public Long cardId;
    public Long trainerId;
    public Long personalTrainerId;
    public Long assistSellerId;
    public Double assistCommissionAmount;
    public Double amount;
    public Double courseBuyUnitPrice;
    public Double courseStandUnitPrice;
    public Long standardId;
    public Integer count;
    public String notes;
    public String startDate;
    public String endDate;
    public Integer payMethod;
    public Integer payMethod1;
    public Double payMethod1Amount;
    public Integer payMethod2;
    public Double payMethod2Amount;
    public Integer saleType;
    public String saleTypeStr;
    public Double saleRatio;
    public List<Long> depositIds;
    public Long createdTs;
    public Long orderId;
    public Integer activatedMode;
    /**
     * Only the no-argument constructor leaves this at 1. The Parcel constructor overwrites it with
     * whatever was written, which is null if a sender set it to null.
     */
    public Integer orderSource = 1;
    /**
     * The coupon fields and depositAmount are the last three values written and read, after
     * approval.
     */
    public Long couponInstanceId;
    public Double couponDeductionAmount;

    public Double depositAmount;

    public Long valueCardContractId;

    public String assistSellerName;

    public String courseName;

    public Long protocalId;

    public Integer activatedInDays;

    public List<SellerCommission> sellerCommissions;

    public Approval approval;

    /**
     * A null activatedInDays is reported as 1 on each call but is never stored, so the field and
     * the parcel still carry null.
     */
    public Integer getActivatedInDays() {
        return activatedInDays == null ? 1 : activatedInDays;
    }

    public void setActivatedInDays(Integer activatedInDays) {
        this.activatedInDays = activatedInDays;
    }

    public Long getProtocalId() {
        return protocalId;
    }

    public void setProtocalId(Long protocalId) {
        this.protocalId = protocalId;
    }

    public String getCourseName() { return courseName; }

    public void setCourseName(String courseName) { this.courseName = courseName; }

    public String getAssistSellerName() { return assistSellerName; }

    public void setAssistSellerName(String assistSellerName) { this.assistSellerName = assistSellerName; }

    public Long getValueCardContractId() {
        return valueCardContractId;
    }

    public void setValueCardContractId(Long valueCardContractId) {
        this.valueCardContractId = valueCardContractId;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Long getPreCourseId() {
        return preCourseId;
    }

    public void setPreCourseId(Long preCourseId) {
        this.preCourseId = preCourseId;
    }

    /**
     * As with activatedInDays, a null activatedMode reads as 1 through this getter only, without
     * changing the field.
     */
    public Integer getActivatedMode() {
        return activatedMode == null ? 1 : activatedMode;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public Double getCouponDeductionAmount() {
        return couponDeductionAmount;
    }

    public void setCouponDeductionAmount(Double couponDeductionAmount) {
        this.couponDeductionAmount = couponDeductionAmount;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public List<Long> getDepositIds() {
        return depositIds;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    public Long getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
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

    public Long getAssistSellerId() {
        return assistSellerId;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public Double getAssistCommissionAmount() {
        return assistCommissionAmount;
    }

    public void setAssistCommissionAmount(Double assistCommissionAmount) {
        this.assistCommissionAmount = assistCommissionAmount;
    }

    /**
     * The conditional mixes an int and a Double, so its type is double. Only the chosen branch is
     * unboxed, so a null amount gives 0.0 with no NullPointerException, and a set amount such as
     * 12.5 is returned unchanged.
     */
    public Double getAmount() {
        return amount==null? 0 : amount;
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

    public Double getCourseStandUnitPrice() {
        return courseStandUnitPrice;
    }

    public void setCourseStandUnitPrice(Double courseStandUnitPrice) {
        this.courseStandUnitPrice = courseStandUnitPrice;
    }

    public Long getStandardId() {
        return standardId;
    }

    public void setStandardId(Long standardId) {
        this.standardId = standardId;
    }

    /**
     * A null count reads as 0 here, so arithmetic on the result cannot hit a null unboxing. The
     * field itself stays null.
     */
    public Integer getCount() {
        return this.count == null ? 0 : count;
    }

    public void setCount(Integer count) {
        this.count = count;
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

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public Integer getPayMethod1() {
        return payMethod1;
    }

    public void setPayMethod1(Integer payMethod1) {
        this.payMethod1 = payMethod1;
    }

    /**
     * Unlike the other defaulting getters, this one writes 0.0 into the field. After one call,
     * writeToParcel sends 0.0 instead of null for payMethod1Amount.
     */
    public Double getPayMethod1Amount() {
        if (payMethod1Amount == null) {
            payMethod1Amount = 0.0;
        }
        return payMethod1Amount;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public Integer getPayMethod2() {
        return payMethod2;
    }

    public void setPayMethod2(Integer payMethod2) {
        this.payMethod2 = payMethod2;
    }

    /**
     * No default is applied here, so callers must handle a null payMethod2Amount even when
     * payMethod1Amount has been defaulted.
     */
    public Double getPayMethod2Amount() {
        return payMethod2Amount;
    }

    public void setPayMethod2Amount(Double payMethod2Amount) {
        this.payMethod2Amount = payMethod2Amount;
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

    public Double getSaleRatio() {
        return saleRatio;
    }

    public void setSaleRatio(Double saleRatio) {
        this.saleRatio = saleRatio;
    }

    public PrivateCourseMemberAdd() {
    }

    /**
     * The list is created on first access and kept, so items a caller adds to the returned list
     * stay on this object and are parceled later.
     */
    public List<SellerCommission> getSellerCommissions() {
        if (sellerCommissions == null) {
            sellerCommissions = new ArrayList<>();
        }
        return sellerCommissions;
    }

    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
    }

    /**
     * A null deposit reads as 0.0 here without being stored, so the parcel still carries null for
     * an unset deposit.
     */
    public Double getDepositAmount() {
        return this.depositAmount == null ? 0.0 : this.depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * A default Approval is created on first access and stored. Once the getter has run,
     * writeToParcel writes that object instead of null.
     */
    public Approval getApproval() {
        if (approval == null) {
            approval = new Approval();
        }
        return approval;
    }

    public void setApproval(Approval approval) {
        this.approval = approval;
    }

    /**
     * Both methods forward to the Parcel constructor or build a plain array, so all field decoding
     * lives in that one constructor.
     */
    public static final Creator<PrivateCourseMemberAdd> CREATOR = new Creator<PrivateCourseMemberAdd>() {
        public PrivateCourseMemberAdd createFromParcel(Parcel source) {
            return new PrivateCourseMemberAdd(source);
        }

        public PrivateCourseMemberAdd[] newArray(int size) {
            return new PrivateCourseMemberAdd[size];
        }
    };

    /**
     * writeValue adds a type tag before each boxed value, so null Long, Double and Integer fields
     * survive the round trip as null. writeString also accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(preCourseId);
        dest.writeValue(cardId);
        dest.writeValue(traineeId);
        dest.writeValue(trainerId);
        dest.writeValue(personalTrainerId);
        dest.writeValue(assistSellerId);
        dest.writeValue(assistCommissionAmount);
        dest.writeValue(amount);
        dest.writeValue(courseBuyUnitPrice);
        dest.writeValue(courseStandUnitPrice);
        dest.writeValue(standardId);
        dest.writeValue(count);
        dest.writeString(notes);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeValue(payMethod);
        dest.writeValue(payMethod1);
        dest.writeValue(payMethod1Amount);
        dest.writeValue(payMethod2);
        dest.writeValue(payMethod2Amount);
        dest.writeValue(saleType);
        dest.writeString(saleTypeStr);
        dest.writeValue(saleRatio);
        // For a null list, writeList writes a length of -1. The reader then adds nothing to the
        // fresh ArrayList it passes in, so depositIds comes back as an empty list rather than
        // null.
        dest.writeList(depositIds);
        dest.writeValue(createdTs);
        dest.writeValue(orderId);
        dest.writeValue(activatedMode);
        dest.writeValue(orderSource);
        dest.writeValue(valueCardContractId);
        dest.writeString(assistSellerName);
        dest.writeString(courseName);
        dest.writeValue(protocalId);
        dest.writeValue(activatedInDays);
        // For a null list, writeTypedList writes -1, and createTypedArrayList returns null for
        // that, so a null sellerCommissions stays null after unparceling.
        dest.writeTypedList(sellerCommissions);
        // A null approval is written as a null class name, and readParcelable then returns null.
        // The lazy getter covers that case on the receiving side.
        dest.writeParcelable(approval, flags);
        dest.writeValue(couponInstanceId);
        dest.writeValue(couponDeductionAmount);
        dest.writeValue(depositAmount);
    }

    /**
     * Each read must match the write at the same position in writeToParcel. Reading one value too
     * early or too late shifts every later field and usually fails with a ClassCastException on
     * the casts below.
     */
    public PrivateCourseMemberAdd(Parcel in) {
        preCourseId = (Long) in.readValue(Long.class.getClassLoader());

        cardId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        personalTrainerId = (Long) in.readValue(Long.class.getClassLoader());
        assistSellerId = (Long) in.readValue(Long.class.getClassLoader());
        assistCommissionAmount = (Double) in.readValue(Double.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
        courseBuyUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        courseStandUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        standardId = (Long) in.readValue(Long.class.getClassLoader());
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        notes = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        payMethod = (Integer) in.readValue(Integer.class.getClassLoader());
        payMethod1 = (Integer) in.readValue(Integer.class.getClassLoader());
        payMethod1Amount = (Double) in.readValue(Double.class.getClassLoader());
        payMethod2 = (Integer) in.readValue(Integer.class.getClassLoader());
        payMethod2Amount = (Double) in.readValue(Double.class.getClassLoader());
        saleType = (Integer) in.readValue(Integer.class.getClassLoader());
        saleTypeStr = in.readString();
        saleRatio = (Double) in.readValue(Double.class.getClassLoader());
        // The list is created before readList because readList fills an existing list rather than
        // returning one.
        depositIds = new ArrayList<>();
        in.readList(depositIds, Long.class.getClassLoader());
        createdTs = (Long) in.readValue(Long.class.getClassLoader());
        orderId = (Long) in.readValue(Long.class.getClassLoader());
        activatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        orderSource = (Integer) in.readValue(Integer.class.getClassLoader());
        valueCardContractId = (Long) in.readValue(Long.class.getClassLoader());
        assistSellerName = in.readString();
        courseName = in.readString();
        protocalId = (Long) in.readValue(Long.class.getClassLoader());
        activatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        // Elements are rebuilt through SellerCommission.CREATOR, which matches the writeTypedList
        // call that wrote them without per-item class names.
        sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        // The Approval class loader lets readParcelable find the class named in the stream when it
        // rebuilds the object.
        approval = in.readParcelable(Approval.class.getClassLoader());
        couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        // depositAmount is read last, as it is written last. A new field must be appended at the
        // same position in both methods.
        depositAmount = (Double)in.readValue(Double.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
