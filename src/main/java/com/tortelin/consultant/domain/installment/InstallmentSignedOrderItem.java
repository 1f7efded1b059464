/*
 * Describes one row of a signed instalment order, with trainee, seller, period and amount fields.
 * Most string getters replace null with an empty string, but getCutPaymentDay and getPhoto return
 * the raw value, which may be null. getCutPaymentDayText and getOrderStatusValue build
 * display-ready values from the raw fields.
 */
package com.tortelin.consultant.domain.installment;

public class InstallmentSignedOrderItem {

    public String cutPaymentDay;

    public Double discountRefundAmount; //当前退款金额

    public Long id;

    public Long installmentMerchandiseId;

    public String merchandiseName;

    public Integer monthPayType;

    public String orderNumber;

    public Integer orderPeriodNum;

    public Integer orderPeriodObtainNum;

    public Integer orderStatus; //状态

    public Double payPeriodAmount; //总期数金额

    public Double payPeriodObtainAmount; //已偿还金额

    public String photo;

    public Long relieveDate; //解绑时间

    public Long sellerId;

    public String sellerName;

    public String sellerPhone;

    public Long signingDate; //签约时间

    public Long traineeId;

    public String traineeName;

    public String traineePhone;

    /**
     * Returns the raw value without putting anything in place of null; getCutPaymentDayText gives
     * the display form.
     */
    public String getCutPaymentDay() {
        return cutPaymentDay;
    }

    /**
     * Null or empty gives an empty string. An all-ASCII-digit value such as "15" becomes "15日".
     * Any other text, including text that already ends in 日, is returned unchanged.
     */
    public String getCutPaymentDayText() {
        if (cutPaymentDay == null || cutPaymentDay.length() == 0) {
            return "";
        }

        if (!cutPaymentDay.matches("\\d+")) {
            return cutPaymentDay;
        }

        return new StringBuilder().append(cutPaymentDay).append("日").toString();
    }

    public Double getDiscountRefundAmount() {
        return discountRefundAmount;
    }

    public Long getId() {
        return id;
    }

    public Long getInstallmentMerchandiseId() {
        return installmentMerchandiseId;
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

    /**
     * Returns a primitive int with 0 in place of null, so comparing it with status codes never
     * fails on a null unboxing.
     */
    public int getOrderStatusValue() {
        return orderStatus == null ? 0 : orderStatus;
    }

    public Double getPayPeriodAmount() {
        return payPeriodAmount;
    }

    public Double getPayPeriodObtainAmount() {
        return payPeriodObtainAmount;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getRelieveDate() {
        return relieveDate;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName == null ? "" : sellerName;
    }

    public String getSellerPhone() {
        return sellerPhone == null ? "" : sellerPhone;
    }

    public Long getSigningDate() {
        return signingDate;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName == null ? "" : traineeName;
    }

    public String getTraineePhone() {
        return traineePhone == null ? "" : traineePhone;
    }
}
