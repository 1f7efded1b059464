/*
 * Describes one consultant's membership in a center: ids, name, photo, add, invite and join times,
 * status, invite status, group, captain flag, three sell-permission flags, sort index and a ratio.
 * It is Parcelable, so Android components can pass it between them. writeToParcel and the Parcel
 * constructor share one fixed field order. Boxed fields keep null across the parcel, while ratio
 * is a primitive double that starts at 0.0 and cannot be null.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterConsultantInfo implements Parcelable {

    public Long    addTime;
    public Long    centerId;
    public Long    consultantId;
    public String  consultantGroup;
    public Boolean enableSellCard;
    public Boolean enableSellPrivateCourse;
    public Boolean enableSellTrainingCourse;
    public Long    inviteTime;
    public Integer inviteStatus;
    public Long    joinTime;
    public String  name;
    public String  photo;
    public Integer sortIndex;
    /**
     * The accessors are getCaptain/setCaptain, so the property name derived from them is captain,
     * while the public field is named isCaptain.
     */
    public Boolean isCaptain;
    public Integer status;
    /**
     * Primitive, so it is 0.0 until set, and it is written with writeDouble rather than
     * writeValue.
     */
    public double ratio;


    public Long getAddTime() {
        return addTime;
    }

    /**
     * Returns the raw Boolean, which is null when unset; unboxing the result without a check would
     * throw.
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

    public CenterConsultantInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(centerId);
        parcel.writeValue(consultantId);
        parcel.writeString(name);
        parcel.writeValue(addTime);
        parcel.writeValue(inviteTime);
        parcel.writeValue(joinTime);
        parcel.writeValue(status);
        parcel.writeValue(inviteStatus);
        parcel.writeString(consultantGroup);
        parcel.writeValue(isCaptain);
        parcel.writeValue(enableSellTrainingCourse);
        parcel.writeValue(enableSellPrivateCourse);
        parcel.writeValue(enableSellCard);
        parcel.writeValue(sortIndex);
        parcel.writeString(photo);
        // Written last with writeDouble, so the reader must call readDouble last; a primitive
        // carries no type tag that could expose a misaligned read.
        parcel.writeDouble(ratio);
    }

    /**
     * The framework calls this to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Parcelable.Creator<CenterConsultantInfo> CREATOR = new Parcelable.Creator<CenterConsultantInfo>() {
        @Override
        public CenterConsultantInfo createFromParcel(Parcel parcel) {
            return new CenterConsultantInfo(parcel);
        }

        @Override
        public CenterConsultantInfo[] newArray(int i) {
            return new CenterConsultantInfo[i];
        }
    };

    /**
     * Mirrors writeToParcel step for step. Each readValue must be cast to the boxed type written
     * at that position, or a ClassCastException results.
     */
    public CenterConsultantInfo(Parcel parcel) {
        centerId = (Long) parcel.readValue(Long.class.getClassLoader());
        consultantId = (Long) parcel.readValue(Long.class.getClassLoader());
        name = parcel.readString();
        addTime = (Long) parcel.readValue(Long.class.getClassLoader());
        inviteTime = (Long) parcel.readValue(Long.class.getClassLoader());
        joinTime = (Long) parcel.readValue(Long.class.getClassLoader());
        status = (Integer) parcel.readValue(Integer.class.getClassLoader());
        inviteStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        consultantGroup = parcel.readString();
        // A null written here comes back as null, so callers must still guard before unboxing the
        // captain and sell flags.
        isCaptain = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        enableSellTrainingCourse = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        enableSellPrivateCourse = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        enableSellCard = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        sortIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
        photo = parcel.readString();
        // Read last, matching the final writeDouble.
        ratio = parcel.readDouble();
    }
}
