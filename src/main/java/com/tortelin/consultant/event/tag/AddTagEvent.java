/*
 * Carries the list of tags involved in a tag addition. The list reference is stored as passed and
 * can be replaced through the setter.
 */
package com.tortelin.consultant.event.tag;

import com.tortelin.consultant.domain.CenterTag;

import java.util.List;

/**
 * @Description 把某些顾客分进了新分类
 */

public class AddTagEvent {

    public List<CenterTag> tags;

    public AddTagEvent(List<CenterTag> tags) {
        this.tags = tags;
    }

    public List<CenterTag> getTags() {
        return tags;
    }

    public void setTags(List<CenterTag> tags) {
        this.tags = tags;
    }
}
