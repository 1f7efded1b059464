/*
 * Holds chain-wide performance data in four public fields: two lists of CenterAchievement values
 * and two single CenterAchievement values. Each field can be used directly or through a plain
 * getter and setter, so a write through either path is seen by the other. No field is initialized,
 * so each stays null until set. The getters return the stored list itself, not a copy.
 */
package com.tortelin.consultant.domain.admin.chain;

import java.util.List;

/**
 * 连锁业绩
 */
public class AchievementForChainMain {
    /**
     * Nothing here keeps the two lists the same length or order, so any pairing of their entries
     * is up to the code that fills them.
     */
    public List<CenterAchievement> centerAchievements;
    public List<CenterAchievement> centerCourseConsumptionPerformances;
    public CenterAchievement chainMainAchievements;
    public CenterAchievement chainMainCourseConsumptionPerformance;

    public List<CenterAchievement> getCenterAchievements() {
        return centerAchievements;
    }

    public List<CenterAchievement> getCenterCourseConsumptionPerformances() {
        return centerCourseConsumptionPerformances;
    }

    public CenterAchievement getChainMainAchievements() {
        return chainMainAchievements;
    }

    public CenterAchievement getChainMainCourseConsumptionPerformance() {
        return chainMainCourseConsumptionPerformance;
    }

    public void setCenterAchievements(List<CenterAchievement> centerAchievements) {
        this.centerAchievements = centerAchievements;
    }

    public void setCenterCourseConsumptionPerformances(List<CenterAchievement> centerCourseConsumptionPerformances) {
        this.centerCourseConsumptionPerformances = centerCourseConsumptionPerformances;
    }

    public void setChainMainAchievements(CenterAchievement chainMainAchievements) {
        this.chainMainAchievements = chainMainAchievements;
    }

    public void setChainMainCourseConsumptionPerformance(CenterAchievement chainMainCourseConsumptionPerformance) {
        this.chainMainCourseConsumptionPerformance = chainMainCourseConsumptionPerformance;
    }
}
