/*
 * Wraps a UserNotification as a SectionEntity list item, either a header row built with a title or
 * a content row built from a notification. It adds a flag that controls whether a divider line is
 * drawn under the row.
 */
package com.tortelin.consultant.domain;

import com.chad.library.adapter.base.entity.SectionEntity;

public class UserNotificationSection extends SectionEntity<UserNotification> {

    /**
     * 数据的最后一条数据底下是否显示一条横线
     */
    public boolean isShowLine = true;

    public UserNotificationSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public UserNotificationSection(UserNotification field) {
        super(field);
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }
}
