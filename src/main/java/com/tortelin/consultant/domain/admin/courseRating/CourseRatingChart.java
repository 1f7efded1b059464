/*
 * Bundles the data for a course-rating report on top of BaseReportRange. It holds course ranks and
 * trainer ranks, both as CourseRateRank lists, plus a DataInPage page of single ratings, the
 * star-level buckets, and overall average and count. Every getter returns its field unchanged, so
 * a list the source left out stays null.
 */
package com.tortelin.consultant.domain.admin.courseRating;

import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.BaseReportRange;

import java.util.List;

public class CourseRatingChart extends BaseReportRange {
    /**
     * Has the same element type as trainerRanks. Which list a row sits in is the only thing that
     * marks it as a course ranking.
     */
    public List<CourseRateRank> courseRanks;
    /**
     * Unlike the other lists, this is wrapped in DataInPage, so the single ratings arrive one page
     * at a time.
     */
    public DataInPage<CourseReservationRateInfo> rates;
    public List<CourseRateStatistical> statistical;
    /**
     * No null default here, unlike CourseRateStatistical.getSum, so callers must check for null.
     */
    public Double totalAvg;
    public Integer totalCount;
    public List<CourseRateRank> trainerRanks;

    public List<CourseRateRank> getCourseRanks() {
        return courseRanks;
    }

    public DataInPage<CourseReservationRateInfo> getRates() {
        return rates;
    }

    public List<CourseRateStatistical> getStatistical() {
        return statistical;
    }

    public Double getTotalAvg() {
        return totalAvg;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<CourseRateRank> getTrainerRanks() {
        return trainerRanks;
    }

    public void setCourseRanks(List<CourseRateRank> courseRanks) {
        this.courseRanks = courseRanks;
    }

    public void setRates(DataInPage<CourseReservationRateInfo> rates) {
        this.rates = rates;
    }

    public void setStatistical(List<CourseRateStatistical> statistical) {
        this.statistical = statistical;
    }

    public void setTotalAvg(Double totalAvg) {
        this.totalAvg = totalAvg;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTrainerRanks(List<CourseRateRank> trainerRanks) {
        this.trainerRanks = trainerRanks;
    }
}
