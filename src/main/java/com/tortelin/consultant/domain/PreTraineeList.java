/*
 * Holds one page of a prospective-member search result: the rows in data plus the totals, page
 * counts and a hasMore flag that tells the caller whether another page exists.
 */
package com.tortelin.consultant.domain;

import java.util.List;

/**
 * 潜在会员搜索返回
 */

public class PreTraineeList {
    public Integer total;

    public Integer totalCount;

    public Integer totalPages;

    public Integer countPerPage;

    public Boolean hasMore;

    public List<ProposedMemberLight> data;

    public Integer getCountPerPage() {
        return countPerPage;
    }

    public void setCountPerPage(Integer countPerPage) {
        this.countPerPage = countPerPage;
    }

    public List<ProposedMemberLight> getData() {
        return data;
    }

    public void setData(List<ProposedMemberLight> data) {
        this.data = data;
    }

    /**
     * Returns the raw Boolean, which is null when no value was set.
     */
    public Boolean getHasMore() {
        return hasMore;
    }

    /**
     * Treats a null hasMore as false, so callers can test it without a null check.
     */
    public boolean isHasMore() {
        return Boolean.TRUE.equals(hasMore);
    }

    /**
     * Takes a primitive that is autoboxed, so this setter can never store null.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
}
