/*
 * Parcelable section of a course plan holding an id, a name, a duration, text content, and its
 * materials in two forms: bare materialIds and full CourseImgAdd objects. The isExpand flag is
 * parceled along with the data, so expand state travels with the section. CatalogInstance parcels
 * lists of these sections through CREATOR.
 */
package com.tortelin.consultant.domain.coursePlan;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.ArrayList;
import java.util.List;

public class CoursePlanSection implements Parcelable {
    public Long id;
    public String name;
    public Integer duration;
    public String content;
    public List<Long> materialIds;
    public List<CourseImgAdd> materials;
    // 客户端标记
    public boolean isExpand;

    public String getContent() { return this.content; }

    public Integer getDuration() { return this.duration; }

    public Long getId() { return this.id; }

    public List<Long> getMaterialIds() { return this.materialIds; }

    public List<CourseImgAdd> getMaterials() { return this.materials; }

    public String getName() { return this.name; }

    public boolean isExpand() { return isExpand; }

    public void setContent(String content) { this.content = content; }

    public void setDuration(Integer duration) { this.duration = duration; }

    public void setExpand(boolean expand) { isExpand = expand; }

    public void setId(Long id) { this.id = id; }

    public void setMaterialIds(List<Long> materialIds) { this.materialIds = materialIds; }

    public void setMaterials(List<CourseImgAdd> materials) { this.materials = materials; }

    public void setName(String name) { this.name = name; }

    public CoursePlanSection() { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.duration);
        dest.writeString(this.content);
        // writeList tags each Long with its type; a null list is written as a negative count.
        dest.writeList(this.materialIds);
        dest.writeTypedList(this.materials);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
    }

    public CoursePlanSection(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.content = in.readString();
        // readList fills an existing list, so a fresh ArrayList is created first. If a null list
        // was written, nothing is added and materialIds ends up empty instead of null.
        this.materialIds = new ArrayList<Long>();
        in.readList(this.materialIds, Long.class.getClassLoader());
        // CourseImgAdd objects are rebuilt with that class's CREATOR; a null list that was written
        // comes back as null here.
        this.materials = in.createTypedArrayList(CourseImgAdd.CREATOR);
        this.isExpand = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CoursePlanSection> CREATOR
            = new Parcelable.Creator<CoursePlanSection>() {
        public CoursePlanSection createFromParcel(Parcel source) { return new CoursePlanSection(source); }

        public CoursePlanSection[] newArray(int size) { return new CoursePlanSection[size]; }
    };
}
