/*
 * Lightweight catalog summary with an id, a name, a duration and a section count, kept in public
 * fields with matching getters and setters and no Parcel support.
 */
package com.tortelin.consultant.domain.coursePlan;

public class CoursePlanCatalogLight {
    public Long catalogId;
    public String catalogName;
    public Integer duration;
    /**
     * Starts at 0, so a summary with no count assigned reports zero sections instead of null.
     */
    public Integer sectionCount = 0;

    public Long getCatalogId() { return this.catalogId; }

    public String getCatalogName() { return this.catalogName; }

    public Integer getDuration() { return this.duration; }

    public Integer getSectionCount() { return this.sectionCount; }

    public void setCatalogId(Long catalogId) { this.catalogId = catalogId; }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setDuration(Integer duration) { this.duration = duration; }

    public void setSectionCount(Integer sectionCount) {
        this.sectionCount = sectionCount;
    }
}
