/*
 * Bundles the results for one training-class sales view: the totals, a paged list of sale detail
 * rows and a list of consumption summaries. Each part is filled through its setter or directly and
 * returned by reference, and nothing here links the totals to the rows.
 */
package com.tortelin.consultant.domain.chart;

import com.tortelin.consultant.domain.DataInPage;

import java.util.List;

public class TrainingClassSaleData {

    /**
     * 汇总数据
     */
    public AmountAndCount amountAndCount;

    /**
     * 课程详情分页数据
     */
    public DataInPage<TrainerSaleCoursePerformanceDetail> sales;

    /**
     * 课消数据
     */
    public List<TrainerCourseDepositSummary> summaries;

    public AmountAndCount getAmountAndCount() {
        return amountAndCount;
    }

    public DataInPage<TrainerSaleCoursePerformanceDetail> getSales() {
        return sales;
    }

    public List<TrainerCourseDepositSummary> getSummaries() {
        return summaries;
    }

    public void setAmountAndCount(AmountAndCount amountAndCount) {
        this.amountAndCount = amountAndCount;
    }

    public void setSales(DataInPage<TrainerSaleCoursePerformanceDetail> sales) {
        this.sales = sales;
    }

    public void setSummaries(List<TrainerCourseDepositSummary> summaries) {
        this.summaries = summaries;
    }

}
