/*
 * Holds one star-level bucket: how many ratings it has, their summed score, and the overall,
 * attitude and professional star levels. getCount and getSum turn null into 0, so callers can
 * total buckets without null checks. The star-level getters return their fields unchanged.
 */
package com.tortelin.consultant.domain.admin.courseRating;

/**
 * 星级统计
 */
public class CourseRateStatistical {
    public Integer count;// 当前星级评价的个数
    public Integer rateLevel;// 星级
    public Integer rateLevelForAttitude;// 态度星级
    public Integer rateLevelForProfessional;// 专业星级
    public Double sum;// 总分

    public Integer getCount() {
        return count == null ? 0 : count;
    }

    public Integer getRateLevel() {
        // Unlike count and sum, this has no default and may be null.
        return rateLevel;
    }

    public Integer getRateLevelForAttitude() {
        return rateLevelForAttitude;
    }

    public Integer getRateLevelForProfessional() {
        return rateLevelForProfessional;
    }

    public Double getSum() {
        return sum == null ? 0d : sum;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setRateLevel(Integer rateLevel) {
        this.rateLevel = rateLevel;
    }

    public void setRateLevelForAttitude(Integer rateLevelForAttitude) {
        this.rateLevelForAttitude = rateLevelForAttitude;
    }

    public void setRateLevelForProfessional(Integer rateLevelForProfessional) {
        this.rateLevelForProfessional = rateLevelForProfessional;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }
}
