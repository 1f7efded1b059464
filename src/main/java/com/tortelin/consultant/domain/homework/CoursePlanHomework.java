/*
 * Holds a homework assignment for a course plan: its id, name, text, attached materials, the
 * trainee ids it targets, the creation time as text, and the creating coach's id, name and photo.
 * It implements Android's Parcelable so it can be passed between components. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. getMaterials and getTraineeIds create and store empty lists on the
 * first read when none are set.
 */
package com.tortelin.consultant.domain.homework;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.CourseImgAdd;

import java.util.ArrayList;
import java.util.List;

/**
 * 课时计划作业信息
 */
public class CoursePlanHomework implements Parcelable {

    public String content;
    public String createTimeStr;

    public Long id;

    public String name;
    /**
     * 附件列表
     */
    public List<CourseImgAdd> materials;
    /**
     * 指定学员id列表
     */
    public List<Long> traineeIds;

    /**
     * 创建人
     */
    public Long trainerId;
    public String trainerName;
    public String trainerPhoto;

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public Long getId() {
        return id;
    }

    public List<CourseImgAdd> getMaterials() {
        if (null == materials) {
            materials = new ArrayList<>();
        }
        return materials;
    }

    public String getName() {
        return name;
    }

    public List<Long> getTraineeIds() {
        if (null == traineeIds) {
            traineeIds = new ArrayList<>();
        }
        return traineeIds;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaterials(List<CourseImgAdd> materials) {
        this.materials = materials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTraineeIds(List<Long> traineeIds) {
        this.traineeIds = traineeIds;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly this order, and the Parcel constructor must read them in
        // the same order. Adding or moving a field on one side but not the other shifts every
        // later read. writeValue is used for the boxed ids so that a null id is recorded and
        // survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeList(this.traineeIds);
        dest.writeString(this.content);
        // writeTypedList needs CourseImgAdd to be Parcelable. It is read back with
        // createTypedArrayList using CourseImgAdd.CREATOR.
        dest.writeTypedList(this.materials);
        dest.writeString(this.createTimeStr);
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerName);
        dest.writeString(this.trainerPhoto);
    }

    public CoursePlanHomework() {
    }

    public CoursePlanHomework(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        // readList fills a list it is given rather than returning one, so an empty ArrayList has
        // to be created before it is called.
        this.traineeIds = new ArrayList<>();
        in.readList(this.traineeIds, Long.class.getClassLoader());
        this.content = in.readString();
        this.materials = in.createTypedArrayList(CourseImgAdd.CREATOR);
        this.createTimeStr = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerName = in.readString();
        this.trainerPhoto = in.readString();
    }

    public static final Parcelable.Creator<CoursePlanHomework> CREATOR =
            new Parcelable.Creator<CoursePlanHomework>() {
                @Override
                public CoursePlanHomework createFromParcel(Parcel source) {
                    // Builds the object by passing the parcel to the Parcel constructor, which
                    // reads the fields in the order writeToParcel wrote them.
                    return new CoursePlanHomework(source);
                }

                @Override
                public CoursePlanHomework[] newArray(int size) {
                    // Only allocates an array of the requested size; every slot starts as null.
                    return new CoursePlanHomework[size];
                }
            };
}
