/*
 * Pairs a Card with a selection flag so one class covers both selecting and deselecting. The card
 * is held by reference, and both fields are public and mutable.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.trainerConsole.Card;

public class SelectCardEvent {
    public Card card;
    public boolean isSelected;

    public SelectCardEvent(Card card, boolean isSelected) {
        this.card = card;
        this.isSelected = isSelected;
    }

    public Card getCard() {
        return card;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
