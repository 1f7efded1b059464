/*
 * Returns income data as a list of named Detail amounts plus a Summary of used and expired income.
 */
package com.tortelin.consultant.domain.income;

import java.util.ArrayList;
import java.util.List;

public class IncomeDataResponse {
    public List<Detail> detail;
    public Summary summary;

    public List<Detail> getDetail() {
        if( detail == null ) {
            detail = new ArrayList<>();
        }
        return detail;
    }

    public Summary getSummary() {
        // Unlike getDetail, a null summary is not stored. Each call returns a new empty Summary,
        // so changes made to it are lost unless it is passed to setSummary.
        return summary == null ? new Summary() : summary;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    /**
     * getIncome returns null when unset, unlike the Summary getters, which default to 0.0.
     */
    public static class Detail {
        public Double income;
        public String name;

        public Double getIncome() {
            return income;
        }

        public String getName() {
            return name;
        }

        public void setIncome(Double income) {
            this.income = income;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Summary {
        public Double expireIncome;
        public Double usedIncome;

        /**
         * Null becomes 0.0, so an absent or empty Summary reports zero used and expired income.
         */
        public Double getExpireIncome() {
            return expireIncome == null ? 0 : expireIncome;
        }

        public Double getUsedIncome() {
            return usedIncome == null ? 0 : usedIncome;
        }

        public void setExpireIncome(Double expireIncome) {
            this.expireIncome = expireIncome;
        }

        public void setUsedIncome(Double usedIncome) {
            this.usedIncome = usedIncome;
        }
    }
}
