/*
 * Groups the query values for a list of proposed members. These are consultant and center ids, a
 * followup status filter, a keyword, a sort field and direction, and a last item value and id with
 * a page size. Every field is a nullable wrapper with no default, and each getter returns its
 * field unchanged.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class ProposedMemberFilter
{
    public Long consultantId;
    
    /**
     * Passed through as given, whether null or empty; this class applies no filtering itself.
     */
    public List<Integer> filteredFollowupStatus;
    
    public String keyword;
    
    public String sortBy;
    
    /**
     * Read and written through getAsc and setAsc, whose names drop the is prefix.
     */
    public Boolean isAsc;
    
    public Long centerId;
    
    public String lastItemValue;
    
    public Long lastItemId;
    
    public Integer pageSize;

    public Boolean getAsc() {
        return isAsc;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getConsultantId()
    {
        return consultantId;
    }
    
    public List<Integer> getFilteredFollowupStatus() {
        return filteredFollowupStatus;
    }
    
    public String getKeyword()
    {
        return keyword;
    }

    public Long getLastItemId() {
        return lastItemId;
    }

    public String getLastItemValue() {
        return lastItemValue;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSortBy() {
        return sortBy;
    }
    
    public void setAsc(Boolean asc) {
        isAsc = asc;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }
    
    public void setConsultantId(Long consultantId)
    {
        this.consultantId = consultantId;
    }
    
    public void setFilteredFollowupStatus(List<Integer> filteredFollowupStatus) {
        this.filteredFollowupStatus = filteredFollowupStatus;
    }
    
    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public void setLastItemId(Long lastItemId) {
        this.lastItemId = lastItemId;
    }

    public void setLastItemValue(String lastItemValue) {
        this.lastItemValue = lastItemValue;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }
}
