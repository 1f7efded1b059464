/*
 * Holds a warning record and its list of per-trainee WarningRecordDetailVO rows, and moves both
 * through Android Parcels. The record covers the strategy that fired, the area type, the snapshot
 * image and time, the status and the triggering access app. writeToParcel writes the twelve scalar
 * fields in a fixed order and then the detail list. The Parcel constructor and readFromParcel read
 * in that same order and hand each list element to WarningRecordDetailVO.CREATOR. Three text
 * getters (area type text, snap time, strategy name) replace null with an empty string; the others
 * return fields as stored.
 */
package com.tortelin.consultant.domain.warning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WarningRecordVO implements Parcelable {

    public Long id;
    public Long centerId;
    public Long warningStrategyId;
    public String warningStrategyName;
    /**
     * Numeric area code. areaTypeStr carries its text separately, and nothing here keeps the two
     * in step.
     */
    public Integer areaType;
    public String areaTypeStr;
    public String snapImage;
    public String snapTime;
    /**
     * Nullable code. startsStr is the paired text, and the two are set independently.
     */
    public Integer status;
    public String startsStr;
    public Long triggerAccessAppId;
    public String triggerAccessAppName;
    /**
     * Every element must be a WarningRecordDetailVO, because the list is parcelled with that
     * type's CREATOR. A null list stays null after a round trip.
     */
    public List<WarningRecordDetailVO> detailList;

    public WarningRecordVO() {
    }

    public WarningRecordVO(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        warningStrategyId = (Long) in.readValue(Long.class.getClassLoader());
        warningStrategyName = in.readString();
        // Integer fields go through readValue, so a null written by writeValue comes back as null
        // rather than 0.
        areaType = (Integer) in.readValue(Integer.class.getClassLoader());
        areaTypeStr = in.readString();
        snapImage = in.readString();
        snapTime = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        startsStr = in.readString();
        triggerAccessAppId = (Long) in.readValue(Long.class.getClassLoader());
        triggerAccessAppName = in.readString();
        // Reads what writeTypedList wrote: a length, then each element through
        // WarningRecordDetailVO's Parcel constructor. A null list is written as -1 and read back
        // as null.
        detailList = in.createTypedArrayList(WarningRecordDetailVO.CREATOR);
    }

    public static final Creator<WarningRecordVO> CREATOR = new Creator<WarningRecordVO>() {
        @Override
        public WarningRecordVO createFromParcel(Parcel in) {
            return new WarningRecordVO(in);
        }

        @Override
        public WarningRecordVO[] newArray(int size) {
            return new WarningRecordVO[size];
        }
    };

    public Integer getAreaType() {
        return areaType;
    }

    public String getAreaTypeStr() {
        return areaTypeStr == null ? "" : areaTypeStr;
    }

    public Long getCenterId() {
        return centerId;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made through it change this
     * record.
     */
    public List<WarningRecordDetailVO> getDetailList() {
        return detailList;
    }

    public Long getId() {
        return id;
    }

    public String getSnapImage() {
        return snapImage;
    }

    public String getSnapTime() {
        return snapTime == null ? "" : snapTime;
    }

    /**
     * Returns null when unset, unlike getAreaTypeStr and getSnapTime.
     */
    public String getStartsStr() {
        return startsStr;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTriggerAccessAppId() {
        return triggerAccessAppId;
    }

    public String getTriggerAccessAppName() {
        return triggerAccessAppName;
    }

    public Long getWarningStrategyId() {
        return warningStrategyId;
    }

    public String getWarningStrategyName() {
        return warningStrategyName == null ? "" : warningStrategyName;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public void setAreaTypeStr(String areaTypeStr) {
        this.areaTypeStr = areaTypeStr;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setDetailList(List<WarningRecordDetailVO> detailList) {
        this.detailList = detailList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSnapImage(String snapImage) {
        this.snapImage = snapImage;
    }

    public void setSnapTime(String snapTime) {
        this.snapTime = snapTime;
    }

    public void setStartsStr(String startsStr) {
        this.startsStr = startsStr;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTriggerAccessAppId(Long triggerAccessAppId) {
        this.triggerAccessAppId = triggerAccessAppId;
    }

    public void setTriggerAccessAppName(String triggerAccessAppName) {
        this.triggerAccessAppName = triggerAccessAppName;
    }

    public void setWarningStrategyId(Long warningStrategyId) {
        this.warningStrategyId = warningStrategyId;
    }

    public void setWarningStrategyName(String warningStrategyName) {
        this.warningStrategyName = warningStrategyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(centerId);
        dest.writeValue(warningStrategyId);
        dest.writeString(warningStrategyName);
        dest.writeValue(areaType);
        dest.writeString(areaTypeStr);
        dest.writeString(snapImage);
        dest.writeString(snapTime);
        dest.writeValue(status);
        dest.writeString(startsStr);
        dest.writeValue(triggerAccessAppId);
        dest.writeString(triggerAccessAppName);
        // Must stay last, because the constructor and readFromParcel read the list after
        // triggerAccessAppName.
        dest.writeTypedList(detailList);
    }

    /**
     * Overwrites every field of this instance in writeToParcel order, replacing detailList with a
     * newly built list.
     */
    public void readFromParcel(Parcel src) {
        id = (Long) src.readValue(Long.class.getClassLoader());
        centerId = (Long) src.readValue(Long.class.getClassLoader());
        warningStrategyId = (Long) src.readValue(Long.class.getClassLoader());
        warningStrategyName = src.readString();
        areaType = (Integer) src.readValue(Integer.class.getClassLoader());
        areaTypeStr = src.readString();
        snapImage = src.readString();
        snapTime = src.readString();
        status = (Integer) src.readValue(Integer.class.getClassLoader());
        startsStr = src.readString();
        triggerAccessAppId = (Long) src.readValue(Long.class.getClassLoader());
        triggerAccessAppName = src.readString();
        detailList = src.createTypedArrayList(WarningRecordDetailVO.CREATOR);
    }
}
