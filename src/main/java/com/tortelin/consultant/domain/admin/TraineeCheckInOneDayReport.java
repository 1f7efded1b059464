/*
 * Holds one day's trainee check-in figures: a details map, a distinct count, an hour-keyed map,
 * and daily and per-period increase counts. The day-increase getters call
 * PreferUtils.getCheckInType(AppContext.mCtx) on every call. When that returns 1, they hand back
 * distinctCount or the matching periodN real count instead of their own field. Setters always
 * write their own field, so under type 1 a value stored with setDayPeriod1IncreaseCount is kept
 * but is not returned by its getter.
 */
package com.tortelin.consultant.domain.admin;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.utils.PreferUtils;

import java.util.HashMap;

public class TraineeCheckInOneDayReport {
    public HashMap<String,Integer> details;
    public Integer distinctCount;
    public HashMap<String,Integer> hourDetails;

    /**
     * Returned by getDayIncreaseCount only when the check-in type is not 1; otherwise
     * distinctCount stands in for it.
     */
    public Integer dayIncreaseCount;
    public Integer dayPeriod1IncreaseCount;
    public Integer dayPeriod2IncreaseCount;
    public Integer dayPeriod3IncreaseCount;
    public Integer dayPeriod4IncreaseCount;

    /**
     * The four real counts are what the day-period getters return when the check-in type is 1; for
     * example, getDayPeriod3IncreaseCount then returns period3RealIncreasedCount.
     */
    public Integer period1RealIncreasedCount;
    public Integer period2RealIncreasedCount;
    public Integer period3RealIncreasedCount;
    public Integer period4RealIncreasedCount;

    public HashMap<String, Integer> getDetails() {
        return details;
    }

    public void setDetails(HashMap<String, Integer> details) {
        this.details = details;
    }

    public Integer getDistinctCount() {
        return distinctCount;
    }

    public void setDistinctCount(Integer distinctCount) {
        this.distinctCount = distinctCount;
    }

    public HashMap<String, Integer> getHourDetails() {
        return hourDetails;
    }

    public void setHourDetails(HashMap<String, Integer> hourDetails) {
        this.hourDetails = hourDetails;
    }

    /**
     * Reads the preference on each call, so one object can return different values if the check-in
     * type changes between calls; with type 1 and distinctCount 7, this returns 7 whatever
     * dayIncreaseCount holds.
     */
    public Integer getDayIncreaseCount() {
        if(PreferUtils.getCheckInType(AppContext.mCtx)==1){
            return getDistinctCount();
        }else{
            return dayIncreaseCount;
        }
    }

    /**
     * Only stores the value; under check-in type 1 the getter ignores this field.
     */
    public void setDayIncreaseCount(Integer dayIncreaseCount) {
        this.dayIncreaseCount = dayIncreaseCount;
    }

    /**
     * Uses the same switch as getDayIncreaseCount and picks period1RealIncreasedCount under type
     * 1; the getters for periods 2 to 4 follow the same pattern with their own numbers.
     */
    public Integer getDayPeriod1IncreaseCount() {
        if(PreferUtils.getCheckInType(AppContext.mCtx)==1){
            return getPeriod1RealIncreasedCount();
        }else{
            return dayPeriod1IncreaseCount;
        }
    }

    public void setDayPeriod1IncreaseCount(Integer dayPeriod1IncreaseCount) {
        this.dayPeriod1IncreaseCount = dayPeriod1IncreaseCount;
    }

    public Integer getDayPeriod2IncreaseCount() {
        if(PreferUtils.getCheckInType(AppContext.mCtx)==1){
            return getPeriod2RealIncreasedCount();
        }else{
            return dayPeriod2IncreaseCount;
        }
    }

    public void setDayPeriod2IncreaseCount(Integer dayPeriod2IncreaseCount) {
        this.dayPeriod2IncreaseCount = dayPeriod2IncreaseCount;
    }

    public Integer getDayPeriod3IncreaseCount() {
        if(PreferUtils.getCheckInType(AppContext.mCtx)==1){
            return getPeriod3RealIncreasedCount();
        }else{
            return dayPeriod3IncreaseCount;
        }
    }

    public void setDayPeriod3IncreaseCount(Integer dayPeriod3IncreaseCount) {
        this.dayPeriod3IncreaseCount = dayPeriod3IncreaseCount;
    }

    public Integer getDayPeriod4IncreaseCount() {
        if(PreferUtils.getCheckInType(AppContext.mCtx)==1){
            return getPeriod4RealIncreasedCount();
        }else{
            return dayPeriod4IncreaseCount;
        }
    }

    public void setDayPeriod4IncreaseCount(Integer dayPeriod4IncreaseCount) {
        this.dayPeriod4IncreaseCount = dayPeriod4IncreaseCount;
    }

    public Integer getPeriod1RealIncreasedCount() {
        return period1RealIncreasedCount;
    }

    public void setPeriod1RealIncreasedCount(Integer period1RealIncreasedCount) {
        this.period1RealIncreasedCount = period1RealIncreasedCount;
    }

    public Integer getPeriod2RealIncreasedCount() {
        return period2RealIncreasedCount;
    }

    public void setPeriod2RealIncreasedCount(Integer period2RealIncreasedCount) {
        this.period2RealIncreasedCount = period2RealIncreasedCount;
    }

    public Integer getPeriod3RealIncreasedCount() {
        return period3RealIncreasedCount;
    }

    public void setPeriod3RealIncreasedCount(Integer period3RealIncreasedCount) {
        this.period3RealIncreasedCount = period3RealIncreasedCount;
    }

    public Integer getPeriod4RealIncreasedCount() {
        return period4RealIncreasedCount;
    }

    public void setPeriod4RealIncreasedCount(Integer period4RealIncreasedCount) {
        this.period4RealIncreasedCount = period4RealIncreasedCount;
    }
}
