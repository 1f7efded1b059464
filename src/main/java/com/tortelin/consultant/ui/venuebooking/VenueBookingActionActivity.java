/*
 * Hosts the bottom booking-action dialog. start packs the selected slots and booking parameters
 * into extras, and initData unpacks them with defaults. initData hands them, with a payment
 * coordinator that reports back through the Host callbacks, to a controller that drives the view.
 * A recorded order id changes what closing returns, and onDestroy disposes both helpers.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tortelin.consultant.databinding.DialogVenueBookingActionBinding;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 场馆预约动作公共弹窗。
 *
 */
public class VenueBookingActionActivity extends BaseActivity implements VenueOrderPaymentCoordinator.Host {

    public static final String EXTRA_SELECTED_SLOTS = "selectedSlots";
    public static final String EXTRA_ACTION_TYPE = "actionType";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_HINT = "hint";
    public static final String EXTRA_SELECTED_DATE = "selectedDate";
    public static final String EXTRA_GROUND_ID = "groundId";
    public static final String EXTRA_RENT_TYPE = "rentType";
    public static final String EXTRA_RESERVE_SCENE = "reserveScene";
    public static final String EXTRA_ACTION_STATUS = "actionStatus";

    /**
     * Status codes returned to the caller: pending when an order was created but the dialog closed
     * before payment completed, reserved when payment completed.
     */
    public static final int ACTION_STATUS_PENDING = 1;
    public static final int ACTION_STATUS_RESERVED = 2;

    public DialogVenueBookingActionBinding binding;

    public VenueBookingActionController controller;
    public VenueOrderPaymentCoordinator paymentCoordinator;
    /**
     * Set once an order is created; while null, closing returns no result at all.
     */
    public Long mainOrderId;
    public boolean resultDelivered;

    public static void start(Activity activity,
                             List<VenueBookingModels.ScheduleSlot> selectedSlots,
                             int actionType,
                             String title,
                             String hint,
                             int selectedDate,
                             long groundId,
                             int rentType,
                             int reserveScene,
                             int requestCode) {
        Intent intent = new Intent(activity, VenueBookingActionActivity.class);
        // Copied into an ArrayList because putExtra needs a Serializable value, and a plain List
        // is not one.
        intent.putExtra(EXTRA_SELECTED_SLOTS, new ArrayList<>(selectedSlots));
        intent.putExtra(EXTRA_ACTION_TYPE, actionType);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HINT, hint);
        intent.putExtra(EXTRA_SELECTED_DATE, selectedDate);
        intent.putExtra(EXTRA_GROUND_ID, groundId);
        intent.putExtra(EXTRA_RENT_TYPE, rentType);
        intent.putExtra(EXTRA_RESERVE_SCENE, reserveScene);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Back press leads here. If an order exists and no status has been returned yet, the caller is
     * told the order is pending. Otherwise the dialog just finishes with no result set.
     */
    public void closeAction() {
        if (mainOrderId != null && !resultDelivered) {
            finishWithStatus(ACTION_STATUS_PENDING);
            return;
        }
        finish();
    }

    public void finishWithStatus(int actionStatus) {
        // Marks the result as delivered so a later closeAction does not report pending over this
        // status.
        resultDelivered = true;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ACTION_STATUS, actionStatus);
        setResult(Activity.RESULT_OK, intent);
        ViewInject.toast("预定成功");
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing or non-list extra falls back to an empty list, which the controller still
        // receives.
        ArrayList<VenueBookingModels.ScheduleSlot> selectedSlots = getIntent().getSerializableExtra(EXTRA_SELECTED_SLOTS) instanceof ArrayList
                ? (ArrayList<VenueBookingModels.ScheduleSlot>) getIntent().getSerializableExtra(EXTRA_SELECTED_SLOTS)
                : new ArrayList<>();
        paymentCoordinator = new VenueOrderPaymentCoordinator(this);
        // Defaults apply when an extra is absent: action type 2, date 0, ground id 0, rent type 1,
        // reserve scene 2.
        controller = new VenueBookingActionController(this, binding, selectedSlots,
                getIntent().getIntExtra(EXTRA_ACTION_TYPE, 2),
                getIntent().getStringExtra(EXTRA_TITLE),
                getIntent().getStringExtra(EXTRA_HINT),
                getIntent().getIntExtra(EXTRA_SELECTED_DATE, 0),
                getIntent().getLongExtra(EXTRA_GROUND_ID, 0L),
                getIntent().getIntExtra(EXTRA_RENT_TYPE, 1),
                getIntent().getIntExtra(EXTRA_RESERVE_SCENE, 2),
                paymentCoordinator);
        controller.bind();
    }

    @Override
    public void setRootView() {
        binding = DialogVenueBookingActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pins the window to the bottom at full width and 660 dp tall, converted to pixels by
        // VenueDialogUiHelper.dp.
        applyDialogWindow(660);
    }

    private void applyDialogWindow(int heightDp) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, VenueDialogUiHelper.dp(this, heightDp));
    }

    /**
     * Only records the id; closeAction reads it to decide whether to report a pending order.
     */
    public void onOrderCreated(Long mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    @Override
    public void onPaymentLoadingChanged(boolean loading) {
        if (controller != null) {
            controller.onPaymentLoadingChanged(loading);
        }
    }

    @Override
    public void onPaymentCompleted(long mainOrderId) {
        // The paid order id is ignored; only the reserved status is returned.
        finishWithStatus(ACTION_STATUS_RESERVED);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressedSupport() {
        // Routes system back through closeAction so a created but unpaid order is still reported.
        closeAction();
    }

    @Override
    public void onDestroy() {
        // Both helpers are null-checked because they are only created in initData.
        if (paymentCoordinator != null) {
            paymentCoordinator.dispose();
        }
        if (controller != null) {
            controller.dispose();
        }
        super.onDestroy();
    }
}
