/*
 * Describes one rights entry tied to a center id. It holds a name, type codes, discount figures, a
 * coupon id, counts, several scope and range codes, an introduction text, a list of
 * MemberCardCourse links and an expand flag. Apart from getters and setters, the only logic is
 * getType, which falls back to 1 when type is null. The object is Parcelable: writeToParcel writes
 * twenty-two values in a fixed order that differs from declaration order. The Parcel constructor
 * and readFromParcel must read them back identically, ending with the nested course list and then
 * expand.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RelevanceRights  implements Parcelable {
    /**
     * Android finds this under the name CREATOR; createFromParcel passes the Parcel to the Parcel
     * constructor, which expects the layout writeToParcel produces.
     */
    public static final Creator<RelevanceRights> CREATOR = new Creator<RelevanceRights>() {
        @Override
        public RelevanceRights createFromParcel(Parcel in) {
            return new RelevanceRights(in);
        }

        @Override
        public RelevanceRights[] newArray(int size) {
            return new RelevanceRights[size];
        }
    };
    public Long id;
    public String rightsName;
    public Long centerId;
    public Long rightsCardId;
    public Integer rightsType;
    public Double discount;
    public Double highestDiscountAmount;
    public Long couponId;
    public Integer rightsNum;
    //rightsRecived权益已领取数量，1为已领，2为未领,
    public Integer rightsRecived;
    /**
     * Parcelled and read raw, so a null stays null through a round trip; only getType substitutes
     * the default.
     */
    public Integer type;
    /**
     * After any Parcel read this is a fresh ArrayList, never null, even when the writer held null.
     * An object built with the no-arg constructor leaves it null until set.
     */
    public List<MemberCardCourse> memberCardCourses;
    public Double amountLimit;
    public Double maxDeductionAmount;
    /**
     * Starts false and is the last value in the parcel layout.
     */
    public boolean expand=false;
    public Integer useScope;
    /**
     * These five range codes and useScope travel as nullable Integers in one block, right after
     * rightsRecived in the parcel layout.
     */
    public Integer  membershipCardRange;
    public Integer  courseCardRange;
    public Integer  privateCourseRange;
    public Integer  trainningCardRange;
    public Integer  trainningCourseRange;
    public String rightsIntroduce;

    public Double getAmountLimit() {
        return amountLimit;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public Integer getCourseCardRange() {
        return courseCardRange;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getHighestDiscountAmount() {
        return highestDiscountAmount;
    }

    public Long getId() {
        return id;
    }

    public Double getMaxDeductionAmount() {
        return maxDeductionAmount;
    }

    public List<MemberCardCourse> getMemberCardCourses() {
        return memberCardCourses;
    }

    public Integer getMembershipCardRange() {
        return membershipCardRange;
    }

    public Integer getPrivateCourseRange() {
        return privateCourseRange;
    }

    public Long getRightsCardId() {
        return rightsCardId;
    }

    public String getRightsIntroduce() {
        return rightsIntroduce;
    }

    public String getRightsName() {
        return rightsName;
    }

    public Integer getRightsNum() {
        return rightsNum;
    }

    public Integer getRightsRecived() {
        return rightsRecived;
    }

    public Integer getRightsType() {
        return rightsType;
    }

    public Integer getTrainningCardRange() {
        return trainningCardRange;
    }

    public Integer getTrainningCourseRange() {
        return trainningCourseRange;
    }

    /**
     * Returns 1 in place of a missing type, so callers never get null here. For example, an entry
     * without type reports 1, while one with type 2 reports 2. The stored field itself is left
     * untouched.
     */
    public Integer getType() {
        return type==null?1:type;
    }

    public Integer getUseScope() {
        return useScope;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setAmountLimit(Double amountLimit) {
        this.amountLimit = amountLimit;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCourseCardRange(Integer courseCardRange) {
        this.courseCardRange = courseCardRange;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setHighestDiscountAmount(Double highestDiscountAmount) {
        this.highestDiscountAmount = highestDiscountAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxDeductionAmount(Double maxDeductionAmount) {
        this.maxDeductionAmount = maxDeductionAmount;
    }

    public void setMemberCardCourses(List<MemberCardCourse> memberCardCourses) {
        this.memberCardCourses = memberCardCourses;
    }

    public void setMembershipCardRange(Integer membershipCardRange) {
        this.membershipCardRange = membershipCardRange;
    }

    public void setPrivateCourseRange(Integer privateCourseRange) {
        this.privateCourseRange = privateCourseRange;
    }

    public void setRightsCardId(Long rightsCardId) {
        this.rightsCardId = rightsCardId;
    }

    public void setRightsIntroduce(String rightsIntroduce) {
        this.rightsIntroduce = rightsIntroduce;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public void setRightsNum(Integer rightsNum) {
        this.rightsNum = rightsNum;
    }

    public void setRightsRecived(Integer rightsRecived) {
        this.rightsRecived = rightsRecived;
    }

    public void setRightsType(Integer rightsType) {
        this.rightsType = rightsType;
    }

    public void setTrainningCardRange(Integer trainningCardRange) {
        this.trainningCardRange = trainningCardRange;
    }

    public void setTrainningCourseRange(Integer trainningCourseRange) {
        this.trainningCourseRange = trainningCourseRange;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }

    /**
     * Returns 0 because no field, the nested list included, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout, in order: id, rightsName, centerId, rightsCardId, rightsType, the two discount
     * Doubles, couponId, rightsNum, rightsRecived, useScope and the five ranges, rightsIntroduce,
     * type, amountLimit, maxDeductionAmount, the course list, then expand. Reordering any line
     * without matching both readers makes every later value land in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.rightsName);
        dest.writeValue(this.centerId);
        dest.writeValue(this.rightsCardId);
        dest.writeValue(this.rightsType);
        dest.writeValue(this.discount);
        dest.writeValue(this.highestDiscountAmount);
        dest.writeValue(this.couponId);
        dest.writeValue(this.rightsNum);
        dest.writeValue(this.rightsRecived);
        dest.writeValue(this.useScope);
        dest.writeValue(this.membershipCardRange);
        dest.writeValue(this.courseCardRange);
        dest.writeValue(this.privateCourseRange);
        dest.writeValue(this.trainningCardRange);
        dest.writeValue(this.trainningCourseRange);
        dest.writeString(this.rightsIntroduce);
        dest.writeValue(this.type);
        dest.writeValue(this.amountLimit);
        dest.writeValue(this.maxDeductionAmount);
        // writeList writes the size followed by each element through writeValue, which records the
        // element class and calls its writeToParcel. The readers therefore pass the
        // MemberCardCourse class loader so its CREATOR can be found.
        dest.writeList(this.memberCardCourses);
        // expand is stored as one byte, 1 for true and 0 for false; the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from the same layout as the Parcel constructor; the two bodies
     * must stay identical in order.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsName = source.readString();
        this.centerId = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsCardId = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.discount = (Double) source.readValue(Double.class.getClassLoader());
        this.highestDiscountAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.couponId = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rightsRecived = (Integer) source.readValue(Integer.class.getClassLoader());
        this.useScope = (Integer) source.readValue(Integer.class.getClassLoader());
        this.membershipCardRange = (Integer) source.readValue(Integer.class.getClassLoader());
        this.courseCardRange = (Integer) source.readValue(Integer.class.getClassLoader());
        this.privateCourseRange = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainningCardRange = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trainningCourseRange = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rightsIntroduce = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.amountLimit = (Double) source.readValue(Double.class.getClassLoader());
        this.maxDeductionAmount = (Double) source.readValue(Double.class.getClassLoader());

        // The list is replaced before readList fills it. readList adds elements to whatever list
        // it is given, so reusing the old list would keep its earlier courses alongside the new
        // ones.
        memberCardCourses = new ArrayList<MemberCardCourse>();
        source.readList(memberCardCourses, MemberCardCourse.class.getClassLoader());
        // Must come after the list because expand was written last; reading it earlier would take
        // the list's first bytes instead.
        this.expand = source.readByte() != 0;
    }

    public RelevanceRights() {
    }

    /**
     * Used by CREATOR. Fields are assigned in write order, not declaration order. For example,
     * type is read as the eighteenth value, after rightsIntroduce, although it is declared next to
     * rightsRecived.
     */
    public RelevanceRights(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsName = in.readString();
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discount = (Double) in.readValue(Double.class.getClassLoader());
        this.highestDiscountAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.couponId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightsRecived = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useScope = (Integer) in.readValue(Integer.class.getClassLoader());
        this.membershipCardRange = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseCardRange = (Integer) in.readValue(Integer.class.getClassLoader());
        this.privateCourseRange = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainningCardRange = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainningCourseRange = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightsIntroduce = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amountLimit = (Double) in.readValue(Double.class.getClassLoader());
        this.maxDeductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        // As in readFromParcel, the list is created before filling, so it is non-null after
        // construction from a Parcel.
        memberCardCourses = new ArrayList<MemberCardCourse>();
        in.readList(memberCardCourses, MemberCardCourse.class.getClassLoader());
        // Read last to match the final writeByte in writeToParcel.
        this.expand = in.readByte() != 0;
    }
}
