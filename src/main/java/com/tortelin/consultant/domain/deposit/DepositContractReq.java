/*
 * Parcelable so it can be placed in an Intent and rebuilt on the receiving side through CREATOR.
 */
package com.tortelin.consultant.domain.deposit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签定金协议时随签名一起提交的定金信息（signSaveDepositProtocol 的 depositInfo），经 Intent 传给签名页。
 */
public class DepositContractReq implements Parcelable {

    public DepositContractReq() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Used by CREATOR; it must read exactly what writeToParcel writes, in the same order.
     */
    protected DepositContractReq(Parcel in) {
    }

    public static final Creator<DepositContractReq> CREATOR = new Creator<DepositContractReq>() {
        @Override
        public DepositContractReq createFromParcel(Parcel source) {
            return new DepositContractReq(source);
        }

        @Override
        public DepositContractReq[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new DepositContractReq[size];
        }
    };
}
