/*
 * Carries one body-check record (id, weight, waist-hip value, body fat rate, record date, creator
 * data and a selection flag) and moves it between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. CREATOR
 * is what the platform uses to rebuild instances from a parcel.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:    体检档案时间轴Item模型
 */
public class BodyCheckLight implements Parcelable {
    public Long id;
    public Double weight;
    public Double whr;
    public String recordDate;
    public Double bodyFatRate;
    public Long createTs;
    public Long creatorId;
    public String creator;
    /**
     * UI selection state, carried through the parcel as a single byte: 1 for true and 0 for false.
     */
    public boolean isSelected;

    public BodyCheckLight() {
    }

    public Double getBodyFatRate() {
        return bodyFatRate;
    }

    public Long getCreateTs() {
        return createTs;
    }

    public String getCreator() {
        return creator;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public Long getId() {
        return id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    /**
     * Unlike the other getters this one never returns null. A null weight comes back as 0.0,
     * because the ternary's numeric result is a double, and the null branch never unboxes weight.
     * bodyFatRate and whr still return null when unset.
     */
    public Double getWeight() {
        return weight == null ? 0 : weight;
    }

    public Double getWhr() {
        return whr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBodyFatRate(Double bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public void setCreateTs(Long createTs) {
        this.createTs = createTs;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWhr(Double whr) {
        this.whr = whr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which writes a type tag before each value and so
        // keeps nulls. The order here puts bodyFatRate before whr, unlike the field declarations,
        // and this write order is what the reader relies on.
        dest.writeValue(this.id);
        dest.writeValue(this.weight);
        dest.writeValue(this.bodyFatRate);
        dest.writeValue(this.whr);
        dest.writeValue(this.createTs);
        dest.writeValue(this.creatorId);
        dest.writeString(this.creator);
        dest.writeString(this.recordDate);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field or fail on the casts, since readValue returns whatever type
     * was tagged.
     */
    public BodyCheckLight(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.bodyFatRate = (Double) in.readValue(Double.class.getClassLoader());
        this.whr = (Double) in.readValue(Double.class.getClassLoader());
        this.createTs = (Long) in.readValue(Long.class.getClassLoader());
        this.creatorId = (Long) in.readValue(Long.class.getClassLoader());
        this.creator = in.readString();
        this.recordDate = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<BodyCheckLight> CREATOR = new Creator<BodyCheckLight>() {
        @Override
        public BodyCheckLight createFromParcel(Parcel source) {
            return new BodyCheckLight(source);
        }

        @Override
        public BodyCheckLight[] newArray(int size) {
            return new BodyCheckLight[size];
        }
    };
}
