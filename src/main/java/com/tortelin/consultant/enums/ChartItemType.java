/*
 * Enumerates the kinds of items a chart screen can show, each with a numeric code and a label.
 * Codes are not contiguous, and several labels repeat, for example "pos" for Summary,
 * TrainingClassSummary and PosDetailItem. A label therefore cannot identify a type; use value() or
 * the constant.
 */
package com.tortelin.consultant.enums;

public enum ChartItemType {
    PieChart(1, "饼图"),
    Line(3, "横线"),
    ChartItem(4, "数据"),
    SaLeSummary(5, "会员卡业绩"),  // 会员卡业绩
    SaLeSummaryItem(6, "会员卡业绩"),  // 会员卡业绩
    TrainerSaLeSummary(7, "私教课销售业绩"),
    PieChartWithSegment(8, "饼图"),        // 饼图
    ChartItemWithList(9, "数据"),          // 数据
    Segment(10, "切换"),                   // 切换
    CardItem(12,"会员卡"),                 // 会员卡数据
    SellerCardItem(13,"会员卡"),           // 会员卡数据
    SellerCardDepositItem(14,"定金"),       // 会员卡定金数据
    SellerCourseSummary(15,"个人业绩"),
    SellerCourseItem(16,"私教课"),
    Summary(17,"pos"),
    TrainingClassSummary(18, "pos"),
    PosDetailItem(20, "pos"),
    Section(21, "section"),
    SegmentList(22, "SegmentList"),
    Empty(23, "Empty"),
    SellerCourseDepositItem(24,"定金"),


    DepositSummary(25, "定金"),
    DepositDetailItem(26,"定金"),

    /**
     * Codes jump in groups (26 to 42, 45, then the 100s). A new constant needs an unused code,
     * since nothing here checks for duplicates.
     */
    CourseSaLeRankItem(42,"私教销售数据"),
    /**
     * This constant and the three surcharge constants have an empty label, so toString returns ""
     * for them.
     */
    DepositSellerDetailSummary(45,""),//定金
    MonthRangeSummary(100, "历年数据"),                    // 会员卡/培训卡
    MonthRangeItem(101, "历年数据item"),                    // 会员卡/培训卡
    BenefitsMonthRangeSummary(105, "权益卡历年数据"),       // 权益卡
    BenefitsMonthRangeItem(106, "权益卡历年数据item"),       // 权益卡
    CardSurchargeSummary(110, ""),            // 会员卡附加费
    CardSurchargeTraineeItem(111, ""),        // 会员卡附加费 会员;购买卡附加费
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    CardSurchargeTypeItem(112, ""),;              //会员卡附加费 分类列表item

    public int value;
    public String desc;

    ChartItemType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }
}
