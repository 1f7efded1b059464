/*
 * Pairs a list of courses with a list of classrooms and passes both as one Parcel. They are
 * written as two typed lists, courses first and then rooms, and read back in the same order using
 * each element type's CREATOR.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.studio.Course;

import java.util.List;

public class TrainingCourseAndRoom implements Parcelable {

    public List<Course> courses;
    public List<CenterClassRoom> rooms;

    public List<Course> getCourses() {
        return courses;
    }

    public List<CenterClassRoom> getRooms() {
        return rooms;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setRooms(List<CenterClassRoom> rooms) {
        this.rooms = rooms;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list so that createTypedArrayList returns null for it. The
        // courses-then-rooms order must match the constructor's reads.
        dest.writeTypedList(this.courses);
        dest.writeTypedList(this.rooms);
    }

    public TrainingCourseAndRoom() {
    }

    public TrainingCourseAndRoom(Parcel in) {
        // Course must supply a Parcelable CREATOR.
        this.courses = in.createTypedArrayList(Course.CREATOR);
        // Each room is rebuilt through CenterClassRoom's own Parcel constructor, so that class's
        // field order also governs this Parcel's layout.
        this.rooms = in.createTypedArrayList(CenterClassRoom.CREATOR);
    }

    public static final Parcelable.Creator<TrainingCourseAndRoom> CREATOR = new Parcelable.Creator<TrainingCourseAndRoom>() {
        @Override
        public TrainingCourseAndRoom createFromParcel(Parcel source) {
            return new TrainingCourseAndRoom(source);
        }

        @Override
        public TrainingCourseAndRoom[] newArray(int size) {
            return new TrainingCourseAndRoom[size];
        }
    };
}
