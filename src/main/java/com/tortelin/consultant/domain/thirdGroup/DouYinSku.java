/*
 * Carries the SKU details attached to a group-buy certificate: IDs, title, group-buy type code,
 * market price in cents and sale start time. It is a flat value holder whose only behavior is a
 * Parcel round trip, with writeToParcel and both readers sharing one field sequence.
 */
package com.tortelin.consultant.domain.thirdGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class DouYinSku implements Parcelable {

    /**
    * 用于消券的账号 ID
    */
    public String account_id;

    /**
    * 团购类型。0:通用；1:加时卡（仅用于余量同步）；2:储值卡（仅用于余量同步）；3:时间卡；4:礼品卡；5:微信卡券
    */
    public Integer groupon_type;

    /**
    * 市场价，单位为分
    */
    public Integer market_price;

    /**
    * 平台发售的时间戳,为零点时间
    */
    public Long sold_start_time;

    /**
     * 第三方商品的编号
     */
    public String third_sku_id;

    /**
    * 平台售券ID
    */
    public String sku_id;

    /**
    * 售卖标题
    */
    public String title;
    public String getAccountId() {
        return account_id;
    }

    public void setAccountId(String account_id) {
        this.account_id = account_id;
    }

    public Integer getGrouponType() {
        return groupon_type;
    }

    public void setGrouponType(Integer groupon_type) {
        this.groupon_type = groupon_type;
    }

    public Integer getMarketPrice() {
        return market_price;
    }

    public void setMarketPrice(Integer market_price) {
        this.market_price = market_price;
    }

    public Long getSoldStartTime() {
        return sold_start_time;
    }

    public void setSoldStartTime(Long sold_start_time) {
        this.sold_start_time = sold_start_time;
    }

    public String getThirdSkuId() {
        return third_sku_id;
    }

    public void setThirdSkuId(String third_sku_id) {
        this.third_sku_id = third_sku_id;
    }

    public String getSkuId() {
        return sku_id;
    }

    public void setSkuId(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads sku_id, title, groupon_type, market_price, sold_start_time, third_sku_id and
     * account_id in that sequence, matching writeToParcel. readString and readValue expect
     * different encodings, so a reordering misreads the data rather than just misplacing one
     * value.
     */
    public void readFromParcel(Parcel source) {
        this.sku_id = source.readString();
        this.title = source.readString();
        this.groupon_type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.market_price = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sold_start_time = (Long) source.readValue(Long.class.getClassLoader());
        this.third_sku_id = source.readString();
        this.account_id = source.readString();
    }

    /**
     * Strings go through writeString and the boxed numbers through writeValue, which tags each
     * value with its type. Nulls in groupon_type, market_price or sold_start_time therefore
     * survive the round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku_id);
        dest.writeString(this.title);
        dest.writeValue(this.groupon_type);
        dest.writeValue(this.market_price);
        dest.writeValue(this.sold_start_time);
        dest.writeString(this.third_sku_id);
        dest.writeString(this.account_id);
    }

    /**
     * Uses the same sequence as readFromParcel. CREATOR calls this constructor, so the two must
     * change together.
     */
    public DouYinSku(Parcel in) {
        this.sku_id = in.readString();
        this.title = in.readString();
        this.groupon_type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.market_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sold_start_time = (Long) in.readValue(Long.class.getClassLoader());
        this.third_sku_id = in.readString();
        this.account_id = in.readString();
    }

    public DouYinSku() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * DouYinCertificate reaches this creator when it reads its sku field with readParcelable.
     */
    public static final Parcelable.Creator<DouYinSku> CREATOR = new Parcelable.Creator<DouYinSku>() {
        public DouYinSku createFromParcel(Parcel source) {
            return new DouYinSku(source);
        }

        public DouYinSku[] newArray(int size) {
            return new DouYinSku[size];
        }
    };
}
