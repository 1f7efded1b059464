/*
 * Holds the filters and paging for a repayment list query, added to the fields inherited from
 * BaseSearchCondition. Fields start at defaults: empty strings, page 0 and page size 20. The
 * getters restore these defaults when a setter has stored null. The exception is repaymentStatus,
 * which has no default and is returned as it is.
 */
package com.tortelin.consultant.domain.installment;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

public class InstallmentRepaymentSearchCondition extends BaseSearchCondition {

    public Integer repaymentStatus;

    /**
     * Unset text filters are empty strings, not null, and the getters turn a stored null back into
     * an empty string, so callers only ever see one form.
     */
    public String keyword = "";
    public String startDate = ""; // 普通代表的就是顾客购买分期产品的时间
    public String endDate = "";   // 普通代表的就是顾客购买分期产品的时间
    public Integer pageNum = 0;
    public Integer pageSize = 20;

    public Integer getRepaymentStatus() {
        return repaymentStatus;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public Integer getPageNum() {
        return pageNum == null ? 0 : pageNum;
    }

    public Integer getPageSize() {
        return pageSize == null ? 20 : pageSize;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setRepaymentStatus(Integer repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
