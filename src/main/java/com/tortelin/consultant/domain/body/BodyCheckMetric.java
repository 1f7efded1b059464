/*
 * One body test metric that can travel between components as a Parcelable. Each of its three
 * fields is a reference type that may be null, and the parcel code keeps that. writeValue tags
 * each number's type so readValue can return either null or the boxed number.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体测的一项指标：测量值 value，以及服务端给出的评价 desc 与等级 grade。
 */
public class BodyCheckMetric implements Parcelable {

    /**
     * 测量值
     */
    public Double value;
    /**
     * 评价
     */
    public String desc;
    /**
     * 等级
     */
    public Integer grade;

    public BodyCheckMetric() {
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order value, desc, grade must match the read order in the Parcel constructor;
        // swapping the two numbers would cast an Integer to Double and throw ClassCastException.
        dest.writeValue(this.value);
        dest.writeString(this.desc);
        dest.writeValue(this.grade);
    }

    protected BodyCheckMetric(Parcel in) {
        // The cast relies on value having been written as a Double or as null.
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.desc = in.readString();
        this.grade = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds CREATOR by this exact static field name when rebuilding instances from a
     * Parcel; newArray supports parceled arrays.
     */
    public static final Creator<BodyCheckMetric> CREATOR = new Creator<BodyCheckMetric>() {
        @Override
        public BodyCheckMetric createFromParcel(Parcel source) {
            return new BodyCheckMetric(source);
        }

        @Override
        public BodyCheckMetric[] newArray(int size) {
            return new BodyCheckMetric[size];
        }
    };
}
