/*
 * Static rules for the membership card edit form that decide which fields are shown, editable or
 * submitted, keyed by integer card type codes plus flags such as new or existing, fixed and
 * training. The four type predicates underlie most other checks, and a code can satisfy more than
 * one: 6 is both period and experience, 7 both count and experience. The class also builds the
 * card type choices offered when creating a card and checks typed price and integer text. No state
 * is held.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.admin.permission.CenterModuleConfig;
import com.tortelin.consultant.domain.preCard.MembershipCard;

import java.util.ArrayList;
import java.util.List;

public final class MembershipCardEditRuleUtils {
    /**
     * Training types 8, 9 and 10 sit beside the base period, count and value codes 3, 4 and 5 in
     * each predicate.
     */
    public static final int CARD_TYPE_TRAIN_PERIOD = 8;
    public static final int CARD_TYPE_TRAIN_COUNT = 9;
    public static final int CARD_TYPE_TRAIN_VALUE = 10;

    public static boolean isPeriodCard(int cardType) {
        return cardType == 3 || cardType == 6 || cardType == CARD_TYPE_TRAIN_PERIOD;
    }

    /**
     * Experience codes overlap the period (6) and count (7) sets, so e.g. type 7 makes isCountCard
     * and isExperienceCard both true.
     */
    public static boolean isExperienceCard(int cardType) {
        return cardType == 6 || cardType == 7;
    }

    public static boolean isCountCard(int cardType) {
        return cardType == 4 || cardType == 7 || cardType == CARD_TYPE_TRAIN_COUNT;
    }

    public static boolean isValueCard(int cardType) {
        return cardType == 5 || cardType == CARD_TYPE_TRAIN_VALUE;
    }

    public static boolean shouldShowOpenCardMethodInRules(int cardType) {
        return isExperienceCard(cardType);
    }

    public static boolean shouldShowSalesSettings(int cardType) {
        return !isExperienceCard(cardType);
    }

    public static boolean shouldShowLeaveSettings(int cardType) {
        return !isExperienceCard(cardType);
    }

    /**
     * Period cards always show it; count and value cards only when not fixed; any other code never
     * does.
     */
    public static boolean shouldShowEffectiveType(int cardType, boolean fixed) {
        if (isPeriodCard(cardType)) {
            return true;
        }
        if (isCountCard(cardType) || isValueCard(cardType)) {
            return !fixed;
        }
        return false;
    }

    /**
     * Only isNew decides the result; the card type does not change it.
     */
    public static boolean shouldValidateLimitedUseSettings(boolean isNew, int cardType) {
        return !isNew;
    }

    /**
     * Zero leave values are submitted only when leave is off on an experience card (6 or 7).
     */
    public static boolean shouldSubmitZeroLeaveSettings(boolean canLeave, int cardType) {
        return !canLeave && isExperienceCard(cardType);
    }

    public static boolean shouldSubmitEffectiveDaysUnitType(int cardType, boolean fixed) {
        if (isCountCard(cardType) || isValueCard(cardType)) {
            return !fixed;
        }
        return false;
    }

    public static boolean shouldShowCrossStoreUpgrade(int cardType) {
        return !isExperienceCard(cardType);
    }

    /**
     * Only types 4 and 9 on a training card qualify; the one argument overload passes false, so it
     * returns false for every type.
     */
    public static boolean shouldShowExpireWhenCountUsedUp(int cardType, boolean trainingCard) {
        return trainingCard && (cardType == 4 || cardType == CARD_TYPE_TRAIN_COUNT);
    }

    public static boolean shouldShowExpireWhenCountUsedUp(int cardType) {
        return shouldShowExpireWhenCountUsedUp(cardType, false);
    }

    /**
     * The default for the toggle equals whether it is shown.
     */
    public static boolean defaultExpireWhenCountUsedUp(int cardType, boolean trainingCard) {
        return shouldShowExpireWhenCountUsedUp(cardType, trainingCard);
    }

    public static boolean defaultExpireWhenCountUsedUp(int cardType) {
        return defaultExpireWhenCountUsedUp(cardType, false);
    }

    /**
     * Covers only plain and experience count cards (4 and 7), not training count type 9, and never
     * fixed cards.
     */
    public static boolean shouldShowShareUse(int cardType, boolean fixed) {
        return !fixed && (cardType == 4 || cardType == 7);
    }

    public static boolean shouldShowMultiUserSettings(int cardType) {
        return !isExperienceCard(cardType);
    }

    public static boolean shouldShowMultiUserSettings(int cardType, boolean fixed) {
        return !fixed && shouldShowMultiUserSettings(cardType);
    }

    /**
     * Existing cards can always change fixed mode; new count or value cards (4, 7, 9, 5, 10)
     * cannot.
     */
    public static boolean canEditFixedMode(boolean isNew, int cardType) {
        if (!isNew) {
            return true;
        }
        return !isCountCard(cardType) && !isValueCard(cardType);
    }

    /**
     * Locked only for existing period cards (3, 6, 8).
     */
    public static boolean canEditPeriodType(boolean isExisting, int cardType) {
        return !isExisting || !isPeriodCard(cardType);
    }

    /**
     * A null card gives false.
     */
    public static boolean canEditFrequencyCount(MembershipCard card) {
        return card != null && !card.getFixed();
    }

    public static boolean canEditCardType(boolean isExisting) {
        return !isExisting;
    }

    public static boolean canEditStoreSelection(boolean isNew) {
        return isNew;
    }

    /**
     * Locked only for a new type 7 card in training mode.
     */
    public static boolean canEditTrialCountValue(boolean isNew, int cardType, boolean trainingCard) {
        return !isNew || cardType != 7 || !trainingCard;
    }

    /**
     * New cards and cards without sales stay editable. With sales, a period card whose
     * openCardMethod is 2 is locked, and types 4, 5 and 9 with salesObjectType 1 follow
     * experienceSalesEnabled. Every other case stays editable.
     */
    public static boolean canEditOpenCardMethod(boolean isExisting, int cardType, boolean hasSales, int openCardMethod, int salesObjectType, boolean experienceSalesEnabled) {
        if (!isExisting || !hasSales) {
            return true;
        }
        if (isPeriodCard(cardType) && openCardMethod == 2) {
            return false;
        }
        if ((cardType == 4 || cardType == 5 || cardType == CARD_TYPE_TRAIN_COUNT) && salesObjectType == 1) {
            return experienceSalesEnabled;
        }
        return true;
    }

    /**
     * Training mode offers exactly the three training types. Otherwise period and count are always
     * offered, and value, experience period and experience count are added only outside
     * auto-assign mode.
     */
    public static List<MembershipCardListUiHelper.FilterOption> getCreateCardTypeOptions(boolean autoAssignMode, boolean trainingCard) {
        List<MembershipCardListUiHelper.FilterOption> options = new ArrayList<>();
        if (trainingCard) {
            options.add(new MembershipCardListUiHelper.FilterOption("培训期限卡", CARD_TYPE_TRAIN_PERIOD));
            options.add(new MembershipCardListUiHelper.FilterOption("培训次卡", CARD_TYPE_TRAIN_COUNT));
            options.add(new MembershipCardListUiHelper.FilterOption("培训储值卡", CARD_TYPE_TRAIN_VALUE));
            return options;
        }
        options.add(new MembershipCardListUiHelper.FilterOption("期限卡", 3));
        options.add(new MembershipCardListUiHelper.FilterOption("次卡", 4));
        if (!autoAssignMode) {
            options.add(new MembershipCardListUiHelper.FilterOption("储值卡", 5));
            options.add(new MembershipCardListUiHelper.FilterOption("体验期限卡", 6));
            options.add(new MembershipCardListUiHelper.FilterOption("体验次卡", 7));
        }
        return options;
    }

    public static List<MembershipCardListUiHelper.FilterOption> getCreateCardTypeOptions(boolean autoAssignMode) {
        return getCreateCardTypeOptions(autoAssignMode, false);
    }

    public static boolean shouldShowValueUsageScope(String cardName, CenterModuleConfig moduleConfig, boolean trainingCard, boolean multipleStoreManage) {
        // Training cards under multi-store management show all three named scopes whatever the
        // module config says.
        boolean forceShow = trainingCard && multipleStoreManage;
        // For the three known names, visibility is forceShow or the matching module flag being
        // TRUE, with a null config counting as off. Any other name, including null, is shown.
        if ("购买培训卡".equals(cardName)) {
            return forceShow || (moduleConfig != null && Boolean.TRUE.equals(moduleConfig.getEnableTrainingModule()));
        } else if ("购买私教课".equals(cardName)) {
            return forceShow || (moduleConfig != null && Boolean.TRUE.equals(moduleConfig.getEnablePrivateCourseV1()));
        } else if ("购买培训课".equals(cardName)) {
            return forceShow || (moduleConfig != null && Boolean.TRUE.equals(moduleConfig.getEnableOldTrainingCourse()));
        }
        return true;
    }

    /**
     * Both prices show for the storedValueCard flag or any count type (4, 7, 9).
     */
    public static boolean shouldShowStandardAndMinPrice(int cardType, boolean storedValueCard) {
        return storedValueCard || isCountCard(cardType);
    }

    /**
     * Value types 5 and 10 show the ratio unless the card is shared to stores.
     */
    public static boolean shouldShowMinPriceRatio(int cardType, boolean shareCardToStores) {
        return isValueCard(cardType) && !shareCardToStores;
    }

    /**
     * Digits with an optional dot and at most two decimals: "", "12.", ".5" and "3.14" pass, while
     * "3.141" and "-1" fail.
     */
    public static boolean isPriceInputAllowed(String source) {
        return source != null && source.matches("\\d*(\\.\\d{0,2})?");
    }

    /**
     * Digits only; the empty string passes, so a cleared field is accepted.
     */
    public static boolean isIntegerInputAllowed(String source) {
        return source != null && source.matches("\\d*");
    }
}
