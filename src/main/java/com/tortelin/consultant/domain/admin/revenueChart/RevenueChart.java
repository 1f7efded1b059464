/*
 * Aggregates the revenue sections of the report into one Parcelable object: membership card,
 * course card, training course card, locker fee, merchandise, a per-card-type amount map and other
 * income. writeToParcel and the Parcel constructor walk the sections in one fixed order, and each
 * section except the map delegates to its own Parcelable implementation. Two fields share
 * CourseCardRevenueRpt and two share MembershipCardRevenueRpt, so only their position in the
 * parcel tells them apart. Any reordering must be applied to both methods.
 */
package com.tortelin.consultant.domain.admin.revenueChart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 收入（收支，营收）报表
 * */
public class RevenueChart implements Parcelable {

    //会员卡销售收入（新充值，老用户补费），充值服务
    public MembershipCardRevenueRpt membershipCardRpt;
    //课程卡销售（新购买，老用户补费），充值服务
    public CourseCardRevenueRpt courseCardRpt;
    public CourseCardRevenueRpt trainingCourseCardRpt;//培训课程卡的收入
    public LockerRentFeeRevenueRpt lockerFeeRpt;//柜子租用费
    public MerchandiseSummaryRpt merchandiseRpt;//周边商品总收入
    public Map<String,Double> depositSummary;//年卡月卡日卡，团课服务 消费金额
    /**
     * Reuses the membership card report type, so it parcels with the same amount-and-deposit-types
     * layout.
     */
    public MembershipCardRevenueRpt  otherRpt; //其它收入

    public RevenueChart(){

    }

    public CourseCardRevenueRpt getCourseCardRpt() {
        return courseCardRpt;
    }

    public Map<String, Double> getDepositSummary() {
        return depositSummary;
    }

    public LockerRentFeeRevenueRpt getLockerFeeRpt() {
        return lockerFeeRpt;
    }

    public MembershipCardRevenueRpt getMembershipCardRpt() {
        return membershipCardRpt;
    }

    public MerchandiseSummaryRpt getMerchandiseRpt() {
        return merchandiseRpt;
    }

    public MembershipCardRevenueRpt getOtherRpt() {
        return otherRpt;
    }

    public CourseCardRevenueRpt getTrainingCourseCardRpt() {
        return trainingCourseCardRpt;
    }

    public void setCourseCardRpt(CourseCardRevenueRpt courseCardRpt) {
        this.courseCardRpt = courseCardRpt;
    }

    public void setDepositSummary(Map<String, Double> depositSummary) {
        this.depositSummary = depositSummary;
    }

    public void setLockerFeeRpt(LockerRentFeeRevenueRpt lockerFeeRpt) {
        this.lockerFeeRpt = lockerFeeRpt;
    }

    public void setMembershipCardRpt(MembershipCardRevenueRpt membershipCardRpt) {
        this.membershipCardRpt = membershipCardRpt;
    }

    public void setMerchandiseRpt(MerchandiseSummaryRpt merchandiseRpt) {
        this.merchandiseRpt = merchandiseRpt;
    }

    public void setOtherRpt(MembershipCardRevenueRpt otherRpt) {
        this.otherRpt = otherRpt;
    }

    public void setTrainingCourseCardRpt(CourseCardRevenueRpt trainingCourseCardRpt) {
        this.trainingCourseCardRpt = trainingCourseCardRpt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class alongside the data and accepts null sections, which
        // readParcelable returns as null.
        dest.writeParcelable(this.membershipCardRpt, flags);
        dest.writeParcelable(this.courseCardRpt, flags);
        dest.writeParcelable(this.trainingCourseCardRpt, flags);
        dest.writeParcelable(this.lockerFeeRpt, flags);
        dest.writeParcelable(this.merchandiseRpt, flags);
        // The map has no Parcelable form, so it is flattened to a count followed by key and value
        // pairs. For example, a map with one entry A to 120.0 writes 1, then A, then 120.0. A null
        // map writes a count of 0 and therefore comes back as an empty map, not null.
        if (this.depositSummary == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.depositSummary.size());
            for (Map.Entry<String, Double> entry : this.depositSummary.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeValue(entry.getValue());
            }
        }
        // This is written after the map, so the reader must consume exactly the counted pairs
        // before reaching this section.
        dest.writeParcelable(this.otherRpt, flags);
    }

    public RevenueChart(Parcel in) {
        this.membershipCardRpt = in.readParcelable(MembershipCardRevenueRpt.class.getClassLoader());
        this.courseCardRpt = in.readParcelable(CourseCardRevenueRpt.class.getClassLoader());
        this.trainingCourseCardRpt = in.readParcelable(CourseCardRevenueRpt.class.getClassLoader());
        this.lockerFeeRpt = in.readParcelable(LockerRentFeeRevenueRpt.class.getClassLoader());
        this.merchandiseRpt = in.readParcelable(MerchandiseSummaryRpt.class.getClassLoader());
        int depositSummarySize = in.readInt();
        // Sized from the count just read; the loop reads one key and one nullable value per entry.
        this.depositSummary = new HashMap<String, Double>(depositSummarySize);
        for (int i = 0; i < depositSummarySize; i++) {
            String key = in.readString();
            Double value = (Double) in.readValue(Double.class.getClassLoader());
            this.depositSummary.put(key, value);
        }
        this.otherRpt = in.readParcelable(MembershipCardRevenueRpt.class.getClassLoader());
    }

    public static final Parcelable.Creator<RevenueChart> CREATOR = new Parcelable.Creator<RevenueChart>() {
        @Override
        public RevenueChart createFromParcel(Parcel source) {
            return new RevenueChart(source);
        }

        @Override
        public RevenueChart[] newArray(int size) {
            return new RevenueChart[size];
        }
    };
}
