/*
 * Shows notification settings only for two fixed phone numbers matched by exact string equality;
 * null or any other form of a number hides them.
 */
package com.tortelin.consultant.utils;

/**
 * 个人信息页规则工具
 */
public final class PersonInfoRuleUtils {

    public static final String PRIVILEGED_NOTIFICATION_PHONE_1 = "13800000001";
    public static final String PRIVILEGED_NOTIFICATION_PHONE_2 = "13800000002";

    public static boolean shouldShowNotificationSettings(String phoneNumber) {
        return PRIVILEGED_NOTIFICATION_PHONE_1.equals(phoneNumber)
                || PRIVILEGED_NOTIFICATION_PHONE_2.equals(phoneNumber);
    }
}
