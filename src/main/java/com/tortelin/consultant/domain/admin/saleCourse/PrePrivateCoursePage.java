/*
 * Holds summary data for one course plus a selection flag; unlike PrePrivateCourse, it is not
 * parcelable. Most getters return fields as stored. The exceptions fill in missing data: "" for a
 * null status description, 0 for a null deposit amount and "--" for null or empty notes.
 * depositIds and activatedMode are returned raw and may be null, whereas PrePrivateCourse supplies
 * defaults for both.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.text.TextUtils;

public class PrePrivateCoursePage {

    public Long id;
    public String courseName;
    public String statusDesc;
    public Integer status;
    public Double depositAmount;
    public Double amount;
    public Integer count;
    public Double courseBuyUnitPrice;
    public String notes;
    public Long approvalId;
    public Integer activatedMode;
    public String depositIds;
    public String depositsStr;
    /**
     * 需补金额
     */
    public Double needPayAmout;

    /**
     * Selection state kept only in this object. It starts false and changes through setSelected or
     * directly, because the field is public.
     */
    public boolean isSelected = false;

    public Long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public Integer getActivatedMode() {
        // No default is applied, so a null mode stays null here, whereas
        // PrePrivateCourse.getActivatedMode reports 1.
        return activatedMode;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public Double getNeedPayAmout() {
        return needPayAmout;
    }

    public void setNeedPayAmout(Double needPayAmout) {
        this.needPayAmout = needPayAmout;
    }

    public String getDepositsStr() {
        return depositsStr;
    }

    public void setDepositsStr(String depositsStr) {
        this.depositsStr = depositsStr;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatusDesc() {
        // Null becomes "", so callers can display or compare the value without a null check. An
        // empty value is returned as is.
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getDepositAmount() {
        // Null becomes 0.0 so the value can be used in arithmetic. The field itself stays null.
        return depositAmount == null ? 0 : depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getNotes() {
        // Both null and "" are shown as "--".
        return TextUtils.isEmpty(notes) ? "--" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDepositIds() {
        // Returned raw and may be null, unlike PrePrivateCourse.getDepositIds, which returns "".
        // Calling split on the result without a null check would throw.
        return depositIds;
    }

    public void setDepositIds(String depositIds) {
        this.depositIds = depositIds;
    }
}
