/*
 * Records one entry in an approval's history: who acted and when, with what text, and which
 * approval and center it concerns. It is a plain holder whose getters return fields as stored,
 * except for content. ApprovalDetail keeps a list of these as its approval log.
 */
package com.tortelin.consultant.domain.approval;

public class ApprovalLog {
    public Long id;
    public Long createTime;
    public Long operatorId;
    /**
     * Stored apart from operatorId, and nothing here requires the two to differ.
     */
    public Long receiverId;   //id
    public String operatorName;
    public String operatorImg;
    public String content;
    public Integer type;  //购卡类型：1-常规审批；2-定期团操
    public Integer approvalType; //遗失审批类型：1-常规审批；2-定期团操
    public Long approvalId;
    public Long centerId;


    public Long getApprovalId() {
        return approvalId;
    }

    public Integer getApprovalType() {
        return approvalType;
    }

    public Long getCenterId() {
        return centerId;
    }

    /**
     * The only getter with a default: null content reads as an empty string, so log text can be
     * shown without a check, while the public field still holds null.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorImg() {
        return operatorImg;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public Integer getType() {
        return type;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    public void setApprovalType(Integer approvalType) {
        this.approvalType = approvalType;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    /**
     * Null is accepted here and is hidden by getContent on read.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorImg(String operatorImg) {
        this.operatorImg = operatorImg;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
