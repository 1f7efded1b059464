/*
 * Holds a centre's electronic-contract switches as a Parcelable: which sale kinds have contracts
 * enabled, the signing channels, skip-sign, standard price display and deposit, along with logo
 * and signature image URLs. Field initializers set defaults only for the no-argument constructor;
 * the Parcel constructor replaces each with what was written, null included. Six getters turn null
 * into false, while the four contract getters for card, personal, training and training card
 * return the field as stored. writeToParcel and the Parcel constructor must list the thirteen
 * fields in the same order.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterElectronicContractSetting implements Parcelable {
    public Long centerId;
    public Boolean cardEnabled = false; //是否开通了续卡电子合同权限
    public Boolean personalEnabled = false; //是否开通了私教电子合同权限
    public Boolean trainingEnabled = false; //是否开通了团操电子合同权限
    public Boolean trainingCardEnabled = false; //是否开通了附加值练习时间卡电子合同权限
    /**
     * Both signing channels default to true on a fresh instance, but their getters map null to
     * false. Setting null therefore switches a channel off rather than back to this default.
     */
    public Boolean qrSignEnable = true; //扫码签名权限
    public Boolean appSignEnable = true;//中心APP签名权限
    public Boolean allowSkipSign = false; //是否允许跳过签名流程（扫码/家长端签名）
    public Boolean rightsCardEnabled = false; //是否开通了权益卡权限
    public String centerLogoUrl;
    public String centerSignUrl;
    public Boolean showStandardPrice = false; //是否显示标准价
    /**
     * No initializer, so a fresh instance holds null here; getDeposit still reports false.
     */
    public Boolean deposit; //是否开通订金特批

    /**
     * Overwrites every initializer. For example, a null written for qrSignEnable arrives as null,
     * and getQrSignEnable then returns false, not the true default.
     */
    public CenterElectronicContractSetting(Parcel in) {
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        cardEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        personalEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        trainingEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        trainingCardEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        qrSignEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        appSignEnable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowSkipSign = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rightsCardEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        centerLogoUrl = in.readString();
        centerSignUrl = in.readString();
        showStandardPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deposit = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<CenterElectronicContractSetting> CREATOR = new Creator<CenterElectronicContractSetting>() {
        @Override
        public CenterElectronicContractSetting createFromParcel(Parcel in) {
            return new CenterElectronicContractSetting(in);
        }

        @Override
        public CenterElectronicContractSetting[] newArray(int size) {
            return new CenterElectronicContractSetting[size];
        }
    };

    public CenterElectronicContractSetting(){

    }

    /**
     * Null-to-false; getAppSignEnable, getQrSignEnable and getShowStandardPrice use the same form.
     */
    public Boolean getAllowSkipSign() {
        if (allowSkipSign==null)
            return false;
        else
            return allowSkipSign;
    }

    public Boolean getAppSignEnable() {
        if (appSignEnable==null)
            return false;
        else
            return appSignEnable;
    }

    /**
     * Returned as stored, so a null from a setter or a parcel reaches the caller as null.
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

    public Boolean getDeposit() {
        // Short-circuit form: null stops at the first test and yields false, so only a stored true
        // returns true.
        return deposit!=null&&deposit;
    }

    public Boolean getPersonalEnabled() {
        return personalEnabled;
    }

    public Boolean getQrSignEnable() {
        if (qrSignEnable==null)
            return false;
        else
            return qrSignEnable;
    }

    public Boolean getRightsCardEnabled() {
        // Same short-circuit rule as getDeposit.
        return rightsCardEnabled!=null&&rightsCardEnabled;
    }

    public Boolean getShowStandardPrice() {
        if (showStandardPrice==null)
            return false;
        else
            return showStandardPrice;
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

    public void setDeposit(Boolean deposit) {
        this.deposit = deposit;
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
        // Returns 0, since nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Boolean goes through writeValue so null survives, and the URLs use writeString.
        // Keep this order in step with the Parcel constructor.
        dest.writeValue(centerId);
        dest.writeValue(cardEnabled);
        dest.writeValue(personalEnabled);
        dest.writeValue(trainingEnabled);
        dest.writeValue(trainingCardEnabled);
        dest.writeValue(qrSignEnable);
        dest.writeValue(appSignEnable);
        dest.writeValue(allowSkipSign);
        dest.writeValue(rightsCardEnabled);
        dest.writeString(centerLogoUrl);
        dest.writeString(centerSignUrl);
        dest.writeValue(showStandardPrice);
        dest.writeValue(deposit);
    }
}
