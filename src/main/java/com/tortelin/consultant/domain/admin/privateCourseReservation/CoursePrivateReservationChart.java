/*
 * Holds one course's reservation statistics (total, completed, canceled and no-show counts plus
 * the course id and name) and lets Android pass it between components through a Parcel. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the six fields
 * in the same order. The framework calls CREATOR to rebuild an instance. The aggregate chart
 * classes hold lists of these objects.
 */
package com.tortelin.consultant.domain.admin.privateCourseReservation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All counts are boxed, so null means the value was absent, which is not the same as zero.
 */
public class CoursePrivateReservationChart implements Parcelable {
    public Integer allCount;//所有预约数
    public Integer completedCount;//完成预约数
    public Integer canceledCount;//取消预约数
    public Integer breakAppointmentCount;//爽约数
    public Long courseId;//课程 ID
    public String courseName;//课程名称


    public Integer getAllCount() {
        return allCount;
    }

    public Integer getBreakAppointmentCount() {
        return breakAppointmentCount;
    }

    public Integer getCanceledCount() {
        return canceledCount;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public void setBreakAppointmentCount(Integer breakAppointmentCount) {
        this.breakAppointmentCount = breakAppointmentCount;
    }

    public void setCanceledCount(Integer canceledCount) {
        this.canceledCount = canceledCount;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }


    /**
     * Parcel readers find this static field by its exact name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<CoursePrivateReservationChart> CREATOR = new Creator<CoursePrivateReservationChart>() {
        @Override
        public CoursePrivateReservationChart createFromParcel(Parcel source) {
            return new CoursePrivateReservationChart(source);
        }

        @Override
        public CoursePrivateReservationChart[] newArray(int size) {
            return new CoursePrivateReservationChart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null boxed counts survive the round trip,
        // whereas writeInt would throw on unboxing a null.
        dest.writeValue(this.allCount);
        dest.writeValue(this.completedCount);
        dest.writeValue(this.canceledCount);
        dest.writeValue(this.breakAppointmentCount);
        dest.writeValue(this.courseId);
        dest.writeString(this.courseName);
    }

    public CoursePrivateReservationChart() {
    }

    /**
     * Reads in exactly the write order: allCount, completedCount, canceledCount,
     * breakAppointmentCount, courseId, courseName. Swapping two reads would silently exchange the
     * values; for example, completed 7 and canceled 2 would come back reversed.
     */
    public CoursePrivateReservationChart(Parcel in) {
        this.allCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.canceledCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.breakAppointmentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
    }
}
