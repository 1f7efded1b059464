package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ActivityMembershipCardUpsertBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpdateResult;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardTypeMgmtRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    private static final int PAGE_SCROLL_END_DIP = 80;

    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ActivityMembershipCardUpsertBinding binding;
    public long cardId;
    public boolean customCardUnit;
    public String expireDate;
    public boolean isChainCenter;
    public boolean isCourseCard;
    public boolean isParentCenter;
    public boolean isVisitCard;
    public boolean multiUserSupport;
    public MembershipCardDetail originalCardDetail;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    public boolean saving;
    public boolean shareUseSupport;
    public boolean trainingClass;
    public final List<CenterTagLight> selectedTags = new ArrayList<>();
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();
    public boolean fixedMode = true;
    public int cardType = 3;
    public int openCardMethod = 0;
    public int shareOpenCardMethod = 0;
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    public int effectiveDaysUnitType = 1;
    public int saleStoreMode = 1;
    public int usedStoreMode = 1;
    public int limitedFrequencyType = -1;
    public String valueUsageNature = "仅作为储值卡使用";
    public String selectedCardUnit = "元";

    /**
     * Returns null whenever the locked card type and locked fixed mode say the unit type is not
     * submitted, even if the screen holds one.
     */
    private Integer resolveLockedEffectiveDaysUnitTypeForSave() {
        boolean isFixed = Boolean.TRUE.equals(resolveLockedFixedModeForSave());
        if (!MembershipCardEditRuleUtils.shouldSubmitEffectiveDaysUnitType(resolveLockedCardTypeForSave(), isFixed)) {
            return null;
        }
        // While fixed mode is locked, the original unit type is kept so the save cannot change it;
        // a null original falls through to the on-screen value.
        if (!MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType)
                && originalCardDetail != null
                && originalCardDetail.getEffectiveDaysUnitType() != null) {
            return originalCardDetail.getEffectiveDaysUnitType();
        }
        return effectiveDaysUnitType;
    }

    /**
     * A blank custom unit falls back to the same default as selectedCardUnit.
     */
    private String resolveCardUnit() {
        if (trainingClass || !MembershipCardEditRuleUtils.isValueCard(cardType)) {
            return null;
        }
        String customValue = valueOf(advancedBinding.etCustomCardUnit).trim();
        if (customCardUnit) {
            return TextUtils.isEmpty(customValue) ? "元" : customValue;
        }
        return selectedCardUnit;
    }

    private boolean shouldSaveAsCourseCard() {
        return isCourseCard && isStudioCenter();
    }

    private boolean shouldShowAutoRefundDeadline() {
        return shouldShowVisitCard() && isVisitCard;
    }

    // Whole days from today until the expire date, both counted, at least 1.
    private Integer resolveEffectiveDaysFromExpireDate() {
        if (TextUtils.isEmpty(expireDate)) {
            return null;
        }
        try {
            // The pattern must match the format expireDate is stored in, or every parse fails and
            // the method returns null.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Strict parsing makes an impossible date such as month 13 throw and return null
            // instead of rolling into the next year.
            formatter.setLenient(false);
            Date expiry = formatter.parse(expireDate);

            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            Calendar expiryCalendar = Calendar.getInstance();
            expiryCalendar.setTime(expiry);
            expiryCalendar.set(Calendar.HOUR_OF_DAY, 0);
            expiryCalendar.set(Calendar.MINUTE, 0);
            expiryCalendar.set(Calendar.SECOND, 0);
            expiryCalendar.set(Calendar.MILLISECOND, 0);

            // Both calendars sit at local midnight, so the division yields whole days; an expiry
            // three days ahead gives 3 and returns 4, and an expiry in the past gives a negative
            // count and is raised to 1.
            long diffDays = (expiryCalendar.getTimeInMillis() - today.getTimeInMillis()) / (24L * 60L * 60L * 1000L);
            return Math.max(1, (int) diffDays + 1);
        } catch (ParseException ignored) {
            return null;
        }
    }

    private boolean resolveEnable24Hours(PermissionModule module) {
        return module != null && module.getConfig() != null
                && Boolean.TRUE.equals(module.getConfig().getEnable24Hours());
    }

    private boolean shouldShowMultiSpec() {
        return isOnlineBuyEnabledForCurrentCard() && !fixedMode
                && (MembershipCardEditRuleUtils.isCountCard(cardType) || MembershipCardEditRuleUtils.isValueCard(cardType));
    }

    /**
     * A null current centre gives false, so the default does not apply.
     */
    private boolean shouldDefaultCheckInForStudioValueCard() {
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getCenter();
        return !trainingClass && MembershipCardEditRuleUtils.isValueCard(cardType) && center != null
                && center.getClubType().intValue() == 4;
    }

    /**
     * When store selection is locked, the helper derives the ids from the original card, with
     * nulls passed if there is none. When editable, ids are sent only in mode 3, as a copy so
     * later list changes do not touch the request.
     */
    private List<Long> resolveLockedUsedCenterIdsForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)) {
            return MembershipCardStoreSelectionHelper.resolveReadOnlyUsedCenterIds(
                    originalCardDetail == null ? null : originalCardDetail.getUsedAllCenters(),
                    originalCardDetail == null ? null : originalCardDetail.getIsSingleCard(),
                    selectedUsedCenterIds,
                    originalCardDetail == null ? null : originalCardDetail.getUsableCenterIds()
            );
        }
        return usedStoreMode == 3 ? new ArrayList<>(selectedUsedCenterIds) : null;
    }

    /**
     * A null isFixed on the original card counts as fixed.
     */
    private Boolean resolveLockedFixedModeForSave() {
        if (!MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType) && originalCardDetail != null) {
            return originalCardDetail.getIsFixed() == null || originalCardDetail.getIsFixed();
        }
        return fixedMode;
    }

    /**
     * Non-period card types, judged by the locked type, send no period type.
     */
    private Integer resolveLockedPeriodTypeForSave() {
        if (!MembershipCardEditRuleUtils.isPeriodCard(resolveLockedCardTypeForSave())) {
            return null;
        }
        if (!MembershipCardEditRuleUtils.canEditPeriodType(isEditMode(), cardType) && originalCardDetail != null && originalCardDetail.getPeriodType() != null) {
            return originalCardDetail.getPeriodType();
        }
        return periodType;
    }

    /**
     * The expire date is sent only for the FixedDay period type, so a date left on screen under
     * another type is dropped.
     */
    private String resolveLockedExpireDateForSave() {
        Integer lockedPeriodType = resolveLockedPeriodTypeForSave();
        if (!Objects.equals(lockedPeriodType, CardPeriodType.FixedDay.getValue())) {
            return null;
        }
        return expireDate;
    }

    /**
     * Sent only for the TimeValue period type; a locked period keeps the original value when one
     * exists.
     */
    private Integer resolveLockedPeriodOfTimeValueForSave() {
        Integer lockedPeriodType = resolveLockedPeriodTypeForSave();
        if (!Objects.equals(lockedPeriodType, CardPeriodType.TimeValue.getValue())) {
            return null;
        }
        if (!MembershipCardEditRuleUtils.canEditPeriodType(isEditMode(), cardType) && originalCardDetail != null && originalCardDetail.getPeriodOfTimeValue() != null) {
            return originalCardDetail.getPeriodOfTimeValue();
        }
        return parseInteger(valueOf(basicBinding.etValidityDays));
    }

    /**
     * Sale mode 1 means all centres. A null flag on a locked original reads as false.
     */
    private Boolean resolveLockedSaleStoreAllForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter) && originalCardDetail != null) {
            return Boolean.TRUE.equals(originalCardDetail.getIsCreatedForAllCenters());
        }
        return saleStoreMode == 1;
    }

    private List<Long> resolveLockedSaleCenterIdsForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)) {
            return MembershipCardStoreSelectionHelper.resolveReadOnlySaleCenterIds(
                    originalCardDetail == null ? null : originalCardDetail.getIsCreatedForAllCenters(),
                    selectedSaleCenterIds,
                    originalCardDetail == null ? null : originalCardDetail.getCenterIds()
            );
        }
        // Sale centre ids go out only in mode 2, as a copy; other modes send null.
        return saleStoreMode == 2 ? new ArrayList<>(selectedSaleCenterIds) : null;
    }

    /**
     * Used mode 2 means all centres, mode 1 sale centres only. Null original flags read as false.
     */
    private Boolean resolveLockedUsedStoreAllForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter) && originalCardDetail != null) {
            return Boolean.TRUE.equals(originalCardDetail.getUsedAllCenters());
        }
        return usedStoreMode == 2;
    }

    private Boolean resolveLockedUsedStoreSaleOnlyForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter) && originalCardDetail != null) {
            return Boolean.TRUE.equals(originalCardDetail.getIsSingleCard());
        }
        return usedStoreMode == 1;
    }

    private Integer resolveLockedCardTypeForSave() {
        if (!MembershipCardEditRuleUtils.canEditCardType(isEditMode()) && originalCardDetail != null && originalCardDetail.getCardType() != null) {
            return originalCardDetail.getCardType();
        }
        return cardType;
    }

    /**
     * A fixed value card whose fixed mode is locked keeps its original amount; when not fixed, no
     * amount is sent.
     */
    private Double resolveLockedAmountForSave() {
        boolean isFixed = Boolean.TRUE.equals(resolveLockedFixedModeForSave());
        if (MembershipCardEditRuleUtils.isValueCard(cardType)
                && isFixed
                && !MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType)
                && originalCardDetail != null) {
            return originalCardDetail.getAmount();
        }
        return isFixed ? parseDouble(valueOf(basicBinding.etCardAmount)) : null;
    }

    /**
     * Card type 7 as a visit card always submits a count of 1, ahead of any lock or fixed-mode
     * rule.
     */
    private Integer resolveLockedAvailableCountForSave() {
        boolean isFixed = Boolean.TRUE.equals(resolveLockedFixedModeForSave());
        boolean canEditTrialCount = MembershipCardEditRuleUtils.canEditTrialCountValue(isEditMode(), cardType, isVisitCard);
        if (cardType == 7 && isVisitCard) {
            return 1;
        }
        // A locked fixed count card keeps its original count; when not fixed, no count is sent.
        if (MembershipCardEditRuleUtils.isCountCard(cardType)
                && isFixed
                && !canEditTrialCount
                && originalCardDetail != null) {
            return originalCardDetail.getAvailableCount();
        }
        return isFixed ? parseInteger(valueOf(basicBinding.etCardCount)) : null;
    }

    /**
     * Method 0 is sent as null. A locked method is rebuilt from the original mode together with
     * its in-days value.
     */
    private Integer resolveLockedOpenCardMethodForSave() {
        if (!shouldRequireOpenCardMethod()) {
            return null;
        }
        if (!MembershipCardEditRuleUtils.canEditOpenCardMethod(
                isEditMode(),
                cardType,
                isOnlineBuyEnabledForCurrentCard(),
                periodType,
                effectiveDaysUnitType,
                fixedMode
        )
                && originalCardDetail != null
                && originalCardDetail.getOnlineActivatedMode() != null) {
            return MembershipCardDetailCompatHelper.normalizeOpenCardMethod(
                    originalCardDetail.getOnlineActivatedMode(),
                    MembershipCardDetailCompatHelper.getOnlineActivatedInDays(originalCardDetail)
            );
        }
        return openCardMethod == 0 ? null : openCardMethod;
    }

    /**
     * A sort order that parses to null is sent as 1.
     */
    private Integer resolveOnlineSortNumForSave() {
        Integer sortNum = parseInteger(valueOf(advancedBinding.etSortOrder));
        return sortNum == null ? 1 : sortNum;
    }

    private List<CenterTagLight> resolveSelectedTagsForSave() {
        return selectedTags.isEmpty() ? null : new ArrayList<>(selectedTags);
    }

    /**
     * Before layout the grid width is 0, so this falls back to the parent's inner width and then
     * to the screen width minus 56dp. With 1000px, 3 columns and 20px spacing each item is (1000 -
     * 40) / 3 = 320px, but never below 72dp.
     */
    private int resolveIntroImageItemSize(int columns, int spacing) {
        int measuredWidth = saleBinding.llIntroImageGrid.getWidth();
        if (measuredWidth <= 0 && saleBinding.llIntroImageGrid.getParent() instanceof View) {
            View parent = (View) saleBinding.llIntroImageGrid.getParent();
            measuredWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        if (measuredWidth <= 0) {
            measuredWidth = getResources().getDisplayMetrics().widthPixels - dp(56);
        }
        int usableWidth = measuredWidth - spacing * (columns - 1);
        return Math.max(dp(72), usableWidth / columns);
    }

    /**
     * Only the exact usage text selects used type 2; any other text sends 1.
     */
    private Integer resolveValueCardUsedTypeForSave() {
        if (trainingClass || !MembershipCardEditRuleUtils.isValueCard(cardType)) {
            return null;
        }
        return TextUtils.equals(valueUsageNature, "作为会员卡使用") ? 2 : 1;
    }

    private Integer resolveMaxAllowedUserCountForSave() {
        if (!shouldShowMultiUserSettings()) {
            return null;
        }
        // With multi-user support off, the card is limited to one user.
        if (!multiUserSupport) {
            return 1;
        }
        return parseInteger(valueOf(advancedBinding.etMaxAllowedUserCount));
    }

    private Integer resolveOnlineActivatedInDaysForSave() {
        if (!shouldRequireOpenCardMethod() || openCardMethod != 2) {
            return null;
        }
        return parseInteger(valueOf(saleBinding.etOpenCardDays));
    }

    private Integer resolveShareActivatedInDaysForSave() {
        if (!MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) || !shareUseSupport || shareOpenCardMethod != 2) {
            return null;
        }
        return parseInteger(valueOf(advancedBinding.etShareOpenCardDays));
    }

    private Integer resolveShareActivatedModeForSave() {
        if (!MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) || !shareUseSupport) {
            return null;
        }
        return shareOpenCardMethod;
    }

    private void saveCard() {
        // The saving flag blocks a second submit until onFinish clears it.
        if (saving) {
            return;
        }
        if (!ensureCardTypePermission()) {
            return;
        }
        if (!validateForm()) {
            return;
        }
        // The flag is set before the request starts, so a repeated tap in the meantime is ignored.
        setSavingState(true);
        showProgressDialog(false);
        HttpCallBack callback = new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "保存失败，请稍后重试" : strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setSavingState(false);
                dialogDismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MembershipCardUpdateResult result = JsonUtils.object(t, MembershipCardUpdateResult.class);
                ViewInject.toast("保存成功");
                // In edit mode with a sync notice, the dialog takes over and finishing is left to
                // it.
                if (isEditMode() && shouldNoticeSync(result)) {
                    showSyncEditedMembershipCardDialog(shouldUpdateUsableCenter(result));
                    return;
                }
                finishWithSaveResult();
            }
        };
        // The request body is built only after validateForm has passed.
        if (isEditMode()) {
            CardTypeMgmtRequest.getInstance().editMembershipCard(aty, cardId, buildUpsertRequest(), callback);
        } else {
            CardTypeMgmtRequest.getInstance().addMembershipCard(aty, buildUpsertRequest(), callback);
        }
    }

    private boolean shouldNoticeSync(MembershipCardUpdateResult result) {
        return result != null && Boolean.TRUE.equals(result.getNoticeSync());
    }

    /**
     * Either button may be null in the binding, so each is checked before it is changed.
     */
    private void setSavingState(boolean saving) {
        this.saving = saving;
        TextView tvSubmit = binding.tvSubmit;
        if (tvSubmit != null) {
            tvSubmit.setEnabled(!saving);
            binding.tvSubmit.setText(saving ? "保存中..." : "保存提交");
        }
        TextView tvSave = binding.tvSave;
        if (tvSave != null) {
            tvSave.setEnabled(!saving);
            binding.tvSave.setText(saving ? "保存中..." : "保存");
        }
    }

    private boolean shouldShowGrantConditions(boolean showReturn, boolean showArrivalPurchase) {
        return (showReturn || showArrivalPurchase) && !fixedMode;
    }

    /**
     * Only limited frequency types 0 to 2 show a count; the initial -1 shows none.
     */
    private boolean shouldShowLimitedFrequencyCount() {
        return limitedFrequencyType == 0 || limitedFrequencyType == 1 || limitedFrequencyType == 2;
    }

    private boolean shouldShowMinPriceRatio() {
        return MembershipCardEditRuleUtils.shouldShowMinPriceRatio(cardType, fixedMode);
    }

    private boolean shouldShowMaxFreeGiven() {
        return !MembershipCardEditRuleUtils.isExperienceCard(cardType);
    }

    private boolean shouldShowLeaveSettings() {
        return !trainingClass && MembershipCardEditRuleUtils.shouldShowLeaveSettings(cardType);
    }

    private boolean shouldShowCrossStoreUpgrade() {
        return !trainingClass && isChainCenter && MembershipCardEditRuleUtils.shouldShowCrossStoreUpgrade(cardType);
    }

    private boolean shouldRequireOpenCardMethod() {
        return isOnlineBuyEnabledForCurrentCard() || MembershipCardEditRuleUtils.shouldShowOpenCardMethodInRules(cardType);
    }

    private void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * setChecked is called only when the state differs, so an unchanged state triggers no change
     * listener.
     */
    private void setCheckedSilently(SwitchButton button, boolean checked) {
        if (button != null && button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }

    private void scrollAdvancedToggleIntoView() {
        ScrollView svContent = binding.svContent;
        if (svContent == null || binding.llAdvancedToggle == null) {
            return;
        }
        // Posted so the scroll runs after layout, when getTop holds the real position.
        svContent.post(new Runnable() {
            @Override
            public void run() {
                binding.svContent.smoothScrollTo(0, Math.max(0, binding.llAdvancedToggle.getTop() - dp(12)));
            }
        });
    }

    private void scrollToTop() {
        if (binding.svContent == null) {
            return;
        }
        binding.svContent.post(new Runnable() {
            @Override
            public void run() {
                binding.svContent.smoothScrollTo(0, 0);
            }
        });
    }

    private void scrollToValidationTarget(View target) {
        if (binding.svContent == null || target == null) {
            return;
        }
        binding.svContent.post(new Runnable() {
            @Override
            public void run() {
                // Leaves PAGE_SCROLL_END_DIP of space above the target, clamped at 0 for targets
                // near the top.
                binding.svContent.smoothScrollTo(0, Math.max(0, target.getTop() - dp(PAGE_SCROLL_END_DIP)));
            }
        });
    }
}
