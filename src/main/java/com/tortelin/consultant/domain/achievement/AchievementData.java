/*
 * Holds one sales transaction for the current user's achievement list: what was sold, to which
 * trainee, and how the payment splits among deposit, stored-value card and cash. Fields are public
 * and also have plain getters and setters, so callers can bypass the getters' null handling. Two
 * getters compute values from splitData: getAchievementAmount finds the logged-in account's share,
 * and getSellerName joins every seller's name. Only getBuyCount and getPrice turn a null into 0;
 * the other getters return the field as stored.
 */
package com.tortelin.consultant.domain.achievement;

import com.tortelin.consultant.manager.UserInfoManager;

import java.util.Iterator;
import java.util.List;

/**
 * 业绩
 **/
public class AchievementData {
    public Long transactionId;

    public Integer saleTypeId;

    public String saleTypeName;

    public Integer subTypeId;

    public String subTypeName;

    public Long objectId;

    public String objectName;

    public Double payAmount;

    /**
     * Per-employee shares of this transaction's achievement; null or empty means the sale was not
     * split.
     */
    public List<AchievementSplitData> splitData;

    /**
     * May be null; getBuyCount reads null as 0.
     */
    public Integer buyCount;

    public String date;

    public Long traineeId;

    public String traineeName;

    public String traineePhoto;

    public String traineePhone;

    /**
     * 用掉的储值卡
     */
    public Double valueCardAmount;

    /**
     * 用掉的定金
     */
    public Double usedDepositAmount;

    /**
     * 这是交易总的业绩金额
     */
    public Double totalAchievementAmount;

    /**
     * 实际缴费
     */
    public Double price;

    public Integer day;

    /**
     * 只有权益卡才有
     * 1,普通权益卡，这种只记录签单信息
     * 0,尊贵权益卡，这种可以安排课程
     */
    public Integer cardType;

    /**
     * Picks the figure credited to the logged-in account. With no split it is the whole payAmount.
     * Otherwise it is the matching entry's amount. If the account is not in the split, the result
     * is 0. Example: splits {emp 7: 300, emp 9: 200} with account 9 give 200.0; with account 4
     * they give 0.
     */
    public double getAchievementAmount() {
        if (getSplitData() == null || getSplitData().size() == 0) {
            // payAmount must be non-null on this path, because the returned Double is unboxed to
            // the primitive double.
            return getPayAmount();
        }

        for (AchievementSplitData splitData : getSplitData()) {
            // Every split entry needs a non-null empId, since equals is called on it.
            // UserInfoManager must already hold an account when this runs with a non-empty split.
            // The first entry that matches wins, so a duplicate employee's later entries are
            // ignored.
            if (splitData.getEmpId().equals(UserInfoManager.getInstance().getAccount().getId())) {
                return splitData.getAmount();
            }
        }

        // The current user is not among the split employees, so no share is credited to them.
        return 0;
    }

    public Integer getBuyCount() {
        return buyCount == null ? 0 : buyCount;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getDate() {
        return date;
    }

    public Integer getDay() {
        return day;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    /**
     * A missing price reads as 0 so callers can do arithmetic without a null check.
     */
    public Double getPrice() {
        return price == null ? 0 : price;
    }

    public Integer getSaleTypeId() {
        return saleTypeId;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    /**
     * Builds the display list of sellers from splitData in list order. An unsplit sale shows "--".
     */
    public String getSellerName() {
        StringBuilder builder = new StringBuilder();
        if (getSplitData() == null || getSplitData().size() == 0) {
            builder.append("--");
        } else {
            for (AchievementSplitData splitData : getSplitData()) {
                builder.append(splitData.getEmpName());
                // Adds the separator after every name except the last, so names A, B, C give
                // "A、B、C". indexOf compares with equals, which this class does not override, so
                // each entry is found by identity and only the final entry skips the separator.
                if (getSplitData().indexOf(splitData) != getSplitData().size() - 1) {
                    builder.append("、");
                }
            }
        }

        return builder.toString();
    }

    public List<AchievementSplitData> getSplitData() {
        return splitData;
    }

    public Integer getSubTypeId() {
        return subTypeId;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public Double getTotalAchievementAmount() {
        return totalAchievementAmount;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public Double getUsedDepositAmount() {
        return usedDepositAmount;
    }

    public Double getValueCardAmount() {
        return valueCardAmount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSaleTypeId(Integer saleTypeId) {
        this.saleTypeId = saleTypeId;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public void setSplitData(List<AchievementSplitData> splitData) {
        this.splitData = splitData;
    }

    public void setSubTypeId(Integer subTypeId) {
        this.subTypeId = subTypeId;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setTotalAchievementAmount(Double totalAchievementAmount) {
        this.totalAchievementAmount = totalAchievementAmount;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public void setUsedDepositAmount(Double usedDepositAmount) {
        this.usedDepositAmount = usedDepositAmount;
    }

    public void setValueCardAmount(Double valueCardAmount) {
        this.valueCardAmount = valueCardAmount;
    }
}
