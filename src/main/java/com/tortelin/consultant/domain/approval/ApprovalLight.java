/*
 * Holds the summary of one approval request: who started and who handles it, the member, center
 * and trainer involved, timestamps, the goods bought, counts and compensation details. The fields
 * are public, and several getters substitute defaults for null: empty strings for give and total,
 * 1 for giveType, and enum values for periodType, status and type. Code reading the fields
 * directly sees null where the getters would report a default, so the two ways of reading can
 * disagree. ApprovalDetail holds one of these as its approval and reads count from it when
 * choosing a stair price.
 */
package com.tortelin.consultant.domain.approval;

import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.enums.approval.ApprovalStatus;
import com.tortelin.consultant.enums.approval.ApprovalType;

import java.util.List;

public class ApprovalLight {
    /**
     * Boxed flags with no default, whose getters return null when unset, so a null check is needed
     * before using them in a condition.
     */
    public Boolean approverShowTip;
    public Boolean originatorShowTip;
    public String approverName; //审批人
    public String give; //赠送
    public Long originatorId;    //id
    public Long id;   //id
    public Integer status;    //状态 1-审批中 2-审批通过 3-审批拒绝
    public Integer operationType; //购卡1-新购 2-变更课程包 3-转卡 4-解冻、赠送 5-提升会籍
    public Integer type; //购卡1-私教 2-会员 3-长期记账
    public Long approverId;  //审批人Id
    /**
     * Kept beside approverId as a separate value, and nothing here keeps the two in step.
     */
    public Long approverAccountId;  //审批人Id
    public Long centerId; //中心id
    public Long memberId; //顾客id
    public String memberName; //顾客名称
    public String trainerName; //所属教练
    /**
     * Times are held as raw Long values, and their unit is not fixed in this class.
     */
    public Long createTime; //创建时间
    public Long updateTime; //处理时间
    public String passContent; //通过原因
    /**
     * A String rather than a number, although it holds a total. getTotal turns null into an empty
     * string, which is not a numeric value if a caller parses it.
     */
    public String total; //总课次/总新增时长(小时)
    /**
     * Also text rather than a number, like total and limitGive.
     */
    public String  limitAmount;//补偿底线
    /**
     * Unlike createTime, updateTime and endTime, this time is kept as text.
     */
    public String reservationTime;
    public Long endTime;
    /**
     * Not created on read, so this list stays null until setMembers is called.
     */
    public List<Approvaler> members;
    public Integer courseType; //赠送类型（1-赠送私教，2-赠送团操）
    public Integer approvalType; //审批类型 1-常规审批 //2-团操定时引流

    public String content;
    /**
     * A Double that may be null, and its getter gives no 0 default.
     */
    public Double courseBuyUnitPrice;
    /**
     * Stored with goodsName as two separate values, so setting the id does not refresh the name.
     */
    public Long goodsId;
    public String goodsName;
    public String operatorImg;
    public Integer periodType;//产品期限
    /**
     * Read through getCount by ApprovalDetail.setStandardPrice() and compared with each stair
     * start, so it must be non-null whenever sale type 2 stairs are present there.
     */
    public Integer count;//课程总数  新购时  来自商品  续卷时 来自当时新增课程数  转卡时 （甩卡子 原卡课次来自商品 全部转 来自 会员卡）
    public String centerName;
    public String operatorName;
    /**
     * Stored with substituteTypeDesc as two separately set values, and nothing keeps them
     * matching.
     */
    public Integer  substituteType;//补偿类型
    public String substituteTypeDesc;//补偿类型描述
    public String limitGive;//包含赠送

    public Integer giveType;
    public String newTrainerName;

    public Integer getApprovalType() {
        return approvalType;
    }

    public Long getApproverAccountId() {
        return approverAccountId;
    }

    public Long getApproverId() {
        return approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public Boolean getApproverShowTip() {
        return approverShowTip;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getContent() {
        return content;
    }

    public Integer getCount() {
        return count;
    }

    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    /**
     * Null becomes an empty string so the value can be shown or concatenated without a check;
     * getTotal does the same.
     */
    public String getGive() {
        return give == null ? "" : give;
    }

    /**
     * Null reads as 1, and any other stored value passes through unchanged.
     */
    public Integer getGiveType() {
        return giveType == null ? 1 : giveType;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getId() {
        return id;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getLimitGive() {
        return limitGive;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public List<Approvaler> getMembers() {
        return members;
    }

    public String getNewTrainerName() {
        return newTrainerName;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getOperatorImg() {
        return operatorImg;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Long getOriginatorId() {
        return originatorId;
    }

    public Boolean getOriginatorShowTip() {
        return originatorShowTip;
    }

    public String getPassContent() {
        return passContent;
    }

    /**
     * A missing period type is reported as the NotFixedDay value of CardPeriodType.
     */
    public Integer getPeriodType() {
        return periodType == null ? CardPeriodType.NotFixedDay.getValue() : periodType;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    /**
     * A missing status is reported as the APPROVALPENDING value, so an object whose status was
     * never set reads as pending.
     */
    public Integer getStatus() {
        return status == null ? ApprovalStatus.APPROVALPENDING.value() : status;
    }

    public Integer getSubstituteType() {
        return substituteType;
    }

    public String getSubstituteTypeDesc() {
        return substituteTypeDesc;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public String getTrainerName() {
        return trainerName;
    }

    /**
     * A missing type is reported as the value of ApprovalType.CARD.
     */
    public Integer getType() {
        return type == null ? ApprovalType.CARD.value() : type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setApprovalType(Integer approvalType) {
        this.approvalType = approvalType;
    }

    public void setApproverAccountId(Long approverAccountId) {
        this.approverAccountId = approverAccountId;
    }

    public void setApproverId(Long approverId) {
        this.approverId = approverId;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public void setApproverShowTip(Boolean approverShowTip) {
        this.approverShowTip = approverShowTip;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLimitGive(String limitGive) {
        this.limitGive = limitGive;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMembers(List<Approvaler> members) {
        this.members = members;
    }

    public void setNewTrainerName(String newTrainerName) {
        this.newTrainerName = newTrainerName;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setOperatorImg(String operatorImg) {
        this.operatorImg = operatorImg;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOriginatorId(Long originatorId) {
        this.originatorId = originatorId;
    }

    public void setOriginatorShowTip(Boolean originatorShowTip) {
        this.originatorShowTip = originatorShowTip;
    }

    public void setPassContent(String passContent) {
        this.passContent = passContent;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }

    /**
     * Storing null is allowed and makes getStatus fall back to the pending value again.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubstituteType(Integer substituteType) {
        this.substituteType = substituteType;
    }

    public void setSubstituteTypeDesc(String substituteTypeDesc) {
        this.substituteTypeDesc = substituteTypeDesc;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
