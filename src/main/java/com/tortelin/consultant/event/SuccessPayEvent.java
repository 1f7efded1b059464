/*
 * Reports a finished payment: the paid object's id, the trainee, the kind of object paid for, and
 * whether a contract id refers to a training contract.
 */
package com.tortelin.consultant.event;

public class SuccessPayEvent {
    public long objectId;
    public long traineeId;
    public int type; //0订单，1合同，2审批表单,3投票表单
    public boolean isTraining;//true 合同id为训课合同

    public long getObjectId() {
        return objectId;
    }

    public long getTraineeId() {
        return traineeId;
    }

    public int getType() {
        return type;
    }

    public boolean isTraining() {
        return isTraining;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setTraineeId(long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraining(boolean training) {
        isTraining = training;
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Leaves both ids at 0, type at 0 and isTraining false, so a field that is never set reads as
     * an order with id 0.
     */
    public SuccessPayEvent() {
    }

    public SuccessPayEvent(long objectId, long traineeId, int type, boolean isTraining) {
        this.objectId = objectId;
        this.traineeId = traineeId;
        this.type = type;
        this.isTraining = isTraining;
    }

}
