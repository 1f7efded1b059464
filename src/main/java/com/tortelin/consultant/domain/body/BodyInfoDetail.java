/*
 * Represents one expandable detail row with an image id, title, description and a nullable grade,
 * and carries it as a Parcelable. Rows built with the four-argument constructor start expanded,
 * while rows rebuilt from a parcel take whatever flag was written.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyInfoDetail implements Parcelable {
    /**
     * This initialiser runs before either constructor body, but the Parcel constructor then
     * overwrites it with the stored byte.
     */
    public boolean isExpand = true;
    public int imgId;//图片ID
    public String title;//标题
    public String desc;//描述
    public Integer grade;//等级

    public  BodyInfoDetail(int imgId, String title, String desc, Integer grade){
        this.imgId = imgId;
        this.title = title;
        this.desc = desc;
        this.grade = grade;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null grade is reported as 0, so through this getter callers cannot tell an unset grade
     * from a grade of 0.
     */
    public Integer getGrade() {
        return grade == null ? 0 : grade;
    }

    public int getImgId() {

        return imgId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        // imgId is a primitive written with writeInt, while grade goes through writeValue so that
        // a null grade survives. The reader must use readInt and readValue in the same positions.
        dest.writeInt(this.imgId);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeValue(this.grade);
    }

    public BodyInfoDetail(Parcel in) {
        this.isExpand = in.readByte() != 0;
        this.imgId = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        this.grade = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<BodyInfoDetail> CREATOR = new Creator<BodyInfoDetail>() {
        @Override
        public BodyInfoDetail createFromParcel(Parcel source) {
            return new BodyInfoDetail(source);
        }

        @Override
        public BodyInfoDetail[] newArray(int size) {
            return new BodyInfoDetail[size];
        }
    };
}
