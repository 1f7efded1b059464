/*
 * Holds one course's description, pricing, booking, seat and count settings as public nullable
 * fields with getters and setters, plus an optional list of CourseCard entries. It implements
 * Parcelable so a Course can be passed between Android components. writeToParcel and the
 * Course(Parcel) constructor walk the fields in the same fixed order, and CREATOR links the
 * framework to that constructor, so both sequences must change together. The cards list is written
 * with CourseCard's own parceling and rebuilt through CourseCard.CREATOR. isSelected is left out
 * of the parcel, so a rebuilt Course always starts unselected.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are public and also reachable through accessors; setters store values exactly as given,
 * without checks.
 */
public class Course implements Parcelable {

    public Long id;
    public String name;

    public String courseName;
    public String introduction;
    public String remarks;
    public Double price;       //旧价格
    public Double minPrice;    //新价格
    public List<String> pictures;
    public Integer courseTypeId;   //课程类型
    public String courseType;
    public Integer duration;       //时长
    public Integer fixedNum;       //固定人数
    public Long fitnessCenterId;
    public Boolean isFreelyGivenByTrainer;     //可赠送
    public Integer premiseTime;                //可提前预约时间（分钟）
    public Double orderStandardPrice;          //标价
    public Boolean isPayOrder;                 //是否在线购买

    public Boolean isNoCard;
    public Double noCardFee;
    public Integer premiseCount;

    /**
     * Kept as a Double, so a fractional value such as 1.5 is stored and parceled unchanged.
     */
    public Double canReserveHoursBeforeStart;


    public Boolean seatEnabled;
    public Integer seatCount;
    public String seatStatus;
    public String seatPhoto;

    /**
     * Boxed Integers, so an unknown count stays null rather than turning into 0.
     */
    public Integer availableCount;
    public Integer buyCount;

    public Integer privateCourseSubType;   //私教类型
    public String createdBy;
    public Boolean isMainStoreCourse;

    /**
     * May be null; unlike the id lists in Card, a null here survives a parcel round trip because
     * writeTypedList and createTypedArrayList both represent a null list.
     */
    public List<CourseCard> cards;     //私教卡片

    /**
     * Initialized to false and never written to a parcel, so it tracks selection only within this
     * object.
     */
    public boolean isSelected = false;



    public Course() {
    }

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

    public Double getCanReserveHoursBeforeStart() {
        return canReserveHoursBeforeStart;
    }

    public void setCanReserveHoursBeforeStart(Double canReserveHoursBeforeStart) {
        this.canReserveHoursBeforeStart = canReserveHoursBeforeStart;
    }

    public Boolean getPayOrder() {
        return isPayOrder;
    }

    public void setPayOrder(Boolean payOrder) {
        isPayOrder = payOrder;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public Double getOrderStandardPrice() {
        return orderStandardPrice;
    }

    public void setOrderStandardPrice(Double orderStandardPrice) {
        this.orderStandardPrice = orderStandardPrice;
    }

    public Integer getPremiseTime() {
        return premiseTime;
    }

    public void setPremiseTime(Integer premiseTime) {
        this.premiseTime = premiseTime;
    }

    public Boolean getFreelyGivenByTrainer() {
        // The only getter in this class that replaces null: a missing value reads as false while
        // the field itself stays null, so a course rebuilt from a parcel where the field was null
        // still reports false here.
        return isFreelyGivenByTrainer == null ? false : isFreelyGivenByTrainer;
    }

    public void setFreelyGivenByTrainer(Boolean freelyGivenByTrainer) {
        isFreelyGivenByTrainer = freelyGivenByTrainer;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this course; the result may be
     * null.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public Integer getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseTypeId(Integer courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Boolean getMainStoreCourse() {
        return isMainStoreCourse;
    }

    public void setMainStoreCourse(Boolean mainStoreCourse) {
        isMainStoreCourse = mainStoreCourse;
    }

    /**
     * Returns the live list; anything added here is later written by writeTypedList, so each
     * element must be a CourseCard that can write itself.
     */
    public List<CourseCard> getCards() {
        return cards;
    }

    public void setCards(List<CourseCard> cards) {
        this.cards = cards;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except isSelected in the order the Course(Parcel) constructor reads them.
     * Swapping two same-typed lines, such as price and minPrice, would not fail but would swap the
     * two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.courseName);
        dest.writeString(this.introduction);
        dest.writeString(this.remarks);
        dest.writeValue(this.price);
        dest.writeValue(this.minPrice);
        // writeStringList keeps a null list as null, and createStringArrayList on the reading side
        // returns null in that case, so pictures comes back either as null or as a list.
        dest.writeStringList(this.pictures);
        dest.writeValue(this.courseTypeId);
        dest.writeString(this.courseType);
        dest.writeValue(this.duration);
        dest.writeValue(this.fixedNum);
        dest.writeValue(this.fitnessCenterId);
        // The raw field is written rather than getFreelyGivenByTrainer(), so null stays null
        // across the parcel and only the getter turns it into false.
        dest.writeValue(this.isFreelyGivenByTrainer);
        dest.writeValue(this.premiseTime);
        dest.writeValue(this.orderStandardPrice);
        dest.writeValue(this.isPayOrder);
        dest.writeValue(this.isNoCard);
        dest.writeValue(this.noCardFee);
        dest.writeValue(this.premiseCount);
        dest.writeValue(this.canReserveHoursBeforeStart);
        dest.writeValue(this.seatEnabled);
        dest.writeValue(this.seatCount);
        dest.writeString(this.seatStatus);
        dest.writeString(this.seatPhoto);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.buyCount);
        dest.writeValue(this.privateCourseSubType);
        dest.writeString(this.createdBy);
        dest.writeValue(this.isMainStoreCourse);
        // Each CourseCard is written through its own writeToParcel after a per-item presence
        // marker; this is the last write, matching the constructor, which reads cards last.
        dest.writeTypedList(this.cards);
    }

    /**
     * Reads fields back in writeToParcel's order; each cast must match the value type written at
     * that position, or it throws ClassCastException.
     */
    public Course(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.courseName = in.readString();
        this.introduction = in.readString();
        this.remarks = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        // Builds a new ArrayList on the receiving side, so the rebuilt course does not share its
        // pictures list with the one that was written.
        this.pictures = in.createStringArrayList();
        this.courseTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseType = in.readString();
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fitnessCenterId = (Long) in.readValue(Long.class.getClassLoader());
        this.isFreelyGivenByTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.premiseTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderStandardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isNoCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.noCardFee = (Double) in.readValue(Double.class.getClassLoader());
        this.premiseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canReserveHoursBeforeStart = (Double) in.readValue(Double.class.getClassLoader());
        this.seatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.seatCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.seatStatus = in.readString();
        this.seatPhoto = in.readString();
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.privateCourseSubType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdBy = in.readString();
        this.isMainStoreCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // createTypedArrayList calls CourseCard.CREATOR for each item and returns null if the list
        // was written as null. isSelected is not read, so it keeps its false initializer.
        this.cards = in.createTypedArrayList(CourseCard.CREATOR);
    }

    /**
     * The unqualified Creator resolves to Parcelable.Creator through the implemented interface;
     * Android looks up this static field by name to rebuild Course objects.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
