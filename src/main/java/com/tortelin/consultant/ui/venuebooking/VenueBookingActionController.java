/*
 * Runs a venue booking form inside a dialog. The form collects the booker's contact details, order
 * source, member card and rent count, plus either an instant time range or a weekly repeat rule.
 * After each change it asks the gateway for a price preview, then submits the last previewed
 * request as an order and hands payment to the payment coordinator. All mutable form data lives in
 * the shared BookingState. Each async request (member search, card list, pricing, submit) carries
 * an incremented version number, and a callback whose version is no longer current is dropped.
 * bind() must run once after construction to wire listeners and start the first load, and
 * dispose() invalidates every pending callback.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.venuebooking.VenueBenefitDetailAdapter;
import com.tortelin.consultant.adapter.venuebooking.VenueRepeatOccupancyAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.DialogVenueBookingActionBinding;
import com.tortelin.consultant.databinding.DialogVenueRepeatOccupancyBinding;
import com.tortelin.consultant.domain.LightTrainee;
import com.tortelin.consultant.domain.ground.AthleticGroundCardsResult;
import com.tortelin.consultant.domain.ground.AthleticGroundPaySetting;
import com.tortelin.consultant.domain.ground.order.GroundOrderBookingItemDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPreviewItemVO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPricingDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderPricingVO;
import com.tortelin.consultant.domain.ground.order.GroundOrderSubmitDTO;
import com.tortelin.consultant.domain.ground.order.GroundOrderSubmitVO;
import com.tortelin.consultant.domain.ground.order.GroundRepeatBookingConfigDTO;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.domain.venuebooking.VenueOrderFlowDecider;
import com.tortelin.consultant.domain.venuebooking.VenueOrderRequestBuilder;
import com.tortelin.consultant.enums.admin.MembershipCardType;
import com.tortelin.consultant.enums.ground.GroundBenefitDiscountType;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AthleticGroundRequest;
import com.tortelin.consultant.http.TraineeRequest;
import com.tortelin.consultant.http.VenueGatewayRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.utils.KeyboardUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.google.common.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 场地预订动作表单控制器，负责预订人信息、金额试算、重复预订和最终提交。
 */
public final class VenueBookingActionController {

    /**
     * Delay in milliseconds between the last keystroke in the phone or name field and the member
     * search request; each new keystroke restarts the wait.
     */
    public static final long MEMBER_SEARCH_DEBOUNCE_MS = 300L;
    /**
     * Delay in milliseconds after typing in the rent count field before a preview is requested, so
     * typing "12" sends one preview for 12 rather than one for 1 and one for 12.
     */
    public static final long RENT_COUNT_DEBOUNCE_MS = 300L;
    /**
     * Rent type value that enables the per-person rent count row in bindRentCountSection and makes
     * calculateVenueVipAmount multiply the slot total by the count.
     */
    public static final int RENT_TYPE_RETAIL = 2;
    /**
     * Upper bound for the rent count when no selected slot carries a person limit; it is also the
     * starting value for the minimum taken in resolveMaxRentCount.
     */
    public static final int MAX_RENT_COUNT_INPUT = 9999;
    /**
     * Labels for the order source list dialog, matched by index to ORDER_SOURCE_VALUES; index 1 is
     * shown by default.
     */
    public static final String[] ORDER_SOURCE_LABELS = {"电话预订", "现场预订"};
    /**
     * Source codes sent in pricing and submit requests, paired by index with the labels; value 5
     * at index 1 matches the BookingState.orderSource default, so label and state agree before any
     * choice.
     */
    public static final int[] ORDER_SOURCE_VALUES = {6, 5};

    public final VenueBookingActionActivity activity;
    public final DialogVenueBookingActionBinding binding;
    /**
     * Never null after construction, because the constructor swaps a null list for an empty one;
     * rent count, vip price and instant time range are all derived from these slots.
     */
    public final List<VenueBookingModels.ScheduleSlot> selectedSlots;
    /**
     * Compared with VenueScheduleActivity action constants: ACTION_INSTANT_PAY switches the whole
     * form into instant mode, and ACTION_ADD_PENDING only changes the title.
     */
    public final int actionType;
    public final String title;
    public final String hint;
    /**
     * Booking date as a yyyyMMdd integer; formatSelectedDate and resolveRepeatWeekIndex zero-pad
     * it to eight digits before parsing.
     */
    public final int selectedDate;
    public final long groundId;
    public final int rentType;
    public final int reserveScene;
    /**
     * Builds the pricing and submit DTOs; its IllegalArgumentException is caught in requestPreview
     * and submitOrder and shown as a toast.
     */
    public final VenueOrderRequestBuilder orderRequestBuilder = new VenueOrderRequestBuilder();
    public final VenueBenefitDetailAdapter benefitDetailAdapter = new VenueBenefitDetailAdapter();
    /**
     * Receives the order id and amount in startPayment and reports its loading state back through
     * onPaymentLoadingChanged.
     */
    public final VenueOrderPaymentCoordinator paymentCoordinator;
    /**
     * Both handlers post to the main looper, so debounced work runs on the UI thread. Keeping them
     * separate lets a member search be cancelled without dropping a pending rent count preview,
     * and the other way round.
     */
    public final Handler memberSearchHandler = new Handler(Looper.getMainLooper());
    public final Handler rentCountHandler = new Handler(Looper.getMainLooper());
    public final BookingState state = new BookingState();

    /**
     * Non-null only while a suggestion list is on screen; the dismiss listener and
     * hideMemberSuggestions both reset it.
     */
    public PopupWindow memberSuggestionPopup;
    /**
     * True between bind() and dispose(); every async callback checks it before touching state or
     * views.
     */
    public boolean active;
    /**
     * Incremented on each keystroke-driven search and in dispose(); a search response is shown
     * only if its captured version still equals this value.
     */
    public int memberSearchRequestVersion;

    public VenueBookingActionController(VenueBookingActionActivity activity,
                                        DialogVenueBookingActionBinding binding,
                                        List<VenueBookingModels.ScheduleSlot> selectedSlots,
                                        int actionType,
                                        String title,
                                        String hint,
                                        int selectedDate,
                                        long groundId,
                                        int rentType,
                                        int reserveScene,
                                        VenueOrderPaymentCoordinator paymentCoordinator) {
        this.activity = activity;
        this.binding = binding;
        // Replacing null with an empty list lets every later loop and isEmpty check run without a
        // null test.
        this.selectedSlots = selectedSlots == null ? new ArrayList<>() : selectedSlots;
        this.actionType = actionType;
        // Copies the mode into BookingState so its amount helpers, which cannot see actionType,
        // can branch on it; this relies on actionType being assigned on the line before.
        state.instantBooking = isInstantBooking();
        this.title = title;
        this.hint = hint;
        this.selectedDate = selectedDate;
        this.groundId = groundId;
        this.rentType = rentType;
        this.reserveScene = reserveScene;
        this.paymentCoordinator = paymentCoordinator;
    }

    /**
     * Order matters here. The rent count section sets rentCount and maxRentCount before the first
     * render reads them. loadAvailableCards bumps pricingRequestVersion, so requestPreview must
     * come after it, or the first preview response would be discarded as stale. The walk-in card
     * load is passed false because the preview is already requested directly on the next line.
     */
    public void bind() {
        active = true;
        binding.tvTitle.setText(actionType == VenueScheduleActivity.ACTION_ADD_PENDING
                ? "添加预定"
                : title);
        binding.tvHint.setText(hint);
        binding.tvHint.setVisibility(View.GONE);
        VenueDialogUiHelper.bindSelectedSlots(activity, binding.rvSelectedSlots, selectedSlots);
        bindRentCountSection();
        binding.rvBenefitDetails.setLayoutManager(
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.rvBenefitDetails.setNestedScrollingEnabled(false);
        binding.rvBenefitDetails.setAdapter(benefitDetailAdapter);
        renderPricing(null);
        bindBookerSection();
        bindSourceSection();
        bindBookingModeSection();
        bindMemberCardSection();
        bindAmountEditor();
        loadAvailableCards(null, false);
        requestPreview(null, null);
        binding.ivClose.setOnClickListener(v -> activity.closeAction());
        // The secondary button submits with requestPayment false, so the order is created without
        // starting payment; the primary button submits and then goes to payment.
        binding.tvCancel.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            submitCurrentOrder(false);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            submitCurrentOrder(true);
        });
    }

    /**
     * 停止所有异步回调。
     */
    public void dispose() {
        // Bumping every version number makes all in-flight member, card, pricing and submit
        // callbacks fail their currency checks. Clearing submitting and wakingPayment before
        // updateRequestProgress dismisses any progress dialog left open.
        active = false;
        hideMemberSuggestions();
        memberSearchRequestVersion++;
        state.cardsRequestVersion++;
        state.pricingRequestVersion++;
        state.submitRequestVersion++;
        memberSearchHandler.removeCallbacksAndMessages(null);
        rentCountHandler.removeCallbacksAndMessages(null);
        state.submitting = false;
        state.wakingPayment = false;
        updateRequestProgress();
    }

    /**
     * While payment is loading, updateSubmitButtons disables both buttons and all order inputs,
     * and updateRequestProgress shows the blocking progress dialog.
     */
    public void onPaymentLoadingChanged(boolean loading) {
        state.wakingPayment = loading;
        updateSubmitButtons();
        updateRequestProgress();
    }

    private void bindBookerSection() {
        // Seeds the fields from state; on first bind both values are empty strings.
        binding.etPhone.setText(state.mobile);
        binding.etMemberName.setText(state.bookerName);
        binding.etPhone.setSelection(binding.etPhone.getText().length());
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Captured before any change so clearSelectedBookingMember can tell whether a
                // member had been picked when this edit began.
                Long previousMemberId = state.memberId;
                state.mobile = editable.toString().trim();
                // applyBookingMember raises this flag while it writes the phone and name itself;
                // returning here keeps those writes from clearing the member it just chose or
                // starting a new search.
                if (state.updatingFromSuggestion) {
                    return;
                }
                // Editing the phone drops the name. Clearing the name field fires the name watcher
                // first, while memberId is still set, so that watcher clears the member, reloads
                // walk-in cards and cancels searches with an empty keyword. The
                // clearSelectedBookingMember call below then finds memberId already null and does
                // nothing, and the phone search is scheduled last.
                state.bookerName = "";
                binding.etMemberName.setText("");
                clearSelectedBookingMember(previousMemberId);
                scheduleMemberSearch(state.mobile, binding.etPhone);
            }
        });
        binding.etMemberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Long previousMemberId = state.memberId;
                state.bookerName = editable.toString().trim();
                if (state.updatingFromSuggestion) {
                    return;
                }
                // Typing in the name field also unlinks any chosen member, because the contact no
                // longer matches that member's record.
                clearSelectedBookingMember(previousMemberId);
                scheduleMemberSearch(state.bookerName, binding.etMemberName);
            }
        });
    }

    /**
     * Acts only when a member was selected both at the start of the edit and now. Typing while no
     * member is linked therefore does not reload cards or reprice. When it does act, cards reload
     * for a walk-in (null member) and a walk-in preview is requested right away.
     */
    private void clearSelectedBookingMember(Long previousMemberId) {
        if (previousMemberId == null || state.memberId == null) {
            return;
        }
        state.memberId = null;
        state.availableOptions.clear();
        state.selectedOption = null;
        renderCardOption();
        loadAvailableCards(null, false);
        requestPreview(null, null);
    }

    /**
     * Instant mode shows the time range card and forces repeat booking off with no repeat config.
     * Every other action type shows the repeat card instead.
     */
    private void bindBookingModeSection() {
        if (isInstantBooking()) {
            binding.llInstantCard.setVisibility(View.VISIBLE);
            binding.llRepeatCard.setVisibility(View.GONE);
            state.repeatEnabled = false;
            state.repeatBookingConfig = null;
            bindInstantTimeSection();
            return;
        }
        binding.llInstantCard.setVisibility(View.GONE);
        binding.llRepeatCard.setVisibility(View.VISIBLE);
        bindRepeatSection();
    }

    private void bindInstantTimeSection() {
        // The default range spans the earliest slot start to the latest slot end. Both values are
        // null if any slot time is not HH:mm, and the display then shows placeholders.
        String[] timeRange = resolveInstantTimeRange(selectedSlots);
        state.instantStartTime = timeRange[0];
        state.instantEndTime = timeRange[1];
        renderInstantTimeRange();
        binding.flInstantStartTime.setOnClickListener(v -> showInstantTimePicker(true));
        binding.flInstantEndTime.setOnClickListener(v -> showInstantTimePicker(false));
    }

    private void showInstantTimePicker(boolean editingStartTime) {
        String initialValue = editingStartTime ? state.instantStartTime : state.instantEndTime;
        // Seeds the picker from the current HH:mm value: characters 0–2 give the hour and 3–5 the
        // minute. A missing or malformed value opens at 00:00.
        int hour = isTime(initialValue) ? Integer.parseInt(initialValue.substring(0, 2)) : 0;
        int minute = isTime(initialValue) ? Integer.parseInt(initialValue.substring(3, 5)) : 0;
        new TimePickerDialog(activity, (view, selectedHour, selectedMinute) -> {
            // Locale.US keeps ASCII digits so the stored value still matches the isTime pattern.
            String selectedTime = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute);
            if (editingStartTime) {
                state.instantStartTime = selectedTime;
            } else {
                state.instantEndTime = selectedTime;
            }
            renderInstantTimeRange();
            // Repricing runs even when the new range is inverted; requestPreview then clears the
            // pricing instead of sending a request, which disables submission.
            requestPreview(state.memberId, getSelectedContractId());
        }, hour, minute, true).show();
    }

    private void renderInstantTimeRange() {
        binding.tvInstantStartTime.setText(TextUtils.isEmpty(state.instantStartTime)
                ? "--:--"
                : state.instantStartTime);
        binding.tvInstantEndTime.setText(TextUtils.isEmpty(state.instantEndTime)
                ? "--:--"
                : state.instantEndTime);
    }

    /**
     * Any earlier suggestion popup and pending search are cancelled first. The version is bumped
     * even for an empty keyword, so a response still in flight for the previous keyword is
     * ignored.
     */
    private void scheduleMemberSearch(String keyword, View anchorView) {
        hideMemberSuggestions();
        memberSearchHandler.removeCallbacksAndMessages(null);
        state.memberSearchKeyword = keyword;
        int requestVersion = ++memberSearchRequestVersion;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Runs after the debounce delay; the response is used only if isCurrentSearch still holds,
        // so results for text the user has since changed are dropped.
        memberSearchHandler.postDelayed(() -> {
            TraineeRequest.getInstance().searchTrainees(activity, keyword, new HttpCallBack() {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    // A failed current search just removes stale suggestions; no toast is shown.
                    if (isCurrentSearch(requestVersion, keyword)) {
                        hideMemberSuggestions();
                    }
                }

                @Override
                public void onSuccess(String body) {
                    super.onSuccess(body);
                    if (!isCurrentSearch(requestVersion, keyword)) {
                        return;
                    }
                    List<LightTrainee> members = JsonUtils.arrayListObject(body,
                            new TypeToken<List<LightTrainee>>() {}.getType());
                    showMemberSuggestions(members, anchorView);
                }
            });
        }, MEMBER_SEARCH_DEBOUNCE_MS);
    }

    /**
     * Besides the version, the keyword must equal the one stored in state, and the activity must
     * still be alive before a popup window is attached to its views.
     */
    private boolean isCurrentSearch(int requestVersion, String keyword) {
        return active
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && requestVersion == memberSearchRequestVersion
                && keyword.equals(state.memberSearchKeyword);
    }

    /**
     * The popup is as wide as the field that triggered the search. It is created non-focusable so
     * the edit text keeps focus and the keyboard stays up, and a touch outside dismisses it.
     * Tapping a row links that member.
     */
    private void showMemberSuggestions(List<LightTrainee> members, View anchorView) {
        hideMemberSuggestions();
        if (members == null || members.isEmpty()) {
            return;
        }
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        int horizontalPadding = VenueDialogUiHelper.dp(activity, 12f);
        panel.setPadding(horizontalPadding,
                VenueDialogUiHelper.dp(activity, 4f),
                horizontalPadding,
                VenueDialogUiHelper.dp(activity, 4f));
        for (LightTrainee member : members) {
            TextView row = new TextView(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(VenueDialogUiHelper.dp(activity, 42f));
            // A row shows the name alone when the member has no phone, otherwise the name then the
            // phone separated by two spaces.
            String phone = member.getPhone();
            row.setText(member.getName()
                    + (TextUtils.isEmpty(phone) ? "" : "  " + phone));
            row.setTextColor(Color.parseColor("#1D2129"));
            row.setTextSize(14);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setOnClickListener(v -> applyBookingMember(member));
            panel.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    VenueDialogUiHelper.dp(activity, 42f)));
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(VenueDialogUiHelper.dp(activity, 6f));
        memberSuggestionPopup = new PopupWindow(
                panel,
                anchorView.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        memberSuggestionPopup.setBackgroundDrawable(background);
        memberSuggestionPopup.setOutsideTouchable(true);
        memberSuggestionPopup.setElevation(VenueDialogUiHelper.dp(activity, 6f));
        // Keeps the field in step when the popup closes through an outside touch rather than
        // through hideMemberSuggestions.
        memberSuggestionPopup.setOnDismissListener(() -> memberSuggestionPopup = null);
        memberSuggestionPopup.showAsDropDown(anchorView, 0, 0);
    }

    private void hideMemberSuggestions() {
        if (memberSuggestionPopup != null) {
            memberSuggestionPopup.dismiss();
            memberSuggestionPopup = null;
        }
    }

    /**
     * The flag is held around both setText calls so the two text watchers only record the new
     * values. Cards are then reloaded for this member with requestPreviewAfterResponse true, so
     * pricing waits for the card list and uses the member's first card instead of repricing now
     * with no contract.
     */
    private void applyBookingMember(LightTrainee member) {
        state.updatingFromSuggestion = true;
        state.memberId = member.getId();
        // A member without a phone leaves an empty phone field, which validate accepts.
        state.mobile = member.getPhone() == null ? "" : member.getPhone();
        state.bookerName = member.getName();
        binding.etPhone.setText(state.mobile);
        binding.etPhone.setSelection(binding.etPhone.getText().length());
        binding.etMemberName.setText(state.bookerName);
        hideMemberSuggestions();
        state.updatingFromSuggestion = false;
        state.availableOptions.clear();
        state.selectedOption = null;
        renderCardOption();
        loadAvailableCards(state.memberId, true);
        KeyboardUtils.hideSoftInput(binding.etPhone);
    }

    private void bindSourceSection() {
        // Shows the label at index 1, matching the default orderSource of 5 in state.
        binding.tvSource.setText(ORDER_SOURCE_LABELS[1]);
        binding.flSource.setOnClickListener(v -> UIHelper.create().getListDialog(
                activity,
                "预订来源",
                ORDER_SOURCE_LABELS,
                new CallBack() {
                    @Override
                    public void finish(int type) {
                        // The dialog's index picks from both arrays, keeping the sent value and
                        // the shown label paired.
                        state.orderSource = ORDER_SOURCE_VALUES[type];
                        binding.tvSource.setText(ORDER_SOURCE_LABELS[type]);
                        requestPreview(state.memberId, getSelectedContractId());
                    }
                }));
    }

    private void bindMemberCardSection() {
        renderCardOption();
        // The list shows every loaded card followed by a final no-card entry. Picking that last
        // index, which equals the option count, leaves selectedOption null, so the next preview
        // carries no contract.
        binding.flMemberCard.setOnClickListener(v -> {
            ArrayList<String> labels = new ArrayList<>();
            for (AthleticGroundPaySetting option : state.availableOptions) {
                labels.add(formatCardOption(option));
            }
            labels.add("无卡预定");
            UIHelper.create().getListDialog(activity, "会员卡", labels, new CallBack() {
                @Override
                public void finish(int type) {
                    state.selectedOption = type < state.availableOptions.size()
                            ? state.availableOptions.get(type)
                            : null;
                    renderCardOption();
                    requestPreview(state.memberId, getSelectedContractId());
                }
            });
        });
    }

    /**
     * The row is shown only when the first selected slot is retail; the other slots are not
     * checked. rentCount is reset to 1 in either case, so the non-retail preview and vip amount
     * use a single count.
     */
    private void bindRentCountSection() {
        boolean visible = !selectedSlots.isEmpty()
                && Integer.valueOf(RENT_TYPE_RETAIL).equals(selectedSlots.get(0).rentType);
        binding.llRentCount.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.vRentCountLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        state.rentCount = 1;
        if (!visible) {
            return;
        }
        // The upper bound is the smallest free capacity over the selected slots, so a count that
        // fits every slot is the largest one allowed.
        calculateMaxRentCount();
        state.updatingRentCount = true;
        binding.etRentCount.setText(String.valueOf(state.rentCount));
        binding.etRentCount.setSelection(binding.etRentCount.getText().length());
        state.updatingRentCount = false;
        refreshRentCountButtons();
        binding.tvRentCountMinus.setOnClickListener(v -> {
            // The buttons keep the count between 1 and maxRentCount and reprice immediately, with
            // no debounce.
            if (state.rentCount > 1) {
                setRentCount(state.rentCount - 1, true);
            }
        });
        binding.tvRentCountPlus.setOnClickListener(v -> {
            if (state.rentCount < state.maxRentCount) {
                setRentCount(state.rentCount + 1, true);
            }
        });
        binding.etRentCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (state.updatingRentCount) {
                    return;
                }
                rentCountHandler.removeCallbacksAndMessages(null);
                Integer rentCount = parsePositiveInt(editable.toString());
                // Empty, zero, non-numeric or over-limit input leaves state.rentCount unchanged
                // and requests no preview. Only the button enablement is refreshed, so the field
                // can show text the state does not hold; validate rejects that text at submit.
                if (rentCount == null || rentCount > state.maxRentCount) {
                    refreshRentCountButtons();
                    return;
                }
                state.rentCount = rentCount;
                // A valid count drops the current pricing at once (version bump, loading flag,
                // cleared results), so both buttons stay disabled through the debounce delay until
                // the new preview returns.
                state.pricingRequestVersion++;
                state.pricingLoading = true;
                state.latestPricing = null;
                state.latestPricingRequest = null;
                state.latestDiscountType = null;
                renderPricing(null);
                updateSubmitButtons();
                refreshRentCountButtons();
                rentCountHandler.postDelayed(
                        VenueBookingActionController.this::onRentCountChanged,
                        RENT_COUNT_DEBOUNCE_MS);
            }
        });
    }

    /**
     * 使用当前展示的场地明细重新计算预订人数上限。
     */
    private void calculateMaxRentCount() {
        state.maxRentCount = resolveMaxRentCount(selectedSlots);
    }

    /**
     * Writes the field under the updatingRentCount guard so the watcher does not debounce a second
     * preview. When asked to reprice, any pending debounced preview is cancelled and one runs now.
     */
    private void setRentCount(int rentCount, boolean requestPreview) {
        state.rentCount = rentCount;
        state.updatingRentCount = true;
        binding.etRentCount.setText(String.valueOf(rentCount));
        binding.etRentCount.setSelection(binding.etRentCount.getText().length());
        state.updatingRentCount = false;
        refreshRentCountButtons();
        if (requestPreview) {
            rentCountHandler.removeCallbacksAndMessages(null);
            onRentCountChanged();
        }
    }

    private void onRentCountChanged() {
        requestPreview(state.memberId, getSelectedContractId());
    }

    /**
     * The count is frozen while a submit or payment wake-up is running and after an order exists,
     * because the created order's count can no longer change.
     */
    private void refreshRentCountButtons() {
        boolean inputEnabled = !state.submitting && !state.wakingPayment
                && state.mainOrderId == null;
        boolean minusEnabled = inputEnabled && state.rentCount > 1;
        boolean plusEnabled = inputEnabled && state.rentCount < state.maxRentCount;
        binding.tvRentCountMinus.setEnabled(minusEnabled);
        binding.tvRentCountMinus.setAlpha(minusEnabled ? 1f : 0.35f);
        binding.tvRentCountPlus.setEnabled(plusEnabled);
        binding.tvRentCountPlus.setAlpha(plusEnabled ? 1f : 0.35f);
        binding.etRentCount.setEnabled(inputEnabled);
    }

    /**
     * Returns null for empty text, zero, negatives, non-numbers and values beyond int range (the
     * parse exception is caught). For example "0" and "abc" both give null, and "3" gives 3.
     */
    private Integer parsePositiveInt(String value) {
        try {
            int parsed = Integer.parseInt(value);
            return parsed > 0 ? parsed : null;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Repeat starts off. Start and end dates both default to the selected booking date, and no
     * weekday is marked until the switch is first turned on.
     */
    private void bindRepeatSection() {
        state.repeatEnabled = false;
        state.repeatStartDate = formatSelectedDate();
        state.repeatEndDate = state.repeatStartDate;
        state.repeatWeekSelected = new boolean[7];
        binding.tvRepeatStartDate.setText(formatRepeatDate(state.repeatStartDate));
        binding.tvRepeatEndDate.setText(formatRepeatDate(state.repeatEndDate));
        binding.llRepeatExtra.setVisibility(View.GONE);
        TextView[] weekViews = new TextView[]{
                binding.tvWeekMonday, binding.tvWeekTuesday, binding.tvWeekWednesday,
                binding.tvWeekThursday, binding.tvWeekFriday, binding.tvWeekSaturday,
                binding.tvWeekSunday};
        binding.tvRepeatStartDate.setOnClickListener(v -> ViewInject.create().getDateDialog(
                activity,
                state.repeatStartDate,
                "",
                DateUtils.getTimestamp(),
                new CallBack() {
                    @Override
                    public void finish(String date) {
                        // The picked date is normalised to dashes and compared as text; this
                        // ordering works because yyyy-MM-dd is fixed-width with the year first.
                        state.repeatStartDate = formatRepeatDate(date);
                        binding.tvRepeatStartDate.setText(formatRepeatDate(state.repeatStartDate));
                        // 开始日期晚于结束日期时，结束日期跟随开始日期
                        if (state.repeatEndDate == null
                                || state.repeatEndDate.compareTo(state.repeatStartDate) < 0) {
                            state.repeatEndDate = state.repeatStartDate;
                            binding.tvRepeatEndDate.setText(formatRepeatDate(state.repeatEndDate));
                        }
                        // While repeat is off, the date is only stored; the config is rebuilt and
                        // repriced once the switch is turned on.
                        if (state.repeatEnabled) {
                            state.repeatBookingConfig = createRepeatConfig();
                            requestPreview(state.memberId, getSelectedContractId());
                        }
                    }
                }));
        binding.tvRepeatEndDate.setOnClickListener(v -> ViewInject.create().getDateDialog(
                activity,
                state.repeatEndDate,
                "",
                null,
                new CallBack() {
                    @Override
                    public void finish(String date) {
                        // The new end date is rejected if it falls before the start date or before
                        // minimumRepeatDate, which is the later of today and the booking date.
                        // Rejection keeps the previous end date.
                        String endDate = formatRepeatDate(date);
                        if (endDate.compareTo(state.repeatStartDate) < 0
                                || endDate.compareTo(minimumRepeatDate()) < 0) {
                            ViewInject.toast("结束时间不能小于开始时间");
                            return;
                        }
                        state.repeatEndDate = endDate;
                        binding.tvRepeatEndDate.setText(formatRepeatDate(state.repeatEndDate));
                        if (state.repeatEnabled) {
                            state.repeatBookingConfig = createRepeatConfig();
                            requestPreview(state.memberId, getSelectedContractId());
                        }
                    }
                }));
        for (int index = 0; index < weekViews.length; index++) {
            int weekIndex = index;
            weekViews[index].setOnClickListener(v -> {
                // Toggles the tapped day. If that would leave no day selected, the toggle is
                // undone and a toast is shown, so at least one weekday stays selected once any is
                // chosen.
                state.repeatWeekSelected[weekIndex] = !state.repeatWeekSelected[weekIndex];
                if (!hasRepeatWeek()) {
                    state.repeatWeekSelected[weekIndex] = true;
                    ViewInject.toast("至少选择一个重复周期");
                    return;
                }
                VenueDialogUiHelper.refreshRepeatWeekViews(activity, weekViews, state.repeatWeekSelected);
                state.repeatBookingConfig = createRepeatConfig();
                requestPreview(state.memberId, getSelectedContractId());
            });
        }
        VenueDialogUiHelper.refreshRepeatWeekViews(activity, weekViews, state.repeatWeekSelected);
        // Turning repeat on for the first time pre-selects the booking date's weekday, where
        // Monday is 0. Turning it off nulls the config so the next preview prices a single booking
        // again.
        binding.flRepeatSwitch.setOnClickListener(v -> {
            state.repeatEnabled = !state.repeatEnabled;
            if (state.repeatEnabled && !state.repeatWeekInitialized) {
                // -1 comes back when the booking date cannot be parsed, and in that case no day is
                // pre-selected.
                int selectedWeek = resolveRepeatWeekIndex(selectedDate);
                if (selectedWeek >= 0) {
                    state.repeatWeekSelected[selectedWeek] = true;
                }
                state.repeatWeekInitialized = true;
                VenueDialogUiHelper.refreshRepeatWeekViews(activity, weekViews, state.repeatWeekSelected);
            }
            binding.llRepeatExtra.setVisibility(state.repeatEnabled ? View.VISIBLE : View.GONE);
            state.repeatBookingConfig = state.repeatEnabled ? createRepeatConfig() : null;
            refreshRepeatSwitch();
            requestPreview(state.memberId, getSelectedContractId());
        });
        refreshRepeatSwitch();
    }

    private void refreshRepeatSwitch() {
        // Redraws the switch track in the on or off colour and moves the dot to the right edge
        // when on and the left edge when off.
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(VenueDialogUiHelper.dp(activity, 16f))
                .setSolidColor(state.repeatEnabled ? Color.parseColor("#62BDD7") : Color.parseColor("#E1E2E8"))
                .build();
        binding.flRepeatSwitch.setBackground(background);
        ViewGroup.LayoutParams dotLayoutParams = binding.viewRepeatSwitchDot.getLayoutParams();
        if (dotLayoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dotLayoutParams;
            params.gravity = Gravity.CENTER_VERTICAL | (state.repeatEnabled ? Gravity.RIGHT : Gravity.LEFT);
            params.leftMargin = VenueDialogUiHelper.dp(activity, 3f);
            params.rightMargin = VenueDialogUiHelper.dp(activity, 3f);
            binding.viewRepeatSwitchDot.setLayoutParams(params);
        }
    }

    /**
     * Starting a card load also invalidates any pending preview, because the preview's contract
     * may change. pricingLoading is set false while cardsLoading alone keeps the buttons disabled.
     * The selection is cleared until the response arrives, and a walk-in is sent as member -1.
     */
    private void loadAvailableCards(Long memberId, boolean requestPreviewAfterResponse) {
        int requestVersion = ++state.cardsRequestVersion;
        state.cardsLoading = true;
        state.pricingRequestVersion++;
        state.pricingLoading = false;
        state.latestPricing = null;
        state.latestPricingRequest = null;
        state.latestDiscountType = null;
        renderPricing(null);
        state.availableOptions.clear();
        state.selectedOption = null;
        renderCardOption();
        updateSubmitButtons();
        AthleticGroundRequest.getInstance().getAthleticGroundCards(
                activity,
                groundId,
                memberId == null ? -1L : memberId,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        onCardsFailure(requestVersion, memberId,
                                TextUtils.isEmpty(message) ? "会员卡加载失败" : message);
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // A response is accepted only if no newer card load has started and the
                        // selected member has not changed since the request was sent.
                        if (!isCurrentCardsRequest(requestVersion, memberId)) {
                            return;
                        }
                        try {
                            AthleticGroundCardsResult result = JsonUtils.object(data,
                                    AthleticGroundCardsResult.class);
                            state.availableOptions = filterRealCards(result);
                            // The first usable card becomes the default selection. With no cards,
                            // the form falls back to booking without a card.
                            state.selectedOption = state.availableOptions.isEmpty()
                                    ? null
                                    : state.availableOptions.get(0);
                            state.cardsLoading = false;
                            renderCardOption();
                            updateSubmitButtons();
                            if (requestPreviewAfterResponse) {
                                requestPreview(state.memberId, getSelectedContractId());
                            }
                        } catch (RuntimeException exception) {
                            onCardsFailure(requestVersion, memberId, "卡项数据解析失败");
                        }
                    }
                });
    }

    private boolean isCurrentCardsRequest(int requestVersion, Long memberId) {
        return active
                && requestVersion == state.cardsRequestVersion
                && sameLong(memberId, state.memberId);
    }

    /**
     * Drops stale failures. For a member, pricing is still requested without a contract so the
     * form can reach a submittable state. For a walk-in, bind and clearSelectedBookingMember have
     * already requested a preview themselves.
     */
    private void onCardsFailure(int requestVersion, Long memberId, String message) {
        if (!isCurrentCardsRequest(requestVersion, memberId)) {
            return;
        }
        state.cardsLoading = false;
        state.availableOptions.clear();
        state.selectedOption = null;
        renderCardOption();
        updateSubmitButtons();
        ViewInject.toast(message);
        if (memberId != null) {
            requestPreview(memberId, null);
        }
    }

    /**
     * Deduction settings are added before discount settings, so the default first selection is a
     * deduction card whenever one qualifies.
     */
    private ArrayList<AthleticGroundPaySetting> filterRealCards(AthleticGroundCardsResult result) {
        ArrayList<AthleticGroundPaySetting> options = new ArrayList<>();
        if (result == null) {
            return options;
        }
        appendRealCards(options, result.getDeductionSettings());
        appendRealCards(options, result.getDiscountSettings());
        return options;
    }

    private void appendRealCards(List<AthleticGroundPaySetting> target,
                                 List<AthleticGroundPaySetting> source) {
        if (source == null) {
            return;
        }
        for (AthleticGroundPaySetting setting : source) {
            // A setting is kept only if it has a positive object id and a card contract id, since
            // the contract id is what pricing and submit send.
            if (setting == null || setting.getObjectId() == null || setting.getObjectId() <= 0
                    || setting.getCardContractId() == null) {
                continue;
            }
            target.add(setting);
        }
    }

    private void renderCardOption() {
        binding.tvCard.setText(state.selectedOption == null
                ? "无卡预定"
                : formatCardOption(state.selectedOption));
        // In instant mode the pricing layout depends on the card type, so changing the card
        // re-renders the pricing too.
        if (isInstantBooking()) {
            renderInstantPricing(state.latestPricing);
        }
    }

    private String formatCardOption(AthleticGroundPaySetting option) {
        String name = TextUtils.isEmpty(option.getObjectName()) ? "会员卡" : option.getObjectName();
        // Without a remaining value only the name is shown. Otherwise the suffix depends on card
        // type: days for a period card, uses for a frequency card, and balance for a value card.
        if (TextUtils.isEmpty(option.getRemain())) {
            return name;
        }
        if (Integer.valueOf(MembershipCardType.PeriodCard.value()).equals(option.getCardType())) {
            return name + "（剩余 " + option.getRemain() + " 天）";
        }
        if (Integer.valueOf(MembershipCardType.FrequencyCard.value()).equals(option.getCardType())) {
            return name + "（剩余 " + option.getRemain() + " 次）";
        }
        if (Integer.valueOf(MembershipCardType.ValueCard.value()).equals(option.getCardType())) {
            return name + "（余额 " + option.getRemain() + " 元）";
        }
        return name;
    }

    private void bindAmountEditor() {
        binding.tvPayAmount.setHintTextColor(Color.parseColor("#B6BBC4"));
        // Tapping the amount swaps the text view for the editor, seeded with the current override
        // or else the previewed amount, and opens the keyboard. It does nothing while no preview
        // is loaded or the form is locked.
        binding.tvPayAmount.setOnClickListener(v -> {
            if (!state.canEditAmount()) {
                return;
            }
            BigDecimal editableAmount = state.getEditableAmount();
            state.editingAmount = true;
            binding.llPayAmountEditor.setVisibility(View.VISIBLE);
            binding.tvPayAmount.setVisibility(View.GONE);
            binding.etPayAmount.setText(editableAmount == null ? "" : editableAmount.toPlainString());
            binding.etPayAmount.requestFocus();
            binding.etPayAmount.selectAll();
            KeyboardUtils.showSoftInput(binding.etPayAmount);
        });
        binding.etPayAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips writes made by clearCustomAmounts so clearing the field does not record an
                // empty override.
                if (state.updatingCustomAmounts) {
                    return;
                }
                // Each keystroke updates the override. Typing exactly the previewed amount counts
                // as no override; see updateEditableAmount.
                state.updateEditableAmount(editable.toString());
                binding.etPayAmount.setHint(editable.length() == 0
                        ? "请输入" + state.getEditableAmountLabel()
                        : null);
                binding.etPayAmount.setError(null);
                updateSubmitButtons();
            }
        });
        // The keyboard's done action commits the edit and hides the keyboard. Losing focus commits
        // without touching the keyboard. An invalid value leaves the editor open with an error.
        binding.etPayAmount.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                finishAmountEdit(true);
                return true;
            }
            return false;
        });
        binding.etPayAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && state.editingAmount) {
                finishAmountEdit(false);
            }
        });
    }

    /**
     * Returns the current validity when no edit is open. Otherwise it commits the field, and on
     * failure it returns false with the editor still open. On success it switches back to the text
     * view and re-renders with the stored pricing, so the override appears without a new preview.
     */
    private boolean finishAmountEdit(boolean hideKeyboard) {
        if (!state.editingAmount) {
            return state.isEditableAmountValid();
        }
        updateCustomAmountState();
        if (!state.isEditableAmountValid()) {
            binding.etPayAmount.setError("请输入有效的" + state.getEditableAmountLabel());
            return false;
        }
        state.editingAmount = false;
        if (hideKeyboard) {
            KeyboardUtils.hideSoftInput(binding.etPayAmount);
        }
        binding.etPayAmount.clearFocus();
        renderPricing(state.latestPricing);
        return true;
    }

    private void updateCustomAmountState() {
        state.updateEditableAmount(binding.etPayAmount.getText().toString());
    }

    /**
     * The guard flag keeps the field's watcher from reading the cleared text back into state.
     */
    private void clearCustomAmounts() {
        state.clearCustomAmounts();
        state.updatingCustomAmounts = true;
        if (binding.etPayAmount.hasFocus()) {
            KeyboardUtils.hideSoftInput(binding.etPayAmount);
            binding.etPayAmount.clearFocus();
        }
        binding.etPayAmount.setText("");
        binding.etPayAmount.setError(null);
        state.updatingCustomAmounts = false;
    }

    /**
     * Each call supersedes earlier previews. It resets the occupancy confirmation, so any change
     * needs a fresh confirmation, and drops manual amount overrides, which were based on the old
     * price. An inverted or missing instant time range stops here with no request, leaving the
     * buttons disabled.
     */
    final void requestPreview(Long memberId, Long contractId) {
        int requestVersion = ++state.pricingRequestVersion;
        state.occupancyConfirmed = false;
        clearCustomAmounts();
        if (isInstantBooking() && !isValidInstantTimeRange(state.instantStartTime, state.instantEndTime)) {
            state.pricingLoading = false;
            state.latestPricing = null;
            state.latestPricingRequest = null;
            state.latestDiscountType = null;
            renderPricing(null);
            updateSubmitButtons();
            return;
        }
        // Captured so the callback can reject a response if the count changed after this request
        // was sent.
        int requestRentCount = state.rentCount;
        final GroundOrderPricingDTO pricingRequest;
        try {
            pricingRequest = orderRequestBuilder.buildPricing(
                    UserInfoManager.getInstance().getCenterId(),
                    groundId,
                    memberId,
                    contractId,
                    buildCurrentBookingItems(),
                    reserveScene,
                    state.orderSource,
                    state.repeatBookingConfig);
        } catch (IllegalArgumentException exception) {
            state.pricingLoading = false;
            state.latestPricing = null;
            state.latestPricingRequest = null;
            state.latestDiscountType = null;
            renderPricing(null);
            updateSubmitButtons();
            ViewInject.toast(exception.getMessage());
            return;
        }
        state.pricingLoading = true;
        state.latestPricing = null;
        state.latestPricingRequest = null;
        state.latestDiscountType = null;
        renderPricing(null);
        updateSubmitButtons();
        VenueGatewayRequest.getInstance().previewGroundOrder(activity, pricingRequest,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // A response counts only if version, rent count, member and selected
                        // contract all still match what was sent. Changing any of them without a
                        // new preview therefore discards the result.
                        if (!isCurrentPricingRequest(requestVersion, requestRentCount,
                                memberId, contractId)) {
                            return;
                        }
                        onPricingFailure(requestVersion,
                                TextUtils.isEmpty(message) ? "金额试算失败" : message);
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        if (!isCurrentPricingRequest(requestVersion, requestRentCount,
                                memberId, contractId)) {
                            return;
                        }
                        try {
                            GroundOrderPricingVO pricing = JsonUtils.object(data,
                                    GroundOrderPricingVO.class);
                            // A missing response, or one with any of the three amounts null or
                            // negative, is treated as a pricing failure.
                            if (!isValidPricing(pricing)) {
                                onPricingFailure(requestVersion, "试算金额异常");
                                return;
                            }
                            state.pricingLoading = false;
                            state.latestPricing = pricing;
                            // Stored alongside the result because submission reuses this exact
                            // request rather than rebuilding it from the current form.
                            state.latestPricingRequest = pricingRequest;
                            // The discount type comes from the contract info; a missing value is
                            // passed to fromValue as -1.
                            state.latestDiscountType = pricing.getContractInfo() == null
                                    ? null
                                    : GroundBenefitDiscountType.fromValue(
                                    pricing.getContractInfo().getDiscountType() == null
                                            ? -1 : pricing.getContractInfo().getDiscountType());
                            renderPricing(pricing);
                            updateSubmitButtons();
                        } catch (RuntimeException exception) {
                            onPricingFailure(requestVersion, "试算数据解析失败");
                        }
                    }
                });
    }

    private boolean isCurrentPricingRequest(int requestVersion,
                                            int requestRentCount,
                                            Long memberId,
                                            Long contractId) {
        return active
                && requestVersion == state.pricingRequestVersion
                && requestRentCount == state.rentCount
                && sameLong(memberId, state.memberId)
                && sameLong(contractId, getSelectedContractId());
    }

    /**
     * Only the newest preview may clear the pricing and show its toast.
     */
    private void onPricingFailure(int requestVersion, String message) {
        if (requestVersion != state.pricingRequestVersion) {
            return;
        }
        state.pricingLoading = false;
        state.latestPricing = null;
        state.latestPricingRequest = null;
        state.latestDiscountType = null;
        renderPricing(null);
        updateSubmitButtons();
        ViewInject.toast(message);
    }

    /**
     * Instant mode has its own layout. Otherwise a null pricing shows placeholders in both amount
     * rows and hides the benefit list.
     */
    private void renderPricing(GroundOrderPricingVO pricing) {
        if (isInstantBooking()) {
            renderInstantPricing(pricing);
            return;
        }
        renderVenueVipAmount();
        binding.tvPayAmount.setVisibility(state.editingAmount ? View.GONE : View.VISIBLE);
        binding.llPayAmountEditor.setVisibility(state.editingAmount ? View.VISIBLE : View.GONE);
        binding.flPayAmountRow.setVisibility(View.VISIBLE);
        if (pricing == null) {
            benefitDetailAdapter.setData(null, null);
            binding.flOrderAmountRow.setVisibility(View.VISIBLE);
            binding.rvBenefitDetails.setVisibility(View.GONE);
            binding.vPricingDivider.setVisibility(View.VISIBLE);
            binding.tvOrderAmount.setText("--");
            binding.tvPayAmountLabel.setText("还需支付");
            binding.tvPayAmount.setText("--");
            return;
        }
        benefitDetailAdapter.setData(pricing.getBenefitDetails(), pricing.getDiscountAmount());
        // Non-null only for a DEDUCTION discount with a non-zero count on a frequency or value
        // card. A non-null result therefore also means selectedOption is non-null, which the two
        // type checks below rely on.
        String deductionText = resolveDeductionText(state.latestDiscountType,
                state.selectedOption, pricing.getDeductionCount());
        boolean frequencyDeduction = deductionText != null
                && Integer.valueOf(MembershipCardType.FrequencyCard.value())
                .equals(state.selectedOption.getCardType());
        boolean valueDeduction = deductionText != null
                && Integer.valueOf(MembershipCardType.ValueCard.value())
                .equals(state.selectedOption.getCardType());
        binding.tvPayAmountPrefix.setVisibility(frequencyDeduction ? View.GONE : View.VISIBLE);
        binding.tvPayAmountSuffix.setVisibility(frequencyDeduction ? View.VISIBLE : View.GONE);
        binding.tvPayAmountPrefix.setTextSize(valueDeduction ? 14 : 20);
        binding.etPayAmount.setHint(
                !state.editingAmount || binding.etPayAmount.length() <= 0
                        ? "请输入" + state.getEditableAmountLabel()
                        : null);
        // Frequency deduction hides the order amount, divider and benefit list and shows only the
        // count to deduct, with a count suffix instead of a currency prefix.
        binding.flOrderAmountRow.setVisibility(frequencyDeduction ? View.GONE : View.VISIBLE);
        binding.rvBenefitDetails.setVisibility(
                !frequencyDeduction && benefitDetailAdapter.getItemCount() > 0
                        ? View.VISIBLE
                        : View.GONE);
        binding.vPricingDivider.setVisibility(frequencyDeduction ? View.GONE : View.VISIBLE);
        binding.tvOrderAmount.setText("¥" + pricing.getTotalAmount().toPlainString());
        if (frequencyDeduction) {
            binding.tvPayAmountLabel.setText("扣卡");
            // A manual override replaces the previewed deduction count, for example an override of
            // 2 shows 2 followed by the count marker.
            binding.tvPayAmount.setText(
                    state.customDeductionCount == null
                            ? deductionText
                            : state.customDeductionCount.toPlainString() + "次");
        } else if (valueDeduction) {
            binding.tvPayAmountLabel.setText("实际扣卡");
            String actualDeduction = state.customDeductionCount == null
                    ? deductionText
                    : "¥" + state.customDeductionCount.toPlainString();
            // Both possible texts start with the currency sign, so span 0–1 renders that sign at
            // 14sp and the remaining digits at 20sp.
            SpannableString amountText = new SpannableString(actualDeduction);
            amountText.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountText.setSpan(new AbsoluteSizeSpan(20, true), 1, amountText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPayAmount.setText(amountText);
        } else {
            binding.tvPayAmountLabel.setText("还需支付");
            // Shows the manual override when one is set, else the previewed payable amount.
            BigDecimal payableAmount = state.customPayableAmount == null
                    ? pricing.getPayableAmount()
                    : state.customPayableAmount;
            binding.tvPayAmount.setText("¥" + payableAmount.toPlainString());
        }
    }

    /**
     * Once an order exists, the buttons only start payment or close the form with status 1; the
     * order is not submitted again.
     */
    private void submitCurrentOrder(boolean requestPayment) {
        if (state.mainOrderId != null) {
            if (requestPayment) {
                startPayment();
            } else {
                activity.finishWithStatus(1);
            }
            return;
        }
        // A repeat order needs the per-date items from the preview to check occupancy.
        if (state.repeatEnabled && (state.latestPricing == null || state.latestPricing.getItems() == null)) {
            ViewInject.toast("重复预定试算信息不完整，请刷新后重试");
            return;
        }
        // When any previewed date has item status 0, the user must confirm in the occupancy
        // dialog. Its save button sets occupancyConfirmed and re-enters here, which clears the
        // flag so the next submit asks again.
        if (state.repeatEnabled && hasRepeatOccupancy() && !state.occupancyConfirmed) {
            showRepeatOccupancyDialog(requestPayment);
            return;
        }
        state.occupancyConfirmed = false;
        state.submitting = true;
        updateSubmitButtons();
        updateRequestProgress();
        try {
            // Submission reuses the request from the last successful preview; without one it fails
            // with a toast.
            GroundOrderPricingDTO currentPricingRequest = state.latestPricingRequest;
            if (currentPricingRequest == null) {
                throw new IllegalArgumentException("金额试算中，请稍后再试");
            }
            submitOrder(currentPricingRequest, state.latestPricing, requestPayment);
        } catch (IllegalArgumentException exception) {
            state.submitting = false;
            updateSubmitButtons();
            updateRequestProgress();
            ViewInject.toast(exception.getMessage());
        }
    }

    private void submitOrder(GroundOrderPricingDTO pricingRequest,
                             GroundOrderPricingVO pricing,
                             boolean requestPayment) {
        final GroundOrderSubmitDTO submitRequest;
        try {
            // Combines the preview request with the paying contract, the contact fields as typed,
            // the previewed pricing and any manual amount override.
            submitRequest = orderRequestBuilder.buildSubmit(
                    pricingRequest,
                    reserveScene,
                    state.orderSource,
                    resolvePayContractId(state.latestDiscountType, state.selectedOption),
                    binding.etMemberName.getText().toString(),
                    binding.etPhone.getText().toString(),
                    pricing,
                    state.customDeductionCount,
                    state.customPayableAmount);
            if (isInstantBooking()) {
                submitRequest.setRemark(binding.etInstantRemark.getText().toString());
            }
        } catch (IllegalArgumentException exception) {
            state.submitting = false;
            updateSubmitButtons();
            updateRequestProgress();
            ViewInject.toast(exception.getMessage());
            return;
        }
        // The version lets a late response be ignored after dispose() or after a newer submit.
        int requestVersion = ++state.submitRequestVersion;
        VenueGatewayRequest.getInstance().submitGroundOrder(activity, submitRequest,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        onSubmitFailure(requestVersion,
                                TextUtils.isEmpty(message) ? "订单提交失败" : message);
                    }

                    // Refreshes the progress dialog on every completion, whether or not the
                    // response is still current.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        updateRequestProgress();
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        if (!active || requestVersion != state.submitRequestVersion) {
                            return;
                        }
                        GroundOrderSubmitVO submit;
                        try {
                            submit = JsonUtils.object(data, GroundOrderSubmitVO.class);
                        } catch (RuntimeException exception) {
                            onSubmitFailure(requestVersion, "订单提交数据解析失败");
                            return;
                        }
                        // A missing or non-positive order id is treated as a failure, so
                        // mainOrderId is only ever set to a positive value.
                        if (submit == null || submit.getMainOrderId() == null
                                || submit.getMainOrderId() <= 0) {
                            onSubmitFailure(requestVersion, "订单提交响应异常");
                            return;
                        }
                        // From here on, inputs are locked and later button presses go to payment
                        // or closing instead of a new submit.
                        state.mainOrderId = submit.getMainOrderId();
                        activity.onOrderCreated(state.mainOrderId);
                        state.latestPricing = pricing;
                        state.submitting = false;
                        // The next step is chosen from the returned pay status and whether payment
                        // was asked for: finish with status 2, finish with status 1, start
                        // payment, or stay open with a toast.
                        VenueOrderFlowDecider.NextAction nextAction =
                                VenueOrderFlowDecider.decideSubmit(submit.getPayStatus(),
                                        requestPayment);
                        if (nextAction == VenueOrderFlowDecider.NextAction.COMPLETE) {
                            activity.finishWithStatus(2);
                        } else if (nextAction == VenueOrderFlowDecider.NextAction.KEEP_PENDING) {
                            activity.finishWithStatus(1);
                        } else if (nextAction == VenueOrderFlowDecider.NextAction.SELECT_PAYMENT) {
                            updateSubmitButtons();
                            startPayment();
                        } else {
                            updateSubmitButtons();
                            ViewInject.toast("订单支付状态异常，请重新进入订单查看");
                        }
                        updateRequestProgress();
                    }
                });
    }

    private void onSubmitFailure(int requestVersion, String message) {
        if (!active || requestVersion != state.submitRequestVersion) {
            return;
        }
        state.submitting = false;
        updateSubmitButtons();
        updateRequestProgress();
        ViewInject.toast(message);
    }

    /**
     * Charges the manual payable override if one exists, else the previewed payable amount, for
     * the created order.
     */
    private void startPayment() {
        if (state.mainOrderId == null || state.latestPricing == null
                || state.latestPricing.getPayableAmount() == null) {
            ViewInject.toast("订单支付信息异常");
            return;
        }
        BigDecimal payAmount = state.customPayableAmount == null
                ? state.latestPricing.getPayableAmount()
                : state.customPayableAmount;
        paymentCoordinator.start(state.mainOrderId, payAmount);
    }

    /**
     * Both buttons need a loaded preview, no load or submit in progress, and a valid amount. The
     * no-payment button is also disabled for a DEDUCTION discount.
     */
    private void updateSubmitButtons() {
        boolean enabled = !state.cardsLoading && !state.pricingLoading && !state.submitting
                && !state.wakingPayment
                && state.latestPricing != null
                && state.isEditableAmountValid();
        boolean cancelEnabled = enabled
                && state.latestDiscountType != GroundBenefitDiscountType.DEDUCTION;
        binding.tvCancel.setEnabled(cancelEnabled);
        binding.tvCancel.setAlpha(cancelEnabled ? 1f : 0.45f);
        binding.tvConfirm.setEnabled(enabled);
        binding.tvConfirm.setAlpha(enabled ? 1f : 0.45f);
        updateOrderInputEnabled();
    }

    /**
     * Contact, source, card, time, repeat and amount inputs are frozen during submit or payment
     * loading and after an order exists.
     */
    private void updateOrderInputEnabled() {
        boolean enabled = !state.submitting && !state.wakingPayment
                && state.mainOrderId == null;
        binding.etPhone.setEnabled(enabled);
        binding.etMemberName.setEnabled(enabled);
        binding.etInstantRemark.setEnabled(enabled);
        binding.flSource.setEnabled(enabled);
        binding.flMemberCard.setEnabled(enabled);
        binding.flInstantStartTime.setEnabled(enabled);
        binding.flInstantEndTime.setEnabled(enabled);
        binding.flRepeatSwitch.setEnabled(enabled);
        binding.tvRepeatStartDate.setEnabled(enabled);
        binding.tvRepeatEndDate.setEnabled(enabled);
        for (TextView weekView : new TextView[]{
                binding.tvWeekMonday, binding.tvWeekTuesday, binding.tvWeekWednesday,
                binding.tvWeekThursday, binding.tvWeekFriday, binding.tvWeekSaturday,
                binding.tvWeekSunday}) {
            weekView.setEnabled(enabled);
        }
        binding.tvPayAmount.setEnabled(state.canEditAmount());
        binding.etPayAmount.setEnabled(state.canEditAmount());
        refreshRentCountButtons();
    }

    final Long getSelectedContractId() {
        return state.selectedOption == null ? null : state.selectedOption.getCardContractId();
    }

    private void updateRequestProgress() {
        if (state.submitting || state.wakingPayment) {
            activity.showProgressDialog(false);
        } else {
            activity.dialogDismiss();
        }
    }

    /**
     * Reads the contact fields into state, then checks in order: nothing in progress, phone empty
     * or of an accepted form, instant range valid, amount edit committed, rent count valid when
     * its row is shown, and pricing loaded. The first failure shows a toast and returns false.
     */
    private boolean validate() {
        state.mobile = binding.etPhone.getText().toString().trim();
        state.bookerName = binding.etMemberName.getText().toString().trim();
        if (state.submitting || state.wakingPayment) {
            ViewInject.toast("请求处理中，请稍后再试");
            return false;
        }
        if (!isValidBookingContactPhone(state.mobile)) {
            ViewInject.toast("请输入纯数字手机号或T开头的临时手机号");
            return false;
        }
        if (isInstantBooking() && !isValidInstantTimeRange(state.instantStartTime, state.instantEndTime)) {
            ViewInject.toast("结束时间必须晚于开始时间");
            return false;
        }
        updateCustomAmountState();
        if (!finishAmountEdit(true)) {
            ViewInject.toast("请输入有效的" + state.getEditableAmountLabel());
            return false;
        }
        // The field text is parsed again because the watcher leaves state unchanged for invalid
        // input.
        Integer rentCount = parsePositiveInt(binding.etRentCount.getText().toString());
        if (binding.llRentCount.getVisibility() == View.VISIBLE
                && (rentCount == null || rentCount > state.maxRentCount)) {
            ViewInject.toast("请输入有效预订人数");
            return false;
        }
        if (state.latestPricing == null || state.pricingLoading || state.cardsLoading) {
            ViewInject.toast("金额试算中，请稍后再试");
            return false;
        }
        return true;
    }

    /**
     * Null equals only null, so a walk-in request (null member) still matches a walk-in state.
     */
    private boolean sameLong(Long left, Long right) {
        return left == null ? right == null : left.equals(right);
    }

    private boolean isValidPricing(GroundOrderPricingVO pricing) {
        return pricing != null
                && !isNegativeOrNull(pricing.getTotalAmount())
                && !isNegativeOrNull(pricing.getDiscountAmount())
                && !isNegativeOrNull(pricing.getPayableAmount());
    }

    private boolean isNegativeOrNull(BigDecimal value) {
        return value == null || value.signum() < 0;
    }

    /**
     * Item status 0 marks a date as occupied, the same test used to fill the occupancy dialog.
     */
    private boolean hasRepeatOccupancy() {
        if (state.latestPricing == null || state.latestPricing.getItems() == null) {
            return false;
        }
        for (GroundOrderPreviewItemVO item : state.latestPricing.getItems()) {
            if (item != null && Integer.valueOf(0).equals(item.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns at once if the dialog is already open, so repeated taps do not stack dialogs. The
     * list holds only the occupied preview items.
     */
    private void showRepeatOccupancyDialog(boolean requestPayment) {
        if (state.occupancyDialogShowing || state.latestPricing == null
                || state.latestPricing.getItems() == null) {
            return;
        }
        ArrayList<GroundOrderPreviewItemVO> occupiedDates = new ArrayList<>();
        for (GroundOrderPreviewItemVO item : state.latestPricing.getItems()) {
            if (item != null && Integer.valueOf(0).equals(item.getStatus())) {
                occupiedDates.add(item);
            }
        }
        DialogVenueRepeatOccupancyBinding occupancyBinding = DialogVenueRepeatOccupancyBinding.inflate(
                activity.getLayoutInflater());
        occupancyBinding.rvOccupancies.setLayoutManager(new LinearLayoutManager(activity));
        occupancyBinding.rvOccupancies.setAdapter(new VenueRepeatOccupancyAdapter(occupiedDates));
        // Dialog width is 420dp or the screen width minus 28dp, whichever is smaller. The list is
        // measured at that width minus 26dp and at most half the screen height, and that measured
        // height is fixed on the list.
        int dialogWidth = Math.min(
                VenueDialogUiHelper.dp(activity, 420f),
                activity.getResources().getDisplayMetrics().widthPixels
                        - VenueDialogUiHelper.dp(activity, 28f));
        int itemDecorationWidth = VenueDialogUiHelper.dp(activity, 26f);
        occupancyBinding.rvOccupancies.measure(
                View.MeasureSpec.makeMeasureSpec(dialogWidth - itemDecorationWidth,
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        activity.getResources().getDisplayMetrics().heightPixels / 2,
                        View.MeasureSpec.AT_MOST));
        occupancyBinding.rvOccupancies.getLayoutParams().height =
                occupancyBinding.rvOccupancies.getMeasuredHeight();
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(occupancyBinding.getRoot());
        occupancyBinding.tvReturn.setOnClickListener(v -> dialog.dismiss());
        // Confirming re-runs submission with the same payment choice; cancelling just closes the
        // dialog with no order sent.
        occupancyBinding.tvSave.setOnClickListener(v -> {
            state.occupancyConfirmed = true;
            dialog.dismiss();
            submitCurrentOrder(requestPayment);
        });
        dialog.setOnDismissListener(dialogInterface -> state.occupancyDialogShowing = false);
        state.occupancyDialogShowing = true;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.35f);
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * If the start date is today, the start time is the current clock time, otherwise midnight;
     * the end time is the last second of the end date. Weekdays are sent 1-based with Monday as 1,
     * so Monday and Friday selected give [1, 5]. No days are excluded.
     */
    final GroundRepeatBookingConfigDTO createRepeatConfig() {
        GroundRepeatBookingConfigDTO config = new GroundRepeatBookingConfigDTO();
        String startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())
                .equals(state.repeatStartDate)
                ? new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date())
                : "00:00:00";
        config.setStartTime(state.repeatStartDate + " " + startTime);
        config.setEndTime(state.repeatEndDate + " 23:59:59");
        ArrayList<Integer> weekdays = new ArrayList<>();
        for (int index = 0; index < state.repeatWeekSelected.length; index++) {
            if (state.repeatWeekSelected[index]) {
                weekdays.add(index + 1);
            }
        }
        config.setWeekdays(weekdays);
        config.setExcludeDays(new ArrayList<>());
        return config;
    }

    private boolean hasRepeatWeek() {
        for (boolean selected : state.repeatWeekSelected) {
            if (selected) {
                return true;
            }
        }
        return false;
    }

    private String formatSelectedDate() {
        // Zero-pads the integer to eight digits for yyyyMMdd parsing; a parse failure falls back
        // to today's date.
        String value = String.format(Locale.US, "%08d", selectedDate);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date date = inputFormat.parse(value);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        } catch (Exception ignored) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        }
    }

    private String minimumRepeatDate() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Returns the later of today and the booking date, used as the earliest allowed repeat end
        // date.
        return today.compareTo(formatSelectedDate()) <= 0 ? formatSelectedDate() : today;
    }

    final String formatRepeatDate(String value) {
        // Null becomes the placeholder "--"; otherwise slashes are replaced with dashes.
        return value == null ? "--" : value.replace('/', '-');
    }

    /**
     * 周一为 0，周日为 6；日期无法解析时返回 -1。
     */
    public static int resolveRepeatWeekIndex(int dateNumber) {
        String value = String.format(Locale.US, "%08d", dateNumber);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date date = inputFormat.parse(value);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar counts Sunday as 1 through Saturday as 7, so subtracting 2 maps Monday to 0
            // and Saturday to 5, and Sunday is special-cased to 6.
            return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                    ? 6
                    : calendar.get(Calendar.DAY_OF_WEEK) - 2;
        } catch (Exception ignored) {
            return -1;
        }
    }

    private boolean isInstantBooking() {
        return actionType == VenueScheduleActivity.ACTION_INSTANT_PAY;
    }

    private List<GroundOrderBookingItemDTO> buildCurrentBookingItems() {
        // Instant bookings send the edited time range; other bookings send the selected slots as
        // they are. Both carry the booking date and current rent count.
        if (isInstantBooking()) {
            return orderRequestBuilder.buildInstantBookingItems(
                    selectedDate,
                    state.rentCount,
                    selectedSlots,
                    state.instantStartTime,
                    state.instantEndTime);
        }
        return orderRequestBuilder.buildBookingItems(selectedDate, state.rentCount, selectedSlots);
    }

    /**
     * 取各时段剩余名额的最小值作为可预订人数上限。
     */
    public static int resolveMaxRentCount(List<VenueBookingModels.ScheduleSlot> selectedSlots) {
        // A null list gives the input cap.
        if (selectedSlots == null) {
            return MAX_RENT_COUNT_INPUT;
        }
        int availableCount = MAX_RENT_COUNT_INPUT;
        for (VenueBookingModels.ScheduleSlot slot : selectedSlots) {
            if (slot == null || slot.limitPerson == null) {
                continue;
            }
            // Slots without a person limit are skipped, and negative reserved counts count as 0.
            // For example, a limit of 10 with 4 reserved and a limit of 6 with none reserved give
            // min(6, 6) = 6. An over-full slot gives 0, and an empty list keeps the cap of 9999.
            int reserved = slot.reservedCount == null ? 0 : Math.max(0, slot.reservedCount);
            availableCount = Math.min(availableCount, Math.max(0, slot.limitPerson - reserved));
        }
        return availableCount;
    }

    /**
     * Returns the earliest start and latest end over all slots, for example 09:00–10:00 and
     * 10:00–11:00 give 09:00 and 11:00. Text comparison works because HH:mm is zero-padded. Both
     * values are null if the list is null or empty, or if any slot is null or has a malformed
     * time.
     */
    public static String[] resolveInstantTimeRange(List<VenueBookingModels.ScheduleSlot> selectedSlots) {
        String startTime = null;
        String endTime = null;
        if (selectedSlots == null) {
            return new String[]{null, null};
        }
        for (VenueBookingModels.ScheduleSlot slot : selectedSlots) {
            if (slot == null || !isTime(slot.startTime) || !isTime(slot.endTime)) {
                return new String[]{null, null};
            }
            if (startTime == null || slot.startTime.compareTo(startTime) < 0) {
                startTime = slot.startTime;
            }
            if (endTime == null || slot.endTime.compareTo(endTime) > 0) {
                endTime = slot.endTime;
            }
        }
        return new String[]{startTime, endTime};
    }

    /**
     * 两个时间均为 HH:mm 且开始早于结束。
     */
    public static boolean isValidInstantTimeRange(String startTime, String endTime) {
        // Equal start and end times are rejected, so a zero-length range cannot be priced or
        // submitted.
        return isTime(startTime) && isTime(endTime) && startTime.compareTo(endTime) < 0;
    }

    public static boolean isTime(String value) {
        // Accepts only two-digit 24-hour times from 00:00 through 23:59.
        return value != null && value.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    /**
     * 联系电话允许为空、纯数字或 T + 数字。
     */
    public static boolean isValidBookingContactPhone(String phone) {
        // Empty or null passes, as do digits only or T followed by digits; for example "T123"
        // passes and "+123" fails.
        return phone == null || phone.length() == 0 || phone.matches("^(?:[0-9]+|T[0-9]+)$");
    }

    private void renderInstantPricing(GroundOrderPricingVO pricing) {
        // Without a frequency or value card the full order summary is shown. With one, the order
        // amount and divider are hidden and the amount row becomes a compact required input
        // labelled for the deduction kind.
        boolean appendOrder = !state.isInstantDeductionCard();
        binding.tvOrderCardTitle.setText(appendOrder ? "添加预定订单信息" : "订单信息");
        binding.flOrderAmountRow.setVisibility(appendOrder ? View.VISIBLE : View.GONE);
        binding.vPricingDivider.setVisibility(appendOrder ? View.VISIBLE : View.GONE);
        if (appendOrder) {
            renderVenueVipAmount();
            binding.tvOrderAmount.setText(pricing == null
                    ? "--"
                    : "¥" + pricing.getTotalAmount().toPlainString());
        } else {
            binding.tvMemberAmount.setVisibility(View.GONE);
        }
        benefitDetailAdapter.setData(
                appendOrder && pricing != null ? pricing.getBenefitDetails() : null,
                appendOrder && pricing != null ? pricing.getDiscountAmount() : null);
        binding.rvBenefitDetails.setVisibility(
                appendOrder && benefitDetailAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.flPayAmountRow.setVisibility(View.VISIBLE);
        // A missing preview also discards any manual amount, since nothing is left to compare it
        // with.
        if (pricing == null) {
            clearCustomAmounts();
        }
        binding.tvPayAmountLabel.setText(
                appendOrder ? "还需支付" : "*" + state.getEditableAmountLabel());
        binding.tvPayAmountLabel.setTextSize(appendOrder ? 15 : 14);
        binding.tvPayAmountLabel.setTypeface(appendOrder ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvPayAmountLabel.setTextColor(Color.parseColor(appendOrder ? "#1D2129" : "#4E5969"));
        for (TextView valueView : new TextView[]{
                binding.tvPayAmount, binding.etPayAmount, binding.tvPayAmountPrefix, binding.tvPayAmountSuffix}) {
            valueView.setTextSize(appendOrder ? 20 : 14);
            valueView.setTypeface(appendOrder ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            valueView.setTextColor(Color.parseColor(appendOrder ? "#FF3953" : "#1D2129"));
        }
        ViewGroup.MarginLayoutParams payAmountLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.flPayAmountRow.getLayoutParams();
        payAmountLayoutParams.topMargin = appendOrder ? 0 : VenueDialogUiHelper.dp(activity, 13f);
        binding.flPayAmountRow.setLayoutParams(payAmountLayoutParams);
        binding.llOrderCard.setPadding(binding.llOrderCard.getPaddingLeft(),
                binding.llOrderCard.getPaddingTop(),
                binding.llOrderCard.getPaddingRight(),
                appendOrder ? 0 : VenueDialogUiHelper.dp(activity, 8f));
        String emptyHint = "请输入" + state.getEditableAmountLabel();
        binding.tvPayAmount.setHint(emptyHint);
        binding.etPayAmount.setHint(emptyHint);
        boolean frequencyCard = state.isInstantFrequencyCard();
        binding.tvPayAmountPrefix.setVisibility(frequencyCard ? View.GONE : View.VISIBLE);
        binding.tvPayAmountSuffix.setVisibility(frequencyCard ? View.VISIBLE : View.GONE);
        // The amount is shown only when a preview exists; with a deduction card and no preview the
        // field is left blank so its hint shows.
        BigDecimal editableAmount = pricing == null ? null : state.getEditableAmount();
        binding.tvPayAmount.setText(editableAmount == null
                ? (appendOrder ? "--" : "")
                : (frequencyCard
                ? editableAmount.toPlainString() + "次"
                : "¥" + editableAmount.toPlainString()));
        binding.tvPayAmount.setVisibility(state.editingAmount ? View.GONE : View.VISIBLE);
        binding.llPayAmountEditor.setVisibility(state.editingAmount ? View.VISIBLE : View.GONE);
    }

    private void renderVenueVipAmount() {
        // Shown only when every selected slot has a vip price.
        BigDecimal vipAmount = calculateVenueVipAmount(selectedSlots, rentType, state.rentCount);
        binding.tvMemberAmount.setVisibility(vipAmount == null ? View.GONE : View.VISIBLE);
        if (vipAmount != null) {
            binding.tvMemberAmount.setText("会员价 ¥" + vipAmount.toPlainString());
        }
    }

    /**
     * 累加各时段会员价，零售按人数相乘；任一时段缺少会员价时返回 null。
     */
    public static BigDecimal calculateVenueVipAmount(List<VenueBookingModels.ScheduleSlot> selectedSlots,
                                                     int rentType,
                                                     int rentCount) {
        // An empty list or a non-positive count gives null.
        if (selectedSlots == null || selectedSlots.isEmpty() || rentCount <= 0) {
            return null;
        }
        BigDecimal singleTotal = BigDecimal.ZERO;
        for (VenueBookingModels.ScheduleSlot slot : selectedSlots) {
            if (slot == null || slot.vipPrice == null || slot.vipPrice < 0) {
                return null;
            }
            singleTotal = singleTotal.add(BigDecimal.valueOf(slot.vipPrice));
        }
        // For example, slots priced 30 and 45 total 75; at retail with a count of 3 that becomes
        // 225, and for other rent types it stays 75.
        BigDecimal amount = rentType == RENT_TYPE_RETAIL
                ? singleTotal.multiply(BigDecimal.valueOf(rentCount))
                : singleTotal;
        return amount.stripTrailingZeros();
    }

    /**
     * 仅扣卡优惠且扣除量非零时返回扣卡文案，否则返回 null。
     */
    public static String resolveDeductionText(GroundBenefitDiscountType discountType,
                                              AthleticGroundPaySetting selectedOption,
                                              BigDecimal deductionCount) {
        // A frequency card gives the count followed by a count marker, and a value card gives the
        // currency sign followed by the amount; any other card type gives null.
        if (discountType != GroundBenefitDiscountType.DEDUCTION
                || selectedOption == null
                || deductionCount == null
                || deductionCount.signum() == 0) {
            return null;
        }
        if (Integer.valueOf(MembershipCardType.FrequencyCard.value())
                .equals(selectedOption.getCardType())) {
            return deductionCount.toPlainString() + "次";
        }
        if (Integer.valueOf(MembershipCardType.ValueCard.value())
                .equals(selectedOption.getCardType())) {
            return "¥" + deductionCount.toPlainString();
        }
        return null;
    }

    /**
     * Returns the selected contract id when a value card is chosen, whatever the discount type, or
     * for any card when the discount type is DEDUCTION. In every other case, including no card, it
     * returns null.
     */
    public static Long resolvePayContractId(GroundBenefitDiscountType discountType,
                                            AthleticGroundPaySetting selectedOption) {
        boolean deductionCard = selectedOption != null
                && Integer.valueOf(MembershipCardType.ValueCard.value())
                .equals(selectedOption.getCardType());
        if (!(selectedOption != null && (deductionCard || discountType == GroundBenefitDiscountType.DEDUCTION))) {
            return null;
        }
        return selectedOption.getCardContractId();
    }

    /**
     * Mutable form state shared by all controller methods. Its loading flags, pricing results and
     * version counters decide which buttons and inputs are enabled and whether async responses are
     * still current.
     */
    public static class BookingState {
        public boolean instantBooking;
        public boolean cardsLoading;
        public boolean pricingLoading;
        public boolean submitting;
        public boolean wakingPayment;
        /**
         * Set only after a successful submit with a positive id; a non-null value locks the form
         * and redirects both buttons.
         */
        public Long mainOrderId;
        /**
         * Null means a walk-in booker; it is set only by picking a suggestion and cleared when the
         * contact fields are edited.
         */
        public Long memberId;
        public String mobile = "";
        public String bookerName = "";
        public String memberSearchKeyword = "";
        public AthleticGroundPaySetting selectedOption;
        public int orderSource = 5;
        public int rentCount = 1;
        /**
         * Set only when the rent count row is shown; otherwise it stays 0, which the hidden row
         * never reads.
         */
        public int maxRentCount;
        public boolean repeatEnabled;
        /**
         * Index 0 is Monday through index 6 Sunday; createRepeatConfig sends index + 1.
         */
        public boolean[] repeatWeekSelected = new boolean[7];
        /**
         * Held as yyyy-MM-dd so dates can be compared as text.
         */
        public String repeatStartDate;
        public String repeatEndDate;
        public boolean repeatWeekInitialized;
        public String instantStartTime;
        public String instantEndTime;
        /**
         * Null whenever pricing is missing, loading or stale; both buttons require it.
         */
        public GroundOrderPricingVO latestPricing;
        /**
         * 最近一次成功试算所用的请求，提交订单时沿用。
         */
        public GroundOrderPricingDTO latestPricingRequest;
        public GroundRepeatBookingConfigDTO repeatBookingConfig;
        public boolean occupancyDialogShowing;
        /**
         * Set by the occupancy dialog's save button and cleared by every new preview and by each
         * submit attempt.
         */
        public boolean occupancyConfirmed;
        public GroundBenefitDiscountType latestDiscountType;
        public List<AthleticGroundPaySetting> availableOptions = new ArrayList<>();
        public int cardsRequestVersion;
        public int pricingRequestVersion;
        public int submitRequestVersion;
        /**
         * Reentrancy guards that stop the text watchers from reacting to the controller's own
         * setText calls.
         */
        public boolean updatingFromSuggestion;
        public boolean updatingRentCount;
        public boolean updatingCustomAmounts;
        public boolean editingAmount;
        /**
         * Trimmed raw text from the amount editor, kept so isEditableAmountValid can reject text
         * that did not parse.
         */
        public String amountInput = "";
        /**
         * Override values are non-null only when the typed amount parses and differs from the
         * previewed base, and at most one of the two is set at a time.
         */
        public BigDecimal customDeductionCount;
        public BigDecimal customPayableAmount;

        /**
         * The amount may be edited only with a loaded preview, no load, submit or payment in
         * progress, and no created order.
         */
        public boolean canEditAmount() {
            return !cardsLoading
                    && !pricingLoading
                    && latestPricing != null
                    && !submitting
                    && !wakingPayment
                    && mainOrderId == null;
        }

        /**
         * Instant mode treats any frequency or value card as a deduction. Other modes need a
         * DEDUCTION discount with a non-zero previewed count on one of those card types.
         */
        public boolean isDeductionAmount() {
            return instantBooking
                    ? isInstantDeductionCard()
                    : latestPricing != null && resolveDeductionText(latestDiscountType,
                    selectedOption, latestPricing.getDeductionCount()) != null;
        }

        public boolean isInstantDeductionCard() {
            return isInstantFrequencyCard() || (selectedOption != null
                    && Integer.valueOf(MembershipCardType.ValueCard.value())
                    .equals(selectedOption.getCardType()));
        }

        public boolean isInstantFrequencyCard() {
            return selectedOption != null
                    && Integer.valueOf(MembershipCardType.FrequencyCard.value())
                    .equals(selectedOption.getCardType());
        }

        public String getEditableAmountLabel() {
            return isDeductionAmount()
                    ? (isInstantFrequencyCard() ? "扣卡次数" : "扣卡金额")
                    : "金额";
        }

        /**
         * The base is the previewed deduction count in deduction mode and the payable amount
         * otherwise; a negative value is treated as absent.
         */
        public BigDecimal getEditableBaseAmount() {
            if (latestPricing == null) {
                return null;
            }
            BigDecimal baseAmount = isDeductionAmount()
                    ? latestPricing.getDeductionCount()
                    : latestPricing.getPayableAmount();
            return baseAmount == null || baseAmount.signum() < 0 ? null : baseAmount;
        }

        public BigDecimal getEditableAmount() {
            BigDecimal customAmount = isDeductionAmount()
                    ? customDeductionCount
                    : customPayableAmount;
            return customAmount == null ? getEditableBaseAmount() : customAmount;
        }

        /**
         * Empty input is valid because it falls back to the base amount, but some amount must
         * exist; for example "abc" and "-1" are invalid.
         */
        public boolean isEditableAmountValid() {
            return (amountInput.isEmpty() || parseNonNegativeDecimal(amountInput) != null)
                    && getEditableAmount() != null;
        }

        public void updateEditableAmount(String value) {
            amountInput = value.trim();
            BigDecimal parsedAmount = parseNonNegativeDecimal(amountInput);
            BigDecimal baseAmount = getEditableBaseAmount();
            // Input equal to the base is stored as no override; for example, with a payable of
            // 100, typing "100" sets nothing, while typing "80" sets customPayableAmount to 80.
            if (parsedAmount != null && baseAmount != null && parsedAmount.compareTo(baseAmount) == 0) {
                parsedAmount = null;
            }
            boolean deductionAmount = isDeductionAmount();
            // The current mode decides which override receives the value; the other is cleared.
            customDeductionCount = deductionAmount ? parsedAmount : null;
            customPayableAmount = deductionAmount ? null : parsedAmount;
        }

        public void clearCustomAmounts() {
            customDeductionCount = null;
            customPayableAmount = null;
            editingAmount = false;
            amountInput = "";
        }
    }

    /**
     * Empty or blank text gives null, as do negatives and unparseable text; zero is accepted.
     */
    public static BigDecimal parseNonNegativeDecimal(String value) {
        if (value.trim().isEmpty()) {
            return null;
        }
        try {
            BigDecimal amount = new BigDecimal(value.trim());
            return amount.signum() >= 0 ? amount : null;
        } catch (NumberFormatException exception) {
            return null;
        }
    }

}
