/*
 * Holds the data for one row of a multi-type chart list. Each row is an int item type plus
 * whichever of many payload objects that row needs, with every other field left null, zero or at
 * its flag default. Values arrive in one of three ways: an overloaded constructor that fills the
 * type and one or two payloads, the nested Builder that copies its fields across in one step, or
 * direct writes through the public fields and the setters, which all touch the same state. The
 * class implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so that library's
 * multi-item adapters read getItemType to choose how a row is laid out. Nothing here ties a type
 * value to the payload it needs, so callers must pair them.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2;

import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.AchievementSplitData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.admin.TrainerMonthSaleTargetGroup;
import com.tortelin.consultant.domain.admin.chain.CenterAchievement;
import com.tortelin.consultant.domain.admin.courseRating.CourseRateRank;
import com.tortelin.consultant.domain.admin.courseRating.CourseRateStatistical;
import com.tortelin.consultant.domain.admin.courseRating.CourseReservationRateInfo;
import com.tortelin.consultant.domain.admin.groupChart.CourseConsumeForPerformance;
import com.tortelin.consultant.domain.admin.groupChart.Performance;
import com.tortelin.consultant.domain.admin.light.AccessDeviceLogStatisticsRespDTO;
import com.tortelin.consultant.domain.admin.rank.DepositDetail;
import com.tortelin.consultant.domain.admin.rank.DepositLight;
import com.tortelin.consultant.domain.admin.rank.OwnPerformance;
import com.tortelin.consultant.domain.admin.rank.PosSummary;
import com.tortelin.consultant.domain.admin.rank.SellerPerformance;
import com.tortelin.consultant.domain.admin.rank.SellerSummary;
import com.tortelin.consultant.domain.admin.rank.TrainerSaleCoursePerformanceDetail;
import com.tortelin.consultant.domain.admin.revenueChart.CenterRevenueSummary;
import com.tortelin.consultant.domain.admin.revenueChart.v2.monthRange.EmployeeMonthPerformance;
import com.tortelin.consultant.domain.admin.revenueChart.v2.monthRange.EmployeeMonthSummary;
import com.tortelin.consultant.domain.admin.studio.PieInfo;
import com.tortelin.consultant.domain.admin.value.TrainerCourseValueDetail;
import com.tortelin.consultant.domain.admin.value.TrainerCourseValueRes;
import com.tortelin.consultant.domain.admin.work.ConsultantWorkReport;
import com.tortelin.consultant.domain.admin.work.WorkSummary;
import com.tortelin.consultant.domain.chart.PiePlot;
import com.tortelin.consultant.domain.income.CardContractIncome;
import com.tortelin.consultant.domain.income.IncomeDataResponse;
import com.tortelin.consultant.domain.studio.StudioCourseConsume;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * No field is checked against another and no payload is required: an item whose payload for its
 * type is null is stored as is. The only getter with logic is getTrainerCourseValueDetails, which
 * fills in an empty list. Every field is public and also has a getter, so direct field access and
 * the accessors read and write the same values.
 */
public class MultipleChartItem implements MultiItemEntity {
    /**
     * Every public constructor takes this as its first argument. An item made through the Builder
     * gets 0 unless itemType(int) is called, so 0 is what an unset type looks like.
     */
    public int itemType;
    /**
     * Only the (itemType, PiePlot, index, isShowLine) constructor, the Builder and setIndex write
     * this. Every other constructor leaves it at 0.
     */
    public int index;
    /**
     * Set by the two constructors that take a List of PiePlot, by the Builder or by
     * setTotalAmount. It is stored as passed and never summed from piePlots, so it can disagree
     * with the plots if the caller computes it differently.
     */
    public double totalAmount;
    /**
     * No constructor sets this. Only Builder.totalCount and setTotalCount write it, so every other
     * item keeps 0.
     */
    public int totalCount;
    /**
     * The two segment strings are stored as given by the three-argument String constructor, the
     * six-argument pie constructor or the Builder. No other code here reads them.
     */
    public String segment1;
    public String segment2;
    /**
     * The explicit 0 equals the Java default. The six-argument constructor, Builder.selectPos and
     * setSelectPos overwrite it. No range check is made, so a negative value or one past the end
     * of piePlots is kept unchanged.
     */
    public int selectPos = 0;
    public CourseConsumeForPerformance courseConsumeForPerformance;
    public Performance performance;
    public String title;
    public String courseType;
    public String courseTrainer;
    public String courseRatingLevel;
    /**
     * Boxed Double and Integer here, unlike the primitive totals above, so these two can be null
     * when never set. Unboxing them without a null check throws NullPointerException.
     */
    public Double score;
    public Integer courseRatingNum;
    public List<CourseRateStatistical> statistical;
    public CourseRateRank courseRateRank;
    public CourseReservationRateInfo courseReservationRateInfo;
    public AchievementSplitData achievementSplitData;
    public AchievementData achievementData;
    public CourseAchievementForAppTeam courseAchievementForAppTeam;
    public PiePlot piePlot;
    public DepositLight depositLight;
    /**
     * The Builder fills this through strData, not through a method named after the field. The list
     * is stored by reference, so later changes to the caller's list show through getStrs.
     */
    public List<String> strs;
    public EmployeeMonthPerformance employeeMonthPerformance;
    public EmployeeMonthSummary employeeMonthSummary;
    public TrainerMonthSaleTargetGroup trainerMonthSaleTargetGroup;
    public CenterRevenueSummary centerRevenueSummary;
    public List<CenterRevenueSummary> centerRevenueSummarys;
    public CenterAchievement centerAchievement;
    public List<CenterAchievement> centerAchievements;
    public List<PiePlot> piePlots;
    /**
     * Both hint and count flags default to false. Only the Builder, the setters or direct field
     * writes turn them on; no constructor takes them.
     */
    public boolean isShowHint;
    public boolean isShowCount;
    public AccessDeviceLogStatisticsRespDTO accessDeviceLogStatisticsRespDTO;
    public List<AccessDeviceLogStatisticsRespDTO> accessDeviceLogStatisticsRespDTOs;
    public List<CardContractIncome> cardContractIncomes;
    public CardContractIncome cardContractIncome;
    public List<StudioCourseConsume> studioCourseConsumes;
    public StudioCourseConsume studioCourseConsume;
    public List<TrainerCourseValueDetail> trainerCourseValueDetails;
    public TrainerCourseValueDetail trainerCourseValueDetail;

    public TrainerCourseValueRes trainerCourseValueRes;
    public List<IncomeDataResponse.Detail> details;
    public IncomeDataResponse.Detail incomeDataResponseDetail;
    /**
     * Defaults to true. There is a getter but no setter, so after construction it changes only
     * through the public field. Builder.isShowArrow(false) is the other route.
     */
    public boolean isShowArrow = true;

    public CardContractIncome getCardContractIncome() {
        return cardContractIncome;
    }

    public void setCardContractIncome(CardContractIncome cardContractIncome) {
        this.cardContractIncome = cardContractIncome;
    }

    public List<String> getStrs() {
        return strs;
    }

    public void setStrs(List<String> strs) {
        this.strs = strs;
    }

    /**
     * The backing field is declared further down. Java runs all instance field initializers before
     * any constructor body, so the field still starts true here whatever its textual position.
     */
    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    /**
     * Starts true. The constructors that take an isShowLine argument overwrite it. The Builder
     * path copies Builder.isShowLine, whose own default is also true, so every path agrees when
     * the flag is never given.
     */
    public boolean isShowLine = true;

    public List<CourseRateStatistical> getStatistical() {
        return statistical;
    }

    public void setStatistical(List<CourseRateStatistical> statistical) {
        this.statistical = statistical;
    }

    public Integer getCourseRatingNum() {
        return courseRatingNum;
    }

    public void setCourseRatingNum(Integer courseRatingNum) {
        this.courseRatingNum = courseRatingNum;
    }

    public String getCourseTrainer() {
        return courseTrainer;
    }

    public void setCourseTrainer(String courseTrainer) {
        this.courseTrainer = courseTrainer;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    /**
     * Only the (itemType, RevenueLineData) constructor or setRevenueLineData fill this. The
     * Builder has no matching field, so built items always hold null here until the setter is
     * called.
     */
    public RevenueLineData getRevenueLineData() {
        return revenueLineData;
    }

    public void setRevenueLineData(RevenueLineData revenueLineData) {
        this.revenueLineData = revenueLineData;
    }

    public RevenueLineData revenueLineData;

    /**
     * The fields from here through depositDetail have no counterparts in the Builder. The private
     * Builder constructor leaves them null, so a built item can carry them only after the matching
     * setter or field write.
     */
    public PosSummary posSummary;
    public SellerSummary sellerSummary;
    public CourseConsumeRpt courseConsumeRpt;
    public WorkSummary workSummary;
    /**
     * A second List of PiePlot kept apart from piePlots. Neither list is derived from the other,
     * and each setter stores the reference it is given.
     */
    public List<PiePlot> childData;
    public LinePlot linePlot;
    public List<LinePlot> linePlots;
    public CourseConsumeDetail courseConsumeDetail;
    public SellerPerformance sellerPerformance;
    public ConsultantWorkReport consultantWorkReport;
    public PieInfo pieInfo;
    public TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail;
    public OwnPerformance ownPerformance;
    public DepositDetail depositDetail;

    /**
     * Read-only accessor: writing the flag after construction means assigning the public field
     * directly.
     */
    public boolean isShowArrow() {
        return isShowArrow;
    }

    public PiePlot getPiePlot() {
        return piePlot;
    }

    public void setPiePlot(PiePlot piePlot) {
        this.piePlot = piePlot;
    }

    public List<PiePlot> getPiePlots() {
        return piePlots;
    }

    public void setPiePlots(List<PiePlot> piePlots) {
        this.piePlots = piePlots;
    }

    public LinePlot getLinePlot() {
        return linePlot;
    }

    public void setLinePlot(LinePlot linePlot) {
        this.linePlot = linePlot;
    }

    public List<LinePlot> getLinePlots() {
        return linePlots;
    }

    public void setLinePlots(List<LinePlot> linePlots) {
        this.linePlots = linePlots;
    }

    public TrainerSaleCoursePerformanceDetail getTrainerSaleCoursePerformanceDetail() {
        return trainerSaleCoursePerformanceDetail;
    }

    public void setTrainerSaleCoursePerformanceDetail(TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail) {
        this.trainerSaleCoursePerformanceDetail = trainerSaleCoursePerformanceDetail;
    }

    public OwnPerformance getOwnPerformance() {
        return ownPerformance;
    }

    public void setOwnPerformance(OwnPerformance ownPerformance) {
        this.ownPerformance = ownPerformance;
    }

    public DepositDetail getDepositDetail() {
        return depositDetail;
    }

    public void setDepositDetail(DepositDetail depositDetail) {
        this.depositDetail = depositDetail;
    }

    public List<PiePlot> getChildData() {
        return childData;
    }

    public void setChildData(List<PiePlot> childData) {
        this.childData = childData;
    }

    public PieInfo getPieInfo() {
        return pieInfo;
    }

    public void setPieInfo(PieInfo pieInfo) {
        this.pieInfo = pieInfo;
    }

    public ConsultantWorkReport getConsultantWorkReport() {
        return consultantWorkReport;
    }

    public void setConsultantWorkReport(ConsultantWorkReport consultantWorkReport) {
        this.consultantWorkReport = consultantWorkReport;
    }

    public SellerPerformance getSellerPerformance() {
        return sellerPerformance;
    }

    public void setSellerPerformance(SellerPerformance sellerPerformance) {
        this.sellerPerformance = sellerPerformance;
    }

    public CourseConsumeDetail getCourseConsumeDetail() {
        return courseConsumeDetail;
    }

    public void setCourseConsumeDetail(CourseConsumeDetail courseConsumeDetail) {
        this.courseConsumeDetail = courseConsumeDetail;
    }

    public WorkSummary getWorkSummary() {
        return workSummary;
    }

    public void setWorkSummary(WorkSummary workSummary) {
        this.workSummary = workSummary;
    }

    public CourseConsumeRpt getCourseConsumeRpt() {
        return courseConsumeRpt;
    }

    public void setCourseConsumeRpt(CourseConsumeRpt courseConsumeRpt) {
        this.courseConsumeRpt = courseConsumeRpt;
    }

    public SellerSummary getSellerSummary() {
        return sellerSummary;
    }

    public void setSellerSummary(SellerSummary sellerSummary) {
        this.sellerSummary = sellerSummary;
    }

    public PosSummary getPosSummary() {
        return posSummary;
    }

    public void setPosSummary(PosSummary posSummary) {
        this.posSummary = posSummary;
    }

    public boolean isShowCount() {
        return isShowCount;
    }

    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }

    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }

    public List<CenterRevenueSummary> getCenterRevenueSummarys() {
        return centerRevenueSummarys;
    }

    public void setCenterRevenueSummarys(List<CenterRevenueSummary> centerRevenueSummarys) {
        this.centerRevenueSummarys = centerRevenueSummarys;
    }

    public List<CenterAchievement> getCenterAchievements() {
        return centerAchievements;
    }

    public void setCenterAchievements(List<CenterAchievement> centerAchievements) {
        this.centerAchievements = centerAchievements;
    }

    public CenterAchievement getCenterAchievement() {
        return centerAchievement;
    }

    public void setCenterAchievement(CenterAchievement centerAchievement) {
        this.centerAchievement = centerAchievement;
    }

    public CenterRevenueSummary getCenterRevenueSummary() {
        return centerRevenueSummary;
    }

    public void setCenterRevenueSummary(CenterRevenueSummary centerRevenueSummary) {
        this.centerRevenueSummary = centerRevenueSummary;
    }

    public TrainerMonthSaleTargetGroup getTrainerMonthSaleTargetGroup() {
        return trainerMonthSaleTargetGroup;
    }

    public void setTrainerMonthSaleTargetGroup(TrainerMonthSaleTargetGroup trainerMonthSaleTargetGroup) {
        this.trainerMonthSaleTargetGroup = trainerMonthSaleTargetGroup;
    }

    public EmployeeMonthSummary getEmployeeMonthSummary() {
        return employeeMonthSummary;
    }

    public void setEmployeeMonthSummary(EmployeeMonthSummary employeeMonthSummary) {
        this.employeeMonthSummary = employeeMonthSummary;
    }

    public EmployeeMonthPerformance getEmployeeMonthPerformance() {
        return employeeMonthPerformance;
    }

    public void setEmployeeMonthPerformance(EmployeeMonthPerformance employeeMonthPerformance) {
        this.employeeMonthPerformance = employeeMonthPerformance;
    }

    public DepositLight getDepositLight() {
        return depositLight;
    }

    public void setDepositLight(DepositLight depositLight) {
        this.depositLight = depositLight;
    }

    public CourseAchievementForAppTeam getCourseAchievementForAppTeam() {
        return courseAchievementForAppTeam;
    }

    public void setCourseAchievementForAppTeam(CourseAchievementForAppTeam courseAchievementForAppTeam) {
        this.courseAchievementForAppTeam = courseAchievementForAppTeam;
    }

    public AchievementData getAchievementData() {
        return achievementData;
    }

    public void setAchievementData(AchievementData achievementData) {
        this.achievementData = achievementData;
    }

    public AchievementSplitData getAchievementSplitData() {
        return achievementSplitData;
    }

    public void setAchievementSplitData(AchievementSplitData achievementSplitData) {
        this.achievementSplitData = achievementSplitData;
    }

    public CourseReservationRateInfo getCourseReservationRateInfo() {
        return courseReservationRateInfo;
    }

    public void setCourseReservationRateInfo(CourseReservationRateInfo courseReservationRateInfo) {
        this.courseReservationRateInfo = courseReservationRateInfo;
    }

    public CourseRateRank getCourseRateRank() {
        return courseRateRank;
    }

    public void setCourseRateRank(CourseRateRank courseRateRank) {
        this.courseRateRank = courseRateRank;
    }

    public String getCourseRatingLevel() {
        return courseRatingLevel;
    }

    public void setCourseRatingLevel(String courseRatingLevel) {
        this.courseRatingLevel = courseRatingLevel;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Performance getPerformance() {
        return performance;
    }

    public void setPerformance(Performance performance) {
        this.performance = performance;
    }

    public CourseConsumeForPerformance getCourseConsumeForPerformance() {
        return courseConsumeForPerformance;
    }

    public void setCourseConsumeForPerformance(CourseConsumeForPerformance courseConsumeForPerformance) {
        this.courseConsumeForPerformance = courseConsumeForPerformance;
    }

    /**
     * Returns the stored value with no clamp, so callers indexing piePlots with it must check the
     * bounds themselves.
     */
    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public String getSegment2() {
        return segment2;
    }

    public void setSegment2(String segment2) {
        this.segment2 = segment2;
    }

    public String getSegment1() {
        return segment1;
    }

    public void setSegment1(String segment1) {
        this.segment1 = segment1;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        // Stores the value as given. No constructor writes totalCount, so this setter and the
        // Builder are its only writers.
        this.totalCount = totalCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        // Replaces the amount without touching piePlots, so keeping the two consistent is up to
        // the caller.
        this.totalAmount = totalAmount;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The MultiItemEntity method that BaseRecyclerViewAdapterHelper's multi-item adapters call for
     * each row to pick the layout registered for this value. It returns the field unchanged, and
     * setItemType can replace it later.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The only constructor that sets index. For example, new MultipleChartItem(t, plot, 2, false)
     * yields index 2 and isShowLine false, while isShowArrow stays true and every other payload
     * stays null.
     */
    public MultipleChartItem(int itemType, PiePlot piePlot, int index, boolean isShowLine) {
        this.itemType = itemType;
        this.piePlot = piePlot;
        this.isShowLine = isShowLine;
        this.index = index;
    }

    /**
     * The five two-argument constructors that follow each store the type plus one payload object.
     * A bare null literal as the second argument does not compile because all five overloads match
     * it, so a typed null or a cast is needed.
     */
    public MultipleChartItem(int itemType, RevenueLineData revenueLineData) {
        this.itemType = itemType;
        this.revenueLineData = revenueLineData;
    }

    public MultipleChartItem(int itemType, PosSummary posSummary) {
        this.itemType = itemType;
        this.posSummary = posSummary;
    }

    public MultipleChartItem(int itemType, SellerSummary sellerSummary) {
        this.itemType = itemType;
        this.sellerSummary = sellerSummary;
    }

    public MultipleChartItem(int itemType, CourseConsumeRpt courseConsumeRpt) {
        this.itemType = itemType;
        this.courseConsumeRpt = courseConsumeRpt;
    }

    public MultipleChartItem(int itemType, WorkSummary workSummary) {
        this.itemType = itemType;
        this.workSummary = workSummary;
    }

    /**
     * Only the type is set. Every payload is null, the numbers are 0, isShowHint and isShowCount
     * are false, and isShowLine and isShowArrow are true.
     */
    public MultipleChartItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The list is stored by reference and totalAmount is taken as given, not computed from the
     * plots. The segment strings stay null and selectPos stays 0.
     */
    public MultipleChartItem(int itemType, List<PiePlot> piePlots, double totalAmount) {
        this.itemType = itemType;
        this.piePlots = piePlots;
        this.totalAmount = totalAmount;
    }

    /**
     * Same as the three-argument pie constructor, plus the two segment strings and a starting
     * selectPos. For example, passing selectPos 1 with a two-element list leaves getSelectPos
     * returning 1. No check ties selectPos to the list size.
     */
    public MultipleChartItem(int itemType, List<PiePlot> piePlots, double totalAmount, String segment1, String segment2, int selectPos) {
        this.itemType = itemType;
        this.piePlots = piePlots;
        this.totalAmount = totalAmount;
        this.segment1 = segment1;
        this.segment2 = segment2;
        this.selectPos = selectPos;
    }

    /**
     * The eight (itemType, isShowLine, payload) constructors from here down differ only in the
     * payload type. A bare null third argument matches all eight and fails to compile, so it needs
     * a cast.
     */
    public MultipleChartItem(int itemType, boolean isShowLine, SellerPerformance sellerPerformance) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.sellerPerformance = sellerPerformance;
    }

    public MultipleChartItem(int itemType, boolean isShowLine, CourseConsumeDetail courseConsumeDetail) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.courseConsumeDetail = courseConsumeDetail;
    }

    public MultipleChartItem(int itemType, boolean isShowLine, ConsultantWorkReport consultantWorkReport) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.consultantWorkReport = consultantWorkReport;
    }

    /**
     * Unlike the four-argument PiePlot constructor, the boolean comes before the plot here and
     * index is not set, so it stays 0.
     */
    public MultipleChartItem(int itemType, boolean isShowLine, PiePlot piePlot) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.piePlot = piePlot;
    }

    public MultipleChartItem(int itemType, boolean isShowLine, PieInfo pieInfo) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.pieInfo = pieInfo;
    }

    public MultipleChartItem(int itemType, boolean isShowLine, TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.trainerSaleCoursePerformanceDetail = trainerSaleCoursePerformanceDetail;
    }

    public MultipleChartItem(int itemType, boolean isShowLine, OwnPerformance ownPerformance) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.ownPerformance = ownPerformance;
    }

    public MultipleChartItem(int itemType, boolean isShowLine, DepositDetail depositDetail) {
        this.itemType = itemType;
        this.isShowLine = isShowLine;
        this.depositDetail = depositDetail;
    }

    /**
     * Stores only the type and the two segment strings. Both can be null; a null literal resolves
     * to this overload because no other three-argument constructor accepts null in those
     * positions.
     */
    public MultipleChartItem(int itemType, String segment1, String segment2) {
        this.itemType = itemType;
        this.segment1 = segment1;
        this.segment2 = segment2;
    }

    /**
     * Copies every Builder field into the matching item field one assignment at a time. References
     * are copied, not the objects, so lists and payloads passed to the Builder are shared with the
     * item. Fields the Builder lacks (revenueLineData, posSummary, linePlot and the rest declared
     * after it) keep their defaults. Adding a field to both classes also needs a line here, or the
     * Builder value is dropped.
     */
    private MultipleChartItem(Builder builder) {
        itemType = builder.itemType;
        index = builder.index;
        totalAmount = builder.totalAmount;
        totalCount = builder.totalCount;
        segment1 = builder.segment1;
        segment2 = builder.segment2;
        selectPos = builder.selectPos;
        courseConsumeForPerformance = builder.courseConsumeForPerformance;
        performance = builder.performance;
        title = builder.title;
        courseType = builder.courseType;
        courseTrainer = builder.courseTrainer;
        courseRatingLevel = builder.courseRatingLevel;
        score = builder.score;
        courseRatingNum = builder.courseRatingNum;
        statistical = builder.statistical;
        courseRateRank = builder.courseRateRank;
        courseReservationRateInfo = builder.courseReservationRateInfo;
        achievementSplitData = builder.achievementSplitData;
        achievementData = builder.achievementData;
        courseAchievementForAppTeam = builder.courseAchievementForAppTeam;
        piePlot = builder.piePlot;
        depositLight = builder.depositLight;
        strs = builder.strs;
        employeeMonthPerformance = builder.employeeMonthPerformance;
        employeeMonthSummary = builder.employeeMonthSummary;
        trainerMonthSaleTargetGroup = builder.trainerMonthSaleTargetGroup;
        centerRevenueSummary = builder.centerRevenueSummary;
        centerRevenueSummarys = builder.centerRevenueSummarys;
        centerAchievement = builder.centerAchievement;
        centerAchievements = builder.centerAchievements;
        piePlots = builder.piePlots;
        isShowHint = builder.isShowHint;
        isShowCount = builder.isShowCount;
        // Copied rather than left at the item default, so Builder.isShowLine(false) is honoured.
        // Without the call, the Builder's own true carries over.
        isShowLine = builder.isShowLine;
        accessDeviceLogStatisticsRespDTO = builder.accessDeviceLogStatisticsRespDTO;
        accessDeviceLogStatisticsRespDTOs = builder.accessDeviceLogStatisticsRespDTOs;
        cardContractIncomes = builder.cardContractIncomes;
        cardContractIncome = builder.cardContractIncome;
        studioCourseConsumes = builder.studioCourseConsumes;
        studioCourseConsume = builder.studioCourseConsume;
        trainerCourseValueDetails = builder.trainerCourseValueDetails;
        trainerCourseValueDetail = builder.trainerCourseValueDetail;
        trainerCourseValueRes = builder.trainerCourseValueRes;
        details = builder.details;
        incomeDataResponseDetail = builder.incomeDataResponseDetail;
        // Together with the public field, this is the only way isShowArrow becomes false, since
        // the item has no setter for it.
        isShowArrow = builder.isShowArrow;
    }

    public TrainerCourseValueRes getTrainerCourseValueRes() {
        return trainerCourseValueRes;
    }

    public void setTrainerCourseValueRes(TrainerCourseValueRes trainerCourseValueRes) {
        this.trainerCourseValueRes = trainerCourseValueRes;
    }

    public IncomeDataResponse.Detail getIncomeDataResponseDetail() {
        return incomeDataResponseDetail;
    }

    public void setIncomeDataResponseDetail(IncomeDataResponse.Detail incomeDataResponseDetail) {
        this.incomeDataResponseDetail = incomeDataResponseDetail;
    }

    public List<IncomeDataResponse.Detail> getDetails() {
        return details;
    }

    public void setDetails(List<IncomeDataResponse.Detail> details) {
        this.details = details;
    }

    public AccessDeviceLogStatisticsRespDTO getAccessDeviceLogStatisticsRespDTO() {
        return accessDeviceLogStatisticsRespDTO;
    }

    public void setAccessDeviceLogStatisticsRespDTO(AccessDeviceLogStatisticsRespDTO accessDeviceLogStatisticsRespDTO) {
        this.accessDeviceLogStatisticsRespDTO = accessDeviceLogStatisticsRespDTO;
    }

    public List<CardContractIncome> getCardContractIncomes() {
        return cardContractIncomes;
    }

    public void setCardContractIncomes(List<CardContractIncome> cardContractIncomes) {
        this.cardContractIncomes = cardContractIncomes;
    }

    public List<StudioCourseConsume> getStudioCourseConsumes() {
        return studioCourseConsumes;
    }

    public void setStudioCourseConsumes(List<StudioCourseConsume> studioCourseConsumes) {
        this.studioCourseConsumes = studioCourseConsumes;
    }

    public StudioCourseConsume getStudioCourseConsume() {
        return studioCourseConsume;
    }

    public void setStudioCourseConsume(StudioCourseConsume studioCourseConsume) {
        this.studioCourseConsume = studioCourseConsume;
    }

    public TrainerCourseValueDetail getTrainerCourseValueDetail() {
        return trainerCourseValueDetail;
    }

    public void setTrainerCourseValueDetail(TrainerCourseValueDetail trainerCourseValueDetail) {
        this.trainerCourseValueDetail = trainerCourseValueDetail;
    }

    public List<AccessDeviceLogStatisticsRespDTO> getAccessDeviceLogStatisticsRespDTOs() {
        return accessDeviceLogStatisticsRespDTOs;
    }

    public void setAccessDeviceLogStatisticsRespDTOs(List<AccessDeviceLogStatisticsRespDTO> accessDeviceLogStatisticsRespDTOs) {
        this.accessDeviceLogStatisticsRespDTOs = accessDeviceLogStatisticsRespDTOs;
    }

    /**
     * Unlike every other getter, this one never returns null. When the field is null it first
     * stores a new empty ArrayList. For example, on an item built without
     * trainerCourseValueDetails, the first call creates and returns an empty list, and the second
     * call returns that same list. A direct read of the public field before the first call still
     * sees null.
     */
    public List<TrainerCourseValueDetail> getTrainerCourseValueDetails() {
        if (trainerCourseValueDetails==null){
            trainerCourseValueDetails=new ArrayList<>();
        }

        // Returns the stored list itself, not a copy, so a caller's add or clear changes what the
        // item holds.
        return trainerCourseValueDetails;
    }

    /**
     * Passing null is allowed: the next getTrainerCourseValueDetails call replaces it with a fresh
     * empty list.
     */
    public void setTrainerCourseValueDetails(List<TrainerCourseValueDetail> trainerCourseValueDetails) {
        this.trainerCourseValueDetails = trainerCourseValueDetails;
    }


    /**
     * Collects values for a MultipleChartItem through chained calls. Each method writes one field
     * and returns this, and build passes the Builder to the private constructor. Its fields are
     * public, so they can also be assigned directly before build. It covers only part of the
     * item's fields; the rest must be set on the built item.
     */
    public static class Builder {
        public int itemType;
        public int index;
        public double totalAmount;
        public int totalCount;
        public String segment1;
        public String segment2;
        /**
         * Same default as the item's selectPos, so skipping selectPos(int) gives 0 on either path.
         */
        public int selectPos = 0;
        public CourseConsumeForPerformance courseConsumeForPerformance;
        public Performance performance;
        public String title;
        public String courseType;
        public String courseTrainer;
        public String courseRatingLevel;
        public Double score;
        public Integer courseRatingNum;
        public List<CourseRateStatistical> statistical;
        public CourseRateRank courseRateRank;
        public CourseReservationRateInfo courseReservationRateInfo;
        public AchievementSplitData achievementSplitData;
        public AchievementData achievementData;
        public CourseAchievementForAppTeam courseAchievementForAppTeam;
        public PiePlot piePlot;
        public DepositLight depositLight;
        public List<String> strs;
        public EmployeeMonthPerformance employeeMonthPerformance;
        public EmployeeMonthSummary employeeMonthSummary;
        public TrainerMonthSaleTargetGroup trainerMonthSaleTargetGroup;
        public CenterRevenueSummary centerRevenueSummary;
        public List<CenterRevenueSummary> centerRevenueSummarys;
        public CenterAchievement centerAchievement;
        public List<CenterAchievement> centerAchievements;
        public List<PiePlot> piePlots;
        public boolean isShowHint;
        public boolean isShowCount;
        /**
         * Matches the item's own default of true. If this were left false, every built item would
         * lose its line unless the caller set it.
         */
        public boolean isShowLine = true;
        public List<AccessDeviceLogStatisticsRespDTO> accessDeviceLogStatisticsRespDTOs;
        public AccessDeviceLogStatisticsRespDTO accessDeviceLogStatisticsRespDTO;
        public List<CardContractIncome> cardContractIncomes;
        public CardContractIncome cardContractIncome;
        public List<StudioCourseConsume> studioCourseConsumes;
        public StudioCourseConsume studioCourseConsume;
        public List<TrainerCourseValueDetail> trainerCourseValueDetails;
        public TrainerCourseValueDetail trainerCourseValueDetail;
        public TrainerCourseValueRes trainerCourseValueRes;
        public List<IncomeDataResponse.Detail> details;
        public IncomeDataResponse.Detail incomeDataResponseDetail;
        /**
         * True by default, mirroring the item field. The built item has no setter for this flag,
         * so this method or a field write is the way to change it.
         */
        public boolean isShowArrow = true;

        /**
         * Every field starts at its declared default: null, 0 or false, except isShowArrow and
         * isShowLine, which are true.
         */
        public Builder() {
        }

        public Builder isShowArrow(boolean val) {
            isShowArrow = val;
            return this;
        }

        /**
         * Writes the details field, which the item exposes through getDetails; the method name
         * does not follow the field name.
         */
        public Builder incomeSummaryDetails(List<IncomeDataResponse.Detail> val) {
            details = val;
            return this;
        }

        public Builder incomeDataResponseDetail(IncomeDataResponse.Detail val) {
            incomeDataResponseDetail = val;
            return this;
        }

        public Builder trainerCourseValueRes(TrainerCourseValueRes val) {
            trainerCourseValueRes = val;
            return this;
        }

        public Builder cardContractIncome(CardContractIncome val) {
            cardContractIncome = val;
            return this;
        }

        public Builder studioCourseConsume(StudioCourseConsume val) {
            studioCourseConsume = val;
            return this;
        }

        public Builder accessDeviceLogStatisticsRespDTO(AccessDeviceLogStatisticsRespDTO val) {
            accessDeviceLogStatisticsRespDTO = val;
            return this;
        }

        public Builder cardContractIncomes(List<CardContractIncome> val) {
            cardContractIncomes = val;
            return this;
        }

        public Builder studioCourseConsumes(List<StudioCourseConsume> val) {
            studioCourseConsumes = val;
            return this;
        }

        public Builder accessDeviceLogStatisticsRespDTOs(List<AccessDeviceLogStatisticsRespDTO> val) {
            accessDeviceLogStatisticsRespDTOs = val;
            return this;
        }

        /**
         * The list is kept as passed. If it is never set, the item's getter substitutes an empty
         * list on first access instead of returning null.
         */
        public Builder trainerCourseValueDetails(List<TrainerCourseValueDetail> val) {
            trainerCourseValueDetails = val;
            return this;
        }

        public Builder trainerCourseValueDetail(TrainerCourseValueDetail val) {
            trainerCourseValueDetail = val;
            return this;
        }

        public Builder isShowCount(boolean val) {
            isShowCount = val;
            return this;
        }

        public Builder isShowHint(boolean val) {
            isShowHint = val;
            return this;
        }

        /**
         * The call that turns the line off for a built item. Without it, the true default is
         * copied across.
         */
        public Builder isShowLine(boolean val) {
            isShowLine = val;
            return this;
        }

        public Builder piePlots(List<PiePlot> val) {
            piePlots = val;
            return this;
        }

        public Builder centerAchievements(List<CenterAchievement> val) {
            centerAchievements = val;
            return this;
        }

        public Builder centerAchievement(CenterAchievement val) {
            centerAchievement = val;
            return this;
        }

        public Builder centerRevenueSummarys(List<CenterRevenueSummary> val) {
            centerRevenueSummarys = val;
            return this;
        }

        public Builder centerRevenueSummary(CenterRevenueSummary val) {
            centerRevenueSummary = val;
            return this;
        }


        public Builder trainerMonthSaleTargetGroup(TrainerMonthSaleTargetGroup val) {
            trainerMonthSaleTargetGroup = val;
            return this;
        }

        public Builder employeeMonthSummary(EmployeeMonthSummary val) {
            employeeMonthSummary = val;
            return this;
        }

        public Builder employeeMonthPerformance(EmployeeMonthPerformance val) {
            employeeMonthPerformance = val;
            return this;
        }

        public Builder depositLight(DepositLight val) {
            depositLight = val;
            return this;
        }

        /**
         * Writes the strs field, read back on the item through getStrs.
         */
        public Builder strData(List<String> val) {
            strs = val;
            return this;
        }

        /**
         * The parameter shares the field's name, which is why this one method assigns through
         * this.
         */
        public Builder piePlot(PiePlot piePlot) {
            this.piePlot = piePlot;
            return this;
        }

        public Builder courseAchievementForAppTeam(CourseAchievementForAppTeam val) {
            courseAchievementForAppTeam = val;
            return this;
        }

        public Builder achievementData(AchievementData val) {
            achievementData = val;
            return this;
        }

        public Builder achievementSplitData(AchievementSplitData val) {
            achievementSplitData = val;
            return this;
        }

        public Builder courseReservationRateInfo(CourseReservationRateInfo val) {
            courseReservationRateInfo = val;
            return this;
        }

        public Builder courseRateRank(CourseRateRank val) {
            courseRateRank = val;
            return this;
        }

        public Builder statistical(List<CourseRateStatistical> val) {
            statistical = val;
            return this;
        }

        public Builder courseRatingNum(Integer val) {
            courseRatingNum = val;
            return this;
        }

        public Builder score(Double val) {
            score = val;
            return this;
        }

        public Builder courseRatingLevel(String val) {
            courseRatingLevel = val;
            return this;
        }

        public Builder courseTrainer(String val) {
            courseTrainer = val;
            return this;
        }

        public Builder courseType(String val) {
            courseType = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder performance(Performance val) {
            performance = val;
            return this;
        }

        public Builder courseConsumeForPerformance(CourseConsumeForPerformance val) {
            courseConsumeForPerformance = val;
            return this;
        }

        /**
         * No bounds check; the value is copied to the item as is, negatives included.
         */
        public Builder selectPos(int val) {
            selectPos = val;
            return this;
        }

        public Builder segment2(String val) {
            segment2 = val;
            return this;
        }

        public Builder segment1(String val) {
            segment1 = val;
            return this;
        }

        public Builder totalCount(int val) {
            totalCount = val;
            return this;
        }

        public Builder totalAmount(double val) {
            totalAmount = val;
            return this;
        }

        public Builder index(int val) {
            index = val;
            return this;
        }

        /**
         * Skipping this call leaves the type at 0, and getItemType on the built item then returns
         * 0.
         */
        public Builder itemType(int val) {
            itemType = val;
            return this;
        }

        /**
         * Each call makes a new item from the Builder's current values, so one Builder can produce
         * several items. These items share any list or payload objects the Builder holds, and a
         * later Builder call does not change items already built.
         */
        public MultipleChartItem build() {
            return new MultipleChartItem(this);
        }
    }
}
