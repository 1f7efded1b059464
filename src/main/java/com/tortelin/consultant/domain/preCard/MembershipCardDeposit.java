/*
 * Records one payment taken against a membership card as boxed public fields and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * seven fields in one shared order. No field is derived from another, and the class only stores
 * what it is given.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员卡收款记录（办卡、转让、升级、转店等）：depositType 为 MembershipCardDepositType 的值，payMethod 为收款方式文字、payMethod1 为其代码。
 */
public class MembershipCardDeposit implements Parcelable {

    /**
     * Boxed, so it may be null. writeValue keeps null across the parcel round trip.
     */
    public Long id;
    /**
     * 收款类型
     */
    public Integer depositType;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 收款方式
     */
    public String payMethod;
    /**
     * 收款方式代码
     */
    public Integer payMethod1;
    /**
     * 抵扣的储值卡合同ID
     */
    public Long valueCardContractId;
    /**
     * 电子合同地址
     */
    public String electronicContractUrl;

    public MembershipCardDeposit() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDepositType() {
        return depositType;
    }

    public void setDepositType(Integer depositType) {
        this.depositType = depositType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public Integer getPayMethod1() {
        return payMethod1;
    }

    public void setPayMethod1(Integer payMethod1) {
        this.payMethod1 = payMethod1;
    }

    public Long getValueCardContractId() {
        return valueCardContractId;
    }

    public void setValueCardContractId(Long valueCardContractId) {
        this.valueCardContractId = valueCardContractId;
    }

    public String getElectronicContractUrl() {
        return electronicContractUrl;
    }

    public void setElectronicContractUrl(String electronicContractUrl) {
        this.electronicContractUrl = electronicContractUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: id, type, amount, method text, method code,
        // value-card contract id, contract address. writeValue on the boxed fields and writeString
        // on the strings both accept null.
        dest.writeValue(this.id);
        dest.writeValue(this.depositType);
        dest.writeValue(this.amount);
        dest.writeString(this.payMethod);
        dest.writeValue(this.payMethod1);
        dest.writeValue(this.valueCardContractId);
        dest.writeString(this.electronicContractUrl);
    }

    protected MembershipCardDeposit(Parcel in) {
        // Reads each field from the same position writeToParcel used. If the two sides disagree, a
        // cast throws ClassCastException or later fields get the wrong values.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.depositType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.payMethod = in.readString();
        this.payMethod1 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.valueCardContractId = (Long) in.readValue(Long.class.getClassLoader());
        this.electronicContractUrl = in.readString();
    }

    /**
     * Parcelable requires this field under exactly this name, and Android uses it to rebuild the
     * object.
     */
    public static final Creator<MembershipCardDeposit> CREATOR = new Creator<MembershipCardDeposit>() {
        @Override
        public MembershipCardDeposit createFromParcel(Parcel source) {
            return new MembershipCardDeposit(source);
        }

        @Override
        public MembershipCardDeposit[] newArray(int size) {
            return new MembershipCardDeposit[size];
        }
    };
}
