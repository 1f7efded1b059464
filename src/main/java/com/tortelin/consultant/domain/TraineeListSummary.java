/*
 * Holds six nullable Integer counters that summarise a trainee list. Each getter returns 0 when
 * its field is null, so display code can show or add the counts without null checks. The setters
 * store values exactly as given, including null, and that null again reads as 0 through the
 * getter.
 */
package com.tortelin.consultant.domain;

public class TraineeListSummary {

    /**
     * 没有跟进学员数
     */
    public Integer notFollowedCount;

    /**
     * 最近增加学员数
     */
    public Integer increaseCount;
    /**
     * 没有体测次数
     */
    public Integer noCheckInCount;
    /**
     * 没有上课次数
     */
    public Integer noCourseInCount;
    /**
     * 近期有购卡记录数
     */
    public Integer recentBuyCardCount;
    /**
     * 将到期学员数
     */
    public Integer willExpireCount;

    /**
     * The same null-to-0 pattern applies to each of the six getters. The public fields themselves
     * can still hold null when read directly.
     */
    public Integer getIncreaseCount() {
        return increaseCount == null ? 0 : increaseCount;
    }

    public Integer getNoCheckInCount() {
        return noCheckInCount == null ? 0 : noCheckInCount;
    }

    public Integer getNoCourseInCount() {
        return noCourseInCount == null ? 0 : noCourseInCount;
    }

    public Integer getNotFollowedCount() {
        return notFollowedCount == null ? 0 : notFollowedCount;
    }

    public Integer getRecentBuyCardCount() {
        return recentBuyCardCount == null ? 0 : recentBuyCardCount;
    }

    public Integer getWillExpireCount() {
        return willExpireCount == null ? 0 : willExpireCount;
    }

    public void setIncreaseCount(Integer increaseCount) {
        this.increaseCount = increaseCount;
    }

    public void setNoCheckInCount(Integer noCheckInCount) {
        this.noCheckInCount = noCheckInCount;
    }

    public void setNoCourseInCount(Integer noCourseInCount) {
        this.noCourseInCount = noCourseInCount;
    }

    public void setNotFollowedCount(Integer notFollowedCount) {
        this.notFollowedCount = notFollowedCount;
    }

    public void setRecentBuyCardCount(Integer recentBuyCardCount) {
        this.recentBuyCardCount = recentBuyCardCount;
    }

    public void setWillExpireCount(Integer willExpireCount) {
        this.willExpireCount = willExpireCount;
    }
}
