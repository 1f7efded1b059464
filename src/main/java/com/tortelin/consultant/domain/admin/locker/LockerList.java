/*
 * Groups the lockers of one type with that type's id, a title and a category code, and passes the
 * whole group through a Parcel. The locker list is written with writeTypedList and read back with
 * createTypedArrayList(LockerLight.CREATOR), so each element goes through LockerLight's own parcel
 * methods. writeToParcel, readFromParcel and the Parcel constructor must all keep the order
 * typeId, title, lockers, category.
 */
package com.tortelin.consultant.domain.admin.locker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 储物柜状态
 */
public class LockerList implements Parcelable {
    public Long typeId;   //储物柜类型
    public String title;  //预约按钮标题
    public List<LockerLight> lockers; //柜子列表
    public Integer category; //类型非正常状态:1-预约2-寄存3-过期

    public LockerList() {
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public List<LockerLight> getLockers() {
        // Swaps a null list for an empty ArrayList stored in the field, so the result can be
        // iterated or added to without a null check. A later setLockers(null) brings the null back
        // until the next call.
        if (lockers == null) {
            lockers = new ArrayList<>();
        }
        return lockers;
    }

    public void setLockers(List<LockerLight> lockers) {
        this.lockers = lockers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public static final Parcelable.Creator<LockerList> CREATOR = new Parcelable.Creator<LockerList>() {
        @Override
        public LockerList createFromParcel(Parcel in) {
            return new LockerList(in);
        }

        @Override
        public LockerList[] newArray(int size) {
            return new LockerList[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(typeId);
        dest.writeString(title);
        // A null list is written as length -1, and createTypedArrayList turns that back into null
        // rather than an empty list.
        dest.writeTypedList(lockers);
        dest.writeValue(category);
    }

    public void readFromParcel(Parcel in) {
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        lockers = in.createTypedArrayList(LockerLight.CREATOR);
        category = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public LockerList(Parcel in) {
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        lockers = in.createTypedArrayList(LockerLight.CREATOR);
        category = (Integer) in.readValue(Integer.class.getClassLoader());
    }

}
