/*
 * A mutable deposit form shared by the create, edit and collect flows and passed between screens
 * as a Parcelable. All nine fields are boxed or strings, so any of them can be null, including id
 * before the deposit exists. writeToParcel and the Parcel constructor must list the fields in the
 * same order; the stored usage type is an integer code and the validity is a day count.
 */
package com.tortelin.consultant.domain.deposit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员定金（新建、编辑、收款时使用）；usedType 为 DepositUsedType 的值，duration 为有效天数。
 */
public class PreDepositCreate implements Parcelable {

    /**
     * 定金ID，新建前为 null
     */
    public Long id;
    /**
     * 会员姓名
     */
    public String traineeName;
    /**
     * 会员手机号
     */
    public String traineePhone;
    /**
     * 定金用途
     */
    public Integer usedType;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 有效天数
     */
    public Integer duration;
    /**
     * 备注
     */
    public String comment;
    /**
     * 凭证照片
     */
    public String photo;
    /**
     * 会员签名
     */
    public String traineeSignUrl;

    /**
     * Starts with every field null, which is the state of a deposit that has not been created yet.
     */
    public PreDepositCreate() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public Integer getUsedType() {
        return usedType;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTraineeSignUrl() {
        return traineeSignUrl;
    }

    public void setTraineeSignUrl(String traineeSignUrl) {
        this.traineeSignUrl = traineeSignUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so a null id, usedType, amount or
        // duration comes back as null instead of a default.
        dest.writeValue(this.id);
        // Strings use writeString, which also preserves null.
        dest.writeString(this.traineeName);
        dest.writeString(this.traineePhone);
        dest.writeValue(this.usedType);
        dest.writeValue(this.amount);
        dest.writeValue(this.duration);
        dest.writeString(this.comment);
        dest.writeString(this.photo);
        dest.writeString(this.traineeSignUrl);
    }

    /**
     * Reads the fields in exactly the write order: id, name, phone, usedType, amount, duration,
     * comment, photo, signature URL.
     */
    protected PreDepositCreate(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.traineePhone = in.readString();
        // readValue returns an Object, which is cast back; if the written type changes, this cast
        // fails at runtime.
        this.usedType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comment = in.readString();
        this.photo = in.readString();
        this.traineeSignUrl = in.readString();
    }

    /**
     * Android uses this to rebuild a deposit from a Parcel when it is read from an Intent.
     */
    public static final Creator<PreDepositCreate> CREATOR = new Creator<PreDepositCreate>() {
        @Override
        public PreDepositCreate createFromParcel(Parcel source) {
            return new PreDepositCreate(source);
        }

        @Override
        public PreDepositCreate[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new PreDepositCreate[size];
        }
    };
}
