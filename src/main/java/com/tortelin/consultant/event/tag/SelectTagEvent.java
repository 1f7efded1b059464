/*
 * Pairs one tag with its new selected state, both set by the constructor.
 */
package com.tortelin.consultant.event.tag;

import com.tortelin.consultant.domain.CenterTag;

/**
 * @Description tag的选中状态发生改变
 */

public class SelectTagEvent {
    public CenterTag centerTag;
    /**
     * True when the tag became selected and false when it was deselected; the accessors are
     * isSelected and setSelected.
     */
    public boolean isSelected;

    public SelectTagEvent(CenterTag centerTag, boolean isSelected) {
        this.centerTag = centerTag;
        this.isSelected = isSelected;
    }

    public CenterTag getCenterTag() {
        return centerTag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCenterTag(CenterTag centerTag) {
        this.centerTag = centerTag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
