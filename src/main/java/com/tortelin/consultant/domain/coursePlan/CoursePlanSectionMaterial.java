/*
 * Parcelable description of one section material: its id, its name, a numeric fileType and a
 * fileUrl. writeToParcel and the Parcel constructor handle the four fields in the same order.
 * CREATOR lets Android rebuild single objects and arrays from a Parcel.
 */
package com.tortelin.consultant.domain.coursePlan;

import android.os.Parcel;
import android.os.Parcelable;

public class CoursePlanSectionMaterial implements Parcelable {
    public Long materialId;
    public String materialName;
    public Integer fileType;
    public String fileUrl;

    public Integer getFileType() { return fileType; }

    public String getFileUrl() { return fileUrl; }

    public Long getMaterialId() { return materialId; }

    public String getMaterialName() { return materialName; }

    public void setFileType(Integer fileType) { this.fileType = fileType; }

    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }

    public void setMaterialId(Long materialId) { this.materialId = materialId; }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public CoursePlanSectionMaterial() { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // materialId and fileType use writeValue so that null is kept. Changing the order here
        // requires the same change in the Parcel constructor.
        dest.writeValue(this.materialId);
        dest.writeString(this.materialName);
        dest.writeValue(this.fileType);
        dest.writeString(this.fileUrl);
    }

    public CoursePlanSectionMaterial(Parcel in) {
        // Casting readValue's result to Long or Integer works because the same boxed type was
        // written at this position; null comes back as null.
        this.materialId = (Long) in.readValue(Long.class.getClassLoader());
        this.materialName = in.readString();
        this.fileType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fileUrl = in.readString();
    }

    public static final Parcelable.Creator<CoursePlanSectionMaterial> CREATOR
            = new Parcelable.Creator<CoursePlanSectionMaterial>() {
        public CoursePlanSectionMaterial createFromParcel(Parcel source) { return new CoursePlanSectionMaterial(source); }

        public CoursePlanSectionMaterial[] newArray(int size) { return new CoursePlanSectionMaterial[size]; }
    };
}
