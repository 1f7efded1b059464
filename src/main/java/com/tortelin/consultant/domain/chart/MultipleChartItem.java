/*
 * Holds the data for one row in a list that mixes several kinds of row. itemType, returned by
 * getItemType for the adapter library's MultiItemEntity interface, tells the adapter which view to
 * use. The other fields are payload slots, and each kind of row fills only a few of them. An item
 * is made either by a public constructor, each of which sets itemType plus one small group of
 * fields, or by the nested Builder, whose build() copies its fields through the private
 * constructor. Public fields and their getters and setters reach the same storage. Unset fields
 * stay null, 0 or false, except the two display flags.
 */
package com.tortelin.consultant.domain.chart;

import com.tortelin.consultant.domain.achievement.AchievementData;
import com.tortelin.consultant.domain.achievement.AchievementSplitData;
import com.tortelin.consultant.domain.achievement.CourseAchievementForAppTeam;
import com.tortelin.consultant.domain.achievement.EmployeePerformance;
import com.tortelin.consultant.domain.achievement.RightsCardHistory;
import com.tortelin.consultant.domain.achievement.RightsCardHistoryMonth;
import com.tortelin.consultant.domain.chart.monthRange.EmployeeMonthPerformance;
import com.tortelin.consultant.domain.chart.monthRange.EmployeeMonthSummary;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The type only carries values and nothing here checks or links its fields, so the code that
 * creates an item must keep itemType and the filled slots consistent.
 */
public class MultipleChartItem implements MultiItemEntity {

    /**
     * timeCount starts at 0 and is filled only through the Builder or setTimeCount, since no
     * constructor takes it; time can also come from the (int, String) constructor.
     */
    public int timeCount;
    public String time;
    /**
     * Singular and plural payloads are separate slots: filling a list never fills its single
     * counterpart or the other way round, so a reader must look at the slot the creating code
     * used.
     */
    public List<TrainerSaleCoursePerformanceDetail> trainerSaleCoursePerformanceDetails;
    public TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail;
    /**
     * The deposit summary slots are filled only by the Builder or their setters; no public
     * constructor takes them.
     */
    public List<TrainerCourseDepositSummary> trainerCourseDepositSummaries;
    public TrainerCourseDepositSummary trainerCourseDepositSummary;
    /**
     * deposit and membershipCardDeposit have no Builder methods, so only their constructors or
     * setters fill them, and an item made by build() always has them null.
     */
    public DepositLight depositLight;
    public Deposit deposit;
    public DepositDetail depositDetail;
    public List<PiePlot> piePlots;
    public MembershipCardDeposit membershipCardDeposit;

    /**
     * piePlot, like piePlots above, is filled only by the Builder or a setter; no constructor
     * takes either.
     */
    public PiePlot piePlot;

    /**
     * totalAmount and totalCount are set together by the (int, double, int) constructor or
     * separately by the Builder or their setters; otherwise they stay 0.0 and 0.
     */
    public double totalAmount;
    public int totalCount;

    /**
     * index is never set by a public constructor, so it is 0 unless the Builder or setIndex
     * supplies it.
     */
    public int index;

    /**
     * employeePerformance, rightsCardHistory, rightsCardHistoryMonth, employeeMonthPerformance and
     * employeeMonthSummary have no public constructor, so the Builder or their setters are the
     * only way to fill them.
     */
    public EmployeePerformance employeePerformance;

    public RightsCardHistory rightsCardHistory;

    public RightsCardHistoryMonth rightsCardHistoryMonth;

    /**
     * sellerSummary has no Builder method; the (int, SellerSummary) constructor or the setter is
     * the only way in.
     */
    public SellerSummary sellerSummary;

    public EmployeeMonthPerformance employeeMonthPerformance;

    public EmployeeMonthSummary employeeMonthSummary;

    /**
     * Each public constructor sets itemType from its first argument, while the Builder leaves it
     * at 0 unless itemType(...) is called; no value is checked, so any number reaches the adapter
     * as it is.
     */
    public int itemType;
    /**
     * traineeId is boxed, so it is null rather than 0 until set, and unboxing it then throws
     * NullPointerException.
     */
    public Long traineeId;
    /**
     * name and title are also filled only through the Builder or their setters.
     */
    public String name;
    public String title;
    /**
     * segments holds labels as a list, set by the (int, int, List) constructor, while segment1 and
     * segment2 hold two labels set by other constructors; the two forms are independent, and a
     * constructor that fills one leaves the other null.
     */
    public List<String> segments;
    public String segment1;
    public String segment2;

    /**
     * pieInfo and pieInfos have no Builder methods, so an item from build() leaves both null.
     */
    public PieInfo pieInfo;
    public List<PieInfo> pieInfos;

    /**
     * isShowLine starts true for every public constructor except the two that take it as an
     * argument. The Builder's own default is false, so an item from build() has it false unless
     * isShowLine(true) was called.
     */
    public boolean isShowLine = true;
    /**
     * Constructors without a position argument leave selectPos at 0.
     */
    public int selectPos = 0;

    /**
     * The three achievement slots have no public constructor and are filled only by the Builder or
     * their setters.
     */
    public AchievementSplitData achievementSplitData;
    public AchievementData achievementData;
    public CourseAchievementForAppTeam courseAchievementForAppTeam;
    /**
     * isShowArrow starts true on both paths, because the Builder's field also defaults to true;
     * only setShowArrow or the Builder's isShowArrow(false) turns it off.
     */
    public boolean isShowArrow = true;


    /**
     * The getters and setters below only read or assign the public fields, with no checks. A list
     * passed to a setter is kept as the same reference, so later changes to that list show in the
     * item.
     */
    public AchievementData getAchievementData() {
        return achievementData;
    }

    public AchievementSplitData getAchievementSplitData() {
        return achievementSplitData;
    }

    public CourseAchievementForAppTeam getCourseAchievementForAppTeam() {
        return courseAchievementForAppTeam;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public DepositDetail getDepositDetail() {
        return depositDetail;
    }

    public DepositLight getDepositLight() {
        return depositLight;
    }

    public EmployeeMonthPerformance getEmployeeMonthPerformance() {
        return employeeMonthPerformance;
    }

    public EmployeeMonthSummary getEmployeeMonthSummary() {
        return employeeMonthSummary;
    }

    public EmployeePerformance getEmployeePerformance() {
        return employeePerformance;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The adapter calls this to choose the view for the item; it returns the stored number
     * unchanged.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public MembershipCardDeposit getMembershipCardDeposit() {
        return membershipCardDeposit;
    }

    public String getName() {
        return name;
    }

    public PieInfo getPieInfo() {
        return pieInfo;
    }

    public List<PieInfo> getPieInfos() {
        return pieInfos;
    }

    public PiePlot getPiePlot() {
        return piePlot;
    }

    public List<PiePlot> getPiePlots() {
        return piePlots;
    }

    public RightsCardHistory getRightsCardHistory() {
        return rightsCardHistory;
    }

    public RightsCardHistoryMonth getRightsCardHistoryMonth() {
        return rightsCardHistoryMonth;
    }

    public String getSegment1() {
        return segment1;
    }

    public String getSegment2() {
        return segment2;
    }

    public List<String> getSegments() {
        return segments;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public SellerSummary getSellerSummary() {
        return sellerSummary;
    }

    public String getTime() {
        return time;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public List<TrainerCourseDepositSummary> getTrainerCourseDepositSummaries() {
        return trainerCourseDepositSummaries;
    }

    public TrainerCourseDepositSummary getTrainerCourseDepositSummary() {
        return trainerCourseDepositSummary;
    }

    public TrainerSaleCoursePerformanceDetail getTrainerSaleCoursePerformanceDetail() {
        return trainerSaleCoursePerformanceDetail;
    }

    public List<TrainerSaleCoursePerformanceDetail> getTrainerSaleCoursePerformanceDetails() {
        return trainerSaleCoursePerformanceDetails;
    }

    /**
     * The two flag accessors use the isX and setX form, and setShowArrow and setShowLine write the
     * isShowArrow and isShowLine fields.
     */
    public boolean isShowArrow() {
        return isShowArrow;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setAchievementData(AchievementData achievementData) {
        this.achievementData = achievementData;
    }

    public void setAchievementSplitData(AchievementSplitData achievementSplitData) {
        this.achievementSplitData = achievementSplitData;
    }

    public void setCourseAchievementForAppTeam(CourseAchievementForAppTeam courseAchievementForAppTeam) {
        this.courseAchievementForAppTeam = courseAchievementForAppTeam;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }

    public void setDepositDetail(DepositDetail depositDetail) {
        this.depositDetail = depositDetail;
    }

    public void setDepositLight(DepositLight depositLight) {
        this.depositLight = depositLight;
    }

    public void setEmployeeMonthPerformance(EmployeeMonthPerformance employeeMonthPerformance) {
        this.employeeMonthPerformance = employeeMonthPerformance;
    }

    public void setEmployeeMonthSummary(EmployeeMonthSummary employeeMonthSummary) {
        this.employeeMonthSummary = employeeMonthSummary;
    }

    public void setEmployeePerformance(EmployeePerformance employeePerformance) {
        this.employeePerformance = employeePerformance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMembershipCardDeposit(MembershipCardDeposit membershipCardDeposit) {
        this.membershipCardDeposit = membershipCardDeposit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPieInfo(PieInfo pieInfo) {
        this.pieInfo = pieInfo;
    }

    public void setPieInfos(List<PieInfo> pieInfos) {
        this.pieInfos = pieInfos;
    }

    public void setPiePlot(PiePlot piePlot) {
        this.piePlot = piePlot;
    }

    public void setPiePlots(List<PiePlot> piePlots) {
        this.piePlots = piePlots;
    }

    public void setRightsCardHistory(RightsCardHistory rightsCardHistory) {
        this.rightsCardHistory = rightsCardHistory;
    }

    public void setRightsCardHistoryMonth(RightsCardHistoryMonth rightsCardHistoryMonth) {
        this.rightsCardHistoryMonth = rightsCardHistoryMonth;
    }

    public void setSegment1(String segment1) {
        this.segment1 = segment1;
    }

    public void setSegment2(String segment2) {
        this.segment2 = segment2;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setSellerSummary(SellerSummary sellerSummary) {
        this.sellerSummary = sellerSummary;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTrainerCourseDepositSummaries(List<TrainerCourseDepositSummary> trainerCourseDepositSummaries) {
        this.trainerCourseDepositSummaries = trainerCourseDepositSummaries;
    }

    public void setTrainerCourseDepositSummary(TrainerCourseDepositSummary trainerCourseDepositSummary) {
        this.trainerCourseDepositSummary = trainerCourseDepositSummary;
    }

    public void setTrainerSaleCoursePerformanceDetail(TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail) {
        this.trainerSaleCoursePerformanceDetail = trainerSaleCoursePerformanceDetail;
    }

    public void setTrainerSaleCoursePerformanceDetails(List<TrainerSaleCoursePerformanceDetail> trainerSaleCoursePerformanceDetails) {
        this.trainerSaleCoursePerformanceDetails = trainerSaleCoursePerformanceDetails;
    }

    /**
     * Copies each Builder field into the item, including isShowLine, so the Builder's false
     * default overrides the field's true initializer. Builder has no slots for deposit,
     * membershipCardDeposit, sellerSummary, pieInfo or pieInfos, so those stay null. A field added
     * to both classes must also be copied here, or built items keep its default.
     */
    private MultipleChartItem(Builder builder) {
        itemType = builder.itemType;
        index = builder.index;
        totalAmount = builder.totalAmount;
        totalCount = builder.totalCount;
        segment1 = builder.segment1;
        segment2 = builder.segment2;
        selectPos = builder.selectPos;
        timeCount = builder.timeCount;
        time = builder.time;
        trainerSaleCoursePerformanceDetails = builder.trainerSaleCoursePerformanceDetails;
        trainerSaleCoursePerformanceDetail = builder.trainerSaleCoursePerformanceDetail;
        trainerCourseDepositSummaries = builder.trainerCourseDepositSummaries;
        trainerCourseDepositSummary = builder.trainerCourseDepositSummary;
        depositLight = builder.depositLight;
        segments = builder.segments;
        depositDetail = builder.depositDetail;
        piePlot = builder.piePlot;
        piePlots = builder.piePlots;
        achievementSplitData = builder.achievementSplitData;
        achievementData = builder.achievementData;
        courseAchievementForAppTeam = builder.courseAchievementForAppTeam;
        name = builder.name;
        traineeId = builder.traineeId;
        title = builder.title;
        isShowLine = builder.isShowLine;
        isShowArrow = builder.isShowArrow;
        employeeMonthPerformance = builder.employeeMonthPerformance;
        employeeMonthSummary = builder.employeeMonthSummary;
        rightsCardHistory = builder.rightsCardHistory;
        rightsCardHistoryMonth = builder.rightsCardHistoryMonth;

        employeePerformance = builder.employeePerformance;
    }

    /**
     * Sets only itemType: every payload is null, numbers are 0, and both flags are true.
     */
    public MultipleChartItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Two labels with selectPos left at 0; the (int, String, String, int) overload below is the
     * one that takes a different position.
     */
    public MultipleChartItem(int itemType, String segment1, String segment2) {
        this.itemType = itemType;
        this.segment1 = segment1;
        this.segment2 = segment2;
    }

    /**
     * Carries a pair of totals; for example, new MultipleChartItem(t, 1250.5, 3) gives totalAmount
     * 1250.5 and totalCount 3 with everything else unset.
     */
    public MultipleChartItem(int itemType, double totalAmount, int totalCount) {
        this.itemType = itemType;
        this.totalAmount = totalAmount;
        this.totalCount = totalCount;
    }

    /**
     * Fills the pie list, two labels and a position in one call; the list reference is kept, not
     * copied.
     */
    public MultipleChartItem(int itemType, List<PieInfo> pieInfos, String segment1, String segment2, int selectPos) {
        this.itemType = itemType;
        this.pieInfos = pieInfos;
        this.segment1 = segment1;
        this.segment2 = segment2;
        this.selectPos = selectPos;
    }

    /**
     * Same as the previous constructor without the pie list, which stays null.
     */
    public MultipleChartItem(int itemType, String segment1, String segment2, int selectPos) {
        this.itemType = itemType;
        this.segment1 = segment1;
        this.segment2 = segment2;
        this.selectPos = selectPos;
    }


    /**
     * One of only two constructors that can set isShowLine to false; it stores a single pieInfo
     * and leaves pieInfos null.
     */
    public MultipleChartItem(int itemType, boolean isShowLine, PieInfo pieInfo) {
        this.itemType = itemType;
        this.pieInfo = pieInfo;
        this.isShowLine = isShowLine;
    }

    /**
     * Like the previous constructor but for a MembershipCardDeposit; the assignment order has no
     * effect because the fields are independent.
     */
    public MultipleChartItem(int itemType, boolean isShowLine, MembershipCardDeposit membershipCardDeposit) {
        this.membershipCardDeposit = membershipCardDeposit;
        this.itemType = itemType;
        this.isShowLine = isShowLine;
    }

    /**
     * Stores only time; timeCount stays 0.
     */
    public MultipleChartItem(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }

    /**
     * The position comes before the label list in this overload, and segment1 and segment2 stay
     * null.
     */
    public MultipleChartItem(int itemType, int selectPos, List<String> segments) {
        this.itemType = itemType;
        this.selectPos = selectPos;
        this.segments = segments;
    }

    /**
     * These single-payload overloads differ only in parameter type, so Java picks one from the
     * declared type of the second argument and fills the matching slot.
     */
    public MultipleChartItem(int itemType, DepositLight depositLight) {
        this.itemType = itemType;
        this.depositLight = depositLight;
    }

    public MultipleChartItem(int itemType, Deposit deposit) {
        this.itemType = itemType;
        this.deposit = deposit;
    }

    public MultipleChartItem(int itemType, SellerSummary sellerSummary) {
        this.itemType = itemType;
        this.sellerSummary = sellerSummary;
    }



    public MultipleChartItem(int itemType, DepositDetail depositDetail) {
        this.itemType = itemType;
        this.depositDetail = depositDetail;
    }

    /**
     * Takes the trainer detail list plus two labels and a position; the single
     * trainerSaleCoursePerformanceDetail slot stays null.
     */
    public MultipleChartItem(int itemType, String segment1, String segment2, int selectPos, List<TrainerSaleCoursePerformanceDetail> trainerSaleCoursePerformanceDetails) {
        this.itemType = itemType;
        this.trainerSaleCoursePerformanceDetails = trainerSaleCoursePerformanceDetails;
        this.segment1 = segment1;
        this.segment2 = segment2;
        this.selectPos = selectPos;
    }

    /**
     * Takes a single trainer detail; the list slot stays null.
     */
    public MultipleChartItem(int itemType, TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail) {
        this.itemType = itemType;
        this.trainerSaleCoursePerformanceDetail = trainerSaleCoursePerformanceDetail;
    }


    /**
     * Collects values in public fields through chained setters that each return this. build() can
     * be called again, and each call makes a new item that shares the list and object references
     * the Builder holds.
     */
    public static class Builder {
        public int itemType;
        public int index;
        public double totalAmount;
        public int totalCount;
        public String segment1;
        public String segment2;
        /**
         * These explicit zeros equal Java's defaults and do not change behaviour.
         */
        public int selectPos = 0;
        public int timeCount = 0;
        public String time;
        public List<TrainerSaleCoursePerformanceDetail> trainerSaleCoursePerformanceDetails;
        public TrainerSaleCoursePerformanceDetail trainerSaleCoursePerformanceDetail;
        public List<TrainerCourseDepositSummary> trainerCourseDepositSummaries;
        public TrainerCourseDepositSummary trainerCourseDepositSummary;
        public DepositLight depositLight;
        public List<String> segments;
        public DepositDetail depositDetail;
        public PiePlot piePlot;
        public List<PiePlot> piePlots;
        public AchievementSplitData achievementSplitData;
        public AchievementData achievementData;
        public CourseAchievementForAppTeam courseAchievementForAppTeam;
        public String name;

        public Long traineeId;
        public String title;
        /**
         * This is the only Builder default that differs from the item's own field, which starts
         * true.
         */
        public boolean isShowLine;
        public boolean isShowArrow = true;
        public RightsCardHistory rightsCardHistory;

        public RightsCardHistoryMonth rightsCardHistoryMonth;

        public EmployeeMonthPerformance employeeMonthPerformance;

        public EmployeeMonthSummary employeeMonthSummary;

        public EmployeePerformance employeePerformance;

        public Builder() {
        }

        public Builder achievementData(AchievementData val) {
            achievementData = val;
            return this;
        }

        public Builder achievementSplitData(AchievementSplitData val) {
            achievementSplitData = val;
            return this;
        }

        /**
         * Performs no validation: an unset itemType reaches the item as 0 and missing payloads as
         * null.
         */
        public MultipleChartItem build() {
            return new MultipleChartItem(this);
        }

        public Builder courseAchievementForAppTeam(CourseAchievementForAppTeam val) {
            courseAchievementForAppTeam = val;
            return this;
        }

        public Builder depositDetail(DepositDetail val) {
            depositDetail = val;
            return this;
        }

        public Builder depositLight(DepositLight val) {
            depositLight = val;
            return this;
        }

        public Builder index(int val) {
            index = val;
            return this;
        }

        public Builder itemType(int val) {
            itemType = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder piePlot(PiePlot val) {
            piePlot = val;
            return this;
        }

        public Builder piePlots(List<PiePlot> val) {
            piePlots = val;
            return this;
        }

        public Builder segment1(String val) {
            segment1 = val;
            return this;
        }

        public Builder segment2(String val) {
            segment2 = val;
            return this;
        }

        public Builder segments(List<String> val) {
            segments = val;
            return this;
        }

        public Builder selectPos(int val) {
            selectPos = val;
            return this;
        }

        public Builder time(String val) {
            time = val;
            return this;
        }

        public Builder timeCount(int val) {
            timeCount = val;
            return this;
        }


        public Builder totalAmount(double val) {
            totalAmount = val;
            return this;
        }

        public Builder totalCount(int val) {
            totalCount = val;
            return this;
        }

        public Builder trainerCourseDepositSummaries(List<TrainerCourseDepositSummary> val) {
            trainerCourseDepositSummaries = val;
            return this;
        }

        public Builder trainerCourseDepositSummary(TrainerCourseDepositSummary val) {
            trainerCourseDepositSummary = val;
            return this;
        }

        public Builder trainerSaleCoursePerformanceDetail(TrainerSaleCoursePerformanceDetail val) {
            trainerSaleCoursePerformanceDetail = val;
            return this;
        }

        public Builder trainerSaleCoursePerformanceDetails(List<TrainerSaleCoursePerformanceDetail> val) {
            trainerSaleCoursePerformanceDetails = val;
            return this;
        }

        public Builder isShowLine(boolean b) {
            isShowLine = b;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder traineeId(Long traineeId) {
            this.traineeId = traineeId;
            return this;
        }

        public Builder isShowArrow(boolean l) {
            this.isShowArrow = l;
            return this;
        }

        /**
         * The remaining methods follow the same pattern: they store the value and return this for
         * chaining.
         */
        public Builder rightsCardHistory(RightsCardHistory rightsCardHistory) {
            this.rightsCardHistory = rightsCardHistory;
            return this;
        }

        public Builder rightsCardHistoryMonth(RightsCardHistoryMonth rightsCardHistoryMonth) {
            this.rightsCardHistoryMonth = rightsCardHistoryMonth;
            return this;
        }

        public Builder employeeMonthPerformance(EmployeeMonthPerformance performance) {
            this.employeeMonthPerformance = performance;
            return this;
        }

        public Builder employeeMonthSummary(EmployeeMonthSummary summary) {
            this.employeeMonthSummary = summary;
            return this;
        }

        public Builder employeePerformance(EmployeePerformance employeePerformance) {
            this.employeePerformance = employeePerformance;
            return this;
        }


    }
}
