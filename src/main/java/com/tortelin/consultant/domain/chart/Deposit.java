/*
 * Models one deposit record with its trainee, seller, contract, amounts, dates and payment
 * details, plus a UI selection flag. It implements Parcelable so instances can pass through an
 * Android Parcel: writeToParcel writes the fields in a fixed order, and the Deposit(Parcel)
 * constructor reads them back in that same order. CREATOR is the entry point the framework calls
 * to rebuild one. Several getters replace null or empty values with defaults, so reading a getter
 * and reading the public field directly can give different results.
 */
package com.tortelin.consultant.domain.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.frame.utils.StringUtils;

/**
 * Fields are public and also reachable through getters; only the getters apply the null and empty
 * defaults.
 */
public class Deposit implements Parcelable{

    /**
     * id
     */
    public Long id;
    /**
     * 订单编号
     */
    public String serialNum;
    /**
     * 学员id
     */
    public Long traineeId;
    /**
     * 学员姓名
     */
    public String traineeName;
    /**
     * 学员手机号
     */
    public String traineePhone;
    /**
     * 学员头像
     */
    public String traineePhoto;
    /**
     * 状态Id
     */
    public Integer statusId;
    /**
     * 状态
     */
    public String status;
    /**
     * 收款
     */
    public Double amount;
    /**
     * 退款
     */
    public Double refundAmount;
    /**
     * 支付时间
     */
    public String payDate;
    /**
     * 到期日期
     */
    public String expireDate;
    /**
     * 退款时间
     */
    public String refundDate;
    /**
     * 期限
     */
    public Integer duration;
    /**
     * 支付方式
     */
    public String payMethod;
    /**
     * 退款方式
     */
    public String refundMethod;
    /**
     * 备注
     */
    public String comment;
    /**
     * 使用时间
     */
    public String usedTime;
    /**
     * 使用类型
     */
    public String usedType;
    /**
     * 合同编号
     */
    public String contractSerialNum;
    /**
     * 合同ID
     */
    public Long contractId;
    /**
     * 售卖内容
     */
    public String cardName;
    /**
     * 销售ID
     */
    public Long sellerId;
    /**
     * 销售姓名
     */
    public String sellerName;
    /**
     * 销售头像
     */
    public String sellerPhoto;
    /**
     * 头像
     */
    public String photo;

    /**
     * Boxed so that a missing value stays null in the field; getIsMember turns that null into 0.
     */
    public Integer isMember;

    /**
     * Selection state kept only in memory: writeToParcel does not write it, so a Deposit rebuilt
     * from a Parcel always starts with isSelect false.
     */
    public boolean isSelect;

    /**
     * Leaves every boxed field and string null and isSelect false; the Parcel constructor below is
     * the other way to build one.
     */
    public Deposit() {
    }

    public Double getAmount() {
        // The ternary mixes int 0 with Double, so a null amount yields 0.0 and a set amount is
        // unboxed and reboxed; this getter never returns null.
        return amount == null ? 0 : amount;
    }

    public String getCardName() {
        return cardName;
    }

    public String getComment() {
        return comment;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractSerialNum() {
        return contractSerialNum;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsMember() {
        return isMember == null ? 0 : isMember;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPhoto() {
        return photo;
    }

    public Double getRefundAmount() {
        // Follows the same rule as getAmount, so a null refundAmount reads as 0.0.
        return refundAmount == null ? 0 : refundAmount;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        // Returns a fixed placeholder text in place of a null or empty name, so a display bound to
        // it always shows something.
        return StringUtils.isEmpty(sellerName) ? "无" : sellerName;
    }

    public String getSellerPhoto() {
        return sellerPhoto;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getStatus() {
        // An empty or missing status reads as an empty string rather than null.
        return StringUtils.isEmpty(status) ? "" : status;
    }

    public Integer getStatusId() {
        return statusId;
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

    public String getUsedTime() {
        return usedTime;
    }

    public String getUsedType() {
        return usedType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public void setContractSerialNum(String contractSerialNum) {
        this.contractSerialNum = contractSerialNum;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerPhoto(String sellerPhoto) {
        this.sellerPhoto = sellerPhoto;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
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

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only values and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which records a type tag before the value, so a null
        // id or amount comes back as null instead of failing on unboxing.
        dest.writeValue(this.id);
        // Strings use writeString, which also carries null. The order of these writes is the wire
        // layout: the Parcel constructor must read the same fields in exactly this order, and
        // adding, removing or moving a field on one side alone shifts every later read.
        dest.writeString(this.serialNum);
        dest.writeValue(this.traineeId);
        dest.writeString(this.traineeName);
        dest.writeString(this.traineePhone);
        dest.writeString(this.traineePhoto);
        dest.writeValue(this.statusId);
        dest.writeString(this.status);
        dest.writeValue(this.amount);
        dest.writeValue(this.refundAmount);
        dest.writeString(this.payDate);
        dest.writeString(this.expireDate);
        dest.writeString(this.refundDate);
        dest.writeValue(this.duration);
        dest.writeString(this.payMethod);
        dest.writeString(this.refundMethod);
        dest.writeString(this.comment);
        dest.writeString(this.usedTime);
        dest.writeString(this.usedType);
        dest.writeString(this.contractSerialNum);
        dest.writeValue(this.contractId);
        dest.writeString(this.cardName);
        dest.writeValue(this.sellerId);
        dest.writeString(this.sellerName);
        dest.writeString(this.sellerPhoto);
        dest.writeString(this.photo);
        // isMember is written last and isSelect is not written at all; a new field belongs at the
        // end here and at the end of the constructor.
        dest.writeValue(this.isMember);
    }

    /**
     * Mirrors writeToParcel field by field. Each readValue result is cast to the boxed type
     * written at that position, so reading out of order either raises a ClassCastException or
     * silently swaps two fields of the same type.
     */
    public Deposit(Parcel in) {
        // The class loader argument resolves the class of the stored value, and a null written by
        // writeValue reads back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.serialNum = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.traineePhone = in.readString();
        this.traineePhoto = in.readString();
        this.statusId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.refundAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.payDate = in.readString();
        this.expireDate = in.readString();
        this.refundDate = in.readString();
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMethod = in.readString();
        this.refundMethod = in.readString();
        this.comment = in.readString();
        this.usedTime = in.readString();
        this.usedType = in.readString();
        this.contractSerialNum = in.readString();
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.sellerId = (Long) in.readValue(Long.class.getClassLoader());
        this.sellerName = in.readString();
        this.sellerPhoto = in.readString();
        this.photo = in.readString();
        // This is the last read, matching the last write; isSelect keeps its default of false.
        this.isMember = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static CREATOR field; the framework calls createFromParcel
     * to rebuild a Deposit and newArray when it needs a typed array.
     */
    public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
        @Override
        public Deposit createFromParcel(Parcel source) {
            return new Deposit(source);
        }

        @Override
        public Deposit[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null for the caller to
            // fill.
            return new Deposit[size];
        }
    };
}
