/*
 * Holds one check-in record's details as public fields with getter and setter pairs, and moves the
 * record between Android components through Parcel. writeToParcel writes the fields in a fixed
 * order, and both the Parcel constructor (used by CREATOR) and readFromParcel read them back in
 * that same order, so all three must change together. Boxed numbers and the Boolean go through
 * writeValue/readValue, which keeps null distinct from zero or false. Several getters return a
 * default instead of null, so code that reads the public fields directly can still see nulls the
 * getters hide.
 */
package com.tortelin.consultant.domain.visit;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.ProposedMemberEventType;
import com.tortelin.consultant.enums.SexEnum;

/**
 * Implementing Parcelable lets instances be put into an Intent or Bundle and rebuilt on the other
 * side through CREATOR.
 */
public class ProposedMemberCheckInRecordLight implements Parcelable {
    /**
     * Fields are public, so assignments bypass the setters; the getters are the only place null
     * defaults are applied.
     */
    public Long						checkInId;
    public Long						traineeId;
    /**
     * Stored as a nullable Integer; getTraineeSex substitutes the SexEnum.Man index when it is
     * null.
     */
    public Integer						traineeSex;
    public String						traineeName;
    public String						traineePhone;
    public String						traineePhoto;
    public String						consultantName;
    public Long						sponsorId;
    public String						sponsorName;
    /**
     * arriveType is paired with the display string arriveTypeStr, and they are set independently
     * of each other.
     */
    public Integer						arriveType;
    public String						arriveTypeStr;
    public String						operatorName;
    public String						checkInTime;
    public Integer						source;
    public String						sourceStr;
    public String						confirmTime;
    public String						comment;
    public Long								trainerId;
    /**
     * Three-state: null, true or false. getHasTrainer returns it without a default.
     */
    public Boolean                                              hasTrainer;

    public ProposedMemberCheckInRecordLight() {
    }

    /**
     * @return the arriveType
     */
    public Integer getArriveType() {
        // A missing arrival type reads as the CustomerVisit event value, so callers of this getter
        // never get null.
        return arriveType == null ? ProposedMemberEventType.CustomerVisit.value() : arriveType.intValue();
    }

    /**
     * @return the arriveTypeStr
     */
    public String getArriveTypeStr() {
        // This string, comment and sourceStr fall back to "" so they can be shown without null
        // checks.
        return arriveTypeStr == null ? "" : arriveTypeStr;
    }

    /**
     * @return the checkInId
     */
    public Long getCheckInId() {
        return checkInId;
    }

    /**
     * @return the checkInTime
     */
    public String getCheckInTime() {
        // Returned as stored, so it may be null, unlike the defaulted display strings.
        return checkInTime;
    }

    /**
     * @return the comment
     */
    public String getComment() {
        return comment == null ? "" : comment;
    }

    /**
     * @return the confirmTime
     */
    public String getConfirmTime() {
        return confirmTime;
    }

    /**
     * @return the consultantName
     */
    public String getConsultantName() {
        return consultantName;
    }

    /**
     * @return the hasTrainer
     */
    public Boolean getHasTrainer() {
        return hasTrainer;
    }

    /**
     * @return the operatorName
     */
    public String getOperatorName() {
        return operatorName;
    }

    /**
     * @return the source
     */
    public Integer getSource() {
        return source;
    }

    /**
     * @return the sourceStr
     */
    public String getSourceStr() {
        return sourceStr == null ? "" : sourceStr;
    }

    /**
     * @return the sponsorId
     */
    public Long getSponsorId() {
        return sponsorId;
    }

    /**
     * @return the sponsorName
     */
    public String getSponsorName() {
        return sponsorName;
    }

    /**
     * @return the traineeId
     */
    public Long getTraineeId() {
        return traineeId;
    }

    /**
     * @return the traineeName
     */
    public String getTraineeName() {
        return traineeName;
    }

    /**
     * @return the traineePhone
     */
    public String getTraineePhone() {
        return traineePhone;
    }

    /**
     * @return the traineePhoto
     */
    public String getTraineePhoto() {
        return traineePhoto;
    }

    /**
     * @return the traineeSex
     */
    public Integer getTraineeSex() {
        // Unlike most numeric getters here, a missing value reads as the SexEnum.Man index instead
        // of null.
        return traineeSex == null ? SexEnum.Man.getIndex() : traineeSex.intValue();
    }

    /**
     * @return the trainerId
     */
    public Long getTrainerId() {
        return trainerId;
    }

    /**
     * @param arriveType
     *            the arriveType to set
     */
    public void setArriveType(Integer arriveType) {
        this.arriveType = arriveType;
    }

    /**
     * @param arriveTypeStr
     *            the arriveTypeStr to set
     */
    public void setArriveTypeStr(String arriveTypeStr) {
        this.arriveTypeStr = arriveTypeStr;
    }

    /**
     * @param checkInId
     *            the checkInId to set
     */
    public void setCheckInId(Long checkInId) {
        this.checkInId = checkInId;
    }

    /**
     * @param checkInTime
     *            the checkInTime to set
     */
    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * @param comment
     *            the comment to set
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * @param confirmTime
     *            the confirmTime to set
     */
    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    /**
     * @param consultantName
     *            the consultantName to set
     */
    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    /**
     * @param hasTrainer
     *            the hasTrainer to set
     */
    public void setHasTrainer(Boolean hasTrainer) {
        this.hasTrainer = hasTrainer;
    }

    /**
     * @param operatorName
     *            the operatorName to set
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * @param source
     *            the source to set
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    /**
     * @param sourceStr
     *            the sourceStr to set
     */
    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    /**
     * @param sponsorId
     *            the sponsorId to set
     */
    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    /**
     * @param sponsorName
     *            the sponsorName to set
     */
    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    /**
     * @param traineeId
     *            the traineeId to set
     */
    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    /**
     * @param traineeName
     *            the traineeName to set
     */
    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    /**
     * @param traineePhone
     *            the traineePhone to set
     */
    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    /**
     * @param traineePhoto
     *            the traineePhoto to set
     */
    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    /**
     * @param traineeSex
     *            the traineeSex to set
     */
    public void setTraineeSex(Integer traineeSex) {
        this.traineeSex = traineeSex;
    }

    /**
     * @param trainerId
     *            the trainerId to set
     */
    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    /**
     * The write sequence defines the parcel layout. Each field's position must match the reads in
     * the Parcel constructor and readFromParcel exactly, or every later field is read back with
     * the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type and accepts null, which is why the boxed Long
        // and Integer fields use it rather than writeLong or writeInt.
        dest.writeValue(checkInId);
        dest.writeValue(traineeId);
        dest.writeValue(traineeSex);
        // writeString also accepts null, and readString gives it back as null.
        dest.writeString(traineeName);
        dest.writeString(traineePhone);
        dest.writeString(traineePhoto);
        dest.writeString(consultantName);
        dest.writeValue(sponsorId);
        dest.writeString(sponsorName);
        dest.writeValue(arriveType);
        dest.writeString(arriveTypeStr);
        dest.writeString(operatorName);
        dest.writeString(checkInTime);
        dest.writeValue(source);
        dest.writeString(sourceStr);
        dest.writeString(confirmTime);
        dest.writeString(comment);
        dest.writeValue(trainerId);
        // hasTrainer is written last; a new field has to take the same position here and in both
        // read paths.
        dest.writeValue(hasTrainer);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. The Parcel constructor
     * repeats this sequence, so a change to one must be made to the other.
     */
    public void readFromParcel(Parcel in) {
        // Each cast assumes that the value written at this position had that type; a mismatch
        // throws ClassCastException.
        checkInId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeSex = (Integer) in.readValue(Integer.class.getClassLoader());
        traineeName = in.readString();
        traineePhone = in.readString();
        traineePhoto = in.readString();
        consultantName = in.readString();
        sponsorId = (Long) in.readValue(Long.class.getClassLoader());
        sponsorName = in.readString();
        arriveType = (Integer) in.readValue(Integer.class.getClassLoader());
        arriveTypeStr = in.readString();
        operatorName = in.readString();
        checkInTime = in.readString();
        source = (Integer) in.readValue(Integer.class.getClassLoader());
        sourceStr = in.readString();
        confirmTime = in.readString();
        comment = in.readString();
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        hasTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * CREATOR uses this constructor to rebuild an instance; it reads the same sequence as
     * readFromParcel.
     */
    public ProposedMemberCheckInRecordLight(Parcel in) {
        checkInId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeSex = (Integer) in.readValue(Integer.class.getClassLoader());
        traineeName = in.readString();
        traineePhone = in.readString();
        traineePhoto = in.readString();
        consultantName = in.readString();
        sponsorId = (Long) in.readValue(Long.class.getClassLoader());
        sponsorName = in.readString();
        arriveType = (Integer) in.readValue(Integer.class.getClassLoader());
        arriveTypeStr = in.readString();
        operatorName = in.readString();
        checkInTime = in.readString();
        source = (Integer) in.readValue(Integer.class.getClassLoader());
        sourceStr = in.readString();
        confirmTime = in.readString();
        comment = in.readString();
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        hasTrainer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel the class, so it must keep that
     * name and stay public static final.
     */
    public static final Parcelable.Creator<ProposedMemberCheckInRecordLight> CREATOR = new Parcelable.Creator<ProposedMemberCheckInRecordLight>() {
        @Override
        public ProposedMemberCheckInRecordLight createFromParcel(Parcel in) {
            return new ProposedMemberCheckInRecordLight(in);
        }

        @Override
        public ProposedMemberCheckInRecordLight[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ProposedMemberCheckInRecordLight[size];
        }
    };
}
