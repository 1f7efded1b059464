/*
 * Shows a bottom-sheet dialog that lists centers with a search box, lets the user highlight one,
 * and on confirm either hands it to a listener or stores it as the current center and restarts the
 * index screen. The constructor copies the list and builds the dialog once, and every
 * showAsDropDown call reuses it. Each show clears the search, picks the highlighted center,
 * filters and opens the sheet. Typing refilters filteredCenters, and row taps index into that
 * list, so it must always match the adapter rows. Nothing is stored until confirm, which runs the
 * listener or the center switch.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.SelectCentersAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.SaleEnabledCenterLight;
import com.tortelin.consultant.frame.ui.KJActivityStack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.ui.IndexActivity;
import com.tortelin.consultant.ui.admin.v2.IndexActivityV2;
import com.tortelin.consultant.utils.PreferUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 门店选择
 */
public class PopMenuCenters {
    /**
     * Share of the screen height the sheet takes; dialogHeightPx turns it into pixels.
     */
    public static final int DIALOG_HEIGHT_SCREEN_PERCENT = 70;

    public final Activity aty;
    /**
     * Holds a copy of the list passed in; a null list leaves it empty, and showAsDropDown then
     * shows nothing.
     */
    public final List<SaleEnabledCenterLight> allCenters = new ArrayList<>();
    /**
     * Rows currently visible, in adapter order; item taps index into this list, so it is rebuilt
     * together with the adapter data.
     */
    public final List<SaleEnabledCenterLight> filteredCenters = new ArrayList<>();
    public final OnCenterSelectListener onCenterSelectListener;
    /**
     * Center to highlight on open; when null, the center id stored by PreferUtils is used instead.
     */
    public final Long initialSelectedCenterId;
    /**
     * True only when a caller gave an initial id; confirmSelectCenter then reports the choice even
     * if it equals the stored center.
     */
    public final boolean notifyCurrentCenterSelection;

    public BottomSheetDialog bottomSheetDialog;
    public FrameLayout bottomSheetContainer;
    public RecyclerView recyclerView;
    public EditText etSearch;
    public TextView tvEmpty;
    public int dialogHeightPx;
    public SelectCentersAdapter adapter;
    /**
     * Pending choice, changed by row taps and reset on each show; nothing is stored until confirm.
     */
    public SaleEnabledCenterLight selectedCenter;

    /**
     * No listener and no initial id, so confirming switches the current center directly.
     */
    public PopMenuCenters(Activity aty, List<SaleEnabledCenterLight> data) {
        this(aty, data, null, null);
    }

    public PopMenuCenters(Activity aty, List<SaleEnabledCenterLight> data, OnCenterSelectListener onCenterSelectListener) {
        this(aty, data, null, onCenterSelectListener);
    }

    /**
     * The dialog and its views are built here once and reused by every later show.
     */
    public PopMenuCenters(Activity aty, List<SaleEnabledCenterLight> data, Long initialSelectedCenterId, OnCenterSelectListener onCenterSelectListener) {
        this.aty = aty;
        this.onCenterSelectListener = onCenterSelectListener;
        this.initialSelectedCenterId = initialSelectedCenterId;
        this.notifyCurrentCenterSelection = initialSelectedCenterId != null;
        if (data != null) {
            allCenters.addAll(data);
        }
        initDialog();
    }

    /**
     * Stores the center id, closes IndexActivity and starts IndexActivityV2 from the application
     * context; NEW_TASK is required when starting from a non-Activity context, and CLEAR_TOP drops
     * activities above an existing instance.
     */
    public static void changeAdminCenter(SaleEnabledCenterLight sceLocal) {
        PreferUtils.setCenterId(AppContext.mCtx, sceLocal.getCenterId());
        KJActivityStack.create().finishActivity(IndexActivity.class);
        Intent i = new Intent(AppContext.mCtx, IndexActivityV2.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.mCtx.startActivity(i);
    }

    /**
     * Same steps as changeAdminCenter, but it closes both index screens and starts IndexActivity.
     */
    public static void changeCenter(Activity aty, SaleEnabledCenterLight sceLocal) {
        PreferUtils.setCenterId(AppContext.mCtx, sceLocal.getCenterId());
        KJActivityStack.create().finishActivity(IndexActivity.class);
        KJActivityStack.create().finishActivity(IndexActivityV2.class);
        Intent i = new Intent(AppContext.mCtx, IndexActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.mCtx.startActivity(i);
    }

    /**
     * Receives the chosen center after the dialog has already been dismissed.
     */
    public interface OnCenterSelectListener {
        void onCenterSelected(SaleEnabledCenterLight sceLocal);
    }

    private void confirmSelectCenter() {
        // With nothing selected, a toast is shown and the dialog stays open.
        if (selectedCenter == null) {
            ViewInject.toast("请选择门店");
            return;
        }

        // Without an initial id, picking the center that is already stored just closes the dialog,
        // with no callback and no restart.
        if (!notifyCurrentCenterSelection
                && selectedCenter.getCenterId() != null
                && selectedCenter.getCenterId() == PreferUtils.getCenterId(AppContext.mCtx)) {
            bottomSheetDialog.dismiss();
            return;
        }

        // A listener takes over completely; the built-in center switch below is skipped.
        if (onCenterSelectListener != null) {
            bottomSheetDialog.dismiss();
            onCenterSelectListener.onCenterSelected(selectedCenter);
            return;
        }

        bottomSheetDialog.dismiss();
        // Trainers and valid consultants go to IndexActivity, everyone else to IndexActivityV2.
        if (selectedCenter.isTrainer() || selectedCenter.isValidConsultant()) {
            changeCenter(aty, selectedCenter);
        } else {
            changeAdminCenter(selectedCenter);
        }
    }

    /**
     * Rebuilds filteredCenters from allCenters by a case-insensitive substring match on the name,
     * then gives the adapter a copy and reapplies the highlight.
     */
    private void filterCenters(String keyword) {
        filteredCenters.clear();
        // Blank or whitespace-only input becomes an empty keyword, which keeps every entry, null
        // ones included; e.g. " Park " becomes "park" and matches "West Park".
        String loweredKeyword = TextUtils.isEmpty(keyword) ? "" : keyword.trim().toLowerCase(Locale.getDefault());
        for (SaleEnabledCenterLight item : allCenters) {
            String name = item == null ? "" : item.getCenterName();
            // When a keyword is set, null entries and entries without a name are dropped.
            if (!TextUtils.isEmpty(loweredKeyword)
                    && (TextUtils.isEmpty(name) || !name.toLowerCase(Locale.getDefault()).contains(loweredKeyword))) {
                continue;
            }
            filteredCenters.add(item);
        }
        adapter.setNewData(new ArrayList<>(filteredCenters));
        // The highlight follows selectedCenter by id, so a selection hidden by the filter is
        // highlighted again when it reappears; -1 means none.
        adapter.setSelectedCenterId(selectedCenter == null || selectedCenter.getCenterId() == null ? -1 : selectedCenter.getCenterId());
        if (tvEmpty != null) {
            // The empty-state text shows only when no row matches.
            tvEmpty.setVisibility(filteredCenters.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Does nothing if the search box or the input method service is unavailable.
     */
    private void hideKeyboard() {
        if (etSearch == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) aty.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }

    private void initDialog() {
        View view = ((LayoutInflater) aty.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_switch_center, null);
        bottomSheetDialog = new BottomSheetDialog(aty);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        if (bottomSheetDialog.getWindow() != null) {
            // The keyboard stays hidden on open, and the window resizes when the keyboard appears
            // so the list stays above it.
            bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // design_bottom_sheet is the Material sheet container; making it transparent lets the
        // inflated layout's own background show.
        bottomSheetContainer = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetContainer != null) {
            bottomSheetContainer.setBackgroundColor(Color.TRANSPARENT);
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        etSearch = view.findViewById(R.id.et_search);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // Multiplying before dividing keeps integer precision: a 2400 px screen gives 2400 * 70 /
        // 100 = 1680 px.
        dialogHeightPx = aty.getResources().getDisplayMetrics().heightPixels * DIALOG_HEIGHT_SCREEN_PERCENT / 100;

        // Starts empty; filterCenters fills it when the dialog is shown.
        adapter = new SelectCentersAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setAdapter(adapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelectCenter();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters the full list.
                filterCenters(s == null ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against filteredCenters because that list, not
                // allCenters, matches the rows.
                if (position >= 0 && position < filteredCenters.size()) {
                    selectedCenter = filteredCenters.get(position);
                    // The callback's own adapter parameter shadows the field, which is why the
                    // qualified access is used.
                    PopMenuCenters.this.adapter.setSelectedCenterId(selectedCenter.getCenterId() == null ? -1 : selectedCenter.getCenterId());
                }
            }
        });

        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
                // Skipping the collapsed state and setting the peek height to the full height
                // opens the sheet at 70% at once, and a downward drag hides it instead of stopping
                // at a collapsed height.
                behavior.setSkipCollapsed(true);
                behavior.setPeekHeight(dialogHeightPx);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                if (bottomSheetContainer != null && bottomSheetContainer.getLayoutParams() != null) {
                    // Fixes the sheet height at 70% even when the list is shorter.
                    bottomSheetContainer.getLayoutParams().height = dialogHeightPx;
                    bottomSheetContainer.requestLayout();
                    // Focus moves to the container and off the search box so the keyboard does not
                    // open with the sheet.
                    bottomSheetContainer.requestFocus();
                }
                if (etSearch != null) {
                    etSearch.clearFocus();
                }
                hideKeyboard();
            }
        });
    }

    /**
     * Picks the row to highlight: the entry whose id equals initialSelectedCenterId, or the stored
     * id when that is null, else the first entry; e.g. stored id 12 with ids [5, 12] selects the
     * second, and stored id 99 selects the first.
     */
    private void syncCurrentCenter() {
        selectedCenter = null;
        long currentId = initialSelectedCenterId == null ? PreferUtils.getCenterId(AppContext.mCtx) : initialSelectedCenterId;
        for (SaleEnabledCenterLight item : allCenters) {
            if (item != null && item.getCenterId() != null && item.getCenterId() == currentId) {
                selectedCenter = item;
                break;
            }
        }
        if (selectedCenter == null && allCenters.size() > 0) {
            selectedCenter = allCenters.get(0);
        }
    }

    public void showAsDropDown(View anchorView) {
        if (null == bottomSheetDialog) {
            return;
        }
        // Nothing is shown when there are no centers.
        if (allCenters.size() <= 0) {
            return;
        }
        // Clearing the text fires the watcher, which filters using the old selection;
        // syncCurrentCenter runs afterwards, and the explicit filterCenters call reapplies the
        // highlight for the new one.
        if (!AppHelper.isEditTextEmpty(etSearch)) {
            etSearch.setText("");
        }
        syncCurrentCenter();
        filterCenters(etSearch.getText().toString());
        bottomSheetDialog.show();
    }
}
