/*
 * Holds one row of an order list as public nullable fields with plain getters and setters. The
 * fields cover trainee details, a price, an order title and number, payment method and status
 * codes, two timestamps, an order id, an image string and a biz type. Instances travel as Android
 * Parcels. writeToParcel lays the fourteen values out in a fixed sequence, and both the Parcel
 * constructor (reached through CREATOR) and readFromParcel read them back in that same sequence. A
 * Parcel carries no field names, so that sequence is the only contract between the writer and the
 * two readers.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterDiscountPackageOrderListVO implements Parcelable {
    /**
     * Declaration order has no effect on parcelling; writeToParcel starts with traineeId, not with
     * this field.
     */
    public String traineePhoto;
    public String traineeName;
    public String traineePhone;
    public Long traineeId;
    public Double price;
    public String orderTitle;
    public String orderNo;
    public Integer payMethod;
    public Integer status;
    public Long createTs;
    public Long payTs;
    public Long orderId;
    public String image;
    public Integer bizType;
    /**
     * Android looks this up under the exact name CREATOR to rebuild instances. createFromParcel
     * hands the Parcel to the Parcel constructor, and newArray only allocates an array of nulls
     * for typed-array reads.
     */
    public static final Creator<CenterDiscountPackageOrderListVO> CREATOR = new Creator<CenterDiscountPackageOrderListVO>() {
        @Override
        public CenterDiscountPackageOrderListVO createFromParcel(Parcel in) {
            return new CenterDiscountPackageOrderListVO(in);
        }

        @Override
        public CenterDiscountPackageOrderListVO[] newArray(int size) {
            return new CenterDiscountPackageOrderListVO[size];
        }
    };

    public Integer getBizType() {
        return bizType;
    }

    public Long getCreateTs() {
        return createTs;
    }

    public String getImage() {
        return image;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public Long getPayTs() {
        return payTs;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setCreateTs(Long createTs) {
        this.createTs = createTs;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayTs(Long payTs) {
        this.payTs = payTs;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    /**
     * Returns 0 because no field is a file descriptor or other object that needs a content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wrapper-typed fields go through writeValue, which prefixes a type tag and so can carry null,
     * while Strings go through writeString, which also records null. Adding, removing or
     * reordering a line here shifts every later read, so the same edit must be made in
     * readFromParcel and in the Parcel constructor. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.traineeId);
        dest.writeString(this.traineeName);
        dest.writeString(this.traineePhone);
        dest.writeString(this.traineePhoto);
        dest.writeValue(this.price);
        dest.writeString(this.orderTitle);
        dest.writeString(this.orderNo);
        dest.writeValue(this.payMethod);
        dest.writeValue(this.status);
        dest.writeValue(this.createTs);
        dest.writeValue(this.payTs);
        dest.writeValue(this.orderId);
        dest.writeString(this.image);
        dest.writeValue(this.bizType);
    }

    /**
     * Repeats the Parcel constructor step for step on an existing instance. Each readValue result
     * is cast to the wrapper written at the same position, so any drift from writeToParcel can
     * surface as a ClassCastException or as values landing in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.traineeId = (Long) source.readValue(Long.class.getClassLoader());
        this.traineeName = source.readString();
        this.traineePhone = source.readString();
        this.traineePhoto = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.orderTitle = source.readString();
        this.orderNo = source.readString();
        this.payMethod = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createTs = (Long) source.readValue(Long.class.getClassLoader());
        this.payTs = (Long) source.readValue(Long.class.getClassLoader());
        this.orderId = (Long) source.readValue(Long.class.getClassLoader());
        this.image = source.readString();
        this.bizType = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null; callers fill it through the setters or the public fields.
     */
    public CenterDiscountPackageOrderListVO() {
    }

    /**
     * Consumes exactly what writeToParcel produced, in the same order, from traineeId first to
     * bizType last. For example, a row with price 99.5 and a null payTs is written as a Double tag
     * plus its value and as a null tag, and it is read back as 99.5 and null.
     */
    public CenterDiscountPackageOrderListVO(Parcel in) {
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.traineePhone = in.readString();
        this.traineePhoto = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.orderTitle = in.readString();
        this.orderNo = in.readString();
        this.payMethod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTs = (Long) in.readValue(Long.class.getClassLoader());
        this.payTs = (Long) in.readValue(Long.class.getClassLoader());
        this.orderId = (Long) in.readValue(Long.class.getClassLoader());
        this.image = in.readString();
        this.bizType = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
