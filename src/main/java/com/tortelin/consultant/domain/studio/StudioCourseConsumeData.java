/*
 * Groups course consumption results and turns the raw per-course list into a short summary list.
 * getSortData sorts consumes with CourseComparator, keeps the first three entries, folds the rest
 * into one extra "other" entry, and in the same pass fills totalCount and totalAmount. That result
 * is cached in sortData, so the totals read as 0 until getSortData has run once. Later changes to
 * consumes only show up after sortData is set back to null. The Pos getters turn null into 0.
 */
package com.tortelin.consultant.domain.studio;

import com.tortelin.consultant.utils.CourseComparator;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudioCourseConsumeData {
    //团课
    public List<StudioCourseConsume> consumes;
    public List<TraineeStudioCourseConsume> traineeConsumes;
    //私教
    public Double privatePos;

    public List<StudioCourseConsume> sortData;
    /**
     * Filled only as a side effect of getSortData (or by its setter), and reset to 0 before each
     * rebuild.
     */
    public int totalCount = 0;
    public double totalAmount = 0;
    public Double totalPos;
    public Double trainingPos;

    public StudioCourseConsumeData() {
    }

    public List<StudioCourseConsume> getConsumes() {
        // Creates and stores an empty list on first access, so callers and getSortData never see
        // null.
        if (consumes == null) {
            consumes = new ArrayList<>();
        }
        return consumes;
    }

    public Double getPrivatePos() {

        return privatePos==null?0:privatePos;
    }

    public List<StudioCourseConsume> getSortData() {
        if (sortData == null) {
            sortData = new ArrayList<>();
            totalCount = 0;
            totalAmount = 0;
            // Sorting happens in place, so the order of the list that getConsumes returns changes
            // as well.
            Collections.sort(getConsumes(), new CourseComparator());
            // the first three courses are kept, the rest are summed into "other"
            StudioCourseConsume other = new StudioCourseConsume();
            other.setCourseName("其他");
            for (int i = 0; i < consumes.size(); i++) {
                totalCount += consumes.get(i).getCount();
                totalAmount += consumes.get(i).getAmount();
                // Indexes 0 to 2 go straight into sortData; from index 3 on, count and amount are
                // added to the other entry. For example, sorted counts 10, 8, 5, 3, 2 give entries
                // 10, 8, 5 and other 5, with totalCount 28.
                if (i > 2) {
                    other.setCount(other.getCount() + consumes.get(i).getCount());
                    other.setAmount(other.getAmount() + consumes.get(i).getAmount());
                } else {
                    sortData.add(consumes.get(i));
                }
            }
            // The other entry is added only when its summed count is above 0, so with three or
            // fewer courses sortData holds just those courses.
            if (other.getCount() > 0) {
                sortData.add(other);
            }
        }
        return sortData;
    }

    public double getTotalAmount() {
        // Returns totalAmount through Utils.getDecimal with 2 as its first argument; like
        // getTotalCount, it only reflects the data once getSortData has run.
        return Utils.getDecimal(2, totalAmount);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Double getTotalPos() {
        return totalPos==null?0:totalPos;
    }

    public List<TraineeStudioCourseConsume> getTraineeConsumes() {
        return traineeConsumes;
    }

    public Double getTrainingPos() {
        return trainingPos==null?0:trainingPos;
    }

    public void setConsumes(List<StudioCourseConsume> consumes) {
        this.consumes = consumes;
    }

    public void setPrivatePos(Double privatePos) {
        this.privatePos = privatePos;
    }

    public void setSortData(List<StudioCourseConsume> sortData) {
        // Setting null forces the next getSortData call to re-sort and recompute both totals.
        this.sortData = sortData;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPos(Double totalPos) {
        this.totalPos = totalPos;
    }

    public void setTraineeConsumes(List<TraineeStudioCourseConsume> traineeConsumes) {
        this.traineeConsumes = traineeConsumes;
    }

    public void setTrainingPos(Double trainingPos) {
        this.trainingPos = trainingPos;
    }
}
