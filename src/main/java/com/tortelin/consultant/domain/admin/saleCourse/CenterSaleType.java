/*
 * Describes one sale type a center may offer: a numeric id, name, system-required flag, selected
 * flag and sort position. It is Parcelable, and writeToParcel and the Parcel constructor share the
 * order id, name, systemRequired, selected, sort. Every field is a reference type written with
 * writeValue or writeString, so null values survive the trip. Getters return fields with no
 * defaults.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterSaleType implements Parcelable {

    public Integer id;
    public String  name;
    public Boolean systemRequired;
    public Boolean selected;
    public Integer sort;

    public CenterSaleType() {}

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * May be null; callers must check it before unboxing.
     */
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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(id);
        parcel.writeString(name);
        parcel.writeValue(systemRequired);
        parcel.writeValue(selected);
        parcel.writeValue(sort);
    }

    public static final Parcelable.Creator<CenterSaleType> CREATOR = new Parcelable.Creator<CenterSaleType>() {
        @Override
        public CenterSaleType createFromParcel(Parcel parcel) {
            return new CenterSaleType(parcel);
        }

        @Override
        public CenterSaleType[] newArray(int i) {
            return new CenterSaleType[i];
        }
    };

    /**
     * Reads in writeToParcel's order. Swapping systemRequired and selected here would silently
     * exchange their values, because both are Boolean and the casts would still pass.
     */
    public CenterSaleType(Parcel parcel) {
        id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        name = parcel.readString();
        systemRequired = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        selected = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        sort = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }
}
