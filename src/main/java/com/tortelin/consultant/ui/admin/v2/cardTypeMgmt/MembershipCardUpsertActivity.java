/*
 * Drives one Android screen that creates or edits a card type, with the form split across three
 * included bindings (basic, sale, advanced) and every choice held in this activity's fields.
 * initWidget wires listeners, then starts loading permissions, tags and sub-centers, and also the
 * card detail when a positive card id was passed. Each callback writes fields and calls
 * refreshFormState, which re-derives labels, row visibility, switch states, dividers and edit
 * locks from those fields. Dialogs, switches and results from the period and store pages likewise
 * update fields (and some inputs) and then call refreshFormState, so every state change must be
 * followed by it. Saving runs validateForm, then buildUpsertRequest, whose resolveLocked...ForSave
 * methods substitute values from originalCardDetail for fields the edit rules lock; an edit may
 * end with a prompt to sync the changes to cards already issued.
 */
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
import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import com.noober.background.drawable.DrawableCreator;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardTagDialogAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.GridSpaceItemDecoration;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.tortelin.consultant.utils.MembershipCardManageWorktopHelper;
import com.tortelin.consultant.utils.Utils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tortelin.consultant.domain.cardTypeMgmt.SubCentersPayload;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.http.CardTypeMgmtRequest;
import com.tortelin.consultant.http.CenterTagRequest;
import java.util.Objects;
import android.widget.ScrollView;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardUpdateResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.utils.UIHelper;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.content.Intent;
import com.tortelin.consultant.event.DeleteImageEvent;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MembershipCardUpsertActivity extends BasePermissionActivity
{
    /**
     * Length in milliseconds of the advanced panel's height, fade and slide animation; the toggle
     * is scrolled into view once the interpolated fraction reaches 0.45, and again when the
     * animation ends.
     */
    public static final int ADVANCED_ANIMATION_DURATION = 260;
    /**
     * Tag category passed to loadCardTags; the list it returns fills cardTags, which is the full
     * choice list shown in the tag dialog.
     */
    public static final int CARD_TAG_TYPE = 7;
    /**
     * Preset unit labels offered by showCardUnitDialog; applyCardUnit maps any other stored unit
     * to the custom label and keeps the raw text in the custom unit input.
     */
    public static final String CARD_UNIT_COIN = "币";
    public static final String CARD_UNIT_CUSTOM = "自定义";
    public static final String CARD_UNIT_DIAMOND = "钻";
    public static final String CARD_UNIT_YUAN = "元";
    /**
     * Effective-days unit codes for count and value cards: PER_COUNT switches the validity unit
     * label to days per use, and CUSTOM hides the days input and makes resolveCardEffectiveDays
     * send null for non-period cards.
     */
    public static final int EFFECTIVE_DAYS_CUSTOM = 3;
    public static final int EFFECTIVE_DAYS_FIXED = 1;
    public static final int EFFECTIVE_DAYS_PER_COUNT = 2;
    /**
     * Intent extra keys read in initData; the static starters near the end of the class write the
     * same keys as string literals, so both places must change together.
     */
    public static final String EXTRA_CARD_ID = "extra_card_id";
    public static final String EXTRA_IS_COURSE_CARD = "extra_is_course_card";
    public static final String EXTRA_TRAINING_CLASS = "extra_training_class";
    /**
     * Frequency codes 0 to 2 are sent as the restriction "periodType" and are the only ones
     * applyRestrictionDetail accepts from a loaded card; UNLIMITED (-1) is replaced by 1 in
     * buildRestrictionFields before sending.
     */
    public static final int LIMITED_FREQUENCY_DAILY = 0;
    public static final int LIMITED_FREQUENCY_MONTHLY = 2;
    public static final int LIMITED_FREQUENCY_UNLIMITED = -1;
    public static final int LIMITED_FREQUENCY_WEEKLY = 1;
    /**
     * Cap applied when stored intro images are loaded and when an upload finishes; URLs beyond the
     * ninth are silently dropped rather than rejected with a message.
     */
    public static final int MAX_INTRO_IMAGE_COUNT = 9;
    /**
     * Checked in addMultiSpec after syncing inputs, so a seventh tap only shows a toast and the
     * list stays at six.
     */
    public static final int MAX_MULTI_SPEC_COUNT = 6;
    /**
     * Max user count sent when multi-user is off, so the server receives 1 instead of an empty
     * value for a single-user card.
     */
    public static final int MULTI_USER_SINGLE_COUNT = 1;
    /**
     * Open card method codes; UNSELECTED is never sent (it becomes null) and blocks validateForm
     * whenever shouldRequireOpenCardMethod is true. AFTER_BUY is what getOpenCardMethodText shows
     * for any code that is not 0, 1 or 2.
     */
    public static final int OPEN_CARD_AFTER_BUY = 4;
    public static final int OPEN_CARD_IMMEDIATELY = 1;
    public static final int OPEN_CARD_IN_DAYS = 2;
    public static final int OPEN_CARD_UNSELECTED = 0;
    /**
     * Request codes that onActivityResult uses to route each returning page's extras into the
     * matching state; the period page returns a summary and JSON, the store pages return a mode
     * and an id list.
     */
    public static final int REQUEST_CODE_AVAILABLE_PERIOD = 2017;
    public static final int REQUEST_CODE_SALE_STORE = 2019;
    public static final int REQUEST_CODE_USED_STORE = 2018;
    /**
     * Sale store modes: ALL sends isCreatedForAllCenters true and no id list; SPECIFIED sends a
     * copy of selectedSaleCenterIds and must not be empty when the store section is shown.
     */
    public static final int SALE_STORE_ALL = 1;
    public static final int SALE_STORE_SPECIFIED = 2;
    /**
     * Share open card modes; normalizeShareActivatedMode maps any stored value other than 1 or 2
     * to SAME.
     */
    public static final int SHARE_OPEN_CARD_IMMEDIATELY = 1;
    public static final int SHARE_OPEN_CARD_IN_DAYS = 2;
    public static final int SHARE_OPEN_CARD_SAME = 0;
    /**
     * Tooltip ids stored in currentTooltipType so that tapping the same trigger again closes the
     * popup, and so that refreshFormState can close the online-buy, refund and multi-spec tips
     * when their sections hide.
     */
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
    /**
     * uploadImageFinish reads this target to decide whether a finished upload replaces the card
     * image or is appended to the intro images.
     */
    public static final int UPLOAD_TARGET_CARD_IMAGE = 1;
    public static final int UPLOAD_TARGET_INTRO_IMAGE = 2;
    /**
     * Used store modes; SALE_ONLY maps to isSingleCard true, ALL to usedAllCenters true, and
     * SPECIFIED is the only mode that sends selectedUsedCenterIds.
     */
    public static final int USED_STORE_ALL = 2;
    public static final int USED_STORE_SALE_ONLY = 1;
    public static final int USED_STORE_SPECIFIED = 3;
    /**
     * valueCardUsedType values sent for value cards, chosen by comparing the valueUsageNature text
     * with the member-card label.
     */
    public static final int VALUE_CARD_USED_AS_MEMBER_CARD = 2;
    public static final int VALUE_CARD_USED_STORED_VALUE_ONLY = 1;
    /**
     * True from the start of animateAdvancedConfig until onAnimationEnd; toggleAdvancedConfig
     * ignores taps meanwhile so two animators never write the same layout params at once.
     */
    public boolean advancedAnimating;
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;
    public boolean advancedExpanded;
    public boolean allowSelfAddShareUser;
    /**
     * Loaded value only echoed into the deadline input; saving reads the input, not this field.
     * grantConditions and minPriceRatio below follow the same load-then-display pattern.
     */
    public Integer autoRefundDeadline;
    /**
     * JSON from the available period page or rebuilt from a loaded restriction; null after
     * clearAvailablePeriodState. It is validated in validateAvailablePeriodForSave and passed to
     * appendRestrictionFields on save.
     */
    public String availablePeriodConfigJson;
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ActivityMembershipCardUpsertBinding binding;
    public long cardId;
    public String cardImageUrl;
    public boolean crossStoreUpgrade;
    /**
     * Starts as the config of WorkTopFragment.permissionModule in initData and is replaced by the
     * permission payload's config; it decides which usage scope chips are visible and therefore
     * which scopes can be saved as true.
     */
    public CenterModuleConfig currentCenterModuleConfig;
    public boolean currentCenterTrainingEnabled;
    public CardTypeUserPermissionPayload currentUserPermissionPayload;
    public boolean customCardUnit;
    public boolean enable24Hours;
    public boolean enableAutoExpire;
    public String expireDate;
    public Integer grantConditions;
    /**
     * Set from the sub-center count when loadSubCenters succeeds; until then it is false, which
     * feeds shouldShowStoreSection and shouldShowCrossStoreUpgrade.
     */
    public boolean isChainCenter;
    public boolean isCourseCard;
    public boolean isParentCenter;
    public boolean isVisitCard;
    public boolean limitedUseSupport;
    public Double minPriceRatio;
    public boolean multiUserSupport;
    public boolean onlineBuySupport;
    public boolean onlineRefundSupport;
    /**
     * The detail exactly as loaded, null in create mode. The resolveLocked...ForSave methods
     * return its values for fields the edit rules lock, so on-screen values of locked fields are
     * not what gets sent.
     */
    public MembershipCardDetail originalCardDetail;
    public boolean restrictPeriodByCardAndTrainee;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    /**
     * Set by setSavingState around the request; saveCard returns at once while it is true, so
     * repeated taps on save send one request.
     */
    public boolean saving;
    public boolean shareUseSupport;
    public PopupWindow tooltipPopupWindow;
    public boolean trainingClass;
    /**
     * cardTags is every tag offered in the dialog; selectedTags is the confirmed choice. The
     * dialog edits a copy and only copies it back on confirm.
     */
    public final List<CenterTagLight> cardTags = new ArrayList<>();
    public final List<CenterTagLight> selectedTags = new ArrayList<>();
    /**
     * Each item keeps the EditTexts created for it by the last render. syncMultiSpecInputs copies
     * their text back into the item and must run before the list is re-rendered, trimmed or read,
     * or typed text would be lost with the discarded views.
     */
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    public final List<String> introImageUrls = new ArrayList<>();
    /**
     * subCenters is the raw payload list; storeSelectableCenters is that list filtered for
     * training-store rules, rebuilt after sub-centers load and after a detail is applied, and
     * handed to both store pages.
     */
    public final List<CenterLight> subCenters = new ArrayList<>();
    public final List<CenterLight> storeSelectableCenters = new ArrayList<>();
    /**
     * Center ids picked on the store pages; they only reach the request when the matching mode is
     * SPECIFIED, unless the store rules lock the selection.
     */
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();
    /**
     * Keys are the scope labels; insertion order from initUsageScopes fixes chip order, and later
     * put calls on existing keys keep that order because this is a LinkedHashMap. True means
     * selected.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();
    /**
     * Chip views keyed by scope, rebuilt by buildUsageScopeChips; refreshUsageScopeChips only
     * restyles these views and never adds hidden scopes.
     */
    public final Map<String, TextView> usageScopeChipViews = new HashMap<>();
    /**
     * Whether the tag row shows; updateShowTagState hides it for a parent center editing a card
     * owned by another center.
     */
    public boolean showTag = true;
    /**
     * True for a fixed count or amount; false (custom) enables multi-spec, grant conditions and
     * the per-count or custom validity units.
     */
    public boolean fixedMode = true;
    public boolean limitedPeriodSupport = true;
    /**
     * Initial card type until a loaded detail or the type dialog replaces it; getCardTypeLabel
     * falls back to a period-card label when this value is not among the options.
     */
    public int cardType = 3;
    /**
     * UNSELECTED in create mode until chosen, except for experience cards, which start at
     * AFTER_BUY. A loaded card gets IN_DAYS or AFTER_BUY from its activation days, and
     * applyExtraFieldDetail may then replace that.
     */
    public int openCardMethod = OPEN_CARD_UNSELECTED;
    public int shareOpenCardMethod = SHARE_OPEN_CARD_SAME;
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    /**
     * EFFECTIVE_DAYS_FIXED is the same fallback used when a loaded card has no unit type.
     */
    public int effectiveDaysUnitType = EFFECTIVE_DAYS_FIXED;
    public int saleStoreMode = SALE_STORE_ALL;
    public int usedStoreMode = USED_STORE_SALE_ONLY;
    public int limitedFrequencyType = LIMITED_FREQUENCY_UNLIMITED;
    /**
     * Placeholder shown on the available period row until a config is chosen or loaded;
     * clearAvailablePeriodState puts it back.
     */
    public String availablePeriodSummary = "请选择";
    /**
     * Holds one of the two usage-nature labels; applyAdvancedFields and
     * resolveValueCardUsedTypeForSave compare it as text with the member-card label, so the
     * strings must match exactly.
     */
    public String valueUsageNature = "仅作为储值卡使用";
    public String selectedCardUnit = "元";
    /**
     * Set just before the album picker opens; uploadImageFinish reads it when the picked image has
     * been uploaded.
     */
    public int uploadTarget = UPLOAD_TARGET_CARD_IMAGE;
    /**
     * TOOLTIP_NONE whenever no popup is open; the popup's dismiss listener resets it, so it stays
     * in step however the popup closes.
     */
    public int currentTooltipType = TOOLTIP_NONE;

    /**
     * Syncs first because renderMultiSpecs rebuilds every spec view, and text typed into the
     * existing ones would otherwise be lost. With six specs already present the tap only shows a
     * toast.
     */
    private void addMultiSpec()
    {
        syncMultiSpecInputs();
        if (multiSpecs.size() >= MAX_MULTI_SPEC_COUNT)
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
        View advancedView = advancedBinding.llAdvancedWrapper;
        advancedAnimating = true;
        // Expanding starts the view visible, transparent and 16dp lower, matching what the update
        // listener computes at fraction 0, so the first frame does not jump.
        advancedView.clearAnimation();
        if (expand)
        {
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
            // When collapsing before the panel has been laid out, getHeight is 0; measuring gives
            // the animator a real starting height instead of animating from 0 to 0.
            startHeight = advancedView.getHeight();
        }
        // The expanded target height comes from measuring at the parent's content width with
        // unbounded height, so it reflects which child rows refreshFormState has just made
        // visible.
        int endHeight = expand ? measureAdvancedConfigHeight(advancedView) : 0;
        if (!expand && startHeight <= 0)
        {
            startHeight = measureAdvancedConfigHeight(advancedView);
        }
        layoutParams.height = startHeight;
        advancedView.setLayoutParams(layoutParams);
        // Array holder so the anonymous listener can record that the early scroll has already run;
        // it fires once, when the fraction first reaches 0.45.
        boolean[] scrollStarted = {false};
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(ADVANCED_ANIMATION_DURATION);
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
                // Visible fraction runs 0 to 1 on expand and 1 to 0 on collapse; e.g. collapsing
                // at fraction 0.25 gives alpha 0.75 and a 4dp downward offset.
                if (expand)
                {
                    visibleFraction = animatedFraction;
                }
                else
                {
                    visibleFraction = 1.0F - animatedFraction;
                }
                advancedView.setAlpha(visibleFraction);
                advancedView.setTranslationY((1.0F - visibleFraction) * dp(16));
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
                // Restores WRAP_CONTENT after expanding so rows later shown or hidden by
                // refreshFormState resize the panel; a fixed pixel height would clip or leave
                // gaps. Alpha and offset are reset so the next run starts clean.
                layoutParams.height = expand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                advancedView.setLayoutParams(layoutParams);
                advancedView.setAlpha(1.0F);
                advancedView.setTranslationY(0.0F);
                advancedView.setVisibility(expand ? View.VISIBLE : View.GONE);
                if (expand)
                {
                    // Second scroll after the final layout, since the toggle's position can still
                    // change between the early scroll and the end of the animation.
                    scrollAdvancedToggleIntoView();
                }
            }
        });
        animator.start();
    }

    /**
     * Fills the advanced part of the request. Most fields are sent as null when their row is
     * hidden, so the request carries values only for visible settings; several blocks apply only
     * outside training-class mode.
     */
    private void applyAdvancedFields(MembershipCardUpsertRequest request)
    {
        // Leave values come from the inputs when shown; when hidden, the rule helper decides
        // whether explicit zeros are sent or the fields are left unset.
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
            // Member-card usage forces check-in and course reservation to true whatever the chips
            // say; the other scopes follow the chips. isValueUsageScopeSelected also returns false
            // for chips hidden by module config.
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
        if (!trainingClass)
        {
            request.setRestriction(buildRestrictionFields());
        }
        boolean submitOnlineRefund = shouldSubmitOnlineRefund();
        // Refund is sent only when the refund row shows (online buy on, or a visit card);
        // otherwise null rather than false.
        request.setAllowOnlineRefund(submitOnlineRefund ? onlineRefundSupport : null);
        request.setOnlineActivatedMode(resolveLockedOpenCardMethodForSave());
        request.setOnlineActivatedInDays(resolveOnlineActivatedInDaysForSave());
        request.setOnlineWarmReminder(shouldSubmitOnlineBuyContent() ? valueOf(saleBinding.etWarmTips) : null);
        request.setValueCardUsedType(resolveValueCardUsedTypeForSave());
        if (!trainingClass)
        {
            // isSingleUse is the inverse of the multi-user switch and is sent only when the
            // multi-user row is visible.
            request.setIsSingleUse(shouldShowMultiUserSettings() ? !multiUserSupport : null);
            request.setMaxAllowedUserCount(resolveMaxAllowedUserCountForSave());
            request.setAllowCrossCenterUpgrade(shouldShowCrossStoreUpgrade() ? crossStoreUpgrade : null);
            request.setSelfAddShareMemberByWx(shouldShowMultiUserDetail() ? allowSelfAddShareUser : null);
            request.setAllowQRShare(MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) ? shareUseSupport : null);
            request.setShareActivatedMode(resolveShareActivatedModeForSave());
            request.setShareActivatedInDays(resolveShareActivatedInDaysForSave());
            request.setEnableAutoExpire(MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(cardType, isStudioCenter()) ? enableAutoExpire : null);
            request.setAutoRefundDeadline(shouldShowAutoRefundDeadline() ? parseInteger(valueOf(basicBinding.etAutoRefundDeadline)) : null);
            // Empty reservation inputs default to 1, the same default
            // validateGroupCourseReservation uses when comparing min and max.
            request.setMinGroupCourseReservedCount(parseIntegerWithDefault(valueOf(advancedBinding.etGroupCourseReservationMin), 1));
            request.setMaxGroupCourseReservedCount(parseIntegerWithDefault(valueOf(advancedBinding.etGroupCourseReservationMax), 1));
        }
        // Sent in every mode, including training class; an empty sort input becomes 1.
        request.setOnlineSortNum(resolveOnlineSortNumForSave());
    }

    // A branch center creating a card defaults to selling in its resolved centers and using in sale stores only.
    private void applyBranchCreateStoreDefaultsIfNeeded()
    {
        // Each guard leaves the defaults alone: edits keep the loaded stores, parent centers keep
        // SALE_STORE_ALL, and centers without a store section have nothing to preset. It runs at
        // the end of loadSubCenters, after the all-stores downgrade there.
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
        // An empty resolved list keeps the current modes, so a branch with no resolvable centers
        // still sells in all stores.
        if (centerIds.isEmpty())
        {
            return;
        }
        saleStoreMode = SALE_STORE_SPECIFIED;
        applyCenterIds(selectedSaleCenterIds, centerIds);
        usedStoreMode = USED_STORE_SALE_ONLY;
        selectedUsedCenterIds.clear();
    }

    /**
     * Copies a loaded detail into fields and inputs; order matters. cardType must be set before
     * rebuildStoreSelectableCenters and applyCardStandards, which both read it, and
     * applyExtraFieldDetail runs after the basic values so its resolved values win.
     */
    private void applyCardDetail(MembershipCardDetail detail)
    {
        originalCardDetail = detail;
        basicBinding.etCardName.setText(nullToEmpty(detail.getName()));
        if (detail.getCardType() != null)
        {
            cardType = detail.getCardType();
        }
        rebuildStoreSelectableCenters();
        isVisitCard = Boolean.TRUE.equals(detail.getIsVisitCard());
        // A missing isFixed is treated as fixed, matching resolveLockedFixedModeForSave.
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
        // e.g. 5 activation days gives IN_DAYS with "5" in the input, while null or 0 gives
        // AFTER_BUY with the input cleared.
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
        // Must run before the three setText calls that follow, because it is what assigns
        // grantConditions, minPriceRatio and autoRefundDeadline.
        applyExtraFieldDetail(detail);
        basicBinding.etGrantConditions.setText(toStringValue(grantConditions));
        basicBinding.etMinPriceRatio.setText(toStringValue(minPriceRatio));
        basicBinding.etAutoRefundDeadline.setText(toStringValue(autoRefundDeadline));
        selectedTags.clear();
        if (detail.getCardTags() != null)
        {
            selectedTags.addAll(detail.getCardTags());
        }
        applyUsageScopes(detail);
        // Runs after cardType is final, because the conversion depends on whether the card counts
        // uses or holds an amount.
        applyCardStandards(detail.getCardStandards());
        refreshFormState();
    }

    /**
     * Replaces the list wholesale; the new items have no EditTexts until the next render creates
     * them.
     */
    private void applyCardStandards(List<Map<String, Object>> cardStandards)
    {
        multiSpecs.clear();
        multiSpecs.addAll(MembershipCardStandardHelper.fromCardStandards(cardStandards, cardType));
    }

    // Preset units are kept as-is; any other non-empty unit is shown as a custom unit.
    private void applyCardUnit(String cardUnit)
    {
        // e.g. "钻" stays a preset with the custom input cleared, "次" becomes the custom label with
        // "次" in the input, and null or "" falls back to "元".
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

    /**
     * Copies into the existing list instead of reassigning, so the final lists stay the same
     * objects; a null source leaves the target empty.
     */
    private void applyCenterIds(List<Long> target, List<Long> source)
    {
        target.clear();
        if (source != null)
        {
            target.addAll(source);
        }
    }

    /**
     * Create-mode defaults, run in initWidget before the first refreshFormState: 365 validity
     * days, and AFTER_BUY for card types the rules treat as experience cards.
     */
    private void applyCreateDefaults()
    {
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

    /**
     * A missing current center counts as training disabled; the flag feeds canSelectAllStores.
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
     * Enables or disables rows and inputs from the edit rules; it only changes enabled state and
     * alpha, never visibility. It runs at the end of refreshFormState so it sees the final field
     * values.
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
        // In edit mode a period card whose period type is the fixed expiry date stays editable
        // even when the rule locks the row; showPeriodTypeDialog applies the same exception.
        if (isEditMode() && !canEditPeriodType && MembershipCardEditRuleUtils.isPeriodCard(cardType)) {
            canEditPeriodType = periodType == CardPeriodType.FixedDay.getValue();
        }
        applyRowEnabledState(basicBinding.rowPeriodType, canEditPeriodType);
        // Card type 7 marked as a visit card has its count held at 1: the visit switch writes "1"
        // and resolveLockedAvailableCountForSave sends 1, so the count input is locked.
        boolean visitTestCard = cardType == 7 && isVisitCard;
        // The count stays editable for non-count cards and custom mode; for a fixed count card it
        // needs either the trial-count rule or the fixed-mode rule, in addition to the visit-card
        // lock above.
        applyEditTextEnabledState(basicBinding.etCardCount,
                !visitTestCard
                        && (!MembershipCardEditRuleUtils.isCountCard(cardType)
                        || !fixedMode
                        || canEditTrialCountValue)
                        && (canEditFixedMode || !fixedMode || !MembershipCardEditRuleUtils.isCountCard(cardType)));
        applyEditTextEnabledState(basicBinding.etCardAmount,
                !MembershipCardEditRuleUtils.isValueCard(cardType) || !fixedMode || canEditFixedMode);
        // The online buy switch can only be changed while creating; in edit mode the loaded value
        // is kept.
        applySwitchEnabledState(saleBinding.sbOnlineBuy, !isEditMode());
        applyEditTextEnabledState(saleBinding.etOpenCardDays, canEditOpenCardMethod);
    }

    /**
     * Turns off focus, clicks and long clicks as well as enabled state, so a locked field cannot
     * receive the cursor, and greys its text; null views are skipped.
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
     * Each lookup passes the helper the typed getter's value, the extraFields map and the key
     * names, plus the current field value as a fallback where one is given. Later steps depend on
     * earlier ones: restriction parsing follows limitedUseSupport, and period settings from the
     * restriction override the extra-field JSON.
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
        Integer onlineActivatedInDays = MembershipCardDetailCompatHelper.integerFieldAny(
                MembershipCardDetailCompatHelper.getOnlineActivatedInDays(detail),
                extraFields,
                "onlineActivatedInDays",
                "cardActivateInDays");
        Integer onlineActivatedMode = MembershipCardDetailCompatHelper.integerFieldAny(
                detail.getOnlineActivatedMode(),
                extraFields,
                "onlineActivatedMode");
        // When neither value is found, the method chosen in applyCardDetail stays; the days input
        // keeps text only for IN_DAYS.
        if (onlineActivatedMode != null || onlineActivatedInDays != null) {
            openCardMethod = MembershipCardDetailCompatHelper.normalizeOpenCardMethod(onlineActivatedMode, onlineActivatedInDays);
            saleBinding.etOpenCardDays.setText(openCardMethod == OPEN_CARD_IN_DAYS
                    ? toStringValue(onlineActivatedInDays)
                    : "");
        }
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
        // A non-null max user count decides multi-user first, then isSingleUse; the count text is
        // shown only when multi-user ends up on.
        if (detail.getMaxAllowedUserCount() != null) {
            multiUserSupport = MembershipCardDetailCompatHelper.isMultiUserByMaxAllowedUserCount(
                    detail.getMaxAllowedUserCount());
        } else if (detail.getIsSingleUse() != null) {
            multiUserSupport = !detail.getIsSingleUse();
        }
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
        // A missing share mode keeps the current share method; the days input is always
        // overwritten, with "" when absent.
        if (shareActivatedMode != null) {
            shareOpenCardMethod = normalizeShareActivatedMode(shareActivatedMode);
        }
        advancedBinding.etShareOpenCardDays.setText(toStringValue(shareActivatedInDays));
        // Forced to false whenever the expire-when-used-up row is hidden for this card type and
        // center; otherwise the stored flag, or the rule default when it is null.
        enableAutoExpire = MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(cardType, isStudioCenter())
                && MembershipCardDetailCompatHelper.booleanValue(
                detail.getEnableAutoExpire(),
                MembershipCardEditRuleUtils.defaultExpireWhenCountUsedUp(cardType, isStudioCenter()));
        limitedUseSupport = MembershipCardDetailCompatHelper.booleanField(
                detail.getLimitedUseSupport(),
                extraFields,
                "limitedUseSupport",
                limitedUseSupport);
        // The restriction's "enabled" flag is a second source, consulted only when the first
        // lookup gave false.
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
        applyRestrictionDetail(detail.getRestriction());
        String restrictionAvailablePeriodConfig = MembershipCardAvailablePeriodHelper.buildConfigFromRestriction(
                detail.getRestriction());
        // A non-empty config rebuilt from the restriction replaces the extra-field JSON and
        // summary and switches period limiting on, so the loaded restriction wins over extra
        // fields.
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
     * Integer filters for counts, days and sorting, price filters for money fields; setFilters
     * replaces each field's filter array. The custom unit is limited to three characters.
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
     * Only text starting with "[" is treated as an image list; any other intro text is shown
     * through resolveCardIntroForDisplay instead. Empty entries are skipped and only the first
     * nine images are kept.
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
            if (!TextUtils.isEmpty(image) && introImageUrls.size() < MAX_INTRO_IMAGE_COUNT) {
                introImageUrls.add(image);
            }
        }
    }

    /**
     * e.g. periodEnabled true, periodType 1 and periodCount 3 give WEEKLY with "3" in the count
     * input; an unsupported type such as 5, or a count of 0 or null, resets to unlimited and
     * clears the per-trainee flag.
     */
    private void applyRestrictionDetail(Map<String, Object> restriction) {
        if (restriction == null) {
            limitedFrequencyType = LIMITED_FREQUENCY_UNLIMITED;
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
        if (!enabled || !isSupportedLimitedFrequency(type) || count == null || count <= 0) {
            limitedFrequencyType = LIMITED_FREQUENCY_UNLIMITED;
            restrictPeriodByCardAndTrainee = false;
            advancedBinding.etMaxUseCount.setText("");
            return;
        }
        limitedFrequencyType = type;
        advancedBinding.etMaxUseCount.setText(toStringValue(count));
    }

    /**
     * Half alpha marks a locked row; null rows are skipped.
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
     * Used stores are chosen by the first true flag in order: all centers, sale stores only, then
     * an explicit id list. When none applies, usedStoreMode keeps its current value. Sale ids are
     * copied only in SPECIFIED mode with a non-null list.
     */
    private void applyStoreDetail(MembershipCardDetail detail) {
        saleStoreMode = Boolean.TRUE.equals(detail.getIsCreatedForAllCenters())
                ? SALE_STORE_ALL
                : SALE_STORE_SPECIFIED;
        if (detail.getCenterIds() != null && saleStoreMode == SALE_STORE_SPECIFIED) {
            applyCenterIds(selectedSaleCenterIds, detail.getCenterIds());
        }
        if (Boolean.TRUE.equals(detail.getUsedAllCenters())) {
            usedStoreMode = USED_STORE_ALL;
            selectedUsedCenterIds.clear();
        } else if (Boolean.TRUE.equals(detail.getIsSingleCard())) {
            usedStoreMode = USED_STORE_SALE_ONLY;
            selectedUsedCenterIds.clear();
        } else if (detail.getUsableCenterIds() != null) {
            usedStoreMode = USED_STORE_SPECIFIED;
            applyCenterIds(selectedUsedCenterIds, detail.getUsableCenterIds());
        }
    }

    /**
     * Every store value goes through a resolveLocked... method, so centers that may not edit store
     * selection resend the loaded values.
     */
    private void applyStoreFields(MembershipCardUpsertRequest request) {
        request.setIsCreatedForAllCenters(resolveLockedSaleStoreAllForSave());
        request.setCenterIds(resolveLockedSaleCenterIdsForSave());
        request.setUsedAllCenters(resolveLockedUsedStoreAllForSave());
        request.setUsedCenters(resolveLockedUsedCenterIdsForSave());
        request.setIsSingleCard(resolveLockedUsedStoreSaleOnlyForSave());
    }

    /**
     * Same pattern as applyRowEnabledState for switches: disabled, not clickable and at half
     * alpha.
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
     * Called on dialog confirm; copies the temporary list so later dialog edits cannot change the
     * confirmed selection.
     */
    private void applyTempSelectedTags(List<CenterTagLight> tags) {
        selectedTags.clear();
        selectedTags.addAll(tags);
    }

    /**
     * Missing flags become false. Keys already exist from initUsageScopes, so chip order is
     * unchanged.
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

    /**
     * Rows, tips and buttons register the activity as click listener; their ids are the cases
     * handled in widgetClick. Switch listeners write one field each and most of them call
     * refreshFormState.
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

        // Any touch on the scroll view closes the tooltip; returning false leaves scrolling and
        // child touches working.
        binding.svContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissTooltipPopup();
                return false;
            }
        });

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

        // Turning visit on for card type 7 writes a count of 1; turning it off clears the refund
        // deadline in the field and the input.
        basicBinding.sbVisitCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isVisitCard = isChecked;
                if (isChecked && cardType == 7) {
                    basicBinding.etCardCount.setText("1");
                }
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
        // Per-trainee counting only makes sense with several users, so switching multi-user off
        // resets it.
        advancedBinding.sbMultiUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                multiUserSupport = isChecked;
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
        // Switching limited use off resets frequency, count and per-trainee counting, sets period
        // limiting back to true and clears the period config, so re-enabling starts from defaults.
        advancedBinding.sbLimitedUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                limitedUseSupport = isChecked;
                if (!limitedUseSupport) {
                    limitedFrequencyType = LIMITED_FREQUENCY_UNLIMITED;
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
                if (!limitedPeriodSupport) {
                    clearAvailablePeriodState();
                }
                refreshFormState();
            }
        });
    }

    /**
     * Called with the old and new type before cardType is reassigned, since several checks compare
     * both. e.g. leaving a value card resets the amount, unit and scopes; entering one from
     * another type only resets the scopes; period fields are reset on every type change.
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
            shareOpenCardMethod = SHARE_OPEN_CARD_SAME;
            advancedBinding.etShareOpenCardDays.setText("");
        }
        if (!MembershipCardEditRuleUtils.shouldShowMultiUserSettings(newCardType, trainingClass)) {
            multiUserSupport = false;
            restrictPeriodByCardAndTrainee = false;
            advancedBinding.etMaxAllowedUserCount.setText("");
        } else if (!MembershipCardEditRuleUtils.shouldShowMultiUserSettings(oldCardType, trainingClass)) {
            multiUserSupport = false;
            advancedBinding.etMaxAllowedUserCount.setText("");
        }
        if (!MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(newCardType, isStudioCenter())) {
            enableAutoExpire = false;
        } else if (!MembershipCardEditRuleUtils.shouldShowExpireWhenCountUsedUp(oldCardType, isStudioCenter())) {
            enableAutoExpire = MembershipCardEditRuleUtils.defaultExpireWhenCountUsedUp(newCardType, isStudioCenter());
        }
        // The visit flag survives only for card type 7 with 24-hour mode enabled; otherwise it and
        // the refund deadline are cleared.
        if (!(newCardType == 7 && enable24Hours)) {
            isVisitCard = false;
            autoRefundDeadline = null;
            basicBinding.etAutoRefundDeadline.setText("");
        }
        periodType = CardPeriodType.NotFixedDay.getValue();
        effectiveDaysUnitType = EFFECTIVE_DAYS_FIXED;
        expireDate = "";
        if (MembershipCardEditRuleUtils.isExperienceCard(newCardType)) {
            onlineBuySupport = false;
            onlineRefundSupport = false;
            crossStoreUpgrade = false;
            allowSelfAddShareUser = false;
            openCardMethod = OPEN_CARD_AFTER_BUY;
            saleBinding.etOpenCardDays.setText("");
        }
        // Fixed mode resets and specs are dropped only when the count or value classification
        // changes, because spec values mean counts for one and amounts for the other.
        if (MembershipCardEditRuleUtils.isCountCard(oldCardType) != MembershipCardEditRuleUtils.isCountCard(newCardType)
                || MembershipCardEditRuleUtils.isValueCard(oldCardType) != MembershipCardEditRuleUtils.isValueCard(newCardType)) {
            fixedMode = true;
            multiSpecs.clear();
        }
    }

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

    private GradientDrawable buildTopRoundWhiteBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        float radius = dp(12);
        // Radii are x and y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded for the bottom-anchored tag sheet.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    /**
     * Selected chips get a tinted fill and accent stroke, unselected ones white with a grey
     * stroke; refreshUsageScopeChips builds a new drawable on every restyle.
     */
    private GradientDrawable buildChipBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selected ? Color.parseColor("#1762BDD7") : Color.WHITE);
        drawable.setStroke(dp(1), Color.parseColor(selected ? "#62BDD7" : "#E1E2E8"));
        drawable.setCornerRadius(dp(15));
        return drawable;
    }

    /**
     * Builds the add or edit request. Status is always 1 and the id is set only in edit mode; card
     * type, period, validity, fixed mode, count and amount go through the locked resolvers, and
     * advanced fields are added last by applyAdvancedFields.
     */
    private MembershipCardUpsertRequest buildUpsertRequest() {
        MembershipCardUpsertRequest request = new MembershipCardUpsertRequest();
        boolean showSaleArea = MembershipCardEditRuleUtils.shouldShowSalesSettings(cardType);

        request.setName(valueOf(basicBinding.etCardName).trim());
        request.setCardType(resolveLockedCardTypeForSave());
        request.setStatus(1);
        // Saved as a course card only when opened as one and the current center is a studio
        // center.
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

        // Price fields are null when their rows are hidden, so a value left in a hidden input is
        // never sent.
        request.setStandardPrice(shouldShowStandardAndMinPrice() ? parseDouble(valueOf(basicBinding.etStandardPrice)) : null);
        request.setMinPrice(shouldShowStandardAndMinPrice() ? parseDouble(valueOf(basicBinding.etMinPrice)) : null);
        request.setMaxFreeGiven(shouldShowMaxFreeGiven() ? parseInteger(valueOf(basicBinding.etMaxFreeGiven)) : null);
        request.setMinPriceRatio(shouldShowMinPriceRatio() ? parseDouble(valueOf(basicBinding.etMinPriceRatio)) : null);
        request.setGrantConditions(shouldShowGrantConditions(MembershipCardEditRuleUtils.isCountCard(cardType), MembershipCardEditRuleUtils.isValueCard(cardType))
                ? parseInteger(valueOf(basicBinding.etGrantConditions)) : null);
        request.setIsVisitCard(shouldShowVisitCard() ? isVisitCard : null);
        applyStoreFields(request);
        request.setCardTags(resolveSelectedTagsForSave());
        request.setCardUseInstructions(valueOf(basicBinding.etUseInstructions));
        // Online buy is null for types without a sales area, and the online price is sent only
        // when online buy is both available and switched on.
        request.setOnlineBuySupport(showSaleArea ? onlineBuySupport : null);
        request.setOnlineBuyPrice(isOnlineBuyEnabledForCurrentCard()
                ? parseDouble(valueOf(saleBinding.etOnlineBuyPrice)) : null);
        request.setCardActivateInDays(resolveCardActivateInDaysForSave());
        request.setCardStandards(buildCardStandards());
        request.setCardIntroRichText(shouldSubmitOnlineBuyContent() ? valueOf(saleBinding.etCardIntro) : null);
        request.setCardBg(cardImageUrl);
        request.setCardUnit(resolveCardUnit());
        applyAdvancedFields(request);
        return request;
    }

    /**
     * Returns null when specs are hidden so no list is sent; the sync makes sure the helper reads
     * what is currently typed.
     */
    private List<Map<String, Object>> buildCardStandards() {
        if (!shouldShowMultiSpec()) {
            return null;
        }
        syncMultiSpecInputs();
        return MembershipCardStandardHelper.buildCardStandards(multiSpecs, cardType);
    }

    /**
     * e.g. limited use on, WEEKLY and "3" give enabled true, periodEnabled true, periodType 1 and
     * periodCount 3. With limited use off and unlimited frequency: enabled false, periodEnabled
     * false, periodType 1, periodCount 7 and the per-trainee flag false. The period helper then
     * appends its own fields.
     */
    private Map<String, Object> buildRestrictionFields() {
        Map<String, Object> restrictionFields = new HashMap<>();
        restrictionFields.put("enabled", limitedUseSupport);
        boolean periodEnabled = limitedUseSupport && shouldShowLimitedFrequencyCount();
        restrictionFields.put("periodEnabled", periodEnabled);
        // Defaults written before the branch; the periodEnabled branch overwrites periodType and
        // the per-trainee flag with the live values.
        restrictionFields.put("periodType", limitedFrequencyType == LIMITED_FREQUENCY_UNLIMITED ? 1 : limitedFrequencyType);
        restrictionFields.put("restrictPeriodByCardAndTrainee", periodEnabled && restrictPeriodByCardAndTrainee);
        if (periodEnabled) {
            restrictionFields.put("periodType", limitedFrequencyType);
            restrictionFields.put("periodCount", parseInteger(valueOf(advancedBinding.etMaxUseCount)));
            restrictionFields.put("restrictPeriodByCardAndTrainee", restrictPeriodByCardAndTrainee);
        } else {
            restrictionFields.put("periodCount", 7);
        }
        MembershipCardAvailablePeriodHelper.appendRestrictionFields(
                restrictionFields,
                limitedUseSupport,
                limitedPeriodSupport,
                availablePeriodConfigJson
        );
        return restrictionFields;
    }

    /**
     * Lays the visible scope chips out in wrapped rows of 30dp. e.g. with a 330px row, 24px
     * spacing and chips of 100, 120 and 100px: the first two fill 244px, the third would reach
     * 368px and starts a second row with an 8dp top margin.
     */
    private void buildUsageScopeChips() {
        basicBinding.llUsageScopeChips.removeAllViews();
        usageScopeChipViews.clear();
        int maxWidth = getUsageScopeRowWidth();
        LinearLayout currentRow = null;
        int currentWidth = 0;
        int rowCount = 0;
        for (String usageScope : valueUsageScopes.keySet()) {
            if (!isValueUsageScopeVisible(usageScope)) {
                continue;
            }
            TextView chip = createUsageScopeChip(usageScope);
            int chipWidth = measureUsageScopeChipWidth(chip, usageScope, maxWidth);
            // No spacing before the first chip of a row; a wrap resets spacing to 0 as well.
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
                rowParams.topMargin = rowCount == 0 ? 0 : dp(8);
                basicBinding.llUsageScopeChips.addView(currentRow, rowParams);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(chipWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = spacing;
            currentRow.addView(chip, params);
            currentWidth += spacing + chipWidth;
            usageScopeChipViews.put(usageScope, chip);
        }
        refreshUsageScopeChips();
    }

    /**
     * Delegates to the store helper with the training-store flag, the current center's training
     * flag and the raw sub-center list.
     */
    private boolean canSelectAllStores() {
        return MembershipCardStoreRestrictionHelper.canSelectAllStores(
                requiresTrainingStoreRestrictions(),
                currentCenterTrainingEnabled,
                subCenters
        );
    }

    /**
     * Clears the config and restores the placeholder summary; callers decide when period limiting
     * itself changes.
     */
    private void clearAvailablePeriodState() {
        availablePeriodSummary = "请选择";
        availablePeriodConfigJson = null;
    }

    private View createIntroImageAddItem(final int targetSize) {
        TextView addView = new TextView(aty);
        addView.setGravity(Gravity.CENTER);
        addView.setBackground(buildUploadBackground());
        addView.setText("+");
        addView.setTextColor(Color.parseColor("#6694A3"));
        addView.setTextSize(28);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (introImageUrls.size() >= MAX_INTRO_IMAGE_COUNT) {
                    ViewInject.toast("简介图片最多9张");
                    return;
                }
                uploadTarget = UPLOAD_TARGET_INTRO_IMAGE;
                chooseAlbumPhoto2();
            }
        });
        return addView;
    }

    /**
     * Builds one intro image tile; the delete badge uses negative margins to sit over the corner,
     * which is why clipping is turned off. Tapping opens the pager at imageIndex + 1 with a copy
     * of the list.
     */
    private View createIntroImageItem(final String imageUrl, final int imageIndex, final int targetSize) {
        FrameLayout itemLayout = new FrameLayout(aty);
        itemLayout.setBackground(buildUploadBackground());
        itemLayout.setClipChildren(false);
        itemLayout.setClipToPadding(false);

        ImageView imageView = new ImageView(aty);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemLayout.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Utils.showImage(aty, imageUrl, imageView, R.mipmap.ic_image_placeholder);

        ImageView deleteView = new ImageView(aty);
        deleteView.setBackground(buildImageDeleteBackground());
        deleteView.setImageResource(R.drawable.ic_membership_card_image_delete);
        deleteView.setPadding(dp(2), dp(2), dp(2), dp(2));
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(dp(18), dp(18), Gravity.TOP | Gravity.RIGHT);
        deleteParams.topMargin = -dp(6);
        deleteParams.rightMargin = -dp(6);
        itemLayout.addView(deleteView, deleteParams);

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.startActivity(aty, new ArrayList<String>(introImageUrls), imageIndex + 1, true);
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is by URL, so the first entry with that URL is removed, not necessarily
                // this tile.
                removeIntroImage(imageUrl);
            }
        });
        return itemLayout;
    }

    /**
     * imageIndex here is the column, so only the first tile of each row has no left gap.
     */
    private LinearLayout.LayoutParams createIntroImageItemParams(int imageIndex, int targetSize, int gap) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(targetSize, targetSize);
        params.leftMargin = imageIndex == 0 ? 0 : gap;
        return params;
    }

    private LinearLayout createIntroImageRow(boolean firstRow) {
        LinearLayout layout = new LinearLayout(aty);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = firstRow ? 0 : dp(8);
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * Creates one spec card and stores its three or four EditTexts in the item for
     * syncMultiSpecInputs. Value cards get a decimal input for the value, others an integer input.
     */
    private View createMultiSpecView(final MembershipCardStandardHelper.MultiSpecItem item, final int index) {
        LinearLayout layout = new LinearLayout(aty);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(buildMultiSpecCardBackground());
        layout.setPadding(dp(12), dp(8), dp(12), dp(12));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = index == 0 ? 0 : dp(8);
        layout.setLayoutParams(layoutParams);

        LinearLayout headerLayout = new LinearLayout(aty);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView titleView = new TextView(aty);
        titleView.setText("规格" + (index + 1));
        titleView.setTextColor(Color.parseColor("#1D2129"));
        titleView.setTextSize(14);
        titleView.setTypeface(null, Typeface.BOLD);
        headerLayout.addView(titleView, new LinearLayout.LayoutParams(0, dp(24), 1));

        TextView deleteView = new TextView(aty);
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setText("删除");
        deleteView.setTextColor(Color.parseColor("#FF5959"));
        deleteView.setTextSize(13);
        headerLayout.addView(deleteView, new LinearLayout.LayoutParams(dp(48), dp(24)));
        layout.addView(headerLayout);

        EditText nameEdit = createSpecEditText("规格名称", false);
        nameEdit.setText(item.name);
        item.nameEdit = nameEdit;
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(36));
        nameParams.topMargin = dp(8);
        layout.addView(nameEdit, nameParams);

        LinearLayout inputRow = new LinearLayout(aty);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp(36));
        rowParams.topMargin = dp(8);

        EditText valueEdit = MembershipCardEditRuleUtils.isValueCard(cardType)
                ? createSpecPriceEditText(getMultiSpecValueHint())
                : createSpecEditText(getMultiSpecValueHint(), true);
        valueEdit.setText(item.value);
        item.valueEdit = valueEdit;
        inputRow.addView(valueEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        EditText specValidityEdit = createSpecEditText("有效期", true);
        specValidityEdit.setText(item.validityDays);
        item.validityDaysEdit = specValidityEdit;
        LinearLayout.LayoutParams validityParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        validityParams.leftMargin = dp(12);
        inputRow.addView(specValidityEdit, validityParams);

        EditText priceEdit = createSpecPriceEditText("售价");
        priceEdit.setText(item.price);
        item.priceEdit = priceEdit;
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        priceParams.leftMargin = dp(12);
        inputRow.addView(priceEdit, priceParams);
        layout.addView(inputRow, rowParams);

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index was fixed when this view was built; syncing first keeps the text of the
                // other specs, and the re-render builds views with fresh indices.
                syncMultiSpecInputs();
                multiSpecs.remove(index);
                renderMultiSpecs();
            }
        });
        return layout;
    }

    /**
     * Computes the text as it would read after the edit and rejects the whole edit by returning ""
     * when the rule refuses it; returning null accepts the input unchanged. e.g. typing "." after
     * "12.5" checks "12.5." against the price rule.
     */
    private InputFilter createNumberFilter(final boolean integerOnly) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String currentText = dest == null ? "" : dest.toString();
                String input = source == null ? "" : source.subSequence(start, end).toString();
                String updatedText = new StringBuilder()
                        .append(currentText.substring(0, dstart))
                        .append(input)
                        .append(currentText.substring(dend))
                        .toString();
                return (integerOnly ? MembershipCardEditRuleUtils.isIntegerInputAllowed(updatedText)
                        : MembershipCardEditRuleUtils.isPriceInputAllowed(updatedText)) ? null : "";
            }
        };
    }

    /**
     * Integer-only fields get the number keyboard and the integer filter; text fields keep the
     * default single-line input.
     */
    private EditText createSpecEditText(String hint, boolean numberOnly) {
        EditText editText = new EditText(aty);
        editText.setBackground(buildSmallInputBackground());
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setPadding(dp(12), 0, dp(8), 0);
        editText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        editText.setHintTextColor(Color.parseColor("#C9CDD4"));
        editText.setTextSize(14);
        if (numberOnly) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{createNumberFilter(true)});
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        return editText;
    }

    /**
     * Reuses the text builder, then swaps in a decimal keyboard and the price filter.
     */
    private EditText createSpecPriceEditText(String hint) {
        EditText editText = createSpecEditText(hint, false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{createNumberFilter(false)});
        return editText;
    }

    /**
     * The adapter gets the full tag list and the temporary selection, which it edits; the custom
     * view caps height at maxHeight so long tag lists scroll inside the sheet.
     */
    private RecyclerView createTagRecyclerView(List<CenterTagLight> tags, int maxHeight) {
        CappedHeightRecyclerView recyclerView = new CappedHeightRecyclerView(aty);
        recyclerView.setMaxHeight(maxHeight);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(aty);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(
                DensityUtils.dip2px(AppContext.mCtx, 5),
                DensityUtils.dip2px(AppContext.mCtx, 5)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new MembershipCardTagDialogAdapter(cardTags, tags));
        return recyclerView;
    }

    private TextView createUsageScopeChip(final String scope) {
        TextView view = new TextView(aty);
        view.setGravity(Gravity.CENTER);
        view.setText(scope);
        view.setTextSize(13);
        view.setSingleLine(true);
        view.setPadding(dp(14), 0, dp(14), 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing value counts as unselected, so the first tap selects it.
                valueUsageScopes.put(scope, !Boolean.TRUE.equals(valueUsageScopes.get(scope)));
                refreshUsageScopeChips();
            }
        });
        return view;
    }

    /**
     * The dismiss listener set in showTooltipPopup clears the popup reference and tooltip type.
     */
    private void dismissTooltipPopup() {
        if (tooltipPopupWindow == null) {
            return;
        }
        tooltipPopupWindow.dismiss();
    }

    private int dp(int value) {
        return DensityUtils.dip2px(aty, value);
    }

    /**
     * Prefers the loaded permission payload and falls back to the static module; with neither
     * available access is denied. A denial shows a toast and closes the screen, so callers must
     * stop after false.
     */
    private boolean ensureCardTypePermission() {
        boolean allowed = currentUserPermissionPayload != null
                ? MembershipCardManageWorktopHelper.hasCardTypePermission(currentUserPermissionPayload)
                : (WorkTopFragment.permissionModule != null
                && MembershipCardManageWorktopHelper.hasCardTypePermission(WorkTopFragment.permissionModule));
        if (!allowed) {
            ViewInject.toast("暂无权限");
            finish();
            return false;
        }
        return true;
    }

    /**
     * RESULT_OK tells the starting page that the list changed; callers reach it after a save
     * without sync prompt or after sync succeeds.
     */
    private void finishWithSaveResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Scroll is posted so it happens after focus changes have been processed.
     */
    private void focusEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        scrollToValidationTarget(editText);
    }

    /**
     * Label choice: training class wins over course card, which wins over the default member-card
     * wording.
     */
    private String getCardIntroLabelText() {
        if (trainingClass) {
            return "培训卡简介";
        }
        return isCourseCard ? "课程卡简介" : "会员卡简介";
    }

    private String getCardNameHintText() {
        return "输入" + getCardNameLabelText();
    }

    private String getCardNameLabelText() {
        if (trainingClass) {
            return "培训卡名称";
        }
        return isStudioCenter() || isCourseCard ? "卡名称" : "会员卡名称";
    }

    private String getCardTitleText() {
        if (trainingClass) {
            return "培训卡";
        }
        return isCourseCard ? "课程卡" : "会员卡";
    }

    /**
     * Looks the type up in the same option list the type dialog shows; a type not in the list
     * shows the fallback label.
     */
    private String getCardTypeLabel() {
        List<MembershipCardListUiHelper.FilterOption> cardTypeOptions = MembershipCardEditRuleUtils.getCreateCardTypeOptions(
                isCourseCard,
                trainingClass);
        for (MembershipCardListUiHelper.FilterOption option : cardTypeOptions) {
            if (option.getValue() == cardType) {
                return option.getLabel();
            }
        }
        return "期限卡";
    }

    public static void getEditInstance(Activity aty, boolean isCourseCard, long cardId, int requestCode) {
        getEditInstance(aty, isCourseCard, false, cardId, requestCode);
    }

    private String getLimitedFrequencyText() {
        switch (limitedFrequencyType) {
            case LIMITED_FREQUENCY_DAILY:
                return "每日";
            case LIMITED_FREQUENCY_WEEKLY:
                return "每周";
            case LIMITED_FREQUENCY_MONTHLY:
                return "每月";
            default:
                return "不限次数";
        }
    }

    private String getLimitedStatisticScopeText() {
        return restrictPeriodByCardAndTrainee ? "按共享人" : "按会员卡";
    }

    private String getMultiSpecValueHint() {
        return MembershipCardEditRuleUtils.isValueCard(cardType) ? "金额" : "次数";
    }

    public static void getNewInstance(Activity aty, boolean isCourseCard, int requestCode) {
        getNewInstance(aty, isCourseCard, false, requestCode);
    }

    /**
     * Any code other than 0, 1 or 2, including AFTER_BUY, shows the first-use label.
     */
    private String getOpenCardMethodText() {
        if (openCardMethod == OPEN_CARD_UNSELECTED) {
            return "请选择";
        }
        if (openCardMethod == OPEN_CARD_IMMEDIATELY) {
            return "立即开卡";
        }
        if (openCardMethod == OPEN_CARD_IN_DAYS) {
            return "指定天数内开卡";
        }
        return "首次使用开卡";
    }

    private String getPageTitle() {
        String cardTitle = getCardTitleText();
        return isEditMode() ? "编辑" + cardTitle : "新建" + cardTitle;
    }

    /**
     * For a fixed expiry date the chosen date itself replaces the label. Count cards in fixed mode
     * always show the fixed-validity label whatever the unit.
     */
    private String getPeriodTypeText() {
        if (MembershipCardEditRuleUtils.isPeriodCard(cardType)) {
            if (periodType == CardPeriodType.FixedDay.getValue()) {
                return TextUtils.isEmpty(expireDate) ? "固定有效日期" : expireDate;
            }
            if (periodType == CardPeriodType.TimeValue.getValue()) {
                return "有效时间";
            }
            return "有效天数";
        }
        if (MembershipCardEditRuleUtils.isCountCard(cardType)) {
            if (fixedMode) {
                return "按固定有效期";
            }
            if (effectiveDaysUnitType == EFFECTIVE_DAYS_PER_COUNT) {
                return "按次数有效期";
            }
            if (effectiveDaysUnitType == EFFECTIVE_DAYS_CUSTOM) {
                return "自定义有效期";
            }
            return "按固定有效期";
        }
        if (MembershipCardEditRuleUtils.isValueCard(cardType)) {
            return effectiveDaysUnitType == EFFECTIVE_DAYS_CUSTOM ? "自定义有效期" : "按固定有效期";
        }
        return "有效天数";
    }

    private String getSaleStoreText() {
        return MembershipCardStorePageHelper.getDisplayText(saleStoreMode == SALE_STORE_ALL, false, selectedSaleCenterIds);
    }

    private String getShareOpenCardMethodText() {
        if (shareOpenCardMethod == SHARE_OPEN_CARD_SAME) {
            return "与原卡一致";
        }
        if (shareOpenCardMethod == SHARE_OPEN_CARD_IMMEDIATELY) {
            return "领取立即开卡";
        }
        if (shareOpenCardMethod == SHARE_OPEN_CARD_IN_DAYS) {
            return "指定天数开卡";
        }
        return "与原卡一致";
    }

    /**
     * Before layout the container has width 0, so it tries the parent's content width, then the
     * screen width minus 32dp; the result is at least 1dp so row wrapping still works.
     */
    private int getUsageScopeRowWidth() {
        int width = basicBinding.llUsageScopeChips.getWidth();
        if (width <= 0 && basicBinding.llUsageScopeChips.getParent() instanceof View) {
            View parent = (View) basicBinding.llUsageScopeChips.getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        }
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels - dp(32);
        }
        return Math.max(width, dp(1));
    }

    private String getUsedStoreText() {
        return MembershipCardUsedStorePageHelper.getDisplayText(usedStoreMode, selectedUsedCenterIds);
    }

    /**
     * Hours for period cards measured in time; days per use only for count cards in custom mode
     * with the per-count unit; days otherwise.
     */
    private String getValidityDaysUnitText(boolean period, boolean supportsDayUnitModes) {
        if (period && periodType == CardPeriodType.TimeValue.getValue()) {
            return "小时";
        }
        return supportsDayUnitModes && !fixedMode && effectiveDaysUnitType == EFFECTIVE_DAYS_PER_COUNT ? "天/次" : "天";
    }

    /**
     * Default scopes for a new card: merchandise purchase and rental on, the rest off. Insertion
     * order here is the chip display order.
     */
    private void initUsageScopes() {
        valueUsageScopes.put("场馆签到", false);
        valueUsageScopes.put("团课预约", false);
        valueUsageScopes.put("购买会员卡", false);
        valueUsageScopes.put("购买培训卡", false);
        valueUsageScopes.put("购买私教课", false);
        valueUsageScopes.put("购买培训课", false);
        valueUsageScopes.put("购买商品", true);
        valueUsageScopes.put("租赁商品", true);
    }

    /**
     * Empty input or an unparsable result both yield an empty, mutable list.
     */
    private List<Long> parseCenterIdsJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        List<Long> result = JsonUtils.listObject(value, new TypeToken<List<Long>>() {}.getType());
        return result == null ? new ArrayList<>() : result;
    }

    /**
     * Empty text and a lone "." give null, matching what validateDecimalValue rejects; other text
     * goes to Double.parseDouble.
     */
    private Double parseDouble(String value) {
        return TextUtils.isEmpty(value) || ".".equals(value) ? null : Double.parseDouble(value);
    }

    /**
     * Empty text gives null; other text goes to Integer.parseInt, which throws
     * NumberFormatException for text it cannot parse.
     */
    private Integer parseInteger(String value) {
        return TextUtils.isEmpty(value) ? null : Integer.parseInt(value);
    }

    private Integer parseIntegerWithDefault(String value, int defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value);
    }

    /**
     * Parse failures count as not positive, so "0", "abc" and values beyond int range all return
     * false.
     */
    private boolean isPositiveInteger(String value) {
        try {
            return Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean isNonNegativeInteger(String value) {
        try {
            return Integer.parseInt(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean isIntroImageJson(String value) {
        return !TextUtils.isEmpty(value) && value.trim().startsWith("[");
    }

    /**
     * A missing card id extra reads as 0, so the screen opens in create mode.
     */
    private boolean isEditMode() {
        return cardId > 0;
    }

    private boolean isStudioCenter() {
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getCenter();
        return center != null && center.getClubType() == 4;
    }

    /**
     * Visibility depends on the center module config and the chain and parent flags, so it can
     * change after the permission payload arrives.
     */
    private boolean isValueUsageScopeVisible(String scopeName) {
        return MembershipCardEditRuleUtils.shouldShowValueUsageScope(
                scopeName,
                currentCenterModuleConfig,
                isChainCenter,
                isParentCenter
        );
    }

    private boolean isValueUsageScopeSelected(String scopeName) {
        return isValueUsageScopeVisible(scopeName)
                && Boolean.TRUE.equals(valueUsageScopes.get(scopeName));
    }

    private boolean isOnlineBuyEnabledForCurrentCard() {
        return MembershipCardEditRuleUtils.shouldShowSalesSettings(cardType) && onlineBuySupport;
    }

    /**
     * e.g. 1 and 2 are kept, while null, 0 or 5 become SAME.
     */
    private int normalizeShareActivatedMode(Integer mode) {
        if (mode == null) {
            return SHARE_OPEN_CARD_SAME;
        }
        return mode == SHARE_OPEN_CARD_IMMEDIATELY || mode == SHARE_OPEN_CARD_IN_DAYS ? mode : SHARE_OPEN_CARD_SAME;
    }

    /**
     * Rebuilt in place so the store pages always receive the list filtered for the current
     * training rules.
     */
    private void rebuildStoreSelectableCenters() {
        storeSelectableCenters.clear();
        storeSelectableCenters.addAll(MembershipCardStoreRestrictionHelper.buildSelectableCenters(
                subCenters,
                requiresTrainingStoreRestrictions()
        ));
    }

    /**
     * The add prompt shows only without an image; the preview is loaded with 12-pixel rounding and
     * a placeholder.
     */
    private void refreshCardImageView() {
        boolean hasImage = !TextUtils.isEmpty(cardImageUrl);
        setVisible(basicBinding.ivCardImagePreview, hasImage);
        setVisible(basicBinding.tvCardImageAdd, !hasImage);
        setVisible(basicBinding.ivCardImageDelete, hasImage);
        if (hasImage) {
            Utils.showImageShape(cardImageUrl, basicBinding.ivCardImagePreview, 12, R.mipmap.ic_image_placeholder);
        }
    }

    /**
     * Passes the card id in edit mode. On success it recomputes chain status and selectable
     * centers, rebuilds chips, merges the payload's selected ids, downgrades all-store modes when
     * all-store selection is not allowed, applies branch defaults, then redraws.
     */
    private void loadSubCenters() {
        CardTypeMgmtRequest.getInstance().getSubCenters(
                aty,
                isEditMode() ? Long.valueOf(cardId) : null,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        SubCentersPayload payload = JsonUtils.object(result, SubCentersPayload.class);
                        subCenters.clear();
                        // A null payload leaves subCenters empty and skips every following step,
                        // including the redraw.
                        if (payload == null) {
                            return;
                        }
                        if (payload.getCenters() != null) {
                            subCenters.addAll(payload.getCenters());
                        }
                        isChainCenter = MembershipCardStoreRestrictionHelper.isChainCenterByStoreCount(subCenters);
                        rebuildStoreSelectableCenters();
                        buildUsageScopeChips();
                        applyCenterIds(
                                selectedSaleCenterIds,
                                MembershipCardStoreSelectionHelper.mergeCenterIdsIfPresent(
                                        selectedSaleCenterIds,
                                        payload.getSelectedCenterIds()
                                )
                        );
                        applyCenterIds(
                                selectedUsedCenterIds,
                                MembershipCardStoreSelectionHelper.mergeCenterIdsIfPresent(
                                        selectedUsedCenterIds,
                                        payload.getSelectedCanUsedCenterIds()
                                )
                        );
                        // When all-store selection is not allowed, both all-store modes become
                        // specified; validateForm then requires at least one picked center for
                        // each.
                        if (!canSelectAllStores()) {
                            if (saleStoreMode == SALE_STORE_ALL) {
                                saleStoreMode = SALE_STORE_SPECIFIED;
                            }
                            if (usedStoreMode == USED_STORE_ALL) {
                                usedStoreMode = USED_STORE_SPECIFIED;
                            }
                        }
                        applyBranchCreateStoreDefaultsIfNeeded();
                        refreshFormState();
                    }
                }
        );
    }

    /**
     * Replaces the tag list on success and redraws; an empty or unparsable response leaves it
     * empty.
     */
    private void loadCardTags() {
        CenterTagRequest.getInstance().loadCardTags(aty, CARD_TAG_TYPE, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                List<CenterTagLight> tags = JsonUtils.arrayListObject(
                        result,
                        new TypeToken<List<CenterTagLight>>() {}.getType()
                );
                cardTags.clear();
                if (tags != null) {
                    cardTags.addAll(tags);
                }
                refreshFormState();
            }
        });
    }

    /**
     * Reads only cached user info: training capability, whether the center is the chain's main
     * store, and tag visibility before any detail exists.
     */
    private void loadParentCenterState() {
        applyCurrentCenterCapability();
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getCenter();
        isParentCenter = center != null && Boolean.TRUE.equals(center.getChainMainStore());
        updateShowTagState(null);
        refreshFormState();
    }

    /**
     * Stores the payload and its module config, recomputes 24-hour support, then checks
     * permission, which may close the screen; chips are rebuilt because visible scopes depend on
     * the new config.
     */
    private void loadUserPermission() {
        CardTypeMgmtRequest.getInstance().getUserPermission(aty, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                CardTypeUserPermissionPayload payload = JsonUtils.object(
                        result,
                        CardTypeUserPermissionPayload.class
                );
                if (payload == null) {
                    return;
                }
                currentUserPermissionPayload = payload;
                currentCenterModuleConfig = payload.getCenterModuleConfig();
                enable24Hours = resolveEnable24Hours(payload);
                if (!ensureCardTypePermission()) {
                    return;
                }
                buildUsageScopeChips();
                refreshFormState();
            }
        });
    }

    /**
     * Create mode does nothing. The progress dialog closes in onFinish whether the request
     * succeeds or fails; a null parsed detail leaves the form as it was.
     */
    private void loadCardDetailIfNeeded() {
        if (!isEditMode()) {
            return;
        }
        showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().getMembershipCardDetail(aty, cardId, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                MembershipCardDetail detail = JsonUtils.object(result, MembershipCardDetail.class);
                if (detail == null) {
                    return;
                }
                applyCardDetail(detail);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "获取卡种详情失败" : strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                MembershipCardUpsertActivity.this.dialogDismiss();
            }
        });
    }

    /**
     * e.g. at density 2, text 80px plus 28px padding on each side gives 136px, raised to the 76dp
     * minimum of 152px and capped at the row width.
     */
    private int measureUsageScopeChipWidth(TextView chipView, String label, int maxWidth) {
        int textWidth = (int) Math.ceil(chipView.getPaint().measureText(label));
        int desiredWidth = textWidth
                + chipView.getPaddingLeft()
                + chipView.getPaddingRight();
        return Math.min(Math.max(desiredWidth, dp(76)), maxWidth);
    }

    /**
     * Falls back to the screen width minus 24dp when the parent has no width yet; height is
     * measured unbounded so the result is the full content height.
     */
    private int measureAdvancedConfigHeight(View advancedView) {
        View parentView = (View) advancedView.getParent();
        int parentWidth = parentView == null
                ? 0
                : parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
        if (parentWidth <= 0) {
            parentWidth = getResources().getDisplayMetrics().widthPixels - dp(24);
        }
        advancedView.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0, parentWidth), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return advancedView.getMeasuredHeight();
    }

    // Hides every divider, then shows only one divider between consecutive visible sections.
    private void normalizeSectionDividers(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }

        // e.g. children [A, divider1, hidden B, divider2, C]: both dividers are hidden, divider1
        // is remembered after A, B is skipped, divider2 is ignored because one is already
        // remembered, and C shows divider1. Dividers before the first or after the last visible
        // child stay hidden.
        boolean hasVisibleContentBeforeCurrentSection = false;
        View firstVisibleDividerInSection = null;
        for (int index = 0; index < rootView.getChildCount(); index++) {
            View childView = rootView.getChildAt(index);
            if (isSectionDividerView(childView)) {
                setVisible(childView, false);
                if (hasVisibleContentBeforeCurrentSection && firstVisibleDividerInSection == null) {
                    firstVisibleDividerInSection = childView;
                }
                continue;
            }

            if (childView.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (hasVisibleContentBeforeCurrentSection && firstVisibleDividerInSection != null) {
                setVisible(firstVisibleDividerInSection, true);
            }

            hasVisibleContentBeforeCurrentSection = true;
            firstVisibleDividerInSection = null;
        }
    }

    // A divider is a plain View instance, not a subclass.
    private boolean isSectionDividerView(View view) {
        return view != null && view.getClass() == View.class;
    }

    /**
     * Central redraw: recomputes every label, row visibility, divider, switch state, spec and
     * image list and edit lock from the fields. It must run after any field change, and is safe to
     * call repeatedly.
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
        basicBinding.tvFixedModeLabel.setText(valueCard ? "金额模式" : "次数模式");
        basicBinding.tvFixedModeValue.setText(valueCard ? fixedMode ? "固定金额" : "自定义金额"
                : fixedMode ? "固定次数" : "自定义次数");
        basicBinding.tvValidityDaysUnit.setText(getValidityDaysUnitText(periodCard, countCard));
        basicBinding.tvMaxFreeGivenUnit.setText(valueCard ? "元" : countCard ? "次" : "天");
        // The tag row's text and visibility are set here, after showTag has been computed by the
        // loaders.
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
        setVisible(basicBinding.dividerMinPriceRatio, shouldShowStandardAndMinPrice && shouldShowMinPriceRatio);
        setVisible(basicBinding.rowMinPriceRatio, shouldShowMinPriceRatio);
        boolean shouldShowMaxFreeGiven = shouldShowMaxFreeGiven();
        setVisible(basicBinding.rowMaxFreeGiven, shouldShowMaxFreeGiven);
        setVisible(basicBinding.dividerMaxFreeGiven, shouldShowMaxFreeGiven && shouldShowMinPriceRatio);
        setVisible(basicBinding.rowGrantConditions, shouldShowGrantConditions);
        setVisible(basicBinding.dividerGrantConditions, shouldShowGrantConditions);
        setVisible(saleBinding.llSaleWrapper, shouldShowSalesSettings);
        setVisible(saleBinding.rowOnlineBuy, shouldShowSalesSettings);
        setVisible(saleBinding.llOnlineBuyDetail, onlineBuyVisible);
        setVisible(saleBinding.rowOnlineBuyPrice, onlineBuyVisible);
        boolean openCardDaysVisible = onlineBuyVisible && openCardMethod == OPEN_CARD_IN_DAYS;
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
        setVisible(advancedBinding.rowShareOpenCardDays,
                shouldShowShareUse && shareUseSupport && shareOpenCardMethod == SHARE_OPEN_CARD_IN_DAYS);
        setVisible(advancedBinding.dividerShareOpenCardDays,
                shouldShowShareUse && shareUseSupport && shareOpenCardMethod == SHARE_OPEN_CARD_IN_DAYS);
        setVisible(advancedBinding.dividerShareUse, shouldShowShareUse);
        setVisible(advancedBinding.rowLimitedUse, notTrainingClass);
        setVisible(advancedBinding.llLimitedUseDetail, notTrainingClass && limitedUseSupport);
        boolean maxUseCountVisible = notTrainingClass && limitedUseSupport && shouldShowLimitedFrequencyCount();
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
        // Runs after every setVisible above, because normalizeSectionDividers reads the children's
        // current visibility and overrides each divider it finds.
        refreshVisibleFieldDividers();
        // Switch states are pushed back from fields; a change fires the switch listener, which
        // writes the same value and redraws once more.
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
        // Rebuilds the spec and image views every time, syncing spec text first inside
        // renderMultiSpecs.
        renderMultiSpecs();
        renderIntroImages();
        refreshUsageScopeChips();
        // Applied last so enabled states match fields that may have changed during this redraw.
        applyEditLockState();
        // 提示所在区域被隐藏时，同时关闭提示弹窗
        if ((currentTooltipType == TOOLTIP_ONLINE_BUY || currentTooltipType == TOOLTIP_ONLINE_REFUND)
                && saleBinding.llSaleWrapper.getVisibility() != View.VISIBLE) {
            dismissTooltipPopup();
        }
        if (currentTooltipType == TOOLTIP_MULTI_SPEC && !shouldShowMultiSpec) {
            dismissTooltipPopup();
        }
    }

    /**
     * Only the summary text is used; the chip container is always emptied and hidden. The text
     * turns dark when something is selected and grey otherwise.
     */
    private void refreshSelectedTagChips() {
        boolean hasSelectedTags = selectedTags != null && !selectedTags.isEmpty();
        basicBinding.tvCardTagValue.setText(MembershipCardTagSelectionUiHelper.getSelectedTagText(selectedTags));
        basicBinding.tvCardTagValue.setTextColor(Color.parseColor(hasSelectedTags ? "#1D2129" : "#C9CDD4"));
        basicBinding.tvCardTagValue.setVisibility(View.VISIBLE);
        basicBinding.llCardTagChips.removeAllViews();
        basicBinding.llCardTagChips.setVisibility(View.GONE);
    }

    private void refreshUsageScopeChips() {
        for (Map.Entry<String, TextView> entry : usageScopeChipViews.entrySet()) {
            boolean selected = Boolean.TRUE.equals(valueUsageScopes.get(entry.getKey()));
            TextView chip = entry.getValue();
            chip.setTextColor(Color.parseColor(selected ? "#62BDD7" : "#666666"));
            chip.setBackground(buildChipBackground(selected));
        }
    }

    /**
     * Each listed container is normalized separately, so dividers never bridge two containers.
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
     * Empty URLs are ignored; otherwise the first matching entry is removed and the grid rebuilt.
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
        LinearLayout llIntroImageGrid = saleBinding.llIntroImageGrid;
        if (llIntroImageGrid == null) {
            return;
        }
        llIntroImageGrid.removeAllViews();
        int spacing = dp(8);
        // e.g. a 990px grid with 24px spacing gives (990 - 48) / 3 = 314px per tile, but never
        // less than 72dp.
        int itemSize = resolveIntroImageItemSize(3, spacing);
        LinearLayout row = null;
        for (int index = 0; index < introImageUrls.size(); index++) {
            // A new row starts at every third image; only the first row has no top margin.
            int column = index % 3;
            if (column == 0) {
                row = createIntroImageRow(index == 0);
                saleBinding.llIntroImageGrid.addView(row);
            }
            row.addView(createIntroImageItem(introImageUrls.get(index), index, itemSize),
                    createIntroImageItemParams(column, itemSize, spacing));
        }
    }

    /**
     * Text is synced before removeAllViews because the views being removed hold the latest input.
     * The empty hint shows only when specs are visible and none exist.
     */
    private void renderMultiSpecs() {
        if (saleBinding.llMultiSpecList == null) {
            return;
        }
        syncMultiSpecInputs();
        saleBinding.llMultiSpecList.removeAllViews();
        boolean shouldShowMultiSpec = shouldShowMultiSpec();
        setVisible(saleBinding.tvMultiSpecEmpty, shouldShowMultiSpec && multiSpecs.isEmpty());
        setVisible(saleBinding.tvAddMultiSpec, shouldShowMultiSpec);
        if (!shouldShowMultiSpec) {
            return;
        }
        for (int index = 0; index < multiSpecs.size(); index++) {
            saleBinding.llMultiSpecList.addView(createMultiSpecView(multiSpecs.get(index), index));
        }
    }

    private boolean requiresTrainingStoreRestrictions() {
        return MembershipCardStoreRestrictionHelper.requiresTrainingStoreRestrictions(isCourseCard, cardType);
    }

    /**
     * Everything off, then check-in on for studio value cards, then merchandise purchase and
     * rental on; used when entering value cards and when switching back to stored-value-only.
     */
    private void resetValueUsageScopeDefaults() {
        for (String scope : valueUsageScopes.keySet()) {
            valueUsageScopes.put(scope, Boolean.FALSE);
        }
        if (shouldDefaultCheckInForStudioValueCard()) {
            valueUsageScopes.put("场馆签到", Boolean.TRUE);
        }
        valueUsageScopes.put("购买商品", Boolean.TRUE);
        valueUsageScopes.put("租赁商品", Boolean.TRUE);
    }

    /**
     * Same condition and source as resolveOnlineActivatedInDaysForSave; the days are sent only for
     * IN_DAYS when an open card method is required.
     */
    private Integer resolveCardActivateInDaysForSave() {
        return shouldRequireOpenCardMethod() && openCardMethod == OPEN_CARD_IN_DAYS ? parseInteger(valueOf(saleBinding.etOpenCardDays))
                : null;
    }

    /**
     * Fixed-date period cards derive days from the expiry date; non-period cards with the custom
     * unit send null; everything else sends the input, or 365 when it is empty. e.g. an empty
     * input on a count card with the fixed unit gives 365.
     */
    private Integer resolveCardEffectiveDays() {
        Integer periodType = resolveLockedPeriodTypeForSave();
        Integer effectiveDaysUnitType = resolveLockedEffectiveDaysUnitTypeForSave();
        if (Objects.equals(periodType, CardPeriodType.FixedDay.getValue())) {
            return resolveEffectiveDaysFromExpireDate();
        }
        if (Objects.equals(effectiveDaysUnitType, Integer.valueOf(EFFECTIVE_DAYS_CUSTOM))
                && !MembershipCardEditRuleUtils.isPeriodCard(resolveLockedCardTypeForSave())) {
            return null;
        }
        return parseIntegerWithDefault(valueOf(basicBinding.etValidityDays), 365);
    }

    /** 富文本介绍为图片 JSON 时，改用纯文本介绍展示。 */
    private String resolveCardIntroForDisplay(MembershipCardDetail detail) {
        String cardIntroRichText = detail.getCardIntroRichText();
        if (!TextUtils.isEmpty(cardIntroRichText) && !isIntroImageJson(cardIntroRichText)) {
            return cardIntroRichText;
        }
        return nullToEmpty(detail.getCardIntro());
    }

    /**
     * Space left above a field when scrolling to it after a validation failure.
     */
    private static final int PAGE_SCROLL_END_DIP = 80;

    /**
     * Null when the rules say no unit type should be submitted for the locked type and fixed mode;
     * when fixed mode is locked, the loaded unit type is resent if it exists.
     */
    private Integer resolveLockedEffectiveDaysUnitTypeForSave() {
        boolean isFixed = Boolean.TRUE.equals(resolveLockedFixedModeForSave());
        if (!MembershipCardEditRuleUtils.shouldSubmitEffectiveDaysUnitType(resolveLockedCardTypeForSave(), isFixed)) {
            return null;
        }
        if (!MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType)
                && originalCardDetail != null
                && originalCardDetail.getEffectiveDaysUnitType() != null) {
            return originalCardDetail.getEffectiveDaysUnitType();
        }
        return effectiveDaysUnitType;
    }

    /**
     * Null for training class and non-value cards; a custom unit left blank falls back to "元",
     * although validateForm blocks saving with a blank custom unit first.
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
            // Strict yyyy-MM-dd parsing: an impossible month or day is rejected instead of rolled
            // over, and a parse failure returns null.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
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

            // Both times are midnight, so the difference is whole days; adding 1 counts today. An
            // expiry three days ahead gives 4; a past date gives a negative difference and is
            // raised to 1.
            long diffDays = (expiryCalendar.getTimeInMillis() - today.getTimeInMillis()) / (24L * 60L * 60L * 1000L);
            return Math.max(1, (int) diffDays + 1);
        } catch (ParseException ignored) {
            return null;
        }
    }

    /**
     * Reads the flag from the static permission module's config; used only in initData before the
     * permission payload arrives.
     */
    private boolean resolveEnable24Hours(PermissionModule module) {
        return module != null && module.getConfig() != null
                && Boolean.TRUE.equals(module.getConfig().getEnable24Hours());
    }

    /**
     * Specs need online buy available and on, custom mode, and a count or value card.
     */
    private boolean shouldShowMultiSpec() {
        return isOnlineBuyEnabledForCurrentCard() && !fixedMode
                && (MembershipCardEditRuleUtils.isCountCard(cardType) || MembershipCardEditRuleUtils.isValueCard(cardType));
    }

    /**
     * Studio centers are those with club type 4; only value cards outside training class get
     * check-in on by default.
     */
    private boolean shouldDefaultCheckInForStudioValueCard() {
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getCenter();
        return !trainingClass && MembershipCardEditRuleUtils.isValueCard(cardType) && center != null
                && center.getClubType().intValue() == 4;
    }

    /**
     * When store selection is locked, a helper decides from the loaded flags and ids; otherwise a
     * copy of the picked ids is sent only in SPECIFIED mode.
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
        return usedStoreMode == USED_STORE_SPECIFIED ? new ArrayList<>(selectedUsedCenterIds) : null;
    }

    /**
     * Locked fixed mode resends the loaded flag, null counting as fixed; otherwise the current
     * choice.
     */
    private Boolean resolveLockedFixedModeForSave() {
        if (!MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType) && originalCardDetail != null) {
            return originalCardDetail.getIsFixed() == null || originalCardDetail.getIsFixed();
        }
        return fixedMode;
    }

    /**
     * Null for non-period cards; a locked period type resends the loaded value when one exists.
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
     * The expiry date is sent only when the resolved period type is the fixed date.
     */
    private String resolveLockedExpireDateForSave() {
        Integer lockedPeriodType = resolveLockedPeriodTypeForSave();
        if (!Objects.equals(lockedPeriodType, CardPeriodType.FixedDay.getValue())) {
            return null;
        }
        return expireDate;
    }

    /**
     * Hours are sent only for the time-value period type; locked cards resend the loaded value,
     * otherwise the validity input is used.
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
     * These store resolvers share one rule: if store selection is locked and a detail was loaded,
     * its flags are resent; otherwise the flag follows the current mode.
     */
    private Boolean resolveLockedSaleStoreAllForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter) && originalCardDetail != null) {
            return Boolean.TRUE.equals(originalCardDetail.getIsCreatedForAllCenters());
        }
        return saleStoreMode == SALE_STORE_ALL;
    }

    private List<Long> resolveLockedSaleCenterIdsForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)) {
            return MembershipCardStoreSelectionHelper.resolveReadOnlySaleCenterIds(
                    originalCardDetail == null ? null : originalCardDetail.getIsCreatedForAllCenters(),
                    selectedSaleCenterIds,
                    originalCardDetail == null ? null : originalCardDetail.getCenterIds()
            );
        }
        return saleStoreMode == SALE_STORE_SPECIFIED ? new ArrayList<>(selectedSaleCenterIds) : null;
    }

    private Boolean resolveLockedUsedStoreAllForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter) && originalCardDetail != null) {
            return Boolean.TRUE.equals(originalCardDetail.getUsedAllCenters());
        }
        return usedStoreMode == USED_STORE_ALL;
    }

    private Boolean resolveLockedUsedStoreSaleOnlyForSave() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter) && originalCardDetail != null) {
            return Boolean.TRUE.equals(originalCardDetail.getIsSingleCard());
        }
        return usedStoreMode == USED_STORE_SALE_ONLY;
    }

    /**
     * Card type is resent from the detail when the type may not be edited.
     */
    private Integer resolveLockedCardTypeForSave() {
        if (!MembershipCardEditRuleUtils.canEditCardType(isEditMode()) && originalCardDetail != null && originalCardDetail.getCardType() != null) {
            return originalCardDetail.getCardType();
        }
        return cardType;
    }

    /**
     * A locked fixed value card resends the loaded amount; otherwise the input is sent for fixed
     * cards and null for custom ones.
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
     * Card type 7 marked as a visit card always sends 1, checked before the fixed test; a locked
     * fixed count card resends the loaded count; custom mode sends null.
     */
    private Integer resolveLockedAvailableCountForSave() {
        boolean isFixed = Boolean.TRUE.equals(resolveLockedFixedModeForSave());
        boolean canEditTrialCount = MembershipCardEditRuleUtils.canEditTrialCountValue(isEditMode(), cardType, isVisitCard);
        if (cardType == 7 && isVisitCard) {
            return 1;
        }
        if (MembershipCardEditRuleUtils.isCountCard(cardType)
                && isFixed
                && !canEditTrialCount
                && originalCardDetail != null) {
            return originalCardDetail.getAvailableCount();
        }
        return isFixed ? parseInteger(valueOf(basicBinding.etCardCount)) : null;
    }

    /**
     * Null when no open card method is required. If the method is locked and the loaded card has a
     * mode, the normalized loaded mode is resent; otherwise UNSELECTED becomes null.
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
        return openCardMethod == OPEN_CARD_UNSELECTED ? null : openCardMethod;
    }

    /**
     * An empty sort input becomes 1.
     */
    private Integer resolveOnlineSortNumForSave() {
        Integer sortNum = parseInteger(valueOf(advancedBinding.etSortOrder));
        return sortNum == null ? 1 : sortNum;
    }

    /**
     * An empty selection is sent as null, not as an empty list.
     */
    private List<CenterTagLight> resolveSelectedTagsForSave() {
        return selectedTags.isEmpty() ? null : new ArrayList<>(selectedTags);
    }

    /**
     * Same width fallback chain as getUsageScopeRowWidth, with 56dp taken from the screen width;
     * tiles are square and at least 72dp.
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
     * Null for training class and non-value cards.
     */
    private Integer resolveValueCardUsedTypeForSave() {
        if (trainingClass || !MembershipCardEditRuleUtils.isValueCard(cardType)) {
            return null;
        }
        return TextUtils.equals(valueUsageNature, "作为会员卡使用") ? VALUE_CARD_USED_AS_MEMBER_CARD : VALUE_CARD_USED_STORED_VALUE_ONLY;
    }

    /**
     * Multi-user off sends 1; on sends the input, which validateMultiUserCountField has required
     * to be above 1.
     */
    private Integer resolveMaxAllowedUserCountForSave() {
        if (!shouldShowMultiUserSettings()) {
            return null;
        }
        if (!multiUserSupport) {
            return MULTI_USER_SINGLE_COUNT;
        }
        return parseInteger(valueOf(advancedBinding.etMaxAllowedUserCount));
    }

    private Integer resolveOnlineActivatedInDaysForSave() {
        if (!shouldRequireOpenCardMethod() || openCardMethod != OPEN_CARD_IN_DAYS) {
            return null;
        }
        return parseInteger(valueOf(saleBinding.etOpenCardDays));
    }

    /**
     * Days are sent only when share use is shown and on and the method is IN_DAYS.
     */
    private Integer resolveShareActivatedInDaysForSave() {
        if (!MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) || !shareUseSupport || shareOpenCardMethod != SHARE_OPEN_CARD_IN_DAYS) {
            return null;
        }
        return parseInteger(valueOf(advancedBinding.etShareOpenCardDays));
    }

    /**
     * The mode is sent whenever share use is shown and on, including SAME.
     */
    private Integer resolveShareActivatedModeForSave() {
        if (!MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) || !shareUseSupport) {
            return null;
        }
        return shareOpenCardMethod;
    }

    /**
     * Guards run in order: skip while a save is pending, re-check permission (which may close the
     * screen), then validate. The request is built only after these pass, and onFinish clears the
     * saving state and dialog whether the request succeeded or failed.
     */
    private void saveCard() {
        if (saving) {
            return;
        }
        if (!ensureCardTypePermission()) {
            return;
        }
        if (!validateForm()) {
            return;
        }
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
                // Only edits can trigger the sync prompt; the prompt then decides whether the
                // screen closes directly or after syncing.
                if (isEditMode() && shouldNoticeSync(result)) {
                    showSyncEditedMembershipCardDialog(shouldUpdateUsableCenter(result));
                    return;
                }
                finishWithSaveResult();
            }
        };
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
     * Disables both buttons and swaps their labels so a pending save is visible; null buttons are
     * skipped.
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

    /**
     * Shown for count or value cards in custom mode only; validateForm and buildUpsertRequest use
     * the same check.
     */
    private boolean shouldShowGrantConditions(boolean showReturn, boolean showArrivalPurchase) {
        return (showReturn || showArrivalPurchase) && !fixedMode;
    }

    /**
     * True only for daily, weekly or monthly; unlimited hides the max use count.
     */
    private boolean shouldShowLimitedFrequencyCount() {
        return limitedFrequencyType == LIMITED_FREQUENCY_DAILY || limitedFrequencyType == LIMITED_FREQUENCY_WEEKLY || limitedFrequencyType == LIMITED_FREQUENCY_MONTHLY;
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
     * setChecked is called only on a real change, which stops the redraw triggered by the switch
     * listener from looping.
     */
    private void setCheckedSilently(SwitchButton button, boolean checked) {
        if (button != null && button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }

    /**
     * Posted so the scroll uses the toggle's position after the pending layout pass; 12dp is left
     * above it.
     */
    private void scrollAdvancedToggleIntoView() {
        ScrollView svContent = binding.svContent;
        if (svContent == null || binding.llAdvancedToggle == null) {
            return;
        }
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

    /**
     * Posted for the same reason; the target's top is relative to its own parent, and 80dp is left
     * above it.
     */
    private void scrollToValidationTarget(View target) {
        if (binding.svContent == null || target == null) {
            return;
        }
        binding.svContent.post(new Runnable() {
            @Override
            public void run() {
                binding.svContent.smoothScrollTo(0, Math.max(0, target.getTop() - dp(PAGE_SCROLL_END_DIP)));
            }
        });
    }

    private boolean shouldShowMultiUserDetail() {
        return shouldShowMultiUserSettings() && multiUserSupport;
    }

    /**
     * The training-class check here adds to the rule helper's own trainingClass argument.
     */
    private boolean shouldShowMultiUserSettings() {
        return !trainingClass && MembershipCardEditRuleUtils.shouldShowMultiUserSettings(cardType, trainingClass);
    }

    /**
     * Refund shows with online buy on, or for a visit card when visit cards are available.
     */
    private boolean shouldShowOnlineRefund() {
        return isOnlineBuyEnabledForCurrentCard() || (shouldShowVisitCard() && isVisitCard);
    }

    private boolean shouldShowPeriodType(boolean periodCard, boolean countCard, boolean valueCard) {
        return MembershipCardEditRuleUtils.shouldShowEffectiveType(cardType, fixedMode);
    }

    private boolean shouldShowStandardAndMinPrice() {
        return MembershipCardEditRuleUtils.shouldShowStandardAndMinPrice(cardType, fixedMode);
    }

    /**
     * Period cards hide days only for the fixed expiry date; count and value cards in custom mode
     * hide them for the custom unit; fixed count and value cards always show them.
     */
    private boolean shouldShowValidityDays(boolean periodCard, boolean countCard, boolean valueCard) {
        if (periodCard) {
            return periodType != CardPeriodType.FixedDay.getValue().intValue();
        }
        // In custom mode an effective-days unit of 3 (custom validity) hides the days input
        if (countCard && !fixedMode) {
            return effectiveDaysUnitType != EFFECTIVE_DAYS_CUSTOM;
        }
        if (valueCard && !fixedMode) {
            return effectiveDaysUnitType != EFFECTIVE_DAYS_CUSTOM;
        }
        return countCard || valueCard;
    }

    /**
     * Visit cards exist only for card type 7 when 24-hour mode is enabled.
     */
    private boolean shouldShowVisitCard() {
        return cardType == 7 && enable24Hours;
    }

    private boolean shouldSubmitOnlineBuyContent() {
        return isOnlineBuyEnabledForCurrentCard();
    }

    private boolean shouldSubmitOnlineRefund() {
        return shouldShowOnlineRefund();
    }

    private boolean shouldUpdateUsableCenter(MembershipCardUpdateResult result) {
        return result != null && Boolean.TRUE.equals(result.getChangeUsableCenter());
    }

    /**
     * Picking a preset clears the custom input; picking the custom entry keeps any text already
     * typed.
     */
    private void showCardUnitDialog() {
        final String[] options = {"元", "钻", "币", "自定义"};
        UIHelper.create().getListDialog(aty, "会员端单位", options, new CallBack() {
            @Override
            public void finish(final int index) {
                selectedCardUnit = options[index];
                customCardUnit = TextUtils.equals(selectedCardUnit, "自定义");
                if (!customCardUnit) {
                    advancedBinding.etCustomCardUnit.setText("");
                }
                refreshFormState();
            }
        });
    }

    /**
     * clearIncompatibleFields must run before cardType changes because it compares old and new;
     * picking the current type again does nothing, and the page scrolls to the top after a change.
     */
    private void showCardTypeDialog() {
        if (!MembershipCardEditRuleUtils.canEditCardType(isEditMode())) {
            return;
        }
        final List<MembershipCardListUiHelper.FilterOption> options = MembershipCardEditRuleUtils.getCreateCardTypeOptions(isCourseCard, trainingClass);
        ArrayList<String> labels = new ArrayList<>();
        for (MembershipCardListUiHelper.FilterOption option : options) {
            labels.add(option.getLabel());
        }
        UIHelper.create().getListDialog(aty, "选择卡类型", labels, new CallBack() {
            @Override
            public void finish(int index) {
                if (index < 0 || index >= options.size()) {
                    return;
                }
                int nextCardType = options.get(index).getValue();
                if (nextCardType == cardType) {
                    return;
                }
                clearIncompatibleFields(cardType, nextCardType);
                cardType = nextCardType;
                refreshFormState();
                scrollToTop();
            }
        });
    }

    /**
     * Custom mode clears count and amount; fixed mode drops all specs. Both reset the period type,
     * unit and expiry date, since the allowed validity options differ between modes.
     */
    private void showFixedModeDialog() {
        if (!MembershipCardEditRuleUtils.canEditFixedMode(isEditMode(), cardType)) {
            return;
        }
        final String title = MembershipCardEditRuleUtils.isValueCard(cardType) ? "金额模式" : "次数模式";
        final String fixedLabel = MembershipCardEditRuleUtils.isValueCard(cardType) ? "固定金额" : "固定次数";
        final String customLabel = MembershipCardEditRuleUtils.isValueCard(cardType) ? "自定义金额" : "自定义次数";
        UIHelper.create().getListDialog(aty, title, new String[]{
                fixedLabel,
                customLabel
        }, new CallBack() {
            @Override
            public void finish(int index) {
                fixedMode = index == 0;
                if (!fixedMode) {
                    basicBinding.etCardCount.setText("");
                    basicBinding.etCardAmount.setText("");
                } else {
                    multiSpecs.clear();
                }
                periodType = CardPeriodType.NotFixedDay.getValue();
                effectiveDaysUnitType = EFFECTIVE_DAYS_FIXED;
                expireDate = "";
                refreshFormState();
            }
        });
    }

    /**
     * Choosing anything but IN_DAYS clears the days input, so a hidden value is not kept.
     */
    private void showOpenCardMethodDialog() {
        if (!MembershipCardEditRuleUtils.canEditOpenCardMethod(isEditMode(), cardType, isOnlineBuyEnabledForCurrentCard(), periodType, effectiveDaysUnitType, fixedMode)) {
            return;
        }
        UIHelper.create().getListDialog(aty, "开卡方式", new String[]{
                "立即开卡",
                "指定天数内开卡",
                "首次使用开卡"
        }, new CallBack() {
            @Override
            public void finish(int index) {
                if (index == 0) {
                    openCardMethod = OPEN_CARD_IMMEDIATELY;
                } else if (index == 1) {
                    openCardMethod = OPEN_CARD_IN_DAYS;
                } else {
                    openCardMethod = OPEN_CARD_AFTER_BUY;
                }
                if (openCardMethod != OPEN_CARD_IN_DAYS) {
                    saleBinding.etOpenCardDays.setText("");
                }
                refreshFormState();
            }
        });
    }

    /**
     * Choosing anything but IN_DAYS clears the share days input.
     */
    private void showShareOpenCardMethodDialog() {
        UIHelper.create().getListDialog(aty, "新卡开卡方式", new String[]{
                "与原卡一致",
                "领取立即开卡",
                "指定天数开卡"
        }, new CallBack() {
           @Override
           public void finish(int index) {
               if (index == 0) {
                   shareOpenCardMethod = SHARE_OPEN_CARD_SAME;
               } else if (index == 1) {
                   shareOpenCardMethod = SHARE_OPEN_CARD_IMMEDIATELY;
               } else {
                   shareOpenCardMethod = SHARE_OPEN_CARD_IN_DAYS;
               }
               if (shareOpenCardMethod != SHARE_OPEN_CARD_IN_DAYS) {
                   advancedBinding.etShareOpenCardDays.setText("");
               }
               refreshFormState();
            }
        });
    }

    /**
     * Choosing unlimited clears the count input and per-trainee counting, because both rows hide.
     */
    private void showLimitedFrequencyDialog() {
        UIHelper.create().getListDialog(aty, "限制频次", new String[]{"每日", "每周", "每月", "不限次数"}, new CallBack() {
            @Override
            public void finish(int index) {
                if (index == 0) {
                    limitedFrequencyType = LIMITED_FREQUENCY_DAILY;
                } else if (index == 1) {
                    limitedFrequencyType = LIMITED_FREQUENCY_WEEKLY;
                } else if (index == 2) {
                    limitedFrequencyType = LIMITED_FREQUENCY_MONTHLY;
                } else {
                    limitedFrequencyType = LIMITED_FREQUENCY_UNLIMITED;
                }
                if (!shouldShowLimitedFrequencyCount()) {
                    restrictPeriodByCardAndTrainee = false;
                    advancedBinding.etMaxUseCount.setText("");
                }
                refreshFormState();
            }
        });
    }

    /**
     * Index 1 counts uses per trainee; index 0 counts per card.
     */
    private void showLimitedStatisticScopeDialog() {
        UIHelper.create().getListDialog(aty, "统计口径", new String[]{"按会员卡", "按共享人"}, new CallBack() {
            @Override
            public void finish(int index) {
                restrictPeriodByCardAndTrainee = index == 1;
                refreshFormState();
            }
        });
    }

    /**
     * Also reachable in edit mode for period cards on the fixed expiry date, matching the
     * exception in applyEditLockState; the dialog shown depends on the card kind.
     */
    private void showPeriodTypeDialog() {
        if (!MembershipCardEditRuleUtils.canEditPeriodType(isEditMode(), cardType)
                && !(isEditMode() && MembershipCardEditRuleUtils.isPeriodCard(cardType) && periodType == CardPeriodType.FixedDay.getValue())) {
            return;
        }
        if (MembershipCardEditRuleUtils.isPeriodCard(cardType)) {
            showPeriodCardTypeDialog();
        } else if (MembershipCardEditRuleUtils.isCountCard(cardType)) {
            showCountCardEffectiveTypeDialog();
        } else if (MembershipCardEditRuleUtils.isValueCard(cardType)) {
            showValueCardEffectiveTypeDialog();
        }
    }

    /**
     * Index 1 changes nothing yet: the fixed-date type is set only after a date is picked in
     * showExpireDateDialog, so cancelling the date keeps the old type.
     */
    private void showPeriodCardTypeDialog() {
        UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"有效天数", "固定有效日期", "有效时间"}, new CallBack() {
            @Override
            public void finish(int index) {
                if (index == 0) {
                    periodType = CardPeriodType.NotFixedDay.getValue();
                    expireDate = "";
                    refreshFormState();
                } else if (index == 1) {
                    showExpireDateDialog();
                } else {
                    periodType = CardPeriodType.TimeValue.getValue();
                    expireDate = "";
                    refreshFormState();
                }
            }
        });
    }

    /**
     * In fixed mode only the fixed unit is offered; custom mode offers fixed, per-count and
     * custom.
     */
    private void showCountCardEffectiveTypeDialog() {
        if (fixedMode) {
            UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期"}, new CallBack() {
                @Override
                public void finish(int index) {
                    effectiveDaysUnitType = EFFECTIVE_DAYS_FIXED;
                    refreshFormState();
                }
            });
            return;
        }
        UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期", "按次数有效期", "自定义有效期"}, new CallBack() {
            @Override
            public void finish(int index) {
                effectiveDaysUnitType = index == 1 ? EFFECTIVE_DAYS_PER_COUNT : index == 2 ? EFFECTIVE_DAYS_CUSTOM : EFFECTIVE_DAYS_FIXED;
                refreshFormState();
            }
        });
    }

    /**
     * Sets the fixed-date type and stores the picked date text, which getPeriodTypeText then shows
     * in place of the label.
     */
    private void showExpireDateDialog() {
        ViewInject.create().getDateDialog(aty, TextUtils.isEmpty(expireDate) ? "" : expireDate, "固定有效日期", null, new CallBack() {
            @Override
            public void finish(String result) {
                periodType = CardPeriodType.FixedDay.getValue();
                expireDate = result;
                refreshFormState();
            }
        });
    }

    /**
     * The period page returns its summary and JSON to onActivityResult under
     * REQUEST_CODE_AVAILABLE_PERIOD.
     */
    private void showAvailablePeriodDialog() {
        MembershipCardAvailablePeriodActivity.getNewInstance(
                aty,
                availablePeriodConfigJson,
                availablePeriodSummary,
                REQUEST_CODE_AVAILABLE_PERIOD
        );
    }

    /**
     * Opens only when the center may edit stores and the store section shows; the page gets the
     * current mode, ids, selectable centers and whether all-store selection is allowed.
     */
    private void showSaleStoreDialog() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)
                || !MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter)) {
            return;
        }
        MembershipCardSaleStoreActivity.getNewInstance(
                aty,
                saleStoreMode,
                selectedSaleCenterIds,
                storeSelectableCenters,
                canSelectAllStores(),
                requiresTrainingStoreRestrictions(),
                REQUEST_CODE_SALE_STORE
        );
    }

    /**
     * Index 0 finishes without syncing; any other choice syncs, passing whether the server
     * reported a usable-center change.
     */
    private void showSyncEditedMembershipCardDialog(final boolean needUpdateUsableCenter) {
        UIHelper.create().getHintDialog(aty,
                "检测到您修改了(可用门店设置/请假天数/请假次数 / 限制使用设置 / 多人使用)，是否将新的设置同步至已办理的会员卡",
                "同步已办卡", "暂不同步", 1, new CallBack() {
            @Override
            public void finish(int index) {
                super.finish(index);
                if (index == 0) {
                    finishWithSaveResult();
                } else {
                    syncEditedMembershipCard(needUpdateUsableCenter);
                }
            }
        });
    }

    /**
     * Builds a bottom sheet of tag chips over a copy of selectedTags: close discards the copy, the
     * no-tag button clears both lists, and confirm copies the copy back. e.g. on a 2400px screen
     * at density 3 the list is capped at 1800 - 174 - 237 = 1389px, never below 48dp.
     */
    private void showTagDialog() {
        final Dialog dialog = new Dialog(aty);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(aty);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(buildTopRoundWhiteBackground());
        root.setPadding(0, 0, 0, 0);

        LinearLayout header = new LinearLayout(aty);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setPadding(dp(16), 0, dp(16), 0);

        TextView titleView = new TextView(aty);
        titleView.setText("\u9009\u62e9\u5361\u6807\u7b7e");
        titleView.setTextSize(17);
        titleView.setTypeface(null, android.graphics.Typeface.BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        header.addView(new View(aty), new LinearLayout.LayoutParams(dp(24), dp(24)));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        header.addView(titleView, titleParams);

        TextView close = new TextView(aty);
        close.setText("\u00d7");
        close.setGravity(Gravity.CENTER);
        close.setTextSize(24);
        close.setTextColor(Color.parseColor("#1D2129"));
        header.addView(close, new LinearLayout.LayoutParams(dp(24), dp(24)));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(58)));

        final List<CenterTagLight> tempSelected = new ArrayList<>(selectedTags);

        int buttonSectionHeight = dp(79);
        int recyclerHeight = Math.max(dp(48), getResources().getDisplayMetrics().heightPixels * 3 / 4 - dp(58) - buttonSectionHeight);
        RecyclerView recyclerView = createTagRecyclerView(tempSelected, recyclerHeight);
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        recyclerParams.leftMargin = dp(16);
        recyclerParams.rightMargin = dp(16);
        root.addView(recyclerView, recyclerParams);

        LinearLayout buttonLayout = new LinearLayout(aty);
        buttonLayout.setGravity(Gravity.CENTER);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setPadding(dp(16), dp(10), dp(16), dp(15));

        TextView noTag = new TextView(aty);
        noTag.setGravity(Gravity.CENTER);
        noTag.setText("\u65e0\u6807\u7b7e");
        noTag.setTextSize(16);
        noTag.setTextColor(Color.parseColor("#1D2129"));
        noTag.setBackground(buildDialogSecondaryButtonBackground());
        buttonLayout.addView(noTag, new LinearLayout.LayoutParams(0, dp(44), 1));

        TextView confirm = new TextView(aty);
        confirm.setGravity(Gravity.CENTER);
        confirm.setText("\u786e\u5b9a");
        confirm.setTextSize(16);
        confirm.setTypeface(null, android.graphics.Typeface.BOLD);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackground(buildDialogPrimaryButtonBackground());
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(0, dp(44), 1);
        confirmParams.leftMargin = dp(16);
        buttonLayout.addView(confirm, confirmParams);

        root.addView(buttonLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonSectionHeight
        ));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        noTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipCardTagSelectionUiHelper.clearTags(tempSelected);
                selectedTags.clear();
                dialog.dismiss();
                refreshFormState();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyTempSelectedTags(tempSelected);
                dialog.dismiss();
                refreshFormState();
            }
        });

        dialog.setContentView(root);
        dialog.show();

        // Window settings are applied after show so they affect the created window: transparent
        // background for the rounded corners, 45% dim, full width, anchored to the bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.45f;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Closes any open tip first, then measures the popup content at no more than 220dp wide and
     * shows it under the anchor, 18dp left and 4dp down. The dismiss listener resets the tooltip
     * state however the popup closes.
     */
    private void showTooltipPopup(View anchorView, int tooltipType, String content) {
        dismissTooltipPopup();

        View popupView = View.inflate(aty, R.layout.popup_membership_card_tooltip, null);
        TextView tvTooltipText = popupView.findViewById(R.id.tv_tooltip_text);
        tvTooltipText.setText(content);

        popupView.measure(
                View.MeasureSpec.makeMeasureSpec(dp(220), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        tooltipPopupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        tooltipPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tooltipPopupWindow.setOutsideTouchable(true);
        tooltipPopupWindow.setTouchable(true);
        tooltipPopupWindow.setFocusable(true);
        tooltipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                currentTooltipType = TOOLTIP_NONE;
                tooltipPopupWindow = null;
            }
        });

        currentTooltipType = tooltipType;
        int xOffset = -dp(18);
        int yOffset = dp(4);
        tooltipPopupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }

    /**
     * Same guards as the sale store page; results come back under REQUEST_CODE_USED_STORE.
     */
    private void showUsedStoreDialog() {
        if (!MembershipCardEditRuleUtils.canEditStoreSelection(isParentCenter)) {
            return;
        }
        if (!MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter)) {
            return;
        }
        MembershipCardUsedStoreActivity.getNewInstance(
                aty,
                usedStoreMode,
                selectedUsedCenterIds,
                storeSelectableCenters,
                canSelectAllStores(),
                requiresTrainingStoreRestrictions(),
                REQUEST_CODE_USED_STORE
        );
    }

    /**
     * Same split as the count-card dialog, without the per-count option.
     */
    private void showValueCardEffectiveTypeDialog() {
        if (fixedMode) {
            UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期"}, new CallBack() {
                @Override
                public void finish(int select) {
                    effectiveDaysUnitType = EFFECTIVE_DAYS_FIXED;
                    refreshFormState();
                }
            });
        } else {
            UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期", "自定义有效期"}, new CallBack() {
                @Override
                public void finish(int select) {
                    effectiveDaysUnitType = select == 1 ? EFFECTIVE_DAYS_CUSTOM : EFFECTIVE_DAYS_FIXED;
                    refreshFormState();
                }
            });
        }
    }

    /**
     * Choice 1 stores the second label and switches two scope keys on; choice 0 restores the scope
     * defaults.
     */
    private void showValueUsageNatureDialog() {
        UIHelper.create().getListDialog(aty, "使用性质", new String[]{"\u4ec5\u4f5c\u4e3a\u50a8\u503c\u5361\u4f7f\u7528", "\u4f5c\u4e3a\u4f1a\u5458\u5361\u4f7f\u7528"}, new CallBack() {
            @Override
            public void finish(int select) {
                valueUsageNature = select == 1
                        ? "\u4f5c\u4e3a\u4f1a\u5458\u5361\u4f7f\u7528"
                        : "\u4ec5\u4f5c\u4e3a\u50a8\u503c\u5361\u4f7f\u7528";
                if (select == 1) {
                    valueUsageScopes.put("\u573a\u9986\u7b7e\u5230", true);
                    valueUsageScopes.put("\u56e2\u8bfe\u9884\u7ea6", true);
                } else {
                    resetValueUsageScopeDefaults();
                }
                refreshFormState();
            }
        });
    }

    /**
     * Sends the card id with the usable-center flag; success closes the screen with RESULT_OK,
     * while failure shows a message and keeps the screen open.
     */
    private void syncEditedMembershipCard(boolean confirm) {
        showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().syncMembershipCard(aty, cardId, confirm, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String message) {
                super.onFailure(errorNo, message);
                ViewInject.toast(TextUtils.isEmpty(message) ? "\u540c\u6b65\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                MembershipCardUpsertActivity.this.dialogDismiss();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ViewInject.toast("\u540c\u6b65\u6210\u529f");
                finishWithSaveResult();
            }
        });
    }

    /**
     * Copies the text of each item's EditTexts back into the item; valueOf turns a missing view
     * into "".
     */
    private void syncMultiSpecInputs() {
        for (MembershipCardStandardHelper.MultiSpecItem item : multiSpecs) {
            item.name = valueOf(item.nameEdit);
            item.value = valueOf(item.valueEdit);
            item.validityDays = valueOf(item.validityDaysEdit);
            item.price = valueOf(item.priceEdit);
        }
    }

    private String toStringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The redraw runs before the animation so the measured panel height reflects its final rows;
     * taps during an animation are ignored.
     */
    private void toggleAdvancedConfig() {
        if (advancedAnimating) {
            return;
        }
        advancedExpanded = !advancedExpanded;
        refreshFormState();
        animateAdvancedConfig(advancedExpanded);
    }

    /**
     * A second tap on the trigger of the open tip closes it; any other tap opens the new tip in
     * its place.
     */
    private void toggleTooltipPopup(View anchorView, int tooltipType, String content) {
        if (anchorView == null) {
            return;
        }
        if (currentTooltipType == tooltipType && tooltipPopupWindow != null && tooltipPopupWindow.isShowing()) {
            dismissTooltipPopup();
            return;
        }
        showTooltipPopup(anchorView, tooltipType, content);
    }

    /**
     * Non-parent centers and cards without an owning center always show tags; a parent center sees
     * them only on cards its own center created.
     */
    private void updateShowTagState(MembershipCardDetail info) {
        if (!isParentCenter) {
            showTag = true;
            return;
        }
        if (info == null || info.getOpCenterId() == null) {
            showTag = true;
            return;
        }
        long currentCenterId = UserInfoManager.getInstance().getCenterId();
        showTag = info.getOpCenterId() == currentCenterId;
    }

    /**
     * Returns false at once when its first argument is false; otherwise it reports whether the
     * helper accepts the current period JSON, showing the helper's message on failure when asked.
     */
    private boolean validateAvailablePeriodForSave(boolean periodCard, boolean showToast) {
        if (!periodCard) {
            return false;
        }
        MembershipCardAvailablePeriodHelper.ValidationResult result =
                MembershipCardAvailablePeriodHelper.validateAvailablePeriodConfig(availablePeriodConfigJson);
        if (result.isValid()) {
            return true;
        }
        if (showToast) {
            ViewInject.toast(result.getMessage());
        }
        return false;
    }

    /**
     * Rejects empty text and a lone "." and focuses the field; other text is accepted here because
     * the price filter has already limited what can be typed.
     */
    private boolean validateDecimalValue(String value, EditText editText, String emptyMessage) {
        if (TextUtils.isEmpty(value)) {
            ViewInject.toast(emptyMessage);
            focusEditText(editText);
            return false;
        }
        if (".".equals(value)) {
            ViewInject.toast("请输入正确的金额");
            focusEditText(editText);
            return false;
        }
        return true;
    }

    /**
     * Checks the validity input only where it is shown, with hour wording for the time-value type;
     * otherwise a fixed-date period card needs a picked date.
     */
    private boolean validateEffectivePeriod() {
        boolean periodCard = MembershipCardEditRuleUtils.isPeriodCard(cardType);
        boolean countCard = MembershipCardEditRuleUtils.isCountCard(cardType);
        boolean valueCard = MembershipCardEditRuleUtils.isValueCard(cardType);
        if (shouldShowValidityDays(periodCard, countCard, valueCard)) {
            String requiredMessage = periodCard && periodType == CardPeriodType.TimeValue.getValue().intValue()
                    ? "请输入有效时间"
                    : "请输入有效期";
            String invalidMessage = periodCard && periodType == CardPeriodType.TimeValue.getValue().intValue()
                    ? "请输入大于0的有效时间"
                    : "请输入大于0的有效期";
            return validatePositiveIntegerField(basicBinding.etValidityDays, requiredMessage, invalidMessage);
        }
        if (periodCard && periodType == CardPeriodType.FixedDay.getValue().intValue() && TextUtils.isEmpty(expireDate)) {
            ViewInject.toast("请选择固定有效日期");
            return false;
        }
        return true;
    }

    /**
     * Checks fields in screen order and stops at the first failure, which shows its own toast, so
     * only one problem is reported per tap. Each check is gated by the same visibility rule as its
     * row.
     */
    private boolean validateForm() {
        boolean countCard = MembershipCardEditRuleUtils.isCountCard(cardType);
        boolean valueCard = MembershipCardEditRuleUtils.isValueCard(cardType);

        if (TextUtils.isEmpty(valueOf(basicBinding.etCardName).trim())) {
            ViewInject.toast("\u8bf7\u8f93\u5165\u5361\u540d\u79f0");
            return false;
        }
        if (countCard && fixedMode && !validatePositiveIntegerField(basicBinding.etCardCount, "\u8bf7\u8f93\u5165\u5361\u5185\u6b21\u6570", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u5361\u5185\u6b21\u6570")) {
            return false;
        }
        if (valueCard && fixedMode && !validateRequiredDecimal(basicBinding.etCardAmount, "\u8bf7\u8f93\u5165\u5361\u5185\u91d1\u989d")) {
            return false;
        }
        if (!validateEffectivePeriod()) {
            return false;
        }

        if (shouldShowStandardAndMinPrice() && !validateRequiredDecimal(basicBinding.etStandardPrice, "\u8bf7\u8f93\u5165\u6807\u51c6\u552e\u4ef7")) {
            return false;
        }
        if (shouldShowMaxFreeGiven() && !validateNonNegativeIntegerField(basicBinding.etMaxFreeGiven, "\u8bf7\u8f93\u5165\u6700\u591a\u53ef\u8d60", "\u8bf7\u8f93\u5165\u5927\u4e8e\u7b49\u4e8e0\u7684\u6700\u591a\u53ef\u8d60")) {
            return false;
        }
        if (shouldShowGrantConditions(countCard, valueCard) && !validatePositiveIntegerField(basicBinding.etGrantConditions, "\u8bf7\u8f93\u5165\u8d2d\u6ee1\u6761\u4ef6", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u8d2d\u6ee1\u6761\u4ef6")) {
            return false;
        }
        if (shouldShowAutoRefundDeadline() && !validatePositiveIntegerField(basicBinding.etAutoRefundDeadline, "\u8bf7\u8f93\u5165\u53c2\u89c2\u5361\u81ea\u52a8\u9000\u5361\u65f6\u9650", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u53c2\u89c2\u5361\u81ea\u52a8\u9000\u5361\u65f6\u9650")) {
            return false;
        }
        if (isOnlineBuyEnabledForCurrentCard() && !validateRequiredDecimal(saleBinding.etOnlineBuyPrice, "\u8bf7\u8f93\u5165\u7ebf\u4e0a\u552e\u4ef7")) {
            return false;
        }

        if (shouldRequireOpenCardMethod() && openCardMethod == OPEN_CARD_UNSELECTED) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u5f00\u5361\u65b9\u5f0f");
            return false;
        }

        if (shouldRequireOpenCardMethod() && openCardMethod == OPEN_CARD_IN_DAYS && !validatePositiveIntegerField(saleBinding.etOpenCardDays, "\u8bf7\u8f93\u5165\u5f00\u5361\u5929\u6570", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u5f00\u5361\u5929\u6570")) {
            return false;
        }

        if (!trainingClass && !validateGroupCourseReservation()) {
            return false;
        }
        if (MembershipCardEditRuleUtils.shouldShowMultiUserSettings(cardType, trainingClass) && multiUserSupport && !validateMultiUserCountField()) {
            return false;
        }
        if (MembershipCardEditRuleUtils.shouldValidateLimitedUseSettings(trainingClass, cardType) && !validateLimitedUseSettings()) {
            return false;
        }
        if (MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) && shareUseSupport && shareOpenCardMethod == SHARE_OPEN_CARD_IN_DAYS
                && !validatePositiveIntegerField(advancedBinding.etShareOpenCardDays, "\u8bf7\u8f93\u5165\u9886\u53d6\u540e\u5f00\u5361\u5929\u6570", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u9886\u53d6\u540e\u5f00\u5361\u5929\u6570")) {
            return false;
        }
        if (!trainingClass && valueCard && customCardUnit) {
            String customUnit = valueOf(advancedBinding.etCustomCardUnit).trim();
            if (TextUtils.isEmpty(customUnit)) {
                ViewInject.toast("\u8bf7\u8f93\u5165\u81ea\u5b9a\u4e49\u5355\u4f4d");
                return false;
            }
        }
        if (MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter) && saleStoreMode == SALE_STORE_SPECIFIED && selectedSaleCenterIds.isEmpty()) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u652f\u6301\u7684\u95e8\u5e97\uff01");
            return false;
        }
        if (MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter) && usedStoreMode == USED_STORE_SPECIFIED && selectedUsedCenterIds.isEmpty()) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u53ef\u7528\u7684\u95e8\u5e97\uff01");
            return false;
        }
        if (shouldShowMultiSpec() && !validateMultiSpecs()) {
            return false;
        }

        return true;
    }

    /**
     * Starts the screen for a new card; no card id extra is added, so isEditMode is false.
     */
    public static void getNewInstance(Activity aty, boolean isCourseCard, boolean trainingClass, int requestCode) {
        Intent intent = new Intent(aty, MembershipCardUpsertActivity.class);
        intent.putExtra("extra_is_course_card", isCourseCard);
        intent.putExtra("extra_training_class", trainingClass);
        aty.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen in edit mode; the card id must be positive for isEditMode to be true.
     */
    public static void getEditInstance(Activity aty, boolean isCourseCard, boolean trainingClass, long cardId, int requestCode) {
        Intent intent = new Intent(aty, MembershipCardUpsertActivity.class);
        intent.putExtra("extra_is_course_card", isCourseCard);
        intent.putExtra("extra_training_class", trainingClass);
        intent.putExtra("extra_card_id", cardId);
        aty.startActivityForResult(intent, requestCode);
    }

    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns "" for a null view or null text, so callers can trim and parse without null checks.
     */
    private String valueOf(EditText text) {
        return text != null && text.getText() != null ? text.getText().toString() : "";
    }

    /**
     * Empty inputs pass and default to 1 for the comparison. e.g. min 5 and max 3 fail, while an
     * empty min with max 4 passes; "0" in either fails the positive check.
     */
    private boolean validateGroupCourseReservation() {
        String minText = valueOf(advancedBinding.etGroupCourseReservationMin);
        String maxText = valueOf(advancedBinding.etGroupCourseReservationMax);
        if (!validateOptionalPositiveIntegerField(advancedBinding.etGroupCourseReservationMin, "请输入大于0的团课预约人数")
                || !validateOptionalPositiveIntegerField(advancedBinding.etGroupCourseReservationMax, "请输入大于0的团课预约人数")) {
            return false;
        }
        int min = parseIntegerWithDefault(minText, 1);
        if (parseIntegerWithDefault(maxText, 1).intValue() < min) {
            ViewInject.toast("团课预约最大人数不能小于最小人数");
            return false;
        }
        return true;
    }

    /**
     * Returns false when the frequency is unlimited; callers combine this with
     * shouldShowLimitedFrequencyCount.
     */
    private boolean validateLimitedFrequencyForSave() {
        if (!shouldShowLimitedFrequencyCount()) {
            return false;
        }
        return validatePositiveIntegerField(advancedBinding.etMaxUseCount, "请输入最多使用次数", "请输入大于0的最多使用次数");
    }

    /**
     * Passes with limited use off. With a daily, weekly or monthly frequency the count must be
     * positive. With period limiting on, the period JSON must validate; with it off the last check
     * passes.
     */
    private boolean validateLimitedUseSettings() {
        if (trainingClass) {
            return true;
        }
        if (!limitedUseSupport) {
            return true;
        }
        if (!validateLimitedFrequencyForSave() && shouldShowLimitedFrequencyCount()) {
            return false;
        }
        return validateAvailablePeriodForSave(limitedPeriodSupport, true) || !limitedPeriodSupport;
    }

    /**
     * Blank rows are skipped. Otherwise a name is required; value cards need a non-empty value
     * other than "." and other cards a positive integer; validity must be a positive integer, and
     * the price must be non-empty and not ".".
     */
    private boolean validateMultiSpecs() {
        syncMultiSpecInputs();
        Iterator<MembershipCardStandardHelper.MultiSpecItem> iterator = multiSpecs.iterator();
        while (iterator.hasNext()) {
            MembershipCardStandardHelper.MultiSpecItem item = iterator.next();
            // Completely blank rows are ignored
            if (TextUtils.isEmpty(item.name) && TextUtils.isEmpty(item.value) && TextUtils.isEmpty(item.validityDays)
                    && TextUtils.isEmpty(item.price)) {
                continue;
            }
            if (TextUtils.isEmpty(item.name)) {
                ViewInject.toast("请输入规格名称");
                return false;
            }
            if (MembershipCardEditRuleUtils.isValueCard(cardType)) {
                if (!validateDecimalValue(item.value, item.valueEdit, "请输入规格金额")) {
                    return false;
                }
            } else if (!validatePositiveIntegerValue(item.value, item.valueEdit, "请输入规格次数", "请输入大于0的规格次数")) {
                return false;
            }
            if (!validatePositiveIntegerValue(item.validityDays, item.validityDaysEdit, "请输入规格有效期", "请输入大于0的规格有效期")) {
                return false;
            }
            if (TextUtils.isEmpty(item.price) || ".".equals(item.price)) {
                ViewInject.toast("请输入规格售价");
                return false;
            }
        }
        return true;
    }

    /**
     * The count must first be a positive integer and then greater than 1; e.g. "1" passes the
     * first check and fails the second with the same message.
     */
    private boolean validateMultiUserCountField() {
        if (!validatePositiveIntegerField(advancedBinding.etMaxAllowedUserCount, "请输入允许使用人数", "请输入大于1的允许使用人数")) {
            return false;
        }
        Integer count = parseInteger(valueOf(advancedBinding.etMaxAllowedUserCount));
        if (count != null && count.intValue() > 1) {
            return true;
        }
        ViewInject.toast("请输入大于1的允许使用人数");
        focusEditText(advancedBinding.etMaxAllowedUserCount);
        return false;
    }

    /**
     * Accepts 0 and above; empty text and unparsable text get separate messages.
     */
    private boolean validateNonNegativeIntegerField(EditText text, String emptyMessage, String invalidMessage) {
        String value = valueOf(text);
        if (TextUtils.isEmpty(value)) {
            ViewInject.toast(emptyMessage);
            focusEditText(text);
            return false;
        }
        if (!isNonNegativeInteger(value)) {
            ViewInject.toast(invalidMessage);
            focusEditText(text);
            return false;
        }
        return true;
    }

    /**
     * Empty text passes, for inputs that have a default; anything else must be a positive integer.
     */
    private boolean validateOptionalPositiveIntegerField(EditText text, String invalidMessage) {
        String value = valueOf(text);
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        if (!isPositiveInteger(value)) {
            ViewInject.toast(invalidMessage);
            focusEditText(text);
            return false;
        }
        return true;
    }

    private boolean validatePercentageField(EditText text, String emptyMessage, String invalidMessage) {
        String value = valueOf(text);
        if (TextUtils.isEmpty(value)) {
            ViewInject.toast(emptyMessage);
            focusEditText(text);
            return false;
        }
        Double percentage = parseDouble(value);
        if (percentage != null && !(percentage < 0.0) && !(percentage > 100.0)) {
            return true;
        }
        ViewInject.toast(invalidMessage);
        focusEditText(text);
        return false;
    }

    private boolean validatePositiveIntegerField(EditText text, String emptyMessage, String invalidMessage) {
        return validatePositiveIntegerValue(valueOf(text), text, emptyMessage, invalidMessage);
    }

    /**
     * Empty text and non-positive text get different messages, and both move focus and scroll to
     * the field.
     */
    private boolean validatePositiveIntegerValue(String value, EditText text, String emptyMessage, String invalidMessage) {
        if (TextUtils.isEmpty(value)) {
            ViewInject.toast(emptyMessage);
            focusEditText(text);
            return false;
        }
        if (!isPositiveInteger(value)) {
            ViewInject.toast(invalidMessage);
            focusEditText(text);
            return false;
        }
        return true;
    }

    private boolean validateRequiredDecimal(EditText text, String message) {
        return validateDecimalValue(valueOf(text), text, message);
    }

    /**
     * Reads the extras, registers for image-delete events (unregistered in onDestroy), and takes
     * provisional 24-hour and module settings from the static permission module, which
     * loadUserPermission later replaces.
     */
    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        EventBus.getDefault().register(this);
        isCourseCard = getIntent() != null && getIntent().getBooleanExtra("extra_is_course_card", false);
        trainingClass = getIntent() != null && getIntent().getBooleanExtra("extra_training_class", false);
        cardId = getIntent() != null ? getIntent().getLongExtra("extra_card_id", 0L) : 0L;
        enable24Hours = resolveEnable24Hours(WorkTopFragment.permissionModule);
        PermissionModule permissionModule = WorkTopFragment.permissionModule;
        currentCenterModuleConfig = permissionModule == null ? null : permissionModule.getConfig();
        initUsageScopes();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Closes early only when the static module exists and lacks permission; with no module the
        // screen loads and is checked again once loadUserPermission returns.
        if (WorkTopFragment.permissionModule != null && !MembershipCardManageWorktopHelper.hasCardTypePermission(WorkTopFragment.permissionModule)) {
            ViewInject.toast("暂无权限");
            finish();
            return;
        }
        // Listeners, filters and defaults come before the first redraw; the loads after it finish
        // asynchronously and each ends by redrawing, so the form settles on whichever response
        // arrives last.
        bindEvents();
        applyInputFilters();
        applyCreateDefaults();
        buildUsageScopeChips();
        refreshFormState();
        loadParentCenterState();
        loadUserPermission();
        loadCardTags();
        loadSubCenters();
        loadCardDetailIfNeeded();
    }

    /**
     * Each known request code copies its extras into fields and redraws; a missing store mode
     * extra falls back to all stores for sale and sale-stores-only for use.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AVAILABLE_PERIOD && resultCode == Activity.RESULT_OK && data != null) {
            availablePeriodSummary = data.getStringExtra("extra_summary");
            availablePeriodConfigJson = data.getStringExtra("extra_config_json");
            refreshFormState();
            return;
        }
        if (requestCode == REQUEST_CODE_SALE_STORE && resultCode == Activity.RESULT_OK && data != null) {
            saleStoreMode = data.getIntExtra("extra_sale_store_mode", SALE_STORE_ALL);
            applyCenterIds(selectedSaleCenterIds, parseCenterIdsJson(data.getStringExtra("extra_selected_center_ids_json")));
            refreshFormState();
            return;
        }
        if (requestCode == REQUEST_CODE_USED_STORE && resultCode == Activity.RESULT_OK && data != null) {
            usedStoreMode = data.getIntExtra("extra_used_store_mode", USED_STORE_SALE_ONLY);
            applyCenterIds(selectedUsedCenterIds, parseCenterIdsJson(data.getStringExtra("extra_selected_center_ids_json")));
            refreshFormState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A deleted URL equal to the card image clears it; any other URL is removed from the intro
     * images, and an unmatched one leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        String targetUrl = event.getUrl();
        if (TextUtils.equals(targetUrl, cardImageUrl)) {
            cardImageUrl = "";
            refreshCardImageView();
            return;
        }
        removeIntroImage(targetUrl);
    }

    /**
     * All three section bindings come from the included layouts of one root binding; every other
     * method uses these fields.
     */
    @Override
    public void setRootView() {
        binding = ActivityMembershipCardUpsertBinding.inflate(getLayoutInflater());
        basicBinding = binding.includeBasic;
        saleBinding = binding.includeSale;
        advancedBinding = binding.includeAdvanced;
        setContentView(binding.getRoot());
    }

    /**
     * Intro uploads append only a non-empty URL while under nine and re-render the grid; any other
     * target replaces the card image, even with an empty URL.
     */
    @Override
    public void uploadImageFinish(String imageUrl) {
        super.uploadImageFinish(imageUrl);
        if (uploadTarget == UPLOAD_TARGET_INTRO_IMAGE) {
            if (!TextUtils.isEmpty(imageUrl) && introImageUrls.size() < MAX_INTRO_IMAGE_COUNT) {
                introImageUrls.add(imageUrl);
            }
            renderIntroImages();
            return;
        }
        cardImageUrl = imageUrl;
        refreshCardImageView();
    }

    /**
     * Takes 24-hour support from the payload's center; a missing center means not supported.
     */
    private boolean resolveEnable24Hours(CardTypeUserPermissionPayload permissionPayload) {
        return permissionPayload != null
                && permissionPayload.getCenter() != null
                && Boolean.TRUE.equals(permissionPayload.getCenter().getEnable24Hours());
    }

    private boolean isSupportedLimitedFrequency(int period) {
        return period == LIMITED_FREQUENCY_DAILY || period == LIMITED_FREQUENCY_WEEKLY || period == LIMITED_FREQUENCY_MONTHLY;
    }

    /**
     * Tooltip triggers are excluded from the automatic dismiss in widgetClick, so
     * toggleTooltipPopup can still see the open tip and close it on a second tap.
     */
    private boolean isTooltipTriggerView(int id) {
        return id == R.id.tv_card_image_tip || id == R.id.tv_online_buy_tip || id == R.id.tv_multi_spec_tip
                || id == R.id.tv_online_refund_tip || id == R.id.tv_sale_store_tip || id == R.id.tv_used_store_tip
                || id == R.id.tv_group_course_reservation_tip || id == R.id.tv_cross_store_upgrade_tip
                || id == R.id.tv_multi_user_tip || id == R.id.tv_max_allowed_user_count_tip
                || id == R.id.tv_limited_use_tip || id == R.id.tv_available_period_tip;
    }

    /**
     * Any click except a tooltip trigger first closes the open tip; both save buttons run the same
     * saveCard, and the two open-card rows open the same dialog.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        if (!isTooltipTriggerView(id)) {
            dismissTooltipPopup();
        }
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_advanced_toggle:
                toggleAdvancedConfig();
                break;
            case R.id.row_card_tag:
                showTagDialog();
                break;
            case R.id.row_card_image:
                // With an image, tapping the row previews it; without one, it opens the album
                // picker for the card image.
                if (!TextUtils.isEmpty(cardImageUrl)) {
                    ImagePagerActivity.startActivity(aty, cardImageUrl, true);
                } else {
                    uploadTarget = UPLOAD_TARGET_CARD_IMAGE;
                    chooseAlbumPhoto2();
                }
                break;
            case R.id.iv_card_image_delete:
                cardImageUrl = "";
                refreshCardImageView();
                break;
            case R.id.row_card_type:
                showCardTypeDialog();
                break;
            case R.id.row_sale_store:
                showSaleStoreDialog();
                break;
            case R.id.row_used_store:
                showUsedStoreDialog();
                break;
            case R.id.row_share_open_card_method:
                showShareOpenCardMethodDialog();
                break;
            case R.id.row_rule_open_card_method:
            case R.id.row_open_card_method:
                showOpenCardMethodDialog();
                break;
            case R.id.row_period_type:
                showPeriodTypeDialog();
                break;
            case R.id.row_fixed_mode:
                showFixedModeDialog();
                break;
            case R.id.row_value_usage_nature:
                showValueUsageNatureDialog();
                break;
            case R.id.row_limited_frequency:
                showLimitedFrequencyDialog();
                break;
            case R.id.row_limited_statistic_scope:
                showLimitedStatisticScopeDialog();
                break;
            case R.id.row_available_period:
                showAvailablePeriodDialog();
                break;
            case R.id.row_card_unit:
                showCardUnitDialog();
                break;
            case R.id.tv_add_multi_spec:
                addMultiSpec();
                break;
            case R.id.tv_save:
            case R.id.tv_submit:
                saveCard();
                break;
            case R.id.tv_card_image_tip:
                toggleTooltipPopup(basicBinding.tvCardImageTip, TOOLTIP_CARD_IMAGE, "用于小程序详情页面，支持png/jpg\n格式,建议750*386px");
                break;
            case R.id.tv_online_buy_tip:
                toggleTooltipPopup(saleBinding.tvOnlineBuyTip, TOOLTIP_ONLINE_BUY, "开启后用户可在小程序直接购买");
                break;
            case R.id.tv_multi_spec_tip:
                toggleTooltipPopup(saleBinding.tvMultiSpecTip, TOOLTIP_MULTI_SPEC, "可添加最多6个购买规格，会员端按规格购买");
                break;
            case R.id.tv_online_refund_tip:
                toggleTooltipPopup(saleBinding.tvOnlineRefundTip, TOOLTIP_ONLINE_REFUND, "开启后，用户可在小程序申请退卡");
                break;
            case R.id.tv_sale_store_tip:
                toggleTooltipPopup(advancedBinding.tvSaleStoreTip, TOOLTIP_SALE_STORE, "选择哪些门店可以办理该会员卡");
                break;
            case R.id.tv_used_store_tip:
                toggleTooltipPopup(advancedBinding.tvUsedStoreTip, TOOLTIP_USED_STORE, "选择会员卡可在哪些门店使用");
                break;
            case R.id.tv_group_course_reservation_tip:
                toggleTooltipPopup(advancedBinding.tvGroupCourseReservationTip, TOOLTIP_GROUP_COURSE_RESERVATION, "设置每次团课预约允许的人数范围");
                break;
            case R.id.tv_cross_store_upgrade_tip:
                toggleTooltipPopup(advancedBinding.tvCrossStoreUpgradeTip, TOOLTIP_CROSS_STORE_UPGRADE, "开启后支持跨门店升级会员卡");
                break;
            case R.id.tv_multi_user_tip:
                toggleTooltipPopup(advancedBinding.tvMultiUserTip, TOOLTIP_MULTI_USER, "开启后会员卡可多人共享使用");
                break;
            case R.id.tv_max_allowed_user_count_tip:
                toggleTooltipPopup(advancedBinding.tvMaxAllowedUserCountTip, TOOLTIP_MAX_ALLOWED_USER_COUNT, "设置该会员卡最多允许几人使用");
                break;
            case R.id.tv_limited_use_tip:
                toggleTooltipPopup(advancedBinding.tvLimitedUseTip, TOOLTIP_LIMITED_USE, "开启后可限制使用频次和可用时段");
                break;
            case R.id.tv_available_period_tip:
                toggleTooltipPopup(advancedBinding.tvAvailablePeriodTip, TOOLTIP_AVAILABLE_PERIOD, "设置会员卡可使用的星期和时间段");
                break;
            default:
                break;
        }
    }

    /**
     * RecyclerView whose height grows with its content up to maxHeight and then scrolls; a
     * maxHeight of 0 keeps the parent's measure spec.
     */
    public static class CappedHeightRecyclerView extends RecyclerView {
        public int maxHeight;

        public CappedHeightRecyclerView(Activity aty) {
            super(aty);
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            // An AT_MOST spec caps the height while still allowing a shorter list to wrap its
            // content.
            if (maxHeight > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthSpec, heightSpec);
        }

        public void setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
        }
    }
}
