/*
 * Holds one page of LightTrainee entries in data along with three counts. Unlike
 * TraineeListSummary, these getters return null counts unchanged instead of defaulting them to 0.
 */
package com.tortelin.consultant.domain;

public class TraineeSummary {
    public DataInPageTwo<LightTrainee> data;
    public Integer noCheckInCount;   //无体测数量
    public Integer recentBuyCardCount;     //近期购卡数量
    public Integer willExpireCount;    //将会到期学员数

    public DataInPageTwo<LightTrainee> getData() {
        return data;
    }

    public Integer getNoCheckInCount() {
        // May return null, so callers must check before unboxing into an int.
        return noCheckInCount;
    }

    public Integer getRecentBuyCardCount() {
        return recentBuyCardCount;
    }

    public Integer getWillExpireCount() {
        return willExpireCount;
    }

    public void setData(DataInPageTwo<LightTrainee> data) {
        this.data = data;
    }

    public void setNoCheckInCount(Integer noCheckInCount) {
        this.noCheckInCount = noCheckInCount;
    }

    public void setRecentBuyCardCount(Integer recentBuyCardCount) {
        this.recentBuyCardCount = recentBuyCardCount;
    }

    public void setWillExpireCount(Integer willExpireCount) {
        this.willExpireCount = willExpireCount;
    }
}
