/*
 * Pairs a list of membership cards with a list of course seats so both travel together; neither
 * list is created here, so each stays null until set.
 */
package com.tortelin.consultant.domain.chooseSeat;

import java.util.List;

public class SeatsAndCards {
    public List<MembershipCardLight> cards;
    public List<GroupCourseSeat> seats;
    public List<MembershipCardLight> getCards() {
        return cards;
    }

    public List<GroupCourseSeat> getSeats() {
        return seats;
    }

    public void setCards(List<MembershipCardLight> cards) {
        this.cards = cards;
    }

    public void setSeats(List<GroupCourseSeat> seats) {
        this.seats = seats;
    }
}
