/*
 * Pairs two strings, a heading and its mark value, and passes them through a Parcel in a fixed
 * order.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class HintMark implements Parcelable {

    /**
     * headMark : 身高
     * markVal : cm
     */

    public String headMark;
    public String markVal;

    public String getHeadMark() {
        return headMark;
    }

    public String getMarkVal() {
        return markVal;
    }

    public void setHeadMark(String headMark) {
        this.headMark = headMark;
    }

    public void setMarkVal(String markVal) {
        this.markVal = markVal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // headMark goes first and markVal second, and the Parcel constructor reads them in that
        // order, so swapping either side would exchange the two strings. Null strings survive
        // because writeString and readString handle null.
        dest.writeString(this.headMark);
        dest.writeString(this.markVal);
    }

    public HintMark() {
    }

    public HintMark(Parcel in) {
        this.headMark = in.readString();
        this.markVal = in.readString();
    }

    public static final Creator<HintMark> CREATOR = new Creator<HintMark>() {
        @Override
        public HintMark createFromParcel(Parcel source) {
            return new HintMark(source);
        }

        @Override
        public HintMark[] newArray(int size) {
            return new HintMark[size];
        }
    };
}
