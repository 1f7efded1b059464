/*
 * Links a membership card, by id and name, to a center and a rights id, with a relevance card type
 * code, and can travel as a Parcel. writeToParcel fixes the order id, centerId, rightsId,
 * relevanceCardType, membershipCardId, membershipCardName, and the Parcel constructor and
 * readFromParcel read the values in that order. RelevanceRights keeps a list of these and parcels
 * it with writeList and readList, which rebuild each element through CREATOR. This type's layout
 * is therefore nested inside that one's.
 */
package com.tortelin.consultant.domain.discountPackage;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberCardCourse implements Parcelable {
    /**
     * Android requires this exact name; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<MemberCardCourse> CREATOR = new Creator<MemberCardCourse>() {
        @Override
        public MemberCardCourse createFromParcel(Parcel in) {
            return new MemberCardCourse(in);
        }

        @Override
        public MemberCardCourse[] newArray(int size) {
            return new MemberCardCourse[size];
        }
    };
    public Long id;
    public Long centerId;
    public Long rightsId;
    public Integer relevanceCardType;
    public Long membershipCardId;
    public String membershipCardName;

    public Long getCenterId() {
        return centerId;
    }

    public Long getId() {
        return id;
    }

    public Long getMembershipCardId() {
        return membershipCardId;
    }

    public String getMembershipCardName() {
        return membershipCardName;
    }

    public Integer getRelevanceCardType() {
        return relevanceCardType;
    }

    public Long getRightsId() {
        return rightsId;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMembershipCardId(Long membershipCardId) {
        this.membershipCardId = membershipCardId;
    }

    public void setMembershipCardName(String membershipCardName) {
        this.membershipCardName = membershipCardName;
    }

    public void setRelevanceCardType(Integer relevanceCardType) {
        this.relevanceCardType = relevanceCardType;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The five numeric wrappers use writeValue, so null survives the round trip, and the name uses
     * writeString. Any change here must be mirrored in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeValue(this.rightsId);
        dest.writeValue(this.relevanceCardType);
        dest.writeValue(this.membershipCardId);
        dest.writeString(this.membershipCardName);
    }

    /**
     * Overwrites all six fields in place, in the same sequence the Parcel constructor reads.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.centerId = (Long) source.readValue(Long.class.getClassLoader());
        this.rightsId = (Long) source.readValue(Long.class.getClassLoader());
        this.relevanceCardType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.membershipCardId = (Long) source.readValue(Long.class.getClassLoader());
        this.membershipCardName = source.readString();
    }

    public MemberCardCourse() {
    }

    /**
     * Reading must mirror writeToParcel exactly. This object sits inside the RelevanceRights
     * course list, so a misread here also shifts the expand flag that RelevanceRights reads after
     * the list.
     */
    public MemberCardCourse(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.rightsId = (Long) in.readValue(Long.class.getClassLoader());
        this.relevanceCardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.membershipCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.membershipCardName = in.readString();
    }
}
