/*
 * Holds one page of card-type search results: the cards as MembershipCardSummary entries
 * (MembershipCardDetail instances also fit the list), plus paging counts and an edit flag. The
 * counts are stored as given and nothing here derives one from another; for example, total 45 with
 * countPerPage 20 gives totalPages 3 only if whoever fills the object sets it that way.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import java.util.List;

public class MembershipCardPageData {
    /** 是否允许编辑 */
    public Boolean                  canEdit;
    /** 每页数量 */
    public Integer                  countPerPage;
    /** 卡列表 */
    public List<MembershipCardSummary> data;
    /** 总数 */
    public Integer                  total;
    /** 总页数 */
    public Integer                  totalPages;

    public Boolean getCanEdit()                    { return canEdit; }
    public Integer getCountPerPage()               { return countPerPage; }
    /**
     * Returns the stored list itself; it may be null, and changes to it show in this object.
     */
    public List<MembershipCardSummary> getData()    { return data; }
    public Integer getTotal()                      { return total; }
    public Integer getTotalPages()                 { return totalPages; }

    public void setCanEdit(Boolean canEdit)                      { this.canEdit = canEdit; }
    public void setCountPerPage(Integer countPerPage)            { this.countPerPage = countPerPage; }
    /**
     * Stores the caller's list reference without copying or checking its size against
     * countPerPage.
     */
    public void setData(List<MembershipCardSummary> data)        { this.data = data; }
    public void setTotal(Integer total)                          { this.total = total; }
    public void setTotalPages(Integer totalPages)                { this.totalPages = totalPages; }
}
