/*
 * Carries a tag type number together with a list of CenterTagLight entries; both are public,
 * nullable and stored exactly as given.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import java.util.List;

public class AddTagPayload {
    public Integer tagType;
    public List<CenterTagLight> tags;

    public Integer getTagType() {
        return tagType;
    }

    public List<CenterTagLight> getTags() {
        return tags;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public void setTags(List<CenterTagLight> tags) {
        this.tags = tags;
    }
}
