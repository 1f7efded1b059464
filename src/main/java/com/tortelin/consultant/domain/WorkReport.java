/*
 * Holds work-report statistics: client calls and appointments, arrivals, sign-ups, and
 * extended-member follow-up counts, with rates stored as Doubles. Getters turn any null field into
 * 0 or 0.0, while setters store whatever they receive, including null. The class implements
 * Android's Parcelable so a report can travel between components. writeToParcel writes all 21
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The three rate fields (reserveSuccessRate, arriveRate, signRate) are stored next to the counts
 * they relate to but are never recomputed here. For example, signRate need not equal signCount
 * divided by arriveTotalCount.
 */
public class WorkReport implements Parcelable{
    /**
     * 扩充会员 extendedMember
     */
    public Integer clientIncreasedCount;
    /**
     * 拨打次数 clientCallCount
     */
    public Integer dialCount;
    /**
     * 接通次数 clientConnectedCount
     */
    public Integer dialConnectedCount;
    /**
     * 约见量 clientAppointCount
     */
    public Integer dialReserveCount;
    /**
     * 约见率 clientAppointRate
     */
    public Double reserveSuccessRate;

    /**
     * 应到总数 scheduledArriveCount
     */
    public Integer planArriveCount;
    /**
     * 实到总数 actualArriveCount
     */
    public Integer actualArriveCount;
    /**
     * 到店率 arriveRate
     */
    public Double arriveRate;
    /**
     * 约到 intentionReserveCount
     */
    public Integer wiCount;
    /**
     * 意向 intentionConsultCount
     */
    public Integer diCount;
    /**
     * 爆单 signNowCount
     */
    public Integer brCount;
    /**
     * 邀约到店总数 reserveArriveCount
     */
    public Integer arriveTotalCount;
    /**
     * 签约量 reserveArriveSignCount
     */
    public Integer signCount;
    /**
     * 签约率 reserveArriveSignRate
     */
    public Double signRate;
    /**
     * 静默拦截 silentInterceptCount
     */
    public Integer signWithoutReserveCount;

    /**
     * 扩充总数 totalExtendedMember
     */
    public Integer memberTotalCount;
    /**
     * 新增量 increasedExtendedMember
     */
    public Integer memberIncreaseCount;
    /**
     * 拨打次数 extendedMemberCallCount
     */
    public Integer memberDialCount;
    /**
     * 接通次数 extendedMemberConnectedCount
     */
    public Integer memberDialConnectedCount;
    /**
     * 已跟进量 extendedMemberArriveCount
     */
    public Integer followCount;
    /**
     * 详见跟进统计 extendedMemberOfMemberCount
     */
    public Integer memberFollowCount;

    /**
     * A null count reads as 0, so a report whose data omitted this field shows 0 instead of
     * failing on unboxing. A real 0 and a missing value look the same to callers; only the public
     * field tells them apart.
     */
    public Integer getActualArriveCount() {
        return actualArriveCount == null ? 0 : actualArriveCount;
    }

    /**
     * Returns 0.0 for null. Otherwise the value comes back exactly as stored, with no rounding or
     * scaling into a percentage.
     */
    public Double getArriveRate() {
        return arriveRate == null ? 0.0 : arriveRate;
    }

    public Integer getArriveTotalCount() {
        return arriveTotalCount == null ? 0 : arriveTotalCount;
    }

    public Integer getBrCount() {
        return brCount == null ? 0 : brCount;
    }

    public Integer getClientIncreasedCount() {
        return clientIncreasedCount == null ? 0 : clientIncreasedCount;
    }

    public Integer getDiCount() {
        return diCount == null ? 0 : diCount;
    }

    public Integer getDialConnectedCount() {
        return dialConnectedCount == null ? 0 : dialConnectedCount;
    }

    public Integer getDialCount() {
        return dialCount == null ? 0 : dialCount;
    }

    public Integer getDialReserveCount() {
        return dialReserveCount == null ? 0 : dialReserveCount;
    }

    public Integer getFollowCount() {
        return followCount == null ? 0 : followCount;
    }

    public Integer getMemberDialConnectedCount() {
        return memberDialConnectedCount == null ? 0 : memberDialConnectedCount;
    }

    public Integer getMemberDialCount() {
        return memberDialCount == null ? 0 : memberDialCount;
    }

    public Integer getMemberFollowCount() {
        return memberFollowCount == null ? 0 : memberFollowCount;
    }

    public Integer getMemberIncreaseCount() {
        return memberIncreaseCount == null ? 0 : memberIncreaseCount;
    }

    public Integer getMemberTotalCount() {
        return memberTotalCount == null ? 0 : memberTotalCount;
    }

    public Integer getPlanArriveCount() {
        return planArriveCount == null ? 0 : planArriveCount;
    }

    public Double getReserveSuccessRate() {
        return reserveSuccessRate == null ? 0.0 : reserveSuccessRate;
    }

    public Integer getSignCount() {
        return signCount == null ? 0 : signCount;
    }

    public Double getSignRate() {
        return signRate == null ? 0.0 : signRate;
    }

    public Integer getSignWithoutReserveCount() {
        return signWithoutReserveCount == null ? 0 : signWithoutReserveCount;
    }

    public Integer getWiCount() {
        return wiCount == null ? 0 : wiCount;
    }

    /**
     * Accepts null, which the matching getter then reports as 0.
     */
    public void setActualArriveCount(Integer actualArriveCount) {
        this.actualArriveCount = actualArriveCount;
    }

    public void setArriveRate(Double arriveRate) {
        this.arriveRate = arriveRate;
    }

    public void setArriveTotalCount(Integer arriveTotalCount) {
        this.arriveTotalCount = arriveTotalCount;
    }

    public void setBrCount(Integer brCount) {
        this.brCount = brCount;
    }

    public void setClientIncreasedCount(Integer clientIncreasedCount) {
        this.clientIncreasedCount = clientIncreasedCount;
    }

    public void setDiCount(Integer diCount) {
        this.diCount = diCount;
    }

    public void setDialConnectedCount(Integer dialConnectedCount) {
        this.dialConnectedCount = dialConnectedCount;
    }

    public void setDialCount(Integer dialCount) {
        this.dialCount = dialCount;
    }

    public void setDialReserveCount(Integer dialReserveCount) {
        this.dialReserveCount = dialReserveCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public void setMemberDialConnectedCount(Integer memberDialConnectedCount) {
        this.memberDialConnectedCount = memberDialConnectedCount;
    }

    public void setMemberDialCount(Integer memberDialCount) {
        this.memberDialCount = memberDialCount;
    }

    public void setMemberFollowCount(Integer memberFollowCount) {
        this.memberFollowCount = memberFollowCount;
    }

    public void setMemberIncreaseCount(Integer memberIncreaseCount) {
        this.memberIncreaseCount = memberIncreaseCount;
    }

    public void setMemberTotalCount(Integer memberTotalCount) {
        this.memberTotalCount = memberTotalCount;
    }

    public void setPlanArriveCount(Integer planArriveCount) {
        this.planArriveCount = planArriveCount;
    }

    public void setReserveSuccessRate(Double reserveSuccessRate) {
        this.reserveSuccessRate = reserveSuccessRate;
    }

    public void setSignCount(Integer signCount) {
        this.signCount = signCount;
    }

    public void setSignRate(Double signRate) {
        this.signRate = signRate;
    }

    public void setSignWithoutReserveCount(Integer signWithoutReserveCount) {
        this.signWithoutReserveCount = signWithoutReserveCount;
    }

    public void setWiCount(Integer wiCount) {
        this.wiCount = wiCount;
    }

    /**
     * Returns 0 because the parcel holds only boxed numbers and no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so null fields survive the round trip as
        // null rather than turning into 0. This order must match the constructor's reads field for
        // field. Adding a field after dialCount here but not there would make the constructor read
        // it into dialConnectedCount and shift every later value.
        dest.writeValue(this.clientIncreasedCount);
        dest.writeValue(this.dialCount);
        dest.writeValue(this.dialConnectedCount);
        dest.writeValue(this.dialReserveCount);
        dest.writeValue(this.reserveSuccessRate);
        dest.writeValue(this.planArriveCount);
        dest.writeValue(this.actualArriveCount);
        dest.writeValue(this.arriveRate);
        dest.writeValue(this.wiCount);
        dest.writeValue(this.diCount);
        dest.writeValue(this.brCount);
        dest.writeValue(this.arriveTotalCount);
        dest.writeValue(this.signCount);
        dest.writeValue(this.signRate);
        dest.writeValue(this.signWithoutReserveCount);
        dest.writeValue(this.memberTotalCount);
        dest.writeValue(this.memberIncreaseCount);
        dest.writeValue(this.memberDialCount);
        dest.writeValue(this.memberDialConnectedCount);
        dest.writeValue(this.followCount);
        dest.writeValue(this.memberFollowCount);
    }

    /**
     * Leaves every field null, which the getters report as 0 until the setters or public fields
     * are filled in.
     */
    public WorkReport() {
    }

    /**
     * Each readValue returns the boxed value, or null, according to the tag written by
     * writeToParcel, and the cast matches the field's type. If the order here drifts so that a
     * Double lands in an Integer field, the cast throws ClassCastException.
     */
    public WorkReport(Parcel in) {
        this.clientIncreasedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dialCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dialConnectedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dialReserveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reserveSuccessRate = (Double) in.readValue(Double.class.getClassLoader());
        this.planArriveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualArriveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.arriveRate = (Double) in.readValue(Double.class.getClassLoader());
        this.wiCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.diCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.brCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.arriveTotalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signRate = (Double) in.readValue(Double.class.getClassLoader());
        this.signWithoutReserveCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberTotalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberIncreaseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberDialCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberDialConnectedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberFollowCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding a WorkReport from
     * a Parcel. Renaming it or making it non-static breaks unparceling at runtime.
     */
    public static final Parcelable.Creator<WorkReport> CREATOR = new Parcelable.Creator<WorkReport>() {
        @Override
        public WorkReport createFromParcel(Parcel source) {
            return new WorkReport(source);
        }

        @Override
        public WorkReport[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the Parcel
            // machinery fills them when it reads arrays of reports.
            return new WorkReport[size];
        }
    };
}
