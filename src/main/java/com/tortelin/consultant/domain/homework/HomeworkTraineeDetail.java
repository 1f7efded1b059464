/*
 * Pairs one trainee homework record with the list of comments made on it.
 */
package com.tortelin.consultant.domain.homework;

import java.util.ArrayList;
import java.util.List;

public class HomeworkTraineeDetail {
    public List<CoursePlanComment> comment;
    public CoursePlanTraineeHomework traineeHomework;

    /**
     * Swaps a null list for a new empty ArrayList kept in the field, so callers can iterate or add
     * without a null check. After setComment(null) the field is null again until the next get.
     */
    public List<CoursePlanComment> getComment() {
        if( comment == null ) {
            comment = new ArrayList<>();
        }
        return comment;
    }

    public CoursePlanTraineeHomework getTraineeHomework() {
        return traineeHomework;
    }

    public void setComment(List<CoursePlanComment> comment) {
        this.comment = comment;
    }

    public void setTraineeHomework(CoursePlanTraineeHomework traineeHomework) {
        this.traineeHomework = traineeHomework;
    }
}
