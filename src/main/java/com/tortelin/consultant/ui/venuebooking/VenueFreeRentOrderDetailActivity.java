/*
 * Shows a bottom dialog with the order details of one free-rent slot passed in as an extra. From
 * it the user can open a listed order or add a booking to the same slot. Adding a booking builds a
 * new selectable slot from the source slot and the detail state and launches the booking action
 * dialog. Opening an order launches the order detail screen. When either child reports a change,
 * this dialog returns a freeRentChanged flag to its caller, at most once.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.adapter.venuebooking.VenueFreeRentOrderDetailAdapter;
import com.tortelin.consultant.databinding.DialogVenueFreeRentOrderDetailBinding;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.domain.venuebooking.VenueFreeRentOrderDetailUiState;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;

import java.util.ArrayList;

/**
 * 散租订单详情弹窗。
 */
public class VenueFreeRentOrderDetailActivity extends BaseActivity {

    public static final String EXTRA_SLOT = "slot";
    public static final String EXTRA_SELECTED_DATE = "selectedDate";
    public static final String EXTRA_GROUND_ID = "groundId";
    public static final String EXTRA_FREE_RENT_CHANGED = "freeRentChanged";
    /**
     * Request codes that tell the two child screens apart in onActivityResult.
     */
    public static final int REQUEST_ORDER_DETAIL = 3101;
    public static final int REQUEST_BOOKING_ACTION = 3102;

    public DialogVenueFreeRentOrderDetailBinding binding;
    public VenueBookingModels.ScheduleSlot sourceSlot;
    public VenueFreeRentOrderDetailUiState detailState;
    public int selectedDate;
    public long groundId;
    /**
     * Guards finishWithFreeRentChanged so the result is set and finish is called only once.
     */
    public boolean resultDelivered;

    public static void start(Activity activity,
                             VenueBookingModels.ScheduleSlot slot,
                             int selectedDate,
                             long groundId,
                             int requestCode) {
        Intent intent = new Intent(activity, VenueFreeRentOrderDetailActivity.class);
        intent.putExtra(EXTRA_SLOT, slot);
        intent.putExtra(EXTRA_SELECTED_DATE, selectedDate);
        intent.putExtra(EXTRA_GROUND_ID, groundId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData() {
        super.initData();
        // Anything that is not a ScheduleSlot, including a missing extra, is treated as absent.
        sourceSlot = getIntent().getSerializableExtra(EXTRA_SLOT) instanceof VenueBookingModels.ScheduleSlot
                ? (VenueBookingModels.ScheduleSlot) getIntent().getSerializableExtra(EXTRA_SLOT)
                : null;
        selectedDate = getIntent().getIntExtra(EXTRA_SELECTED_DATE, 0);
        groundId = getIntent().getLongExtra(EXTRA_GROUND_ID, 0L);
        // Without a slot or its detail state there is nothing to show, so the dialog closes with a
        // toast and no result. bindDetail is never reached, which leaves detailState null.
        if (sourceSlot == null || sourceSlot.freeRentOrderDetail == null) {
            ViewInject.toast("散租订单信息缺失，请刷新后重试");
            finish();
            return;
        }
        detailState = sourceSlot.freeRentOrderDetail;
        bindDetail(detailState);
    }

    @Override
    public void setRootView() {
        binding = DialogVenueFreeRentOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyDialogWindow();
    }

    private void applyDialogWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        // Unlike the booking action dialog's fixed height, this window wraps its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void bindDetail(VenueFreeRentOrderDetailUiState state) {
        binding.tvCourt.setText(state.courtName);
        binding.tvTime.setText(state.timeRange);
        binding.tvPrice.setText(state.priceText);
        binding.tvPeople.setText(state.peopleText);

        binding.rvOrders.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrders.setNestedScrollingEnabled(false);
        // Tapping a row and tapping its collect control both open the same order detail.
        VenueFreeRentOrderDetailAdapter adapter = new VenueFreeRentOrderDetailAdapter(new VenueFreeRentOrderDetailAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(VenueFreeRentOrderDetailUiState.OrderRow row) {
                openOrderDetail(row);
            }
        }, new VenueFreeRentOrderDetailAdapter.OnCollectClickListener() {
            @Override
            public void onCollectClick(VenueFreeRentOrderDetailUiState.OrderRow row) {
                openOrderDetail(row);
            }
        });
        binding.rvOrders.setAdapter(adapter);
        adapter.setData(state.orders);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The add button is hidden when booking is not allowed, and the click handler checks the
        // flag again.
        binding.tvAddBooking.setVisibility(state.canAddBooking ? View.VISIBLE : View.GONE);
        binding.tvAddBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.canAddBooking) {
                    startFreeRentBooking(state);
                }
            }
        });
    }

    private void openOrderDetail(VenueFreeRentOrderDetailUiState.OrderRow row) {
        // Rows without a positive main order id cannot be opened and are ignored.
        if (row == null || row.mainOrderId == null || row.mainOrderId <= 0) {
            return;
        }
        VenueOrderDetailActivity.start(this, row.mainOrderId, REQUEST_ORDER_DETAIL);
    }

    private void startFreeRentBooking(VenueFreeRentOrderDetailUiState state) {
        ArrayList<VenueBookingModels.ScheduleSlot> slots = new ArrayList<>();
        slots.add(createFreeRentBookingSlot(sourceSlot, state));
        // Launches the booking action dialog with a single slot, action type 3, rent type 2 and
        // reserve scene 1; its status comes back under REQUEST_BOOKING_ACTION.
        VenueBookingActionActivity.start(this,
                slots,
                3,
                "添加预定",
                "确认选中场次后生成待支付订单。",
                selectedDate,
                groundId,
                2,
                1,
                REQUEST_BOOKING_ACTION);
    }

    private VenueBookingModels.ScheduleSlot createFreeRentBookingSlot(VenueBookingModels.ScheduleSlot source,
                                                                       VenueFreeRentOrderDetailUiState state) {
        // Court, indexes and price come from the source slot. The booking start and end times,
        // price text, reserved count and capacity come from the detail state. The slot is then
        // given status 0, marked selectable and set to rent type 2, the same value passed as the
        // dialog's rent type.
        VenueBookingModels.ScheduleSlot slot = new VenueBookingModels.ScheduleSlot(source.courtIndex,
                source.timeIndex,
                source.courtName,
                state.bookingStartTime,
                state.bookingEndTime,
                source.price,
                0,
                state.priceText);
        slot.siteId = resolveFreeRentBookingSiteId(source);
        slot.siteType = resolveFreeRentBookingSiteType(source);
        slot.rentType = 2;
        slot.reservedCount = state.reservedCount;
        slot.limitPerson = state.capacity;
        slot.status = 0;
        slot.selectable = true;
        return slot;
    }

    /**
     * Prefers the site id from the occupied window's free-rent info when every link in that chain
     * is non-null and the id is positive. Otherwise it falls back to the slot's own siteId, and a
     * null source gives null.
     */
    public static Long resolveFreeRentBookingSiteId(VenueBookingModels.ScheduleSlot source) {
        if (source != null
                && source.reserveIns != null
                && source.reserveIns.getOccupiedWindow() != null
                && source.reserveIns.getOccupiedWindow().getFreeRentWindowInfoVO() != null) {
            Long siteId = source.reserveIns.getOccupiedWindow().getFreeRentWindowInfoVO().getSiteId();
            if (siteId != null && siteId > 0) {
                return siteId;
            }
        }
        return source == null ? null : source.siteId;
    }

    /**
     * Prefers the reservation's site type when present, otherwise the slot's own siteType; a null
     * source gives null.
     */
    public static Integer resolveFreeRentBookingSiteType(VenueBookingModels.ScheduleSlot source) {
        if (source != null && source.reserveIns != null && source.reserveIns.getSiteType() != null) {
            return source.reserveIns.getSiteType();
        }
        return source == null ? null : source.siteType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The order detail screen signals a change through an orderChanged boolean extra; without
        // it nothing happens.
        if (requestCode == REQUEST_ORDER_DETAIL && data.getBooleanExtra("orderChanged", false)) {
            finishWithFreeRentChanged();
        } else if (requestCode == REQUEST_BOOKING_ACTION) {
            // Both pending and reserved statuses mean a new order now exists. Any other value,
            // including the default 0, leaves this dialog open.
            int actionStatus = data.getIntExtra(VenueBookingActionActivity.EXTRA_ACTION_STATUS, 0);
            if (actionStatus == VenueBookingActionActivity.ACTION_STATUS_PENDING
                    || actionStatus == VenueBookingActionActivity.ACTION_STATUS_RESERVED) {
                finishWithFreeRentChanged();
            }
        }
    }

    private void finishWithFreeRentChanged() {
        if (resultDelivered) {
            return;
        }
        resultDelivered = true;
        Intent intent = new Intent();
        intent.putExtra(EXTRA_FREE_RENT_CHANGED, true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
