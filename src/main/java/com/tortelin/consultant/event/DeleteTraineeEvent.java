/*
 * Carries a delete request for a LightTrainee in one of two forms: one constructor targets it by
 * id and position, the other by the trainee object, a position and a search flag.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.LightTrainee;

public class DeleteTraineeEvent {

    public LightTrainee lightTrainee;
    public boolean isSearch;
    public int position;

    /**
     * Leaves lightTrainee null and isSearch false.
     */
    public DeleteTraineeEvent(long id, int pos) {
        this.id = id;
        this.position = pos;
    }

    /**
     * Leaves id at 0 for events built this way.
     */
    public DeleteTraineeEvent(LightTrainee lightTrainee, int pos, boolean isSearch){
        this.lightTrainee = lightTrainee;
        this.position = pos;
        this.isSearch = isSearch;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Assigned only by the id constructor or by setId.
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

    public LightTrainee getLightTrainee() {
        return lightTrainee;
    }

    public void setLightTrainee(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }
}
