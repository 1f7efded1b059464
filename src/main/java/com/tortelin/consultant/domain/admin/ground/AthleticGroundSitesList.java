/*
 * Models one site of a ground as a node in a tree. Each node holds its own flags, identifiers and
 * labels, plus a list of child nodes of the same type, so sites can nest to any depth. Gson keeps
 * the @Expose fields when it is built to honor that annotation. Two getters return a substitute
 * value instead of null.
 */
package com.tortelin.consultant.domain.admin.ground;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class AthleticGroundSitesList {
    @Expose
    public Boolean allowHalf;
    @Expose
    public List<AthleticGroundSitesList> childSites;
    @Expose
    public Boolean freeRent;
    @Expose
    public Boolean fullRent;
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public Long parentId;
    @Expose
    public String serialNumber;
    @Expose
    public Integer siteType;
    @Expose
    public Integer status;
    @Expose
    public String typeStr;

    public Boolean getAllowHalf() {
        return allowHalf;
    }

    public void setAllowHalf(Boolean allowHalf) {
        this.allowHalf = allowHalf;
    }

    /**
     * On first read, creates and stores an empty list if none is set. Later calls return that same
     * list, so callers can add children without a null check. Direct reads of the public field can
     * still see null.
     */
    public List<AthleticGroundSitesList> getChildSites() {
        if (childSites == null) {
            childSites = new ArrayList<>();
        }
        return childSites;
    }

    public void setChildSites(List<AthleticGroundSitesList> childSites) {
        this.childSites = childSites;
    }

    public Boolean getFreeRent() {
        return freeRent;
    }

    public void setFreeRent(Boolean freeRent) {
        this.freeRent = freeRent;
    }

    public Boolean getFullRent() {
        return fullRent;
    }

    public void setFullRent(Boolean fullRent) {
        this.fullRent = fullRent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getSiteType() {
        // A missing siteType reads as 1, but the field itself stays null. Gson reads fields rather
        // than getters, so it still sees null when serializing.
        return siteType == null ? 1 : siteType;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
