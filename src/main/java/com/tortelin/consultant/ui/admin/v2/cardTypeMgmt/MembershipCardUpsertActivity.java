package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ActivityMembershipCardUpsertBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.admin.permission.CenterModuleConfig;
import com.tortelin.consultant.domain.cardTypeMgmt.CardTypeUserPermissionPayload;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpsertRequest;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardUpsertActivity extends BasePermissionActivity
{
    public static final int ADVANCED_ANIMATION_DURATION = 260;
    public static final int CARD_TAG_TYPE = 7;
    public static final String CARD_UNIT_COIN = "币";
    public static final String CARD_UNIT_CUSTOM = "自定义";
    public static final String CARD_UNIT_DIAMOND = "钻";
    public static final String CARD_UNIT_YUAN = "元";
    public static final int EFFECTIVE_DAYS_CUSTOM = 3;
    public static final int EFFECTIVE_DAYS_FIXED = 1;
    public static final int EFFECTIVE_DAYS_PER_COUNT = 2;
    public static final String EXTRA_CARD_ID = "extra_card_id";
    public static final String EXTRA_IS_COURSE_CARD = "extra_is_course_card";
    public static final String EXTRA_TRAINING_CLASS = "extra_training_class";
    public static final int LIMITED_FREQUENCY_DAILY = 0;
    public static final int LIMITED_FREQUENCY_MONTHLY = 2;
    public static final int LIMITED_FREQUENCY_UNLIMITED = -1;
    public static final int LIMITED_FREQUENCY_WEEKLY = 1;
    public static final int MAX_INTRO_IMAGE_COUNT = 9;
    public static final int MAX_MULTI_SPEC_COUNT = 6;
    public static final int MULTI_USER_SINGLE_COUNT = 1;
    public static final int OPEN_CARD_AFTER_BUY = 4;
    public static final int OPEN_CARD_IMMEDIATELY = 1;
    public static final int OPEN_CARD_IN_DAYS = 2;
    public static final int OPEN_CARD_UNSELECTED = 0;
    public static final int REQUEST_CODE_AVAILABLE_PERIOD = 2017;
    public static final int REQUEST_CODE_SALE_STORE = 2019;
    public static final int REQUEST_CODE_USED_STORE = 2018;
    public static final int SALE_STORE_ALL = 1;
    public static final int SALE_STORE_SPECIFIED = 2;
    public static final int SHARE_OPEN_CARD_IMMEDIATELY = 1;
    public static final int SHARE_OPEN_CARD_IN_DAYS = 2;
    public static final int SHARE_OPEN_CARD_SAME = 0;
    public static final int TOOLTIP_AVAILABLE_PERIOD = 11;
    public static final int TOOLTIP_CARD_IMAGE = 1;
    public static final int TOOLTIP_CROSS_STORE_UPGRADE = 7;
    public static final int TOOLTIP_GROUP_COURSE_RESERVATION = 6;
    public static final int TOOLTIP_LIMITED_USE = 10;
    public static final int TOOLTIP_MAX_ALLOWED_USER_COUNT = 9;
    public static final int TOOLTIP_MULTI_SPEC = 12;
    public static final int TOOLTIP_MULTI_USER = 8;
    public static final int TOOLTIP_NONE = 0;
    public static final int TOOLTIP_ONLINE_BUY = 2;
    public static final int TOOLTIP_ONLINE_REFUND = 3;
    public static final int TOOLTIP_SALE_STORE = 4;
    public static final int TOOLTIP_USED_STORE = 5;
    public static final int UPLOAD_TARGET_CARD_IMAGE = 1;
    public static final int UPLOAD_TARGET_INTRO_IMAGE = 2;
    public static final int USED_STORE_ALL = 2;
    public static final int USED_STORE_SALE_ONLY = 1;
    public static final int USED_STORE_SPECIFIED = 3;
    public static final int VALUE_CARD_USED_AS_MEMBER_CARD = 2;
    public static final int VALUE_CARD_USED_STORED_VALUE_ONLY = 1;
    public boolean advancedAnimating;
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;
    public boolean advancedExpanded;
    public boolean allowSelfAddShareUser;
    public Integer autoRefundDeadline;
    public String availablePeriodConfigJson;
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ActivityMembershipCardUpsertBinding binding;
    public long cardId;
    public String cardImageUrl;
    public boolean crossStoreUpgrade;
    public CenterModuleConfig currentCenterModuleConfig;
    public boolean currentCenterTrainingEnabled;
    public CardTypeUserPermissionPayload currentUserPermissionPayload;
    public boolean customCardUnit;
    public boolean enable24Hours;
    public boolean enableAutoExpire;
    public String expireDate;
    public Integer grantConditions;
    public boolean isChainCenter;
    public boolean isCourseCard;
    public boolean isParentCenter;
    public boolean isVisitCard;
    public boolean limitedUseSupport;
    public Double minPriceRatio;
    public boolean multiUserSupport;
    public boolean onlineBuySupport;
    public boolean onlineRefundSupport;
    public MembershipCardDetail originalCardDetail;
    public boolean restrictPeriodByCardAndTrainee;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    public boolean saving;
    public boolean shareUseSupport;
    public PopupWindow tooltipPopupWindow;
    public boolean trainingClass;
    public final List<CenterTagLight> cardTags = new ArrayList<>();
    public final List<CenterTagLight> selectedTags = new ArrayList<>();
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    public final List<String> introImageUrls = new ArrayList<>();
    public final List<CenterLight> subCenters = new ArrayList<>();
    public final List<CenterLight> storeSelectableCenters = new ArrayList<>();
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();
    /**
     * Insertion order is kept, so usage scopes stay in the order they were added.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();
    public final Map<String, TextView> usageScopeChipViews = new HashMap<>();
    public boolean showTag = true;
    public boolean fixedMode = true;
    public boolean limitedPeriodSupport = true;
    public int cardType = 3;
    /**
     * 0 is OPEN_CARD_UNSELECTED, and shareOpenCardMethod 0 is SHARE_OPEN_CARD_SAME.
     */
    public int openCardMethod = 0;
    public int shareOpenCardMethod = 0;
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    /**
     * 1 is EFFECTIVE_DAYS_FIXED, the same fallback used when a loaded card has no unit type.
     */
    public int effectiveDaysUnitType = 1;
    /**
     * 1 is SALE_STORE_ALL, and usedStoreMode 1 is USED_STORE_SALE_ONLY.
     */
    public int saleStoreMode = 1;
    public int usedStoreMode = 1;
    /**
     * -1 is LIMITED_FREQUENCY_UNLIMITED.
     */
    public int limitedFrequencyType = -1;
    public String availablePeriodSummary = "请选择";
    public String valueUsageNature = "仅作为储值卡使用";
    public String selectedCardUnit = "元";
    /**
     * 1 is UPLOAD_TARGET_CARD_IMAGE, and currentTooltipType 0 is TOOLTIP_NONE.
     */
    public int uploadTarget = 1;
    public int currentTooltipType = 0;

    private void addMultiSpec()
    {
        // Typed values are copied into multiSpecs first, so they are not lost when the list is
        // rendered again.
        syncMultiSpecInputs();
        // The cap of 6 is MAX_MULTI_SPEC_COUNT.
        if (multiSpecs.size() >= 6)
        {
            ViewInject.toast("最多添加6个规格");
            return;
        }
        multiSpecs.add(new MembershipCardStandardHelper.MultiSpecItem());
        renderMultiSpecs();
    }

    // Animates the advanced config panel's height, alpha and offset; on expand scrolls the toggle into view.
    private void animateAdvancedConfig(boolean expand)
    {
        // The listener and end callback capture advancedView and this same layoutParams object, so
        // every height change goes through one shared params instance.
        View advancedView = advancedBinding.llAdvancedWrapper;
        advancedAnimating = true;
        advancedView.clearAnimation();
        if (expand)
        {
            // The panel must be VISIBLE before the animation starts, otherwise the growing height
            // would not show.
            advancedView.setVisibility(View.VISIBLE);
            advancedView.setAlpha(0.0F);
            advancedView.setTranslationY(dp(16));
        }
        ViewGroup.LayoutParams layoutParams = advancedView.getLayoutParams();
        int startHeight;
        if (expand)
        {
            startHeight = 0;
        }
        else
        {
            startHeight = advancedView.getHeight();
        }
        int endHeight = expand ? measureAdvancedConfigHeight(advancedView) : 0;
        // A collapse requested before the panel has been laid out reports height 0, so the height
        // is measured instead; without this the animation would run from 0 to 0.
        if (!expand && startHeight <= 0)
        {
            startHeight = measureAdvancedConfigHeight(advancedView);
        }
        layoutParams.height = startHeight;
        advancedView.setLayoutParams(layoutParams);
        // A one-element array lets the update listener flip the flag, since captured locals must
        // stay effectively final.
        boolean[] scrollStarted = {false};
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(260L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimator)
            {
                int height = (Integer) updatedAnimator.getAnimatedValue();
                ViewGroup.LayoutParams params = layoutParams;
                params.height = height;
                advancedView.setLayoutParams(params);
                float animatedFraction = updatedAnimator.getAnimatedFraction();
                float visibleFraction;
                if (expand)
                {
                    visibleFraction = animatedFraction;
                }
                else
                {
                    visibleFraction = 1.0F - animatedFraction;
                }
                advancedView.setAlpha(visibleFraction);
                // The offset shrinks as the panel becomes visible; for example, at fraction 0.5
                // while expanding the panel sits dp(8) below its resting place.
                advancedView.setTranslationY((1.0F - visibleFraction) * dp(16));
                // The toggle is scrolled once at 45% of the expand so the page follows the growing
                // panel; the end callback scrolls again after the final height is known.
                if (expand && !scrollStarted[0] && animatedFraction >= 0.45F)
                {
                    scrollStarted[0] = true;
                    scrollAdvancedToggleIntoView();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator endedAnimator)
            {
                advancedAnimating = false;
                // WRAP_CONTENT after expanding lets the panel resize when its contents change
                // later; a fixed pixel height would clip them.
                layoutParams.height = expand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                advancedView.setLayoutParams(layoutParams);
                // Alpha and offset are reset even after a collapse, because GONE already hides the
                // panel and the next expand sets its own starting values.
                advancedView.setAlpha(1.0F);
                advancedView.setTranslationY(0.0F);
                advancedView.setVisibility(expand ? View.VISIBLE : View.GONE);
                if (expand)
                {
                    scrollAdvancedToggleIntoView();
                }
            }
        });
        animator.start();
    }

    private void applyAdvancedFields(MembershipCardUpsertRequest request)
    {
        // When leave settings are hidden, some card types still send explicit zeros; otherwise
        // both leave fields are left unset.
        if (shouldShowLeaveSettings())
        {
            request.setFreeLeaveDays(parseInteger(valueOf(advancedBinding.etFreeLeaveDays)));
            request.setFreeLeaveCount(parseInteger(valueOf(advancedBinding.etFreeLeaveCount)));
        }
        else if (MembershipCardEditRuleUtils.shouldSubmitZeroLeaveSettings(trainingClass, cardType))
        {
            request.setFreeLeaveDays(0);
            request.setFreeLeaveCount(0);
        }
        if (!trainingClass && MembershipCardEditRuleUtils.isValueCard(cardType))
        {
            // Using the card as a member card always allows check-in and course reservation,
            // whatever scope chips are selected; the purchase scopes still follow the chips.
            boolean asMemberCardUsage = TextUtils.equals(valueUsageNature, "作为会员卡使用");
            request.setAllowCheckInAndReserve(asMemberCardUsage || isValueUsageScopeSelected("场馆签到"));
            request.setAllowReserveCourse(asMemberCardUsage || isValueUsageScopeSelected("团课预约"));
            request.setAllowBuyCard(isValueUsageScopeSelected("购买会员卡"));
            request.setAllowBuyTrainCard(isValueUsageScopeSelected("购买培训卡"));
            request.setAllowBuyPrivateCourse(isValueUsageScopeSelected("购买私教课"));
            request.setAllowBuyTrainCourse(isValueUsageScopeSelected("购买培训课"));
            request.setAllowBuyMerchandise(isValueUsageScopeSelected("购买商品"));
            request.setAllowRentalGoods(isValueUsageScopeSelected("租赁商品"));
        }
        // Restrictions and the multi-user, sharing and expiry fields are only sent for
        // non-training-class cards.
        if (!trainingClass)
        {
            request.setRestriction(buildRestrictionFields());
        }
        boolean submitOnlineRefund = shouldSubmitOnlineRefund();
        // Null means the field is not submitted at all, which is different from sending false; the
        // other conditional setters below follow the same rule.
        request.setAllowOnlineRefund(submitOnlineRefund ? onlineRefundSupport : null);
        request.setOnlineActivatedMode(resolveLockedOpenCardMethodForSave());
        request.setOnlineActivatedInDays(resolveOnlineActivatedInDaysForSave());
        request.setOnlineWarmReminder(shouldSubmitOnlineBuyContent() ? valueOf(saleBinding.etWarmTips) : null);
        request.setValueCardUsedType(resolveValueCardUsedTypeForSave());
        if (!trainingClass)
        {
            request.setIsSingleUse(shouldShowMultiUserSettings() ? !multiUserSupport : null);
            request.setMaxAllowedUserCount(resolveMaxAllowedUserCountForSave());
            request.setAllowCrossCenterUpgrade(shouldShowCrossStoreUpgrade() ? crossStoreUpgrade : null);
            request.setSelfAddShareMemberByWx(shouldShowMultiUserDetail() ? allowSelfAddShareUser : null);
            request.setAllowQRShare(MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) ? shareUseSupport : null);
            request.setShareActivatedMode(resolveShareActivatedModeForSave());
            request.setShareActivatedInDays(resolveShareActivatedInDaysForSave());
            request.setEnableAutoExpire(MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(cardType, isStudioCenter()) ? enableAutoExpire : null);
            request.setAutoRefundDeadline(shouldShowAutoRefundDeadline() ? parseInteger(valueOf(basicBinding.etAutoRefundDeadline)) : null);
            // An empty or unparseable group reservation minimum or maximum is sent as 1.
            request.setMinGroupCourseReservedCount(parseIntegerWithDefault(valueOf(advancedBinding.etGroupCourseReservationMin), 1));
            request.setMaxGroupCourseReservedCount(parseIntegerWithDefault(valueOf(advancedBinding.etGroupCourseReservationMax), 1));
        }
        request.setOnlineSortNum(resolveOnlineSortNumForSave());
    }

    // A branch center creating a card defaults to selling in its resolved centers and using in sale stores only.
    private void applyBranchCreateStoreDefaultsIfNeeded()
    {
        if (isEditMode())
        {
            return;
        }
        if (isParentCenter)
        {
            return;
        }
        if (!MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter))
        {
            return;
        }
        List<Long> centerIds = MembershipCardStoreSelectionHelper.resolveBranchCreateSaleCenterIds(UserInfoManager.getInstance()
                .getCenterId());
        // With no resolved centers the create defaults stay as they were: selling in all stores.
        if (centerIds.isEmpty())
        {
            return;
        }
        saleStoreMode = SALE_STORE_SPECIFIED;
        applyCenterIds(selectedSaleCenterIds, centerIds);
        usedStoreMode = USED_STORE_SALE_ONLY;
        // In sale-only mode the used stores follow the sale stores, so no separate used-store list
        // is kept.
        selectedUsedCenterIds.clear();
    }

    private void applyCardDetail(MembershipCardDetail detail)
    {
        // cardType is read from the detail before rebuildStoreSelectableCenters and
        // applyCardStandards, because both depend on it; keep this order.
        originalCardDetail = detail;
        basicBinding.etCardName.setText(nullToEmpty(detail.getName()));
        if (detail.getCardType() != null)
        {
            cardType = detail.getCardType();
        }
        rebuildStoreSelectableCenters();
        isVisitCard = Boolean.TRUE.equals(detail.getIsVisitCard());
        // A missing isFixed counts as fixed mode; a missing isVisitCard counts as not a visit
        // card.
        fixedMode = detail.getIsFixed() == null || detail.getIsFixed();
        periodType = detail.getPeriodType() == null ? CardPeriodType.NotFixedDay.getValue()
                : detail.getPeriodType();
        effectiveDaysUnitType = detail.getEffectiveDaysUnitType() != null
                ? detail.getEffectiveDaysUnitType()
                : EFFECTIVE_DAYS_FIXED;
        expireDate = detail.getExpireDate();
        basicBinding.etValidityDays.setText(toStringValue(detail.getCardEffectiveDays()));
        basicBinding.etCardCount.setText(toStringValue(detail.getAvailableCount()));
        basicBinding.etCardAmount.setText(toStringValue(detail.getAmount()));
        basicBinding.etStandardPrice.setText(toStringValue(detail.getStandardPrice()));
        basicBinding.etMinPrice.setText(toStringValue(detail.getMinPrice()));
        basicBinding.etMaxFreeGiven.setText(toStringValue(detail.getMaxFreeGiven()));
        basicBinding.etUseInstructions.setText(nullToEmpty(detail.getCardUseInstructions()));
        onlineBuySupport = Boolean.TRUE.equals(detail.getOnlineBuySupport());
        saleBinding.etOnlineBuyPrice.setText(toStringValue(detail.getOnlineBuyPrice()));
        Integer onlineActivatedInDays = MembershipCardDetailCompatHelper.getOnlineActivatedInDays(detail);
        // Only a positive day count selects open-in-days; null, 0 or a negative value falls back
        // to opening after purchase with an empty day field.
        if (onlineActivatedInDays != null && onlineActivatedInDays > 0)
        {
            openCardMethod = OPEN_CARD_IN_DAYS;
            saleBinding.etOpenCardDays.setText(toStringValue(onlineActivatedInDays));
        }
        else
        {
            openCardMethod = OPEN_CARD_AFTER_BUY;
            saleBinding.etOpenCardDays.setText("");
        }
        saleBinding.etCardIntro.setText(resolveCardIntroForDisplay(detail));
        applyIntroImages(detail.getCardIntroRichText());
        cardImageUrl = detail.getCardBg();
        applyCardUnit(detail.getCardUnit());
        applyStoreDetail(detail);
        updateShowTagState(detail);
        advancedBinding.etFreeLeaveDays.setText(toStringValue(detail.getFreeLeaveDays()));
        advancedBinding.etFreeLeaveCount.setText(toStringValue(detail.getFreeLeaveCount()));
        applyExtraFieldDetail(detail);
        // These three inputs show grantConditions, minPriceRatio and autoRefundDeadline as they
        // stand after applyExtraFieldDetail, so that call has to stay above them.
        basicBinding.etGrantConditions.setText(toStringValue(grantConditions));
        basicBinding.etMinPriceRatio.setText(toStringValue(minPriceRatio));
        basicBinding.etAutoRefundDeadline.setText(toStringValue(autoRefundDeadline));
        // Tags are replaced, not merged; a null tag list leaves no tag selected.
        selectedTags.clear();
        if (detail.getCardTags() != null)
        {
            selectedTags.addAll(detail.getCardTags());
        }
        applyUsageScopes(detail);
        applyCardStandards(detail.getCardStandards());
        // Runs last so the form state is derived from the fully loaded fields.
        refreshFormState();
    }

    private void applyCardStandards(List<Map<String, Object>> cardStandards)
    {
        multiSpecs.clear();
        multiSpecs.addAll(MembershipCardStandardHelper.fromCardStandards(cardStandards, cardType));
    }

    // Preset units are kept as-is; any other non-empty unit is shown as a custom unit.
    private void applyCardUnit(String cardUnit)
    {
        // Null or empty units are treated the same as yuan and clear the custom unit input.
        if (!TextUtils.isEmpty(cardUnit) && !TextUtils.equals(cardUnit, "元"))
        {
            if (!TextUtils.equals(cardUnit, "钻") && !TextUtils.equals(cardUnit, "币"))
            {
                selectedCardUnit = "自定义";
                customCardUnit = true;
                advancedBinding.etCustomCardUnit.setText(cardUnit);
                return;
            }
            selectedCardUnit = cardUnit;
            customCardUnit = false;
            advancedBinding.etCustomCardUnit.setText("");
            return;
        }
        selectedCardUnit = "元";
        customCardUnit = false;
        advancedBinding.etCustomCardUnit.setText("");
    }

    private void applyCenterIds(List<Long> target, List<Long> source)
    {
        // The target is cleared before copying, so the call replaces the list; a null source
        // leaves it empty.
        target.clear();
        if (source != null)
        {
            target.addAll(source);
        }
    }

    private void applyCreateDefaults()
    {
        // Edit mode keeps the loaded card values and gets none of the create defaults.
        if (isEditMode())
        {
            return;
        }
        basicBinding.etValidityDays.setText("365");
        if (MembershipCardEditRuleUtils.isExperienceCard(cardType))
        {
            openCardMethod = OPEN_CARD_AFTER_BUY;
        }
    }
}
