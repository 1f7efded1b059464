/*
 * Query parameters for course-value searches: a date range with a description, consultant, trainer
 * and course filters, paging, card type, teach mode and optional name lists. It can be parceled
 * between Android components and shallow-copied with clone. writeToParcel and both readers, the
 * Parcel constructor and readFromParcel, share one field order, so a field added to the parcel
 * must go into all three at the same position. Getters for the three IDs and the two single names
 * substitute defaults when those fields are unset.
 */
package com.tortelin.consultant.domain.admin.value;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class SearchDateRange implements Parcelable, Cloneable {
    public String startDate;
    public String endDate;

    public String dateDesc;

    public Long consultantId;
    public Long trainerId;
    public String trainerName;

    public Long courseId;
    public String courseName;

    public Integer pageIndex;
    public Integer pageSize;

    public Integer courseCardType;

    public Integer courseType;
    public Integer teachMode;

    /**
     * Optional lists of names, parceled after the single-value fields; either may be null.
     */
    public List<String> trainerNames;
    public List<String> courseNames;

    /**
     * Reads fields in exactly the order writeToParcel writes them; readValue is used for the boxed
     * numbers so that a null written by writeValue comes back as null instead of zero.
     */
    public SearchDateRange(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
        consultantId = (Long) in.readValue(Long.class.getClassLoader());
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        trainerName = in.readString();
        pageIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        courseName = in.readString();
        courseCardType = (Integer) in.readValue(Integer.class.getClassLoader());
        teachMode = (Integer) in.readValue(Integer.class.getClassLoader());
        trainerNames = in.createStringArrayList();
        courseNames = in.createStringArrayList();
        dateDesc = in.readString();
    }

    public static final Creator<SearchDateRange> CREATOR = new Creator<SearchDateRange>() {
        @Override
        public SearchDateRange createFromParcel(Parcel in) {
            return new SearchDateRange(in);
        }

        @Override
        public SearchDateRange[] newArray(int size) {
            return new SearchDateRange[size];
        }
    };

    /**
     * A null consultant ID is reported as -1, so callers always get a number; an ID that was
     * actually set to -1 looks the same.
     */
    public Long getConsultantId() {
        return null == consultantId ? -1 : consultantId;
    }

    public Integer getCourseCardType() {
        return courseCardType;
    }

    public Long getCourseId() {
        return null == courseId ? -1 : courseId;
    }

    /**
     * A null name, an empty name and the fixed all-courses label all yield that label, so callers
     * never get an empty course name.
     */
    public String getCourseName() {
        if (TextUtils.isEmpty(courseName) || "全部课程".equals(courseName)) {
            return "全部课程";
        } else {
            return courseName;
        }
    }

    public List<String> getCourseNames() {
        return courseNames;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getTeachMode() {
        return teachMode;
    }

    /**
     * Same -1 default as the other ID getters when trainerId is null.
     */
    public Long getTrainerId() {
        return null == trainerId ? -1 : trainerId;
    }

    /**
     * Mirrors getCourseName: a null name, an empty name or the all-trainers label returns the
     * fixed all-trainers label.
     */
    public String getTrainerName() {
        if (TextUtils.isEmpty(trainerName) || "全部教练".equals(trainerName)) {
            return "全部教练";
        } else {
            return trainerName;
        }
    }

    public List<String> getTrainerNames() {
        return trainerNames;
    }

    /**
     * Refills this instance in the same sequence as the Parcel constructor; both must stay in step
     * with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        startDate = in.readString();
        endDate = in.readString();
        consultantId = (Long) in.readValue(Long.class.getClassLoader());
        trainerId = (Long) in.readValue(Long.class.getClassLoader());
        trainerName = in.readString();
        pageIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        courseId = (Long) in.readValue(Long.class.getClassLoader());
        courseName = in.readString();
        courseCardType = (Integer) in.readValue(Integer.class.getClassLoader());
        teachMode = (Integer) in.readValue(Integer.class.getClassLoader());
        trainerNames = in.createStringArrayList();
        courseNames = in.createStringArrayList();
        dateDesc = in.readString();
    }

    /**
     * No-arg constructor; every field stays null until it is set.
     */
    public SearchDateRange() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeValue(consultantId);
        dest.writeValue(trainerId);
        dest.writeString(trainerName);
        dest.writeValue(pageIndex);
        dest.writeValue(pageSize);
        dest.writeValue(courseId);
        dest.writeString(courseName);
        dest.writeValue(courseCardType);
        dest.writeValue(teachMode);
        dest.writeStringList(trainerNames);
        dest.writeStringList(courseNames);
        dest.writeString(dateDesc);
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setCourseCardType(Integer courseCardType) {
        this.courseCardType = courseCardType;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNames(List<String> courseNames) {
        this.courseNames = courseNames;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTeachMode(Integer teachMode) {
        this.teachMode = teachMode;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerNames(List<String> trainerNames) {
        this.trainerNames = trainerNames;
    }

    /**
     * Object.clone copies field by field, so the clone shares the same trainerNames and
     * courseNames list instances with this object; because the class implements Cloneable, the
     * declared exception is not raised here.
     */
    @Override
    public SearchDateRange clone() throws CloneNotSupportedException {
        return (SearchDateRange) super.clone();
    }
}
