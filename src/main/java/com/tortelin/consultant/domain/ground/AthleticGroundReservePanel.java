/*
 * Groups what is shown for one plan date: immediate reservation entries, rent info, reserve sites,
 * time labels and three Boolean flags. The accessors store and return the given references without
 * copying lists, so any field may be null until it is set.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

public class AthleticGroundReservePanel {

    /**
     * immediatelyReserveIns, reserve and times are separate lists, and nothing here keeps their
     * lengths or order in step.
     */
    public List<AthleticGroundReserveIns> immediatelyReserveIns;
    //日期
    public Integer planDate;
    public AthleticGroundRentInfo rentInfo;
    public List<AthleticGroundAppSite> reserve;
    /**
     * reserved, reservedInAdvance and stopReservation are independent flags. Their getters return
     * null when unset, unlike AthleticGroundTimeSlot.getOccupied, which maps null to false.
     */
    public Boolean reserved;
    public Boolean reservedInAdvance;
    public Boolean stopReservation;
    public List<String> times;

    public List<AthleticGroundReserveIns> getImmediatelyReserveIns() {
        return immediatelyReserveIns;
    }

    /**
     * planDate is an Integer, not a date type, so its encoding is set by whoever fills it.
     */
    public Integer getPlanDate() {
        return planDate;
    }

    public AthleticGroundRentInfo getRentInfo() {
        return rentInfo;
    }

    public List<AthleticGroundAppSite> getReserve() {
        return reserve;
    }

    public Boolean getReserved() {
        return reserved;
    }

    public Boolean getReservedInAdvance() {
        return reservedInAdvance;
    }

    public Boolean getStopReservation() {
        return stopReservation;
    }

    public List<String> getTimes() {
        return times;
    }

    public void setImmediatelyReserveIns(List<AthleticGroundReserveIns> immediatelyReserveIns) {
        this.immediatelyReserveIns = immediatelyReserveIns;
    }

    public void setPlanDate(Integer planDate) {
        this.planDate = planDate;
    }

    public void setRentInfo(AthleticGroundRentInfo rentInfo) {
        this.rentInfo = rentInfo;
    }

    public void setReserve(List<AthleticGroundAppSite> reserve) {
        this.reserve = reserve;
    }

    public void setReserved(Boolean reserved) {
        this.reserved = reserved;
    }

    public void setReservedInAdvance(Boolean reservedInAdvance) {
        this.reservedInAdvance = reservedInAdvance;
    }

    public void setStopReservation(Boolean stopReservation) {
        this.stopReservation = stopReservation;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

}
