/*
 * Describes one teaching material in a list where items can be picked. It holds an id, name, file
 * name, file address, an optional video address, a numeric file type, tag names and a selection
 * flag. Only isSelected is a primitive, so it starts false, while every other field starts null.
 */
package com.tortelin.consultant.domain.homework;

public class CoursePlanMaterialLight {
    public String fileName;
    /**
     * 1：ppt、2：普通图片、3：视频、4：pdf、5：音频
     */
    public Integer fileType;
    public String  fileUrl;
    public Long    materialId;
    public String  materialName;
    public boolean isSelected;
    /**
     * 标签列表
     */
    public String[] tagNames;
    public String   videoUrl;

    public String getFileName() {
        return fileName;
    }

    public Integer getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    /**
     * Returns the array itself rather than a copy, so changes a caller makes to it show up in this
     * object.
     */
    public String[] getTagNames() {
        return tagNames;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * The setter is named setSelected while the field and getter use isSelected, which follows the
     * usual bean naming for boolean properties.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTagNames(String[] tagNames) {
        this.tagNames = tagNames;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
