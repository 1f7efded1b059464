/*
 * Holds one poster record's identifiers, ownership and audit fields and carries them between
 * Android components through Parcel. writeToParcel and the Parcel constructor, reached through
 * CREATOR, handle the twelve fields in the same order, all of them nullable: boxed numbers go
 * through writeValue and text through writeString. posterType is the only field with a default,
 * taken from the PosterType enum, and the Parcel constructor overwrites it with the value that was
 * sent.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.PosterType;

public class CenterCustomizedPoster implements Parcelable {
    public Long id;
    public String name;
    public Long centerId;
    public Integer holidayType;
    public String background;
    public Integer status;
    public Integer associatedType;
    public Long associatedObjectId;
    public Long createdBy;
    public Long lastUpdatedBy;
    public Long createTime;
    /**
     * The initializer runs for every instance, including ones about to be filled from a Parcel,
     * where the constructor then replaces it; setPosterType(null) can leave it null.
     */
    public Integer posterType = PosterType.CUSTOMIZED_POSTER_FOR_MARKETING.value();

    public static final Creator<CenterCustomizedPoster> CREATOR = new Creator<CenterCustomizedPoster>() {
        @Override
        public CenterCustomizedPoster createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new CenterCustomizedPoster(source);
        }
        @Override
        public CenterCustomizedPoster[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new CenterCustomizedPoster[size];
        }
    };

    public Long getAssociatedObjectId() {
        return associatedObjectId;
    }

    public Integer getAssociatedType() {
        return associatedType;
    }

    public String getBackground() {
        return background;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public Integer getHolidayType() {
        return holidayType;
    }

    public Long getId() {
        return id;
    }

    public Long getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the enum-derived default unless a setter or a parcel replaced it, and may return
     * null in that case.
     */
    public Integer getPosterType() {
        return posterType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAssociatedObjectId(Long associatedObjectId) {
        this.associatedObjectId = associatedObjectId;
    }

    public void setAssociatedType(Integer associatedType) {
        this.associatedType = associatedType;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setHolidayType(Integer holidayType) {
        this.holidayType = holidayType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdatedBy(Long lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosterType(Integer posterType) {
        this.posterType = posterType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Leaves all fields null except posterType.
     */
    public CenterCustomizedPoster() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format; the Parcel constructor must read in exactly this
        // sequence.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.centerId);
        dest.writeValue(this.holidayType);
        dest.writeString(this.background);
        dest.writeValue(this.status);
        dest.writeValue(this.associatedType);
        dest.writeValue(this.associatedObjectId);
        dest.writeValue(this.createdBy);
        dest.writeValue(this.lastUpdatedBy);
        // createTime is sent as a boxed Long, so a missing time stays null rather than becoming
        // zero.
        dest.writeValue(this.createTime);
        dest.writeValue(this.posterType);
    }

    /**
     * Each cast matches the type written at the same position; a null written by writeValue reads
     * back as null.
     */
    public CenterCustomizedPoster(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.holidayType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.background = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.associatedType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.associatedObjectId = (Long) in.readValue(Long.class.getClassLoader());
        this.createdBy = (Long) in.readValue(Long.class.getClassLoader());
        this.lastUpdatedBy = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        // Read last because it is written last, replacing the default set by the field
        // initializer.
        this.posterType = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
