/*
 * One rights card order as listed for a trainee: when it was created, the amount, the card name
 * and the trainee. All values are stored as given, with no checks.
 */
package com.tortelin.consultant.domain.achievement;

public class RightsCardHistoryForTraineeItem {
    /**
     * Creation time kept as a string; no parsing or format check happens here.
     */
    public String createTime;

    /**
     * Amount kept as text; convert before summing.
     */
    public String salesAmount;

    public String cardName;

    /**
     * Paired with traineeName; the two are set independently and not checked against each other.
     */
    public Long traineeId;

    public String traineeName;


    public String getCardName() {
        return cardName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
