/*
 * Holds a titled to-do group with its child items, and getChildItems creates and stores an empty
 * list when none is set, so callers can add to the result directly.
 */
package com.tortelin.consultant.domain.admin.worktop;

import java.util.ArrayList;
import java.util.List;

/*
 * 工作管理_待办
 * */
public class WorktopItem {

    public List<WorktopChildItem> childItems;
    public String title;

    public List<WorktopChildItem> getChildItems() {
        if (childItems == null) {
            childItems = new ArrayList<>();
        }
        return childItems;
    }

    public String getTitle() {
        return title;
    }

    public void setChildItems(List<WorktopChildItem> childItem) {
        this.childItems = childItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
