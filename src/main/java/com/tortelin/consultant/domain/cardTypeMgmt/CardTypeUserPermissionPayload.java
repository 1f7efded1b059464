/*
 * Bundles a CardTypePermissionCenter, a CenterModuleConfig, a CardTypePermissionInfo, a name, a
 * photo and four show flags into one object. Nested objects are held by reference, so changes made
 * through getCenter() or getPermission() alter this payload too. The feature map cached inside the
 * CardTypePermissionInfo is likewise shared by every holder of that instance.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import com.tortelin.consultant.domain.admin.permission.CenterModuleConfig;

public class CardTypeUserPermissionPayload {
    public CardTypePermissionCenter center;
    public CenterModuleConfig centerModuleConfig;
    /**
     * name and photo here are separate from center.name and center.photo; setting one does not
     * update the other.
     */
    public String name;
    public CardTypePermissionInfo permission;
    public String photo;
    /**
     * The four show flags are boxed and returned unchanged, so null stays null rather than
     * defaulting to false.
     */
    public Boolean showGround;
    public Boolean showOnTime;
    public Boolean showOverTime;
    public Boolean showTicket;

    public CardTypePermissionCenter getCenter() {
        return center;
    }

    public CenterModuleConfig getCenterModuleConfig() {
        return centerModuleConfig;
    }

    public String getName() {
        return name;
    }

    public CardTypePermissionInfo getPermission() {
        return permission;
    }

    public String getPhoto() {
        return photo;
    }

    public Boolean getShowGround() {
        return showGround;
    }

    public Boolean getShowOnTime() {
        return showOnTime;
    }

    public Boolean getShowOverTime() {
        return showOverTime;
    }

    public Boolean getShowTicket() {
        return showTicket;
    }

    public void setCenter(CardTypePermissionCenter center) {
        this.center = center;
    }

    public void setCenterModuleConfig(CenterModuleConfig centerModuleConfig) {
        this.centerModuleConfig = centerModuleConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermission(CardTypePermissionInfo permission) {
        this.permission = permission;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setShowGround(Boolean showGround) {
        this.showGround = showGround;
    }

    public void setShowOnTime(Boolean showOnTime) {
        this.showOnTime = showOnTime;
    }

    public void setShowOverTime(Boolean showOverTime) {
        this.showOverTime = showOverTime;
    }

    public void setShowTicket(Boolean showTicket) {
        this.showTicket = showTicket;
    }
}
