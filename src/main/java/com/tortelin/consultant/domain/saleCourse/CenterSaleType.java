/*
 * Holds one sale type option (an id, a name, a sort key and two flags) and carries it across
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order: id, name, systemRequired, selected, sort. A Parcel is
 * read back by position, so the two must match.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterSaleType implements Parcelable {

    /**
     * All fields are wrapper types and may be null. writeValue records a type tag with each value,
     * so a null survives the round trip. Unboxing a null flag into a boolean throws.
     */
    public Integer id;
    public  String name;
    public  Boolean systemRequired;
    public  Boolean selected;
    public Integer sort;

    public CenterSaleType() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Integer getSort() {
        return sort;
    }

    public Boolean getSystemRequired() {
        return systemRequired;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSystemRequired(Boolean systemRequired) {
        this.systemRequired = systemRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.systemRequired);
        dest.writeValue(this.selected);
        dest.writeValue(this.sort);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side shifts
     * every later field.
     */
    public CenterSaleType(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.systemRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<CenterSaleType> CREATOR = new Creator<CenterSaleType>() {
        @Override
        public CenterSaleType createFromParcel(Parcel source) {
            return new CenterSaleType(source);
        }

        @Override
        public CenterSaleType[] newArray(int size) {
            return new CenterSaleType[size];
        }
    };
}
