/*
 * Holds one reservation entry for a ground site as a mutable bean. Its public fields carry base
 * and Vip prices for the plain, free-rent and half-free-rent cases, lock state, a person limit,
 * order and trainee references and an optional occupied window. Each getter and setter reads or
 * writes one field with no check or default. The fields are public, so any check added to a setter
 * would not cover direct writes. AthleticGroundReservePanel holds lists of these entries, and
 * nothing here keeps fields such as status and orderId consistent with each other.
 */
package com.tortelin.consultant.domain.ground;

public class AthleticGroundReserveIns {

    /**
     * The four boxed Double fields pair a base value with a Vip value for the free-rent and
     * half-free-rent cases. Any of them may be null, and its getter returns that null as is.
     */
    public Double freeRentUnitPrice;
    public Double freeRentUnitPriceVip;
    /**
     * gNum has two accessor pairs, getGNum/setGNum and getgNum/setgNum, and both pairs act on this
     * one field, so a write through either is seen by the other.
     */
    public Integer gNum;
    public Double halfFreeRentUnitPrice;
    public Double halfFreeRentUnitPriceVip;

    public Double getFreeRentUnitPrice() {
        return freeRentUnitPrice;
    }

    public Double getFreeRentUnitPriceVip() {
        return freeRentUnitPriceVip;
    }

    public Integer getGNum() {
        return gNum;
    }

    public Double getHalfFreeRentUnitPrice() {
        return halfFreeRentUnitPrice;
    }

    public Double getHalfFreeRentUnitPriceVip() {
        return halfFreeRentUnitPriceVip;
    }

    public Long getId() {
        return id;
    }

    /**
     * getIsLock and getLock both return isLock unchanged, including null, and setIsLock and
     * setLock both write it.
     */
    public Boolean getIsLock() {return isLock;}

    public Integer getLimitPerson() {
        return limitPerson;
    }

    public Boolean getLock() {
        return isLock;
    }

    public Integer getLockType() {
        return lockType;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the nested window by reference, so edits made to the returned GroundOccupiedWindowVO
     * change the one held here.
     */
    public GroundOccupiedWindowVO getOccupiedWindow() {
        return occupiedWindow;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public Integer getRentCount() {
        return rentCount;
    }

    public Integer getRentTotal() {
        return rentTotal;
    }

    public Integer getRentType() {
        return rentType;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getUnitPriceVip() {
        return unitPriceVip;
    }

    public Integer getgNum() {
        return gNum;
    }

    public void setFreeRentUnitPrice(Double freeRentUnitPrice) {
        this.freeRentUnitPrice = freeRentUnitPrice;
    }

    public void setFreeRentUnitPriceVip(Double freeRentUnitPriceVip) {
        this.freeRentUnitPriceVip = freeRentUnitPriceVip;
    }

    public void setGNum(Integer gNum) {
        this.gNum = gNum;
    }

    public void setHalfFreeRentUnitPrice(Double halfFreeRentUnitPrice) {
        this.halfFreeRentUnitPrice = halfFreeRentUnitPrice;
    }

    public void setHalfFreeRentUnitPriceVip(Double halfFreeRentUnitPriceVip) {
        this.halfFreeRentUnitPriceVip = halfFreeRentUnitPriceVip;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLock(Boolean isLock) {
        this.isLock = isLock;
    }

    public void setLimitPerson(Integer limitPerson) {
        this.limitPerson = limitPerson;
    }

    public void setLock(Boolean lock) {
        isLock = lock;
    }

    public void setLockType(Integer lockType) {
        this.lockType = lockType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOccupiedWindow(GroundOccupiedWindowVO occupiedWindow) {
        this.occupiedWindow = occupiedWindow;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRentCount(Integer rentCount) {
        this.rentCount = rentCount;
    }

    public void setRentTotal(Integer rentTotal) {
        this.rentTotal = rentTotal;
    }

    public void setRentType(Integer rentType) {
        this.rentType = rentType;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceVip(Double unitPriceVip) {
        this.unitPriceVip = unitPriceVip;
    }

    public void setgNum(Integer gNum) {
        this.gNum = gNum;
    }

    /**
     * id, orderId, subOrderId and traineeId are stored as given. subOrderId is a String here but a
     * Long in FreeRentSimpleOrderInfo and GroundSubOrderWindowInfoVO, so a value moved between
     * these classes needs conversion.
     */
    public Long id;
    //是否锁场
    public Boolean isLock;
    //最多能容纳人数
    public Integer limitPerson;
    //锁场类型
    public Integer lockType;
    public String name;
    public String note;
    public GroundOccupiedWindowVO occupiedWindow;
    public Long orderId;
    public String phone;
    public String reason;
    /**
     * rentCount, rentTotal and rentType are plain Integers, and this class checks no range or
     * relation among them.
     */
    public Integer rentCount;
    public Integer rentTotal;
    public Integer rentType;
    //场地类型
    public Integer siteType;
    public Integer status;
    public String subOrderId;
    public Long traineeId;
    /**
     * unitPrice and unitPriceVip complete the base/Vip pairs next to the free-rent prices. The
     * class picks none of them, so the caller decides which price applies.
     */
    public Double unitPrice;
    public Double unitPriceVip;

}
