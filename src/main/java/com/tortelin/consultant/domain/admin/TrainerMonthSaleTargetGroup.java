/*
 * Carries one monthly sales-target row per group or trainer, holding a target, a completed amount
 * and a rate. Each row also has a nested datas list of the same type, which together with isExpand
 * backs an expandable two-level list. It is Parcelable so rows can pass between Android
 * components. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * calls that constructor. isExpand is not written to the parcel, so a rebuilt copy starts with it
 * false.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainerMonthSaleTargetGroup implements Parcelable {
    public String groupName;
    public Long trainerId;
    public String trainerName;
    public String trainerLevel;
    /**
     * 销售额目标
     */
    public Integer targetAmount;
    /**
     * 实际完成销售额
     **/
    public Double completedAmount;
    /**
     * 目标完成比率
     */
    public String completedRate;
    /**
     * 专用于标识是已经展开的分组列表，和未展开的分组列表
     */
    public boolean isExpand = false;
    /**
     * Child rows; each element is itself Parcelable, so writeList and readList carry the whole
     * tree recursively.
     */
    public List<TrainerMonthSaleTargetGroup> datas;

    public TrainerMonthSaleTargetGroup(){}

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public String getTrainerLevel() {
        return trainerLevel;
    }

    public void setTrainerLevel(String trainerLevel) {
        this.trainerLevel = trainerLevel;
    }

    public Integer getTargetAmount() {
       // Turns a missing target into 0, so callers get a number without a null check.
       if(targetAmount==null){return 0;}else{return targetAmount;}
    }

    public void setTargetAmount(Integer targetAmount) {
        this.targetAmount = targetAmount;
    }

    public Double getCompletedAmount() {
        // Returns 0.0 when unset; the conditional expression widens the int literal to double, so
        // the result is always a Double.
        return (completedAmount)==null?0:completedAmount;
    }

    public void setCompletedAmount(Double completedAmount) {
        this.completedAmount = completedAmount;
    }

    /**
     * Returned as stored, possibly null; unlike the amounts, it has no default.
     */
    public String getCompletedRate() {
        return completedRate;
    }

    public void setCompletedRate(String completedRate) {
        this.completedRate = completedRate;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<TrainerMonthSaleTargetGroup> getDatas() {
        return datas;
    }

    public void setDatas(List<TrainerMonthSaleTargetGroup> datas) {
        this.datas = datas;
    }

    public static final Creator<TrainerMonthSaleTargetGroup> CREATOR = new Creator<TrainerMonthSaleTargetGroup>() {
        @Override
        public TrainerMonthSaleTargetGroup createFromParcel(Parcel source) {
            return new TrainerMonthSaleTargetGroup(source);
        }

        @Override
        public TrainerMonthSaleTargetGroup[] newArray(int size) {
            return new TrainerMonthSaleTargetGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        // writeValue is used for the boxed numbers so that a null id, target or amount survives
        // the round trip instead of becoming 0.
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerName);
        dest.writeString(this.trainerLevel);
        dest.writeValue(this.targetAmount);
        dest.writeValue(this.completedAmount);
        dest.writeString(this.completedRate);
        dest.writeList(this.datas);
    }

    public TrainerMonthSaleTargetGroup(Parcel in) {
        this.groupName = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.trainerLevel = in.readString();
        this.targetAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.completedRate = in.readString();
        // A fresh list is created before readList fills it, so after unparcelling datas is a
        // non-null list even when the sender had no children.
        this.datas = new ArrayList<>();
        in.readList(this.datas,TrainerMonthSaleTargetGroup.class.getClassLoader());
    }
}
