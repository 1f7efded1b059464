/*
 * Plain holder for one small chart entry: an int resId, a title and a double amount. All three are
 * set by the constructor and can be changed by setters. No validation is done, so title may be
 * null.
 */
package com.tortelin.consultant.domain.worktop;

/**
 * 小图
 */
public class WorktopChartDetailItem {

    public int resId;
    public String title;
    public double amount;

    public WorktopChartDetailItem(int resId, String title, double amount) {
        this.resId = resId;
        this.title = title;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
