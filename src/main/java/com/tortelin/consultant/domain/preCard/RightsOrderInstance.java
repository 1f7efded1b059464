/*
 * Holds one rights-card instance that a member owns, with its id, status, end date and linked
 * rights, as public fields. It is parcelled field by field, and the linked rights are written as a
 * typed list and rebuilt through RelevanceRights.CREATOR.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.discountPackage.RelevanceRights;

import java.util.List;

/**
 * 会员名下的权益卡实例：实例状态（0 未激活，1 已激活）、到期日与关联的权益。
 */
public class RightsOrderInstance implements Parcelable {

    /**
     * 实例ID
     */
    public Long instanceId;
    /**
     * 实例状态
     */
    public Integer instanceStatus;
    /**
     * 到期日
     */
    public String effectiveEndDate;
    /**
     * 关联权益
     */
    public List<RelevanceRights> relevanceRights;

    public RightsOrderInstance() {
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the boxed value, which may be null. Compare it with equals, or check for null before
     * unboxing.
     */
    public Integer getInstanceStatus() {
        return instanceStatus;
    }

    public void setInstanceStatus(Integer instanceStatus) {
        this.instanceStatus = instanceStatus;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public List<RelevanceRights> getRelevanceRights() {
        return relevanceRights;
    }

    public void setRelevanceRights(List<RelevanceRights> relevanceRights) {
        this.relevanceRights = relevanceRights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. writeTypedList writes the size and each
        // element's body without a class name, so the reader has to supply the element type's
        // CREATOR.
        dest.writeValue(this.instanceId);
        dest.writeValue(this.instanceStatus);
        dest.writeString(this.effectiveEndDate);
        dest.writeTypedList(this.relevanceRights);
    }

    protected RightsOrderInstance(Parcel in) {
        this.instanceId = (Long) in.readValue(Long.class.getClassLoader());
        this.instanceStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.effectiveEndDate = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, so a null
        // relevanceRights stays null after the round trip.
        this.relevanceRights = in.createTypedArrayList(RelevanceRights.CREATOR);
    }

    public static final Creator<RightsOrderInstance> CREATOR = new Creator<RightsOrderInstance>() {
        @Override
        public RightsOrderInstance createFromParcel(Parcel source) {
            return new RightsOrderInstance(source);
        }

        @Override
        public RightsOrderInstance[] newArray(int size) {
            return new RightsOrderInstance[size];
        }
    };
}
