/*
 * Holds one after-class comment from a coach to a trainee: the text, the creation time as text, a
 * reaction flag, attached photos, and the ids and names of both people. getPhotos is the only
 * accessor that changes state, because it creates and stores an empty list the first time it finds
 * none.
 */
package com.tortelin.consultant.domain.homework;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.ArrayList;
import java.util.List;

/**
 * 课后点评
 */
public class CoursePlanComment {
    public String comment;
    public String createTimeStr;
    /**
     * 1：点赞、2：送花、3：鼓励，null:取消状态
     */
    public Integer flagType;

    public Long id;
    /**
     * 图片列表
     */
    public List<CourseImgAdd> photos;
    public Long traineeId;

    public String traineeName;
    public Long   trainerId;
    /**
     * 点评人
     */
    public String trainerName;

    public String getComment() {
        return comment;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public Integer getFlagType() {
        return flagType;
    }

    public Long getId() {
        return id;
    }

    public List<CourseImgAdd> getPhotos() {
        // Replacing a null list with a new ArrayList lets callers add to or loop over the result
        // without a null check. The new list is stored, so later calls return the same instance
        // until setPhotos replaces it.
        if (null == photos) {
            photos = new ArrayList<>();
        }
        return photos;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setFlagType(Integer flagType) {
        this.flagType = flagType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhotos(List<CourseImgAdd> photos) {
        this.photos = photos;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
