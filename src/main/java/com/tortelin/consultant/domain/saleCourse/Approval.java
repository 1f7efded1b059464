/*
 * Carries the figures of one approval for a goods sale: who approves, for which member and goods,
 * the discount terms, and the amounts taken by coupon, rights card and level benefit. As a
 * Parcelable it moves these between Android components. writeToParcel writes the seventeen fields
 * in one fixed order, and both the Parcel constructor and readFromParcel read them back in that
 * same order. All three lists must change together, or every later field is read into the wrong
 * slot. The three amount getters turn null into 0.0, while the parcel keeps the stored null.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class Approval implements Parcelable {
    public Long approverId;
    public Long accountId;
    public Long goodsId;
    public Long memberId;
    public String memberName;
    public String goodsName;
    public Integer type; //0:购买多少送多少；1:直接打折，2:直接减免
    /**
     * total and give are strings, not numbers, so counts, days and amounts are held as text and
     * are not parsed anywhere here.
     */
    public String total;//共购买次数，天数，或自定义
    public String give;//金额、次数、天数
    public Integer giveType;//给予类型：0、固定次数；1、无限制；2、课程有效期；天数 ； 订阅数（周）订阅数（月），当type=4，可用giveType=2的时候给天数
    public String content; //type=3的时候传值，其他时候填"-"
    //优惠券
    public Long couponInstanceId; //优惠券实体ID
    public Double couponDeductionAmount; //优惠券抵扣金额
    //主权益卡
    public Long rightsOrderInstanceId;
    public Double rightsAmount;
    //沉默住户激活权益
    public Long levelBenefitId;
    public Double levelBenefitAmount;

    /**
     * Rebuilds an instance for CREATOR, with reads that mirror writeToParcel one for one. Boxed
     * numbers go through readValue, which gives back null when null was written, so no field gains
     * a default here.
     */
    public Approval(Parcel in) {
        approverId = (Long) in.readValue(Long.class.getClassLoader());
        accountId = (Long) in.readValue(Long.class.getClassLoader());
        goodsId = (Long) in.readValue(Long.class.getClassLoader());
        memberId = (Long) in.readValue(Long.class.getClassLoader());
        memberName = in.readString();
        goodsName = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        total = in.readString();
        give = in.readString();
        giveType = (Integer) in.readValue(Integer.class.getClassLoader());
        content = in.readString();
        couponInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        couponDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        rightsOrderInstanceId = (Long) in.readValue(Long.class.getClassLoader());
        rightsAmount = (Double) in.readValue(Double.class.getClassLoader());
        levelBenefitId = (Long) in.readValue(Long.class.getClassLoader());
        levelBenefitAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an Approval from a parcel
     * and newArray to size typed arrays; newArray leaves every slot null.
     */
    public static final Creator<Approval> CREATOR = new Creator<Approval>() {
        @Override
        public Approval createFromParcel(Parcel in) {
            return new Approval(in);
        }

        @Override
        public Approval[] newArray(int size) {
            return new Approval[size];
        }
    };

    /**
     * Empty constructor for building an Approval field by field; all fields start null.
     */
    public Approval(){

    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getApproverId() {
        return approverId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Null reads as 0.0 so callers can do arithmetic without a null check. For example, an
     * approval with no coupon gives 0.0 here while couponDeductionAmount itself stays null.
     */
    public Double getCouponDeductionAmount() {
        if (couponDeductionAmount==null)
            return 0.0;
        else
            return couponDeductionAmount;
    }

    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public String getGive() {
        return give;
    }

    public Integer getGiveType() {
        return giveType;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Same null-to-0.0 rule as getCouponDeductionAmount; the stored field is left null.
     */
    public Double getLevelBenefitAmount() {
        if (levelBenefitAmount==null)
            return 0.0;
        else
            return levelBenefitAmount;
    }

    public Long getLevelBenefitId() {
        return levelBenefitId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * Same null-to-0.0 rule as getCouponDeductionAmount; a null rightsAmount is still written to
     * the parcel as null.
     */
    public Double getRightsAmount() {
        if (rightsAmount==null)
            return 0.0;
        else
            return rightsAmount;
    }

    public Long getRightsOrderInstanceId() {
        return rightsOrderInstanceId;
    }

    public String getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setApproverId(Long approverId) {
        this.approverId = approverId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponDeductionAmount(Double couponDeductionAmount) {
        this.couponDeductionAmount = couponDeductionAmount;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLevelBenefitAmount(Double levelBenefitAmount) {
        this.levelBenefitAmount = levelBenefitAmount;
    }

    public void setLevelBenefitId(Long levelBenefitId) {
        this.levelBenefitId = levelBenefitId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setRightsAmount(Double rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
        this.rightsOrderInstanceId = rightsOrderInstanceId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each boxed value with a type tag, so null Long, Integer and Double
        // fields survive the trip. The strings go through writeString, which also carries null.
        // The order here is the contract read back by the constructor and by readFromParcel.
        dest.writeValue(approverId);
        dest.writeValue(accountId);
        dest.writeValue(goodsId);
        dest.writeValue(memberId);
        dest.writeString(memberName);
        dest.writeString(goodsName);
        dest.writeValue(type);
        dest.writeString(total);
        dest.writeString(give);
        dest.writeValue(giveType);
        dest.writeString(content);
        dest.writeValue(couponInstanceId);
        dest.writeValue(couponDeductionAmount);
        dest.writeValue(rightsOrderInstanceId);
        dest.writeValue(rightsAmount);
        dest.writeValue(levelBenefitId);
        dest.writeValue(levelBenefitAmount);
    }

    /**
     * Refills this existing instance from a parcel in the same order as writeToParcel, duplicating
     * the constructor's reads. It overwrites every field, including with null.
     */
    public void readFromParcel(Parcel _reply) {
        approverId = (Long) _reply.readValue(Long.class.getClassLoader());
        accountId = (Long) _reply.readValue(Long.class.getClassLoader());
        goodsId = (Long) _reply.readValue(Long.class.getClassLoader());
        memberId = (Long) _reply.readValue(Long.class.getClassLoader());
        memberName = _reply.readString();
        goodsName = _reply.readString();
        type = (Integer) _reply.readValue(Integer.class.getClassLoader());
        total = _reply.readString();
        give = _reply.readString();
        giveType = (Integer) _reply.readValue(Integer.class.getClassLoader());
        content = _reply.readString();
        couponInstanceId = (Long) _reply.readValue(Long.class.getClassLoader());
        couponDeductionAmount = (Double) _reply.readValue(Double.class.getClassLoader());
        rightsOrderInstanceId = (Long) _reply.readValue(Long.class.getClassLoader());
        rightsAmount = (Double) _reply.readValue(Double.class.getClassLoader());
        levelBenefitId = (Long) _reply.readValue(Long.class.getClassLoader());
        levelBenefitAmount = (Double) _reply.readValue(Double.class.getClassLoader());
    }
}
