/*
 * Hosts the lock-venue dialog as a bottom-anchored activity that returns a result. Callers use
 * start(), which packs the ground id, a slot list and two dates into the Intent. initData reads
 * them back, defaulting to 0 or an empty list, and hands them with the binding to a
 * VenueLockActionController, which is bound there and disposed in onDestroy. The controller
 * receives the binding, so setRootView must have run before initData. finishWithLockResult reports
 * RESULT_OK with lockChanged set to true.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tortelin.consultant.databinding.DialogVenueLockActionBinding;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示场馆锁场页面。
 */
public class VenueLockActionActivity extends BaseActivity {
    /** 默认锁场弹窗内容高度。 */
    public static final int LOCK_DIALOG_DESIGN_HEIGHT_DP = 750;
    /**
     * These keys are shared by start() and initData(), so both sides must use the same constants.
     */
    public static final String EXTRA_GROUND_ID = "groundId";
    public static final String EXTRA_SELECTED_SLOTS = "selectedSlots";
    public static final String EXTRA_SELECTED_DATE = "selectedDate";
    public static final String EXTRA_PLAN_DATE = "planDate";
    public static final String EXTRA_LOCK_CHANGED = "lockChanged";

    public DialogVenueLockActionBinding binding;
    public VenueLockActionController controller;

    /**
     * 操作栏底部追加系统栏内边距。
     */
    private void applyBottomInsets() {
        // Captures the original padding once, so each insets pass adds the system-bar height to
        // this base instead of stacking on earlier results.
        final int left = binding.llBottomActions.getPaddingLeft();
        final int top = binding.llBottomActions.getPaddingTop();
        final int right = binding.llBottomActions.getPaddingRight();
        final int baseBottom = binding.llBottomActions.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBottomActions, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // For example, a base bottom of 16px plus a 48px navigation bar gives 64px.
                view.setPadding(left, top, right, baseBottom + systemBars.bottom);
                // Returns the insets unconsumed so other views still receive them.
                return insets;
            }
        });
    }

    /**
     * 配置锁场弹窗尺寸。
     * 高度不超过当前可见窗口高度。
     */
    private void applyDialogWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        Rect visibleFrame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // Falls back to the full display height when the visible frame is still empty, as it can
        // be before layout.
        int visibleHeight = visibleFrame.height() > 0
                ? visibleFrame.height()
                : getResources().getDisplayMetrics().heightPixels;
        int desiredHeight = VenueDialogUiHelper.dp(this, LOCK_DIALOG_DESIGN_HEIGHT_DP);
        window.setDimAmount(0.45f);
        window.setGravity(Gravity.BOTTOM);
        // Width fills the screen and height is capped. For example, 750dp at density 2 is 1500px,
        // so with 1400px visible the dialog gets 1400px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Math.min(desiredHeight, visibleHeight));
    }

    /**
     * 打开锁场页面并等待结果。
     */
    public static void start(
            Activity activity,
            long groundId,
            List<VenueBookingModels.ScheduleSlot> slots,
            int selectedDate,
            int planDate,
            int requestCode
    ) {
        Intent intent = new Intent(activity, VenueLockActionActivity.class);
        intent.putExtra(EXTRA_GROUND_ID, groundId);
        // A null list becomes an empty ArrayList, so initData always finds a Serializable
        // ArrayList under this key.
        intent.putExtra(EXTRA_SELECTED_SLOTS, slots == null ? new ArrayList<VenueBookingModels.ScheduleSlot>() : new ArrayList<>(slots));
        intent.putExtra(EXTRA_SELECTED_DATE, selectedDate);
        intent.putExtra(EXTRA_PLAN_DATE, planDate);
        activity.startActivityForResult(intent, requestCode);
    }

    /** 回传锁场变化结果并关闭页面。 */
    public void finishWithLockResult() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LOCK_CHANGED, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        super.initData();
        // The instanceof check falls back to an empty list when the extra is missing or has
        // another type.
        ArrayList<VenueBookingModels.ScheduleSlot> slots = getIntent().getSerializableExtra(EXTRA_SELECTED_SLOTS) instanceof ArrayList
                ? (ArrayList<VenueBookingModels.ScheduleSlot>) getIntent().getSerializableExtra(EXTRA_SELECTED_SLOTS)
                : new ArrayList<VenueBookingModels.ScheduleSlot>();
        controller = new VenueLockActionController(
                this,
                binding,
                slots,
                getIntent().getIntExtra(EXTRA_SELECTED_DATE, 0),
                getIntent().getIntExtra(EXTRA_PLAN_DATE, 0),
                getIntent().getLongExtra(EXTRA_GROUND_ID, 0)
        );
        controller.bind();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            // The controller is null if the activity is destroyed before initData created it.
            controller.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setRootView() {
        binding = DialogVenueLockActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyDialogWindow();
        applyBottomInsets();
        // Requests an insets pass at once, so the bottom padding listener runs without waiting for
        // another layout change.
        ViewCompat.requestApplyInsets(binding.getRoot());
    }
}
