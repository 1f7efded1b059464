/*
 * Groups the details of one homework: the assignment itself, plus three separate trainee lists
 * named pending, revised and uncommitted. The lists are returned as stored, with no null guards,
 * so each may be null. Which list a trainee goes in is decided by whatever code fills this object.
 */
package com.tortelin.consultant.domain.homework;

import java.util.List;

public class HomeworkDetail {
    public CoursePlanHomework homework;
    public List<HomeworkTrainee> pending;
    public List<HomeworkTrainee> revised;
    public List<HomeworkTrainee> uncommitted;

    public CoursePlanHomework getHomework() {
        return homework;
    }

    public List<HomeworkTrainee> getPending() {
        return pending;
    }

    public List<HomeworkTrainee> getRevised() {
        return revised;
    }

    public List<HomeworkTrainee> getUncommitted() {
        return uncommitted;
    }

    public void setHomework(CoursePlanHomework homework) {
        this.homework = homework;
    }

    public void setPending(List<HomeworkTrainee> pending) {
        this.pending = pending;
    }

    public void setRevised(List<HomeworkTrainee> revised) {
        this.revised = revised;
    }

    public void setUncommitted(List<HomeworkTrainee> uncommitted) {
        this.uncommitted = uncommitted;
    }
}
