/*
 * Holds one rating left on a course reservation. It carries the comment, star levels, member
 * details, current card, course, trainer, pictures and paid and system-completed flags. The
 * attitude and professional levels fall back to the overall level when they are missing.
 * getPictures creates and stores an empty list on first use. The other getters return their fields
 * unchanged.
 */
package com.tortelin.consultant.domain.admin.courseRating;

import java.util.ArrayList;
import java.util.List;

public class CourseReservationRateInfo {
    public String comments;
    public Long rateTime;
    public Integer level;// 星级

    /**
     * Kept apart from traineeName further down. Nothing here copies one into the other, so each is
     * only as filled as the data that set it.
     */
    public String name;
    public Long traineeId;
    public String photo;// 会员头像
    public String wechatName;

    public String cardName;// 当前购卡
    public String opDetail;
    /**
     * A string, not a timestamp like rateTime, so it cannot be compared as a number.
     */
    public String courseDate;//上课时间
    public String courseName;//课程
    public String trainerName;// 教练名称
    public Long reversationId;// 预约id
    /**
     * Starts as false, but setCompletedBySystem accepts null. After setCompletedBySystem(null),
     * unboxing the getter's result into a boolean would throw NullPointerException.
     */
    public Boolean isCompletedBySystem = false;


    /**
     * No starting value, so getPaid returns null until set.
     */
    public Boolean isPaid;
    public String traineeName;
    public String traineePhone;
    public List<String> pictures;
    public Integer rateLevelForAttitude;// 态度评分
    public Integer rateLevelForProfessional;// 专业评分

    public String getCardName() {
        return cardName;
    }

    public String getComments() {
        return comments;
    }

    /**
     * The getter and setter names drop the "is" prefix of their field. getPaid and setPaid follow
     * the same pattern.
     */
    public Boolean getCompletedBySystem() {
        return isCompletedBySystem;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getOpDetail() {
        return opDetail;
    }

    public Boolean getPaid() {
        return isPaid;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * The new list is stored in the field, so later calls return the same instance and items a
     * caller adds to it are kept. Calling setPictures(null) resets it, and the next call creates a
     * fresh empty list.
     */
    public List<String> getPictures() {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        return pictures;
    }

    /**
     * Falls back to the overall level. For example, rateLevelForAttitude = null and level = 4
     * gives 4. If both are null, the result is still null.
     */
    public Integer getRateLevelForAttitude() {
        return rateLevelForAttitude == null ? level : rateLevelForAttitude;
    }

    /**
     * Uses the same fallback as the attitude level. An old record with only level set shows that
     * value for both sub-levels.
     */
    public Integer getRateLevelForProfessional() {
        return rateLevelForProfessional == null ? level : rateLevelForProfessional;
    }

    public Long getRateTime() {
        return rateTime;
    }

    /**
     * The name is kept as spelled so it matches the field and setter.
     */
    public Long getReversationId() {
        return reversationId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCompletedBySystem(Boolean completedBySystem) {
        isCompletedBySystem = completedBySystem;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpDetail(String opDetail) {
        this.opDetail = opDetail;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setRateLevelForAttitude(Integer rateLevelForAttitude) {
        this.rateLevelForAttitude = rateLevelForAttitude;
    }

    public void setRateLevelForProfessional(Integer rateLevelForProfessional) {
        this.rateLevelForProfessional = rateLevelForProfessional;
    }

    public void setRateTime(Long rateTime) {
        this.rateTime = rateTime;
    }

    public void setReversationId(Long reversationId) {
        this.reversationId = reversationId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
