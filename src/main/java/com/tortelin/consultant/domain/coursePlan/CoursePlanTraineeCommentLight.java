/*
 * Per-trainee comment summary for a course instance: trainee id, name and photo, reservation
 * status, comment text, attached CourseImgAdd photos and a comment status. Two getters fill in
 * missing data: getCommentPhotos and getCommentStatus never return null. The other getters return
 * the fields as stored.
 */
package com.tortelin.consultant.domain.coursePlan;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.ArrayList;
import java.util.List;

public class CoursePlanTraineeCommentLight {
    public String comment;
    public List<CourseImgAdd> commentPhotos;
    public Integer commentStatus = 0;
    public Long courseInstanceId;
    public Integer reservationStatus;
    public Long traineeId;
    public String traineeName;
    public String traineePhoto;

    public String getComment() { return this.comment; }

    public List<CourseImgAdd> getCommentPhotos() {
        // A null list is replaced by an empty ArrayList stored in the field, so items added to the
        // returned list stay with this object.
        if (this.commentPhotos == null) {
            this.commentPhotos = new ArrayList<>();
        }

        return this.commentPhotos;
    }

    public Integer getCommentStatus() {
        // The field starts at 0, but setCommentStatus can store null, so null is mapped back to 0
        // here.
        return this.commentStatus == null ? 0 : this.commentStatus;
    }

    public Long getCourseInstanceId() { return this.courseInstanceId; }

    public Integer getReservationStatus() { return this.reservationStatus; }

    public Long getTraineeId() { return this.traineeId; }

    public String getTraineeName() { return this.traineeName; }

    public String getTraineePhoto() { return this.traineePhoto; }

    public void setComment(String comment) { this.comment = comment; }

    public void setCommentPhotos(List<CourseImgAdd> commentPhotos) {
        this.commentPhotos = commentPhotos;
    }

    public void setCommentStatus(Integer commentStatus) { this.commentStatus = commentStatus; }

    public void setCourseInstanceId(Long courseInstanceId) { this.courseInstanceId = courseInstanceId; }

    public void setReservationStatus(Integer reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public void setTraineeId(Long traineeId) { this.traineeId = traineeId; }

    public void setTraineeName(String traineeName) { this.traineeName = traineeName; }

    public void setTraineePhoto(String traineePhoto) { this.traineePhoto = traineePhoto; }
}
