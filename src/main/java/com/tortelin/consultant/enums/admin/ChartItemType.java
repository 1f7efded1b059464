/*
 * Tags each item of a report or chart payload with a kind and an integer code, and desc is the
 * label toString returns. Codes are grouped by report area and have gaps (47 to 49, 102 to 109 and
 * others). Many constants share one label, so desc cannot identify a constant. Unlike several
 * sibling enums, there is no valueOf(int) here, so a code can be written out through value() but
 * not read back.
 */
package com.tortelin.consultant.enums.admin;

public enum ChartItemType {

    PieChart(1,"饼图"),
    LineChart(2,"折线图"),
    Line(3,"横线"),
    ChartItem(4,"数据"),


    SaLeSummary(5,"会员卡业绩"),
    SaLeRankItem(6,"销售数据"),

    TrainerSaLeSummary(7,"私教课销售业绩"),

    PieChartWithSegmentAdmin(8,"饼图"),
    ChartItemWithList(9,"数据"),

    Segment(10,"切换"),

    SellerCardSummary(11,"个人业绩"),
    SellerCourseSummary(12,"个人业绩"),
    SellerCardItem(13,"会员卡"),
    SellerCardDepositItem(14,"定金"),
    SellerCourseItem(15,"私教课"),
    SellerCourseDepositItem(16,"定金"),


    PosSummary(17,"pos"),
    PosCourseTypeSummary(18,"pos"),
    PosItem(19,"pos"),
    PosDetailItem(20,"pos"),

    CourseConsumeSummary(21,"私教消课"),
    CourseConsumeChart(22,"私教消课"),
    CourseConsumeDetailItem(23,"私教消课"),
    CourseConsumeTrainerItem(24,"私教消课"),
    CourseConsumeTrainerDetailItem(25,"私教消课"),


    DepositDetailItem(26,"定金"),
    DepositTrainerItem(27,"定金"),
    DepositSummary(28,"定金"),

    WorkSummary(29,"工作报表"),
    WorkTitle(30,"工作报表"),
    WorkItem(31,"工作报表"),

    DepositUsedDetailSummary(32,"定金使用"),
    DepositUsedDetailItem(33,"定金使用"),
    GroupCourseSummary(34,"团课业绩"),
    GroupCourseItem(35,"团课业绩"),
    GroupCourseTrainerSummary(36,"团课业绩"),
    GroupCourseTrainerItem(37,"团课业绩"),

    CourseRatingSummary(38,"课程评价"),
    CourseRatingItem(39,"课程评价"),

    CourseRatingDetailItem(40,"课程评价"),
    CourseRatingTrainerItem(41,"课程评价"),

    /**
     * CourseRatingHeaderItem is declared before code 42 but carries 46. Codes do not follow
     * declaration order, so ordinal() must never stand in for value().
     */
    CourseRatingHeaderItem(46,"课程评价"),
    CourseSaLeRankItem(42,"私教销售数据"),



    SegmentList(43,""),
    Empty(44,"Empty"),
    DepositSellerDetailSummary(45,""),

    /**
     * Codes jump from 46 to 50 here, so 47 to 49 are unused.
     */
    GroupSaleSummary(50,"小组业绩"),
    GroupSaleTitle(51,""),
    GroupSaleItem(52,""),

    //历年数据
    MonthRangeSummary(100,"历年数据"),
    MonthRangeItem(101,"历年数据item"),

    //家长中心
    ParentCenterPieChart(110,"饼图"),
    ParentCenterChartItem(111,"数据"),
    ChildCenterPieChart(112,"饼图"),
    ChildCenterChartItem(113,"数据"),
    //门禁系统
    GateDeviceSummary(120,"数据"),

    Salary(130,"数据"),

    SalaryList(131,"数据");
    public int value;
    public String desc;

    /**
     * The parameter named value carries the label. The code is the first argument, key.
     */
    ChartItemType(int key,String value){
    this.value = key;
    this.desc =  value;
}


    public String toString() {return desc;}

    public int value() {return value;}

}
