/*
 * Wraps one LightTrainee for the receiver. The reference passed in is kept as is, not copied, and
 * the setter can replace it.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.LightTrainee;

/**
 * 切换邀约会员界面的邀约会员，新增传递对象
 */
public class SelectVisitTraineeEvent {

    public LightTrainee lightTrainee;

    public SelectVisitTraineeEvent(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }

    public LightTrainee getLightTrainee() {
        return lightTrainee;
    }

    public void setLightTrainee(LightTrainee lightTrainee) {
        this.lightTrainee = lightTrainee;
    }
}
