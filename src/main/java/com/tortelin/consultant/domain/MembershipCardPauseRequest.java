/*
 * Holds one request to pause a membership card: its id and status, start and end dates kept as
 * strings, a proof photo, a reason and a fee. Only getRemark changes the stored value, putting
 * "--" in place of an empty reason. The other getters return the fields unchanged.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.frame.utils.StringUtils;

public class MembershipCardPauseRequest {
    public Long requestId;//申请ID
    public Integer status;
    public String startDate;
    public String endDate;
    public String photo;//凭证
    public String remark;//理由
    public Double amount;//费用

    public Double getAmount() {
        return amount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemark() {
        // Whatever StringUtils.isEmpty reports as empty is shown as "--", so the reason is never
        // shown blank.
        return StringUtils.isEmpty(remark) ? "--" : remark;
    }

    public Long getRequestId() {
        return requestId;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Returned as an Integer and may be null, so unboxing it without a check can throw a
     * NullPointerException.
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
