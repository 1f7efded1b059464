/*
 * Holds one ranking entry naming a course and a trainer, with an overall score and separate
 * attitude and professional scores. Each score getter passes its value through Utils.getDecimal
 * with 1 as the first argument. A null overall score gives 0.0. A null attitude or professional
 * score falls back to the overall score.
 */
package com.tortelin.consultant.domain.admin.courseRating;

import com.tortelin.consultant.utils.Utils;

public class CourseRateRank {
    public Long courseId;// 课程id
    public String courseName;// 课程名称
    /**
     * Returned unchanged, so it may be null, unlike the score getters.
     */
    public Integer rankLevel;// 星级
    public Double score;// 得分
    public Double scoreForAttitude;//态度分
    public Double scoreForProfessional;//专业分
    public Long trainerId;// 教练id
    public String trainerName;// 教练名称
    public String trainerPhoto;// 教练头像

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getRankLevel() {
        return rankLevel;
    }

    /**
     * The null check comes first, so Utils.getDecimal is never called with null and the result is
     * never null.
     */
    public Double getScore() {
        return score == null ? 0d : Utils.getDecimal(1, score);
    }

    /**
     * Falling back through getScore() keeps its zero default. For example, if scoreForAttitude and
     * score are both null, this returns 0.0.
     */
    public Double getScoreForAttitude() {
        if (scoreForAttitude == null) return getScore();
        return Utils.getDecimal(1, scoreForAttitude);
    }

    /**
     * Same fallback as the attitude score. A null professional score reuses getScore(), so a row
     * that only has an overall score shows that value here.
     */
    public Double getScoreForProfessional() {
        if (scoreForProfessional == null) return getScore();
        return Utils.getDecimal(1, scoreForProfessional);
    }


    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setRankLevel(Integer rankLevel) {
        this.rankLevel = rankLevel;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setScoreForAttitude(Double scoreForAttitude) {
        this.scoreForAttitude = scoreForAttitude;
    }

    public void setScoreForProfessional(Double scoreForProfessional) {
        this.scoreForProfessional = scoreForProfessional;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }


}
