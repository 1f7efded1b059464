/*
 * Pairs a card count and a BigDecimal total price with a list of
 * ConsultantMembershipCardDepositSummary rows.
 */
package com.tortelin.consultant.domain.chart;

import java.math.BigDecimal;
import java.util.List;

public class CardSummary {
    public int cardCount;
    public List<ConsultantMembershipCardDepositSummary> summary;
    /**
     * Kept as BigDecimal rather than double and null until set, while cardCount defaults to 0.
     */
    public BigDecimal totalPrice;

    public int getCardCount() {
        return cardCount;
    }

    public List<ConsultantMembershipCardDepositSummary> getSummary() {
        return summary;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setSummary(List<ConsultantMembershipCardDepositSummary> summary) {
        this.summary = summary;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
