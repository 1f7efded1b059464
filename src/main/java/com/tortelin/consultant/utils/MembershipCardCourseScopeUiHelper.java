/*
 * Static rules for the membership card course settings screen. Given whether the page is for
 * private or group courses and whether the card is a count card, they pick the page title, tip
 * text and visibility flags, and validate the deduction count. buildSettingItems turns the
 * selected associated courses into setting items to submit. No state is held, so the methods can
 * be called in any order.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardAssociatedCourse;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardCourseSettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡课程设置页面纯规则。
 */
public final class MembershipCardCourseScopeUiHelper {
    /**
     * Course type sent for the private course page; the group course page yields null through
     * getCourseType.
     */
    public static final int COURSE_TYPE_PRIVATE = 4;

    public static String getPageTitle(boolean privateCoursePage) {
        return privateCoursePage ? "私教课设置" : "团课设置";
    }

    public static String getSelectAllText() {
        return "全选";
    }

    public static boolean shouldShowPrivateCourseAction(boolean singleStoreMode) {
        return singleStoreMode;
    }

    public static boolean shouldShowCountSetting(boolean countCard, boolean independentPeriodEnabled) {
        return countCard && independentPeriodEnabled;
    }

    /**
     * Card kind is checked first; the independent period flag only changes the wording within each
     * kind.
     */
    public static String getCardTypeTip(boolean independentPeriodEnabled, boolean countCard) {
        if (countCard) {
            return independentPeriodEnabled
                    ? "当前卡种：次卡，仅设置每次使用课程扣减次数。"
                    : "当前卡种：次卡，仅设置每次使用课程扣减次数";
        }
        return independentPeriodEnabled
                ? "当前卡种：期限卡，保持可用范围与独立周期设置"
                : "当前卡种：期限卡，保持当前可用范围设置。";
    }

    /**
     * Null and negative values fail and zero passes, e.g. 0.0 is valid and -0.5 is not.
     */
    public static boolean isCourseDeductionCountValid(Double value) {
        return value != null && value >= 0;
    }

    public static List<MembershipCardCourseSettingItem> buildSettingItems(
            List<MembershipCardAssociatedCourse> courses,
            boolean countCard,
            boolean privateCoursePage
    ) {
        List<MembershipCardCourseSettingItem> items = new ArrayList<>();
        // A null course list gives an empty mutable list, never null.
        if (courses == null) {
            return items;
        }
        for (MembershipCardAssociatedCourse course : courses) {
            // Courses without an id are dropped, and so are unselected ones, where a null selected
            // flag counts as unselected.
            if (course == null || course.getCourseId() == null) {
                continue;
            }
            if (!Boolean.TRUE.equals(course.getSelected())) {
                continue;
            }
            MembershipCardCourseSettingItem item = new MembershipCardCourseSettingItem();
            item.setCourseId(course.getCourseId());
            // The private page copies only the fee. The group page copies period fields only for
            // count cards whose course has independent periods with both circleDays and
            // maxCourseCount set; otherwise the item carries just the course id.
            if (privateCoursePage) {
                item.setCourseFee(course.getCourseFee());
            } else if (countCard && Boolean.TRUE.equals(course.getIndependentPeriodEnabled())
                    && course.getCircleDays() != null && course.getMaxCourseCount() != null) {
                item.setCircleDays(course.getCircleDays());
                item.setMaxCourseCount(course.getMaxCourseCount());
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Private page gives 4; group page gives null.
     */
    public static Integer getCourseType(boolean privateCoursePage) {
        return privateCoursePage ? COURSE_TYPE_PRIVATE : null;
    }
}
