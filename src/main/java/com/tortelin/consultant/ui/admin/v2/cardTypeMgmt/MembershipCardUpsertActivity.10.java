/*
 * Drives a form screen for creating or editing a membership card type, split across basic, sale
 * and advanced sub-layouts that share the activity's fields as form state. Callers start it for a
 * result through one of two static launchers, which differ only in whether a card id extra is
 * passed; initData then reads those extras and permission data before initWidget wires events,
 * fills defaults and starts loading. Picker screens report back through onActivityResult, image
 * uploads and image deletions update the image fields, and each change is followed by a refresh of
 * the affected views. Validators share one pattern: show a toast, focus the offending field and
 * return false.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ActivityMembershipCardUpsertBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.admin.permission.CenterModuleConfig;
import com.tortelin.consultant.domain.admin.permission.PermissionModule;
import com.tortelin.consultant.domain.cardTypeMgmt.CardTypeUserPermissionPayload;
import com.tortelin.consultant.event.DeleteImageEvent;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.ui.ImagePagerActivity;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.MembershipCardManageWorktopHelper;
import com.tortelin.consultant.utils.Utils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    public ActivityMembershipCardUpsertBinding binding;
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;

    /**
     * Read from intent extras in initData, which also registers with EventBus; onDestroy
     * unregisters.
     */
    public boolean isCourseCard;
    public boolean trainingClass;
    /**
     * Defaults to 0 when the extra is absent, which is the case for every launch through
     * getNewInstance.
     */
    public long cardId;
    public boolean enable24Hours;
    public CenterModuleConfig currentCenterModuleConfig;

    public String cardImageUrl;
    /**
     * Final lists are mutated in place rather than reassigned, so views or adapters holding them
     * keep seeing current contents.
     */
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();
    public final List<String> introImageUrls = new ArrayList<>();

    /**
     * Filled from picker results through applyCenterIds; saleStoreMode and usedStoreMode record
     * the matching mode and fall back to 1 when a result omits it.
     */
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();
    public boolean multiUserSupport;
    public boolean limitedUseSupport;
    public boolean limitedPeriodSupport = true;
    public String availablePeriodConfigJson;
    /**
     * Placeholder label shown until the period picker (request 2017) returns a summary.
     */
    public String availablePeriodSummary = "请选择";
    /**
     * Starting card type; validateMultiSpecs checks spec values as decimals or as positive counts
     * depending on whether this counts as a value card.
     */
    public int cardType = 3;
    public int saleStoreMode = 1;
    public int usedStoreMode = 1;
    // 1: card image upload, 2: intro image upload
    public int uploadTarget = 1;

    public static void getNewInstance(Activity aty, boolean isCourseCard, boolean trainingClass, int requestCode) {
        Intent intent = new Intent(aty, MembershipCardUpsertActivity.class);
        intent.putExtra("extra_is_course_card", isCourseCard);
        intent.putExtra("extra_training_class", trainingClass);
        aty.startActivityForResult(intent, requestCode);
    }

    public static void getEditInstance(Activity aty, boolean isCourseCard, boolean trainingClass, long cardId, int requestCode) {
        Intent intent = new Intent(aty, MembershipCardUpsertActivity.class);
        intent.putExtra("extra_is_course_card", isCourseCard);
        intent.putExtra("extra_training_class", trainingClass);
        intent.putExtra("extra_card_id", cardId);
        aty.startActivityForResult(intent, requestCode);
    }

    /**
     * Maps null to "" so callers can pass the result on without null checks.
     */
    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Never returns null: a missing view or missing text both yield "", which TextUtils.isEmpty
     * then treats as blank.
     */
    private String valueOf(EditText text) {
        return text != null && text.getText() != null ? text.getText().toString() : "";
    }

    /**
     * Both bounds are optional, but any entered value must be a positive integer. The max is then
     * compared with the min using the default of 1 passed for blanks; for example min "3" and max
     * "2" fails with the max-below-min toast.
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
     * Returns false when the count row is hidden, so callers must check visibility themselves
     * before treating false as a failure.
     */
    private boolean validateLimitedFrequencyForSave() {
        if (!shouldShowLimitedFrequencyCount()) {
            return false;
        }
        return validatePositiveIntegerField(advancedBinding.etMaxUseCount, "请输入最多使用次数", "请输入大于0的最多使用次数");
    }

    /**
     * Training classes and cards without limited use skip these checks. The frequency result only
     * blocks saving while the count row is shown, which cancels the false returned for a hidden
     * row. The available-period result only decides the outcome while limitedPeriodSupport is
     * true.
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
        return validateAvailablePeriodForSave(limitedPeriodSupport, multiUserSupport) || !limitedPeriodSupport;
    }

    /**
     * Inputs are synced into the items before iterating, so the checks read the current row
     * values. The first invalid row stops the loop with a toast and focus on its field.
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
            // Value cards take a decimal amount; other types take a positive whole count.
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
            // A lone "." is rejected as a price, since a decimal field can hold it while it means
            // no number.
            if (TextUtils.isEmpty(item.price) || ".".equals(item.price)) {
                ViewInject.toast("请输入规格售价");
                return false;
            }
        }
        return true;
    }

    /**
     * Two passes are needed: "1" passes the positive-integer check, but the count must be above 1,
     * so the second check catches it and reuses the same message.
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
     * Blank counts as valid; only non-blank text that is not a positive integer fails.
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

    /**
     * Accepts 0 through 100 inclusive; text that parseDouble cannot read gives null and fails with
     * the invalid message.
     */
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
     * Takes the value and its EditText separately so spec rows can validate item fields while
     * still focusing the row's own input.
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

    @Override
    public void initData() {
        // Registering here pairs with the unregister in onDestroy; the DeleteImageEvent subscriber
        // only receives events while registered.
        super.initData();
        Utils.setWhiteTheme(aty);
        EventBus.getDefault().register(this);
        // Each read checks getIntent() for null and falls back to false or 0.
        isCourseCard = getIntent() != null && getIntent().getBooleanExtra("extra_is_course_card", false);
        trainingClass = getIntent() != null && getIntent().getBooleanExtra("extra_training_class", false);
        cardId = getIntent() != null ? getIntent().getLongExtra("extra_card_id", 0L) : 0L;
        enable24Hours = resolveEnable24Hours(WorkTopFragment.permissionModule);
        PermissionModule permissionModule = WorkTopFragment.permissionModule;
        // The config stays null when no permission module is set.
        currentCenterModuleConfig = permissionModule == null ? null : permissionModule.getConfig();
        initUsageScopes();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The check applies only when a permission module exists; with none, the screen opens.
        // Returning after finish() keeps the loaders below from starting on a closing screen.
        if (WorkTopFragment.permissionModule != null && !MembershipCardManageWorktopHelper.hasCardTypePermission(WorkTopFragment.permissionModule)) {
            ViewInject.toast("暂无权限");
            finish();
            return;
        }
        // Listeners and input filters are set, then create-time defaults, before the first
        // refreshFormState; the loads run last.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Period picker result: both extras come from getStringExtra and are null if the picker
        // left them out.
        if (requestCode == 2017 && resultCode == Activity.RESULT_OK && data != null) {
            availablePeriodSummary = data.getStringExtra("extra_summary");
            availablePeriodConfigJson = data.getStringExtra("extra_config_json");
            refreshFormState();
            return;
        }
        // Sale-store result; the used-store branch below has the same shape with its own mode
        // extra and id list.
        if (requestCode == 2019 && resultCode == Activity.RESULT_OK && data != null) {
            saleStoreMode = data.getIntExtra("extra_sale_store_mode", 1);
            applyCenterIds(selectedSaleCenterIds, parseCenterIdsJson(data.getStringExtra("extra_selected_center_ids_json")));
            refreshFormState();
            return;
        }
        if (requestCode == 2018 && resultCode == Activity.RESULT_OK && data != null) {
            usedStoreMode = data.getIntExtra("extra_used_store_mode", 1);
            applyCenterIds(selectedUsedCenterIds, parseCenterIdsJson(data.getStringExtra("extra_selected_center_ids_json")));
            refreshFormState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteImageEvent event) {
        // TextUtils.equals tolerates nulls, so a null URL only matches an unset card image. A URL
        // that is not the card image is passed to the intro image list.
        String targetUrl = event.getUrl();
        if (TextUtils.equals(targetUrl, cardImageUrl)) {
            cardImageUrl = "";
            refreshCardImageView();
            return;
        }
        removeIntroImage(targetUrl);
    }

    @Override
    public void setRootView() {
        // The three sub-bindings are the include layouts inside this one inflated root, so they
        // share its lifetime and view tree.
        binding = ActivityMembershipCardUpsertBinding.inflate(getLayoutInflater());
        basicBinding = binding.includeBasic;
        saleBinding = binding.includeSale;
        advancedBinding = binding.includeAdvanced;
        setContentView(binding.getRoot());
    }

    @Override
    public void uploadImageFinish(String imageUrl) {
        super.uploadImageFinish(imageUrl);
        // Intro uploads are appended only if the URL is non-empty and fewer than 9 are stored, so
        // the list caps at 9. It is re-rendered even when the upload is dropped.
        if (uploadTarget == 2) {
            if (!TextUtils.isEmpty(imageUrl) && introImageUrls.size() < 9) {
                introImageUrls.add(imageUrl);
            }
            renderIntroImages();
            return;
        }
        // Any other target replaces the card image, including with an empty URL.
        cardImageUrl = imageUrl;
        refreshCardImageView();
    }

    private boolean resolveEnable24Hours(CardTypeUserPermissionPayload permissionPayload) {
        // True only when the payload, its center and the center's flag are all present and the
        // flag is Boolean.TRUE; a null flag counts as false.
        return permissionPayload != null
                && permissionPayload.getCenter() != null
                && Boolean.TRUE.equals(permissionPayload.getCenter().getEnable24Hours());
    }

    private boolean isSupportedLimitedFrequency(int period) {
        // Only period codes 0, 1 and 2 are accepted.
        return period == 0 || period == 1 || period == 2;
    }

    /**
     * The ids that open the tooltips handled in widgetClick; a click on one must not dismiss the
     * popup before its own toggle runs.
     */
    private boolean isTooltipTriggerView(int id) {
        return id == R.id.tv_card_image_tip || id == R.id.tv_online_buy_tip || id == R.id.tv_multi_spec_tip
                || id == R.id.tv_online_refund_tip || id == R.id.tv_sale_store_tip || id == R.id.tv_used_store_tip
                || id == R.id.tv_group_course_reservation_tip || id == R.id.tv_cross_store_upgrade_tip
                || id == R.id.tv_multi_user_tip || id == R.id.tv_max_allowed_user_count_tip
                || id == R.id.tv_limited_use_tip || id == R.id.tv_available_period_tip;
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        // Any other click closes an open tooltip first, so a tooltip never stays over the next
        // action.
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
                // With an image set, tapping previews it; otherwise the upload target is set to 1
                // before the album opens, so uploadImageFinish routes the result to the card
                // image.
                if (!TextUtils.isEmpty(cardImageUrl)) {
                    ImagePagerActivity.startActivity(aty, cardImageUrl, true);
                } else {
                    uploadTarget = 1;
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
            // Both buttons run the same save path.
            case R.id.tv_save:
            case R.id.tv_submit:
                saveCard();
                break;
            // Each tooltip passes a distinct key from 1 to 12 with its anchor and text, presumably
            // so that tapping the same tip again toggles it off.
            case R.id.tv_card_image_tip:
                toggleTooltipPopup(basicBinding.tvCardImageTip, 1, "用于小程序详情页面，支持png/jpg\n格式,建议750*386px");
                break;
            case R.id.tv_online_buy_tip:
                toggleTooltipPopup(saleBinding.tvOnlineBuyTip, 2, "开启后用户可在小程序直接购买");
                break;
            case R.id.tv_multi_spec_tip:
                toggleTooltipPopup(saleBinding.tvMultiSpecTip, 12, "可添加最多6个购买规格，会员端按规格购买");
                break;
            case R.id.tv_online_refund_tip:
                toggleTooltipPopup(saleBinding.tvOnlineRefundTip, 3, "开启后，用户可在小程序申请退卡");
                break;
            case R.id.tv_sale_store_tip:
                toggleTooltipPopup(advancedBinding.tvSaleStoreTip, 4, "选择哪些门店可以办理该会员卡");
                break;
            case R.id.tv_used_store_tip:
                toggleTooltipPopup(advancedBinding.tvUsedStoreTip, 5, "选择会员卡可在哪些门店使用");
                break;
            case R.id.tv_group_course_reservation_tip:
                toggleTooltipPopup(advancedBinding.tvGroupCourseReservationTip, 6, "设置每次团课预约允许的人数范围");
                break;
            case R.id.tv_cross_store_upgrade_tip:
                toggleTooltipPopup(advancedBinding.tvCrossStoreUpgradeTip, 7, "开启后支持跨门店升级会员卡");
                break;
            case R.id.tv_multi_user_tip:
                toggleTooltipPopup(advancedBinding.tvMultiUserTip, 8, "开启后会员卡可多人共享使用");
                break;
            case R.id.tv_max_allowed_user_count_tip:
                toggleTooltipPopup(advancedBinding.tvMaxAllowedUserCountTip, 9, "设置该会员卡最多允许几人使用");
                break;
            case R.id.tv_limited_use_tip:
                toggleTooltipPopup(advancedBinding.tvLimitedUseTip, 10, "开启后可限制使用频次和可用时段");
                break;
            case R.id.tv_available_period_tip:
                toggleTooltipPopup(advancedBinding.tvAvailablePeriodTip, 11, "设置会员卡可使用的星期和时间段");
                break;
            default:
                break;
        }
    }

    /**
     * Used by this screen to keep a list from growing past a set height.
     */
    public static class CappedHeightRecyclerView extends RecyclerView {
        public int maxHeight;

        public CappedHeightRecyclerView(Activity aty) {
            super(aty);
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            // A positive cap replaces the parent's height spec with AT_MOST maxHeight; for
            // example, with maxHeight 600 the list measures at most 600 px even if its rows need
            // more. A value of 0 or below leaves the parent's spec unchanged.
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
