/*
 * Names the app kinds that push messages can target. toString returns the English desc, which
 * getTargetType hands out as the target string.
 */
package com.tortelin.consultant.enums;

import app.helper.AppHelper;

public enum AppPushTargetType {
    TRAINER(1, "Trainer", "示例教练"),
    CONSULTANT(2, "Consultant", "示例会籍"),
    STUDIO(3, "Studio", "示例"),
    MANAGE(4, "Manage", "管理App");

    public Integer value;
    public String desc;
    public String appTitle;

    AppPushTargetType(int value, String desc, String appTitle) {
        this.value = value;
        this.desc = desc;
        this.appTitle = appTitle;
    }

    /**
     * Checks in order: MANAGE when AppHelper.isShowAdminPage2() is true, else STUDIO when
     * getFitnessClubType() is 4, else CONSULTANT. The admin check wins even for club type 4.
     */
    public static String getTargetType() {
        if (AppHelper.isShowAdminPage2()) {
            return MANAGE.toString();
        } else if (AppHelper.getFitnessClubType() == 4) {
            return STUDIO.toString();
        }
        return CONSULTANT.toString();

    }

    public String getAppTitle() {
        return appTitle;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

}
