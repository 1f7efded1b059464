/*
 * Holds the filters and paging for a signed-order list query, added to BaseSearchCondition. Text
 * filters default to empty strings, paging defaults to page 0 with size 20, and sellerId defaults
 * to -1. The getters restore these defaults if a setter has stored null. orderStatus and payType
 * have no default, and their getters pass null through.
 */
package com.tortelin.consultant.domain.installment;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

public class InstallmentSignedOrderSearchCondition extends BaseSearchCondition {

    public Integer orderStatus;

    public Integer payType;

    public String keyword = "";
    public String startDate = "";
    public String endDate = "";
    /**
     * -1 is the default here, and getSellerId returns -1 in place of null, so that getter never
     * yields null.
     */
    public Long sellerId = -1L;
    public String sellerName = "";
    public Integer pageNum = 0;
    public Integer pageSize = 20;

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getPageNum() {
        return pageNum == null ? 0 : pageNum;
    }

    /**
     * A null size falls back to 20, the field's starting value, but a zero or negative size is
     * passed through unchanged.
     */
    public Integer getPageSize() {
        return pageSize == null ? 20 : pageSize;
    }

    public Integer getPayType() {
        return payType;
    }

    public Long getSellerId() {
        return sellerId == null ? -1L : sellerId;
    }

    public String getSellerName() {
        return sellerName == null ? "" : sellerName;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
