/*
 * Holds the details of one ground: address, photos, remark, status codes and labels, booking and
 * unsubscribe flags, and the sites that belong to it as AthleticGroundSitesList trees. It is
 * filled as the data part of GroundDetail. Gson keeps its @Expose fields when told to honor that
 * annotation. Most getters return fields as stored, possibly null; the site-list and typeStr
 * getters replace null with an empty value.
 */
package com.tortelin.consultant.domain.admin.ground;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Datum {
    @Expose
    public String address;
    /**
     * Top-level sites of the ground. Each may carry its own childSites, so the full set of sites
     * is this list plus all their descendants.
     */
    @Expose
    public List<AthleticGroundSitesList> athleticGroundSitesList;
    @Expose
    public Long centerId;
    @Expose
    public List<String> groundPhotos;
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public Boolean pcFreeRent;
    @Expose
    public Boolean pcFullRent;
    @Expose
    public String remark;
    @Expose
    public Boolean restrictionReservation;
    @Expose
    public Boolean restrictionUnsubscribe;
    @Expose
    public String startPeriod;
    /**
     * The numeric status is a boxed Long and statusStr is a separate string. Nothing here derives
     * one from the other, so they agree only if the source data does.
     */
    @Expose
    public Long status;
    @Expose
    public String statusStr;
    @Expose
    public String typeImage;
    @Expose
    public String typeStr;
    /**
     * Typed as List<Object>, so Gson fills it with generic values: JSON objects become maps,
     * arrays become lists and numbers become Double. Callers must cast each element.
     */
    @Expose
    public List<Object> unsubscribeGradients;
    @Expose
    public Boolean wxFreeRent;
    @Expose
    public Boolean wxFullRent;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Same lazy empty-list behavior as AthleticGroundSitesList.getChildSites. The list is created
     * once and then stored, so changes made through the returned list stay in this object.
     */
    public List<AthleticGroundSitesList> getAthleticGroundSitesList() {
        if (athleticGroundSitesList == null) {
            athleticGroundSitesList = new ArrayList<>();
        }
        return athleticGroundSitesList;
    }

    public void setAthleticGroundSitesList(List<AthleticGroundSitesList> athleticGroundSitesList) {
        this.athleticGroundSitesList = athleticGroundSitesList;
    }

    public Long getCenterId() {
        return centerId;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    /**
     * Unlike the site list, this getter does no lazy creation. It can return null, so callers must
     * check before iterating.
     */
    public List<String> getGroundPhotos() {
        return groundPhotos;
    }

    public void setGroundPhotos(List<String> groundPhotos) {
        this.groundPhotos = groundPhotos;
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

    public Boolean getPcFreeRent() {
        return pcFreeRent;
    }

    public void setPcFreeRent(Boolean pcFreeRent) {
        this.pcFreeRent = pcFreeRent;
    }

    public Boolean getPcFullRent() {
        return pcFullRent;
    }

    public void setPcFullRent(Boolean pcFullRent) {
        this.pcFullRent = pcFullRent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getRestrictionReservation() {
        return restrictionReservation;
    }

    public void setRestrictionReservation(Boolean restrictionReservation) {
        this.restrictionReservation = restrictionReservation;
    }

    public Boolean getRestrictionUnsubscribe() {
        return restrictionUnsubscribe;
    }

    public void setRestrictionUnsubscribe(Boolean restrictionUnsubscribe) {
        this.restrictionUnsubscribe = restrictionUnsubscribe;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public String getTypeStr() {

        // A null typeStr reads as the empty string, so callers can compare or concatenate without
        // a null check. The field itself is left null.
        return typeStr == null ? "" : typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public List<Object> getUnsubscribeGradients() {
        return unsubscribeGradients;
    }

    public void setUnsubscribeGradients(List<Object> unsubscribeGradients) {
        this.unsubscribeGradients = unsubscribeGradients;
    }

    public Boolean getWxFreeRent() {
        return wxFreeRent;
    }

    public void setWxFreeRent(Boolean wxFreeRent) {
        this.wxFreeRent = wxFreeRent;
    }

    public Boolean getWxFullRent() {
        return wxFullRent;
    }

    public void setWxFullRent(Boolean wxFullRent) {
        this.wxFullRent = wxFullRent;
    }
}
