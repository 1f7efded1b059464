/*
 * Carries a TraineeBodyCheck2 with an int device type code. isYj and setYj view that code as a
 * flag: 2 reads as true, and setYj writes 2 or 3, the YJ and WS values in BodyCheckDeviceType.
 */
package com.tortelin.consultant.event.body;

import com.tortelin.consultant.domain.body.TraineeBodyCheck2;

public class ShowOneXProEvent {

    public TraineeBodyCheck2 traineeBodyCheck2;

    public int deviceType;

    public boolean isYj() {
        return deviceType == 2;
    }

    /**
     * Any other code is flattened by this setter. For example, a type of 4 reads as false from
     * isYj, and setYj(false) then replaces it with 3.
     */
    public void setYj(boolean yj) {
        deviceType = yj ? 2 : 3;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public TraineeBodyCheck2 getTraineeBodyCheck2() {
        return traineeBodyCheck2;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setTraineeBodyCheck2(TraineeBodyCheck2 traineeBodyCheck2) {
        this.traineeBodyCheck2 = traineeBodyCheck2;
    }

    public ShowOneXProEvent(TraineeBodyCheck2 traineeBodyCheck2, int deviceType) {
        this.traineeBodyCheck2 = traineeBodyCheck2;
        this.deviceType = deviceType;
    }
}
