/*
 * Records one follow-up on a trainee: who carried it out, its origin type, timestamps, call status
 * and reservation, notes, content, service type and photos, and it can be passed between Android
 * components as a Parcelable. Some getters normalize values: notes fall back to an empty string,
 * dialReserve to false, and a service type of 0 or null to null. writeToParcel and the Parcel
 * constructor must move all nineteen fields in the same order with matching write and read calls,
 * and CREATOR hands the constructor to the framework.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.TraineeFollowupFromType;
import com.tortelin.consultant.frame.utils.StringUtils;

import java.util.List;

public class FollowUp implements Parcelable{
    public Long id;
    public Long traineeId;
    public String traineeName;
    public Long operatorId;
    public String operatorName;
    public String photo;
    public TraineeFollowupFromType followupFromType;
    public String followupFromTypeStr;
    /**
     * Primitive long, 0 until set, and parcelled with writeLong and readLong, whereas createdTs is
     * a boxed Long that may be null.
     */
    public long modifiedTs;
    public String modifiedTime;
    public Integer type;
    public String typeStr;
    public Integer dialStatus;
    public String notes;
    public String content;
    public Long createdTs;
    public Boolean dialReserve;
    public Integer serviceType;
    public List<String> photos;

    public FollowUp() {
    }

    public String getContent() {
        return content;
    }

    public Long getCreatedTs() {
        return createdTs;
    }

    public Boolean getDialReserve() {
        return dialReserve == null?false:dialReserve;
    }

    public Integer getDialStatus() {
        return dialStatus;
    }

    public TraineeFollowupFromType getFollowupFromType() {
        return followupFromType;
    }

    public String getFollowupFromTypeStr() {
        return followupFromTypeStr;
    }

    public Long getId() {
        return id;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public long getModifiedTs() {
        return modifiedTs;
    }

    public String getNotes() {
        // Gives an empty string whenever StringUtils.isEmpty reports the notes empty, so callers
        // can use the result without a null check; the field itself is left as stored.
        return StringUtils.isEmpty(notes) ? "" : notes;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPhoto() {
        return photo;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public Integer getServiceType() {
        // Treats 0 the same as absent: a serviceType of 0 or null returns null, while 3 returns 3.
        return serviceType == null || serviceType == 0?null:serviceType;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    public void setDialReserve(Boolean dialReserve) {
        this.dialReserve = dialReserve;
    }

    public void setDialStatus(Integer dialStatus) {
        this.dialStatus = dialStatus;
    }

    public void setFollowupFromType(TraineeFollowupFromType followupFromType) {
        this.followupFromType = followupFromType;
    }

    public void setFollowupFromTypeStr(String followupFromTypeStr) {
        this.followupFromTypeStr = followupFromTypeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setModifiedTs(long modifiedTs) {
        this.modifiedTs = modifiedTs;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(traineeId);
        dest.writeString(traineeName);
        dest.writeValue(operatorId);
        dest.writeString(operatorName);
        dest.writeString(photo);
        // The enum is sent as its ordinal, with -1 standing for null; the reader indexes values()
        // with it, so the enum's constant order has to be the same on both ends of the parcel.
        dest.writeInt(followupFromType == null ? -1 : followupFromType.ordinal());
        dest.writeString(followupFromTypeStr);
        dest.writeLong(modifiedTs);
        dest.writeString(modifiedTime);
        dest.writeValue(type);
        dest.writeString(typeStr);
        dest.writeValue(dialStatus);
        dest.writeString(notes);
        dest.writeString(content);
        dest.writeValue(createdTs);
        dest.writeValue(dialReserve);
        dest.writeValue(serviceType);
        // Paired with createStringArrayList in the constructor, which rebuilds the photos as a new
        // list; a null list comes back as null.
        dest.writeStringList(photos);
    }

    public static final Creator<FollowUp> CREATOR = new Creator<FollowUp>() {
        public FollowUp createFromParcel(Parcel in) {
            return new FollowUp(in);
        }

        public FollowUp[] newArray(int size) {
            return new FollowUp[size];
        }
    };

    /**
     * Reads every field in exactly the order writeToParcel wrote it, with the matching call:
     * writeString pairs with readString and writeValue with readValue plus a cast, so changing one
     * side alone misaligns all later fields.
     */
    public FollowUp(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        operatorId = (Long) in.readValue(Long.class.getClassLoader());
        operatorName = in.readString();
        photo = in.readString();
        int tmpFollowupFromType = in.readInt();
        // Example: a written value of 2 becomes TraineeFollowupFromType.values()[2], and -1 leaves
        // the field null.
        followupFromType = tmpFollowupFromType == -1 ? null : TraineeFollowupFromType.values()[tmpFollowupFromType];
        followupFromTypeStr = in.readString();
        modifiedTs = in.readLong();
        modifiedTime = in.readString();
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        typeStr = in.readString();
        dialStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        notes = in.readString();
        content = in.readString();
        createdTs = (Long) in.readValue(Long.class.getClassLoader());
        dialReserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
        serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        photos = in.createStringArrayList();
    }
}
