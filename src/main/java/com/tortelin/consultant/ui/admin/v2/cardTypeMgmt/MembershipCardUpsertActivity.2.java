/*
 * Loads a membership card into an Android form for creating or editing it, and turns the form back
 * into a save request. The public fields hold the form's working state, shared by the basic, sale
 * and advanced view bindings. The apply methods copy a MembershipCardDetail into that state and
 * the bindings, and decide which rows and inputs stay editable using MembershipCardEditRuleUtils.
 * They also install numeric input filters and copy the store choices into a
 * MembershipCardUpsertRequest. All three bindings must be set before any method that touches them
 * runs. applyExtraFieldDetail calls applyRestrictionDetail before it lets the restriction override
 * the available-period values.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.text.TextUtils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpsertRequest;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员卡新增和编辑入口。
 */
public class MembershipCardUpsertActivity extends BasePermissionActivity {


    public ViewMembershipCardUpsertBasicBinding basicBinding;

    public ViewMembershipCardUpsertSaleBinding saleBinding;

    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;


    /**
     * Tags picked for the card; applyTempSelectedTags replaces the whole list rather than merging
     * into it.
     */
    public final List<CenterTagLight> selectedTags = new ArrayList<>();

    /**
     * Intro image URLs parsed by applyIntroImages, which keeps at most nine non-empty entries.
     */
    public final List<String> introImageUrls = new ArrayList<>();

    /**
     * Sale center ids; applyStoreDetail fills this only when saleStoreMode is 2.
     */
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();

    /**
     * Usable center ids; applyStoreDetail fills this for usedStoreMode 3 and clears it for modes 1
     * and 2.
     */
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();

    /**
     * Insertion-ordered map, so the eight usage scopes written by applyUsageScopes keep the order
     * in which they were first put.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();

    public boolean fixedMode = true;

    public boolean limitedPeriodSupport = true;

    public boolean restrictPeriodByCardAndTrainee;

    public boolean limitedUseSupport;

    /**
     * Card type code. applyEditLockState treats the value 7 combined with isVisitCard as a case
     * where the card count cannot be edited.
     */
    public int cardType = 3;

    public int openCardMethod = 0;

    public int shareOpenCardMethod = 0;

    public int periodType = CardPeriodType.NotFixedDay.getValue();

    public int effectiveDaysUnitType = 1;

    /**
     * Set by applyStoreDetail to 1 when the detail says the card was created for all centers, and
     * to 2 otherwise.
     */
    public int saleStoreMode = 1;

    /**
     * Set by applyStoreDetail to 2 for all centers, 1 for single-card use and 3 for an explicit
     * center list; otherwise it keeps its value.
     */
    public int usedStoreMode = 1;

    /**
     * -1 means no usable frequency restriction; applyRestrictionDetail resets it to -1 whenever
     * the restriction is missing or invalid.
     */
    public int limitedFrequencyType = -1;

    /**
     * Placeholder shown until the detail or its restriction supplies a summary.
     */
    public String availablePeriodSummary = "请选择";

    public String valueUsageNature = "仅作为储值卡使用";

    /**
     * Overwritten by the config built from the restriction whenever that config is non-empty.
     */
    public String availablePeriodConfigJson;

    public Integer autoRefundDeadline;

    public Integer grantConditions;

    public Double minPriceRatio;

    public boolean enableAutoExpire;

    public boolean allowSelfAddShareUser;

    public boolean shareUseSupport;

    public boolean onlineRefundSupport;

    public boolean crossStoreUpgrade;

    public boolean multiUserSupport;

    public boolean isParentCenter;

    public boolean isChainCenter;

    public boolean isVisitCard;

    public boolean currentCenterTrainingEnabled;


    /**
     * A missing current center and a null training flag both count as training disabled, because
     * Boolean.TRUE.equals is false for null.
     */
    private void applyCurrentCenterCapability() {
        SaleEnabledCenterLight currentCenter = UserInfoManager.getInstance().getCenter();
        if (currentCenter == null) {
            currentCenterTrainingEnabled = false;
            return;
        }
        currentCenterTrainingEnabled = Boolean.TRUE.equals(currentCenter.getEnableTrainingModule());
    }

    /**
     * Derives each editable flag from the rule helpers and then enables or dims the matching rows,
     * inputs and the online-buy switch. It reads cardType, periodType, fixedMode and isVisitCard,
     * so call it again after a detail load changes them.
     */
    private void applyEditLockState() {
        boolean canEditCardType = MembershipCardEditRuleUtils.canEditCardType(isEditMode());
        boolean canEditPeriodType = MembershipCardEditRuleUtils.canEditPeriodType(isEditMode(), cardType);
        boolean canEditFixedMode = MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType);
        boolean canEditOpenCardMethod = MembershipCardEditRuleUtils.canEditOpenCardMethod(
                isEditMode(),
                cardType,
                isOnlineBuyEnabledForCurrentCard(),
                periodType,
                effectiveDaysUnitType,
                fixedMode);
        // Store rows are editable only when both the parent-center rule and the chain-center
        // visibility rule allow it.
        boolean canEditStore = MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)
                && MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter);
        boolean canEditTrialCountValue = MembershipCardEditRuleUtils.canEditTrialCountValue(
                isEditMode(),
                cardType,
                isVisitCard);
        applyRowEnabledState(basicBinding.rowCardType, canEditCardType);
        applyRowEnabledState(basicBinding.rowFixedMode, canEditFixedMode);
        applyRowEnabledState(saleBinding.rowOpenCardMethod, canEditOpenCardMethod);
        applyRowEnabledState(advancedBinding.rowRuleOpenCardMethod, canEditOpenCardMethod);
        applyRowEnabledState(advancedBinding.rowSaleStore, canEditStore);
        applyRowEnabledState(advancedBinding.rowUsedStore, canEditStore);
        // In edit mode, a period card whose rules deny period-type editing still gets an editable
        // row while its period type is FixedDay.
        if (isEditMode() && !canEditPeriodType && MembershipCardEditRuleUtils.isPeriodCard(cardType)) {
            canEditPeriodType = periodType == CardPeriodType.FixedDay.getValue();
        }
        applyRowEnabledState(basicBinding.rowPeriodType, canEditPeriodType);
        boolean visitTestCard = cardType == 7 && isVisitCard;
        // For a count card in fixed mode, the count is editable only if trial-count and fixed-mode
        // editing are both allowed. Example: fixedMode true with canEditTrialCountValue false
        // gives a disabled field, and turning fixedMode off enables it unless this is the visit
        // test card.
        applyEditTextEnabledState(basicBinding.etCardCount,
                !visitTestCard
                        && (!MembershipCardEditRuleUtils.isCountCard(cardType)
                        || !fixedMode
                        || canEditTrialCountValue)
                        && (canEditFixedMode || !fixedMode || !MembershipCardEditRuleUtils.isCountCard(cardType)));
        // Non-value cards and non-fixed mode always allow the amount; a fixed value card needs
        // canEditFixedMode.
        applyEditTextEnabledState(basicBinding.etCardAmount,
                !MembershipCardEditRuleUtils.isValueCard(cardType) || !fixedMode || canEditFixedMode);
        // The online-buy switch can only be changed while creating a card.
        applySwitchEnabledState(saleBinding.sbOnlineBuy, !isEditMode());
        applyEditTextEnabledState(saleBinding.etOpenCardDays, canEditOpenCardMethod);
    }

    /**
     * Turns off focus, click and long click along with enabled, so a disabled field also cannot be
     * focused or long-pressed; the text turns the secondary color. A null view is ignored.
     */
    private void applyEditTextEnabledState(android.widget.EditText view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
        view.setClickable(enabled);
        view.setLongClickable(enabled);
        view.setTextColor(getResources().getColor(enabled ? R.color.colorPrimaryText : R.color.colorSecondaryText));
    }

    /**
     * Each value is read through the compat helper from the typed getter, the extra-field map and,
     * for booleans and strings, the current field value, which serves as fallback. Later steps
     * override earlier ones, so keep this order.
     */
    private void applyExtraFieldDetail(MembershipCardDetail detail) {
        Map<String, Object> extraFields = detail.getExtraFields();
        onlineRefundSupport = MembershipCardDetailCompatHelper.booleanFieldAny(
                detail.getAllowOnlineRefund(),
                extraFields,
                onlineRefundSupport,
                "allowOnlineRefund");
        autoRefundDeadline = MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getAutoRefundDeadline(),
                extraFields,
                "autoRefundDeadline");
        // Passing null as the typed value leaves the extra-field map as the only source here and
        // for minPriceRatio.
        grantConditions = MembershipCardDetailCompatHelper.integerFieldAny(
                null,
                extraFields,
                "grantConditions");
        minPriceRatio = MembershipCardDetailCompatHelper.doubleFieldAny(
                null,
                extraFields,
                "minPriceRatio");
        isVisitCard = MembershipCardDetailCompatHelper.booleanFieldAny(
                detail.getIsVisitCard(),
                extraFields,
                isVisitCard,
                "isVisitCard");
        // Two key names are passed for the activation days, so either spelling in the extra fields
        // is accepted.
        Integer onlineActivatedInDays = MembershipCardDetailCompatHelper.integerFieldAny(
                MembershipCardDetailCompatHelper.getOnlineActivatedInDays(detail),
                extraFields,
                "onlineActivatedInDays",
                "cardActivateInDays");
        Integer onlineActivatedMode = MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getOnlineActivatedMode(),
                extraFields,
                "onlineActivatedMode");
        // When neither activation mode nor days is present, openCardMethod and the days text keep
        // their previous values. Otherwise the days are shown only for method 2 and the field is
        // cleared for the others.
        if (onlineActivatedMode != null || onlineActivatedInDays != null) {
            openCardMethod = MembershipCardDetailCompatHelper.normalizeOpenCardMethod(onlineActivatedMode, onlineActivatedInDays);
            saleBinding.etOpenCardDays.setText(openCardMethod == 2
                    ? toStringValue(onlineActivatedInDays)
                    : "");
        }
        // The current warm-tips text is passed as the fallback, so it stays when no reminder is
        // found.
        saleBinding.etWarmTips.setText(MembershipCardDetailCompatHelper.stringFieldAny(
                detail.getOnlineWarmReminder(),
                extraFields,
                valueOf(saleBinding.etWarmTips),
                "onlineWarmReminder"));
        crossStoreUpgrade = MembershipCardDetailCompatHelper.booleanFieldAny(
                detail.getAllowCrossCenterUpgrade(),
                extraFields,
                crossStoreUpgrade,
                "allowCrossCenterUpgrade");
        multiUserSupport = MembershipCardDetailCompatHelper.booleanField(
                detail.getMultiUserSupport(),
                extraFields,
                "multiUserSupport",
                multiUserSupport);
        // A non-null max allowed user count wins over isSingleUse, which wins over the
        // multiUserSupport flag read just above.
        if (detail.getMaxAllowedUserCount() != null) {
            multiUserSupport = MembershipCardDetailCompatHelper.isMultiUserByMaxAllowedUserCount(
                    detail.getMaxAllowedUserCount());
        } else if (detail.getIsSingleUse() != null) {
            multiUserSupport = !detail.getIsSingleUse();
        }
        // The user-count field is cleared whenever the card is not multi-user.
        advancedBinding.etMaxAllowedUserCount.setText(multiUserSupport ? toStringValue(detail.getMaxAllowedUserCount()) : "");
        allowSelfAddShareUser = MembershipCardDetailCompatHelper.booleanFieldAny(
                detail.getSelfAddShareMemberByWx(),
                extraFields,
                allowSelfAddShareUser,
                "selfAddShareMemberByWx");
        shareUseSupport = MembershipCardDetailCompatHelper.booleanFieldAny(
                detail.getAllowQRShare(),
                extraFields,
                shareUseSupport,
                "allowQRShare");
        Integer shareActivatedMode = MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getShareActivatedMode(),
                extraFields,
                "shareActivatedMode");
        Integer shareActivatedInDays = MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getShareActivatedInDays(),
                extraFields,
                "shareActivatedInDays");
        // A null share mode leaves shareOpenCardMethod unchanged, but the share days text is set
        // either way.
        if (shareActivatedMode != null) {
            shareOpenCardMethod = normalizeShareActivatedMode(shareActivatedMode);
        }
        advancedBinding.etShareOpenCardDays.setText(toStringValue(shareActivatedInDays));
        // The expire-when-used-up flag is forced false whenever the rule says it should not be
        // shown for this card type and center.
        enableAutoExpire = MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(cardType, isStudioCenter())
                && MembershipCardDetailCompatHelper.booleanValue(
                detail.getEnableAutoExpire(),
                MembershipCardEditRuleUtils.defaultExpireWhenCountUsedUp(cardType, isStudioCenter()));
        limitedUseSupport = MembershipCardDetailCompatHelper.booleanField(
                detail.getLimitedUseSupport(),
                extraFields,
                "limitedUseSupport",
                limitedUseSupport);
        // A false or missing limited-use flag can still become true from the restriction map's
        // enabled entry.
        if (!limitedUseSupport && detail.getRestriction() != null) {
            limitedUseSupport = MembershipCardDetailCompatHelper.booleanValue(
                    detail.getRestriction().get("enabled"),
                    false);
        }
        limitedPeriodSupport = MembershipCardDetailCompatHelper.booleanField(
                detail.getLimitedPeriodSupport(),
                extraFields,
                "limitedPeriodSupport",
                limitedPeriodSupport);
        availablePeriodSummary = MembershipCardDetailCompatHelper.stringField(
                detail.getAvailablePeriodSummary(),
                extraFields,
                "availablePeriodSummary",
                availablePeriodSummary);
        availablePeriodConfigJson = MembershipCardDetailCompatHelper.stringField(
                null,
                extraFields,
                "availablePeriodConfig",
                availablePeriodConfigJson);
        // Must run before the block below so the restriction's frequency fields are applied before
        // its period config overrides the summary and enables limitedPeriodSupport.
        applyRestrictionDetail(detail.getRestriction());
        String restrictionAvailablePeriodConfig = MembershipCardAvailablePeriodHelper.buildConfigFromRestriction(
                detail.getRestriction());
        if (!TextUtils.isEmpty(restrictionAvailablePeriodConfig)) {
            availablePeriodConfigJson = restrictionAvailablePeriodConfig;
            availablePeriodSummary = MembershipCardAvailablePeriodHelper.buildSummary(restrictionAvailablePeriodConfig);
            limitedPeriodSupport = true;
        }
        valueUsageNature = MembershipCardDetailCompatHelper.resolveValueUsageNature(detail, extraFields);
        advancedBinding.etGroupCourseReservationMin.setText(toStringValue(MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getMinGroupCourseReservedCount(),
                extraFields,
                "minGroupCourseReservedCount")));
        advancedBinding.etGroupCourseReservationMax.setText(toStringValue(MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getMaxGroupCourseReservedCount(),
                extraFields,
                "maxGroupCourseReservedCount")));
        advancedBinding.etSortOrder.setText(toStringValue(MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getOnlineSortNum(),
                extraFields,
                "onlineSortNum")));
    }

    /**
     * setFilters replaces any filters already on each field. The true variant is used for day,
     * count, threshold and order fields, and the false variant for amount, price and ratio fields.
     * The custom unit is capped at three characters.
     */
    private void applyInputFilters() {
        basicBinding.etValidityDays.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        basicBinding.etCardCount.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        basicBinding.etCardAmount.setFilters(new android.text.InputFilter[]{createNumberFilter(false)});
        basicBinding.etStandardPrice.setFilters(new android.text.InputFilter[]{createNumberFilter(false)});
        basicBinding.etMinPrice.setFilters(new android.text.InputFilter[]{createNumberFilter(false)});
        basicBinding.etMinPriceRatio.setFilters(new android.text.InputFilter[]{createNumberFilter(false)});
        basicBinding.etMaxFreeGiven.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        basicBinding.etGrantConditions.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        basicBinding.etAutoRefundDeadline.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        saleBinding.etOnlineBuyPrice.setFilters(new android.text.InputFilter[]{createNumberFilter(false)});
        saleBinding.etOpenCardDays.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etFreeLeaveDays.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etFreeLeaveCount.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etGroupCourseReservationMin.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etGroupCourseReservationMax.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etMaxAllowedUserCount.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etMaxUseCount.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etShareOpenCardDays.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etSortOrder.setFilters(new android.text.InputFilter[]{createNumberFilter(true)});
        advancedBinding.etCustomCardUnit.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(3)});
    }

    /**
     * The list is cleared first, so it ends up empty when the input is not intro-image JSON or
     * fails to parse. Example: twelve entries with one empty one give the first nine non-empty
     * URLs.
     */
    private void applyIntroImages(String introImages) {
        introImageUrls.clear();
        if (!isIntroImageJson(introImages)) {
            return;
        }
        List<String> images = JsonUtils.arrayListObject(introImages, new TypeToken<List<String>>() {
        }.getType());
        if (images == null) {
            return;
        }
        for (String image : images) {
            if (!TextUtils.isEmpty(image) && introImageUrls.size() < 9) {
                introImageUrls.add(image);
            }
        }
    }

    /**
     * Reads periodEnabled, periodType (default -1) and periodCount. Example: enabled true, a
     * supported type and a count of 0 still reset all three fields.
     */
    private void applyRestrictionDetail(Map<String, Object> restriction) {
        if (restriction == null) {
            limitedFrequencyType = -1;
            restrictPeriodByCardAndTrainee = false;
            advancedBinding.etMaxUseCount.setText("");
            return;
        }
        boolean enabled = MembershipCardDetailCompatHelper.booleanValue(restriction.get("periodEnabled"), false);
        int type = MembershipCardDetailCompatHelper.numberValue(restriction.get("periodType"), -1);
        Integer count = MembershipCardDetailCompatHelper.nullableNumberValue(restriction.get("periodCount"));
        restrictPeriodByCardAndTrainee = MembershipCardDetailCompatHelper.booleanValue(
                restriction.get("restrictPeriodByCardAndTrainee"),
                false);
        // Any failed check clears restrictPeriodByCardAndTrainee too, even though it was just read
        // from the map.
        if (!enabled || !isSupportedLimitedFrequency(type) || count == null || count <= 0) {
            limitedFrequencyType = -1;
            restrictPeriodByCardAndTrainee = false;
            advancedBinding.etMaxUseCount.setText("");
            return;
        }
        limitedFrequencyType = type;
        advancedBinding.etMaxUseCount.setText(toStringValue(count));
    }

    /**
     * A disabled row is dimmed to half opacity and stops taking clicks; null rows are skipped.
     */
    private void applyRowEnabledState(android.view.View row, boolean enabled) {
        if (row == null) {
            return;
        }
        row.setEnabled(enabled);
        row.setClickable(enabled);
        row.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Null flags count as false, so a missing all-centers flag gives sale mode 2.
     */
    private void applyStoreDetail(MembershipCardDetail detail) {
        saleStoreMode = Boolean.TRUE.equals(detail.getIsCreatedForAllCenters())
                ? 1
                : 2;
        if (detail.getCenterIds() != null && saleStoreMode == 2) {
            applyCenterIds(selectedSaleCenterIds, detail.getCenterIds());
        }
        // All centers take priority over single card, which takes priority over an explicit center
        // list. If none of them applies, usedStoreMode and its id list are left as they were.
        if (Boolean.TRUE.equals(detail.getUsedAllCenters())) {
            usedStoreMode = 2;
            selectedUsedCenterIds.clear();
        } else if (Boolean.TRUE.equals(detail.getIsSingleCard())) {
            usedStoreMode = 1;
            selectedUsedCenterIds.clear();
        } else if (detail.getUsableCenterIds() != null) {
            usedStoreMode = 3;
            applyCenterIds(selectedUsedCenterIds, detail.getUsableCenterIds());
        }
    }

    /**
     * Each of the five request store fields comes from its own resolveLocked method rather than
     * straight from the mode fields.
     */
    private void applyStoreFields(MembershipCardUpsertRequest request) {
        request.setIsCreatedForAllCenters(resolveLockedSaleStoreAllForSave());
        request.setCenterIds(resolveLockedSaleCenterIdsForSave());
        request.setUsedAllCenters(resolveLockedUsedStoreAllForSave());
        request.setUsedCenters(resolveLockedUsedCenterIdsForSave());
        request.setIsSingleCard(resolveLockedUsedStoreSaleOnlyForSave());
    }

    /**
     * Same dimming rule as rows: half opacity and not clickable when disabled, and null is
     * ignored.
     */
    private void applySwitchEnabledState(SwitchButton switchButton, boolean enabled) {
        if (switchButton == null) {
            return;
        }
        switchButton.setEnabled(enabled);
        switchButton.setClickable(enabled);
        switchButton.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * tags must be non-null, since addAll throws on null after the list has already been cleared.
     */
    private void applyTempSelectedTags(List<CenterTagLight> tags) {
        selectedTags.clear();
        selectedTags.addAll(tags);
    }

    /**
     * Every scope is written even when its flag is null, which is stored as false. Putting an
     * existing key again keeps its original position in the map.
     */
    private void applyUsageScopes(MembershipCardDetail detail) {
        valueUsageScopes.put("场馆签到", Boolean.TRUE.equals(detail.getAllowCheckInAndReserve()));
        valueUsageScopes.put("团课预约", Boolean.TRUE.equals(detail.getAllowReserveCourse()));
        valueUsageScopes.put("购买会员卡", Boolean.TRUE.equals(detail.getAllowBuyCard()));
        valueUsageScopes.put("购买培训卡", Boolean.TRUE.equals(detail.getAllowBuyTrainCard()));
        valueUsageScopes.put("购买私教课", Boolean.TRUE.equals(detail.getAllowBuyPrivateCourse()));
        valueUsageScopes.put("购买培训课", Boolean.TRUE.equals(detail.getAllowBuyTrainCourse()));
        valueUsageScopes.put("购买商品", Boolean.TRUE.equals(detail.getAllowBuyMerchandise()));
        valueUsageScopes.put("租赁商品", Boolean.TRUE.equals(detail.getAllowRentalGoods()));
    }

}
