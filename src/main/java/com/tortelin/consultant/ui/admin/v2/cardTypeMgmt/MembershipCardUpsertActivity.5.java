package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BasePermissionActivity;
import com.tortelin.consultant.databinding.ViewMembershipCardUpsertBasicBinding;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.domain.admin.permission.CenterModuleConfig;
import com.tortelin.consultant.domain.cardTypeMgmt.CardTypeUserPermissionPayload;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.domain.cardTypeMgmt.SubCentersPayload;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardTypeMgmtRequest;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.MembershipCardEditRuleUtils;
import com.tortelin.consultant.utils.Utils;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipCardUpsertActivity extends BasePermissionActivity {

    public ViewMembershipCardUpsertBasicBinding basicBinding;

    public final List<CenterTagLight> cardTags = new ArrayList<>();
    public final List<CenterLight> subCenters = new ArrayList<>();
    public final List<CenterLight> storeSelectableCenters = new ArrayList<>();
    public final List<Long> selectedSaleCenterIds = new ArrayList<>();
    public final List<Long> selectedUsedCenterIds = new ArrayList<>();
    public final Map<String, Boolean> valueUsageScopes = new LinkedHashMap<>();

    public CardTypeUserPermissionPayload currentUserPermissionPayload;
    public CenterModuleConfig currentCenterModuleConfig;
    public String cardImageUrl;
    public long cardId;

    public int cardType = 3;
    public int saleStoreMode = 1;
    public int usedStoreMode = 1;
    public boolean enable24Hours;
    public boolean onlineBuySupport;
    public boolean isChainCenter;
    public boolean isParentCenter;

    /**
     * LinkedHashMap keeps this insertion order when iterated. Only the last two scopes start as
     * selected.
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

    private List<Long> parseCenterIdsJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        List<Long> result = JsonUtils.listObject(value, new TypeToken<List<Long>>() {}.getType());
        return result == null ? new ArrayList<>() : result;
    }

    private Double parseDouble(String value) {
        // A lone "." returns null, because Double.parseDouble(".") throws. Other non-numeric text
        // still throws NumberFormatException.
        return TextUtils.isEmpty(value) || ".".equals(value) ? null : Double.parseDouble(value);
    }

    private Integer parseInteger(String value) {
        // Non-numeric text, or a value outside the int range, throws NumberFormatException.
        return TextUtils.isEmpty(value) ? null : Integer.parseInt(value);
    }

    private Integer parseIntegerWithDefault(String value, int defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value);
    }

    /**
     * Null, non-numeric and out-of-range text all end up here as false. "0" is also false.
     */
    private boolean isPositiveInteger(String value) {
        try {
            return Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Unlike isPositiveInteger, "0" is accepted.
     */
    private boolean isNonNegativeInteger(String value) {
        try {
            return Integer.parseInt(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private boolean isIntroImageJson(String value) {
        // Leading whitespace is tolerated before the "[".
        return !TextUtils.isEmpty(value) && value.trim().startsWith("[");
    }

    private boolean isEditMode() {
        // A cardId of 0 or less means a new card is being created.
        return cardId > 0;
    }

    private boolean isStudioCenter() {
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getCenter();
        return center != null && center.getClubType() == 4;
    }

    private boolean isValueUsageScopeVisible(String scopeName) {
        return MembershipCardEditRuleUtils.shouldShowValueUsageScope(
                scopeName,
                currentCenterModuleConfig,
                isChainCenter,
                isParentCenter
        );
    }

    /**
     * A scope that is not visible counts as unselected even when its map value is true.
     */
    private boolean isValueUsageScopeSelected(String scopeName) {
        return isValueUsageScopeVisible(scopeName)
                && Boolean.TRUE.equals(valueUsageScopes.get(scopeName));
    }

    /**
     * onlineBuySupport is ignored for card types that do not show sales settings.
     */
    private boolean isOnlineBuyEnabledForCurrentCard() {
        return MembershipCardEditRuleUtils.shouldShowSalesSettings(cardType) && onlineBuySupport;
    }

    /**
     * Only 1 and 2 are kept. Null and any other value become 0.
     */
    private int normalizeShareActivatedMode(Integer mode) {
        if (mode == null) {
            return 0;
        }
        return mode == 1 || mode == 2 ? mode : 0;
    }

    private void rebuildStoreSelectableCenters() {
        // The list is rebuilt from subCenters each time, so the result follows the current
        // training-store restriction.
        storeSelectableCenters.clear();
        storeSelectableCenters.addAll(MembershipCardStoreRestrictionHelper.buildSelectableCenters(
                subCenters,
                requiresTrainingStoreRestrictions()
        ));
    }

    private void refreshCardImageView() {
        boolean hasImage = !TextUtils.isEmpty(cardImageUrl);
        setVisible(basicBinding.ivCardImagePreview, hasImage);
        setVisible(basicBinding.tvCardImageAdd, !hasImage);
        setVisible(basicBinding.ivCardImageDelete, hasImage);
        if (hasImage) {
            Utils.showImageShape(cardImageUrl, basicBinding.ivCardImagePreview, 12, R.mipmap.ic_image_placeholder);
        }
    }

    private void loadSubCenters() {
        CardTypeMgmtRequest.getInstance().getSubCenters(
                aty,
                isEditMode() ? Long.valueOf(cardId) : null,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        SubCentersPayload payload = JsonUtils.object(result, SubCentersPayload.class);
                        // The list is cleared before the null check. A failed parse leaves no
                        // centers and skips every later step, including the form refresh.
                        subCenters.clear();
                        if (payload == null) {
                            return;
                        }
                        if (payload.getCenters() != null) {
                            subCenters.addAll(payload.getCenters());
                        }
                        // This must be set before the chips are built, because scope visibility
                        // depends on isChainCenter.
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
                        // When all stores cannot be selected, sale mode 1 becomes 2 and used mode
                        // 2 becomes 3. Other modes are left as they are.
                        if (!canSelectAllStores()) {
                            if (saleStoreMode == 1) {
                                saleStoreMode = 2;
                            }
                            if (usedStoreMode == 2) {
                                usedStoreMode = 3;
                            }
                        }
                        // This runs after the mode adjustment, so the defaults see the final
                        // modes.
                        applyBranchCreateStoreDefaultsIfNeeded();
                        refreshFormState();
                    }
                }
        );
    }

    private void loadCardTags() {
        CenterTagRequest.getInstance().loadCardTags(aty, 7, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                List<CenterTagLight> tags = JsonUtils.arrayListObject(
                        result,
                        new TypeToken<List<CenterTagLight>>() {}.getType()
                );
                // The tags are cleared even when parsing fails, so stale tags never remain.
                cardTags.clear();
                if (tags != null) {
                    cardTags.addAll(tags);
                }
                refreshFormState();
            }
        });
    }

    private void loadParentCenterState() {
        applyCurrentCenterCapability();
        SaleEnabledCenterLight center = UserInfoManager.getInstance().getCenter();
        isParentCenter = center.getChainMainStore();
        updateShowTagState(null);
        refreshFormState();
    }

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
                // The payload and module config are already stored when this check fails. Only the
                // chip rebuild and refresh are skipped.
                if (!ensureCardTypePermission()) {
                    return;
                }
                buildUsageScopeChips();
                refreshFormState();
            }
        });
    }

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
                // A null detail leaves the form unchanged, and the dialog is still closed in
                // onFinish.
                if (detail == null) {
                    return;
                }
                applyCardDetail(detail);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A fixed message is used when the server message is empty.
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "获取卡种详情失败" : strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissing the dialog in onFinish closes it after both success and failure.
                MembershipCardUpsertActivity.this.dialogDismiss();
            }
        });
    }

    private int measureUsageScopeChipWidth(TextView chipView, String label, int maxWidth) {
        // Rounding up keeps fractional text width from truncating the label.
        int textWidth = (int) Math.ceil(chipView.getPaint().measureText(label));
        int desiredWidth = textWidth
                + chipView.getPaddingLeft()
                + chipView.getPaddingRight();
        // The width is at least dp(76) but capped at maxWidth. For example, 40 px of text plus 24
        // px of padding gives 64, which is raised to dp(76), or 152 px at density 2.
        return Math.min(Math.max(desiredWidth, dp(76)), maxWidth);
    }

    private int measureAdvancedConfigHeight(View advancedView) {
        View parentView = (View) advancedView.getParent();
        int parentWidth = parentView == null
                ? 0
                : parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
        // A parent that has not been laid out yet reports width 0. In that case the screen width
        // minus dp(24) is used, for example 1080 − 48 = 1032 px at density 2.
        if (parentWidth <= 0) {
            parentWidth = getResources().getDisplayMetrics().widthPixels - dp(24);
        }
        // The width is exact and the height is unspecified, so the measured height is the full
        // content height.
        advancedView.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0, parentWidth), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return advancedView.getMeasuredHeight();
    }

    // Hides every divider, then shows only one divider between consecutive visible sections.
    private void normalizeSectionDividers(ViewGroup rootView) {
        // A null root is ignored, so this can run before the layout is inflated.
        if (rootView == null) {
            return;
        }

        boolean hasVisibleContentBeforeCurrentSection = false;
        View firstVisibleDividerInSection = null;
        for (int index = 0; index < rootView.getChildCount(); index++) {
            View childView = rootView.getChildAt(index);
            if (isSectionDividerView(childView)) {
                setVisible(childView, false);
                // Only the first divider after visible content is remembered. Leading dividers and
                // dividers after the last visible child therefore stay hidden.
                if (hasVisibleContentBeforeCurrentSection && firstVisibleDividerInSection == null) {
                    firstVisibleDividerInSection = childView;
                }
                continue;
            }

            // Hidden children neither start a section nor clear the remembered divider. Dividers
            // on both sides of a hidden section collapse into one.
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
        // The exact class is compared, so TextView, ViewGroup and other subclasses never count.
        // Any bare View child, including a spacer, is hidden here as a divider.
        return view != null && view.getClass() == View.class;
    }

}
