/*
 * Describes a deposit template (name, usage type code, price, valid days) as a Parcelable bean, so
 * a selected template can be passed between screens. writeToParcel and the Parcel constructor
 * cover all five fields in one fixed order.
 */
package com.tortelin.consultant.domain.deposit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定金模板：用途 type（DepositUsedType 的值）、金额与有效天数。
 */
public class DepositTemplate implements Parcelable {

    public Long id;
    /**
     * 模板名称
     */
    public String name;
    /**
     * 定金用途
     */
    public Integer type;
    /**
     * 定金金额
     */
    public Double price;
    /**
     * 有效天数
     */
    public Integer effectiveDays;

    /**
     * Leaves every field null until it is filled through setters or field access.
     */
    public DepositTemplate() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which tags their type so a null round-trips. Only
        // name uses writeString.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.type);
        dest.writeValue(this.price);
        dest.writeValue(this.effectiveDays);
    }

    /**
     * Reads id, name, type, price and effectiveDays in the same order they were written; changing
     * the order in only one place breaks every later field.
     */
    protected DepositTemplate(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        // Price comes back as a Double, or null if null was written.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild a template from a Parcel or an Intent extra.
     */
    public static final Creator<DepositTemplate> CREATOR = new Creator<DepositTemplate>() {
        @Override
        public DepositTemplate createFromParcel(Parcel source) {
            return new DepositTemplate(source);
        }

        @Override
        public DepositTemplate[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new DepositTemplate[size];
        }
    };
}
