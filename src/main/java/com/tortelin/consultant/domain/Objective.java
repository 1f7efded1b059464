/*
 * Carries one goal of a trainee: target, weight, level, location, weekly training count and
 * minutes, notes, status, creation time and a read flag. It can pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and that order is not the declaration order. Nullable boxed fields use writeValue/readValue so a
 * null survives the round trip, strings use writeString, and the boolean is stored as one byte.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学员的每个方面的目标
 */

public class Objective implements Parcelable {
    /**
     * Boxed like the other numeric fields, so an unset value stays null and keeps that null
     * through parceling.
     */
    public Long id;
    /**
     * 目标
     */
    public Integer target;
    /**
     * 目标名称
     */
    public String targetName;
    /**
     * 权重
     */
    public Double weight;
    /**
     * 等级
     */
    public Integer level;
    /**
     * 等级
     */
    public String levelStr;
    /**
     * 地点
     */
    public Integer location;
    /**
     * 地点
     */
    public String locationStr;
    /**
     * 每周训练次数
     */
    public Integer countPerWeek;
    /**
     * 每周训练分钟数
     */
    public Double minutePerWeek;
    /**
     * 备注
     */
    public String note;
    /**
     * 状态
     */
    public Integer status;
    /**
     * 教练note
     */
    public String trainerNote;
    /**
     * 创建时间
     */
    public Long createTime;
    /**
     * 是否已查看
     */
    public boolean isRead;

    /**
     * Leaves every field null except isRead, which is false.
     */
    public Objective() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTarget() {
        return target;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public Integer getLocation() {
        return location;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public Integer getCountPerWeek() {
        return countPerWeek;
    }

    public void setCountPerWeek(Integer countPerWeek) {
        this.countPerWeek = countPerWeek;
    }

    public Double getMinutePerWeek() {
        return minutePerWeek;
    }

    public void setMinutePerWeek(Double minutePerWeek) {
        this.minutePerWeek = minutePerWeek;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTrainerNote() {
        return trainerNote;
    }

    public void setTrainerNote(String trainerNote) {
        this.trainerNote = trainerNote;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * The accessor pair is named isRead/setRead rather than after the field.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so nulls and boxed types come back
        // intact, but only if the constructor reads the same sequence. Moving one field in one
        // method alone would shift every later read.
        dest.writeValue(this.id);
        dest.writeValue(this.target);
        dest.writeString(this.targetName);
        dest.writeValue(this.weight);
        dest.writeValue(this.level);
        dest.writeValue(this.location);
        dest.writeValue(this.countPerWeek);
        dest.writeValue(this.minutePerWeek);
        dest.writeString(this.note);
        dest.writeValue(this.status);
        dest.writeString(this.trainerNote);
        dest.writeValue(this.createTime);
        // The two display strings come after createTime, not beside level and location as
        // declared, and the constructor reads them at the same position.
        dest.writeString(this.levelStr);
        dest.writeString(this.locationStr);
        // Writes 1 for true and 0 for false; the constructor treats any non-zero byte as true.
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds the object by reading fields in exactly the order writeToParcel wrote them. Each
     * cast relies on the matching writeValue having stored that same boxed type, or a null.
     */
    public Objective(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.target = (Integer) in.readValue(Integer.class.getClassLoader());
        this.targetName = in.readString();
        this.weight = (Double) in.readValue(Double.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.location = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countPerWeek = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minutePerWeek = (Double) in.readValue(Double.class.getClassLoader());
        this.note = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trainerNote = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.levelStr = in.readString();
        this.locationStr = in.readString();
        // Read last because it was written last, as a single byte.
        this.isRead = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Objective instances from a Parcel.
     */
    public static final Parcelable.Creator<Objective> CREATOR = new Parcelable.Creator<Objective>() {
        @Override
        public Objective createFromParcel(Parcel source) {
            return new Objective(source);
        }

        @Override
        public Objective[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new Objective[size];
        }
    };
}
