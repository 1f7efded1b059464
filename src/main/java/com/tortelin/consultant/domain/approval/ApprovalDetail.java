/*
 * Gathers what an approval detail shows about a card or course sale: the approval itself, the
 * current and original contracts, centers, the approver, the log and the sale price data. Most
 * getters replace null with a fixed default, and usableCenters and approvalLog are created on
 * first read. setStandardPrice() ties the pieces together by picking a price from saleStairs based
 * on the approval's count, so approval must be set before it runs with stairs present.
 */
package com.tortelin.consultant.domain.approval;

import com.tortelin.consultant.domain.admin.CoursePerformanceGradient;
import com.tortelin.consultant.domain.preCard.Center;
import com.tortelin.consultant.domain.saleCourse.PrePrivateCourse;
import com.tortelin.consultant.utils.SaleStairsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApprovalDetail {
    public Integer cardType;  //0计次id
    /*一张卡片 true 全部中心都可以使用 false 多张*/
    public Boolean isSingleCard = true;

    //适用范围标记 借用isSingleCard字段
    public Boolean usedByAllCenters = true;

    public ApprovalLight approval;
    public ApprovalMembershipCardMember contract;
    public ApprovalMembershipCardMember originalContract;
    public List<Center> centers;//预约卡中心
    public List<Center> usableCenters; //适用中心
    public TApproval approvaler;
    public String approvalerPhone;
    public List<ApprovalLog> approvalLog;
    public Integer availableCount; //卡的课次
    public List<CoursePerformanceGradient> saleStairs; //售卖阶梯
    public Double standardPrice; //售卖价格
    public Integer cardEffectiveDays; //生效天期
    public Integer courseSaleType;
    public Boolean isFixed;

    public PrePrivateCourse preCourse;
    public Integer defaultMemberCardActivateMode;//替补金激活方式 2-预约生效
    public ApprovalLight substituteInfo;

    public ApprovalLight getApproval() {
        return approval;
    }

    public List<ApprovalLog> getApprovalLog() {
        if (approvalLog == null) {
            approvalLog = new ArrayList<>();
        }
        return approvalLog;
    }

    public TApproval getApprovaler() {
        return approvaler;
    }

    public String getApprovalerPhone() {
        return approvalerPhone;
    }

    /**
     * Null reads as 0 here and in getCardEffectiveDays, while the public fields keep null for code
     * that reads them directly.
     */
    public Integer getAvailableCount() {
        return availableCount == null ? 0 : availableCount;
    }

    //卡效期
    public Integer getCardEffectiveDays() {
        return cardEffectiveDays == null ? 0 : cardEffectiveDays;
    }

    public Integer getCardType() {
        return cardType;
    }

    /**
     * Joins usable center names with 、 placed only between entries. For centers A, B and C, count
     * runs 1, 2, 3 and the separator is added after 1 and 2, giving A、B、C. An empty list gives an
     * empty string.
     */
    public String getCenterStr() {
        StringBuilder centers = new StringBuilder();
        int count = 0;
        for (Center item : getUsableCenters()) {
            centers.append(item.getName());
            count++;
            if (count < getUsableCenters().size()) {
                centers.append("、");
            }
        }
        return centers.toString();
    }

    public List<Center> getCenters() {
        return centers;
    }

    public ApprovalMembershipCardMember getContract() {
        return contract;
    }

    /**
     * An unset sale type reads as 1, so setStandardPrice() leaves the price alone unless type 2
     * was set explicitly.
     */
    public Integer getCourseSaleType() {
        return courseSaleType == null ? 1 : courseSaleType;
    }

    public Integer getDefaultMemberCardActivateMode() {
        return defaultMemberCardActivateMode;
    }

    /**
     * isFixed reads as true when null. isSingleCard and usedByAllCenters start as true, but their
     * getters return null if a setter stores null.
     */
    public Boolean getFixed() {
        return isFixed == null ? true : isFixed;
    }

    public ApprovalMembershipCardMember getOriginalContract() {
        return originalContract;
    }

    public PrePrivateCourse getPreCourse() {
        return preCourse;
    }

    public List<CoursePerformanceGradient> getSaleStairs() {
        return saleStairs;
    }

    public Boolean getSingleCard() {
        return isSingleCard;
    }

    /**
     * Null reads as 0.0, so when no price was ever set and setStandardPrice() finds no matching
     * stair, the price still reads as 0.0.
     */
    public Double getStandardPrice() {
        return standardPrice == null ? 0 : standardPrice;
    }

    public ApprovalLight getSubstituteInfo() {
        return substituteInfo;
    }

    public List<Center> getUsableCenters() {
        if (usableCenters == null) {
            usableCenters = new ArrayList<>();
        }
        return usableCenters;
    }

    public Boolean getUsedByAllCenters() {
        return usedByAllCenters;
    }

    public void setApproval(ApprovalLight approval) {
        this.approval = approval;
    }

    public void setApprovalLog(List<ApprovalLog> approvalLog) {
        this.approvalLog = approvalLog;
    }

    public void setApprovaler(TApproval approvaler) {
        this.approvaler = approvaler;
    }

    public void setApprovalerPhone(String approvalerPhone) {
        this.approvalerPhone = approvalerPhone;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setCardEffectiveDays(Integer cardEffectiveDays) {
        this.cardEffectiveDays = cardEffectiveDays;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCenters(List<Center> centers) {
        this.centers = centers;
    }

    public void setContract(ApprovalMembershipCardMember contract) {
        this.contract = contract;
    }

    public void setCourseSaleType(Integer courseSaleType) {
        this.courseSaleType = courseSaleType;
    }

    public void setDefaultMemberCardActivateMode(Integer defaultMemberCardActivateMode) {
        this.defaultMemberCardActivateMode = defaultMemberCardActivateMode;
    }

    public void setFixed(Boolean fixed) {
        isFixed = fixed;
    }

    public void setOriginalContract(ApprovalMembershipCardMember originalContract) {
        this.originalContract = originalContract;
    }

    public void setPreCourse(PrePrivateCourse preCourse) {
        this.preCourse = preCourse;
    }

    /**
     * Turns null into an empty list, so after any call to this setter getSaleStairs returns a
     * list; it is null only if never set.
     */
    public void setSaleStairs(List<CoursePerformanceGradient> saleStairs) {
        this.saleStairs = saleStairs == null ? new ArrayList<>() : saleStairs;
    }

    public void setSingleCard(Boolean singleCard) {
        isSingleCard = singleCard;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setSubstituteInfo(ApprovalLight substituteInfo) {
        this.substituteInfo = substituteInfo;
    }

    public void setUsableCenters(List<Center> usableCenters) {
        this.usableCenters = usableCenters;
    }

    public void setUsedByAllCenters(Boolean usedByAllCenters) {
        this.usedByAllCenters = usedByAllCenters;
    }

    public void setStandardPrice() {

        // Stairs only set the price for sale type 2, and the null check keeps Collections.sort
        // from receiving a list that was never set.
        if (getCourseSaleType() == 2 && getSaleStairs() != null) {
            // Sorts the stored list in place, so the new order is seen by every later
            // getSaleStairs caller.
            Collections.sort(getSaleStairs(), new SaleStairsComparator());
            for (CoursePerformanceGradient item : getSaleStairs()) {
                // Each stair whose start is at or below the approval count overwrites the price,
                // so the last match in sorted order wins. If the comparator orders starts 1, 10,
                // 20 and count is 12, the prices for 1 and then 10 are set, and 10's remains. No
                // match leaves the price as it was. A null approval or count throws here.
                if (getApproval().getCount() >= (item.getStart())) {
                    setStandardPrice(item.getPrice());
                }
            }
        }
    }
}
