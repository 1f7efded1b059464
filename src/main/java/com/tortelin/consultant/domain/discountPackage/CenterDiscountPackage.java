/*
 * Describes a discount package offered by a center, with its prices, sales and refund totals and
 * the detail items it contains, and moves it between Android components as a Parcelable. Several
 * getters replace null or empty values for display. Prices fall back to 0.0, the title to "", and
 * the instruction and roles to fixed text. getRoles also turns comma-separated role ids into
 * descriptions joined by "/". writeToParcel, the Parcel constructor behind CREATOR and
 * readFromParcel all walk the same 23 fields in the same order and must be kept in step.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.enums.discountPackage.CenterTraineeRole;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public, so code that reads them directly sees raw nulls, while the getters below
 * apply defaults. type starts at 1 only for objects built with the no-arg constructor, because
 * unparceling overwrites it with whatever was written, including null.
 */
public class CenterDiscountPackage implements Parcelable {

    /** 产品线套餐ID */
    public Long id;

    /** 中心ID */
    public Long centerId;

    /** 产品线套餐名称 */
    public String title;

    /** 产品线套餐类型 */
    public Integer type = 1;

    /** 状态 */
    public Integer status;

    /** 开始时间 */
    public Long startTs;

    /** 结束时间 */
    public Long endTs;

    /** 套餐图片 */
    public String pic;

    /** 套餐业务ID列表（逗号分隔） */
    public String bizIds;

    /** 角色（逗号分隔） */
    public String roles;


    /** 价格 */
    public Double price;

    /** 使用说明 */
    public String instruction;

    /** 是否线上可见 */
    public Boolean enableShowOnline;

    /** 限购数 */
    public Integer limitBuy;

    /** 排序索引 */
    public Integer sortNum;

    /** 发放总数 */
    public Integer total;

    /** 购买总数 */
    public Integer buyTotal;

    /** 购买总金额 */
    public Double buyPriceTotal;

    /** 退款次数 */
    public Integer refundTotal;

    /** 退款总金额 */
    public Double refundPriceTotal;


    /** 优惠价格 */
    public Double discountPrice;
    /** 业务ID列表 */
    public List<Long> bizIdList;

    /**
     * Detail items of the package. They are parcelled as a typed list through
     * CenterDiscountPackageBiz.CREATOR, so that class's parcel layout is nested inside this one.
     */
    public List<CenterDiscountPackageBiz> bizs;

    public List<Long> getBizIdList() {
        return bizIdList;
    }

    public String getBizIds() {
        return bizIds;
    }

    public List<CenterDiscountPackageBiz> getBizs() {
        return bizs;
    }

    public Double getBuyPriceTotal() {
        return buyPriceTotal;
    }

    public Integer getBuyTotal() {
        return buyTotal;
    }

    public Long getCenterId() {
        return centerId;
    }

    /**
     * A null discount reads as 0.0, which lets getSavePrice subtract without unboxing a null.
     */
    public Double getDiscountPrice() {
        if (discountPrice == null)
            return 0.0;
        return discountPrice;
    }

    public Boolean getEnableShowOnline() {
        return enableShowOnline;
    }

    public Long getEndTs() {
        return endTs;
    }

    public Long getId() {
        return id;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either one yields the fixed placeholder text
     * instead.
     */
    public String getInstruction() {
        return TextUtils.isEmpty(instruction) ? "暂无内容" : instruction;
    }

    public Integer getLimitBuy() {
        return limitBuy;
    }

    public String getPic() {
        return pic;
    }

    public Double getPrice() {
        if (price == null)
            return 0.0;
        return price;
    }

    public Double getRefundPriceTotal() {
        return refundPriceTotal;
    }

    public Integer getRefundTotal() {
        return refundTotal;
    }

    /**
     * Builds display text from the comma-separated role ids; null or "" gives a fixed placeholder.
     * Otherwise each id is parsed, mapped through CenterTraineeRole.getEnum, and its description
     * is appended, with "/" between entries but not after the last. For "2,5" the result is
     * getEnum(2).getDesc() + "/" + getEnum(5).getDesc(). An entry with spaces or non-digits makes
     * Integer.parseInt throw NumberFormatException. The result is descriptions, not the stored
     * roles string, so setRoles followed by getRoles does not return the same value.
     */
    public String getRoles() {
        if (TextUtils.isEmpty(roles))
            return "不限";
        String[] roleIds = roles.split(",");
        StringBuilder rolesBuilder = new StringBuilder();
        for (int i = 0; i < roleIds.length; i++) {
            rolesBuilder.append(CenterTraineeRole.getEnum(Integer.parseInt(roleIds[i])).getDesc());
            if (i != roleIds.length - 1)
                rolesBuilder.append("/");
        }
        return rolesBuilder.toString();
    }

    /**
     * Subtracts the discount price from the price, each 0.0 when null, and passes the difference
     * with 2 to Utils.getDecimal. For example, price 99.0 and discount 79.0 give 20.0 before that
     * call, and a null price with discount 30.0 gives -30.0.
     */
    public Double getSavePrice() {
        return Utils.getDecimal(2, getPrice() - getDiscountPrice());
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public Long getStartTs() {
        return startTs;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns "" rather than null, so callers can use the title as text without a null check.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setBizIdList(List<Long> bizIdList) {
        this.bizIdList = bizIdList;
    }

    public void setBizIds(String bizIds) {
        this.bizIds = bizIds;
    }

    public void setBizs(List<CenterDiscountPackageBiz> bizs) {
        this.bizs = bizs;
    }

    public void setBuyPriceTotal(Double buyPriceTotal) {
        this.buyPriceTotal = buyPriceTotal;
    }

    public void setBuyTotal(Integer buyTotal) {
        this.buyTotal = buyTotal;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEnableShowOnline(Boolean enableShowOnline) {
        this.enableShowOnline = enableShowOnline;
    }

    public void setEndTs(Long endTs) {
        this.endTs = endTs;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setLimitBuy(Integer limitBuy) {
        this.limitBuy = limitBuy;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRefundPriceTotal(Double refundPriceTotal) {
        this.refundPriceTotal = refundPriceTotal;
    }

    public void setRefundTotal(Integer refundTotal) {
        this.refundTotal = refundTotal;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setStartTs(Long startTs) {
        this.startTs = startTs;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public CenterDiscountPackage() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch would misread every
     * later field and can make the casts fail.
     */
    public CenterDiscountPackage(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        startTs = (Long) in.readValue(Long.class.getClassLoader());
        endTs = (Long) in.readValue(Long.class.getClassLoader());
        pic = in.readString();
        bizIds = in.readString();
        // createTypedArrayList gives null when a null list was written, so bizs may be null after
        // unparceling.
        bizs =  in.createTypedArrayList(CenterDiscountPackageBiz.CREATOR);
        // A fresh list is needed because readList adds into the list it is given rather than
        // returning one, so bizIdList is never null after reading.
        bizIdList = new ArrayList<>();
        in.readList(bizIdList, Long.class.getClassLoader());
        roles = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        instruction = in.readString();
        enableShowOnline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        limitBuy = (Integer) in.readValue(Integer.class.getClassLoader());
        sortNum = (Integer) in.readValue(Integer.class.getClassLoader());
        total = (Integer) in.readValue(Integer.class.getClassLoader());
        buyTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        buyPriceTotal = (Double) in.readValue(Double.class.getClassLoader());
        refundTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        refundPriceTotal = (Double) in.readValue(Double.class.getClassLoader());
        discountPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers and the Boolean go through writeValue so that nulls are kept, which
        // writeLong or writeInt could not do.
        dest.writeValue(id);
        dest.writeValue(centerId);
        dest.writeString(title);
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeValue(startTs);
        dest.writeValue(endTs);
        dest.writeString(pic);
        dest.writeString(bizIds);
        // bizs is written before bizIdList, and both reading paths expect that order.
        dest.writeTypedList(bizs);
        dest.writeList(bizIdList);
        dest.writeString(roles);
        dest.writeValue(price);
        dest.writeString(instruction);
        dest.writeValue(enableShowOnline);
        dest.writeValue(limitBuy);
        dest.writeValue(sortNum);
        dest.writeValue(total);
        dest.writeValue(buyTotal);
        dest.writeValue(buyPriceTotal);
        dest.writeValue(refundTotal);
        dest.writeValue(refundPriceTotal);
        dest.writeValue(discountPrice);
    }

    /**
     * Refills this existing object instead of creating one, overwriting every field in the same
     * order as the constructor. The parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        id = (Long) source.readValue(Long.class.getClassLoader());
        centerId = (Long) source.readValue(Long.class.getClassLoader());
        title = source.readString();
        type = (Integer) source.readValue(Integer.class.getClassLoader());
        status = (Integer) source.readValue(Integer.class.getClassLoader());
        startTs = (Long) source.readValue(Long.class.getClassLoader());
        endTs = (Long) source.readValue(Long.class.getClassLoader());
        pic = source.readString();
        bizIds = source.readString();
        bizs = source.createTypedArrayList(CenterDiscountPackageBiz.CREATOR);
        // As in the constructor, bizIdList is replaced with a new list before readList fills it,
        // so entries from the previous value are not kept.
        bizIdList = new ArrayList<>();
        source.readList(bizIdList, Long.class.getClassLoader());
        roles = source.readString();
        price = (Double) source.readValue(Double.class.getClassLoader());
        instruction = source.readString();
        enableShowOnline = (Boolean) source.readValue(Boolean.class.getClassLoader());
        limitBuy = (Integer) source.readValue(Integer.class.getClassLoader());
        sortNum = (Integer) source.readValue(Integer.class.getClassLoader());
        total = (Integer) source.readValue(Integer.class.getClassLoader());
        buyTotal = (Integer) source.readValue(Integer.class.getClassLoader());
        buyPriceTotal = (Double) source.readValue(Double.class.getClassLoader());
        refundTotal = (Integer) source.readValue(Integer.class.getClassLoader());
        refundPriceTotal = (Double) source.readValue(Double.class.getClassLoader());
        discountPrice = (Double) source.readValue(Double.class.getClassLoader());
    }

    /**
     * Android uses this to recreate instances from a parcel, and newArray supplies typed arrays of
     * them.
     */
    public static final Creator<CenterDiscountPackage> CREATOR = new Creator<CenterDiscountPackage>() {
        @Override
        public CenterDiscountPackage createFromParcel(Parcel in) {
            return new CenterDiscountPackage(in);
        }

        @Override
        public CenterDiscountPackage[] newArray(int size) {
            return new CenterDiscountPackage[size];
        }
    };
}
