/*
 * Holds the form state and save logic for an activity that creates or edits a membership card
 * type, split across basic, sale and advanced section bindings. bindEvents routes row and tip
 * clicks to the activity's click handler. Its switch listeners write straight into the public
 * fields and then usually call refreshFormState, so dependent rows follow the new values.
 * clearIncompatibleFields resets whatever a newly chosen card type cannot use. buildUpsertRequest
 * then reads the fields and inputs through MembershipCardEditRuleUtils visibility checks, sending
 * null for hidden sections. Helpers also lay out usage-scope chips in wrapped rows and build
 * rounded backgrounds.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ActivityMembershipCardUpsertBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpsertRequest;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.noober.background.drawable.DrawableCreator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    public ActivityMembershipCardUpsertBinding binding;
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;

    /**
     * Sent as the request id only when isEditMode() is true, so a create request leaves the id
     * unset.
     */
    public long cardId;
    /**
     * Spec entries for the multi-spec section; cleared whenever the card switches between count
     * and value categories, and synced from their inputs before being converted for saving.
     */
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    public final List<CenterLight> subCenters = new ArrayList<>();
    /**
     * Insertion order of this LinkedHashMap fixes the order in which buildUsageScopeChips lays out
     * chips; the Boolean holds each scope's selection.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();
    /**
     * Rebuilt on every buildUsageScopeChips call so it only ever maps the scopes whose chips are
     * currently on screen.
     */
    public final Map<String, TextView> usageScopeChipViews = new HashMap<>();

    /**
     * Reset to true by clearIncompatibleFields when the count or value category changes.
     */
    public boolean fixedMode = true;
    public boolean isVisitCard;
    public boolean onlineBuySupport;
    public boolean onlineRefundSupport;
    public boolean crossStoreUpgrade;
    public boolean allowSelfAddShareUser;
    public boolean customCardUnit;
    public boolean shareUseSupport;
    public boolean multiUserSupport;
    public boolean restrictPeriodByCardAndTrainee;
    public boolean limitedUseSupport;
    public boolean limitedPeriodSupport = true;
    public boolean enableAutoExpire;

    public int cardType = 3;
    public int openCardMethod = 0;
    public int shareOpenCardMethod = 0;
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    public int effectiveDaysUnitType = 1;
    /**
     * -1 marks that no frequency is chosen; buildRestrictionFields sends 1 in its place when
     * period limits are off.
     */
    public int limitedFrequencyType = -1;
    public String cardImageUrl;
    public String expireDate;
    /**
     * Reset together with availablePeriodConfigJson by clearAvailablePeriodState, so the summary
     * and the config never disagree.
     */
    public String availablePeriodSummary = "请选择";
    public String availablePeriodConfigJson;
    public String valueUsageNature = "仅作为储值卡使用";
    /**
     * Null unless a visit card sets it; cleared whenever the visit-card switch is turned off.
     */
    public Integer autoRefundDeadline;
    public String selectedCardUnit = "元";
    public boolean currentCenterTrainingEnabled;
    public boolean trainingClass;

    /**
     * Clickable rows, tips and toggles all share the activity as listener, so they are told apart
     * by view in the click handler, while each switch gets its own listener that updates a field
     * directly.
     */
    private void bindEvents() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        basicBinding.rowCardType.setOnClickListener(this);
        basicBinding.rowPeriodType.setOnClickListener(this);
        basicBinding.rowFixedMode.setOnClickListener(this);
        basicBinding.rowValueUsageNature.setOnClickListener(this);
        basicBinding.rowCardTag.setOnClickListener(this);
        basicBinding.rowCardImage.setOnClickListener(this);
        basicBinding.ivCardImageDelete.setOnClickListener(this);

        saleBinding.rowOpenCardMethod.setOnClickListener(this);

        advancedBinding.rowRuleOpenCardMethod.setOnClickListener(this);
        advancedBinding.rowCardUnit.setOnClickListener(this);
        advancedBinding.rowSaleStore.setOnClickListener(this);
        advancedBinding.rowUsedStore.setOnClickListener(this);
        advancedBinding.rowAvailablePeriod.setOnClickListener(this);
        advancedBinding.rowShareOpenCardMethod.setOnClickListener(this);
        advancedBinding.rowLimitedFrequency.setOnClickListener(this);
        advancedBinding.rowLimitedStatisticScope.setOnClickListener(this);
        binding.llAdvancedToggle.setOnClickListener(this);

        basicBinding.tvCardImageTip.setOnClickListener(this);
        saleBinding.tvOnlineBuyTip.setOnClickListener(this);
        saleBinding.tvMultiSpecTip.setOnClickListener(this);
        saleBinding.tvAddMultiSpec.setOnClickListener(this);
        saleBinding.tvOnlineRefundTip.setOnClickListener(this);
        advancedBinding.tvSaleStoreTip.setOnClickListener(this);
        advancedBinding.tvUsedStoreTip.setOnClickListener(this);
        advancedBinding.tvGroupCourseReservationTip.setOnClickListener(this);
        advancedBinding.tvCrossStoreUpgradeTip.setOnClickListener(this);
        advancedBinding.tvMultiUserTip.setOnClickListener(this);
        advancedBinding.tvMaxAllowedUserCountTip.setOnClickListener(this);
        advancedBinding.tvLimitedUseTip.setOnClickListener(this);
        advancedBinding.tvAvailablePeriodTip.setOnClickListener(this);

        // Any touch on the scroll content closes an open tooltip; returning false leaves the event
        // to the scroll view so scrolling still works.
        binding.svContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissTooltipPopup();
                return false;
            }
        });

        // Online buy changes which sale inputs apply, so the form is refreshed; the refund switch
        // below only records its value.
        saleBinding.sbOnlineBuy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onlineBuySupport = isChecked;
                refreshFormState();
            }
        });
        saleBinding.sbOnlineRefund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onlineRefundSupport = isChecked;
            }
        });

        basicBinding.sbVisitCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isVisitCard = isChecked;
                // For card type 7, enabling the visit card forces the count input to 1.
                if (isChecked && cardType == 7) {
                    basicBinding.etCardCount.setText("1");
                }
                // Clearing both the field and its input keeps a stale deadline from being saved
                // after the visit card is turned off.
                if (!isChecked) {
                    autoRefundDeadline = null;
                    basicBinding.etAutoRefundDeadline.setText("");
                }
                refreshFormState();
            }
        });
        advancedBinding.sbCrossStoreUpgrade.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                crossStoreUpgrade = isChecked;
            }
        });
        advancedBinding.sbMultiUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                multiUserSupport = isChecked;
                // Per-card-and-trainee period restriction depends on multi-user support, so it is
                // dropped when that support is switched off.
                if (!multiUserSupport) {
                    restrictPeriodByCardAndTrainee = false;
                }
                refreshFormState();
            }
        });
        advancedBinding.sbAllowSelfAddShareUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allowSelfAddShareUser = isChecked;
            }
        });
        advancedBinding.sbShareUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                shareUseSupport = isChecked;
                refreshFormState();
            }
        });
        basicBinding.sbExpireWhenCountUsedUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableAutoExpire = isChecked;
            }
        });
        advancedBinding.sbLimitedUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                limitedUseSupport = isChecked;
                // Turning limited use off returns every dependent setting to its default:
                // frequency back to the -1 sentinel, max count emptied, limited period back to
                // true, and the available-period choice cleared.
                if (!limitedUseSupport) {
                    limitedFrequencyType = -1;
                    restrictPeriodByCardAndTrainee = false;
                    advancedBinding.etMaxUseCount.setText("");
                    limitedPeriodSupport = true;
                    clearAvailablePeriodState();
                }
                refreshFormState();
            }
        });
        advancedBinding.sbLimitedPeriod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                limitedPeriodSupport = isChecked;
                // Disabling the limited period drops the chosen available period so
                // buildRestrictionFields receives a null config.
                if (!limitedPeriodSupport) {
                    clearAvailablePeriodState();
                }
                refreshFormState();
            }
        });
    }

    /**
     * Resets state that the new card type cannot use. The else-if branches cover entering a
     * category from outside it: for example, switching from a non-value type to a value type
     * restores the value usage scope defaults, while a value-to-value switch keeps the user's
     * scopes.
     */
    private void clearIncompatibleFields(int oldCardType, int newCardType) {
        if (!MembershipCardEditRuleUtils.isCountCard(newCardType)) {
            basicBinding.etCardCount.setText("");
        }
        if (!MembershipCardEditRuleUtils.isValueCard(newCardType)) {
            basicBinding.etCardAmount.setText("");
            valueUsageNature = "仅作为储值卡使用";
            customCardUnit = false;
            selectedCardUnit = "元";
            advancedBinding.etCustomCardUnit.setText("");
            resetValueUsageScopeDefaults();
        } else if (!MembershipCardEditRuleUtils.isValueCard(oldCardType)) {
            resetValueUsageScopeDefaults();
        }
        if (!MembershipCardEditRuleUtils.shouldShowShareUse(newCardType, trainingClass)) {
            shareUseSupport = false;
            shareOpenCardMethod = 0;
            advancedBinding.etShareOpenCardDays.setText("");
        }
        // Entering a type with multi-user settings from one without them also starts with
        // multi-user off and no max user count.
        if (!MembershipCardEditRuleUtils.shouldShowMultiUserSettings(newCardType, trainingClass)) {
            multiUserSupport = false;
            restrictPeriodByCardAndTrainee = false;
            advancedBinding.etMaxAllowedUserCount.setText("");
        } else if (!MembershipCardEditRuleUtils.shouldShowMultiUserSettings(oldCardType, trainingClass)) {
            multiUserSupport = false;
            advancedBinding.etMaxAllowedUserCount.setText("");
        }
        // A type that newly shows the expire-when-used-up switch takes that type's default instead
        // of keeping the old value.
        if (!MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(newCardType, isStudioCenter())) {
            enableAutoExpire = false;
        } else if (!MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(oldCardType, isStudioCenter())) {
            enableAutoExpire = MembershipCardEditRuleUtils.defaultExpireWhenCountUsedUp(newCardType, isStudioCenter());
        }
        // shouldShowVisitCard takes no arguments, so it decides from the activity's fields rather
        // than from oldCardType or newCardType.
        if (!shouldShowVisitCard()) {
            isVisitCard = false;
            autoRefundDeadline = null;
            basicBinding.etAutoRefundDeadline.setText("");
        }
        // Period settings are reset on every type change, whatever the old and new types are.
        periodType = CardPeriodType.NotFixedDay.getValue();
        effectiveDaysUnitType = 1;
        expireDate = "";
        // Experience cards turn off online buy, online refund, cross-store upgrade and self-added
        // share users, and use open card method 4 with no open-card days.
        if (MembershipCardEditRuleUtils.isExperienceCard(newCardType)) {
            onlineBuySupport = false;
            onlineRefundSupport = false;
            crossStoreUpgrade = false;
            allowSelfAddShareUser = false;
            openCardMethod = 4;
            saleBinding.etOpenCardDays.setText("");
        }
        // Spec entries depend on the card type, since buildCardStandards passes cardType along
        // with them. A change of category, such as count card to value card, therefore returns to
        // fixed mode and drops every spec.
        if (MembershipCardEditRuleUtils.isCountCard(oldCardType) != MembershipCardEditRuleUtils.isCountCard(newCardType)
                || MembershipCardEditRuleUtils.isValueCard(oldCardType) != MembershipCardEditRuleUtils.isValueCard(newCardType)) {
            fixedMode = true;
            multiSpecs.clear();
        }
    }

    /**
     * Each builder call makes a new drawable, so views never share one instance; radii and stroke
     * widths go through dp for density.
     */
    private Drawable buildUploadBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(dp(6))
                .setSolidColor(Color.parseColor("#F0F1F3"))
                .build();
    }

    private Drawable buildSmallInputBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(dp(8))
                .setSolidColor(Color.WHITE)
                .setStrokeWidth(dp(1))
                .setStrokeColor(Color.parseColor("#E1E2E8"))
                .build();
    }

    private Drawable buildMultiSpecCardBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(dp(8))
                .setSolidColor(Color.parseColor("#F8FAFC"))
                .build();
    }

    private Drawable buildImageDeleteBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(dp(9))
                .setSolidColor(Color.parseColor("#66000000"))
                .build();
    }

    private Drawable buildDialogSecondaryButtonBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(dp(10))
                .setSolidColor(Color.parseColor("#F2F4F7"))
                .build();
    }

    private Drawable buildDialogPrimaryButtonBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(dp(10))
                .setSolidColor(Color.parseColor("#62BDD7"))
                .build();
    }

    /**
     * GradientDrawable takes corner radii as x/y pairs for the top-left, top-right, bottom-right
     * and bottom-left corners, so only the top two corners are rounded here.
     */
    private GradientDrawable buildTopRoundWhiteBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        float radius = dp(12);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    /**
     * Selected and unselected chips differ only in fill and stroke colour; size and radius are the
     * same, so toggling a chip does not shift the layout.
     */
    private GradientDrawable buildChipBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selected ? Color.parseColor("#1762BDD7") : Color.WHITE);
        drawable.setStroke(dp(1), Color.parseColor(selected ? "#62BDD7" : "#E1E2E8"));
        drawable.setCornerRadius(dp(15));
        return drawable;
    }

    /**
     * Each optional field is set only when its rule check shows the matching section, and is null
     * otherwise. Values left in hidden inputs are therefore not sent. Status is always 1.
     */
    private MembershipCardUpsertRequest buildUpsertRequest() {
        MembershipCardUpsertRequest request = new MembershipCardUpsertRequest();
        boolean showSaleArea = MembershipCardEditRuleUtils.shouldShowSalesSettings(cardType);

        request.setName(valueOf(basicBinding.etCardName).trim());
        // The resolveLocked...ForSave helpers supply the type, period, fixed mode, count and
        // amount to save, rather than reading the fields directly.
        request.setCardType(resolveLockedCardTypeForSave());
        request.setStatus(1);
        request.setIsCourseCard(shouldSaveAsCourseCard());
        if (isEditMode()) {
            request.setId(cardId);
        }

        request.setPeriodType(resolveLockedPeriodTypeForSave());
        request.setPeriodOfTimeValue(resolveLockedPeriodOfTimeValueForSave());
        request.setExpireDate(resolveLockedExpireDateForSave());
        request.setCardEffectiveDays(resolveCardEffectiveDays());
        request.setIsFixed(resolveLockedFixedModeForSave());
        request.setEffectiveDaysUnitType(resolveLockedEffectiveDaysUnitTypeForSave());
        request.setAvailableCount(resolveLockedAvailableCountForSave());
        request.setAmount(resolveLockedAmountForSave());

        // Prices are parsed from the input text only while the standard and minimum price rows are
        // shown.
        request.setStandardPrice(shouldShowStandardAndMinPrice() ? parseDouble(valueOf(basicBinding.etStandardPrice)) : null);
        request.setMinPrice(shouldShowStandardAndMinPrice() ? parseDouble(valueOf(basicBinding.etMinPrice)) : null);
        request.setMaxFreeGiven(shouldShowMaxFreeGiven() ? parseInteger(valueOf(basicBinding.etMaxFreeGiven)) : null);
        request.setMinPriceRatio(shouldShowMinPriceRatio() ? parseDouble(valueOf(basicBinding.etMinPriceRatio)) : null);
        request.setGrantConditions(shouldShowGrantConditions(MembershipCardEditRuleUtils.isCountCard(cardType), MembershipCardEditRuleUtils.isValueCard(cardType))
                ? parseInteger(valueOf(basicBinding.etGrantConditions)) : null);
        request.setIsVisitCard(shouldShowVisitCard() ? isVisitCard : null);
        // Store fields are written onto the request in place rather than returned.
        applyStoreFields(request);
        request.setCardTags(resolveSelectedTagsForSave());
        request.setCardUseInstructions(valueOf(basicBinding.etUseInstructions));
        request.setOnlineBuySupport(showSaleArea ? onlineBuySupport : null);
        request.setOnlineBuyPrice(isOnlineBuyEnabledForCurrentCard()
                ? parseDouble(valueOf(saleBinding.etOnlineBuyPrice)) : null);
        request.setCardActivateInDays(resolveCardActivateInDaysForSave());
        // Null when the multi-spec section is hidden.
        request.setCardStandards(buildCardStandards());
        request.setCardIntroRichText(shouldSubmitOnlineBuyContent() ? valueOf(saleBinding.etCardIntro) : null);
        request.setCardBg(cardImageUrl);
        request.setCardUnit(resolveCardUnit());
        // Advanced fields are applied last, onto a request that already holds every basic and sale
        // field.
        applyAdvancedFields(request);
        return request;
    }

    /**
     * Inputs are synced into multiSpecs first so values typed into spec views are included in the
     * conversion.
     */
    private List<Map<String, Object>> buildCardStandards() {
        if (!shouldShowMultiSpec()) {
            return null;
        }
        syncMultiSpecInputs();
        return MembershipCardStandardHelper.buildCardStandards(multiSpecs, cardType);
    }

    /**
     * Writes defaults first and overwrites them only when period limits are on. With limited use
     * off and no frequency chosen, the map holds enabled=false, periodEnabled=false, periodType=1,
     * periodCount=7 and restrictPeriodByCardAndTrainee=false. With period limits on, frequency
     * type 2 and a max-use input of "3", it holds periodType=2 and periodCount=3.
     */
    private Map<String, Object> buildRestrictionFields() {
        Map<String, Object> restrictionFields = new HashMap<>();
        restrictionFields.put("enabled", limitedUseSupport);
        // Period limits count only when limited use is on and the frequency count row is shown.
        boolean periodEnabled = limitedUseSupport && shouldShowLimitedFrequencyCount();
        restrictionFields.put("periodEnabled", periodEnabled);
        restrictionFields.put("periodType", limitedFrequencyType == -1 ? 1 : limitedFrequencyType);
        restrictionFields.put("restrictPeriodByCardAndTrainee", periodEnabled && restrictPeriodByCardAndTrainee);
        if (periodEnabled) {
            restrictionFields.put("periodType", limitedFrequencyType);
            restrictionFields.put("periodCount", parseInteger(valueOf(advancedBinding.etMaxUseCount)));
            restrictionFields.put("restrictPeriodByCardAndTrainee", restrictPeriodByCardAndTrainee);
        } else {
            restrictionFields.put("periodCount", 7);
        }
        // Available-period keys are added by the helper to the same map, using the limited-use and
        // limited-period flags.
        MembershipCardAvailablePeriodHelper.appendRestrictionFields(
                restrictionFields,
                limitedUseSupport,
                limitedPeriodSupport,
                availablePeriodConfigJson
        );
        return restrictionFields;
    }

    /**
     * Lays chips out greedily into fixed-height horizontal rows no wider than the scope row width.
     * Example with maxWidth 300 and chips of 120, 120 and 100 px, with 8 px spacing: row one takes
     * 120 and then 8+120 for a total of 248. The third chip would reach 356, so it starts row two
     * at width 100, and that row gets a top margin.
     */
    private void buildUsageScopeChips() {
        basicBinding.llUsageScopeChips.removeAllViews();
        usageScopeChipViews.clear();
        int maxWidth = getUsageScopeRowWidth();
        LinearLayout currentRow = null;
        int currentWidth = 0;
        int rowCount = 0;
        for (String usageScope : valueUsageScopes.keySet()) {
            // Hidden scopes get no chip and no entry in usageScopeChipViews.
            if (!isValueUsageScopeVisible(usageScope)) {
                continue;
            }
            TextView chip = createUsageScopeChip(usageScope);
            int chipWidth = measureUsageScopeChipWidth(chip, usageScope, maxWidth);
            // The first chip of a row has no left margin, so rows line up on their left edge.
            int spacing = currentRow == null || currentRow.getChildCount() == 0 ? 0 : dp(8);
            // Wrap to a new row when the chip no longer fits in the current one
            if (currentRow != null && currentWidth + spacing + chipWidth > maxWidth) {
                rowCount++;
                currentRow = null;
                currentWidth = 0;
                spacing = 0;
            }
            if (currentRow == null) {
                currentRow = new LinearLayout(aty);
                currentRow.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(30));
                // Only the first row sits flush with the container top; later rows are separated
                // by the margin.
                rowParams.topMargin = rowCount == 0 ? 0 : dp(8);
                basicBinding.llUsageScopeChips.addView(currentRow, rowParams);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(chipWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = spacing;
            currentRow.addView(chip, params);
            currentWidth += spacing + chipWidth;
            // Records the chip so refreshUsageScopeChips can restyle it by scope.
            usageScopeChipViews.put(usageScope, chip);
        }
        // Selection styling is applied after all chips exist, because building the rows does not
        // set it.
        refreshUsageScopeChips();
    }

    /**
     * Whether all stores may be chosen depends on the training-store restriction, the current
     * center's training flag and the sub-center list.
     */
    private boolean canSelectAllStores() {
        return MembershipCardStoreRestrictionHelper.canSelectAllStores(
                requiresTrainingStoreRestrictions(),
                currentCenterTrainingEnabled,
                subCenters
        );
    }

    /**
     * Restores the summary to its initial placeholder and drops the config JSON, matching the
     * state of a form with no available period chosen.
     */
    private void clearAvailablePeriodState() {
        availablePeriodSummary = "请选择";
        availablePeriodConfigJson = null;
    }

}
