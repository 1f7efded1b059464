/*
 * Has the same shape as the proposed-member variant but holds a trainee: the trainee, an int
 * position and an isSearch flag, all set by the constructor.
 */
package com.tortelin.consultant.event.tag;

import com.tortelin.consultant.domain.LightTrainee;

/**
 * @Description list内某人发生tag变化
 */

public class SetTraineeTagEvent {
    public LightTrainee lightTrainee;
    public int position;
    public boolean isSearch;

    /**
     * Keeps the trainee reference as given; position is a plain int with no range check.
     */
    public SetTraineeTagEvent(LightTrainee lightTrainee, int position, boolean isSearch) {
        this.lightTrainee = lightTrainee;
        this.position = position;
        this.isSearch = isSearch;
    }

    public LightTrainee getLightTrainee() {
        return lightTrainee;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setLightTrainee(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
