/*
 * Runs the create and edit form for a membership card type. It builds a bottom sheet for choosing
 * tags, shows toggling tooltip popups and list dialogs, opens the used-store picker, syncs an
 * edited card with the server, and validates the whole form. Dialog callbacks write the shared
 * fields (card type, modes, periods, store selections, tags) and then call refreshFormState so the
 * form reflects them. validateForm reads the same fields and the three bindings. It stops at the
 * first failing check and shows one toast.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertAdvancedBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertSaleBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.enums.CardPeriodType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.http.CardTypeMgmtRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.UIHelper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    /**
     * Views for the basic, sale and advanced sections; validation reads EditTexts from all three,
     * so they must be bound before validateForm runs.
     */
    public ViewMembershipCardUpsertBasicBinding basicBinding;
    public ViewMembershipCardUpsertSaleBinding saleBinding;
    public ViewMembershipCardUpsertAdvancedBinding advancedBinding;

    /**
     * When true, it blocks store editing in showUsedStoreDialog and makes updateShowTagState
     * compare the card's operating center with the current one.
     */
    public boolean isParentCenter;
    public boolean isChainCenter;
    public long cardId;
    /**
     * Needed only by period cards using the fixed-day period type; if it is empty,
     * validateEffectivePeriod fails with a toast.
     */
    public String expireDate;
    public boolean showTag = true;

    /**
     * When true, the count or amount field is required and the value-card validity dialog offers a
     * single option.
     */
    public boolean fixedMode = true;
    /**
     * Classified only through MembershipCardEditRuleUtils (period, count, value), which decides
     * the fields that are validated.
     */
    public int cardType = 3;
    /**
     * 0 means no method chosen, which validateForm rejects when a method is required; 2 also
     * requires a positive open-card day count.
     */
    public int openCardMethod = 0;
    /**
     * Value 2 makes the share open-card days field required when share use is on.
     */
    public int shareOpenCardMethod = 0;
    public int periodType = CardPeriodType.NotFixedDay.getValue();
    public String availablePeriodConfigJson;
    /**
     * Set to 1 for the first option of the value-card validity dialog and to 3 for the second.
     */
    public int effectiveDaysUnitType = 1;
    public boolean multiUserSupport;
    public boolean shareUseSupport;
    public boolean customCardUnit;
    public boolean trainingClass;
    public boolean advancedExpanded;
    /**
     * True while the advanced section animates; toggleAdvancedConfig ignores taps in that time.
     */
    public boolean advancedAnimating;
    /**
     * At most one tooltip is open; the dismiss listener sets this back to null.
     */
    public PopupWindow tooltipPopupWindow;

    /**
     * Committed tag choice; the tag dialog edits a copy and writes back only on confirm or on the
     * no-tag button.
     */
    public final List<CenterTagLight> selectedTags = new ArrayList<>();
    /**
     * Each item keeps its EditTexts and string fields; syncMultiSpecInputs copies the former into
     * the latter.
     */
    public final List<MembershipCardStandardHelper.MultiSpecItem> multiSpecs = new ArrayList<>();

    public final List<CenterLight> storeSelectableCenters = new ArrayList<>();
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();

    /**
     * Insertion order is kept, and put on an existing key updates it in place without moving it.
     */
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();

    /**
     * Sale mode 2 requires at least one sale center id; used mode 3 requires at least one used
     * center id (see validateForm).
     */
    public int saleStoreMode = 1;
    public int usedStoreMode = 1;
    /**
     * Defaults to the same label as the first option in showValueUsageNatureDialog.
     */
    public String valueUsageNature = "\u4ec5\u4f5c\u4e3a\u50a8\u503c\u5361\u4f7f\u7528";

    /**
     * 0 means no tooltip is showing; otherwise it holds the type of the open one.
     */
    public int currentTooltipType = 0;

    /**
     * Builds the bottom sheet entirely in code: a header row, a tag list and two buttons. Closing
     * with the × button discards edits, because only tempSelected was changed.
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
        // An empty 24dp view mirrors the 24dp close button, so the weighted title stays centred.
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
        // Fills three quarters of the screen minus the header and button rows, with a floor of
        // dp(48). For example, a 2400px screen with dp(58)=174 and dp(79)=237 gives 1800-174-237 =
        // 1389px.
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
                // Clears both the working copy and the committed list, then refreshes the form to
                // show no tags.
                MembershipCardTagSelectionUiHelper.clearTags(tempSelected);
                selectedTags.clear();
                dialog.dismiss();
                refreshFormState();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the working copy into the committed selection before the form is
                // refreshed.
                applyTempSelectedTags(tempSelected);
                dialog.dismiss();
                refreshFormState();
            }
        });

        dialog.setContentView(root);
        dialog.show();

        // Window settings are applied after show(), so the full-width, bottom-anchored, dimmed
        // layout takes effect on the shown dialog.
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded top corners of root's background
            // show.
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
     * Closes any open tooltip first, so only one popup exists. The dismiss listener then resets
     * currentTooltipType and the field on every kind of dismissal.
     */
    private void showTooltipPopup(View anchorView, int tooltipType, String content) {
        dismissTooltipPopup();

        View popupView = View.inflate(aty, R.layout.popup_membership_card_tooltip, null);
        TextView tvTooltipText = popupView.findViewById(R.id.tv_tooltip_text);
        tvTooltipText.setText(content);

        // Measured with the width capped at 220dp and the height unbounded, before the popup
        // window is created.
        popupView.measure(
                View.MeasureSpec.makeMeasureSpec(dp(220), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        // Focusable and outside-touchable, so a tap outside the popup dismisses it and runs the
        // listener below.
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
                currentTooltipType = 0;
                tooltipPopupWindow = null;
            }
        });

        // Recorded so toggleTooltipPopup can tell whether the same tooltip is already open.
        currentTooltipType = tooltipType;
        // Places the popup 18dp left of and 4dp below the anchor's bottom-left corner.
        int xOffset = -dp(18);
        int yOffset = dp(4);
        tooltipPopupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }

    /**
     * Does nothing unless store selection is editable and the store section is shown. 2018 is the
     * request code for the picker's result, and the current mode and ids are passed in.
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
                2018
        );
    }

    private void showValueCardEffectiveTypeDialog() {
        // With a single option, the callback ignores select and always sets type 1.
        if (fixedMode) {
            UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期"}, new CallBack() {
                @Override
                public void finish(int select) {
                    effectiveDaysUnitType = 1;
                    refreshFormState();
                }
            });
        } else {
            UIHelper.create().getListDialog(aty, "有效期类型", new String[]{"按固定有效期", "自定义有效期"}, new CallBack() {
                @Override
                public void finish(int select) {
                    // Index 1 (the second option) maps to type 3, and any other index maps to 1.
                    effectiveDaysUnitType = select == 1 ? 3 : 1;
                    refreshFormState();
                }
            });
        }
    }

    /**
     * Choosing index 1 switches the usage label and turns on two scope entries. Any other choice
     * restores the default label and scope defaults, then the form refreshes.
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
     * The confirm flag is passed through to the sync request. The progress dialog is dismissed in
     * onFinish, which covers both outcomes. On failure the server message is shown, or a fixed
     * fallback if it is empty; on success the screen finishes with a save result.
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
     * Copies each item's current EditText text into its string fields, so later reads of name,
     * value, validity days and price see what was typed.
     */
    private void syncMultiSpecInputs() {
        for (MembershipCardStandardHelper.MultiSpecItem item : multiSpecs) {
            item.name = valueOf(item.nameEdit);
            item.value = valueOf(item.valueEdit);
            item.validityDays = valueOf(item.validityDaysEdit);
            item.price = valueOf(item.priceEdit);
        }
    }

    /**
     * Maps null to an empty string; for example, 5L becomes "5".
     */
    private String toStringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The flag is flipped and the form refreshed before the animation starts. Taps during an
     * animation are dropped, so the state cannot flip mid-animation.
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
     * A second tap on the tooltip that is showing closes it. A tap for a different type replaces
     * the open popup.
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
     * Non-parent centers and cards without an operating center always show tags. Otherwise tags
     * show only when the card's operating center equals the logged-in center; for example, 12
     * against 12 shows them and 12 against 7 hides them.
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
     * Returns false for non-period cards as well as for an invalid config, so callers must check
     * the card kind. The toast appears only when showToast is set.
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
     * Rejects only an empty value (with emptyMessage) and a lone ".". Both cases focus the field;
     * any other text passes here.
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
     * When the validity days field is shown, it must be a positive integer, and the wording
     * changes for the TimeValue period type. Otherwise, a period card using FixedDay must have
     * expireDate set.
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
     * Checks run in this order and the first failure returns false with its own toast. Most checks
     * are guarded by the same visibility rules as the form, so hidden fields are not validated.
     */
    private boolean validateForm() {
        boolean countCard = MembershipCardEditRuleUtils.isCountCard(cardType);
        boolean valueCard = MembershipCardEditRuleUtils.isValueCard(cardType);

        // The name is trimmed, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(valueOf(basicBinding.etCardName).trim())) {
            ViewInject.toast("\u8bf7\u8f93\u5165\u5361\u540d\u79f0");
            return false;
        }
        // Count and amount are required only in fixedMode.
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

        // Method 0 means none was picked. Method 2 also needs a positive open-card day count in
        // the next check.
        if (shouldRequireOpenCardMethod() && openCardMethod == 0) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u5f00\u5361\u65b9\u5f0f");
            return false;
        }

        if (shouldRequireOpenCardMethod() && openCardMethod == 2 && !validatePositiveIntegerField(saleBinding.etOpenCardDays, "\u8bf7\u8f93\u5165\u5f00\u5361\u5929\u6570", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u5f00\u5361\u5929\u6570")) {
            return false;
        }

        // Group course reservation rules are skipped for training classes.
        if (!trainingClass && !validateGroupCourseReservation()) {
            return false;
        }
        if (MembershipCardEditRuleUtils.shouldShowMultiUserSettings(cardType, trainingClass) && multiUserSupport && !validateMultiUserCountField()) {
            return false;
        }
        if (MembershipCardEditRuleUtils.shouldValidateLimitedUseSettings(trainingClass, cardType) && !validateLimitedUseSettings()) {
            return false;
        }
        if (MembershipCardEditRuleUtils.shouldShowShareUse(cardType, trainingClass) && shareUseSupport && shareOpenCardMethod == 2
                && !validatePositiveIntegerField(advancedBinding.etShareOpenCardDays, "\u8bf7\u8f93\u5165\u9886\u53d6\u540e\u5f00\u5361\u5929\u6570", "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684\u9886\u53d6\u540e\u5f00\u5361\u5929\u6570")) {
            return false;
        }
        // A custom unit made only of spaces is treated as missing.
        if (!trainingClass && valueCard && customCardUnit) {
            String customUnit = valueOf(advancedBinding.etCustomCardUnit).trim();
            if (TextUtils.isEmpty(customUnit)) {
                ViewInject.toast("\u8bf7\u8f93\u5165\u81ea\u5b9a\u4e49\u5355\u4f4d");
                return false;
            }
        }
        // The store checks apply only when the store section is shown for a chain center.
        if (MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter) && saleStoreMode == 2 && selectedSaleCenterIds.isEmpty()) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u652f\u6301\u7684\u95e8\u5e97\uff01");
            return false;
        }
        if (MembershipCardStoreRestrictionHelper.shouldShowStoreSection(isChainCenter) && usedStoreMode == 3 && selectedUsedCenterIds.isEmpty()) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u53ef\u7528\u7684\u95e8\u5e97\uff01");
            return false;
        }
        // Multi-spec items are checked last and only when that section is shown.
        if (shouldShowMultiSpec() && !validateMultiSpecs()) {
            return false;
        }

        return true;
    }

}
