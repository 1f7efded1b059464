/*
 * Gathers sales and deposit amounts, targets, rights-card summary items and studio course
 * consumption data into one object that is shown as an item in a multi-type list. getItemType
 * hands back the type field so the list adapter can pick a layout for each item. Some getters turn
 * null into 0 and pass values through Utils.getDecimal(1, …), while others return the stored
 * value, possibly null, so callers must know which is which. clone gives a shallow copy that
 * shares the list and the nested data with the original.
 */
package com.tortelin.consultant.domain.chart;

import com.tortelin.consultant.domain.achievement.RightsCardPerformanceSummaryItem;
import com.tortelin.consultant.domain.studio.StudioCourseConsumeData;
import com.tortelin.consultant.utils.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 *
 * <h2>合并</h2>
 * {@link com.tortelin.consultant.domain.studio.StudioCourseConsumeData StudioCourseConsumeData}
 * <br>
 * {@link com.tortelin.consultant.domain.achievement.RightsCardPerformanceSummaryItem RightsCardPerformanceSummaryItem}
 *
 */
public class WorktopChart implements Cloneable, MultiItemEntity {

    public String title;

    /**
     * 总销售额
     */
    public Double totalSaleAmount;

    /**
     * 总回款额
     */
    public Double totalDepositAmount;

    /**
     * 私教销售目标额
     */
    public Double saleTargetAmount;

    /**
     * 附加费用
     */
    public Double surchargeAmount;

    /**
     * 销售额
     */
    public Double saleTotalPrice;

    /**
     * 私教回款目标额
     */
    public Double trainingTargetAmount;

    /**
     * 培训课回款总金额
     */
    public Double trainingDepositTotalAmount;

    /**
     * 权益卡业绩汇总项
     */
    public List<RightsCardPerformanceSummaryItem> rightsCardPerformanceSummaryItems;

    /**
     * 整合 StudioCourseConsumeData
     */
    public StudioCourseConsumeData studioCourseConsumeData;

    /**
     * 工作台专用 type
     */
    public int type;

    /**
     * The type defaults to 0 until setType is called, and the adapter reads it through this method
     * because there is no getType.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public List<RightsCardPerformanceSummaryItem> getRightsCardPerformanceSummaryItems() {
        return rightsCardPerformanceSummaryItems;
    }

    /**
     * Sums the value of each non-null item that has a non-null value, then passes the total
     * through Utils.getDecimal(1, …); a null list gives 0 without that call. For items valued 10.0
     * and 5.5, plus a null item and an item with a null value, the sum before Utils.getDecimal is
     * 15.5.
     */
    public double getRightsCardTotalAmount() {
        double ret = 0;

        if (rightsCardPerformanceSummaryItems == null) {
            return ret;
        }

        for (RightsCardPerformanceSummaryItem item : rightsCardPerformanceSummaryItems) {
            if (item == null || item.getValue() == null) {
                continue;
            }
            ret += item.getValue();
        }

        return Utils.getDecimal(1, ret);
    }

    /**
     * A null target returns 0 directly; any other value goes through Utils.getDecimal(1, …), the
     * same handling as in getTotalDepositAmount and getTotalSaleAmount.
     */
    public Double getSaleTargetAmount() {
        if (saleTargetAmount == null) {
            return 0d;
        }
        return Utils.getDecimal(1, saleTargetAmount);
    }

    /**
     * Unlike the totals, this getter and the surcharge and training amount getters return the
     * field as stored, including null.
     */
    public Double getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public StudioCourseConsumeData getStudioCourseConsumeData() {
        return studioCourseConsumeData;
    }

    public Double getSurchargeAmount() {
        return surchargeAmount;
    }

    public String getTitle() {
        return title;
    }

    public Double getTotalDepositAmount() {
        if (totalDepositAmount == null) {
            return 0d;
        }
        return Utils.getDecimal(1, totalDepositAmount);
    }

    public Double getTotalSaleAmount() {
        if (totalSaleAmount == null) {
            return 0d;
        }
        return Utils.getDecimal(1, totalSaleAmount);
    }

    public Double getTrainingDepositTotalAmount() {
        return trainingDepositTotalAmount;
    }

    public Double getTrainingTargetAmount() {
        return trainingTargetAmount;
    }

    public void setRightsCardPerformanceSummaryItems(List<RightsCardPerformanceSummaryItem> rightsCardPerformanceSummaryItems) {
        this.rightsCardPerformanceSummaryItems = rightsCardPerformanceSummaryItems;
    }

    public void setSaleTargetAmount(Double saleTargetAmount) {
        this.saleTargetAmount = saleTargetAmount;
    }

    public void setSaleTotalPrice(Double saleTotalPrice) {
        this.saleTotalPrice = saleTotalPrice;
    }

    public void setStudioCourseConsumeData(StudioCourseConsumeData studioCourseConsumeData) {
        this.studioCourseConsumeData = studioCourseConsumeData;
    }

    public void setSurchargeAmount(Double surchargeAmount) {
        this.surchargeAmount = surchargeAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalDepositAmount(Double totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public void setTotalSaleAmount(Double totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }

    public void setTrainingDepositTotalAmount(Double trainingDepositTotalAmount) {
        this.trainingDepositTotalAmount = trainingDepositTotalAmount;
    }

    public void setTrainingTargetAmount(Double trainingTargetAmount) {
        this.trainingTargetAmount = trainingTargetAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares rightsCardPerformanceSummaryItems
     * and studioCourseConsumeData with the original, and changes to them show in both.
     */
    @Override
    public WorktopChart clone() throws CloneNotSupportedException {
        return (WorktopChart) super.clone();
    }

}
