/*
 * Carries a course consumption report: an overall count and amount, a trainer ranking, sale and
 * course pie data, and a record list with its own count. The four list getters replace a null
 * field with a new empty ArrayList and store it, so callers can iterate without null checks. The
 * setters can still store null, which the next getter call then replaces.
 */
package com.tortelin.consultant.domain.admin.studio;

import com.tortelin.consultant.domain.admin.BaseReportRange;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;

import java.util.ArrayList;
import java.util.List;

public class CourseConsumeDetail extends BaseReportRange {

    /**
     * 消课总数
     */
    public int totalCount;

    /**
     * 消课总金额
     */
    public double totalAmount;

    /**
     * 老师消课排名
     */
    public List<StudioCourseConsume> trainerConsumesRank;

    /**
     * 销售饼状图
     */
    public List<PieInfo> salePies;

    /**
     * 课程饼状图
     */
    public List<PieInfo> coursePies;

    /**
     * 列表
     */
    public List<StudioCourseConsume> consumes;

    /**
     * 列表的记录数
     */
    public int count;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The created list is kept in the field, so repeated calls return the same object and items
     * added through it stay.
     */
    public List<StudioCourseConsume> getTrainerConsumesRank() {
        if (trainerConsumesRank == null) {
            trainerConsumesRank = new ArrayList<>();
        }
        return trainerConsumesRank;
    }

    public void setTrainerConsumesRank(List<StudioCourseConsume> trainerConsumesRank) {
        this.trainerConsumesRank = trainerConsumesRank;
    }

    public List<PieInfo> getSalePies() {
        if (salePies == null) {
            salePies = new ArrayList<>();
        }
        return salePies;
    }

    public void setSalePies(List<PieInfo> salePies) {
        this.salePies = salePies;
    }

    public List<PieInfo> getCoursePies() {
        if (coursePies == null) {
            coursePies = new ArrayList<>();
        }
        return coursePies;
    }

    public void setCoursePies(List<PieInfo> coursePies) {
        this.coursePies = coursePies;
    }

    public List<StudioCourseConsume> getConsumes() {
        if (consumes == null) {
            consumes = new ArrayList<>();
        }
        return consumes;
    }

    public void setConsumes(List<StudioCourseConsume> consumes) {
        this.consumes = consumes;
    }

    /**
     * Nothing here keeps count equal to the size of consumes; it is stored exactly as set.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
