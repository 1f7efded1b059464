/*
 * Represents one followup entry for a proposed member that can be passed through an Android
 * Parcel; the class is marked deprecated. Getters turn a null status or type into 1 and a null
 * agenda status into 0. Only id, followupStatus, followupStatusStr, notes and modifiedTime are
 * parcelled, in that order. As a result, type and agendaStatus are null after a round trip and
 * read back through their getter defaults.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class ProposedMemberFollowupLight implements Parcelable
{
    public Long id;
    
    public Integer followupStatus;// 跟进状态
    
    public String followupStatusStr;
    
    public String notes;// 跟进内容
    
    public String modifiedTime;
    
    public Integer type;
    
    public Integer agendaStatus;
    
    /**
     * Leaves id, followupStatusStr, type and agendaStatus null.
     */
    public ProposedMemberFollowupLight(Integer followupStatus, String notes, String modifiedTime)
    {
        this.followupStatus = followupStatus;
        this.notes = notes;
        this.modifiedTime = modifiedTime;
    }
    
    public Integer getAgendaStatus() {
        return agendaStatus == null ? 0 : agendaStatus;
    }

    public Integer getFollowupStatus()
    {
        // A null status reads as 1; getType uses the same default.
        return followupStatus == null ? 1 : followupStatus;
    }
    
    public String getFollowupStatusStr()
    {
        return followupStatusStr;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public String getModifiedTime()
    {
        return modifiedTime;
    }
    
    public String getNotes()
    {
        return notes;
    }
    
    public Integer getType()
    {
        return type == null ? 1 : type;
    }
    
    public void setAgendaStatus(Integer agendaStatus) {
        this.agendaStatus = agendaStatus;
    }

    public void setFollowupStatus(Integer followupStatus)
    {
        this.followupStatus = followupStatus;
    }
    
    public void setFollowupStatusStr(String followupStatusStr)
    {
        this.followupStatusStr = followupStatusStr;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public void setModifiedTime(String modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
    
    public void setNotes(String notes)
    {
        this.notes = notes;
    }
    
    public void setType(Integer type)
    {
        this.type = type;
    }
    
    public static final Parcelable.Creator<ProposedMemberFollowupLight> CREATOR = new Parcelable.Creator<ProposedMemberFollowupLight>()
    {
        @Override
        public ProposedMemberFollowupLight createFromParcel(Parcel source)
        {
            return new ProposedMemberFollowupLight(source);
        }
        
        @Override
        public ProposedMemberFollowupLight[] newArray(int size)
        {
            return new ProposedMemberFollowupLight[size];
        }
    };
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either side alone
     * would shift every later value.
     */
    public ProposedMemberFollowupLight(Parcel in)
    {
        this.id = in.readLong();
        this.followupStatus = in.readInt();
        this.followupStatusStr = in.readString();
        this.notes = in.readString();
        this.modifiedTime = in.readString();
    }
    
    /**
     * writeLong and writeInt unbox the raw id and followupStatus fields rather than the defaulting
     * getters. Both must therefore be non-null here, or a NullPointerException is thrown.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.id);
        dest.writeInt(this.followupStatus);
        dest.writeString(this.followupStatusStr);
        dest.writeString(this.notes);
        dest.writeString(this.modifiedTime);
    }
}
