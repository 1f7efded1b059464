/*
 * Carries one proposed member, an int position and an isSearch flag. The constructor sets all
 * three, and each can be changed through its setter.
 */
package com.tortelin.consultant.event.tag;

import com.tortelin.consultant.domain.ProposedMemberLight;

/**
 * @Description list内某人发生tag变化
 */

public class SetPretraineeTagEvent {
    public ProposedMemberLight proposedMemberLight;
    public int position;
    public boolean isSearch;

    /**
     * Stores the member reference as given. Position is not checked against any list size, so a
     * reader must confirm it is still in range before using it.
     */
    public SetPretraineeTagEvent(ProposedMemberLight proposedMemberLight, int position, boolean isSearch) {
        this.proposedMemberLight = proposedMemberLight;
        this.position = position;
        this.isSearch = isSearch;
    }

    public int getPosition() {
        return position;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
