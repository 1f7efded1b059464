/*
 * Groups the money figures for one category of a team achievement report: a display name, the
 * real, received and total achievement amounts, and the deposit and stored-value card amounts
 * used. It is a plain holder. Only receiveAmount and totalAchievementAmount have null defaults in
 * their getters.
 */
package com.tortelin.consultant.domain.achievement;

public class AchievementWrapper {
    public String achievementName;

    public Double realAmount;

    public Double receiveAmount;

    public Double totalAchievementAmount;

    public Double usedDepositAmount;

    public Double usedValueCardAmount;

    public String getAchievementName() {
        return achievementName;
    }

    public Double getRealAmount() {
        // Returns the raw field, which may be null, unlike getReceiveAmount and
        // getTotalAchievementAmount.
        return realAmount;
    }

    public Double getReceiveAmount() {
        // A null receiveAmount reads as 0.
        return receiveAmount == null ? 0 : receiveAmount;
    }

    public Double getTotalAchievementAmount() {
        // A null total reads as 0.0, so totals can be summed directly.
        return totalAchievementAmount == null ? 0.0 : totalAchievementAmount;
    }

    public Double getUsedDepositAmount() {
        // Returns the raw field, which may be null.
        return usedDepositAmount;
    }

    public Double getUsedValueCardAmount() {
        return usedValueCardAmount;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setTotalAchievementAmount(Double totalAchievementAmount) {
        this.totalAchievementAmount = totalAchievementAmount;
    }

    public void setUsedDepositAmount(Double usedDepositAmount) {
        this.usedDepositAmount = usedDepositAmount;
    }

    public void setUsedValueCardAmount(Double usedValueCardAmount) {
        this.usedValueCardAmount = usedValueCardAmount;
    }
}
