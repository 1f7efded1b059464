/*
 * Extends the chart-level commission record with a share percentage and makes it parcelable, so
 * lists of shares can travel inside PrivateCourseMemberAdd. The five-argument constructor fills
 * the inherited seller fields and the ratio in one step. writeToParcel and the Parcel constructor
 * must list the same five fields in the same order.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条业绩分配：在 chart.SellerCommission 的销售人、金额、是否 POS 之外带上分配比例 ratio（%），可随 Parcel 传递。
 */
public class SellerCommission extends com.tortelin.consultant.domain.chart.SellerCommission implements Parcelable {

    /**
     * 分配比例（%）
     */
    public Double ratio;

    public SellerCommission() {
    }

    public SellerCommission(Long sellerId, String sellerName, Double amount, boolean pos, double ratio) {
        this.sellerId = sellerId;
        this.sellerName = sellerName;
        this.amount = amount;
        this.pos = pos;
        this.ratio = ratio;
    }

    /**
     * Null ratio reads as 0. setRatio takes a primitive, so a value stored through it is never
     * null.
     */
    public double getRatio() {
        return ratio == null ? 0 : ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * Takes a primitive and stores it boxed into the inherited amount field.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is sellerId, sellerName, amount, pos, ratio, and the constructor below must
        // match it.
        dest.writeValue(this.sellerId);
        dest.writeString(this.sellerName);
        dest.writeValue(this.amount);
        dest.writeValue(this.pos);
        dest.writeValue(this.ratio);
    }

    protected SellerCommission(Parcel in) {
        // Each read uses the same type that writeToParcel gave writeValue, in the same order.
        this.sellerId = (Long) in.readValue(Long.class.getClassLoader());
        this.sellerName = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.pos = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ratio = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<SellerCommission> CREATOR = new Creator<SellerCommission>() {
        @Override
        public SellerCommission createFromParcel(Parcel source) {
            return new SellerCommission(source);
        }

        @Override
        public SellerCommission[] newArray(int size) {
            return new SellerCommission[size];
        }
    };
}
