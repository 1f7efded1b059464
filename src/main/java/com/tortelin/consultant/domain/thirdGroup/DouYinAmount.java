/*
 * Holds the money breakdown of a third-party group-buy voucher and carries it between Android
 * components as a Parcel. writeToParcel and the Parcel constructor (which CREATOR calls) are a
 * pair that must stay in step field for field. readFromParcel repeats the same read sequence so an
 * existing instance can be refilled. Every amount is a boxed Integer, so any of them may be null.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class DouYinAmount implements Parcelable {

    /**
    * 	原始货币，如： CNY  人民币
    */
    public String original_currency;

    /**
    * 	支付优惠券的支付金额，就是买券支付的总金额(包括补贴金额、红包抵扣金额、折扣金额)
    */
    public Integer pay_amount;

    /**
    * 	商家优惠券金额
    */
    public Integer merchant_ticket_amount;

    /**
    * 	市场价，平台对外售卖原始金额
    */
    public Integer list_market_amount;

    /**
    * 	平台优惠券金额
    */
    public Integer platform_discount_amount;

    /**
    * 	三方外卖券，代金券　金额
    */
    public Integer coupon_payment_amount;

    /**
    * 	红包抵扣金额
    */
    public Integer payment_discount_amount;

    /**
    * 	销售市场的券面值金额。注意：如果是组合产品，该值指单张子券面值
    */
    public Integer original_amount;

    /**
     * Refills this object from data written by writeToParcel, so it must read in exactly that
     * sequence: original_amount first and the currency string fifth. A different sequence would
     * put every later value into the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.original_amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pay_amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merchant_ticket_amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list_market_amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.original_currency = source.readString();
        this.platform_discount_amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.payment_discount_amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.coupon_payment_amount = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Fields go out in a fixed sequence that differs from declaration order. writeValue stores a
     * type tag with each Integer, so a null amount is written as null and read back as null, not
     * as 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.original_amount);
        dest.writeValue(this.pay_amount);
        dest.writeValue(this.merchant_ticket_amount);
        dest.writeValue(this.list_market_amount);
        dest.writeString(this.original_currency);
        dest.writeValue(this.platform_discount_amount);
        dest.writeValue(this.payment_discount_amount);
        dest.writeValue(this.coupon_payment_amount);
    }

    /**
     * Uses the same read sequence as readFromParcel. A new field must be added at the same
     * position here, in readFromParcel and in writeToParcel.
     */
    public DouYinAmount(Parcel in) {
        this.original_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pay_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merchant_ticket_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list_market_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.original_currency = in.readString();
        this.platform_discount_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payment_discount_amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.coupon_payment_amount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public DouYinAmount() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances, for example when the certificate
     * and serial-amount classes call readParcelable for their amount field.
     */
    public static final Parcelable.Creator<DouYinAmount> CREATOR = new Parcelable.Creator<DouYinAmount>() {
        public DouYinAmount createFromParcel(Parcel source) {
            return new DouYinAmount(source);
        }

        public DouYinAmount[] newArray(int size) {
            return new DouYinAmount[size];
        }
    };
}
