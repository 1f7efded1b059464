/*
 * Holds one trainee's reservation of a studio course instance as public, mostly boxed fields with
 * plain getters and setters, and lets it cross Android component boundaries as a Parcelable.
 * Serialization is positional: writeToParcel writes the 30 fields in a fixed order, and both the
 * Parcel constructor (reached through CREATOR) and readFromParcel read them back in exactly that
 * order. Adding, removing or reordering a field means changing all three places together, or every
 * later field is read from the wrong slot. Only getCardEnable and getPlannedDateStr alter a value,
 * each replacing null with a default.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

public class StudioCourseReservation implements Parcelable {

    /**
     * Android finds this static field by reflection when it unparcels the class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<StudioCourseReservation> CREATOR = new Creator<StudioCourseReservation>() {
        @Override
        public StudioCourseReservation createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return new StudioCourseReservation(in);
        }

        @Override
        public StudioCourseReservation[] newArray(int size) {
            // Returns an array of nulls; the framework fills the slots itself.
            return new StudioCourseReservation[size];
        }
    };

    /**
     * The fields are public, so callers can bypass the getters: reading cardEnable or
     * plannedDateStr directly can give null where the getter would give false or an empty string.
     */
    public Long reservationId;
    public Long contractId;
    public Long traineeId;
    public String traineeName;
    public String photo;
    public Integer cardType;
    public String cardName;
    public Integer status;
    public Long instanceId;
    public Long courseId;
    public String courseName;
    public String statusStr;
    public Long completedTime;
    public String opDetail;
    public Boolean isPaid;
    public Double performanceAmount; // 业绩
    public Integer fixedNum;
    public Integer actualNum;
    public Integer reservedNum;
    public String plannedDate;
    public String startTime;
    public String endTime;
    public Long trainerCheckInTs;
    public String remains;
    public Double groupCourseCostAmount;
    /**
     * Defaults to true only for objects built with the no-arg constructor; parcel reads overwrite
     * it with whatever was written, which may be null.
     */
    public Boolean cardEnable = true;
    public String remark;
    public String seatNum;
    public String plannedDateStr;
    public Long startTs;

    /**
     * Leaves every field null except cardEnable, which starts as true.
     */
    public StudioCourseReservation(){

    }

    /**
     * Mirrors writeToParcel field for field; readValue pairs with writeValue and readString with
     * writeString, so null boxed values and null strings come back as null rather than zero or
     * empty.
     */
    public StudioCourseReservation(Parcel in) {
        // readValue returns Object, and the cast expects the writer to have stored a Long or null
        // here; a type mismatch from a reordered writer fails at this cast with
        // ClassCastException.
        reservationId = (Long) in.readValue(Long.class.getClassLoader());
        contractId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        photo = in.readString();
        cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        cardName = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        instanceId = (Long) in.readValue(Long.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        courseName = in.readString();
        statusStr = in.readString();
        completedTime = (Long) in.readValue(Long.class.getClassLoader());
        opDetail = in.readString();
        isPaid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        performanceAmount = (Double) in.readValue(Double.class.getClassLoader());
        fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        actualNum = (Integer) in.readValue(Integer.class.getClassLoader());
        reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        plannedDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        trainerCheckInTs = (Long) in.readValue(Long.class.getClassLoader());
        remains = in.readString();
        groupCourseCostAmount = (Double) in.readValue(Double.class.getClassLoader());
        // If the parcel carried null, this sets cardEnable to null and drops the field's default
        // of true; getCardEnable then reports false.
        cardEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remark = in.readString();
        seatNum = in.readString();
        plannedDateStr = in.readString();
        startTs = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Integer getActualNum() {
        return actualNum;
    }

    /**
     * Maps null to false so callers can test the result without a null check; a stored true or
     * false passes through unchanged.
     */
    public Boolean getCardEnable() {
        return cardEnable == null ? false : cardEnable;
    }

    public String getCardName() {
        return cardName;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Long getCompletedTime() {
        return completedTime;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getFixedNum() {
        return fixedNum;
    }

    public Double getGroupCourseCostAmount() {
        return groupCourseCostAmount;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getOpDetail() {
        return opDetail;
    }

    /**
     * Reads the isPaid field; the getter and setter drop the "is" prefix, and the result may be
     * null.
     */
    public Boolean getPaid() {
        return isPaid;
    }

    public Double getPerformanceAmount() {
        return performanceAmount;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPlannedDate() {
        return plannedDate;
    }

    /**
     * Returns an empty string for null so it can be shown or concatenated directly; any non-null
     * value, including an empty string, passes through unchanged.
     */
    public String getPlannedDateStr() {
        return plannedDateStr == null ? "" : plannedDateStr;
    }

    public String getRemains() {
        return remains;
    }

    public String getRemark() {
        return remark;
    }

    public Long getReservationId() {
        return reservationId;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public Long getStartTs() {
        return startTs;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public Long getTrainerCheckInTs() {
        return trainerCheckInTs;
    }

    /**
     * Same read sequence as the Parcel constructor, but fills an existing instance; both must
     * follow writeToParcel's order. Every field is overwritten, so cardEnable can become null here
     * too.
     */
    public void readFromParcel(Parcel in) {
        reservationId = (Long) in.readValue(Long.class.getClassLoader());
        contractId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        photo = in.readString();
        cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        cardName = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        instanceId = (Long) in.readValue(Long.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        courseName = in.readString();
        statusStr = in.readString();
        completedTime = (Long) in.readValue(Long.class.getClassLoader());
        opDetail = in.readString();
        isPaid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        performanceAmount = (Double) in.readValue(Double.class.getClassLoader());
        fixedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        actualNum = (Integer) in.readValue(Integer.class.getClassLoader());
        reservedNum = (Integer) in.readValue(Integer.class.getClassLoader());
        plannedDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        trainerCheckInTs = (Long) in.readValue(Long.class.getClassLoader());
        remains = in.readString();
        groupCourseCostAmount = (Double) in.readValue(Double.class.getClassLoader());
        cardEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        remark = in.readString();
        seatNum = in.readString();
        plannedDateStr = in.readString();
        startTs = (Long) in.readValue(Long.class.getClassLoader());
    }

    public void setActualNum(Integer actualNum) {
        this.actualNum = actualNum;
    }

    public void setCardEnable(Boolean cardEnable) {
        this.cardEnable = cardEnable;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCompletedTime(Long completedTime) {
        this.completedTime = completedTime;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFixedNum(Integer fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setGroupCourseCostAmount(Double groupCourseCostAmount) {
        this.groupCourseCostAmount = groupCourseCostAmount;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setOpDetail(String opDetail) {
        this.opDetail = opDetail;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public void setPerformanceAmount(Double performanceAmount) {
        this.performanceAmount = performanceAmount;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlannedDate(String plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPlannedDateStr(String plannedDateStr) {
        this.plannedDateStr = plannedDateStr;
    }

    public void setRemains(String remains) {
        this.remains = remains;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservationId(Long reservationId) {
        this.reservationId = reservationId;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTs(Long startTs) {
        this.startTs = startTs;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTrainerCheckInTs(Long trainerCheckInTs) {
        this.trainerCheckInTs = trainerCheckInTs;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the wire order that both readers depend on; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so null Long, Integer, Double and
        // Boolean fields survive the round trip as null.
        dest.writeValue(reservationId);
        dest.writeValue(contractId);
        dest.writeValue(traineeId);
        // writeString keeps null distinct from an empty string when read back with readString.
        dest.writeString(traineeName);
        dest.writeString(photo);
        dest.writeValue(cardType);
        dest.writeString(cardName);
        dest.writeValue(status);
        dest.writeValue(instanceId);
        dest.writeValue(courseId);
        dest.writeString(courseName);
        dest.writeString(statusStr);
        dest.writeValue(completedTime);
        dest.writeString(opDetail);
        dest.writeValue(isPaid);
        dest.writeValue(performanceAmount);
        dest.writeValue(fixedNum);
        dest.writeValue(actualNum);
        dest.writeValue(reservedNum);
        dest.writeString(plannedDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeValue(trainerCheckInTs);
        dest.writeString(remains);
        dest.writeValue(groupCourseCostAmount);
        dest.writeValue(cardEnable);
        dest.writeString(remark);
        dest.writeString(seatNum);
        dest.writeString(plannedDateStr);
        // Last field in the sequence; any new field appended here needs a matching read at the end
        // of both readers.
        dest.writeValue(startTs);
    }
}
