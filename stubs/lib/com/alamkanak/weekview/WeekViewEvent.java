// Stand-in for com.alamkanak.weekview.WeekViewEvent (Android-Week-View, the modified fork with a check mark):
// one event shown in the week view.
package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Plain holder of one week-view event: each setter stores its value and each getter returns it
 * unchanged.
 */
public class WeekViewEvent {

    private long id;
    private String name;
    private Calendar startTime;
    private Calendar endTime;
    private int color;
    /** Completed events carry a check mark. */
    private boolean showCheck;

    public WeekViewEvent() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }
}
