/*
 * Describes one instalment of a payment plan, with its amount, dates, status codes and their
 * display names. String getters replace null with an empty string, while numeric and date getters
 * pass null through, so callers must check those values themselves.
 */
package com.tortelin.consultant.domain.installment;

public class InstallmentOrderDetailPlanItem {

    public Long id;

    public Double cutPaymentAmount;

    public String cutPaymentNum;

    public Integer cutPaymentNumber; //期数

    public Integer cutPaymentStatus; //还款状态

    public String cutPaymentStatusName;

    public Integer cutPaymentType; //还款类型

    public String cutPaymentTypeName;

    public Integer earlyPayType; //1 提前还款

    public Long expectCutPaymentDate; //预计还款时间

    public String payMethodStr; //实际还款方式

    public Long realityCutPaymentDate; //实际还款日期

    public Integer refundStatus; //退款状态

    public Long refundTime;

    /**
     * True only when earlyPayType is exactly 1; a null or any other code yields false.
     * InstallmentOrderDetailRes uses this test to pick out early-payment rows.
     */
    public boolean isEarlyPayPlan() {
        return earlyPayType != null && earlyPayType == 1;
    }

    public Double getCutPaymentAmount() {
        return cutPaymentAmount;
    }

    public String getCutPaymentNum() {
        return cutPaymentNum == null ? "" : cutPaymentNum;
    }

    public Integer getCutPaymentNumber() {
        return cutPaymentNumber;
    }

    /**
     * For cutPaymentNumber 3 this builds "第 3 期", with spaces around the number. A null number
     * gives the placeholder "--" rather than an empty string.
     */
    public String getCutPaymentNumberText() {
        return cutPaymentNumber == null ? "--" : new StringBuilder().append("第 ").append(cutPaymentNumber).append(" 期").toString();
    }

    public Integer getCutPaymentStatus() {
        return cutPaymentStatus;
    }

    public String getCutPaymentStatusName() {
        return cutPaymentStatusName == null ? "" : cutPaymentStatusName;
    }

    public Integer getCutPaymentType() {
        return cutPaymentType;
    }

    public String getCutPaymentTypeName() {
        return cutPaymentTypeName == null ? "" : cutPaymentTypeName;
    }

    public Integer getEarlyPayType() {
        return earlyPayType;
    }

    public Long getExpectCutPaymentDate() {
        return expectCutPaymentDate;
    }

    public Long getId() {
        return id;
    }

    public String getPayMethodStr() {
        return payMethodStr == null ? "" : payMethodStr;
    }

    public Long getRealityCutPaymentDate() {
        return realityCutPaymentDate;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public Long getRefundTime() {
        return refundTime;
    }
}
