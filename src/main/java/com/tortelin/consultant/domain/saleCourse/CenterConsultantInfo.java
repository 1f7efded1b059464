/*
 * Combines one consultant's standing at a centre into one Parcelable record: add, invite and join
 * times, status codes, group and captain flag, which course and card sales are enabled, sort
 * order, photo and pay ratio. writeToParcel and the Parcel constructor form the round trip and
 * must list the sixteen fields in the same order. Every field except ratio is an object type
 * written with writeValue or writeString, so nulls pass through unchanged. ratio is a primitive
 * double that defaults to 0.0 and is never null. Getters and setters only copy fields, with no
 * defaults applied.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * consultant/{cid}/centers 查询的c-center的model,拓展了center对象和c-center-setting对象，便于数据整合成一个新的类
 */
public class CenterConsultantInfo implements Parcelable {
    public Long centerId;
    public Long consultantId;
    public String name;//中心名称
    /**
     * Times are Long values; this class does not fix their unit or epoch.
     */
    public Long addTime;
    public Long inviteTime;
    public Long joinTime;
    public Integer status;
    public Integer inviteStatus;
    public String consultantGroup;//所属组别
    public Boolean isCaptain; //教练是否为队长
    public Boolean enableSellTrainingCourse;
    public Boolean enableSellPrivateCourse;
    public Boolean enableSellCard; //续卡
    public Integer sortIndex;
    public String photo; //中心头像
    /**
     * Primitive, so an unset ratio reads 0.0 rather than null, and a parcel from an instance that
     * never set it carries 0.0.
     */
    public double ratio; //固定工资系数（金额百分比,手机端无值）

    /**
     * Reads fields in the order writeToParcel writes them. Inserting or moving a field on one side
     * only shifts every later read, so each field after it would receive its neighbour's value or
     * fail its cast.
     */
    public CenterConsultantInfo(Parcel in) {
        centerId = (Long) in.readValue(Long.class.getClassLoader());
        consultantId = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        addTime = (Long) in.readValue(Long.class.getClassLoader());
        inviteTime = (Long) in.readValue(Long.class.getClassLoader());
        joinTime = (Long) in.readValue(Long.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        consultantGroup = in.readString();
        isCaptain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enableSellTrainingCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enableSellPrivateCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enableSellCard = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sortIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        photo = in.readString();
        // readDouble pairs with writeDouble. Switching either side to writeValue would break the
        // stream, because writeValue adds a type tag that readDouble does not consume.
        ratio = in.readDouble();
    }

    /**
     * Used by Android to rebuild instances from a parcel; newArray returns an array of nulls.
     */
    public static final Creator<CenterConsultantInfo> CREATOR = new Creator<CenterConsultantInfo>() {
        @Override
        public CenterConsultantInfo createFromParcel(Parcel in) {
            return new CenterConsultantInfo(in);
        }

        @Override
        public CenterConsultantInfo[] newArray(int size) {
            return new CenterConsultantInfo[size];
        }
    };

    public CenterConsultantInfo(){

    }

    public Long getAddTime() {
        return addTime;
    }

    /**
     * Bean-style names drop the is prefix: getCaptain and setCaptain read and write isCaptain. The
     * value may be null.
     */
    public Boolean getCaptain() {
        return isCaptain;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getConsultantGroup() {
        return consultantGroup;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    /**
     * The sale-permission flags are returned as stored, so a flag that was never set comes back
     * null, not false.
     */
    public Boolean getEnableSellCard() {
        return enableSellCard;
    }

    public Boolean getEnableSellPrivateCourse() {
        return enableSellPrivateCourse;
    }

    public Boolean getEnableSellTrainingCourse() {
        return enableSellTrainingCourse;
    }

    public Integer getInviteStatus() {
        return inviteStatus;
    }

    public Long getInviteTime() {
        return inviteTime;
    }

    public Long getJoinTime() {
        return joinTime;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public double getRatio() {
        return ratio;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setCaptain(Boolean captain) {
        isCaptain = captain;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setConsultantGroup(String consultantGroup) {
        this.consultantGroup = consultantGroup;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setEnableSellCard(Boolean enableSellCard) {
        this.enableSellCard = enableSellCard;
    }

    public void setEnableSellPrivateCourse(Boolean enableSellPrivateCourse) {
        this.enableSellPrivateCourse = enableSellPrivateCourse;
    }

    public void setEnableSellTrainingCourse(Boolean enableSellTrainingCourse) {
        this.enableSellTrainingCourse = enableSellTrainingCourse;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInviteTime(Long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setJoinTime(Long joinTime) {
        this.joinTime = joinTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields use writeValue so null is kept. This order must match the Parcel
        // constructor exactly.
        dest.writeValue(centerId);
        dest.writeValue(consultantId);
        dest.writeString(name);
        dest.writeValue(addTime);
        dest.writeValue(inviteTime);
        dest.writeValue(joinTime);
        dest.writeValue(status);
        dest.writeValue(inviteStatus);
        dest.writeString(consultantGroup);
        dest.writeValue(isCaptain);
        dest.writeValue(enableSellTrainingCourse);
        dest.writeValue(enableSellPrivateCourse);
        dest.writeValue(enableSellCard);
        dest.writeValue(sortIndex);
        dest.writeString(photo);
        dest.writeDouble(ratio);
    }
}
