/*
 * Carries one record of receipt-code, deal, pricing and verification fields between Android
 * components by way of Parcel. The fields are nullable boxed values and lists, readable and
 * writable directly or through getters and setters. Two getters replace null with a default, and
 * one turns the exchange-object type code into a display label. writeToParcel writes every field
 * in a fixed order. The Parcel constructor, which CREATOR uses, and readFromParcel read them back
 * in exactly that order. Nested lists and objects are written through their own Parcelable
 * implementations.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The fields are public and are also wrapped by plain getters and setters, so either path can
 * change them. Setters store the given reference as is, with no validation or copying.
 */
public class ThirdGroupOnInfo implements Parcelable {

    /** 核销次数 */
    public Integer count;

    /** 到店码ID */
    public String receiptCode;
    /** 到店码过期时间*/
    public String receiptEndDateStr;
    /** 团购单ID */
    public Long dealId;
    /** 团购单组id */
    public Long dealGroupId;
    /** 团购品item id */
    public Long productItemId;
    /** 商品的类型 */
    public Integer productType;

    /** 团购单标题 */
    public String dealTitle;
    /** 团购单售价 */
    public Double dealPrice;
    /** 团购单门市价  */
    public Double dealMarketPrice;
    /** 优惠金额 */
    public Double orderShopPromoAmount;

    /** 业务类型 */
    public Integer bizType;
    /** 业务类型 */
    public String bizTypeStr;

    /** 核销对象类型 */
    public Integer exchangeObjectType;
    /** 核销对象子类型ID */
    public Long exchangedObjectSubTypeId;
    /** 核销对象子类型 */
    public String exchangeObjectSubTypeStr;
    /** 核销信息扩展字段 */
    public String exchangeTicketExtraInfo;
    /**  团购统一验签*/
    public String verifyToken;



    /**
     * Kept as plain strings: this class only parcels them and exposes them through accessors. It
     * never builds or checks them.
     */
    public String bg;
    public String sign;
    /** 抖音 验签 */
    public List<String> encryptedCodes;
    /** 抖音 抖音核销码 */
    public List<DouYinCertificate> douYinCertificates;
    /** 订单ID */
    public String orderId;
    /** 第三方平台类型 */
    public Integer platform;
    /**
     * Written last in the parcel, after monthSubscription, through writeParcelable, so its class
     * must itself be Parcelable.
     */
    public ThirdCoupon couponInfo;
    /** 是否月卡 */
    public Boolean monthSubscription;
    /**
     * Goes into the parcel through writeParcelable, between platform and monthSubscription.
     */
    public ExtraExchangeObjectInfo extraExchangeObjectInfo;



    /**
     * Leaves every field null. Only getBizType and getExchangeObjectType then return a non-null
     * default; every other getter returns null until the field is set.
     */
    public ThirdGroupOnInfo() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, which is not declaration order.
     * readValue returns null for a boxed field that was null when written, because writeValue
     * records the value's type with it. Changing the order here without matching writeToParcel and
     * readFromParcel shifts every later field.
     */
    public ThirdGroupOnInfo(Parcel in) {
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiptEndDateStr = in.readString();
        this.receiptCode = in.readString();
        this.dealId = (Long) in.readValue(Long.class.getClassLoader());
        this.dealGroupId = (Long) in.readValue(Long.class.getClassLoader());
        this.productItemId = (Long) in.readValue(Long.class.getClassLoader());
        this.productType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dealTitle = in.readString();
        this.dealPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.dealMarketPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.orderShopPromoAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.bizType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bizTypeStr = in.readString();
        this.exchangeObjectType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exchangedObjectSubTypeId = (Long) in.readValue(Long.class.getClassLoader());
        this.exchangeObjectSubTypeStr = in.readString();
        this.exchangeTicketExtraInfo = in.readString();
        this.bg = in.readString();
        this.sign = in.readString();
        // A list that was null when written comes back null, and an empty list comes back empty.
        this.encryptedCodes = in.createStringArrayList();
        this.douYinCertificates = in.createTypedArrayList(DouYinCertificate.CREATOR);
        // verifyToken is read here, after the certificate list, because writeToParcel writes it at
        // this position.
        this.verifyToken = in.readString();
        this.orderId = in.readString();
        this.platform = (Integer) in.readValue(Integer.class.getClassLoader());
        // The class loader lets readParcelable find the nested class whose name was written into
        // the parcel. A null written here reads back as null.
        this.extraExchangeObjectInfo = in.readParcelable(ExtraExchangeObjectInfo.class.getClassLoader());
        this.monthSubscription = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.couponInfo = in.readParcelable(ThirdCoupon.class.getClassLoader());
    }

    public String getBg() {
        return bg;
    }

    public Integer getBizType() {
        // A missing biz type reads as 0, so callers that unbox the result never get a
        // NullPointerException.
        return bizType == null ? 0 : bizType;
    }

    public String getBizTypeStr() {
        return bizTypeStr;
    }

    public Integer getCount() {
        return count;
    }

    public ThirdCoupon getCouponInfo() {
        return couponInfo;
    }

    public Long getDealGroupId() {
        return dealGroupId;
    }

    public Long getDealId() {
        return dealId;
    }

    public Double getDealMarketPrice() {
        return dealMarketPrice;
    }

    public Double getDealPrice() {
        return dealPrice;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public List<DouYinCertificate> getDouYinCertificates() {
        return douYinCertificates;
    }

    public List<String> getEncryptedCodes() {
        return encryptedCodes;
    }

    public String getExchangeObjectSubTypeStr() {
        return exchangeObjectSubTypeStr;
    }

    public Integer getExchangeObjectType() {
        // A missing type reads as 1. getExchangeObjectTypeText also gives code 1's label when the
        // field is null, so the two getters agree for null.
        return exchangeObjectType == null ? 1 : exchangeObjectType;
    }

    /**
     * Codes 1 to 7 each map to a fixed label, and any other code, such as 0 or 8, gets the default
     * label. Null gets code 1's label, so a null field and a field holding 8 display differently.
     */
    public String getExchangeObjectTypeText() {
        if (exchangeObjectType == null) return "私教课";
        String exchangeObjectTypeInfo;
        try {
            switch (exchangeObjectType) {
                case 1:
                    exchangeObjectTypeInfo = "私教课";
                    break;
                case 2:
                    exchangeObjectTypeInfo = "培训课";
                    break;
                case 3:
                    exchangeObjectTypeInfo = "会员卡";
                    break;
                case 4:
                    exchangeObjectTypeInfo = "培训卡";
                    break;
                case 5:
                    exchangeObjectTypeInfo = "票券";
                    break;
                case 6:
                    exchangeObjectTypeInfo = "课程卡";
                    break;
                case 7:
                    exchangeObjectTypeInfo = "优惠券";
                    break;
                default:
                    exchangeObjectTypeInfo = "团购券";
                    break;
            }
        } catch (Exception e) {
            exchangeObjectTypeInfo = "私教课";
        }
        return exchangeObjectTypeInfo;
    }

    public String getExchangeTicketExtraInfo() {
        return exchangeTicketExtraInfo;
    }

    public Long getExchangedObjectSubTypeId() {
        return exchangedObjectSubTypeId;
    }

    public ExtraExchangeObjectInfo getExtraExchangeObjectInfo() {
        return extraExchangeObjectInfo;
    }

    public Boolean getMonthSubscription() {
        return monthSubscription;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getOrderShopPromoAmount() {
        return orderShopPromoAmount;
    }

    public Integer getPlatform() {
        return platform;
    }

    public Long getProductItemId() {
        return productItemId;
    }

    public Integer getProductType() {
        return productType;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public String getReceiptEndDateStr() {
        return receiptEndDateStr;
    }

    public String getSign() {
        return sign;
    }

    public String getVerifyToken() {
        return verifyToken;
    }




    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeStr(String bizTypeStr) {
        this.bizTypeStr = bizTypeStr;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCouponInfo(ThirdCoupon couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setDealGroupId(Long dealGroupId) {
        this.dealGroupId = dealGroupId;
    }

    public void setDealId(Long dealId) {
        this.dealId = dealId;
    }

    public void setDealMarketPrice(Double dealMarketPrice) {
        this.dealMarketPrice = dealMarketPrice;
    }

    public void setDealPrice(Double dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setDouYinCertificates(List<DouYinCertificate> douYinCertificates) {
        this.douYinCertificates = douYinCertificates;
    }

    public void setEncryptedCodes(List<String> encryptedCodes) {
        this.encryptedCodes = encryptedCodes;
    }

    public void setExchangeObjectSubTypeStr(String exchangeObjectSubTypeStr) {
        this.exchangeObjectSubTypeStr = exchangeObjectSubTypeStr;
    }

    public void setExchangeObjectType(Integer exchangeObjectType) {
        this.exchangeObjectType = exchangeObjectType;
    }

    public void setExchangeTicketExtraInfo(String exchangeTicketExtraInfo) {
        this.exchangeTicketExtraInfo = exchangeTicketExtraInfo;
    }

    public void setExchangedObjectSubTypeId(Long exchangedObjectSubTypeId) {
        this.exchangedObjectSubTypeId = exchangedObjectSubTypeId;
    }

    public void setExtraExchangeObjectInfo(ExtraExchangeObjectInfo extraExchangeObjectInfo) {
        this.extraExchangeObjectInfo = extraExchangeObjectInfo;
    }

    public void setMonthSubscription(Boolean monthSubscription) {
        this.monthSubscription = monthSubscription;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderShopPromoAmount(Double orderShopPromoAmount) {
        this.orderShopPromoAmount = orderShopPromoAmount;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setProductItemId(Long productItemId) {
        this.productItemId = productItemId;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setReceiptCode(String receiptCode) {
        this.receiptCode = receiptCode;
    }

    public void setReceiptEndDateStr(String receiptEndDateStr) {
        this.receiptEndDateStr = receiptEndDateStr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    /**
     * Does the same as the Parcel constructor but fills an existing instance, overwriting every
     * field. It must keep the same read order as writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiptEndDateStr = in.readString();
        this.receiptCode = in.readString();
        this.dealId = (Long) in.readValue(Long.class.getClassLoader());
        this.dealGroupId = (Long) in.readValue(Long.class.getClassLoader());
        this.productItemId = (Long) in.readValue(Long.class.getClassLoader());
        this.productType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dealTitle = in.readString();
        this.dealPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.dealMarketPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.orderShopPromoAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.bizType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bizTypeStr = in.readString();
        this.exchangeObjectType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exchangedObjectSubTypeId = (Long) in.readValue(Long.class.getClassLoader());
        this.exchangeObjectSubTypeStr = in.readString();
        this.exchangeTicketExtraInfo = in.readString();
        this.bg = in.readString();
        this.sign = in.readString();
        this.encryptedCodes = in.createStringArrayList();
        this.douYinCertificates = in.createTypedArrayList(DouYinCertificate.CREATOR);
        this.verifyToken = in.readString();
        this.orderId = in.readString();
        this.platform = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extraExchangeObjectInfo = in.readParcelable(ExtraExchangeObjectInfo.class.getClassLoader());
        this.monthSubscription = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.couponInfo = in.readParcelable(ThirdCoupon.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract needs this static CREATOR. Unparceling goes through
     * createFromParcel into the Parcel constructor.
     */
    public static final Creator<ThirdGroupOnInfo> CREATOR = new Creator<ThirdGroupOnInfo>() {
        @Override
        public ThirdGroupOnInfo createFromParcel(Parcel source) {
            return new ThirdGroupOnInfo(source);
        }

        @Override
        public ThirdGroupOnInfo[] newArray(int size) {
            // Only allocates the array. Every slot starts as null.
            return new ThirdGroupOnInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written contents are file descriptors.
        return 0;
    }

    /**
     * Adding a field means inserting it at the same position here, in the Parcel constructor and
     * in readFromParcel. Otherwise every field after it is read misaligned. The flags are passed
     * on to both nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Boxed numbers and the Boolean use writeValue so that null survives. writeInt or
        // writeDouble would unbox the value and throw on null.
        parcel.writeValue(count);
        // receiptEndDateStr comes before receiptCode here, the reverse of declaration order. Both
        // readers follow this order.
        parcel.writeString(receiptEndDateStr);
        parcel.writeString(receiptCode);
        parcel.writeValue(dealId);
        parcel.writeValue(dealGroupId);
        parcel.writeValue(productItemId);
        parcel.writeValue(productType);
        parcel.writeString(dealTitle);
        parcel.writeValue(dealPrice);
        parcel.writeValue(dealMarketPrice);
        parcel.writeValue(orderShopPromoAmount);
        parcel.writeValue(bizType);
        parcel.writeString(bizTypeStr);
        parcel.writeValue(exchangeObjectType);
        parcel.writeValue(exchangedObjectSubTypeId);
        parcel.writeString(exchangeObjectSubTypeStr);
        parcel.writeString(exchangeTicketExtraInfo);
        parcel.writeString(bg);
        parcel.writeString(sign);
        parcel.writeStringList(encryptedCodes);
        // The certificate list is written element by element through each element's own
        // writeToParcel. The readers rebuild it with that class's CREATOR.
        parcel.writeTypedList(douYinCertificates);
        parcel.writeString(verifyToken);
        parcel.writeString(orderId);
        parcel.writeValue(platform);
        parcel.writeParcelable(extraExchangeObjectInfo, i);
        parcel.writeValue(monthSubscription);
        parcel.writeParcelable(couponInfo, i);
    }
}
