/*
 * Carries the filters for an income query: card id and type, contract ids, operator, keywords,
 * income and query types, a training flag, start and end dates, and paging. It has no logic beyond
 * field defaults, and every getter returns its field unchanged.
 */
package com.tortelin.consultant.domain.income;

import java.util.List;

public class IncomeQuery {
    public Long cardId;
    public Integer cardType;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show in
     * the query. Null is allowed.
     */
    public List<Long> contractIds;
    /**
     * Dates are kept as strings. Their format is neither checked nor parsed here.
     */
    public String endDate;
    public Integer incomeType;
    /**
     * The field isTraining is read and written through getTraining and setTraining, so JavaBeans
     * accessors see a property named training, while direct field access uses isTraining.
     */
    public Boolean isTraining;
    public String keyWords;
    public Long operId;
    /**
     * Paging defaults to page 0 with 10 rows, so a query that never sets them still has both.
     * Passing null to the setters clears these defaults.
     */
    public Integer pageNum = 0;
    public Integer pageSize = 10;
    public Integer queryType;
    public String startDate;

    public Long getCardId() {
        return cardId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public List<Long> getContractIds() {
        return contractIds;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getIncomeType() {
        return incomeType;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public Long getOperId() {
        return operId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public String getStartDate() {
        return startDate;
    }

    public Boolean getTraining() {
        return isTraining;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setContractIds(List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIncomeType(Integer incomeType) {
        this.incomeType = incomeType;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTraining(Boolean training) {
        isTraining = training;
    }
}
