/*
 * Builds and filters card selections for a studio sales filter. It pulls ids out of chosen cards,
 * builds a display label, and keeps only cards that fit a type code: 0 accepts every card, 1
 * accepts non-course cards and 2 accepts course cards. sanitizeSelectedCardIds chains
 * filterSelectedCards and buildSelectedCardIds, so ids with no matching compatible card are
 * dropped. Null or empty inputs give empty results rather than exceptions.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.LoadMetaDataCard;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudioSaleFilterUtils {
    public static List<Long> emptyIfNull(List<Long> selectedCardIds) {
        // A non-null list is returned as the same list. The empty list from Collections.emptyList
        // is immutable, so callers must not add to the result.
        return selectedCardIds == null ? Collections.emptyList() : selectedCardIds;
    }

    public static List<Long> buildSelectedCardIds(List<LoadMetaDataCard> selectedCards) {
        if (selectedCards == null || selectedCards.isEmpty()) {
            return new ArrayList<Long>();
        }
        List<Long> cardIds = new ArrayList<Long>();
        // Null cards and cards without an id are skipped, so the id list can be shorter than the
        // input; duplicate ids are kept.
        for (LoadMetaDataCard card : selectedCards) {
            if (card != null && card.getId() != null) {
                cardIds.add(card.getId());
            }
        }
        return cardIds;
    }

    public static String buildCardTypeLabel(List<LoadMetaDataCard> selectedCards) {
        if (selectedCards == null || selectedCards.isEmpty()) {
            return "全部卡类型";
        }
        // One selection shows that card's name directly; three selections give "已选3项".
        if (selectedCards.size() == 1) {
            return selectedCards.get(0).getName();
        }
        return AppHelper.startBuilder("已选").append(selectedCards.size()).append("项").toString();
    }

    public static List<LoadMetaDataCard> filterAvailableCards(List<LoadMetaDataCard> cardList, int type) {
        if (cardList == null || cardList.isEmpty()) {
            return new ArrayList<LoadMetaDataCard>();
        }
        List<LoadMetaDataCard> availableCards = new ArrayList<LoadMetaDataCard>();
        for (LoadMetaDataCard card : cardList) {
            if (card != null && isCardTypeCompatible(card, type)) {
                availableCards.add(card);
            }
        }
        return availableCards;
    }

    public static List<LoadMetaDataCard> filterSelectedCards(List<LoadMetaDataCard> cardList,
                                                             List<Long> selectedCardIds,
                                                             int type) {
        List<LoadMetaDataCard> selectedCards = new ArrayList<LoadMetaDataCard>();
        // A null or empty id list selects nothing. This differs from type 0, which accepts every
        // card type.
        if (cardList == null || selectedCardIds == null || selectedCardIds.isEmpty()) {
            return selectedCards;
        }

        // Output follows the order of cardList, not of selectedCardIds. contains scans the id list
        // once for each card.
        for (LoadMetaDataCard card : cardList) {
            if (card != null
                    && card.getId() != null
                    && selectedCardIds.contains(card.getId())
                    && isCardTypeCompatible(card, type)) {
                selectedCards.add(card);
            }
        }
        return selectedCards;
    }

    public static List<Long> sanitizeSelectedCardIds(List<LoadMetaDataCard> cardList,
                                                     List<Long> selectedCardIds,
                                                     int type) {
        if (selectedCardIds == null || selectedCardIds.isEmpty()) {
            return new ArrayList<Long>();
        }
        // With no card list to check against, the ids come back as a new copy with nothing
        // removed. Example: ids [5, 9], a list holding only card 5 as a course card, and type 1
        // gives an empty result.
        if (cardList == null || cardList.isEmpty()) {
            return new ArrayList<Long>(selectedCardIds);
        }

        return buildSelectedCardIds(filterSelectedCards(cardList, selectedCardIds, type));
    }

    public static boolean isCardTypeCompatible(LoadMetaDataCard card, int type) {
        if (card == null || type == 0) {
            return true;
        }

        // A null courseCard flag counts as not a course card, so the card passes type 1 and fails
        // type 2.
        boolean courseCard = Boolean.TRUE.equals(card.getCourseCard());
        if (type == 1) {
            return !courseCard;
        }
        if (type == 2) {
            return courseCard;
        }
        // Any type code other than 0, 1 or 2 accepts every card.
        return true;
    }
}
