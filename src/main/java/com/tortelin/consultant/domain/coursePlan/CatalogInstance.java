/*
 * Parcelable catalog entry that carries its own list of CoursePlanSection objects, so a whole
 * catalog with its sections, and their materials, can be passed between Android components in one
 * Parcel. writeToParcel writes the scalar fields in a fixed order and then the section list. The
 * Parcel constructor, reached via CREATOR, reads them back in the same order.
 */
package com.tortelin.consultant.domain.coursePlan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CatalogInstance implements Parcelable {
    public Long catalogId;
    public String catalogName;
    public Integer duration;
    public String description;
    public String planName;
    public String planPicture;
    public Long startTs;
    public Long endTs;
    public Integer status;
    /**
     * getSections returns this same list instance, so edits made by callers change this object. It
     * stays null until it is set or read from a Parcel that held a list.
     */
    public List<CoursePlanSection> sections;

    public Long getCatalogId() { return this.catalogId; }

    public String getCatalogName() { return this.catalogName; }

    public String getDescription() { return this.description; }

    public Integer getDuration() { return this.duration; }

    public Long getEndTs() { return this.endTs; }

    public String getPlanName() { return this.planName; }

    public String getPlanPicture() { return this.planPicture; }

    public List<CoursePlanSection> getSections() { return this.sections; }

    public Long getStartTs() { return this.startTs; }

    public Integer getStatus() { return this.status; }

    public void setCatalogId(Long catalogId) { this.catalogId = catalogId; }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Integer duration) { this.duration = duration; }

    public void setEndTs(Long endTs) { this.endTs = endTs; }

    public void setPlanName(String planName) { this.planName = planName; }

    public void setPlanPicture(String planPicture) {
        this.planPicture = planPicture;
    }

    public void setSections(List<CoursePlanSection> sections) {
        this.sections = sections;
    }

    public void setStartTs(Long startTs) { this.startTs = startTs; }

    public void setStatus(Integer status) { this.status = status; }

    public CatalogInstance() { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(catalogId);
        dest.writeString(catalogName);
        dest.writeValue(duration);
        dest.writeString(description);
        dest.writeString(planName);
        dest.writeString(planPicture);
        dest.writeValue(startTs);
        dest.writeValue(endTs);
        dest.writeValue(status);
        // writeTypedList writes a count and then each section through
        // CoursePlanSection.writeToParcel, including its isExpand flag, so an expanded section
        // stays expanded after the round trip.
        dest.writeTypedList(this.sections);
    }

    public CatalogInstance(Parcel in) {
        catalogId = (Long) in.readValue(Long.class.getClassLoader());
        catalogName = in.readString();
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        planName = in.readString();
        planPicture = in.readString();
        startTs = (Long) in.readValue(Long.class.getClassLoader());
        endTs = (Long) in.readValue(Long.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        // This must be the last read, to match the write order. createTypedArrayList rebuilds each
        // section via CoursePlanSection.CREATOR and returns null if a null list was written.
        sections = in.createTypedArrayList(CoursePlanSection.CREATOR);
    }

    /**
     * Android reads this public static CREATOR field to unparcel CatalogInstance objects and uses
     * newArray to size arrays of them.
     */
    public static final Parcelable.Creator<CatalogInstance> CREATOR
            = new Parcelable.Creator<CatalogInstance>() {
        public CatalogInstance createFromParcel(Parcel in) {return new CatalogInstance(in);}

        public CatalogInstance[] newArray(int size) {return new CatalogInstance[size];}
    };
}
