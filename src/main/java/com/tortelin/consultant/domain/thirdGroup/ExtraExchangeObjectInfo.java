/*
 * Holds six boxed card settings: card type, validity length and its unit type, available count, a
 * fixed flag and a course-card flag. All six go through writeValue and readValue in one shared
 * sequence, so each can be null and stays null after parceling. getFixed is the only accessor that
 * applies logic rather than returning its field.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraExchangeObjectInfo implements Parcelable {

    public Integer cardType;
    public Integer effectiveDays;
    public Integer availableCount;
    public Boolean fixed;
    public Integer effectiveDaysUnitType;
    public Boolean isCourseCard;

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public Integer getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(Integer effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    // An unset value counts as fixed
    public Boolean getFixed() {
        // Only an explicit false gives false. A freshly built object with no setFixed call reports
        // true. The field itself still holds null, and writeToParcel writes the raw field, so the
        // default is applied again on every read and is never stored.
        if (fixed == null || fixed) {
            return true;
        } else {
            return false;
        }
    }

    public void setFixed(Boolean fixed) {
        this.fixed = fixed;
    }

    public Integer getEffectiveDaysUnitType() {
        return effectiveDaysUnitType;
    }

    public void setEffectiveDaysUnitType(Integer effectiveDaysUnitType) {
        this.effectiveDaysUnitType = effectiveDaysUnitType;
    }

    public Boolean getCourseCard() {
        return isCourseCard;
    }

    public void setCourseCard(Boolean courseCard) {
        isCourseCard = courseCard;
    }

    /**
     * Reads in the writeToParcel sequence: cardType, effectiveDays, availableCount, fixed,
     * effectiveDaysUnitType, isCourseCard. The Parcel constructor repeats this sequence, so a new
     * field must go at the same position in all three methods.
     */
    public void readFromParcel(Parcel source) {
        this.cardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.effectiveDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.availableCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.fixed = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.effectiveDaysUnitType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isCourseCard = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The Booleans also go through writeValue, so a null flag stays distinct from false.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.cardType);
        dest.writeValue(this.effectiveDays);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.fixed);
        dest.writeValue(this.effectiveDaysUnitType);
        dest.writeValue(this.isCourseCard);
    }

    public ExtraExchangeObjectInfo() {
    }

    public ExtraExchangeObjectInfo(Parcel in) {
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fixed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.effectiveDaysUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCourseCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Creator here is Parcelable.Creator, reachable without qualification because the class
     * implements Parcelable.
     */
    public static final Creator<ExtraExchangeObjectInfo> CREATOR = new Creator<ExtraExchangeObjectInfo>() {
        @Override
        public ExtraExchangeObjectInfo createFromParcel(Parcel source) {
            return new ExtraExchangeObjectInfo(source);
        }

        @Override
        public ExtraExchangeObjectInfo[] newArray(int size) {
            return new ExtraExchangeObjectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
