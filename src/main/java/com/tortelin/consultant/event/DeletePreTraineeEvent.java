/*
 * Carries a delete request for a pre-trainee in one of two forms: by id and position, or by the
 * ProposedMemberLight itself with a position and a search flag.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.ProposedMemberLight;

public class DeletePreTraineeEvent {

    public ProposedMemberLight proposedMemberLight;
    public boolean isSearch;
    public int position;

    /**
     * Leaves proposedMemberLight null and isSearch false, so a reader must know which constructor
     * built the event.
     */
    public DeletePreTraineeEvent(long id, int pos) {
        this.id = id;
        this.position = pos;
    }

    /**
     * Leaves id at 0, so getId returns 0 for events built this way.
     */
    public DeletePreTraineeEvent(ProposedMemberLight proposedMemberLight, int pos, boolean isSearch){
        this.proposedMemberLight = proposedMemberLight;
        this.position = pos;
        this.isSearch = isSearch;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Set only by the id constructor or by setId; otherwise it is zero.
     */
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }
}
