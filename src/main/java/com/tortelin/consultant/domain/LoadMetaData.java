/*
 * Holds the card types offered for sale as a list passed through unchanged by getter and setter,
 * null until set.
 */
package com.tortelin.consultant.domain;

import java.util.List;

/**
 * 门店售卡元数据：可选卡种列表。
 */
public class LoadMetaData {

    public List<LoadMetaDataCard> cards;

    public List<LoadMetaDataCard> getCards() {
        return cards;
    }

    public void setCards(List<LoadMetaDataCard> cards) {
        this.cards = cards;
    }
}
