/*
 * Holds one course record as a plain mutable object and moves it between Android components
 * through a Parcel. writeToParcel writes every field in one fixed sequence, and both the Parcel
 * constructor and readFromParcel read them back in that same sequence. Parcel records carry no
 * field names, so that sequence is the only thing that ties each value to its field. CREATOR
 * rebuilds instances through the Parcel constructor. The getters and setters only read or assign
 * the public fields, with no checks.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field is a boxed type, String or List. This lets any field be null, and writeValue,
 * writeString and writeStringList carry that null across the Parcel unchanged. Callers that unbox
 * a field such as price or status into a primitive throw NullPointerException when the field was
 * never set.
 */
public class Course implements Parcelable{

    /**
     * Written first and read first. Any field added to this class has to be written and read at
     * the same position in all three Parcel methods.
     */
    public Long id;
    public String name;

    public String courseName;

    public Integer cardType;

    public Integer effectiveDays;

    public String introduction;

    public String remarks;

    public Double price;

    public Double minPrice;

    /**
     * Sent with writeStringList and read with createStringArrayList. A null list stays null after
     * the round trip, and a non-null list comes back as a new ArrayList holding the same strings.
     */
    public List<String> pictures;

    public Integer courseTypeId;

    public String courseType;

    public Integer duration;

    public Integer fixedNum;

    public Integer level;

    public Long fitnessCenterId;

    public Boolean isFreelyGivenByTrainer;

    public Double premiseTime;

    public Double orderStandardPrice;

    public Boolean isPayOrder;

    public Integer status;

    public Boolean isNoCard;

    public Double noCardFee;

    public Integer premiseCount;

    public Integer maxCourseCount;

    /**
     * This field, canReserveMinutesBeforeStart and canReserveBeforeStartTimeUnitType are stored
     * and sent separately. Nothing in this class converts one into another or keeps them
     * consistent.
     */
    public Double canReserveHoursBeforeStart;

    public Integer canReserveMinutesBeforeStart;

    public Integer canReserveBeforeStartTimeUnitType;

    public Boolean seatEnabled;

    public Integer seatCount;

    public String seatStatus;

    public String seatPhoto;

    /**
     * availableCount and buyCount are plain stored values. Nothing here updates them or checks
     * them against seatCount or maxCourseCount.
     */
    public Integer availableCount;

    public Integer buyCount;

    // 私教课种子类型
    public Integer privateCourseSubType;

    // 私教课种授课类型
    public Integer privateCourseTeachType;

    //是否训练营
    public Boolean isTrainingCourse;

    public String createdBy;

    //是否是总部课种
    public Boolean isMainStoreCourse;

    //团课扣1次
    public Boolean deduct4GroupCourse;

    //线上购买
    public Boolean onlineBuySupport;

    public Double onlineBuyPrice;

    //线上开卡模式
    public Integer onlineActivatedMode;

    //线上开卡天数
    public Integer onlineActivatedInDays;

    //买单后温馨提示
    public String onlineWarmReminder;

    //是否是体验课
    public Boolean isExperienceCourse;

    // 绩效类型
    public Integer performanceType;

    // 绩效值
    public Double performancePrice;

    //课程预约提前时间单位
    public Integer reserveNumPremiseTimeUnitType;

    /**
     * Leaves every field null, including pictures. An instance built this way can still be written
     * to a Parcel because each write call accepts null.
     */
    public Course() {
    }

    /**
     * The Android framework looks up this static CREATOR field by name when it unparcels a Course.
     * It must stay public, static and named CREATOR.
     */
    public static final Creator<Course> CREATOR
            = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, not to readFromParcel. Any change to the read
            // sequence must be made in that constructor for unparceling to pick it up.
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The framework fills
            // them afterward.
            return new Course[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the record contains no file descriptors, which holds because only boxed
        // numbers, booleans, strings and a string list are written.
        return 0;
    }

    /**
     * Appends all 49 fields to dest in declaration order, except where noted by the write call
     * used. flags is ignored. The sequence here is the wire format that both readers depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue writes a type tag before the value, or a null tag when the field is null.
        // This is why boxed fields can round-trip null, while a bare writeLong could not.
        dest.writeValue(this.id);
        // writeString writes a length followed by the characters. For null it writes a negative
        // length, and readString turns that back into null.
        dest.writeString(this.name);
        dest.writeString(this.courseName);
        dest.writeValue(this.cardType);
        dest.writeValue(this.effectiveDays);
        dest.writeString(this.introduction);
        dest.writeString(this.remarks);
        dest.writeValue(this.price);
        dest.writeValue(this.minPrice);
        // If this call were switched to writeValue, the readers' createStringArrayList would
        // misread the bytes. Writer and reader calls must change together, field by field.
        dest.writeStringList(this.pictures);
        dest.writeValue(this.courseTypeId);
        dest.writeString(this.courseType);
        dest.writeValue(this.duration);
        dest.writeValue(this.fixedNum);
        dest.writeValue(this.level);
        dest.writeValue(this.fitnessCenterId);
        dest.writeValue(this.isFreelyGivenByTrainer);
        dest.writeValue(this.premiseTime);
        dest.writeValue(this.orderStandardPrice);
        dest.writeValue(this.isPayOrder);
        dest.writeValue(this.status);
        dest.writeValue(this.isNoCard);
        dest.writeValue(this.noCardFee);
        dest.writeValue(this.premiseCount);
        dest.writeValue(this.maxCourseCount);
        dest.writeValue(this.canReserveHoursBeforeStart);
        dest.writeValue(this.canReserveMinutesBeforeStart);
        dest.writeValue(this.canReserveBeforeStartTimeUnitType);
        dest.writeValue(this.seatEnabled);
        dest.writeValue(this.seatCount);
        // seatStatus and seatPhoto use writeString rather than writeValue. The matching reads at
        // the same positions therefore use readString.
        dest.writeString(this.seatStatus);
        dest.writeString(this.seatPhoto);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.buyCount);
        dest.writeValue(this.privateCourseSubType);
        dest.writeValue(this.privateCourseTeachType);
        dest.writeValue(this.isTrainingCourse);
        dest.writeString(this.createdBy);
        dest.writeValue(this.isMainStoreCourse);
        dest.writeValue(this.deduct4GroupCourse);
        dest.writeValue(this.onlineBuySupport);
        dest.writeValue(this.onlineBuyPrice);
        dest.writeValue(this.onlineActivatedMode);
        dest.writeValue(this.onlineActivatedInDays);
        dest.writeString(this.onlineWarmReminder);
        dest.writeValue(this.isExperienceCourse);
        dest.writeValue(this.performanceType);
        dest.writeValue(this.performancePrice);
        // The last value written. New fields should be appended after this line and after the
        // final reads in readFromParcel and the Parcel constructor, so that earlier positions keep
        // their meaning.
        dest.writeValue(this.reserveNumPremiseTimeUnitType);
    }

    /**
     * Overwrites every field of an existing instance from source, using the same sequence as the
     * Parcel constructor. source must be positioned at the start of a record written by
     * writeToParcel. If it starts anywhere else, the values shift onto the wrong fields.
     */
    public void readFromParcel(Parcel source) {

        // readValue returns Object, which is then cast to the type written at this position. If
        // the sequences drift apart, for example if name were read here, the value would be
        // decoded under the wrong type tag. That gives either a wrong value or a
        // ClassCastException at the cast.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.courseName = source.readString();
        this.cardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.effectiveDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.introduction = source.readString();
        this.remarks = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.minPrice = (Double) source.readValue(Double.class.getClassLoader());
        // Matches writeStringList. It yields null when null was written, otherwise a fresh list.
        this.pictures = source.createStringArrayList();
        this.courseTypeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.courseType = source.readString();
        this.duration = (Integer) source.readValue(Integer.class.getClassLoader());
        this.fixedNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.level = (Integer) source.readValue(Integer.class.getClassLoader());
        this.fitnessCenterId = (Long) source.readValue(Long.class.getClassLoader());
        this.isFreelyGivenByTrainer = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.premiseTime = (Double) source.readValue(Double.class.getClassLoader());
        this.orderStandardPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.isPayOrder = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isNoCard = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.noCardFee = (Double) source.readValue(Double.class.getClassLoader());
        this.premiseCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxCourseCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.canReserveHoursBeforeStart = (Double) source.readValue(Double.class.getClassLoader());
        this.canReserveMinutesBeforeStart = (Integer) source.readValue(Integer.class.getClassLoader());
        this.canReserveBeforeStartTimeUnitType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.seatEnabled = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.seatCount = (Integer) source.readValue(Integer.class.getClassLoader());
        // The two readString calls mirror the two writeString calls for seatStatus and seatPhoto,
        // between seatCount and availableCount.
        this.seatStatus = source.readString();
        this.seatPhoto = source.readString();
        this.availableCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.privateCourseSubType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.privateCourseTeachType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isTrainingCourse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.createdBy = source.readString();
        this.isMainStoreCourse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.deduct4GroupCourse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.onlineBuySupport = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.onlineBuyPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.onlineActivatedMode = (Integer) source.readValue(Integer.class.getClassLoader());
        this.onlineActivatedInDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.onlineWarmReminder = source.readString();
        this.isExperienceCourse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.performanceType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.performancePrice = (Double) source.readValue(Double.class.getClassLoader());
        // The final read must mirror the final write. After it, the Parcel's position sits just
        // past this record.
        this.reserveNumPremiseTimeUnitType = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR to rebuild a Course from a Parcel. It performs the same reads as
     * readFromParcel, so the two bodies must stay identical in order and in read call whenever a
     * field is added, removed or moved.
     */
    public Course(Parcel in) {

        // The first value read, matching the first writeValue in writeToParcel.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.courseName = in.readString();
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.introduction = in.readString();
        this.remarks = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        // Here and in readFromParcel, pictures ends up as either null or a new list not shared
        // with the sender.
        this.pictures = in.createStringArrayList();
        this.courseTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseType = in.readString();
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fitnessCenterId = (Long) in.readValue(Long.class.getClassLoader());
        this.isFreelyGivenByTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.premiseTime = (Double) in.readValue(Double.class.getClassLoader());
        this.orderStandardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isNoCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.noCardFee = (Double) in.readValue(Double.class.getClassLoader());
        this.premiseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxCourseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canReserveHoursBeforeStart = (Double) in.readValue(Double.class.getClassLoader());
        this.canReserveMinutesBeforeStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canReserveBeforeStartTimeUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatStatus = in.readString();
        this.seatPhoto = in.readString();
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.privateCourseSubType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.privateCourseTeachType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createdBy = in.readString();
        this.isMainStoreCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deduct4GroupCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onlineBuySupport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onlineBuyPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.onlineActivatedMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineActivatedInDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineWarmReminder = in.readString();
        this.isExperienceCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.performanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.performancePrice = (Double) in.readValue(Double.class.getClassLoader());
        // The last read in this constructor, matching the last write in writeToParcel.
        this.reserveNumPremiseTimeUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * From here on, each accessor only returns or assigns its public field. None of them validates
     * values, converts units or derives one field from another, so direct field access behaves the
     * same.
     */
    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list through
     * either reference are visible to both, until the object is written to a Parcel.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseTypeId(Integer courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public Long getFitnessCenterId() {
        return fitnessCenterId;
    }

    public void setFitnessCenterId(Long fitnessCenterId) {
        this.fitnessCenterId = fitnessCenterId;
    }

    /**
     * For Boolean fields whose name starts with "is", the accessor pair drops that prefix. Here
     * getFreelyGivenByTrainer and setFreelyGivenByTrainer read and write isFreelyGivenByTrainer.
     */
    public Boolean getFreelyGivenByTrainer() {
        return isFreelyGivenByTrainer;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setFreelyGivenByTrainer(Boolean freelyGivenByTrainer) {
        isFreelyGivenByTrainer = freelyGivenByTrainer;
    }

    public Double getPremiseTime() {
        return premiseTime;
    }

    public void setPremiseTime(Double premiseTime) {
        this.premiseTime = premiseTime;
    }

    public Double getOrderStandardPrice() {
        return orderStandardPrice;
    }

    public void setOrderStandardPrice(Double orderStandardPrice) {
        this.orderStandardPrice = orderStandardPrice;
    }

    /**
     * Returns isPayOrder, following the same dropped-prefix naming.
     */
    public Boolean getPayOrder() {
        return isPayOrder;
    }

    public void setPayOrder(Boolean payOrder) {
        isPayOrder = payOrder;
    }

    /**
     * Returns isNoCard. The related fee is kept separately in noCardFee, and nothing here ties the
     * two together.
     */
    public Boolean getNoCard() {
        return isNoCard;
    }

    public void setNoCard(Boolean noCard) {
        isNoCard = noCard;
    }

    public Double getNoCardFee() {
        return noCardFee;
    }

    public void setNoCardFee(Double noCardFee) {
        this.noCardFee = noCardFee;
    }

    public Integer getPremiseCount() {
        return premiseCount;
    }

    public void setPremiseCount(Integer premiseCount) {
        this.premiseCount = premiseCount;
    }

    public Integer getMaxCourseCount() {
        return maxCourseCount;
    }

    public void setMaxCourseCount(Integer maxCourseCount) {
        this.maxCourseCount = maxCourseCount;
    }

    /**
     * Returns the stored Double unchanged. Nothing here converts it to minutes or compares it with
     * canReserveMinutesBeforeStart.
     */
    public Double getCanReserveHoursBeforeStart() {
        return canReserveHoursBeforeStart;
    }

    public void setCanReserveHoursBeforeStart(Double canReserveHoursBeforeStart) {
        this.canReserveHoursBeforeStart = canReserveHoursBeforeStart;
    }

    public Integer getCanReserveMinutesBeforeStart() {
        return canReserveMinutesBeforeStart;
    }

    public void setCanReserveMinutesBeforeStart(Integer canReserveMinutesBeforeStart) {
        this.canReserveMinutesBeforeStart = canReserveMinutesBeforeStart;
    }

    public Integer getCanReserveBeforeStartTimeUnitType() {
        return canReserveBeforeStartTimeUnitType;
    }

    public void setCanReserveBeforeStartTimeUnitType(Integer canReserveBeforeStartTimeUnitType) {
        this.canReserveBeforeStartTimeUnitType = canReserveBeforeStartTimeUnitType;
    }

    public Boolean getSeatEnabled() {
        return seatEnabled;
    }

    public void setSeatEnabled(Boolean seatEnabled) {
        this.seatEnabled = seatEnabled;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public String getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }

    public String getSeatPhoto() {
        return seatPhoto;
    }

    public void setSeatPhoto(String seatPhoto) {
        this.seatPhoto = seatPhoto;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Integer getPrivateCourseSubType() {
        return privateCourseSubType;
    }

    public void setPrivateCourseSubType(Integer privateCourseSubType) {
        this.privateCourseSubType = privateCourseSubType;
    }

    /**
     * Returns isTrainingCourse, following the dropped-prefix naming.
     */
    public Boolean getTrainingCourse() {
        return isTrainingCourse;
    }

    public void setTrainingCourse(Boolean trainingCourse) {
        isTrainingCourse = trainingCourse;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns isMainStoreCourse, following the dropped-prefix naming.
     */
    public Boolean getMainStoreCourse() {
        return isMainStoreCourse;
    }

    public void setMainStoreCourse(Boolean mainStoreCourse) {
        isMainStoreCourse = mainStoreCourse;
    }

    public Boolean getDeduct4GroupCourse() {
        return deduct4GroupCourse;
    }

    public void setDeduct4GroupCourse(Boolean deduct4GroupCourse) {
        this.deduct4GroupCourse = deduct4GroupCourse;
    }

    public Boolean getOnlineBuySupport() {
        return onlineBuySupport;
    }

    public void setOnlineBuySupport(Boolean onlineBuySupport) {
        this.onlineBuySupport = onlineBuySupport;
    }

    /**
     * onlineBuyPrice is separate from price and minPrice. No accessor here falls back from one
     * price to another when a value is null.
     */
    public Double getOnlineBuyPrice() {
        return onlineBuyPrice;
    }

    public void setOnlineBuyPrice(Double onlineBuyPrice) {
        this.onlineBuyPrice = onlineBuyPrice;
    }

    public Integer getOnlineActivatedMode() {
        return onlineActivatedMode;
    }

    public void setOnlineActivatedMode(Integer onlineActivatedMode) {
        this.onlineActivatedMode = onlineActivatedMode;
    }

    public Integer getOnlineActivatedInDays() {
        return onlineActivatedInDays;
    }

    public void setOnlineActivatedInDays(Integer onlineActivatedInDays) {
        this.onlineActivatedInDays = onlineActivatedInDays;
    }

    public String getOnlineWarmReminder() {
        return onlineWarmReminder;
    }

    public void setOnlineWarmReminder(String onlineWarmReminder) {
        this.onlineWarmReminder = onlineWarmReminder;
    }

    /**
     * Returns isExperienceCourse, following the dropped-prefix naming.
     */
    public Boolean getExperienceCourse() {
        return isExperienceCourse;
    }

    public void setExperienceCourse(Boolean experienceCourse) {
        isExperienceCourse = experienceCourse;
    }

    public Integer getPrivateCourseTeachType() {
        return privateCourseTeachType;
    }

    public void setPrivateCourseTeachType(Integer privateCourseTeachType) {
        this.privateCourseTeachType = privateCourseTeachType;
    }

    public Integer getPerformanceType() {
        return performanceType;
    }

    public void setPerformanceType(Integer performanceType) {
        this.performanceType = performanceType;
    }

    public Double getPerformancePrice() {
        return performancePrice;
    }

    public void setPerformancePrice(Double performancePrice) {
        this.performancePrice = performancePrice;
    }

    /**
     * Like every other field, this value is only carried through Parcel writes and reads and is
     * never interpreted inside this class.
     */
    public Integer getReserveNumPremiseTimeUnitType() {
        return reserveNumPremiseTimeUnitType;
    }

    public void setReserveNumPremiseTimeUnitType(Integer reserveNumPremiseTimeUnitType) {
        this.reserveNumPremiseTimeUnitType = reserveNumPremiseTimeUnitType;
    }
}
