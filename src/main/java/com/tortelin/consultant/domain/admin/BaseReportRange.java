/*
 * Stores a report range number whose getter turns an unset null value into 0 while leaving the
 * public field null.
 */
package com.tortelin.consultant.domain.admin;

public class BaseReportRange {
    public Integer getReportRange() {
        if (reportRange == null) {
            return 0;
        }
        return reportRange;
    }

    public void setReportRange(Integer reportRange) {
        this.reportRange = reportRange;
    }

    public Integer reportRange;
}
