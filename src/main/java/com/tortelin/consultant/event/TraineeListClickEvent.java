/*
 * Describes a tap on a trainee list row. It holds whether the tap was a long press, the row
 * position, the LightTrainee in that row, the tapped View when one is given, and an isSearch flag.
 */
package com.tortelin.consultant.event;

import android.view.View;

import com.tortelin.consultant.domain.LightTrainee;

public class TraineeListClickEvent {

    public boolean isLongPress;
    public int position;
    public LightTrainee lightTrainee;
    /**
     * Android View kept as a strong reference, so the view and its Context stay reachable for as
     * long as this object is held.
     */
    public View view;
    public boolean isSearch;

    public TraineeListClickEvent(boolean isLongPress, int position, LightTrainee lightTrainee, View view,boolean isSearch) {
        this.isLongPress = isLongPress;
        this.position = position;
        this.lightTrainee = lightTrainee;
        this.view = view;
        this.isSearch = isSearch;
    }

    /**
     * Omits the View, so view stays null, and receivers that need it must null-check getView().
     */
    public TraineeListClickEvent(boolean isLongPress, int position, LightTrainee lightTrainee, boolean isSearch) {
        this.isLongPress = isLongPress;
        this.position = position;
        this.lightTrainee = lightTrainee;
        this.isSearch = isSearch;
    }

    public LightTrainee getLightTrainee() {
        return lightTrainee;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setLightTrainee(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }

    public void setLongPress(boolean longPress) {
        isLongPress = longPress;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public void setView(View view) {
        this.view = view;
    }
}
