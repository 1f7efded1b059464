/*
 * Holds one record of many nullable fields: ids, amounts, payment methods, names, photos and dates
 * kept as strings, filled through public fields or setters. Most getters pass fields through
 * unchanged, but several replace null with a default such as 0, 1, "--", "" or an empty list.
 * getAmountDeduction builds on those defaults to combine amount with three deduction fields into a
 * net figure that never goes below zero. The object is Parcelable: writeToParcel writes fields in
 * one fixed order, and both the Parcel constructor and readFromParcel must read them back in
 * exactly that order, since a Parcel stores no field names.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and boxed, so null means "not set", and callers can bypass the defaulting
 * getters by reading fields directly.
 */
public class PrePrivateCourse implements Parcelable {
    public Integer activatedInDays;
    public Integer activatedMode;
    public Double amount;
    public Long approvalId;
    public Double assistCommissionAmount;
    public Long assistSellerId;
    public String assistSellerName;
    public Long cardId;
    public Integer cardType;
    public Integer count;
    public Double couponDeductionAmount;
    public Long couponInstanceId;
    public Double courseBuyUnitPrice;
    public Long courseId;
    public String courseName;
    public Integer courseType;
    public Long createTime;
    public Long createdTs;
    /**
     * A single string of ids separated by ';'. getDepositIdsList is the parsed view, and the field
     * is parcelled as the raw string.
     */
    public String depositIds;
    public String effectiveDays;
    public String electronicContractUrl;
    public String endDate;
    public Integer freeCount;
    public Long id;
    /**
     * Defaults to false only for instances made with the no-arg constructor. The Parcel
     * constructor and readFromParcel replace it with whatever was written, which can be null.
     */
    public Boolean isTrainingCourse = false;
    public Double levelBenefitAmount;
    public Long levelBenefitId;
    public String notes;
    public Long orderId;
    public Integer orderSource;
    public Integer payMethod;
    public Integer payMethod1;
    public Double payMethod1Amount;
    public Integer payMethod2;
    public Double payMethod2Amount;
    public Long personalTrainerId;
    public String personalTrainerName;
    public String photo;
    public Integer privateCourseTeachType;
    public Double rightsAmount;
    public Long rightsOrderInstanceId;
    public Double saleRatio;
    public Integer saleType;
    public String saleTypeStr;
    /**
     * May stay null until getSellerCommissions is first called. Parcelling keeps that null,
     * because a null typed list is written as a marker and read back as null.
     */
    public List<SellerCommission> sellerCommissions;
    public String signaturePhoto;
    public Double standardPrice;
    public String startDate;
    public Integer status;
    public Long traineeId;
    public String traineeName;
    public Long trainerId;
    public String trainerName;
    public Long upgradeOriginalId;

    /**
     * Leaves every field null except isTrainingCourse, so the defaulting getters below decide what
     * callers see until values are set.
     */
    public PrePrivateCourse() {
    }

    public Integer getActivatedInDays() {
        return this.activatedInDays;
    }

    public Integer getActivatedMode() {
        // A missing mode reads as 1, while a stored value is unboxed and reboxed unchanged.
        // Setting null again brings back the 1.
        Integer mode = this.activatedMode;
        return mode == null ? 1 : mode.intValue();
    }

    /**
     * Adds the coupon, rights and level-benefit amounts, each read through a getter that turns
     * null into 0.0, so the sum never unboxes a null. Example: coupon 10, rights null and level
     * benefit 5.5 give 10 + 0 + 5.5 = 15.5.
     */
    public double getAllDeductionAmount() {
        double couponDeductionAmount = getCouponDeductionAmount() + getRightsAmount();
        return couponDeductionAmount + getLevelBenefitAmount();
    }

    public Double getAmount() {
        return this.amount;
    }

    /**
     * Precondition: amount must be set, because getAmount() is unboxed here and a null amount
     * throws NullPointerException. A negative difference is clamped to 0.0, so deductions larger
     * than the amount never yield a negative figure. Example: amount 10 with deductions 15.5 gives
     * -5.5 and returns 0.0.
     */
    public Double getAmountDeduction() {
        if (getAmount() - getAllDeductionAmount() < 0.0d) {
            return 0.0d;
        }
        // The difference is computed again and passed with 2 to Utils.getDecimal. Example: amount
        // 100 with deductions 15.5 passes 84.5.
        return Utils.getDecimal(2, getAmount() - getAllDeductionAmount());
    }

    public Long getApprovalId() {
        return this.approvalId;
    }

    public Double getAssistCommissionAmount() {
        return this.assistCommissionAmount;
    }

    public Long getAssistSellerId() {
        return this.assistSellerId;
    }

    public String getAssistSellerName() {
        return this.assistSellerName;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public Integer getCardType() {
        // A missing card type reads as 0, so callers comparing against a numeric type never unbox
        // null.
        Integer type = this.cardType;
        if (type == null) {
            return 0;
        }
        return type.intValue();
    }

    public Integer getCount() {
        return this.count;
    }

    public Double getCouponDeductionAmount() {
        // Null becomes 0.0 so getAllDeductionAmount can add this value without checking for null.
        Double value = this.couponDeductionAmount;
        if (value == null) {
            return 0.0d;
        }
        return value.doubleValue();
    }

    public Long getCouponInstanceId() {
        return this.couponInstanceId;
    }

    public Double getCourseBuyUnitPrice() {
        return this.courseBuyUnitPrice;
    }

    public Long getCourseId() {
        return this.courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public Integer getCourseType() {
        return this.courseType;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getCreatedTs() {
        return this.createdTs;
    }

    public String getDepositIds() {
        // Null becomes the empty string, so getDepositIdsList can call split without a
        // NullPointerException.
        String ids = this.depositIds;
        return ids == null ? "" : ids;
    }

    // Ids are separated by ';'; entries that are not numbers are skipped
    public List<Long> getDepositIdsList() {
        // Example: "12;x;34" gives [12, 34], and "12;;34" also gives [12, 34] because the empty
        // middle part fails to parse. An empty or null field splits into one empty part, which
        // fails, so the result is an empty list, never null.
        ArrayList<Long> idList = new ArrayList<>();
        for (String part : getDepositIds().split(";")) {
            try {
                // Long.parseLong accepts no surrounding spaces, so a part like " 34" is skipped
                // rather than trimmed. A value beyond the long range is skipped the same way.
                idList.add(Long.valueOf(Long.parseLong(part)));
            } catch (Exception e) {
            }
        }
        return idList;
    }

    public String getEffectiveDays() {
        // Only null becomes "--". Unlike getNotes, an empty string is returned as it is.
        String days = this.effectiveDays;
        return days == null ? "--" : days;
    }

    public String getElectronicContractUrl() {
        return this.electronicContractUrl;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public Integer getFreeCount() {
        // A missing free count reads as 0.
        Integer value = this.freeCount;
        return value == null ? 0 : value;
    }

    public Long getId() {
        return this.id;
    }

    public Double getLevelBenefitAmount() {
        // Null becomes 0.0, so this value can join the sum in getAllDeductionAmount safely.
        Double value = this.levelBenefitAmount;
        if (value == null) {
            return 0.0d;
        }
        return value.doubleValue();
    }

    public Long getLevelBenefitId() {
        return this.levelBenefitId;
    }

    public String getNotes() {
        // Both null and the empty string become the "--" placeholder. Callers therefore cannot
        // tell an unset note from an empty one.
        return TextUtils.isEmpty(this.notes) ? "--" : this.notes;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    public Integer getPayMethod() {
        return this.payMethod;
    }

    public Integer getPayMethod1() {
        return this.payMethod1;
    }

    public Double getPayMethod1Amount() {
        return this.payMethod1Amount;
    }

    public Integer getPayMethod2() {
        return this.payMethod2;
    }

    public Double getPayMethod2Amount() {
        return this.payMethod2Amount;
    }

    public Long getPersonalTrainerId() {
        return this.personalTrainerId;
    }

    public String getPersonalTrainerName() {
        // Same placeholder rule as getNotes: null or empty gives "--".
        return TextUtils.isEmpty(this.personalTrainerName) ? "--" : this.personalTrainerName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public Integer getPrivateCourseTeachType() {
        return this.privateCourseTeachType;
    }

    public Double getRightsAmount() {
        // Null becomes 0.0, keeping getAllDeductionAmount free of unboxing errors.
        Double value = this.rightsAmount;
        if (value == null) {
            return 0.0d;
        }
        return value.doubleValue();
    }

    public Long getRightsOrderInstanceId() {
        return this.rightsOrderInstanceId;
    }

    public Double getSaleRatio() {
        return this.saleRatio;
    }

    public Integer getSaleType() {
        return this.saleType;
    }

    public String getSaleTypeStr() {
        return this.saleTypeStr;
    }

    public List<SellerCommission> getSellerCommissions() {
        // Creates the list on first access and stores it in the field. Later calls return that
        // same list, so items a caller adds stay in this object and are written by writeToParcel.
        if (this.sellerCommissions == null) {
            this.sellerCommissions = new ArrayList<>();
        }
        return this.sellerCommissions;
    }

    public String getSignaturePhoto() {
        return this.signaturePhoto;
    }

    public Double getStandardPrice() {
        return this.standardPrice;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Long getTraineeId() {
        return this.traineeId;
    }

    public String getTraineeName() {
        return this.traineeName;
    }

    public Long getTrainerId() {
        return this.trainerId;
    }

    public String getTrainerName() {
        return this.trainerName;
    }

    public Boolean getTrainingCourse() {
        // Returns the field unchanged, with no null default. After setTrainingCourse(null) or a
        // parcel read of null, callers unboxing the result get a NullPointerException.
        return this.isTrainingCourse;
    }

    public Long getUpgradeOriginalId() {
        return this.upgradeOriginalId;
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

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    public void setAssistCommissionAmount(Double assistCommissionAmount) {
        this.assistCommissionAmount = assistCommissionAmount;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public void setAssistSellerName(String assistSellerName) {
        this.assistSellerName = assistSellerName;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCouponDeductionAmount(Double couponDeductionAmount) {
        this.couponDeductionAmount = couponDeductionAmount;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreatedTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    public void setDepositIds(String depositIds) {
        this.depositIds = depositIds;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setElectronicContractUrl(String electronicContractUrl) {
        this.electronicContractUrl = electronicContractUrl;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevelBenefitAmount(Double levelBenefitAmount) {
        this.levelBenefitAmount = levelBenefitAmount;
    }

    public void setLevelBenefitId(Long levelBenefitId) {
        this.levelBenefitId = levelBenefitId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethod1(Integer payMethod1) {
        this.payMethod1 = payMethod1;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public void setPayMethod2(Integer payMethod2) {
        this.payMethod2 = payMethod2;
    }

    public void setPayMethod2Amount(Double payMethod2Amount) {
        this.payMethod2Amount = payMethod2Amount;
    }

    public void setPersonalTrainerId(Long personalTrainerId) {
        this.personalTrainerId = personalTrainerId;
    }

    public void setPersonalTrainerName(String personalTrainerName) {
        this.personalTrainerName = personalTrainerName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
        this.privateCourseTeachType = privateCourseTeachType;
    }

    public void setRightsAmount(Double rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
        this.rightsOrderInstanceId = rightsOrderInstanceId;
    }

    public void setSaleRatio(Double saleRatio) {
        this.saleRatio = saleRatio;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeStr(String saleTypeStr) {
        this.saleTypeStr = saleTypeStr;
    }

    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        // Stores the caller's list itself, so later changes to it show through
        // getSellerCommissions. Passing null makes the next get create a fresh empty list.
        this.sellerCommissions = sellerCommissions;
    }

    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainingCourse(Boolean isTrainingCourse) {
        this.isTrainingCourse = isTrainingCourse;
    }

    public void setUpgradeOriginalId(Long upgradeOriginalId) {
        this.upgradeOriginalId = upgradeOriginalId;
    }

    /**
     * Android rebuilds parcelled instances through this static field. createFromParcel delegates
     * to the Parcel constructor, so that constructor's read order is the one that counts when
     * objects are unparcelled.
     */
    public static final Parcelable.Creator<PrePrivateCourse> CREATOR = new Creator<PrePrivateCourse>() {
        @Override
        public PrePrivateCourse createFromParcel(Parcel source) {
            return new PrePrivateCourse(source);
        }

        @Override
        public PrePrivateCourse[] newArray(int size) {
            return new PrePrivateCourse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the only record of which value belongs to which field. Any field
        // added or moved must be changed at the same position here, in readFromParcel and in the
        // Parcel constructor. writeValue stores a type tag with each boxed value, so nulls survive
        // the round trip.
        dest.writeValue(this.id);
        dest.writeValue(this.courseId);
        dest.writeValue(this.cardId);
        // writeString also accepts null, and readString returns it as null, so string fields keep
        // their unset state.
        dest.writeString(this.signaturePhoto);
        dest.writeString(this.electronicContractUrl);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.approvalId);
        dest.writeString(this.trainerName);
        dest.writeValue(this.cardType);
        dest.writeValue(this.personalTrainerId);
        dest.writeValue(this.assistSellerId);
        dest.writeValue(this.assistCommissionAmount);
        dest.writeValue(this.amount);
        dest.writeValue(this.courseBuyUnitPrice);
        dest.writeValue(this.count);
        dest.writeString(this.notes);
        dest.writeString(this.effectiveDays);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.payMethod);
        dest.writeValue(this.payMethod1);
        dest.writeValue(this.payMethod1Amount);
        dest.writeValue(this.payMethod2);
        dest.writeValue(this.payMethod2Amount);
        dest.writeValue(this.saleType);
        dest.writeString(this.saleTypeStr);
        dest.writeValue(this.saleRatio);
        dest.writeString(this.depositIds);
        dest.writeValue(this.createdTs);
        dest.writeValue(this.orderId);
        dest.writeValue(this.orderSource);
        dest.writeValue(this.activatedMode);
        dest.writeValue(this.activatedInDays);
        dest.writeValue(this.status);
        dest.writeString(this.assistSellerName);
        dest.writeString(this.courseName);
        dest.writeValue(this.privateCourseTeachType);
        dest.writeValue(this.isTrainingCourse);
        // Writes the list through each SellerCommission's own writeToParcel. It is read back with
        // createTypedArrayList and SellerCommission.CREATOR at the same position.
        dest.writeTypedList(this.sellerCommissions);
        dest.writeValue(this.courseType);
        dest.writeString(this.traineeName);
        dest.writeString(this.photo);
        dest.writeValue(this.createTime);
        dest.writeValue(this.standardPrice);
        dest.writeString(this.personalTrainerName);
        dest.writeValue(this.couponDeductionAmount);
        dest.writeValue(this.couponInstanceId);
        dest.writeValue(this.rightsOrderInstanceId);
        dest.writeValue(this.rightsAmount);
        dest.writeValue(this.levelBenefitId);
        dest.writeValue(this.levelBenefitAmount);
        dest.writeValue(this.upgradeOriginalId);
        // freeCount is written last, and both readers read it last. Appending new fields after
        // this line keeps the earlier positions unchanged.
        dest.writeValue(this.freeCount);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, including replacing any
     * sellerCommissions list it held. It must read in exactly the order of writeToParcel. A
     * mismatch assigns values to the wrong fields or fails with a ClassCastException on the casts.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns whatever type tag was written at this position. The cast to Long holds
        // only while writer and reader keep the same slot for id.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.courseId = (Long) source.readValue(Long.class.getClassLoader());
        this.cardId = (Long) source.readValue(Long.class.getClassLoader());
        this.signaturePhoto = source.readString();
        this.electronicContractUrl = source.readString();
        this.traineeId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.approvalId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerName = source.readString();
        this.cardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.personalTrainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.assistSellerId = (Long) source.readValue(Long.class.getClassLoader());
        this.assistCommissionAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.amount = (Double) source.readValue(Double.class.getClassLoader());
        this.courseBuyUnitPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.count = (Integer) source.readValue(Integer.class.getClassLoader());
        this.notes = source.readString();
        this.effectiveDays = source.readString();
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.payMethod = (Integer) source.readValue(Integer.class.getClassLoader());
        this.payMethod1 = (Integer) source.readValue(Integer.class.getClassLoader());
        this.payMethod1Amount = (Double) source.readValue(Double.class.getClassLoader());
        this.payMethod2 = (Integer) source.readValue(Integer.class.getClassLoader());
        this.payMethod2Amount = (Double) source.readValue(Double.class.getClassLoader());
        this.saleType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.saleTypeStr = source.readString();
        this.saleRatio = (Double) source.readValue(Double.class.getClassLoader());
        this.depositIds = source.readString();
        this.createdTs = (Long) source.readValue(Long.class.getClassLoader());
        this.orderId = (Long) source.readValue(Long.class.getClassLoader());
        this.orderSource = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activatedMode = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activatedInDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.assistSellerName = source.readString();
        this.courseName = source.readString();
        this.privateCourseTeachType = (Integer) source.readValue(Integer.class.getClassLoader());
        // Can assign null, replacing the false default, if null was written for this flag.
        this.isTrainingCourse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // Builds a new ArrayList, or null if a null list was written, using
        // SellerCommission.CREATOR for each element.
        this.sellerCommissions = source.createTypedArrayList(SellerCommission.CREATOR);
        this.courseType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.traineeName = source.readString();
        this.photo = source.readString();
        this.createTime = (Long) source.readValue(Long.class.getClassLoader());
        this.standardPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.personalTrainerName = source.readString();
        this.couponDeductionAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.couponInstanceId = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsOrderInstanceId = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.levelBenefitId = (Long) source.readValue(Long.class.getClassLoader());
        this.levelBenefitAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.upgradeOriginalId = (Long) source.readValue(Long.class.getClassLoader());
        // The last read, matching the final writeValue in writeToParcel.
        this.freeCount = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Repeats readFromParcel line for line. Both copies must change together, because CREATOR uses
     * this constructor while readFromParcel serves existing instances.
     */
    public PrePrivateCourse(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.signaturePhoto = in.readString();
        this.electronicContractUrl = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.approvalId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.personalTrainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.assistSellerId = (Long) in.readValue(Long.class.getClassLoader());
        this.assistCommissionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.courseBuyUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notes = in.readString();
        this.effectiveDays = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.payMethod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod1Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod2 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod2Amount = (Double) in.readValue(Double.class.getClassLoader());
        this.saleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleTypeStr = in.readString();
        this.saleRatio = (Double) in.readValue(Double.class.getClassLoader());
        this.depositIds = in.readString();
        this.createdTs = (Long) in.readValue(Long.class.getClassLoader());
        this.orderId = (Long) in.readValue(Long.class.getClassLoader());
        this.orderSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.assistSellerName = in.readString();
        this.courseName = in.readString();
        this.privateCourseTeachType = (Integer) in.readValue(Integer.class.getClassLoader());
        // As in readFromParcel, this may set the flag to null, and getTrainingCourse then returns
        // null.
        this.isTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Element reads go through SellerCommission.CREATOR, so that class's own read order must
        // match its writeToParcel for this list to decode.
        this.sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        this.courseType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.traineeName = in.readString();
        this.photo = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.standardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.personalTrainerName = in.readString();
        this.couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsOrderInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
        this.levelBenefitAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.upgradeOriginalId = (Long) in.readValue(Long.class.getClassLoader());
        // The final read, so a parcel ending early or written by a different field order would
        // fail or mis-assign here first.
        this.freeCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
