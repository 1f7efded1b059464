/*
 * Lets the user choose which stores may sell a membership card: every store, or a specified set
 * picked from a list. getNewInstance passes the current mode, the selected ids and the candidate
 * sub-centers as intent extras, with the lists carried as JSON strings. parseIntentData fills the
 * fields from those extras. initWidget binds the list adapter to the same two list instances and
 * draws the radio state. Each row tap changes saleStoreMode and redraws. saveResult checks the
 * choice, then returns mode, ids and a summary text through setResult with RESULT_OK. A single
 * tooltip popup explains the all-stores option and is closed on scroll touches and on destroy.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardCenterDialogAdapter;
import com.tortelin.consultant.databinding.ActivityMembershipCardSaleStoreBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterLight;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MembershipCardSaleStoreActivity extends BaseActivity {

    /**
     * Of these keys, the mode key and the selected-ids key are used both in the launch intent and
     * in the result intent. The summary key appears only in the result, and the last two flags
     * appear only at launch.
     */
    public static final String EXTRA_SALE_STORE_MODE = "extra_sale_store_mode";
    public static final String EXTRA_SELECTED_CENTER_IDS_JSON = "extra_selected_center_ids_json";
    public static final String EXTRA_SUB_CENTERS_JSON = "extra_sub_centers_json";
    public static final String EXTRA_SUMMARY = "extra_summary";
    public static final String EXTRA_ALLOW_ALL_STORES = "extra_allow_all_stores";
    public static final String EXTRA_REQUIRE_TRAINING_RESTRICTION = "extra_require_training_restriction";

    /**
     * Values of saleStoreMode. They travel through the intent as plain ints.
     */
    public static final int SALE_STORE_ALL = 1;
    public static final int SALE_STORE_SPECIFIED = 2;
    /**
     * Values of currentTooltipType. TOOLTIP_NONE means no popup is showing.
     */
    public static final int TOOLTIP_NONE = 0;
    public static final int TOOLTIP_ALL_STORE = 1;

    public ActivityMembershipCardSaleStoreBinding binding;

    /**
     * Both lists are final and are handed to the adapter in initWidget. They are therefore
     * refilled in place by applyCenterIds and applyCenters and never replaced.
     */
    public final List<Long> selectedCenterIds = new ArrayList<>();
    public final List<CenterLight> subCenters = new ArrayList<>();
    /**
     * These defaults hold only until parseIntentData overwrites them from the extras.
     */
    public int saleStoreMode = SALE_STORE_ALL;
    public boolean allowAllStores = true;
    public boolean requireTrainingRestriction;
    /**
     * Non-null only while a popup exists. The popup's dismiss listener sets it back to null and
     * resets currentTooltipType.
     */
    public PopupWindow tooltipPopupWindow;
    public int currentTooltipType = TOOLTIP_NONE;

    /**
     * @param context                    Activity
     * @param saleStoreMode              当前可售门店方式
     * @param selectedCenterIds          已选门店ID列表
     * @param subCenters                 可供选择的子门店列表
     * @param allowAllStores             是否允许所有门店选项
     * @param requireTrainingRestriction 是否要求培训门店限制
     * @param requestCode                startActivityForResult requestCode
     */
    public static void getNewInstance(Activity context,
                                      int saleStoreMode,
                                      List<Long> selectedCenterIds,
                                      List<CenterLight> subCenters,
                                      boolean allowAllStores,
                                      boolean requireTrainingRestriction,
                                      int requestCode) {
        // The caller receives the result in its onActivityResult under requestCode. Both lists are
        // serialized because they are passed as string extras.
        Intent intent = new Intent(context, MembershipCardSaleStoreActivity.class);
        intent.putExtra(EXTRA_SALE_STORE_MODE, saleStoreMode);
        intent.putExtra(EXTRA_SELECTED_CENTER_IDS_JSON, JsonUtils.toJson(selectedCenterIds));
        intent.putExtra(EXTRA_SUB_CENTERS_JSON, JsonUtils.toJson(subCenters));
        intent.putExtra(EXTRA_ALLOW_ALL_STORES, allowAllStores);
        intent.putExtra(EXTRA_REQUIRE_TRAINING_RESTRICTION, requireTrainingRestriction);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setRootView() {
        binding = ActivityMembershipCardSaleStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Parsing must finish here, because initWidget builds the adapter over the parsed lists
        // and reads the parsed mode.
        super.initData();
        Utils.setWhiteTheme(aty);
        parseIntentData(getIntent());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.rowAllStore.setOnClickListener(this);
        binding.rowSpecifiedStore.setOnClickListener(this);
        binding.tvAllStoreTip.setOnClickListener(this);
        // Any touch on the scroll area closes an open tooltip. Returning false leaves the touch
        // unconsumed, so scrolling still works.
        binding.svContent.setOnTouchListener((v, event) -> {
            dismissTooltipPopup();
            return false;
        });

        binding.rvCenterList.setLayoutManager(new LinearLayoutManager(aty));
        binding.rvCenterList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item except the first gets a 5dp top gap. At density 2.0 that is 10px
                // between rows.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = dp(5);
                }
            }
        });
        // The adapter receives the activity's own list instances, so the ids selected in the
        // adapter are the ones saveResult reads.
        binding.rvCenterList.setAdapter(new MembershipCardCenterDialogAdapter(subCenters, selectedCenterIds));
        refreshSelectionViews();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            saveResult();
        } else if (id == R.id.tv_all_store_tip) {
            toggleTooltipPopup(binding.tvAllStoreTip, TOOLTIP_ALL_STORE,
                    "\u9009\u62e9\u54ea\u4e9b\u95e8\u5e97\u53ef\u4ee5\u529e\u7406\u8be5\u4f1a\u5458\u5361");
        } else if (id == R.id.row_all_store) {
            // The all-stores row still receives clicks when it is disallowed. The toast text
            // depends on requireTrainingRestriction, and saleStoreMode stays unchanged.
            if (!allowAllStores) {
                ViewInject.toast(requireTrainingRestriction
                        ? "\u5f53\u524d\u57f9\u8bad\u5361\u4ec5\u652f\u6301\u9009\u62e9\u53ef\u57f9\u8bad\u95e8\u5e97"
                        : "\u5f53\u524d\u4e0d\u53ef\u9009\u62e9\u6240\u6709\u95e8\u5e97");
                return;
            }
            saleStoreMode = SALE_STORE_ALL;
            refreshSelectionViews();
        } else if (id == R.id.row_specified_store) {
            saleStoreMode = SALE_STORE_SPECIFIED;
            refreshSelectionViews();
        }
    }

    private void parseIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        // Missing extras fall back to all stores, all-stores allowed, and no training restriction.
        saleStoreMode = intent.getIntExtra(EXTRA_SALE_STORE_MODE, SALE_STORE_ALL);
        allowAllStores = intent.getBooleanExtra(EXTRA_ALLOW_ALL_STORES, true);
        requireTrainingRestriction = intent.getBooleanExtra(EXTRA_REQUIRE_TRAINING_RESTRICTION, false);
        applyCenterIds(selectedCenterIds, parseCenterIds(intent.getStringExtra(EXTRA_SELECTED_CENTER_IDS_JSON)));
        applyCenters(subCenters, parseSubCenters(intent.getStringExtra(EXTRA_SUB_CENTERS_JSON)));
        // A contradictory launch is coerced here. For example, mode 1 with allowAllStores false
        // becomes mode 2, so the store list is shown.
        if (!allowAllStores && saleStoreMode == SALE_STORE_ALL) {
            saleStoreMode = SALE_STORE_SPECIFIED;
        }
    }

    private List<Long> parseCenterIds(String saleCenters) {
        // A null or empty string gives an empty list, and so does a parse that returns null, so
        // callers never receive null.
        if (TextUtils.isEmpty(saleCenters)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so the JSON array is
        // read as a list of Long.
        Type type = new TypeToken<List<Long>>() {
        }.getType();
        List<Long> result = JsonUtils.listObject(saleCenters, type);
        return result == null ? new ArrayList<>() : result;
    }

    private List<CenterLight> parseSubCenters(String subCentersJson) {
        if (TextUtils.isEmpty(subCentersJson)) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<CenterLight>>() {
        }.getType();
        List<CenterLight> result = JsonUtils.listObject(subCentersJson, type);
        return result == null ? new ArrayList<>() : result;
    }

    private void refreshSelectionViews() {
        // Disallowed all-stores is shown by dimming its row to 40% opacity rather than disabling
        // the row.
        binding.rowAllStore.setAlpha(allowAllStores ? 1.0f : 0.4f);
        updateOptionState(binding.ivAllStoreCheck, saleStoreMode == SALE_STORE_ALL);
        updateOptionState(binding.ivSpecifiedStoreCheck, saleStoreMode == SALE_STORE_SPECIFIED);
        // The center list and its divider are visible only in specified mode.
        int visibility = saleStoreMode == SALE_STORE_SPECIFIED ? View.VISIBLE : View.GONE;
        binding.vSpecifiedDivider.setVisibility(visibility);
        binding.rvCenterList.setVisibility(visibility);
        binding.tvSpecifiedStoreValue.setVisibility(View.GONE);
    }

    private void updateOptionState(ImageView imageView, boolean checked) {
        if (imageView == null) {
            return;
        }
        // Resource id 0 clears the image, so an unchecked option shows only its background.
        imageView.setImageResource(checked ? R.drawable.shape_membership_card_used_store_radio_selected : 0);
        // buildRadioSelectedBackground returns null, so a checked option has no background and
        // shows only its image.
        imageView.setBackground(checked ? buildRadioSelectedBackground() : buildRadioUnselectedBackground());
    }

    private Drawable buildRadioSelectedBackground() {
        return null;
    }

    private Drawable buildRadioUnselectedBackground() {
        // The unselected radio is a light grey disc with a 9dp corner radius and a 1dp border.
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 9.0f))
                .setSolidColor(Color.parseColor("#F0F1F3"))
                .setStrokeWidth(DensityUtils.dip2px(aty, 1.0f))
                .setStrokeColor(Color.parseColor("#E5E6EB"))
                .build();
    }

    private void saveResult() {
        boolean sellAllStores = saleStoreMode == SALE_STORE_ALL;
        // Passing false for the training flag means the result ids are null only in all-stores
        // mode. In specified mode they are a copy of selectedCenterIds.
        List<Long> selectedIds = MembershipCardStorePageHelper.getResultCenterIds(
                saleStoreMode == SALE_STORE_ALL,
                false,
                selectedCenterIds);
        // Specified mode with nothing picked shows a toast and keeps the page open without setting
        // a result.
        if (saleStoreMode == SALE_STORE_SPECIFIED && (selectedIds == null || selectedIds.isEmpty())) {
            ViewInject.toast("\u8bf7\u9009\u62e9\u53ef\u552e\u95e8\u5e97");
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_SALE_STORE_MODE, saleStoreMode);
        data.putExtra(EXTRA_SELECTED_CENTER_IDS_JSON, JsonUtils.toJson(selectedIds));
        // All-stores mode yields the fixed all-stores summary. Otherwise the summary is the
        // selected count, since the training flag is false.
        data.putExtra(EXTRA_SUMMARY, MembershipCardStorePageHelper.getDisplayText(
                sellAllStores,
                false,
                selectedIds));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void showTooltipPopup(View anchor, int tooltipType, String text) {
        // Any existing popup is closed first, so at most one tooltip is ever showing.
        dismissTooltipPopup();
        View contentView = View.inflate(aty, R.layout.popup_membership_card_tooltip, null);
        ((TextView) contentView.findViewById(R.id.tv_tooltip_text)).setText(text);
        // Measures the content with its width capped at 220dp and its height unbounded.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(dp(220), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A focusable popup with outside touch enabled closes when the user taps outside it or
        // presses back.
        tooltipPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tooltipPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tooltipPopupWindow.setOutsideTouchable(true);
        tooltipPopupWindow.setTouchable(true);
        tooltipPopupWindow.setFocusable(true);
        // This listener is the only place that clears the popup state. Both toggleTooltipPopup and
        // dismissTooltipPopup depend on it.
        tooltipPopupWindow.setOnDismissListener(() -> {
            currentTooltipType = TOOLTIP_NONE;
            tooltipPopupWindow = null;
        });
        currentTooltipType = tooltipType;
        // The popup is placed 18dp left of the anchor's left edge and 4dp below the anchor.
        tooltipPopupWindow.showAsDropDown(anchor, -dp(18), dp(4));
    }

    private void toggleTooltipPopup(View anchor, int tooltipType, String text) {
        if (anchor == null) {
            return;
        }
        // Tapping the same tip while its popup is showing closes it. Any other case opens a fresh
        // popup.
        if (currentTooltipType == tooltipType && tooltipPopupWindow != null && tooltipPopupWindow.isShowing()) {
            dismissTooltipPopup();
            return;
        }
        showTooltipPopup(anchor, tooltipType, text);
    }

    private void dismissTooltipPopup() {
        if (tooltipPopupWindow == null) {
            return;
        }
        // dismiss triggers the listener, which nulls tooltipPopupWindow, so repeated calls do
        // nothing.
        tooltipPopupWindow.dismiss();
    }

    private void applyCenterIds(List<Long> target, List<Long> source) {
        // The list is cleared first so it holds exactly the source's elements. A null source
        // leaves it empty.
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    private void applyCenters(List<CenterLight> target, List<CenterLight> source) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    private int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density
        // 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (value * density + 0.5f);
    }

    @Override
    public void onDestroy() {
        // The popup is closed before the activity is torn down, so its window is not left
        // attached.
        dismissTooltipPopup();
        super.onDestroy();
    }
}
