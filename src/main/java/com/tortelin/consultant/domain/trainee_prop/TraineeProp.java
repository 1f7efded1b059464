/*
 * A configurable trainee property: its allowed values, an enabled flag, a preset flag, and a
 * current value with a title. Three getters give defaults for null: enabled counts as true,
 * reserve as false, and valueTitle as "". Those defaults are never stored, so writeToParcel writes
 * the raw nulls. The values list is parcelled as a typed list through TraineePropValue.CREATOR,
 * between type and enabled, and both read paths follow that same order.
 */
package com.tortelin.consultant.domain.trainee_prop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TraineeProp implements Parcelable {
    public Long id;//属性id
    public Long mainCenterId;//会馆id
    public String name;//属性名称
    public Integer type;//类型
    public List<TraineePropValue> values;//属性值列表
    public Boolean enabled;//是否启用
    public Boolean reserve;//是否为预设
    public String value;
    public String valueTitle;

    public TraineeProp() {
    }

    public Boolean getEnabled() {
        // A missing flag counts as enabled. Only the returned value is defaulted, and the field
        // stays null.
        return enabled == null ? true : enabled;
    }

    public Long getId() {
        return id;
    }

    public Long getMainCenterId() {
        return mainCenterId;
    }

    public String getName() {
        return name;
    }

    public Boolean getReserve() {
        // A missing flag counts as not a preset. For example, a property built with the
        // no-argument constructor reports false here and true from getEnabled.
        return reserve == null ? false : reserve;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getValueTitle() {
        return valueTitle == null ? "" : valueTitle;
    }

    /**
     * Unlike the group classes, this getter does no lazy setup. It returns null until values are
     * set, and also after reading a parcel where the list was null.
     */
    public List<TraineePropValue> getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match writeToParcel: id, center, name, type, values, enabled, reserve, value,
     * title.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.mainCenterId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each element is rebuilt through TraineePropValue's Parcel constructor. A null list
        // written earlier reads back as null.
        this.values = in.createTypedArrayList(TraineePropValue.CREATOR);
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.value = in.readString();
        this.valueTitle = in.readString();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMainCenterId(Long mainCenterId) {
        this.mainCenterId = mainCenterId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReserve(Boolean reserve) {
        this.reserve = reserve;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueTitle(String valueTitle) {
        this.valueTitle = valueTitle;
    }

    public void setValues(List<TraineePropValue> values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.mainCenterId);
        dest.writeString(this.name);
        dest.writeValue(this.type);
        // The typed list comes fifth in the stream. Adding or moving a field before it shifts
        // everything read after it.
        dest.writeTypedList(this.values);
        dest.writeValue(this.enabled);
        dest.writeValue(this.reserve);
        dest.writeString(this.value);
        dest.writeString(this.valueTitle);
    }

    public TraineeProp(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.mainCenterId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.values = in.createTypedArrayList(TraineePropValue.CREATOR);
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.reserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.value = in.readString();
        this.valueTitle = in.readString();
    }

    public static final Parcelable.Creator<TraineeProp> CREATOR = new Parcelable.Creator<TraineeProp>() {
        @Override
        public TraineeProp createFromParcel(Parcel source) {
            return new TraineeProp(source);
        }

        @Override
        public TraineeProp[] newArray(int size) {
            return new TraineeProp[size];
        }
    };
}
