/*
 * Carries one pause request for a membership card: its dates, remark, proof image, review status
 * and amount. Only the remark getter supplies a fallback; the other getters return the fields as
 * stored, nulls included.
 */
package com.tortelin.consultant.domain.admin;

import com.tortelin.consultant.frame.utils.StringUtils;

/**
 * Description: 会籍卡暂停单
 */

public class MembershipCardPauseRequest {
    public Long requestId;//暂停单id
    public String startDate;//暂停开始日期
    public String endDate;//暂停结束日期
    public String remark;//备注
    public String photo;//凭证图片地址
    public Integer status;//状态：-1 作废，0 待审核，1 审核通过，2 审核拒绝
    public Double amount;

    public Double getAmount() {
        return amount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * A null or empty remark reads as "--", a display placeholder, unlike the empty string the
     * contract log getters use.
     */
    public String getRemark() {
//        备注
        return  StringUtils.isEmpty(remark)?"--":remark;
    }

    public Long getRequestId() {
        return requestId;
    }

    public String getStartDate() {
        //        暂停开始日期
        return startDate;
    }

    /**
     * May be null; unboxing it to compare against the status codes above throws if the value was
     * never set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
