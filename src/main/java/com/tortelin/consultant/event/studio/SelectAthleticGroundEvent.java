/*
 * Describes a ground choice in one of two shapes: a clear-selection flag, or a ground and a site
 * each given by id and name. Each constructor fills only its own fields, so the others keep Java
 * defaults: false for the flag and null for the ids and names.
 */
package com.tortelin.consultant.event.studio;

/**
 * @Description 点选了场地
 */

public class SelectAthleticGroundEvent {
    public boolean clearSelection;  // 清空已选场地
    public Long groundId;
    public String groundName;
    public Long groundSiteId;
    public String groundSiteName;

    /**
     * Leaves every field at its default; values then go in through the setters or the public
     * fields.
     */
    public SelectAthleticGroundEvent() {
    }

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    public Long getGroundSiteId() {
        return groundSiteId;
    }

    public String getGroundSiteName() {
        return groundSiteName;
    }

    public boolean isClearSelection() {
        return clearSelection;
    }

    public void setClearSelection(boolean clearSelection) {
        this.clearSelection = clearSelection;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setGroundSiteId(Long groundSiteId) {
        this.groundSiteId = groundSiteId;
    }

    public void setGroundSiteName(String groundSiteName) {
        this.groundSiteName = groundSiteName;
    }

    /**
     * Sets only the flag, so the four ground and site fields stay null.
     */
    public SelectAthleticGroundEvent(boolean clearSelection) {
        this.clearSelection = clearSelection;
    }

    public SelectAthleticGroundEvent(Long groundId, String groundName, Long groundSiteId, String groundSiteName) {
        this.groundId = groundId;
        this.groundName = groundName;
        this.groundSiteId = groundSiteId;
        this.groundSiteName = groundSiteName;
    }
}
