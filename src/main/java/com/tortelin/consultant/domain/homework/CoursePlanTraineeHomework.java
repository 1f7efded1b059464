/*
 * Holds one trainee's submission for a homework. It contains the record id, the submitted
 * materials, note text and time, approval time text, a status code, and the trainee's id, name,
 * photo and sex code. Unlike CoursePlanHomework, getMaterials here returns the field unchanged, so
 * it can be null and must be checked before looping over it.
 */
package com.tortelin.consultant.domain.homework;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.List;

public class CoursePlanTraineeHomework {
    /**
     * Times arrive as preformatted strings, so this class does no parsing or time-zone handling.
     */
    public String  approveTimeStr;
    public Long    id;
    /**
     * 多个文件列表
     */
    public List<CourseImgAdd> materials;
    public String notesContent;
    public String notesTimeStr;
    /**
     * 1：待审批、2：重新提交、3：已提交
     */
    public Integer status;

    public Long   traineeId;
    public String traineeName;
    public String traineePhoto;
    public Integer traineeSex;

    public String getApproveTimeStr() {
        return approveTimeStr;
    }

    public Long getId() {
        return id;
    }

    public List<CourseImgAdd> getMaterials() {
        return materials;
    }

    public String getNotesContent() {
        return notesContent;
    }

    public String getNotesTimeStr() {
        return notesTimeStr;
    }

    /**
     * Status is a boxed Integer. Comparing it with == against another Integer, or unboxing a null,
     * can give wrong results or throw, so compare with equals or check for null first.
     */
    public Integer getStatus() {
        return status;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public Integer getTraineeSex() {
        return traineeSex;
    }

    public void setApproveTimeStr(String approveTimeStr) {
        this.approveTimeStr = approveTimeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaterials(List<CourseImgAdd> materials) {
        this.materials = materials;
    }

    public void setNotesContent(String notesContent) {
        this.notesContent = notesContent;
    }

    public void setNotesTimeStr(String notesTimeStr) {
        this.notesTimeStr = notesTimeStr;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    public void setTraineeSex(Integer traineeSex) {
        this.traineeSex = traineeSex;
    }
}
