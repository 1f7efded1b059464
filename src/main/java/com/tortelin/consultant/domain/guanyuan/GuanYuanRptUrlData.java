/*
 * Pairs a report's display name with its address, as two public string fields with plain getters
 * and setters.
 */
package com.tortelin.consultant.domain.guanyuan;

public class GuanYuanRptUrlData {
    public String rptName;
    public String rptUrl;

    public String getRptName() {
        return rptName;
    }

    public String getRptUrl() {
        return rptUrl;
    }

    public void setRptName(String rptName) {
        this.rptName = rptName;
    }

    public void setRptUrl(String rptUrl) {
        this.rptUrl = rptUrl;
    }
}
