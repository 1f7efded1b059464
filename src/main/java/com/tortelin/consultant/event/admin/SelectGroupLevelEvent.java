/*
 * Holds a single GroupCourseLevel reference, set by the constructor and exposed through a public
 * field, getter and setter.
 */
package com.tortelin.consultant.event.admin;

import com.tortelin.consultant.domain.admin.scheudling.GroupCourseLevel;

public class SelectGroupLevelEvent {

    public GroupCourseLevel level;

    public SelectGroupLevelEvent(GroupCourseLevel level) {
        this.level = level;
    }

    public GroupCourseLevel getLevel() {
        return level;
    }

    public void setLevel(GroupCourseLevel level) {
        this.level = level;
    }
}
