/*
 * Holds one course card's ID, type, fees and pay-order flag, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the five fields
 * in the same order, and CREATOR calls that constructor to rebuild the object.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCard implements Parcelable {

    public Long cardId;
    public Double courseFee;
    public Integer cardType;
    public Boolean isPayOrder;
    public Double orderFee;

    public CourseCard() {
    }

    public Long getCardId() {
        return cardId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Double getCourseFee() {
        return courseFee;
    }

    public Double getOrderFee() {
        return orderFee;
    }

    /**
     * Returns the isPayOrder field; the getter and setter drop the "is" prefix, as bean-style
     * naming does for a Boolean field.
     */
    public Boolean getPayOrder() {
        return isPayOrder;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCourseFee(Double courseFee) {
        this.courseFee = courseFee;
    }

    public void setOrderFee(Double orderFee) {
        this.orderFee = orderFee;
    }

    public void setPayOrder(Boolean payOrder) {
        isPayOrder = payOrder;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special-contents flag is
        // needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field is written and read back as
        // null rather than failing; the order here is cardId, courseFee, cardType, isPayOrder,
        // orderFee.
        dest.writeValue(this.cardId);
        dest.writeValue(this.courseFee);
        dest.writeValue(this.cardType);
        dest.writeValue(this.isPayOrder);
        dest.writeValue(this.orderFee);
    }

    public CourseCard(Parcel in) {
        // Each read must match the write order exactly; if one field is swapped, the casts below
        // hit values of the wrong type and throw ClassCastException.
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseFee = (Double) in.readValue(Double.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPayOrder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.orderFee = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels the class, so it must
     * stay public, static and final.
     */
    public static final Creator<CourseCard> CREATOR = new Creator<CourseCard>() {
        @Override
        public CourseCard createFromParcel(Parcel source) {
            return new CourseCard(source);
        }

        @Override
        public CourseCard[] newArray(int size) {
            // Returns an array of nulls sized for Parcel's typed-array reads; the elements are
            // filled in later.
            return new CourseCard[size];
        }
    };
}
