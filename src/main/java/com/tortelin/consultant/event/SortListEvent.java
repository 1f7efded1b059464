/*
 * Describes a list filter made of a numeric search type, free-text content and an optional time
 * range given as strings.
 */
package com.tortelin.consultant.event;

public class SortListEvent {

    /**
     * Nothing here lists or range-checks the allowed values, so their meaning is left to the
     * receiver.
     */
    public int searchType;
    public String searchContent;
    public String startTime;
    public String endTime;

    /**
     * Leaves startTime and endTime null, so a receiver must handle a filter that has no time
     * range.
     */
    public SortListEvent(int searchType, String searchContent) {
        this.searchType = searchType;
        this.searchContent = searchContent;
    }

    /**
     * The arguments come in the order type, start, end, content, which differs from the field
     * order. Swapping two of the String arguments still compiles.
     */
    public SortListEvent(int searchType, String startTime, String endTime, String searchContent) {
        this.searchType = searchType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.searchContent = searchContent;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
