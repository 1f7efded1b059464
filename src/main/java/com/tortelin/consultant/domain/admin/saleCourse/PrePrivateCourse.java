/*
 * Holds one course record: ids, prices, a two-way payment split, trainer and seller data,
 * activation settings and seller commissions. It is serialised to an Android Parcel. Most getters
 * return the raw field. Several substitute a value for missing data instead: "--" for notes,
 * effective days and trainer name, 0 for card type, 1 for activation mode and "" for deposit ids.
 * In every such case the field itself keeps its null. getDepositIdsList turns the
 * semicolon-separated deposit string into numbers, and getSellerCommissions creates its list on
 * first access. writeToParcel and the Parcel constructor share one fixed value order, and CREATOR
 * lets the framework and PreCourseDetail rebuild instances from it.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.domain.saleCourse.SellerCommission;

import java.util.ArrayList;
import java.util.List;

public class PrePrivateCourse implements Parcelable {

    /**
     * The ids are boxed Long, so an unset id is null rather than 0. writeValue keeps that null
     * across parcelling.
     */
    public Long id;
    public Long courseId;
    public String courseName;
    public Long cardId;
    public Long orderId;
    public Integer orderSource;
    public Double amount;
    public Double courseBuyUnitPrice;
    public Double standardPrice;
    public Integer count;
    public Integer status;
    public String notes;
    /**
     * Stored as text. getEffectiveDays replaces only null with "--", so an empty string is
     * returned unchanged.
     */
    public String effectiveDays;
    public String startDate;
    public String endDate;
    /**
     * A semicolon-separated list of numeric ids, read by getDepositIdsList. Entries that are not
     * numbers are ignored there.
     */
    public String depositIds;
    public Double saleRatio;

    //    1-线上教学，2-线下教学
    public Integer privateCourseTeachType;
//    1-购卡，2-续卡，3-补卡
    public Integer saleType;
    //    1-自定义时长,2-按照签到激活,3-按照购卡时间激活
    public Integer activatedMode;
    public Integer activatedInDays;
    public String saleTypeStr;
    public Integer cardType;
    public Long personalTrainerId;

    public String personalTrainerName;
    public Long assistSellerId;
    public String assistSellerName;
    public Double assistCommissionAmount;
    public String trainerName;
    public String signaturePhoto;
    public Long trainerId;
    public Long traineeId;
    public String traineeName;
    public Long approvalId;
    //缴费方式1
    public Integer payMethod1;
    //缴费方式2
    public Integer payMethod2;
    //支付金额 1
    public Double payMethod1Amount;
    //支付金额 2
    public Double payMethod2Amount;
    public String photo;
    public Integer payMethod;
    /**
     * 课程类型
     * 1 私教 2: 团课
     */
    public Integer courseType;

    /**
     * 是否测试课程
     */
    public Boolean isTrainingCourse = false;

    /**
     * 请求开卡时间
     */
    public Long createdTs;

    /**
     * Stays null until it is set or until getSellerCommissions first runs.
     */
    public List<SellerCommission> sellerCommissions;

    //创建时间
    public Long createTime;


    public Integer getActivatedInDays() {
        return activatedInDays;
    }

    public void setActivatedInDays(Integer activatedInDays) {
        this.activatedInDays = activatedInDays;
    }

    public Integer getActivatedMode() {
        // A null mode is reported as 1, so this getter never returns null. The field and the
        // parcel still carry the null.
        return activatedMode == null ? 1 : activatedMode;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public Double getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public Integer getPayMethod1() {
        return payMethod1;
    }

    public void setPayMethod1(Integer payMethod1) {
        this.payMethod1 = payMethod1;
    }

    public Integer getPayMethod2() {
        return payMethod2;
    }

    public void setPayMethod2(Integer payMethod2) {
        this.payMethod2 = payMethod2;
    }

    public Double getPayMethod1Amount() {
        return payMethod1Amount;
    }

    public void setPayMethod1Amount(Double payMethod1Amount) {
        this.payMethod1Amount = payMethod1Amount;
    }

    public Double getPayMethod2Amount() {
        return payMethod2Amount;
    }

    public void setPayMethod2Amount(Double payMethod2Amount) {
        this.payMethod2Amount = payMethod2Amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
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

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNotes() {
        // TextUtils.isEmpty is true for both null and "", so either one shows as "--".
        return TextUtils.isEmpty(notes) ? "--" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getEffectiveDays() {
        // Only null maps to "--". An empty string passes through unchanged, unlike in getNotes.
        return effectiveDays == null ? "--" : effectiveDays;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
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

    public String getDepositIds() {
        // Returns "" for null, which lets getDepositIdsList split the value without a null check.
        return depositIds == null ? "" : depositIds;
    }

    public void setDepositIds(String depositIds) {
        this.depositIds = depositIds;
    }

    public List<Long> getDepositIdsList() {
        // Builds a new list on each call, so changing the result does not change depositIds.
        ArrayList<Long> depositIds = new ArrayList<>();
        // For example, "12;x;;34" splits into "12", "x", "", "34". The two pieces that are not
        // numbers are dropped, giving [12, 34]. A null or empty field splits into one empty piece,
        // which fails to parse, so the result is an empty list.
        for (String s : getDepositIds().split(";")) {
            try {
                // Long.parseLong throws NumberFormatException for blanks, padded values such as "
                // 34" and numbers outside the long range. The empty catch skips that piece, and
                // the valid ids keep their order.
                depositIds.add(Long.parseLong(s));
            } catch (Exception e) {
            }

        }
        return depositIds;
    }

    public Double getSaleRatio() {
        return saleRatio;
    }

    public void setSaleRatio(Double saleRatio) {
        this.saleRatio = saleRatio;
    }

    public Integer getCardType() {
        // A null card type is reported as 0. Only the non-null case is unboxed, so this cannot
        // throw, and the field is left unchanged.
        return cardType == null ? 0 : cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Long getPersonalTrainerId() {
        return personalTrainerId;
    }

    public void setPersonalTrainerId(Long personalTrainerId) {
        this.personalTrainerId = personalTrainerId;
    }

    public String getPersonalTrainerName() {
        // A null or empty name is shown as "--".
        return TextUtils.isEmpty(personalTrainerName) ? "--" : personalTrainerName;
    }

    public void setPersonalTrainerName(String personalTrainerName) {
        this.personalTrainerName = personalTrainerName;
    }

    public Long getAssistSellerId() {
        return assistSellerId;
    }

    public void setAssistSellerId(Long assistSellerId) {
        this.assistSellerId = assistSellerId;
    }

    public String getAssistSellerName() {
        // Returned raw and may be null, unlike getPersonalTrainerName.
        return assistSellerName;
    }

    public void setAssistSellerName(String assistSellerName) {
        this.assistSellerName = assistSellerName;
    }

    public Double getAssistCommissionAmount() {
        return assistCommissionAmount;
    }

    public void setAssistCommissionAmount(Double assistCommissionAmount) {
        this.assistCommissionAmount = assistCommissionAmount;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public Long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getSaleTypeStr() {
        return saleTypeStr;
    }

    public void setSaleTypeStr(String saleTypeStr) {
        this.saleTypeStr = saleTypeStr;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getPrivateCourseTeachType() {
        return privateCourseTeachType;
    }

    public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
        this.privateCourseTeachType = privateCourseTeachType;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Boolean getTrainingCourse() {
        // Can return null. The field starts as false, but setTrainingCourse(null) or a parcel that
        // carried null replaces it, so check before unboxing.
        return isTrainingCourse;
    }

    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public Long getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    public List<SellerCommission> getSellerCommissions() {

        // Stores an empty list in the field on first access. Items added to the returned list are
        // therefore kept and later parcelled, and this getter never returns null.
        if (sellerCommissions == null) {
            sellerCommissions = new ArrayList<>();
        }
        return sellerCommissions;
    }

    public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
        this.sellerCommissions = sellerCommissions;
    }

    /**
     * Leaves every field null except isTrainingCourse, which starts as false.
     */
    public PrePrivateCourse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match PrePrivateCourse(Parcel) value for value, across 45 values
        // that do not follow declaration order. Add any new field at the same position in both,
        // for example after standardPrice.
        dest.writeValue(this.id);
        dest.writeValue(this.courseId);
        dest.writeValue(this.cardId);
        // Text fields use writeString, which encodes null separately from an empty string, so
        // readString restores null exactly.
        dest.writeString(this.signaturePhoto);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.trainerId);
        dest.writeValue(this.approvalId);
        dest.writeString(this.trainerName);
        // Boxed numbers and flags go through writeValue, which writes a type tag first. This lets
        // null survive the round trip, and lets the reader cast back to the same boxed type.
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
        // Written as a boxed Boolean through writeValue, so null, false and true all stay
        // distinct. PreCourseDetail instead stores allowOnlinePay as a single byte, which cannot
        // hold null.
        dest.writeValue(this.isTrainingCourse);
        // Only the element contents are written, so the reader must use SellerCommission.CREATOR.
        // This call reads the field directly rather than getSellerCommissions, so a list that was
        // never touched is written as null.
        dest.writeTypedList(this.sellerCommissions);
        dest.writeValue(this.courseType);
        dest.writeString(this.traineeName);
        dest.writeString(this.photo);
        dest.writeValue(this.createTime);
        dest.writeValue(this.standardPrice);
        dest.writeString(this.personalTrainerName);
    }

    /**
     * Each read follows writeToParcel in step. Each readValue result is cast to the boxed type the
     * writer used. If the order drifts, a read either throws ClassCastException or quietly assigns
     * the wrong value.
     */
    public PrePrivateCourse(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.signaturePhoto = in.readString();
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
        // Replaces the initial false, so a parcel that carried null produces a null field here.
        this.isTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Returns null when the writer wrote a null list, so the field can be null after
        // unparcelling until getSellerCommissions runs.
        this.sellerCommissions = in.createTypedArrayList(SellerCommission.CREATOR);
        this.courseType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.traineeName = in.readString();
        this.photo = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.standardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.personalTrainerName = in.readString();
    }

    /**
     * Used by the framework, and by PreCourseDetail's readParcelable call, to rebuild instances.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<PrePrivateCourse> CREATOR = new Creator<PrePrivateCourse>() {
        @Override
        public PrePrivateCourse createFromParcel(Parcel source) {
            return new PrePrivateCourse(source);
        }

        @Override
        public PrePrivateCourse[] newArray(int size) {
            return new PrePrivateCourse[size];
        }
    };
}
