package com.tortelin.consultant.domain.admin.revenueChart.v2;

/**
 * Holds one trainee's record within a course consumption row: timing values, duration, price and
 * two display strings. Every field is boxed or a String, and every getter returns the stored value
 * unchanged, so any of them may be null when the source left it out.
 */
public class CourseConsumeTrainee {
    /**
     * Timestamps are kept as Long, unlike startTime, which is stored as text and never converted
     * here.
     */
    public Long completedTime;

    public Long courseStartTs;

    public Integer duration;

    public Long instanceId;

    public Integer plannedDate;

    public Double price;

    public String remains;

    public String startTime;
    public String traineeName;

    public Long getCompletedTime() {
        return completedTime;
    }

    public Long getCourseStartTs() {
        return courseStartTs;
    }

    public Integer getDuration() {
        return duration;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Integer getPlannedDate() {
        return plannedDate;
    }

    /**
     * Returns null rather than 0 when no price was set, so sums over trainees need a null check.
     */
    public Double getPrice() {
        return price;
    }

    public String getRemains() {
        return remains;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setCompletedTime(Long completedTime) {
        this.completedTime = completedTime;
    }

    public void setCourseStartTs(Long courseStartTs) {
        this.courseStartTs = courseStartTs;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setPlannedDate(Integer plannedDate) {
        this.plannedDate = plannedDate;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRemains(String remains) {
        this.remains = remains;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

}
