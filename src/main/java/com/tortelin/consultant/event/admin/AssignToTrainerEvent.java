/*
 * Describes a trainer assignment for either one trainer (id and name) or several (id and name
 * lists), plus flags for personal membership and adding, a trainer type and an optional Course.
 * Which form is filled depends on the constructor. The single-trainer constructors leave the lists
 * null, and the list constructor leaves trainerId and trainerName null. getCourse creates an empty
 * Course on demand, while getCourseId returns null without creating one.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.studio.Course;

import java.util.List;

public class AssignToTrainerEvent {

    public Long trainerId;
    public String trainerName;
    /**
     * Set only by the list constructor or setTrainerIds, and null otherwise.
     */
    public List<Long> trainerIds;
    public List<String> trainerNames;
    public boolean isPersonalMember;
    public boolean isAddTrainer;
    public int trainerType;
    public Course course;

    /**
     * This short form leaves isAddTrainer false, trainerType 0 and course null.
     */
    public AssignToTrainerEvent(Long trainerId, String trainerName, boolean isPersonalMember) {
        this.trainerId = trainerId;
        this.trainerName = trainerName;
        this.isPersonalMember = isPersonalMember;
    }

    // Lazily creates an empty course so callers never get null
    public Course getCourse() {
        // After this runs, course is no longer null, so a later getCourseId stops returning null
        // and asks the new Course for its id instead.
        if (course == null) {
            course = new Course();
        }
        return course;
    }

    public Long getCourseId() {
        // Reads the field directly instead of calling getCourse, so asking for the id never
        // creates a Course.
        if (course == null) {
            return null;
        } else {
            return course.getId();
        }
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public List<Long> getTrainerIds() {
        return trainerIds;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public List<String> getTrainerNames() {
        return trainerNames;
    }

    public int getTrainerType() {
        return trainerType;
    }

    public boolean isAddTrainer() {
        return isAddTrainer;
    }

    public boolean isPersonalMember() {
        return isPersonalMember;
    }

    public void setAddTrainer(boolean addTrainer) {
        isAddTrainer = addTrainer;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public void setPersonalMember(boolean personalMember) {
        isPersonalMember = personalMember;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerIds(List<Long> trainerIds) {
        this.trainerIds = trainerIds;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerNames(List<String> trainerNames) {
        this.trainerNames = trainerNames;
    }

    public void setTrainerType(int trainerType) {
        this.trainerType = trainerType;
    }

    public AssignToTrainerEvent(Long trainerId, String trainerName, boolean isPersonalMember, boolean isAddTrainer, int trainerType, Course course) {
        this.trainerId = trainerId;
        this.trainerName = trainerName;
        this.isPersonalMember = isPersonalMember;
        this.isAddTrainer = isAddTrainer;
        this.trainerType = trainerType;
        this.course = course;
    }

    /**
     * The list form leaves trainerId and trainerName null, so receivers have to read trainerIds
     * and trainerNames instead.
     */
    public AssignToTrainerEvent(List<Long> trainerIds, List<String> trainerNames, boolean isPersonalMember, boolean isAddTrainer, int trainerType, Course course) {
        this.trainerIds = trainerIds;
        this.trainerNames = trainerNames;
        this.isPersonalMember = isPersonalMember;
        this.isAddTrainer = isAddTrainer;
        this.trainerType = trainerType;
        this.course = course;
    }
}
