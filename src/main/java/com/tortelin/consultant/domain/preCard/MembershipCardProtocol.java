/*
 * Adds two fields to the base protocol class and parcels them after the base class's own data. The
 * Parcel constructor calls super(in) first and writeToParcel calls super first, so the two extra
 * values always come after the base fields. Both sides must keep that order.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;

/**
 * 会员卡/课程协议：在 admin.saleCourse.MembershipCardProtocol 之外带上云协议模板ID（非空表示使用自定义电子合同）与富文本内容。
 */
public class MembershipCardProtocol extends com.tortelin.consultant.domain.admin.saleCourse.MembershipCardProtocol {

    /**
     * 云协议模板ID
     */
    public Long cloudProtocolTemplateId;
    /**
     * 协议富文本
     */
    public String protocolContentRichTxt;

    public MembershipCardProtocol() {
    }

    public MembershipCardProtocol(Parcel in) {
        super(in);
        // Read after super(in) has consumed the base fields, in the same order writeToParcel wrote
        // them.
        this.cloudProtocolTemplateId = (Long) in.readValue(Long.class.getClassLoader());
        this.protocolContentRichTxt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.cloudProtocolTemplateId);
        dest.writeString(this.protocolContentRichTxt);
    }

    /**
     * Declared here so that unparcelling through this class returns the subclass with both extra
     * fields, not the base type.
     */
    public static final Creator<MembershipCardProtocol> CREATOR = new Creator<MembershipCardProtocol>() {
        @Override
        public MembershipCardProtocol createFromParcel(Parcel source) {
            return new MembershipCardProtocol(source);
        }

        @Override
        public MembershipCardProtocol[] newArray(int size) {
            return new MembershipCardProtocol[size];
        }
    };

    public Long getCloudProtocolTemplateId() {
        return cloudProtocolTemplateId;
    }

    public void setCloudProtocolTemplateId(Long cloudProtocolTemplateId) {
        this.cloudProtocolTemplateId = cloudProtocolTemplateId;
    }

    public String getProtocolContentRichTxt() {
        return protocolContentRichTxt;
    }

    public void setProtocolContentRichTxt(String protocolContentRichTxt) {
        this.protocolContentRichTxt = protocolContentRichTxt;
    }
}
