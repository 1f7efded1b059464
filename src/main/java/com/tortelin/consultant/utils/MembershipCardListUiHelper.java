/*
 * Supplies the labels, filter choices, summary text and permission-dependent action menus for a
 * membership and course card list, all as static methods over the integer codes declared here.
 * Status codes 1 and 2 and card type codes 3 to 7 are shared by the filter builders, the text
 * lookups and the action builders, so changing one constant changes what every list shows and
 * matches. Sale action labels built by getSaleActionLabel are read back by
 * resolveSaleActionTargetStatus, which only looks for a substring, so the two must keep the same
 * wording. Null card types and prices are read as 0 before comparing or formatting.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardSummary;
import com.tortelin.consultant.enums.CardPeriodType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class MembershipCardListUiHelper {

    /**
     * Gives exactly two decimals, e.g. 12.5 becomes "12.50"; DecimalFormat is not synchronized, so
     * concurrent use from several threads needs outside locking.
     */
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("0.00");

    public static final int STATUS_ON_SALE = 1;
    public static final int STATUS_OFF_SALE = 2;

    public static final int CARD_TYPE_PERIOD = 3;
    public static final int CARD_TYPE_COUNT = 4;
    public static final int CARD_TYPE_VALUE = 5;
    public static final int CARD_TYPE_TRIAL_PERIOD = 6;
    public static final int CARD_TYPE_TRIAL_COUNT = 7;

    /**
     * Sentinels for the "all" entries, outside every status and card type code so they never equal
     * a real card's value; TAG_FILTER_ALL uses -2 to stay distinct from FILTER_ALL.
     */
    public static final int FILTER_ALL = -1;
    public static final int TAG_FILTER_ALL = -2;

    /**
     * A new list is built on each call, in display order with the all-statuses entry first, so
     * callers may change it freely.
     */
    public static List<FilterOption> getStatusOptions() {
        List<FilterOption> options = new ArrayList<>();
        options.add(new FilterOption("全部状态", FILTER_ALL));
        options.add(new FilterOption("上架中", STATUS_ON_SALE));
        options.add(new FilterOption("已下架", STATUS_OFF_SALE));
        return options;
    }

    /**
     * Member cards offer all five card types, while getCourseCardTypeOptions offers only period
     * and count cards.
     */
    public static List<FilterOption> getMembershipCardTypeOptions() {
        List<FilterOption> options = new ArrayList<>();
        options.add(new FilterOption("全部", FILTER_ALL));
        options.add(new FilterOption("期限卡", CARD_TYPE_PERIOD));
        options.add(new FilterOption("次卡", CARD_TYPE_COUNT));
        options.add(new FilterOption("储值卡", CARD_TYPE_VALUE));
        options.add(new FilterOption("体验期限卡", CARD_TYPE_TRIAL_PERIOD));
        options.add(new FilterOption("体验次卡", CARD_TYPE_TRIAL_COUNT));
        return options;
    }

    public static List<FilterOption> getCourseCardTypeOptions() {
        List<FilterOption> options = new ArrayList<>();
        options.add(new FilterOption("全部", FILTER_ALL));
        options.add(new FilterOption("期限卡", CARD_TYPE_PERIOD));
        options.add(new FilterOption("次卡", CARD_TYPE_COUNT));
        return options;
    }

    /**
     * The tab picks course or member card wording, and hasFilters picks the "nothing matches"
     * variant, giving four possible messages.
     */
    public static String getEmptyText(boolean courseCardsTab, boolean hasFilters) {
        if (courseCardsTab) {
            return hasFilters ? "暂无符合条件的课程卡" : "暂无课程卡";
        }
        return hasFilters ? "暂无符合条件的会员卡" : "暂无会员卡";
    }

    public static String getSearchHint(boolean courseCardsTab) {
        return courseCardsTab ? "搜索课程卡名称" : "搜索会员卡类型";
    }

    public static boolean shouldShowCourseCardTabs(boolean isTrainer) {
        return isTrainer;
    }

    /**
     * Null is read as 0, which equals none of the status or card type constants, so null types
     * fail every type check below.
     */
    public static int valueOf(Integer value) {
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * A null price prints as "0.00".
     */
    public static String formatPrice(Double price) {
        return PRICE_FORMAT.format(price == null ? 0D : price);
    }

    /**
     * Null and any code other than 1 or 2 both give the unknown-status text.
     */
    public static String getStatusText(Integer pinStatus) {
        if (pinStatus == null) {
            return "未知状态";
        }
        if (pinStatus == STATUS_ON_SALE) {
            return "上架中";
        }
        if (pinStatus == STATUS_OFF_SALE) {
            return "已下架";
        }
        return "未知状态";
    }

    /**
     * Returns the label of the first option whose value equals value; a null list, a null value or
     * no match gives fallback, and null entries are skipped. For example value 4 in the member
     * type options gives the count card label.
     */
    public static String getFilterLabel(List<FilterOption> options, Integer value, String fallback) {
        if (options != null) {
            for (FilterOption option : options) {
                if (option != null && option.getValue().equals(value)) {
                    return option.getLabel();
                }
            }
        }
        return fallback;
    }

    /**
     * allowAllEdit grants editing for any card; otherwise the summary's getOpCenterId() must equal
     * currentOpCenterId, and a null summary or null current id denies.
     */
    public static boolean canEditCard(MembershipCardSummary summary, boolean allowAllEdit, Long currentOpCenterId) {
        if (allowAllEdit) {
            return true;
        }
        return summary != null && currentOpCenterId != null
                && currentOpCenterId.equals(summary.getOpCenterId());
    }

    /**
     * Period, count and both trial types allow a course scope; a value card (5) only does when
     * getAllowCheckInAndReserve() is Boolean.TRUE, so null counts as false. A null summary or
     * unknown type gives false.
     */
    public static boolean canSetCourseScope(MembershipCardSummary summary) {
        if (summary == null) {
            return false;
        }
        int cardType = valueOf(summary.getCardType());
        return cardType == CARD_TYPE_PERIOD
                || cardType == CARD_TYPE_COUNT
                || cardType == CARD_TYPE_TRIAL_PERIOD
                || cardType == CARD_TYPE_TRIAL_COUNT
                || (cardType == CARD_TYPE_VALUE && Boolean.TRUE.equals(summary.getAllowCheckInAndReserve()));
    }

    /**
     * Gives the same result as getManagePrimarySummaryText.
     */
    public static String getSummaryText(MembershipCardSummary summary) {
        return getManagePrimarySummaryText(summary);
    }

    /**
     * Builds the price cell: the standard price alone, or with a minimum suffix when minPrice is
     * above zero. For example standard 199.0 and min 99.5 give "199/最低 ¥99.50", while a min of 0
     * or null gives just "199"; a null summary gives "0".
     */
    public static String getManagePriceAmountText(MembershipCardSummary summary) {
        if (summary == null) {
            return formatManageListPrice(null);
        }
        String standardPrice = formatManageListPrice(summary.getStandardPrice());
        Double minPrice = summary.getMinPrice();
        if (minPrice != null && minPrice.doubleValue() > 0D) {
            return standardPrice + "/最低 ¥" + formatManageListPrice(minPrice);
        }
        return standardPrice;
    }

    /**
     * Every branch returns buildEffectiveSummaryText, so all card types get the same validity
     * text; a null summary gives an empty string.
     */
    public static String getManagePrimarySummaryText(MembershipCardSummary summary) {
        if (summary == null) {
            return "";
        }
        int cardType = valueOf(summary.getCardType());
        if (isPeriodCard(cardType)) {
            return buildEffectiveSummaryText(summary);
        }
        if (isCountCard(cardType)) {
            return buildEffectiveSummaryText(summary);
        }
        return buildEffectiveSummaryText(summary);
    }

    /**
     * Only count and trial count cards get a second line, the remaining count; other types and a
     * null summary get an empty string.
     */
    public static String getManageSecondarySummaryText(MembershipCardSummary summary) {
        if (summary == null) {
            return "";
        }
        if (isCountCard(summary.getCardType())) {
            return buildCountSummaryText(summary);
        }
        return "";
    }

    /**
     * Drops a trailing ".00" so whole amounts show without decimals: 50.0 gives "50", while 50.5
     * stays "50.50".
     */
    public static String formatManageListPrice(Double price) {
        String formatted = formatPrice(price);
        if (formatted.endsWith(".00")) {
            return formatted.substring(0, formatted.length() - 3);
        }
        return formatted;
    }

    /**
     * Builds the menu without any permission check: edit first, private course settings only when
     * MembershipCardCourseScopeUiHelper allows, then group course settings, and the take-off-sale
     * wording last since no status is passed.
     */
    public static List<String> getMoreActionLabels(boolean privateCourseAvailable, boolean courseCardTab) {
        List<String> actions = new ArrayList<>();
        actions.add(courseCardTab ? "编辑课程卡信息" : "编辑会员卡信息");
        if (MembershipCardCourseScopeUiHelper.shouldShowPrivateCourseAction(privateCourseAvailable)) {
            actions.add("私教课设置");
        }
        actions.add("团课设置");
        actions.add(courseCardTab ? "下架该课程卡" : "下架该会员卡");
        return actions;
    }

    /**
     * Same as the six-argument overload with the delete entry turned off.
     */
    public static List<String> getMoreActionLabels(boolean courseCardTab, MembershipCardSummary summary, boolean allowEditOwnOpCenters, Long currentOpCenterId, int cardType) {
        return getMoreActionLabels(courseCardTab, summary, allowEditOwnOpCenters, currentOpCenterId, cardType, false);
    }

    /**
     * Order is edit, private course, group course, sale toggle, delete. Edit, the sale toggle and
     * delete need canEditCard; the course entries need canSetCourseScope, and private course
     * settings also need the cardType argument to be exactly 4, so a trial count card gets only
     * group course settings. For an editable count card on sale the list is edit, private course,
     * group course, then the take-off-sale label.
     */
    public static List<String> getMoreActionLabels(boolean courseCardTab, MembershipCardSummary summary, boolean allowEditOwnOpCenters, Long currentOpCenterId, int cardType, boolean showDeleteAction) {
        List<String> actions = new ArrayList<>();
        boolean canEdit = canEditCard(summary, allowEditOwnOpCenters, currentOpCenterId);
        if (canEdit) {
            actions.add(courseCardTab ? "编辑课程卡信息" : "编辑会员卡信息");
        }
        if (canSetCourseScope(summary)) {
            if (cardType == CARD_TYPE_COUNT) {
                actions.add("私教课设置");
            }
            actions.add("团课设置");
        }
        if (canEdit) {
            actions.add(getSaleActionLabel(courseCardTab, summary == null ? null : summary.getStatus()));
        }
        if (canEdit && showDeleteAction) {
            actions.add("删除");
        }
        return actions;
    }

    /**
     * 根据动作文案反解成期望状态
     *
     * @param actionLabel 例如"下架该会员卡"/"上架该课程卡"
     * @return 1=上架 2=下架
     */
    public static int resolveSaleActionTargetStatus(String actionLabel) {
        // Null, or any label without the on-sale word, resolves to 2.
        return actionLabel != null && actionLabel.contains("上架") ? STATUS_ON_SALE : STATUS_OFF_SALE;
    }

    /**
     * Only a status of exactly 2 gives the put-on-sale label; on sale, null or unknown status all
     * give the take-off-sale label.
     */
    public static String getSaleActionLabel(boolean courseCardTab, Integer status) {
        boolean offSale = status != null && status == STATUS_OFF_SALE;
        if (offSale) {
            return courseCardTab ? "上架该课程卡" : "上架该会员卡";
        }
        return courseCardTab ? "下架该课程卡" : "下架该会员卡";
    }

    /**
     * Trial count cards count as count cards; null reads as 0 and gives false.
     */
    public static boolean isCountCard(Integer cardType) {
        int type = valueOf(cardType);
        return type == CARD_TYPE_COUNT || type == CARD_TYPE_TRIAL_COUNT;
    }

    /**
     * Trial period cards count as period cards; null reads as 0 and gives false.
     */
    public static boolean isPeriodCard(Integer cardType) {
        int type = valueOf(cardType);
        return type == CARD_TYPE_PERIOD || type == CARD_TYPE_TRIAL_PERIOD;
    }

    /**
     * Expects a non-null summary; a null available count gives an empty string, otherwise 10 gives
     * "次数: 10次".
     */
    public static String buildCountSummaryText(MembershipCardSummary summary) {
        if (summary.getAvailableCount() == null) {
            return "";
        }
        return new StringBuilder("次数: ")
                .append(summary.getAvailableCount())
                .append("次")
                .toString();
    }

    /**
     * Chooses the validity wording by period type: the fixed-day type shows the expire date as
     * stored, the time-value type shows hours, and any other or null type uses the effective day
     * count. If the chosen field is missing it returns an empty string rather than trying another
     * field; for example a null period type with 30 effective days gives "有效期: 30天". Expects a
     * non-null summary.
     */
    public static String buildEffectiveSummaryText(MembershipCardSummary summary) {
        Integer periodType = summary.getPeriodType();
        if (periodType != null && periodType == CardPeriodType.FixedDay.getValue()) {
            if (!isEmpty(summary.getExpireDate())) {
                return new StringBuilder("有效期: ")
                        .append(summary.getExpireDate())
                        .toString();
            }
            return "";
        }
        if (periodType != null && periodType == CardPeriodType.TimeValue.getValue()) {
            if (summary.getPeriodOfTimeValue() != null) {
                return new StringBuilder("有效期: ")
                        .append(summary.getPeriodOfTimeValue())
                        .append("小时")
                        .toString();
            }
            return "";
        }
        if (summary.getCardEffectiveDays() != null) {
            return new StringBuilder("有效期: ")
                    .append(summary.getCardEffectiveDays())
                    .append("天")
                    .toString();
        }
        return "";
    }

    /**
     * Null and zero-length text are empty; whitespace-only text is not.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Immutable label and value pair for filter pickers; value may be one of the sentinels above.
     */
    public static final class FilterOption {
        public final String label;
        public final Integer value;

        public FilterOption(String label, Integer value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public Integer getValue() {
            return value;
        }
    }
}
