/*
 * Holds one row of per-member class counts with the member's name and photo. All counts are boxed
 * and returned without defaults, so a missing value reads as null.
 */
package com.tortelin.consultant.domain.studio;

/**
 * 会员上课统计的一行：总节数与私教/固定课节数。
 */
public class TraineeCourseCount {

    /**
     * 会员ID
     */
    public Long traineeId;
    /**
     * 会员姓名
     */
    public String name;
    /**
     * 头像
     */
    public String photo;
    /**
     * 总节数
     */
    public Integer totalCount;
    /**
     * 私教节数
     */
    public Integer privateCourseCount;
    /**
     * 固定课节数
     */
    public Integer fixCourseCount;

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Nothing here keeps totalCount equal to the sum of the other two counts. Each count is stored
     * as set.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns null when unset, so callers doing arithmetic must check before unboxing.
     */
    public Integer getPrivateCourseCount() {
        return privateCourseCount;
    }

    public void setPrivateCourseCount(Integer privateCourseCount) {
        this.privateCourseCount = privateCourseCount;
    }

    public Integer getFixCourseCount() {
        return fixCourseCount;
    }

    public void setFixCourseCount(Integer fixCourseCount) {
        this.fixCourseCount = fixCourseCount;
    }
}
