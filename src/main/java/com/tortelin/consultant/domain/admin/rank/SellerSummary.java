/*
 * Summary of sales staff results: per-seller `SellerPerformance` entries, the course and card
 * `OwnPerformance` rows, the `DepositDetail` rows, and a total for each group.
 */
package com.tortelin.consultant.domain.admin.rank;

import java.util.ArrayList;
import java.util.List;

public class SellerSummary {
    public List<SellerPerformance> performances;

    /**
     * `courses` and `cards` share the `OwnPerformance` type; only the field they sit in tells them
     * apart.
     */
    public List<OwnPerformance> courses;
    public List<OwnPerformance> cards;
    public List<DepositDetail> deposits;

    /**
     * The totals are stored as received and may be null. Nothing here sums the lists to fill or
     * check them.
     */
    public Double totalPerformance;
    public Double totalCourseAmount;
    public Double totalCardAmount;
    public Double depositTotalAmount;

    /**
     * `getCards`, `getCourses` and `getDeposits` create empty lists on demand, while
     * `getPerformances` returns the raw field, which may be null.
     */
    public List<OwnPerformance> getCards() {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        return cards;
    }

    public List<OwnPerformance> getCourses() {
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }

    public Double getDepositTotalAmount() {
        return depositTotalAmount;
    }

    public List<DepositDetail> getDeposits() {
        if (deposits == null) {
            deposits = new ArrayList<>();
        }
        return deposits;
    }

    /**
     * No on-demand creation here, so a missing list comes back as null.
     */
    public List<SellerPerformance> getPerformances() {
        return performances;
    }

    public Double getTotalCardAmount() {
        return totalCardAmount;
    }

    public Double getTotalCourseAmount() {
        return totalCourseAmount;
    }

    public Double getTotalPerformance() {
        return totalPerformance;
    }

    public void setCards(List<OwnPerformance> cards) {
        this.cards = cards;
    }

    public void setCourses(List<OwnPerformance> courses) {
        this.courses = courses;
    }

    public void setDepositTotalAmount(Double depositTotalAmount) {
        this.depositTotalAmount = depositTotalAmount;
    }

    public void setDeposits(List<DepositDetail> deposits) {
        this.deposits = deposits;
    }

    public void setPerformances(List<SellerPerformance> performances) {
        this.performances = performances;
    }

    public void setTotalCardAmount(Double totalCardAmount) {
        this.totalCardAmount = totalCardAmount;
    }

    public void setTotalCourseAmount(Double totalCourseAmount) {
        this.totalCourseAmount = totalCourseAmount;
    }

    public void setTotalPerformance(Double totalPerformance) {
        this.totalPerformance = totalPerformance;
    }
}
