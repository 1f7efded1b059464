/*
 * One row of an employee performance listing. It records the sale (seller, trainee, object, center
 * and day) and its money breakdown: signed amount, actual payment, deposit and stored-value card
 * parts, locker deposit, own performance and performance amount. It also carries
 * course-consumption fields, a course subType code and a transactionType code, each beside a
 * ready-made display string. Every getter returns the field as stored, with no null defaults, and
 * setters only assign, so callers must handle null numbers themselves. No method ties one field to
 * another.
 */
package com.tortelin.consultant.domain.achievement;

import java.util.List;

public class EmployeePerformance {
    /**
     * Row identifier; for private course purchases courseContractId is set as well.
     */
    public Long id;

    /**
     * 购买私教，使用的是对应的课程合同id，而不是交易id
     */
    public Long courseContractId;

    /**
     * 0, 售中（主要是定金）
     * 1, 售后（主要是开卡）
     */
    public String salePerformance;

    /**
     * 对象名
     * 开卡，续卡，转卡：卡名
     * 购买课程：课程名
     * 储值：储值名
     * 定金：签单店 + 【续定金】
     */
    public String objectName;

    /**
     * 销售人名字
     * 有些时候可能销售人为0，那么这时候，显示的时候
     * 应跟据交易表里面确认签单人，但统计的时候，以0为Employee的id
     */
    public String sellerName;

    /**
     * May be 0 when no seller is recorded. In that case statistics group under employee id 0, and
     * the display name has to come from the transaction's signer.
     */
    public Long sellerId;

    /**
     * 付款时间
     */
    public String day;

    /**
     * 这是签单金额
     */
    public Double amount;

    /**
     * 实际金额
     */
    public Double payAmount;

    /**
     * 定金
     */
    public Double depositAmount;

    /**
     * 储值卡
     */
    public Double valueCardAmount;

    /**
     * 这是自己的业绩
     */
    public Double ownPerformance;

    /**
     * Kept separately from ownPerformance; nothing in this class derives one from the other.
     */
    public Double performanceAmount;

    /**
     * Free-text detail lines for display; may be null.
     */
    public List<String> performanceDetails;

    /**
     * 储物柜押金
     */
    public Double lockerDeposit;

    public String centerName;

    /**
     * 购买课程的总价格
     */
    public Double totalPrice;

    /**
     * 5 , 私教课
     * 6, 小团课
     * 7, 大团课
     */
    public Integer subType;

    /**
     * 日常消课
     * 消课转流失确认
     * 消课退课
     * 漏课退课
     */
    public Integer transactionType;

    /**
     * Display text paired with transactionType. It is set on its own and never derived from the
     * code here.
     */
    public String transactionTypeStr;

    /**
     * Display text paired with the subType code, held separately.
     */
    public String subTypeStr;

    public String remarks;

    /**
     * 针对所产生的业绩的所属学员
     */
    public Long traineeId;

    public String traineeName;

    /**
     * Identifier of the object named by objectName.
     */
    public Long objectId;

    /**
     * Returns null when unset. Callers summing amounts must check before unboxing.
     */
    public Double getAmount() {
        return amount;
    }

    public String getCenterName() {
        return centerName;
    }

    public Long getCourseContractId() {
        return courseContractId;
    }

    public String getDay() {
        return day;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public Long getId() {
        return id;
    }

    public Double getLockerDeposit() {
        return lockerDeposit;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public Double getOwnPerformance() {
        return ownPerformance;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getPerformanceAmount() {
        return performanceAmount;
    }

    public List<String> getPerformanceDetails() {
        return performanceDetails;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * A string holding "0" or "1", so compare it as text, not as a number.
     */
    public String getSalePerformance() {
        return salePerformance;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Integer getSubType() {
        return subType;
    }

    public String getSubTypeStr() {
        return subTypeStr;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    /**
     * Integer code for the consumption kind; the readable form is in transactionTypeStr.
     */
    public Integer getTransactionType() {
        return transactionType;
    }

    public String getTransactionTypeStr() {
        return transactionTypeStr;
    }

    public Double getValueCardAmount() {
        return valueCardAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCourseContractId(Long courseContractId) {
        this.courseContractId = courseContractId;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLockerDeposit(Double lockerDeposit) {
        this.lockerDeposit = lockerDeposit;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setOwnPerformance(Double ownPerformance) {
        this.ownPerformance = ownPerformance;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPerformanceAmount(Double performanceAmount) {
        this.performanceAmount = performanceAmount;
    }

    public void setPerformanceDetails(List<String> performanceDetails) {
        this.performanceDetails = performanceDetails;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSalePerformance(String salePerformance) {
        this.salePerformance = salePerformance;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setSubTypeStr(String subTypeStr) {
        this.subTypeStr = subTypeStr;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionTypeStr(String transactionTypeStr) {
        this.transactionTypeStr = transactionTypeStr;
    }

    public void setValueCardAmount(Double valueCardAmount) {
        this.valueCardAmount = valueCardAmount;
    }
}
