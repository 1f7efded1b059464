/*
 * Lets the user choose where a membership card may be used: only at the selling store, at all
 * stores, or at a chosen set of stores. The caller opens it through getNewInstance and passes the
 * mode, flags and JSON-encoded lists. parseIntentData loads these into the shared fields,
 * initWidget wires the rows and the store list, and each row tap sets usedStoreMode and calls
 * refreshSelectionViews. saveResult returns the mode, the ID list and a summary text from
 * MembershipCardUsedStorePageHelper to the caller. One tooltip popup at a time is tracked through
 * tooltipPopupWindow and currentTooltipType.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardCenterDialogAdapter;
import com.tortelin.consultant.databinding.ActivityMembershipCardUsedStoreBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡使用门店页面。
 */
public class MembershipCardUsedStoreActivity extends BaseActivity {

    /**
     * Keys shared by the launch intent and the result intent; the ID list and the store list
     * travel as JSON strings.
     */
    public static final String EXTRA_USED_STORE_MODE = "extra_used_store_mode";
    public static final String EXTRA_SELECTED_CENTER_IDS_JSON = "extra_selected_center_ids_json";
    public static final String EXTRA_SUB_CENTERS_JSON = "extra_sub_centers_json";
    public static final String EXTRA_ALLOW_ALL_STORES = "extra_allow_all_stores";
    public static final String EXTRA_REQUIRE_TRAINING_RESTRICTION = "extra_require_training_restriction";
    public static final String EXTRA_SUMMARY = "extra_summary";

    /**
     * Records which tooltip is open, so a second tap on the same trigger closes it instead of
     * reopening it.
     */
    public static final int TOOLTIP_NONE = 0;
    public static final int TOOLTIP_USED_STORE = 1;

    /**
     * Store range modes; these values go into the intents in both directions and drive the
     * helper's text and result logic.
     */
    public static final int USED_STORE_SALE_ONLY = 1;
    public static final int USED_STORE_ALL = 2;
    public static final int USED_STORE_SPECIFIED = 3;

    /**
     * Both lists are final, so the adapter built in initWidget and the parse step always share the
     * same two objects; they are refilled in place, never replaced.
     */
    public final List<Long> selectedCenterIds = new ArrayList<>();
    public final List<CenterLight> subCenters = new ArrayList<>();
    public ActivityMembershipCardUsedStoreBinding binding;
    /**
     * These defaults match the intent fallbacks, so a missing intent leaves the page in sale-only
     * mode with all stores allowed.
     */
    public int usedStoreMode = USED_STORE_SALE_ONLY;
    public boolean allowAllStores = true;
    public boolean requireTrainingRestriction;
    /**
     * Non-null only while a tooltip is showing; the dismiss listener sets it back to null and
     * currentTooltipType back to TOOLTIP_NONE.
     */
    public PopupWindow tooltipPopupWindow;
    public int currentTooltipType = TOOLTIP_NONE;

    /**
     * 启动会员卡使用门店页面。
     */
    public static void getNewInstance(Activity activity,
                                      int usedStoreMode,
                                      List<Long> selectedCenterIds,
                                      List<CenterLight> subCenters,
                                      boolean allowAllStores,
                                      boolean requireTrainingRestriction,
                                      int requestCode) {
        Intent intent = new Intent(activity, MembershipCardUsedStoreActivity.class);
        intent.putExtra(EXTRA_USED_STORE_MODE, usedStoreMode);
        // Lists are serialized to JSON so that parseCenterIds and parseSubCenters can rebuild
        // them; the result comes back to the caller's onActivityResult under requestCode.
        intent.putExtra(EXTRA_SELECTED_CENTER_IDS_JSON, JsonUtils.toJson(selectedCenterIds));
        intent.putExtra(EXTRA_SUB_CENTERS_JSON, JsonUtils.toJson(subCenters));
        intent.putExtra(EXTRA_ALLOW_ALL_STORES, allowAllStores);
        intent.putExtra(EXTRA_REQUIRE_TRAINING_RESTRICTION, requireTrainingRestriction);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 清空目标集合并复制来源门店 ID。
     */
    private void applyCenterIds(List<Long> target, List<Long> source) {
        // Clears in place rather than reassigning, because target is a final field that the
        // adapter also holds; a null source leaves it empty.
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    /**
     * 清空目标门店列表并复制来源门店。
     */
    private void applyCenters(List<CenterLight> target, List<CenterLight> source) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    /**
     * 构建单选框选中态背景。
     */
    private Drawable buildRadioSelectedBackground() {
        return null;
    }

    /**
     * 构建单选框未选中态背景。
     */
    private Drawable buildRadioUnselectedBackground() {
        // Unselected radio look: a light gray fill with a 9dp corner radius and a 1dp border, with
        // sizes converted from dp.
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 9))
                .setSolidColor(android.graphics.Color.parseColor("#F0F1F3"))
                .setStrokeWidth(DensityUtils.dip2px(aty, 1))
                .setStrokeColor(android.graphics.Color.parseColor("#E5E6EB"))
                .build();
    }

    /**
     * dp 转 px。
     */
    private int dp(int dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.625, dp(5) is
        // 13.125 + 0.5 = 13.625, which gives 13.
        return (int) (getResources().getDisplayMetrics().density * dpValue + 0.5f);
    }

    /**
     * 解析传入的已选门店 ID 集合 JSON。
     */
    private List<Long> parseCenterIds(String json) {
        // Empty or missing JSON and a null parse result both give a new empty list, so callers
        // never get null.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<Long> values = JsonUtils.listObject(json, new TypeToken<List<Long>>() {
        }.getType());
        return values == null ? new ArrayList<>() : values;
    }

    /**
     * 解析子门店列表 JSON。
     */
    private List<CenterLight> parseSubCenters(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<CenterLight> values = JsonUtils.listObject(json, new TypeToken<List<CenterLight>>() {
        }.getType());
        return values == null ? new ArrayList<>() : values;
    }

    /**
     * 解析上一页传入的使用门店配置。
     */
    private void parseIntentData(android.content.Intent intent) {
        // Without an intent, the field defaults stay as they are.
        if (intent == null) {
            return;
        }
        usedStoreMode = intent.getIntExtra(EXTRA_USED_STORE_MODE, USED_STORE_SALE_ONLY);
        allowAllStores = intent.getBooleanExtra(EXTRA_ALLOW_ALL_STORES, true);
        requireTrainingRestriction = intent.getBooleanExtra(EXTRA_REQUIRE_TRAINING_RESTRICTION, false);
        applyCenterIds(selectedCenterIds, parseCenterIds(intent.getStringExtra(EXTRA_SELECTED_CENTER_IDS_JSON)));
        applyCenters(subCenters, parseSubCenters(intent.getStringExtra(EXTRA_SUB_CENTERS_JSON)));
        // When all stores are not allowed, an incoming all-stores mode becomes specified stores,
        // so the page never opens with a disabled option selected.
        if (!allowAllStores && usedStoreMode == USED_STORE_ALL) {
            usedStoreMode = USED_STORE_SPECIFIED;
        }
    }

    /**
     * 刷新三个门店范围单选项的选中态及指定门店列表的显隐。
     */
    private void refreshSelectionViews() {
        updateOptionState(binding.rowSaleOnly, binding.ivSaleOnlyCheck, usedStoreMode == USED_STORE_SALE_ONLY);
        updateOptionState(binding.rowAllStore, binding.ivAllStoreCheck, usedStoreMode == USED_STORE_ALL);
        updateOptionState(binding.rowSpecifiedStore, binding.ivSpecifiedStoreCheck, usedStoreMode == USED_STORE_SPECIFIED);
        // The all-stores row stays tappable when it is disallowed; it is only dimmed, and
        // widgetClick rejects the tap with a toast.
        binding.rowAllStore.setAlpha(allowAllStores ? 1f : 0.4f);
        boolean showSpecifiedStoreList = usedStoreMode == USED_STORE_SPECIFIED;
        binding.vSpecifiedDivider.setVisibility(showSpecifiedStoreList ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.rvCenterList.setVisibility(showSpecifiedStoreList ? android.view.View.VISIBLE : android.view.View.GONE);
        // The summary value view is hidden in every mode on this page.
        binding.tvSpecifiedStoreValue.setVisibility(android.view.View.GONE);
    }

    /**
     * 保存当前门店范围设置并返回给上一页。
     */
    private void saveResult() {
        // For any mode other than specified stores the helper returns an empty list, so only
        // specified mode sends IDs back.
        List<Long> resultCenterIds = MembershipCardUsedStorePageHelper.getResultCenterIds(
                usedStoreMode,
                selectedCenterIds
        );
        // In specified mode with no store chosen, saving is blocked and the page stays open.
        if (usedStoreMode == USED_STORE_SPECIFIED && (resultCenterIds == null || resultCenterIds.isEmpty())) {
            ViewInject.toast("请选择可用门店");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_USED_STORE_MODE, usedStoreMode);
        intent.putExtra(EXTRA_SELECTED_CENTER_IDS_JSON, JsonUtils.toJson(resultCenterIds));
        // For example, three IDs in specified mode give the summary 已选3家.
        intent.putExtra(EXTRA_SUMMARY, MembershipCardUsedStorePageHelper.getDisplayText(usedStoreMode, resultCenterIds));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 显示轻量提示气泡。
     */
    private void showTooltipPopup(android.view.View anchorView, int tooltipType, String content) {
        // Closing any earlier popup first keeps at most one tooltip on screen.
        dismissTooltipPopup();
        android.view.View contentView = android.view.View.inflate(aty, R.layout.popup_membership_card_tooltip, null);
        TextView tvTooltipText = contentView.findViewById(R.id.tv_tooltip_text);
        tvTooltipText.setText(content);
        contentView.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(dp(220), View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        tooltipPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with outside-touchable lets a tap outside the popup close
        // it.
        tooltipPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
        // Recorded so that toggleTooltipPopup can tell when the same trigger is tapped again.
        currentTooltipType = tooltipType;
        // Shown below the anchor, shifted 18dp left and 4dp down.
        tooltipPopupWindow.showAsDropDown(anchorView, -dp(18), dp(4));
    }

    /**
     * 切换提示气泡显隐状态。
     */
    private void toggleTooltipPopup(android.view.View anchorView, int tooltipType, String content) {
        if (anchorView == null) {
            return;
        }
        // If the same type is already visible, the tap closes it; in any other case a new popup
        // opens and replaces a different one.
        if (currentTooltipType == tooltipType && tooltipPopupWindow != null && tooltipPopupWindow.isShowing()) {
            dismissTooltipPopup();
            return;
        }
        showTooltipPopup(anchorView, tooltipType, content);
    }

    /**
     * 关闭已展示的提示气泡。
     */
    private void dismissTooltipPopup() {
        if (tooltipPopupWindow == null) {
            return;
        }
        // The fields are reset by the dismiss listener set in showTooltipPopup, not here.
        tooltipPopupWindow.dismiss();
    }

    /**
     * 同步单个行项的选中态样式。
     */
    private void updateOptionState(android.view.View rowView, ImageView checkView, boolean selected) {
        if (rowView != null) {
            rowView.setSelected(selected);
        }
        if (checkView != null) {
            // Resource 0 clears the image, so only the selected row shows the check drawable.
            checkView.setImageResource(selected ? R.drawable.shape_membership_card_used_store_radio_selected : 0);
            checkView.setBackground(selected ? buildRadioSelectedBackground() : buildRadioUnselectedBackground());
        }
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // initWidget passes these lists to the adapter and refreshSelectionViews reads the mode,
        // so they need to be parsed before that.
        parseIntentData(getIntent());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.rowSaleOnly.setOnClickListener(this);
        binding.rowAllStore.setOnClickListener(this);
        binding.rowSpecifiedStore.setOnClickListener(this);
        binding.tvSaleOnlyTip.setOnClickListener(this);
        // Returning false lets the scroll view still handle the touch; a touch on the content only
        // closes an open tooltip.
        binding.svContent.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                dismissTooltipPopup();
                return false;
            }
        });
        binding.rvCenterList.setLayoutManager(new LinearLayoutManager(aty));
        binding.rvCenterList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       android.view.View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                // Adds a 5dp gap above every item except the first.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = dp(5);
                }
            }
        });
        // The adapter receives the activity's own list objects, not copies.
        binding.rvCenterList.setAdapter(new MembershipCardCenterDialogAdapter(subCenters, selectedCenterIds));
        refreshSelectionViews();
    }

    @Override
    public void onDestroy() {
        // Closes the popup before the window goes away.
        dismissTooltipPopup();
        super.onDestroy();
    }

    @Override
    public void setRootView() {
        // initWidget and refreshSelectionViews both read binding, so it has to exist before they
        // run.
        binding = ActivityMembershipCardUsedStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void widgetClick(android.view.View v) {
        super.widgetClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.tv_save) {
            saveResult();
            return;
        }
        if (id == R.id.tv_sale_only_tip) {
            toggleTooltipPopup(binding.tvSaleOnlyTip, TOOLTIP_USED_STORE, "选择会员卡可在哪些门店使用");
            return;
        }
        if (id == R.id.row_sale_only) {
            usedStoreMode = USED_STORE_SALE_ONLY;
            refreshSelectionViews();
            return;
        }
        if (id == R.id.row_all_store) {
            // The mode stays unchanged; when requireTrainingRestriction is set, the toast names
            // the training-store limit.
            if (!allowAllStores) {
                ViewInject.toast(requireTrainingRestriction ? "当前培训卡仅支持选择可培训门店" : "当前不可选择所有门店");
                return;
            }
            usedStoreMode = USED_STORE_ALL;
            refreshSelectionViews();
            return;
        }
        if (id == R.id.row_specified_store) {
            usedStoreMode = USED_STORE_SPECIFIED;
            refreshSelectionViews();
        }
    }
}
