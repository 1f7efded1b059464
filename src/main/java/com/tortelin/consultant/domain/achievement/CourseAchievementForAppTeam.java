/*
 * Team achievement report for a BaseReportRange period. It groups three AchievementWrapper
 * categories (course, deposit, card) with the overall total, a target, pie chart data and a
 * surcharge. Getters differ in how they treat null. Numeric totals read as 0, and deposit is
 * replaced by a fresh empty wrapper. Course is replaced only when the caller asks, and card and
 * piePlots are returned as stored.
 */
package com.tortelin.consultant.domain.achievement;

import com.tortelin.consultant.domain.admin.BaseReportRange;
import com.tortelin.consultant.domain.chart.PiePlot;

import java.util.List;

public class CourseAchievementForAppTeam extends BaseReportRange {

    /**
     * 课程业绩
     */
    public AchievementWrapper course;

    /**
     * 定金
     */
    public AchievementWrapper deposit;

    /**
     * 储值卡
     */
    public AchievementWrapper card;

    /**
     * 总业绩
     */
    public Double totalAchievement;

    /**
     * 这是目标业绩
     */
    public Double targetAmount;

    /**
     * Chart slices for the report. May be null; getPiePlots does not default it.
     */
    public List<PiePlot> piePlots;

    /**
     * 就管辖的教练来说，他们的总业绩要加上管辖私教所带的团课
     */
    public Double surchargeAmount;

    public AchievementWrapper getCard() {
        // Returns null when there is no card category, unlike getDeposit.
        return card;
    }

    /**
     * With initIfNull true, a missing course gives an empty wrapper that is not stored back, so
     * changes to it are lost. With false the caller sees null and can tell the category is absent.
     */
    public AchievementWrapper getCourse(boolean initIfNull) {
        if (initIfNull) {
            return course == null ? new AchievementWrapper() : course;
        } else {
            return course;
        }
    }

    public AchievementWrapper getDeposit() {
        // Always non-null for callers. The replacement wrapper is new on each call and is not
        // assigned to deposit.
        return deposit == null ? new AchievementWrapper() : deposit;
    }

    public List<PiePlot> getPiePlots() {
        return piePlots;
    }

    public Double getSurchargeAmount() {
        // Null reads as 0, so it can be added to the team total.
        return surchargeAmount == null ? 0 : surchargeAmount;
    }

    public Double getTargetAmount() {
        // Null reads as 0.
        return targetAmount == null ? 0 : targetAmount;
    }

    public Double getTotalAchievement() {
        return totalAchievement == null ? 0 : totalAchievement;
    }

    public void setCard(AchievementWrapper card) {
        this.card = card;
    }

    public void setCourse(AchievementWrapper course) {
        this.course = course;
    }

    public void setDeposit(AchievementWrapper deposit) {
        this.deposit = deposit;
    }

    public void setPiePlots(List<PiePlot> piePlots) {
        this.piePlots = piePlots;
    }

    public void setSurchargeAmount(Double surchargeAmount) {
        this.surchargeAmount = surchargeAmount;
    }

    public void setTargetAmount(Double targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setTotalAchievement(Double totalAchievement) {
        this.totalAchievement = totalAchievement;
    }
}
