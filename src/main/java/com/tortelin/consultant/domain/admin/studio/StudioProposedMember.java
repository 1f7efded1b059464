/*
 * One row of a prospective member list: the listed fields plus a selected flag for multi-select.
 * getSource and getFollowupStatusStr replace missing values with display defaults, while every
 * other accessor passes its field through unchanged. Reading the public fields directly therefore
 * skips those defaults.
 */
package com.tortelin.consultant.domain.admin.studio;

import android.text.TextUtils;

/**
 * 工作室潜在会员列表的一行；selected 为本地多选状态。
 */
public class StudioProposedMember {

    public Long id;
    /**
     * 姓名
     */
    public String name;
    /**
     * 头像
     */
    public String photo;
    /**
     * 性别（0 男，1 女）
     */
    public int sex;
    /**
     * 来源，“--”表示无
     */
    public String source;
    /**
     * 标签ID
     */
    public Long tagId;
    /**
     * 标签名称
     */
    public String tagName;
    /**
     * 跟进状态文字
     */
    public String followupStatusStr;
    /**
     * 跟进人，多个以“;”分隔
     */
    public String trainersStr;
    /**
     * 最近跟进内容
     */
    public String notes;
    /**
     * 最后跟进时间
     */
    public Long assignTs;
    /**
     * 下次跟进（原样显示）
     */
    public String nextFollowTs;
    /**
     * Defaults to false on creation and is changed only through setSelected or direct field
     * writes.
     */
    public boolean selected;

    /**
     * TextUtils.isEmpty covers both null and the empty string, so either gives "--", while any
     * other text is returned as is. A stored "--" and a missing source look the same to callers.
     */
    public String getSource() {
        return TextUtils.isEmpty(source) ? "--" : source;
    }

    /**
     * Only null is replaced with an empty string; an empty value is returned unchanged, unlike in
     * getSource.
     */
    public String getFollowupStatusStr() {
        return followupStatusStr == null ? "" : followupStatusStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
     * sex is a primitive int, so a row with no sex value returns 0, the same as the value the
     * field comment gives for male.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Stores the raw value; setting null or an empty string makes getSource return "--".
     */
    public void setSource(String source) {
        this.source = source;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setFollowupStatusStr(String followupStatusStr) {
        this.followupStatusStr = followupStatusStr;
    }

    /**
     * Returned unsplit; callers that need single names must split on the separator themselves.
     */
    public String getTrainersStr() {
        return trainersStr;
    }

    public void setTrainersStr(String trainersStr) {
        this.trainersStr = trainersStr;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Boxed Long, so it is null when no time was set.
     */
    public Long getAssignTs() {
        return assignTs;
    }

    public void setAssignTs(Long assignTs) {
        this.assignTs = assignTs;
    }

    public String getNextFollowTs() {
        return nextFollowTs;
    }

    public void setNextFollowTs(String nextFollowTs) {
        this.nextFollowTs = nextFollowTs;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
