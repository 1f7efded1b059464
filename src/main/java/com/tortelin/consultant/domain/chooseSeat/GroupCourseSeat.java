/*
 * Holds one seat of a group course as three public, mutable values: a string seat number, a status
 * code and a selection flag.
 */
package com.tortelin.consultant.domain.chooseSeat;

/**
 * description：座位
 */
public class GroupCourseSeat {
    public String seatNum;    //座位号（类型为string）
    public Integer status;    // 座位状态
    public boolean isSelected;//是否选中

    /**
     * The only constructor, so every seat is created with all three values set explicitly,
     * including whether it starts selected.
     */
    public GroupCourseSeat(String seatNum, Integer status, boolean isSelected) {
        this.seatNum = seatNum;
        this.status = status;
        this.isSelected = isSelected;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
