package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card contract summary that can be passed between Android components in a Parcel. Every field is
 * a boxed type or a String, so an absent value stays null across a round trip instead of turning
 * into zero.
 */
public class MembershipCardContractLight implements Parcelable {

    /**
     * 金额
     */
    public Double amount;

    /**
     * 剩余次数
     */
    public Integer availableCount;

    /**
     * 卡ID
     */
    public Long cardId;

    /**
     * 卡名称
     */
    public String cardName;

    /**
     * 卡号
     */
    public String cardNumber;

    /**
     * 会籍卡类型
     */
    public Integer cardType;

    /**
     * 签到次数
     */
    public Integer checkInUsedCount;

    /**
     * 子门店签到次数
     */
    public Integer subCenterCheckInUsedCount;

    /**
     * 上次签到时间（时间戳）
     */
    public Long lastCheckInTime;

    /**
     * 承接中心名字
     */
    public String childCenterName;

    /**
     * 备注
     */
    public String remarks;

    /**
     * 销售名字
     */
    public String sellerName;

    /**
     * 开始日期
     */
    public Long startDate;

    /**
     * 结束日期
     */
    public Long endDate;

    /**
     * 总价值
     */
    public Double totalValue;

    /**
     * Read through getPrice, which returns totalValue instead whenever that is non-null.
     */
    public Double price;

    /**
     * 剩余次数
     */
    public Integer remains;

    /**
     * 剩余次数（字符串形式）
     */
    public String remains2;

    /**
     * 状态
     */
    public Integer status;

    /**
     * 买卡时间（时间戳）
     */
    public Long createTime;

    public Long stoppedSinceTime;

    public Long stoppedUntilTime;

    /**
     * 状态说明
     */
    public String statusStr;

    /**
     * 购买次数
     */
    public Integer buyCount;

    /**
     * 卡号(射频卡)
     */
    public String icCardNumber;

    /**
     * 用户ID
     */
    public Long traineeId;

    /**
     * 次卡单位
     */
    public String unit;

    /**
     * 签约类型
     */
    public String courseSaleType;

    public Double courseFee;

    public Double courseBuyUnitPrice;

    /**
     * 团课消耗金额
     */
    public Double groupCourseCostAmount;

    /** <p>Getter for the field <code>amount</code>.</p>    @return a {@link java.lang.Double} object. */
    public Double getAmount() {
        return amount;
    }

    /** <p>Getter for the field <code>availableCount</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getAvailableCount() {
        // On the first call with availableCount unset, this copies remains into availableCount and
        // keeps it, so the field is no longer null afterwards. From then on a later setRemains
        // does not change the result; only setAvailableCount does. Example: availableCount null
        // and remains 5 returns 5, and after setRemains(3) it still returns 5.
        if(this.availableCount == null && getRemains() != null) {
            availableCount = getRemains();
        }
        return availableCount;
    }

    /** <p>Getter for the field <code>buyCount</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getBuyCount() {
        return buyCount;
    }

    /** <p>Getter for the field <code>cardId</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getCardId() {
        return cardId;
    }

    /** <p>Getter for the field <code>cardName</code>.</p>    @return a {@link java.lang.String} object. */
    public String getCardName() {
        return cardName;
    }

    /** <p>Getter for the field <code>cardNumber</code>.</p>    @return a {@link java.lang.String} object. */
    public String getCardNumber() {
        return cardNumber;
    }

    /** <p>Getter for the field <code>cardType</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getCardType() {
        // A missing card type reads as 0, so this never returns null. A caller cannot tell an
        // unset type from an explicit 0.
        return cardType == null ? 0 : cardType;
    }

    /** <p>Getter for the field <code>checkInUsedCount</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getCheckInUsedCount() {
        return checkInUsedCount;
    }

    /** <p>Getter for the field <code>childCenterName</code>.</p>    @return a {@link java.lang.String} object. */
    public String getChildCenterName() {
        return childCenterName;
    }

    /** <p>Getter for the field <code>contractId</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getContractId() {
        return contractId;
    }

    /** <p>Getter for the field <code>courseBuyUnitPrice</code>.</p>    @return a {@link java.lang.Double} object. */
    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    /** <p>Getter for the field <code>courseFee</code>.</p>    @return a {@link java.lang.Double} object. */
    public Double getCourseFee() {
        return courseFee;
    }

    /** <p>Getter for the field <code>courseSaleType</code>.</p>    @return a {@link java.lang.String} object. */
    public String getCourseSaleType() {
        return courseSaleType;
    }

    /** <p>Getter for the field <code>createTime</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getCreateTime() {
        return createTime;
    }

    /** <p>Getter for the field <code>endDate</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getEndDate() {
        return endDate;
    }

    /** <p>Getter for the field <code>groupCourseCostAmount</code>.</p>    @return a {@link java.lang.Double} object. */
    public Double getGroupCourseCostAmount() {
        return groupCourseCostAmount;
    }

    /** <p>Getter for the field <code>icCardNumber</code>.</p>    @return a {@link java.lang.String} object. */
    public String getIcCardNumber() {
        return icCardNumber;
    }

    /** <p>Getter for the field <code>lastCheckInTime</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getLastCheckInTime() {
        return lastCheckInTime;
    }

    /** <p>Getter for the field <code>price</code>.</p>    @return a {@link java.lang.Double} object. */
    public Double getPrice() {
        // totalValue takes precedence over the price field. With totalValue 300.0 and price 250.0
        // this returns 300.0. The stored price is returned only while totalValue is null.
        if (getTotalValue() != null) {
            return getTotalValue();
        }
        return price;
    }

    /** <p>Getter for the field <code>remains</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getRemains() {
        return remains;
    }

    /** <p>Getter for the field <code>remains2</code>.</p>    @return a {@link java.lang.String} object. */
    public String getRemains2() {
        return remains2;
    }

    /** <p>Getter for the field <code>remarks</code>.</p>    @return a {@link java.lang.String} object. */
    public String getRemarks() {
        return remarks;
    }

    /** <p>Getter for the field <code>sellerName</code>.</p>    @return a {@link java.lang.String} object. */
    public String getSellerName() {
        // Returns an empty string in place of null, so callers can use the value without a null
        // check.
        return sellerName != null ? sellerName : "";
    }

    /** <p>Getter for the field <code>startDate</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getStartDate() {
        return startDate;
    }

    /** <p>Getter for the field <code>status</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getStatus() {
        return status;
    }

    /** <p>Getter for the field <code>statusStr</code>.</p>    @return a {@link java.lang.String} object. */
    public String getStatusStr() {
        // Returns an empty string in place of null, like getSellerName.
        return statusStr != null ? statusStr : "";
    }

    /** <p>Getter for the field <code>stoppedSinceTime</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getStoppedSinceTime() {
        return stoppedSinceTime;
    }

    /** <p>Getter for the field <code>stoppedUntilTime</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getStoppedUntilTime() {
        return stoppedUntilTime;
    }

    /** <p>Getter for the field <code>subCenterCheckInUsedCount</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getSubCenterCheckInUsedCount() {
        return subCenterCheckInUsedCount;
    }

    /** <p>Getter for the field <code>totalValue</code>.</p>    @return a {@link java.lang.Double} object. */
    public Double getTotalValue() {
        return totalValue;
    }

    /** <p>Getter for the field <code>traineeId</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getTraineeId() {
        return traineeId;
    }

    /** <p>Getter for the field <code>unit</code>.</p>    @return a {@link java.lang.String} object. */
    public String getUnit() {
        return unit;
    }

    /**
     * <p>Constructor for MembershipCardContractLight.</p>
     */
    @SuppressWarnings("unused")
    public MembershipCardContractLight() {
    }

    /**
     * Declared apart from the other fields but still part of the parceled data. It is the first
     * value written and the first read.
     */
    public Long contractId;
    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the Parcel format. The Parcel constructor and readFromParcel
        // must read the same fields, with the matching call, in exactly this order. A Parcel
        // stores no field names, so adding, removing or reordering a field on one side only shifts
        // every later value into the wrong field or makes a cast fail.
        dest.writeValue(this.contractId);
        dest.writeValue(this.availableCount);
        dest.writeValue(this.amount);
        dest.writeValue(this.endDate);
        dest.writeValue(this.startDate);
        dest.writeValue(this.createTime);
        dest.writeValue(this.cardType);
        dest.writeValue(this.status);
        // Strings go through writeString and boxed numbers through writeValue. writeValue records
        // a type tag with the value, so a null Long, Integer or Double comes back as null. Each
        // field must be read back with the counterpart of the call used here.
        dest.writeString(this.statusStr);
        dest.writeValue(this.remains);
        dest.writeString(this.remains2);
        dest.writeValue(this.cardId);
        dest.writeString(this.cardName);
        dest.writeString(this.cardNumber);
        dest.writeString(this.icCardNumber);
        dest.writeValue(this.traineeId);
        dest.writeString(this.unit);
        dest.writeValue(this.lastCheckInTime);
        dest.writeString(this.remarks);
        dest.writeValue(this.price);
        dest.writeString(this.courseSaleType);
        dest.writeValue(this.checkInUsedCount);
        dest.writeValue(this.subCenterCheckInUsedCount);
        dest.writeValue(this.buyCount);
        dest.writeString(this.childCenterName);
        dest.writeValue(this.stoppedSinceTime);
        dest.writeValue(this.stoppedUntilTime);
        dest.writeValue(this.courseFee);
        dest.writeValue(this.courseBuyUnitPrice);
        dest.writeValue(this.totalValue);
        dest.writeValue(this.groupCourseCostAmount);
        dest.writeString(this.sellerName);
    }

    /**
     * <p>Constructor for MembershipCardContractLight.</p>
     *
     * @param in a {@link android.os.Parcel} object.
     */
    public MembershipCardContractLight(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them, and the casts depend on that
        // order. If a Long lands where an Integer is expected, the cast throws ClassCastException.
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remains = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remains2 = in.readString();
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.icCardNumber = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.unit = in.readString();
        this.lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        this.remarks = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.courseSaleType = in.readString();
        this.checkInUsedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subCenterCheckInUsedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.childCenterName = in.readString();
        this.stoppedSinceTime = (Long) in.readValue(Long.class.getClassLoader());
        this.stoppedUntilTime = (Long) in.readValue(Long.class.getClassLoader());
        this.courseFee = (Double) in.readValue(Double.class.getClassLoader());
        this.courseBuyUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.totalValue = (Double) in.readValue(Double.class.getClassLoader());
        this.groupCourseCostAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.sellerName = in.readString();
    }

    /** <p>readFromParcel.</p>    @param in a {@link android.os.Parcel} object. */
    public void readFromParcel(Parcel in) {
        // Same sequence as the Parcel constructor, applied to an existing instance. Any change to
        // the field list has to be made here, in the constructor and in writeToParcel together.
        this.contractId = (Long) in.readValue(Long.class.getClassLoader());
        this.availableCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.startDate = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusStr = in.readString();
        this.remains = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remains2 = in.readString();
        this.cardId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.icCardNumber = in.readString();
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.unit = in.readString();
        this.lastCheckInTime = (Long) in.readValue(Long.class.getClassLoader());
        this.remarks = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.courseSaleType = in.readString();
        this.checkInUsedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subCenterCheckInUsedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.childCenterName = in.readString();
        this.stoppedSinceTime = (Long) in.readValue(Long.class.getClassLoader());
        this.stoppedUntilTime = (Long) in.readValue(Long.class.getClassLoader());
        this.courseFee = (Double) in.readValue(Double.class.getClassLoader());
        this.courseBuyUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.totalValue = (Double) in.readValue(Double.class.getClassLoader());
        this.groupCourseCostAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.sellerName = in.readString();
    }

    /** {@inheritDoc} */
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors; none of the fields are of that
        // kind.
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
     * public, static and keep this name.
     */
    public static final Parcelable.Creator<MembershipCardContractLight> CREATOR = new Parcelable.Creator<MembershipCardContractLight>() {
        @Override
        public MembershipCardContractLight createFromParcel(Parcel source) {
            return new MembershipCardContractLight(source);
        }

        @Override
        public MembershipCardContractLight[] newArray(int size) {
            // The returned array's elements all start as null.
            return new MembershipCardContractLight[size];
        }
    };

    /** <p>Setter for the field <code>amount</code>.</p>    @param amount a {@link java.lang.Double} object. */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /** <p>Setter for the field <code>availableCount</code>.</p>    @param availableCount a {@link java.lang.Integer} object. */
    public void setAvailableCount(Integer availableCount) {
        // Passing null here lets the next getAvailableCount call fall back to remains again.
        this.availableCount = availableCount;
    }

    /** <p>Setter for the field <code>buyCount</code>.</p>    @param buyCount a {@link java.lang.Integer} object. */
    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    /** <p>Setter for the field <code>cardId</code>.</p>    @param cardId a {@link java.lang.Long} object. */
    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    /** <p>Setter for the field <code>cardName</code>.</p>    @param cardName a {@link java.lang.String} object. */
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /** <p>Setter for the field <code>cardNumber</code>.</p>    @param cardNumber a {@link java.lang.String} object. */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /** <p>Setter for the field <code>cardType</code>.</p>    @param cardType a {@link java.lang.Integer} object. */
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    /** <p>Setter for the field <code>checkInUsedCount</code>.</p>    @param checkInUsedCount a {@link java.lang.Integer} object. */
    public void setCheckInUsedCount(Integer checkInUsedCount) {
        this.checkInUsedCount = checkInUsedCount;
    }

    /** <p>Setter for the field <code>childCenterName</code>.</p>    @param childCenterName a {@link java.lang.String} object. */
    public void setChildCenterName(String childCenterName) {
        this.childCenterName = childCenterName;
    }

    /** <p>Setter for the field <code>contractId</code>.</p>    @param contractId a {@link java.lang.Long} object. */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /** <p>Setter for the field <code>courseBuyUnitPrice</code>.</p>    @param courseBuyUnitPrice a {@link java.lang.Double} object. */
    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    /** <p>Setter for the field <code>courseFee</code>.</p>    @param courseFee a {@link java.lang.Double} object. */
    public void setCourseFee(Double courseFee) {
        this.courseFee = courseFee;
    }

    /** <p>Setter for the field <code>courseSaleType</code>.</p>    @param courseSaleType a {@link java.lang.String} object. */
    public void setCourseSaleType(String courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    /** <p>Setter for the field <code>createTime</code>.</p>    @param createTime a {@link java.lang.Long} object. */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /** <p>Setter for the field <code>endDate</code>.</p>    @param endDate a {@link java.lang.Long} object. */
    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    /** <p>Setter for the field <code>groupCourseCostAmount</code>.</p>    @param groupCourseCostAmount a {@link java.lang.Double} object. */
    public void setGroupCourseCostAmount(Double groupCourseCostAmount) {
        this.groupCourseCostAmount = groupCourseCostAmount;
    }

    /** <p>Setter for the field <code>icCardNumber</code>.</p>    @param icCardNumber a {@link java.lang.String} object. */
    public void setIcCardNumber(String icCardNumber) {
        this.icCardNumber = icCardNumber;
    }

    /** <p>Setter for the field <code>lastCheckInTime</code>.</p>    @param lastCheckInTime a {@link java.lang.Long} object. */
    public void setLastCheckInTime(Long lastCheckInTime) {
        this.lastCheckInTime = lastCheckInTime;
    }

    /** <p>Setter for the field <code>price</code>.</p>    @param price a {@link java.lang.Double} object. */
    public void setPrice(Double price) {
        // Has no effect on what getPrice returns while totalValue is non-null.
        this.price = price;
    }

    /** <p>Setter for the field <code>remains</code>.</p>    @param remains a {@link java.lang.Integer} object. */
    public void setRemains(Integer remains) {
        // If getAvailableCount has already filled availableCount, this no longer changes that
        // value.
        this.remains = remains;
    }

    /** <p>Setter for the field <code>remains2</code>.</p>    @param remains2 a {@link java.lang.String} object. */
    public void setRemains2(String remains2) {
        this.remains2 = remains2;
    }

    /** <p>Setter for the field <code>remarks</code>.</p>    @param remarks a {@link java.lang.String} object. */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /** <p>Setter for the field <code>sellerName</code>.</p>    @param sellerName a {@link java.lang.String} object. */
    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    /** <p>Setter for the field <code>startDate</code>.</p>    @param startDate a {@link java.lang.Long} object. */
    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    /** <p>Setter for the field <code>status</code>.</p>    @param status a {@link java.lang.Integer} object. */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /** <p>Setter for the field <code>statusStr</code>.</p>    @param statusStr a {@link java.lang.String} object. */
    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /** <p>Setter for the field <code>stoppedSinceTime</code>.</p>    @param stoppedSinceTime a {@link java.lang.Long} object. */
    public void setStoppedSinceTime(Long stoppedSinceTime) {
        this.stoppedSinceTime = stoppedSinceTime;
    }

    /** <p>Setter for the field <code>stoppedUntilTime</code>.</p>    @param stoppedUntilTime a {@link java.lang.Long} object. */
    public void setStoppedUntilTime(Long stoppedUntilTime) {
        this.stoppedUntilTime = stoppedUntilTime;
    }

    /** <p>Setter for the field <code>subCenterCheckInUsedCount</code>.</p>    @param subCenterCheckInUsedCount a {@link java.lang.Integer} object. */
    public void setSubCenterCheckInUsedCount(Integer subCenterCheckInUsedCount) {
        this.subCenterCheckInUsedCount = subCenterCheckInUsedCount;
    }

    /** <p>Setter for the field <code>totalValue</code>.</p>    @param totalValue a {@link java.lang.Double} object. */
    public void setTotalValue(Double totalValue) {
        // A non-null value here replaces price as the result of getPrice.
        this.totalValue = totalValue;
    }

    /** <p>Setter for the field <code>traineeId</code>.</p>    @param traineeId a {@link java.lang.Long} object. */
    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    /** <p>Setter for the field <code>unit</code>.</p>    @param unit a {@link java.lang.String} object. */
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
