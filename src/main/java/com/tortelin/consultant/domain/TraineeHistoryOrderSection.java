/*
 * Adapts TraineeCourseInfoLight items to the adapter library's SectionEntity: one constructor
 * makes a titled header row, the other an item row.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TraineeHistoryOrderSection extends SectionEntity<TraineeCourseInfoLight> {
    public TraineeHistoryOrderSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TraineeHistoryOrderSection(TraineeCourseInfoLight traineeCourseInfoLight) {
        super(traineeCourseInfoLight);
    }

}
