/*
 * Holds a center's electronic-contract settings: flags for card, personal, training, training-card
 * and rights-card contracts, QR and app signing, whether signing may be skipped, logo and
 * signature image URLs, and whether the standard price is shown. Fields start with defaults, QR
 * and app signing on and the others off, but setters and the Parcel constructor can overwrite them
 * with null. Only getRightsCardEnabled and getShowStandardPrice turn null into false; the other
 * getters return the field as is.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterElectronicContractSetting implements Parcelable {


    public Long    centerId;

    /**
     * These initial values hold only for the no-arg constructor; the Parcel constructor replaces
     * every one with what was written, including null.
     */
    public Boolean cardEnabled           = false;
    public Boolean personalEnabled       = false;
    public Boolean trainingEnabled       = false;
    public Boolean trainingCardEnabled   = false;
    /**
     * Defaults to true, unlike the flags above.
     */
    public Boolean qrSignEnable          = true;
    public Boolean appSignEnable         = true;
    public Boolean allowSkipSign         = false;
    public Boolean rightsCardEnabled     = false;
    public String  centerLogoUrl;
    public String  centerSignUrl;
    public Boolean showStandardPrice     = false;
    public CenterElectronicContractSetting() {
    }

    public Boolean getAllowSkipSign() {
        return allowSkipSign;
    }

    public Boolean getAppSignEnable() {
        return appSignEnable;
    }

    /**
     * Returns the field as is; after a setter or a parcel supplies null, this returns null and
     * unboxing it would throw.
     */
    public Boolean getCardEnabled() {
        return cardEnabled;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getCenterLogoUrl() {
        return centerLogoUrl;
    }

    public String getCenterSignUrl() {
        return centerSignUrl;
    }

    public Boolean getPersonalEnabled() {
        return personalEnabled;
    }

    public Boolean getQrSignEnable() {
        return qrSignEnable;
    }

    public Boolean getRightsCardEnabled() {
        // Gives false for null or false and true only for true, e.g. null gives false; it never
        // returns null, so unboxing it cannot throw.
        return rightsCardEnabled == null || !rightsCardEnabled ? false : true;
    }

    public Boolean getShowStandardPrice() {
        // Same null-to-false rule as getRightsCardEnabled, written as a plain null check.
        return showStandardPrice == null ? false : showStandardPrice;
    }

    public Boolean getTrainingCardEnabled() {
        return trainingCardEnabled;
    }

    public Boolean getTrainingEnabled() {
        return trainingEnabled;
    }

    public void setAllowSkipSign(Boolean allowSkipSign) {
        this.allowSkipSign = allowSkipSign;
    }

    public void setAppSignEnable(Boolean appSignEnable) {
        this.appSignEnable = appSignEnable;
    }

    public void setCardEnabled(Boolean cardEnabled) {
        this.cardEnabled = cardEnabled;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterLogoUrl(String centerLogoUrl) {
        this.centerLogoUrl = centerLogoUrl;
    }

    public void setCenterSignUrl(String centerSignUrl) {
        this.centerSignUrl = centerSignUrl;
    }

    public void setPersonalEnabled(Boolean personalEnabled) {
        this.personalEnabled = personalEnabled;
    }

    public void setQrSignEnable(Boolean qrSignEnable) {
        this.qrSignEnable = qrSignEnable;
    }

    public void setRightsCardEnabled(Boolean rightsCardEnabled) {
        this.rightsCardEnabled = rightsCardEnabled;
    }

    public void setShowStandardPrice(Boolean showStandardPrice) {
        this.showStandardPrice = showStandardPrice;
    }

    public void setTrainingCardEnabled(Boolean trainingCardEnabled) {
        this.trainingCardEnabled = trainingCardEnabled;
    }

    public void setTrainingEnabled(Boolean trainingEnabled) {
        this.trainingEnabled = trainingEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order: centerId, eight flags, the two URLs, then showStandardPrice; the Parcel
        // constructor must read in this same order.
        parcel.writeValue(centerId);
        parcel.writeValue(cardEnabled);
        parcel.writeValue(personalEnabled);
        parcel.writeValue(trainingEnabled);
        parcel.writeValue(trainingCardEnabled);
        parcel.writeValue(qrSignEnable);
        parcel.writeValue(appSignEnable);
        parcel.writeValue(allowSkipSign);
        parcel.writeValue(rightsCardEnabled);
        parcel.writeString(centerLogoUrl);
        parcel.writeString(centerSignUrl);
        parcel.writeValue(showStandardPrice);
    }

    public static final Parcelable.Creator<CenterElectronicContractSetting> CREATOR = new Parcelable.Creator<CenterElectronicContractSetting>() {
        @Override
        public CenterElectronicContractSetting createFromParcel(Parcel parcel) {
            return new CenterElectronicContractSetting(parcel);
        }

        @Override
        public CenterElectronicContractSetting[] newArray(int i) {
            return new CenterElectronicContractSetting[i];
        }
    };


    /**
     * Field initializers run before this body, and every one is then overwritten here, so the
     * declared defaults do not survive a parcel round trip.
     */
    public CenterElectronicContractSetting(Parcel parcel) {

        centerId = (Long) parcel.readValue(Long.class.getClassLoader());
        cardEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        personalEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        trainingEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        trainingCardEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        qrSignEnable = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        appSignEnable = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        allowSkipSign = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        rightsCardEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        centerLogoUrl = parcel.readString();
        centerSignUrl = parcel.readString();
        // Read last, after the two strings, because writeToParcel writes it after them.
        showStandardPrice = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }
}
