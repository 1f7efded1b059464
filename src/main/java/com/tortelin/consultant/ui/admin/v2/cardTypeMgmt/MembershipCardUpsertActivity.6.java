/*
 * Drives the add/edit form for a membership card, whose sections are held in the basic, sale and
 * advanced sub-bindings plus the page binding. The public fields hold the form's state.
 * refreshFormState reads that state and the card type, sets the texts and row visibility from the
 * rule helpers, pushes the toggles back into the switches, re-renders the multi-spec rows, intro
 * images and usage-scope chips, and then applies edit locks. The resolve methods turn the current
 * inputs into values for saving. All bindings must be inflated before any refresh or render method
 * runs, since those methods use them without null checks, apart from the two list containers.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ActivityMembershipCardUpsertBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 会员卡 新增 / 编辑。
 */
public class MembershipCardUpsertActivity extends BasePermissionActivity {

    /**
     * Sub-layout bindings and toggle flags shared by every refresh. refreshFormState only reads
     * the booleans and shows them in switches and row visibility, so changing a flag has no
     * visible effect until the next refresh.
     */
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;
    public boolean advancedExpanded;
    public boolean allowSelfAddShareUser;
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ActivityMembershipCardUpsertBinding binding;
    public boolean crossStoreUpgrade;
    public boolean customCardUnit;
    public boolean enableAutoExpire;
    public boolean isChainCenter;
    public boolean isCourseCard;
    public boolean isVisitCard;
    public boolean limitedUseSupport;
    public boolean multiUserSupport;
    public boolean onlineBuySupport;
    public boolean onlineRefundSupport;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    public boolean shareUseSupport;
    public boolean trainingClass;
    /**
     * Drives the tag summary text in refreshSelectedTagChips. An empty list shows the grey
     * placeholder colour.
     */
    public final List<CenterTagLight> selectedTags = new ArrayList<>();
    /**
     * Rendered one view per item, in list order. renderMultiSpecs passes the index to each view.
     */
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    /**
     * List order is display order in the three-column intro grid. Removal goes by URL value.
     */
    public final List<String> introImageUrls = new ArrayList<>();
    /**
     * Insertion-ordered so the scope order stays stable. Keys are matched by string against
     * usageScopeChipViews, and a key with no entry counts as unselected.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();
    /**
     * Chip views keyed by the same scope strings as valueUsageScopes. Only scopes present here are
     * repainted.
     */
    public final Map<String, TextView> usageScopeChipViews = new HashMap<>();
    public boolean showTag = true;
    public boolean fixedMode = true;
    public boolean limitedPeriodSupport = true;
    /**
     * Passed unchanged to MembershipCardEditRuleUtils, which decides whether it is a period, count
     * or value card. Every type-dependent row follows from that result.
     */
    public int cardType = 3;
    /** 开卡方式：2 时需要填写开卡天数。 */
    public int openCardMethod = 0;
    /**
     * Follows the same rule as openCardMethod: only the value 2 reveals the share open-card-days
     * row and its divider.
     */
    public int shareOpenCardMethod = 0;
    /**
     * Shown verbatim in the available-period row, so it must already be display text.
     */
    public String availablePeriodSummary = "请选择";
    public String valueUsageNature = "仅作为储值卡使用";
    public String selectedCardUnit = "元";
    /**
     * Identifies the open tooltip. Values 2 and 3 belong to the sale section and 12 to the
     * multi-spec block, and refreshFormState dismisses the popup when its section is hidden.
     */
    public int currentTooltipType = 0;

    /**
     * Single full re-render of the form from the fields. It is safe to call repeatedly because
     * every text and visibility is set again each time, rather than toggled.
     */
    private void refreshFormState() {
        binding.tvTitle.setText(getPageTitle());
        basicBinding.tvCardNameLabel.setText(getCardNameLabelText());
        basicBinding.etCardName.setHint(getCardNameHintText());
        saleBinding.tvCardIntroLabel.setText(getCardIntroLabelText());
        basicBinding.tvCardTypeValue.setText(getCardTypeLabel());
        basicBinding.tvPeriodTypeValue.setText(getPeriodTypeText());
        binding.tvAdvancedToggleText.setText(advancedExpanded ? "收起高级配置" : "展开高级配置");
        binding.ivAdvancedToggleArrow.setImageResource(advancedExpanded ? R.drawable.ic_membership_card_advanced_up
                : R.drawable.ic_membership_card_advanced_down);
        boolean periodCard = MembershipCardEditRuleUtils.isPeriodCard(cardType);
        boolean countCard = MembershipCardEditRuleUtils.isCountCard(cardType);
        boolean valueCard = MembershipCardEditRuleUtils.isValueCard(cardType);
        MembershipCardEditRuleUtils.isExperienceCard(cardType);
        boolean notTrainingClass = !trainingClass;
        boolean shouldShowMinPriceRatio = shouldShowMinPriceRatio();
        boolean shouldShowStandardAndMinPrice = shouldShowStandardAndMinPrice();
        // Value cards use amount wording and all other types use count wording. The row itself
        // only appears for count or value cards.
        basicBinding.tvFixedModeLabel.setText(valueCard ? "金额模式" : "次数模式");
        basicBinding.tvFixedModeValue.setText(valueCard ? fixedMode ? "固定金额" : "自定义金额"
                : fixedMode ? "固定次数" : "自定义次数");
        basicBinding.tvValidityDaysUnit.setText(getValidityDaysUnitText(periodCard, countCard));
        // Unit for the max-free-given amount: a value card gives 元, a count card gives 次, and
        // anything else falls through to 天.
        basicBinding.tvMaxFreeGivenUnit.setText(valueCard ? "元" : countCard ? "次" : "天");
        refreshSelectedTagChips();
        setVisible(basicBinding.rowCardTag, showTag);
        saleBinding.tvOpenCardMethodValue.setText(getOpenCardMethodText());
        advancedBinding.tvRuleOpenCardMethodValue.setText(getOpenCardMethodText());
        advancedBinding.tvAvailablePeriodValue.setText(availablePeriodSummary);
        basicBinding.tvValueUsageNatureValue.setText(valueUsageNature);
        advancedBinding.tvShareOpenCardMethodValue.setText(getShareOpenCardMethodText());
        advancedBinding.tvCardUnitValue.setText(selectedCardUnit);
        advancedBinding.tvSaleStoreValue.setText(getSaleStoreText());
        advancedBinding.tvUsedStoreValue.setText(getUsedStoreText());
        advancedBinding.tvLimitedFrequencyValue.setText(getLimitedFrequencyText());
        advancedBinding.tvLimitedStatisticScopeValue.setText(getLimitedStatisticScopeText());
        refreshCardImageView();
        boolean shouldShowPeriodType = shouldShowPeriodType(periodCard, countCard, valueCard);
        boolean shouldShowValidityDays = shouldShowValidityDays(periodCard, countCard, valueCard);
        boolean shouldShowVisitCard = shouldShowVisitCard();
        boolean shouldShowAutoRefundDeadline = shouldShowAutoRefundDeadline();
        boolean shouldShowGrantConditions = shouldShowGrantConditions(countCard, valueCard);
        boolean shouldShowSalesSettings = MembershipCardEditRuleUtils.shouldShowSalesSettings(cardType);
        boolean shouldShowOpenCardMethodInRules = MembershipCardEditRuleUtils.shouldShowOpenCardMethodInRules(cardType);
        // The online-buy details need both the sales section allowed for this card type and the
        // online-buy switch on. Either being false hides every online-buy row below.
        boolean onlineBuyVisible = shouldShowSalesSettings && onlineBuySupport;
        boolean shouldShowLeaveSettings = shouldShowLeaveSettings();
        boolean shouldShowCrossStoreUpgrade = shouldShowCrossStoreUpgrade();
        boolean shouldShowMultiUserSettings = shouldShowMultiUserSettings();
        boolean shouldShowOnlineRefund = shouldShowOnlineRefund();
        setVisible(basicBinding.rowPeriodType, shouldShowPeriodType);
        setVisible(basicBinding.dividerPeriodType, shouldShowPeriodType);
        setVisible(basicBinding.rowValidityDays, shouldShowValidityDays);
        setVisible(basicBinding.dividerValidityDays, shouldShowValidityDays);
        setVisible(basicBinding.rowFixedMode, countCard || valueCard);
        setVisible(basicBinding.dividerFixedModeRow, countCard || valueCard);
        setVisible(basicBinding.rowVisitCard, shouldShowVisitCard);
        setVisible(basicBinding.dividerVisitCard, shouldShowVisitCard);
        setVisible(basicBinding.rowAutoRefundDeadline, shouldShowAutoRefundDeadline);
        setVisible(basicBinding.dividerAutoRefundDeadline, shouldShowAutoRefundDeadline);
        // In custom mode the count is not fixed, so the card-count row is hidden even for count
        // cards. The same holds for the amount row on value cards.
        setVisible(basicBinding.rowCardCount, countCard && fixedMode);
        setVisible(basicBinding.dividerCardCount, countCard && fixedMode);
        setVisible(basicBinding.rowExpireWhenCountUsedUp,
                MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(cardType, isStudioCenter()));
        setVisible(basicBinding.rowCardAmount, valueCard && fixedMode);
        setVisible(basicBinding.dividerCardAmount, valueCard && fixedMode);
        setVisible(basicBinding.rowValueUsageNature, valueCard && notTrainingClass);
        setVisible(basicBinding.dividerValueUsageNature, valueCard && notTrainingClass);
        setVisible(basicBinding.llUsageScope, valueCard && notTrainingClass);
        setVisible(basicBinding.dividerUsageScope, valueCard && notTrainingClass);
        setVisible(basicBinding.rowMinPrice, shouldShowStandardAndMinPrice);
        // This divider separates two rows, so it is shown only when both the min-price row and the
        // ratio row are visible.
        setVisible(basicBinding.dividerMinPriceRatio, shouldShowStandardAndMinPrice && shouldShowMinPriceRatio);
        setVisible(basicBinding.rowMinPriceRatio, shouldShowMinPriceRatio);
        boolean shouldShowMaxFreeGiven = shouldShowMaxFreeGiven();
        setVisible(basicBinding.rowMaxFreeGiven, shouldShowMaxFreeGiven);
        // Shown only when the ratio row is also visible; with max-free-given visible but no ratio
        // row the divider stays hidden.
        setVisible(basicBinding.dividerMaxFreeGiven, shouldShowMaxFreeGiven && shouldShowMinPriceRatio);
        setVisible(basicBinding.rowGrantConditions, shouldShowGrantConditions);
        setVisible(basicBinding.dividerGrantConditions, shouldShowGrantConditions);
        setVisible(saleBinding.llSaleWrapper, shouldShowSalesSettings);
        setVisible(saleBinding.rowOnlineBuy, shouldShowSalesSettings);
        setVisible(saleBinding.llOnlineBuyDetail, onlineBuyVisible);
        setVisible(saleBinding.rowOnlineBuyPrice, onlineBuyVisible);
        // Example: sales allowed, online buy on and openCardMethod 2 show the open-card-days row.
        // The same case with method 0 hides it, and so does online buy off with method 2.
        boolean openCardDaysVisible = onlineBuyVisible && openCardMethod == 2;
        setVisible(saleBinding.rowOpenCardDays, openCardDaysVisible);
        setVisible(saleBinding.dividerOpenCardDays, openCardDaysVisible);
        boolean shouldShowMultiSpec = shouldShowMultiSpec();
        setVisible(saleBinding.llMultiSpecWrapper, shouldShowMultiSpec);
        setVisible(saleBinding.dividerMultiSpec, shouldShowMultiSpec);
        setVisible(saleBinding.rowOnlineRefund, shouldShowOnlineRefund);
        setVisible(saleBinding.dividerOnlineRefund, shouldShowOnlineRefund);
        setVisible(saleBinding.llOnlineWarmReminder, onlineBuyVisible);
        setVisible(saleBinding.llCardIntroSection, onlineBuyVisible);
        setVisible(binding.llAdvancedToggle, true);
        boolean shouldShowStoreSection = MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter);
        setVisible(advancedBinding.llStoreTitle, shouldShowStoreSection);
        setVisible(advancedBinding.llStoreSection, shouldShowStoreSection);
        setVisible(advancedBinding.rowRuleOpenCardMethod, shouldShowOpenCardMethodInRules);
        setVisible(advancedBinding.dividerRuleOpenCardMethod, shouldShowOpenCardMethodInRules);
        setVisible(advancedBinding.rowFreeLeaveDays, shouldShowLeaveSettings);
        setVisible(advancedBinding.dividerFreeLeaveDays, shouldShowLeaveSettings);
        setVisible(advancedBinding.rowFreeLeaveCount, shouldShowLeaveSettings);
        setVisible(advancedBinding.dividerFreeLeaveCount, shouldShowLeaveSettings);
        setVisible(advancedBinding.rowGroupCourseReservation, notTrainingClass);
        setVisible(advancedBinding.rowCrossStoreUpgrade, shouldShowCrossStoreUpgrade);
        setVisible(advancedBinding.dividerCrossStoreUpgrade, shouldShowCrossStoreUpgrade);
        setVisible(advancedBinding.rowMultiUser, shouldShowMultiUserSettings);
        setVisible(advancedBinding.llMultiUserDetail, shouldShowMultiUserSettings && multiUserSupport);
        setVisible(advancedBinding.rowMaxAllowedUserCount, shouldShowMultiUserSettings && multiUserSupport);
        setVisible(advancedBinding.dividerMultiUser, shouldShowMultiUserSettings);
        boolean shouldShowShareUse = MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass);
        setVisible(advancedBinding.rowShareUse, shouldShowShareUse);
        setVisible(advancedBinding.llShareUseDetail, shouldShowShareUse && shareUseSupport);
        // Needs three conditions: share use allowed for the card type, the share switch on, and
        // share open method 2.
        setVisible(advancedBinding.rowShareOpenCardDays,
                shouldShowShareUse && shareUseSupport && shareOpenCardMethod == 2);
        setVisible(advancedBinding.dividerShareOpenCardDays,
                shouldShowShareUse && shareUseSupport && shareOpenCardMethod == 2);
        setVisible(advancedBinding.dividerShareUse, shouldShowShareUse);
        setVisible(advancedBinding.rowLimitedUse, notTrainingClass);
        setVisible(advancedBinding.llLimitedUseDetail, notTrainingClass && limitedUseSupport);
        // Max-use-count depends on the limited-use switch and on shouldShowLimitedFrequencyCount.
        boolean maxUseCountVisible = notTrainingClass && limitedUseSupport && shouldShowLimitedFrequencyCount();
        // The statistic-scope row only makes sense with several users, so it also needs the
        // multi-user row shown and switched on.
        boolean limitedStatisticScopeVisible = maxUseCountVisible && shouldShowMultiUserSettings && multiUserSupport;
        setVisible(advancedBinding.rowMaxUseCount, maxUseCountVisible);
        setVisible(advancedBinding.dividerMaxUseCount, maxUseCountVisible);
        setVisible(advancedBinding.dividerLimitedStatisticScope, limitedStatisticScopeVisible);
        setVisible(advancedBinding.rowLimitedStatisticScope, limitedStatisticScopeVisible);
        setVisible(advancedBinding.rowAvailablePeriod, notTrainingClass && limitedUseSupport && limitedPeriodSupport);
        setVisible(advancedBinding.dividerAvailablePeriod, notTrainingClass && limitedUseSupport && limitedPeriodSupport);
        setVisible(advancedBinding.dividerCardUnit, valueCard && !trainingClass);
        setVisible(advancedBinding.rowCardUnit, valueCard && !trainingClass);
        setVisible(advancedBinding.rowCustomCardUnit, valueCard && !trainingClass && customCardUnit);
        // Runs after all row visibility above is settled, so each section's dividers are
        // normalised against the final visible rows.
        refreshVisibleFieldDividers();
        // Switch states are written after visibility, from the fields, so the field values are the
        // only source of truth for the switches.
        setCheckedSilently(saleBinding.sbOnlineBuy, onlineBuySupport);
        setCheckedSilently(saleBinding.sbOnlineRefund, onlineRefundSupport);
        setCheckedSilently(basicBinding.sbVisitCard, isVisitCard);
        setCheckedSilently(advancedBinding.sbCrossStoreUpgrade, crossStoreUpgrade);
        setCheckedSilently(advancedBinding.sbMultiUser, multiUserSupport);
        setCheckedSilently(advancedBinding.sbAllowSelfAddShareUser, allowSelfAddShareUser);
        setCheckedSilently(advancedBinding.sbShareUse, shareUseSupport);
        setCheckedSilently(basicBinding.sbExpireWhenCountUsedUp, enableAutoExpire);
        setCheckedSilently(advancedBinding.sbLimitedUse, limitedUseSupport);
        setCheckedSilently(advancedBinding.sbLimitedPeriod, limitedPeriodSupport);
        // Multi-spec rows and images are rebuilt after visibility is decided. renderMultiSpecs
        // checks shouldShowMultiSpec again itself.
        renderMultiSpecs();
        renderIntroImages();
        refreshUsageScopeChips();
        // Edit locks are applied after the dynamic rows are rebuilt, so the rows just created are
        // present when the locks are set.
        applyEditLockState();
        // 提示所在区域被隐藏时，同时关闭提示弹窗
        if ((currentTooltipType == 2 || currentTooltipType == 3)
                && saleBinding.llSaleWrapper.getVisibility() != View.VISIBLE) {
            dismissTooltipPopup();
        }
        // Tooltip 12 belongs to the multi-spec block and is closed when that block is hidden.
        if (currentTooltipType == 12 && !shouldShowMultiSpec) {
            dismissTooltipPopup();
        }
    }

    /**
     * Only a text summary is used: the chip container is always emptied and hidden, and the
     * summary text is always made visible.
     */
    private void refreshSelectedTagChips() {
        boolean hasSelectedTags = selectedTags != null && !selectedTags.isEmpty();
        basicBinding.tvCardTagValue.setText(MembershipCardTagSelectionUiHelper.getSelectedTagText(selectedTags));
        basicBinding.tvCardTagValue.setTextColor(Color.parseColor(hasSelectedTags ? "#1D2129" : "#C9CDD4"));
        basicBinding.tvCardTagValue.setVisibility(View.VISIBLE);
        basicBinding.llCardTagChips.removeAllViews();
        basicBinding.llCardTagChips.setVisibility(View.GONE);
    }

    /**
     * Iterates the chip views rather than the scope map, so scopes without a chip are not drawn. A
     * null or missing value renders as unselected.
     */
    private void refreshUsageScopeChips() {
        for (Map.Entry<String, TextView> entry : usageScopeChipViews.entrySet()) {
            boolean selected = Boolean.TRUE.equals(valueUsageScopes.get(entry.getKey()));
            TextView chip = entry.getValue();
            chip.setTextColor(Color.parseColor(selected ? "#62BDD7" : "#666666"));
            chip.setBackground(buildChipBackground(selected));
        }
    }

    /**
     * Each listed container has its dividers normalised on its own, so a container missing from
     * this list keeps whatever divider state it had.
     */
    private void refreshVisibleFieldDividers() {
        normalizeSectionDividers(basicBinding.llBasicSection);
        normalizeSectionDividers(saleBinding.llSaleSection);
        normalizeSectionDividers(saleBinding.llOnlineBuyDetail);
        normalizeSectionDividers(advancedBinding.llStoreSection);
        normalizeSectionDividers(advancedBinding.llRuleSection);
        normalizeSectionDividers(advancedBinding.llOtherSection);
        normalizeSectionDividers(advancedBinding.llMultiUserDetail);
        normalizeSectionDividers(advancedBinding.llShareUseDetail);
        normalizeSectionDividers(advancedBinding.llLimitedUseDetail);
    }

    /**
     * An empty or null URL is ignored. List.remove removes only the first matching URL, so with
     * duplicates one copy stays and the grid is re-rendered with it.
     */
    private void removeIntroImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        introImageUrls.remove(imageUrl);
        renderIntroImages();
    }

    /** 详情图片按每行 3 张排列。 */
    private void renderIntroImages() {
        // The grid container is checked for null before use, because every call rebuilds it from
        // scratch.
        LinearLayout llIntroImageGrid = saleBinding.llIntroImageGrid;
        if (llIntroImageGrid == null) {
            return;
        }
        llIntroImageGrid.removeAllViews();
        int spacing = dp(8);
        // Item size comes from three columns with 8dp gaps, so the three items plus two gaps fill
        // one row.
        int itemSize = resolveIntroImageItemSize(3, spacing);
        LinearLayout row = null;
        for (int index = 0; index < introImageUrls.size(); index++) {
            // Example: index 4 gives column 1, so it is the second item of the second row. Indexes
            // 0, 3 and 6 start new rows.
            int column = index % 3;
            if (column == 0) {
                // Only the very first row is flagged, which lets row creation treat the top row
                // differently from the rest.
                row = createIntroImageRow(index == 0);
                saleBinding.llIntroImageGrid.addView(row);
            }
            // row is never null here, because index 0 has column 0 and always creates a row first.
            row.addView(createIntroImageItem(introImageUrls.get(index), index, itemSize),
                    createIntroImageItemParams(column, itemSize, spacing));
        }
    }

    private void renderMultiSpecs() {
        if (saleBinding.llMultiSpecList == null) {
            return;
        }
        // Called before the list views are removed, so whatever it reads from the current rows is
        // taken before they are discarded.
        syncMultiSpecInputs();
        saleBinding.llMultiSpecList.removeAllViews();
        boolean shouldShowMultiSpec = shouldShowMultiSpec();
        // The empty hint appears only when the block is shown and there are no specs.
        setVisible(saleBinding.tvMultiSpecEmpty, shouldShowMultiSpec && multiSpecs.isEmpty());
        setVisible(saleBinding.tvAddMultiSpec, shouldShowMultiSpec);
        // When multi-spec is hidden, no rows are built and the list stays empty.
        if (!shouldShowMultiSpec) {
            return;
        }
        for (int index = 0; index < multiSpecs.size(); index++) {
            saleBinding.llMultiSpecList.addView(createMultiSpecView(multiSpecs.get(index), index));
        }
    }

    /**
     * Delegates to the store restriction helper using the course-card flag and the current card
     * type.
     */
    private boolean requiresTrainingStoreRestrictions() {
        return MembershipCardStoreRestrictionHelper.requiresTrainingStoreRestrictions(isCourseCard, cardType);
    }

    /**
     * Clears every existing scope, then sets the defaults. put on an existing key keeps its
     * LinkedHashMap position, and these puts only change values while iterating keySet, so the map
     * is not changed structurally. 购买商品 and 租赁商品 are appended if they are absent.
     */
    private void resetValueUsageScopeDefaults() {
        for (String scope : valueUsageScopes.keySet()) {
            valueUsageScopes.put(scope, Boolean.FALSE);
        }
        if (shouldDefaultCheckInForStudioValueCard()) {
            // Studio value cards also default to allowing venue check-in.
            valueUsageScopes.put("场馆签到", Boolean.TRUE);
        }
        valueUsageScopes.put("购买商品", Boolean.TRUE);
        valueUsageScopes.put("租赁商品", Boolean.TRUE);
    }

    private Integer resolveCardActivateInDaysForSave() {
        // Returns the typed day count only when an open-card method is required and it is 2. In
        // all other cases null is saved.
        return shouldRequireOpenCardMethod() && openCardMethod == 2 ? parseInteger(valueOf(saleBinding.etOpenCardDays))
                : null;
    }

    /**
     * Uses the locked save-time values, not the live fields, so a locked card keeps its original
     * period and unit when they decide the result.
     */
    private Integer resolveCardEffectiveDays() {
        Integer periodType = resolveLockedPeriodTypeForSave();
        Integer effectiveDaysUnitType = resolveLockedEffectiveDaysUnitTypeForSave();
        // A fixed-day period derives its days from the expiry date and ignores the validity field.
        if (Objects.equals(periodType, CardPeriodType.FixedDay.getValue())) {
            return resolveEffectiveDaysFromExpireDate();
        }
        // Unit type 3 on a non-period card saves no effective days.
        if (Objects.equals(effectiveDaysUnitType, Integer.valueOf(3))
                && !MembershipCardEditRuleUtils.isPeriodCard(resolveLockedCardTypeForSave())) {
            return null;
        }
        // Otherwise it reads the validity field, with 365 passed as the fallback when
        // parseIntegerWithDefault finds nothing usable.
        return parseIntegerWithDefault(valueOf(basicBinding.etValidityDays), 365);
    }

    /** 富文本介绍为图片 JSON 时，改用纯文本介绍展示。 */
    private String resolveCardIntroForDisplay(MembershipCardDetail detail) {
        // Rich text wins when it is non-empty and not image JSON. Otherwise the plain intro is
        // used, and nullToEmpty turns a null intro into an empty string.
        String cardIntroRichText = detail.getCardIntroRichText();
        if (!TextUtils.isEmpty(cardIntroRichText) && !isIntroImageJson(cardIntroRichText)) {
            return cardIntroRichText;
        }
        return nullToEmpty(detail.getCardIntro());
    }
}
