/*
 * Holds one row of course-consumption data for a trainer and a trainee as public fields with
 * matching accessors. Every getter returns its field unchanged except getEarnPrice, which turns a
 * missing amount into 0. Code that reads the public field directly can still see null where the
 * getter would give 0.
 */
package com.tortelin.consultant.domain.chart;

public class TrainerCourseDepositSummary {

    /**
     * 上课类型
     */
    public Integer cardType;

    /**
     * 课时价
     */
    public Double price;

    /**
     * 课程名称
     */
    public String courseName;

    /**
     * 开课月份
     */
    public Integer month;

    /**
     * 开课日期
     */
    public String date;

    /**
     * 购课数量
     */
    public Integer buyCount;

    /**
     * 实收金额
     */
    public Double earnPrice;

    /**
     * 教练员 id
     */
    public Long trainerId;

    /**
     * 教练员
     */
    public String trainerName;

    /**
     * 学员
     */
    public String traineeName;

    public Integer getBuyCount() {
        return buyCount;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * The date is kept as a String, so no format is checked here and nothing ties it to month.
     */
    public String getDate() {
        return date;
    }

    /**
     * Returning 0 for null lets callers add or format the amount without a null check; through
     * this getter a stored 0 and a missing value look the same.
     */
    public Double getEarnPrice() {
        if (earnPrice == null) {
            return 0d;
        }
        return earnPrice;
    }

    public Integer getMonth() {
        return month;
    }

    public Double getPrice() {
        return price;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEarnPrice(Double earnPrice) {
        this.earnPrice = earnPrice;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

}
