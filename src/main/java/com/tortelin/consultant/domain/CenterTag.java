/*
 * Holds a tag's name, type and ids plus selection state, and carries it through Parcel. Several
 * getters substitute defaults for null: getId gives -1, getTagType gives 0, getActive gives false,
 * getWxShow gives true, and getTagId copies id into tagId on first read. writeToParcel and the
 * Parcel constructor handle the ten fields in the same order, with the primitive isSelected sent
 * as a byte.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterTag implements Parcelable {

    public Long id;
    public Long centerId;
    public String tagName;
    public Integer tagType;
    public String tagTypeStr;
    public Boolean active;
    public boolean isSelected;
    public Long tagId;
    public Long traineeId;
    public Boolean wxShow;

    public CenterTag(){

    }

    /**
     * Marks the tag as having no id with -1, the same value getId returns for a null id.
     */
    public CenterTag(String tagName) {
        this.tagName = tagName;
        this.id = -1L;
    }

    public CenterTag(String tagName, Long id) {
        this.tagName = tagName;
        this.id = id;
    }

    public CenterTag(Long id, String tagName, Integer tagType) {
        this.id = id;
        this.tagName = tagName;
        this.tagType = tagType;
    }

    public Boolean getActive() {
        // Treats null as false, so callers always get a definite answer.
        return active != null && active;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getId() {
        return id == null ? -1L : id;
    }

    public Long getTagId() {
        // falls back to the tag's own id and keeps it
        if (tagId == null) tagId = id;
        // Can still return null when both tagId and id are null; once filled, later setId calls no
        // longer change the result, since tagId keeps the old id.
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getTagType() {
        return tagType == null ? 0 : tagType;
    }

    public String getTagTypeStr() {
        return tagTypeStr;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Boolean getWxShow() {
        // Treats null as true, the opposite default from getActive.
        return wxShow == null || wxShow;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public void setTagTypeStr(String tagTypeStr) {
        this.tagTypeStr = tagTypeStr;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setWxShow(Boolean wxShow) {
        this.wxShow = wxShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written, not getter results, so null ids and flags stay null on the far
        // side instead of becoming the getter defaults.
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.tagName);
        dest.writeValue(this.tagType);
        dest.writeString(this.tagTypeStr);
        dest.writeValue(this.active);
        // Sent as 1 or 0; the reader takes any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.tagId);
        dest.writeValue(this.traineeId);
        dest.writeValue(this.wxShow);
    }

    /**
     * Reads in the exact order written; reordering either method misaligns every later field.
     */
    public CenterTag(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        this.tagType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tagTypeStr = in.readString();
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.tagId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.wxShow = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CenterTag> CREATOR = new Parcelable.Creator<CenterTag>() {
        @Override
        public CenterTag createFromParcel(Parcel source) {
            return new CenterTag(source);
        }

        @Override
        public CenterTag[] newArray(int size) {
            return new CenterTag[size];
        }
    };

}
