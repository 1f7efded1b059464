/*
 * Holds a birthday string plus boxed weight and height, set together by the three-argument
 * constructor or one at a time through setters after the empty constructor.
 */
package com.tortelin.consultant.event.body;

/**
 * 体测保存后把会员的生日、体重、身高同步给会员详情页；体重/身高为空时读作 0（订阅方据此不更新）。
 */
public class TraineeUpdateWeightEvent {

    public String birthday;
    public Double weight;
    public Double height;

    public TraineeUpdateWeightEvent() {
    }

    public TraineeUpdateWeightEvent(String birthday, Double weight, Double height) {
        this.birthday = birthday;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Unboxes weight and turns null into 0.0, so a real weight of 0 and a missing one look the
     * same to callers.
     */
    public double getWeight() {
        return weight == null ? 0 : weight;
    }

    public double getHeight() {
        return height == null ? 0 : height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setHeight(Double height) {
        this.height = height;
    }
}
