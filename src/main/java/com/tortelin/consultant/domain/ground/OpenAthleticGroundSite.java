/*
 * Describes one site by a String id, a name and a bookable value. childSites nests further
 * OpenAthleticGroundSite objects, so a ground's sites form a tree of any depth.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

public class OpenAthleticGroundSite {

    //是否可预约
    public String bookable;
    /**
     * childSites may be null or empty for a leaf site, so code walking the tree must check both
     * before recursing.
     */
    public List<OpenAthleticGroundSite> childSites;
    //场地id
    public String siteId;
    //场地名称
    public String siteName;

    /**
     * bookable is a String, not a Boolean, so its accepted values are set by whoever fills it.
     */
    public String getBookable() {
        return bookable;
    }

    public List<OpenAthleticGroundSite> getChildSites() {
        return childSites;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public void setChildSites(List<OpenAthleticGroundSite> childSites) {
        this.childSites = childSites;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

}
