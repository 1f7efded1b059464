/*
 * Holds one sellable membership-card type as boxed public fields and passes it between Android
 * components as a Parcelable. Most getters return the boxed value unchanged, so an unset field
 * reads as null. The three price-rule getters turn null into 0, and the two flag getters turn null
 * into false. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * that order is the only link between them. clone copies the object field by field.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 可办理的会员卡种（办卡、续卡、升级、转店时选择）：卡类型、定价、有效期规则、赠送规则与适用门店。
 */
public class MembershipCard implements Cloneable, Parcelable {

    /**
     * Boxed, so an unset id stays null. writeValue records a type tag with each value, so null
     * survives the parcel round trip.
     */
    public Long id;
    /**
     * 卡名称
     */
    public String name;
    /**
     * 卡类型（MembershipCardType）
     */
    public Integer cardType;
    /**
     * 单位（次、天、元）
     */
    public String cardUnit;
    /**
     * 是否固定规格（不可改数量/天数）
     */
    public Boolean fixed;
    /**
     * 是否单店卡
     */
    public Boolean singleCard;
    /**
     * 卡内金额（储值卡）
     */
    public Double amount;
    /**
     * 卡内次数（次卡）
     */
    public Integer availableCount;
    /**
     * 有效天数
     */
    public Integer cardEffectiveDays;
    /**
     * 周期类型（CardPeriodType）
     */
    public Integer periodType;
    /**
     * 周期数值
     */
    public Integer periodOfTimeValue;
    /**
     * 有效期计算方式（MembershipCardEffectiveDaysUnitType）
     */
    public Integer effectiveDaysUnitType;
    /**
     * 指定到期日
     */
    public String expireDate;
    /**
     * 标准价
     */
    public Double standardPrice;
    /**
     * 最低价，0 表示不限
     */
    public Double minPrice;
    /**
     * 储值卡最低价比例（%），0 表示不限
     */
    public Double minPriceRatio;
    /**
     * 最多赠送
     */
    public Integer maxFreeGiven;
    /**
     * 赠送条件：购买量达到此值才可赠送
     */
    public Double grantConditions;
    /**
     * 适用门店ID
     */
    public List<Long> usableCenterIds;

    /**
     * Leaves every field null. The protected Parcel constructor is the other way to build an
     * instance.
     */
    public MembershipCard() {
    }

    public double getMinPrice() {
        // Turns null into 0.0 so callers can compare a price without a null check. For example,
        // minPrice null gives 0.0 and 199.0 gives 199.0. Callers cannot tell an unset minimum from
        // an explicit 0.
        return minPrice == null ? 0 : minPrice;
    }

    public double getMinPriceRatio() {
        // Uses the same null-to-0 rule as getMinPrice, so an unset ratio and a ratio of 0.0 look
        // the same to callers.
        return minPriceRatio == null ? 0 : minPriceRatio;
    }

    public double getGrantConditions() {
        // An unset threshold reads as 0.0, so any purchase quantity of 0 or more reaches it.
        return grantConditions == null ? 0 : grantConditions;
    }

    /**
     * 浅拷贝：usableCenterIds 与原对象共用。
     */
    @Override
    public MembershipCard clone() throws CloneNotSupportedException {
        // super.clone() succeeds because the class implements Cloneable, so the declared exception
        // is never thrown here. The boxed numbers and strings it shares are immutable. To edit the
        // centre ids of a copy on their own, give the copy a new list first.
        return (MembershipCard) super.clone();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardUnit() {
        return cardUnit;
    }

    public void setCardUnit(String cardUnit) {
        this.cardUnit = cardUnit;
    }

    public boolean getFixed() {
        // Null counts as not fixed. The return type is primitive, so callers cannot tell null from
        // false.
        return fixed != null && fixed;
    }

    public void setFixed(Boolean fixed) {
        this.fixed = fixed;
    }

    public boolean getSingleCard() {
        // Uses the same rule as getFixed: null reads as false.
        return singleCard != null && singleCard;
    }

    public void setSingleCard(Boolean singleCard) {
        this.singleCard = singleCard;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public Integer getCardEffectiveDays() {
        return cardEffectiveDays;
    }

    public void setCardEffectiveDays(Integer cardEffectiveDays) {
        this.cardEffectiveDays = cardEffectiveDays;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriodOfTimeValue() {
        return periodOfTimeValue;
    }

    public void setPeriodOfTimeValue(Integer periodOfTimeValue) {
        this.periodOfTimeValue = periodOfTimeValue;
    }

    public Integer getEffectiveDaysUnitType() {
        return effectiveDaysUnitType;
    }

    public void setEffectiveDaysUnitType(Integer effectiveDaysUnitType) {
        this.effectiveDaysUnitType = effectiveDaysUnitType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Double getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPriceRatio(Double minPriceRatio) {
        this.minPriceRatio = minPriceRatio;
    }

    public Integer getMaxFreeGiven() {
        return maxFreeGiven;
    }

    public void setMaxFreeGiven(Integer maxFreeGiven) {
        this.maxFreeGiven = maxFreeGiven;
    }

    public void setGrantConditions(Double grantConditions) {
        this.grantConditions = grantConditions;
    }

    public List<Long> getUsableCenterIds() {
        return usableCenterIds;
    }

    public void setUsableCenterIds(List<Long> usableCenterIds) {
        this.usableCenterIds = usableCenterIds;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. Parcel stores values by
        // position, so adding, removing or moving a field on one side only makes every later read
        // wrong. writeValue is used for the boxed fields so that null is kept.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.cardType);
        dest.writeString(this.cardUnit);
        dest.writeValue(this.fixed);
        dest.writeValue(this.singleCard);
        dest.writeValue(this.amount);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.cardEffectiveDays);
        dest.writeValue(this.periodType);
        dest.writeValue(this.periodOfTimeValue);
        dest.writeValue(this.effectiveDaysUnitType);
        dest.writeString(this.expireDate);
        dest.writeValue(this.standardPrice);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.minPriceRatio);
        dest.writeValue(this.maxFreeGiven);
        dest.writeValue(this.grantConditions);
        // writeList writes the size and then each element with its type tag. A null list is
        // written as size -1.
        dest.writeList(this.usableCenterIds);
    }

    protected MembershipCard(Parcel in) {
        // Each read mirrors writeToParcel in order, and each cast matches the boxed type written
        // to that slot. A mismatch throws ClassCastException.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardUnit = in.readString();
        this.fixed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.singleCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardEffectiveDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periodOfTimeValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveDaysUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        this.standardPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.minPriceRatio = (Double) in.readValue(Double.class.getClassLoader());
        this.maxFreeGiven = (Integer) in.readValue(Integer.class.getClassLoader());
        this.grantConditions = (Double) in.readValue(Double.class.getClassLoader());
        // readList appends into an existing list, so a new one is created first. If the writer had
        // a null list, nothing is appended and the field ends up as an empty list, so null does
        // not survive the round trip.
        this.usableCenterIds = new ArrayList<>();
        in.readList(this.usableCenterIds, Long.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel. newArray
     * lets the framework allocate typed arrays.
     */
    public static final Creator<MembershipCard> CREATOR = new Creator<MembershipCard>() {
        @Override
        public MembershipCard createFromParcel(Parcel source) {
            return new MembershipCard(source);
        }

        @Override
        public MembershipCard[] newArray(int size) {
            return new MembershipCard[size];
        }
    };
}
