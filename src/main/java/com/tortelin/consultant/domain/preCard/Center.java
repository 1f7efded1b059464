/*
 * Adds a select flag to the admin Center and makes it Parcelable so selected centers can be passed
 * between screens. writeToParcel and the Parcel constructor handle exactly id, name and select, in
 * that order.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 办卡时可选的门店（预约中心、适用中心）：沿用 admin.Center 的 id 与名称，加上本地勾选状态，可随 Parcel 传递（只带 id、名称与勾选）。
 */
public class Center extends com.tortelin.consultant.domain.admin.Center implements Parcelable {

    /**
     * 是否勾选
     */
    public boolean select;

    /**
     * select starts as false, the default for a primitive boolean.
     */
    public Center() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue, so a null ID round-trips as null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // The boolean is written as byte 1 or 0, and on reading any nonzero byte counts as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads id, name and select in the order they were written; any other inherited fields keep
     * whatever the base constructor sets.
     */
    protected Center(Parcel in) {
        // The cast requires the inherited id to accept a Long, matching the value written by
        // writeValue.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.select = in.readByte() != 0;
    }

    public static final Creator<Center> CREATOR = new Creator<Center>() {
        @Override
        public Center createFromParcel(Parcel source) {
            return new Center(source);
        }

        @Override
        public Center[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new Center[size];
        }
    };
}
