/*
 * Builds rows for a list that mixes ground headers, site rows and an empty-state row, told apart
 * by itemType. getItemType returns itemType to meet the adapter library's MultiItemEntity
 * interface. The static factories headerItem, siteItem and noneItem set itemType to TYPE_HEADER,
 * TYPE_SITE or TYPE_NONE and fill only the fields that kind of row uses, so every other reference
 * field stays null.
 */
package com.tortelin.consultant.domain.ground;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OpenAthleticGroundListItem implements MultiItemEntity {

    /**
     * The factories assign only these three values to itemType. setItemType and the public field
     * accept any int, so other values can appear only through them.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_SITE = 2;
    public String bookable;
    public String groundId;
    public String groundName;
    /**
     * itemType is a primitive int, so a bare new instance reads 0, the same as TYPE_NONE.
     */
    public int itemType;
    public Integer level;
    public Boolean selected;
    public String siteId;
    public String siteName;
    public Boolean isWholeGround;

    public static OpenAthleticGroundListItem headerItem(String groundId, String groundName) {
        OpenAthleticGroundListItem item = new OpenAthleticGroundListItem();
        item.itemType = TYPE_HEADER;
        item.groundId = groundId;
        item.groundName = groundName;
        return item;
    }

    /**
     * Overload for a Long id. A null id stays null rather than becoming the text "null", and 42L
     * becomes "42" before the String version builds the row.
     */
    public static OpenAthleticGroundListItem headerItem(Long groundId, String groundName) {
        return headerItem(groundId == null ? null : String.valueOf(groundId), groundName);
    }

    public static OpenAthleticGroundListItem noneItem() {
        // Only itemType is set, so every other field stays null.
        OpenAthleticGroundListItem item = new OpenAthleticGroundListItem();
        item.itemType = TYPE_NONE;
        return item;
    }

    /**
     * Copies all eight arguments into a TYPE_SITE row, so each site row repeats its ground id and
     * name. selected and isWholeGround are boxed and may be passed as null.
     */
    public static OpenAthleticGroundListItem siteItem(String groundId, String groundName, String siteId, String siteName,
                                                      String bookable, Integer level, Boolean isWholeGround, Boolean selected) {
        OpenAthleticGroundListItem item = new OpenAthleticGroundListItem();
        item.itemType = TYPE_SITE;
        item.groundId = groundId;
        item.groundName = groundName;
        item.siteId = siteId;
        item.siteName = siteName;
        item.bookable = bookable;
        item.level = level;
        item.isWholeGround = isWholeGround;
        item.selected = selected;
        return item;
    }

    public String getBookable() {
        return bookable;
    }

    public String getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Integer getLevel() {
        return level;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    /**
     * getWholeGround and setWholeGround read and write isWholeGround, and their names drop the is
     * prefix.
     */
    public Boolean getWholeGround() {
        return isWholeGround;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public void setGroundId(String groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setWholeGround(Boolean wholeGround) {
        isWholeGround = wholeGround;
    }

}
