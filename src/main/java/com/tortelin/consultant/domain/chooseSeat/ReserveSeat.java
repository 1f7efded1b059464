/*
 * Holds what a seat reservation sends: the chosen seat numbers, the number of people, the card
 * contract id and card type used, and a free-text remark.
 */
package com.tortelin.consultant.domain.chooseSeat;

import java.util.List;

/**
 * description：后台想要预约的座位和信息
 */
public class ReserveSeat {

    /**
     * Seat numbers here are Integers while GroupCourseSeat keeps seatNum as a String, so building
     * this list from seats needs a conversion.
     */
    public List<Integer> seatNums;      //选中的座位号
    public Integer reservedNum;    //预约的人数
    public Long cardContractId;//出卡成功的卡Id
    public Integer cardType;    //出卡成功的卡类型的CardType
    public String remark;       //备注

    /**
     * Keeps the given list reference as is, so later changes to the caller's list show up here;
     * reservedNum is not checked against the list size.
     */
    public ReserveSeat(List<Integer> seatNums, Integer reservedNum, Long cardContractId, Integer cardType, String remark) {
        this.seatNums = seatNums;
        this.reservedNum = reservedNum;
        this.cardContractId = cardContractId;
        this.cardType = cardType;
        this.remark = remark;
    }

    public Long getCardContractId() {
        return cardContractId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReservedNum() {
        return reservedNum;
    }

    public List<Integer> getSeatNums() {
        return seatNums;
    }

    public void setCardContractId(Long cardContractId) {
        this.cardContractId = cardContractId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setSeatNums(List<Integer> seatNums) {
        this.seatNums = seatNums;
    }
}
