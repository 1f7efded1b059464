/*
 * Holds the detail of one instalment order, including its list of plan items. Most string getters
 * map null to an empty string, and getPayPlan maps a null list to an empty one, so the two
 * early-payment helpers can loop over the plan without a null check. Both helpers scan the items
 * in list order and use InstallmentOrderDetailPlanItem.isEarlyPayPlan to choose which rows count.
 */
package com.tortelin.consultant.domain.installment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InstallmentOrderDetailRes {

    /**
     * When Gson reads JSON, the value may come from groupName, dealTitle or grouponName. When it
     * writes JSON, the key groupName is used.
     */
    @SerializedName(value = "groupName", alternate = { "dealTitle", "grouponName" })
    public String groupName; //拼团课程/秒杀课程

    public Long id;

    public Integer installmentType; //分期类型

    public String merchandiseName;

    public Integer monthPayType;

    public String orderNumber; //（业务端）订单id

    public Integer orderPeriodNum; //总期数

    public Integer orderPeriodObtainNum; //已还期数

    public Integer orderStatus; //分期订单状态

    public String outSubscriptionNo;

    public List<InstallmentOrderDetailPlanItem> payPlan;

    public String payType;

    public String paymentMethod;

    public Double periodAmount; //总期数金额

    public Double periodObtainAmount; //已偿还金额

    public String sellerName;

    public String statusName;

    public Long traineeId;

    public String traineeName;

    /**
     * Written out as verifyTime; on reading, verificationTime and writeOffTime are also accepted.
     */
    @SerializedName(value = "verifyTime", alternate = { "verificationTime", "writeOffTime" })
    public Long verificationTime;//核销时间

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the same value as getOutSubscriptionNo, so a missing number gives an empty string.
     */
    public String getInstallmentOrderNo() {
        return getOutSubscriptionNo();
    }

    public Integer getInstallmentType() {
        return installmentType;
    }

    public String getMerchandiseName() {
        return merchandiseName == null ? "" : merchandiseName;
    }

    public Integer getMonthPayType() {
        return monthPayType;
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public Integer getOrderPeriodNum() {
        return orderPeriodNum;
    }

    public Integer getOrderPeriodObtainNum() {
        return orderPeriodObtainNum;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getOutSubscriptionNo() {
        return outSubscriptionNo == null ? "" : outSubscriptionNo;
    }

    /**
     * When payPlan is null, each call returns a new empty list, so adding to that list stores
     * nothing on this object.
     */
    public List<InstallmentOrderDetailPlanItem> getPayPlan() {
        return payPlan == null ? new ArrayList<>() : payPlan;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }

    public Double getPeriodAmount() {
        return periodAmount;
    }

    public Double getPeriodObtainAmount() {
        return periodObtainAmount;
    }

    /**
     * Sums cutPaymentAmount over the early-payment items and skips null items and null amounts. It
     * returns null rather than 0 when no item qualifies, so callers can tell "no early payment"
     * apart from a zero total. For example, early items of 100.0 and 50.5 give 150.5.
     */
    public Double getPrepayAmount() {
        double total = 0d;
        boolean exists = false;
        for (InstallmentOrderDetailPlanItem item : getPayPlan()) {
            if (item != null && item.isEarlyPayPlan() && item.getCutPaymentAmount() != null) {
                total += item.getCutPaymentAmount();
                exists = true;
            }
        }
        return exists ? total : null;
    }

    /**
     * Returns the pay method of the first early-payment item whose method text is non-empty, or an
     * empty string if no such item exists.
     */
    public String getPrepayPaymentMethod() {
        for (InstallmentOrderDetailPlanItem item : getPayPlan()) {
            if (item != null && item.isEarlyPayPlan() && item.getPayMethodStr().length() > 0) {
                return item.getPayMethodStr();
            }
        }
        return "";
    }

    public String getSellerName() {
        return sellerName == null ? "" : sellerName;
    }

    public String getStatusName() {
        return statusName == null ? "" : statusName;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName == null ? "" : traineeName;
    }

    public Long getVerificationTime() {
        return verificationTime;
    }
}
