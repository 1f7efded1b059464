/*
 * Holds one entry of a trainee detail menu: a resource id, a title and a position.
 */
package com.tortelin.consultant.domain.admin;

public class TraineeDetailMenu {
    public int resId;
    public String title;
    public int position;
    public TraineeDetailMenu(int resId, String title,int position) {
        this.resId = resId;
        this.title = title;
        this.position=position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * Leaves position at the int default of 0, so every menu built with this constructor has
     * position 0 until setPosition is called.
     */
    public TraineeDetailMenu(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
