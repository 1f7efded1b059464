/*
 * Represents one notification message, carrying the server's fields plus two local-only fields:
 * eventTypeStr and isSelected, which the UI uses. Getters normalize missing values: content,
 * eventTypeStr, objectName and userPhone become "", status becomes 0, and a userId of 0 becomes
 * null. The remaining getters return their fields unchanged, so they may return null.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.frame.utils.StringUtils;

public class UserNotification {

    /**
     * 是否消息的发送者是教练（1是0否）
     */
    public Integer consultantFlag;

    /**
     * 消息内容
     */
    public String content;

    /**
     * 消息创建日期
     */
    public String createTime;

    /**
     * 消息类型eventType
     */
    public Integer eventType;
    /**
     * 消息类型eventType说明（非服务端返回的，本客户端使用的）
     */
    public String eventTypeStr;

    /**
     * 消息的id
     */
    public Long id;

    /**
     * 学员或者直销会员id
     */
    public Long objectId;

    /**
     * 学员或者直销会员名字
     */
    public String objectName;

    /**
     * 学员或者直销会员头像
     */
    public String objectUrl;

    /**
     * 0：未读 1：已读
     */
    public Integer status;

    /**
     * 消息指向对象id
     */
    public Long toUserId;

    /**
     * 消息产生对象id，为0时视为无
     */
    public Long userId;

    /**
     * 联系方式
     */
    public String userPhone;

    /**
     * 教练头像
     */
    public String userPhoto;

    /**
     * 教练名称
     */
    public String username;

    /**
     * 界面本地使用的，是否已经被选中
     */
    public boolean isSelected = false;


    public Integer getConsultantFlag() {
        return consultantFlag;
    }

    public String getContent() {
        // A null content reads as "", so callers can take its length or concatenate it without a
        // null check.
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getEventType() {
        return eventType;
    }

    public String getEventTypeStr() {
        // Returns "" whenever StringUtils.isEmpty reports the field empty, so callers receive a
        // non-null string here.
        return StringUtils.isEmpty(eventTypeStr) ? "" : eventTypeStr;
    }

    public Long getId() {
        return id;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName == null ? "" : objectName;
    }

    public String getObjectUrl() {
        return objectUrl;
    }

    public Integer getStatus() {
        // A null status reads as 0, the unread value according to the field comment. A message
        // that arrives without a status is therefore treated as unread.
        return status == null ? 0 : status;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public Long getUserId() {
        // Treats 0 as "no originating user" and writes null back into the field. After the first
        // call, a direct read of the public field also sees null instead of 0. For example, 0L
        // returns null and clears the field, while 5L is returned unchanged.
        if (userId != null && userId == 0) userId = null;
        return userId;
    }

    public String getUserPhone() {
        // Same empty-to-"" rule as getEventTypeStr, so a missing phone never reaches the UI as
        // null.
        return StringUtils.isEmpty(userPhone) ? "" : userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setConsultantFlag(Integer consultantFlag) {
        this.consultantFlag = consultantFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setEventTypeStr(String eventTypeStr) {
        this.eventTypeStr = eventTypeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectUrl(String objectUrl) {
        this.objectUrl = objectUrl;
    }

    /**
     * Only local UI state; nothing in this class sends it anywhere.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
