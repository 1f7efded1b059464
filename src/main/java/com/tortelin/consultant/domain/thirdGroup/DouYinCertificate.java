/*
 * Groups one group-buy certificate: its IDs, its start and expiry timestamps, and three nested
 * parcelable parts (time card, SKU and amount). Serialization writes the scalar fields first and
 * then the nested objects through writeParcelable, so each nested class's own writeToParcel and
 * CREATOR take part in the round trip. The Parcel constructor and readFromParcel read the same
 * sequence back. The getters and setters pass straight through to the public fields.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class DouYinCertificate implements Parcelable {

    /**
     * 时间卡对象，只有加时卡和时间卡才有，其他均无
     */
    public DouYinTimeCard time_card;

    /**
     * SKU的部分信息
     */
    public DouYinSku sku;

    /**
     * 团购订单编号（团购订单号）
     */
    public String certificate_id;

    /**
     * 加密后的券码
     */
    public String encrypted_code;

    /**
     * 平台售券时长，即券的过期时间，为零点时间，时间戳
     */
    public Long expire_time;

    /**
     * 售券起始时间，为零点时间，时间戳
     */
    public Long start_time;

    /**
     * 价格对象
     */
    public DouYinAmount amount;

    public DouYinTimeCard getTimeCard() {
        return time_card;
    }

    public void setTimeCard(DouYinTimeCard time_card) {
        this.time_card = time_card;
    }

    public DouYinSku getSku() {
        return sku;
    }

    public void setSku(DouYinSku sku) {
        this.sku = sku;
    }

    public String getCertificateId() {
        return certificate_id;
    }

    public void setCertificateId(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public String getEncryptedCode() {
        return encrypted_code;
    }

    public void setEncryptedCode(String encrypted_code) {
        this.encrypted_code = encrypted_code;
    }

    public Long getExpireTime() {
        return expire_time;
    }

    public void setExpireTime(Long expire_time) {
        this.expire_time = expire_time;
    }

    public Long getStartTime() {
        return start_time;
    }

    public void setStartTime(Long start_time) {
        this.start_time = start_time;
    }

    public DouYinAmount getAmount() {
        return amount;
    }

    public void setAmount(DouYinAmount amount) {
        this.amount = amount;
    }

    /**
     * Reads back in the writeToParcel sequence: two strings, two boxed Longs, then time_card,
     * amount and sku. Reading the nested objects in another sequence would hand one object's data
     * to another class's reader.
     */
    public void readFromParcel(Parcel source) {
        this.certificate_id = source.readString();
        this.encrypted_code = source.readString();
        this.expire_time = (Long) source.readValue(Long.class.getClassLoader());
        this.start_time = (Long) source.readValue(Long.class.getClassLoader());
        this.time_card = source.readParcelable(DouYinTimeCard.class.getClassLoader());
        this.amount = source.readParcelable(DouYinAmount.class.getClassLoader());
        this.sku = source.readParcelable(DouYinSku.class.getClassLoader());
    }

    /**
     * writeParcelable stores the class name ahead of the object's own data and writes a null
     * marker when the object is null. A certificate without a time card therefore still
     * round-trips, with time_card coming back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.certificate_id);
        dest.writeString(this.encrypted_code);
        dest.writeValue(this.expire_time);
        dest.writeValue(this.start_time);
        // flags are passed down unchanged, so nested objects are written in the same context as
        // this one.
        dest.writeParcelable(this.time_card, flags);
        dest.writeParcelable(this.amount, flags);
        dest.writeParcelable(this.sku, flags);
    }

    /**
     * Mirrors readFromParcel. The class loaders of the nested types let readParcelable resolve the
     * class named in the data and find its CREATOR.
     */
    public DouYinCertificate(Parcel in) {
        this.certificate_id = in.readString();
        this.encrypted_code = in.readString();
        this.expire_time = (Long) in.readValue(Long.class.getClassLoader());
        this.start_time = (Long) in.readValue(Long.class.getClassLoader());
        this.time_card = in.readParcelable(DouYinTimeCard.class.getClassLoader());
        this.amount = in.readParcelable(DouYinAmount.class.getClassLoader());
        this.sku = in.readParcelable(DouYinSku.class.getClassLoader());
    }

    public DouYinCertificate() {
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DouYinCertificate> CREATOR = new Parcelable.Creator<DouYinCertificate>() {
        public DouYinCertificate createFromParcel(Parcel source) {
            return new DouYinCertificate(source);
        }

        public DouYinCertificate[] newArray(int size) {
            return new DouYinCertificate[size];
        }
    };
}
