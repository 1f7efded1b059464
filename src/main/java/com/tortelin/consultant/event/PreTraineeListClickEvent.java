/*
 * Describes a click on one pre-trainee list item: whether it was a long press, the item's
 * position, the ProposedMemberLight, the Android View that was touched, and a search flag.
 */
package com.tortelin.consultant.event;

import android.view.View;

import com.tortelin.consultant.domain.ProposedMemberLight;

/**
 * Pretrainee列表点击消息
 */

public class PreTraineeListClickEvent {

    public boolean isLongPress;
    public int position;
    public boolean isSearch;
    public ProposedMemberLight proposedMemberLight;
    /**
     * Holds the View reference itself, so keeping the event alive also keeps that view and its
     * context reachable.
     */
    public View view;

    /**
     * Takes isSearch last, after view, which differs from the field order; all five values are
     * stored exactly as given, with no checks.
     */
    public PreTraineeListClickEvent(boolean isLongPress, int position, ProposedMemberLight proposedMemberLight, View view , boolean isSearch) {
        this.isLongPress = isLongPress;
        this.position = position;
        this.proposedMemberLight = proposedMemberLight;
        this.view = view;
        this.isSearch = isSearch;
    }


    public boolean isLongPress() {
        return isLongPress;
    }

    public void setLongPress(boolean longPress) {
        isLongPress = longPress;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ProposedMemberLight getProposedMemberLight() {
        return proposedMemberLight;
    }

    public void setProposedMemberLight(ProposedMemberLight proposedMemberLight) {
        this.proposedMemberLight = proposedMemberLight;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
