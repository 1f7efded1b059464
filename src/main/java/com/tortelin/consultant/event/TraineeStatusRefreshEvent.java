/*
 * Carries one int follow status; the class neither lists nor checks the allowed values.
 */
package com.tortelin.consultant.event;

public class TraineeStatusRefreshEvent {

    public int followStatus;

    public TraineeStatusRefreshEvent(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
