/*
 * Groups a card count, a list of pie slices, a list of card deposit rows and a total amount into
 * one report object.
 */
package com.tortelin.consultant.domain.chart;

import java.util.List;

public class CardSaleReport {
    /**
     * cardCount and totalAmount are primitives, so they read as 0 when never set; the two lists
     * stay null until their setters run.
     */
    public int cardCount;
    public List<PieInfo> cardPies;
    public List<MembershipCardDeposit> cards;
    public double totalAmount;

    public int getCardCount() {
        return cardCount;
    }

    public List<PieInfo> getCardPies() {
        return cardPies;
    }

    public List<MembershipCardDeposit> getCards() {
        return cards;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setCardPies(List<PieInfo> cardPies) {
        this.cardPies = cardPies;
    }

    public void setCards(List<MembershipCardDeposit> cards) {
        this.cards = cards;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
