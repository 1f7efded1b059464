/*
 * Shows the bookable time slots of one ground for a chosen day and lets the user pick slots to
 * lock, book instantly or add as pending bookings. getNewInstance puts the ground id, name and
 * rent type into the intent, initData reads them back, and initWidget wires the views and starts
 * loadSchedule. The server reply is parsed into scheduleSource, and renderSchedulePanel maps it
 * through the repository for the current rentType and selectedSiteType before handing it to the
 * grid. The grid reports picks through onSelectedSlotsChanged, which drives the total, the chip
 * list and the button states. Actions open other activities whose results may trigger a reload,
 * and two version counters make late replies be ignored.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.databinding.ActivityVenueScheduleBinding;
import com.tortelin.consultant.databinding.DialogVenueLockDetailBinding;
import com.tortelin.consultant.databinding.ItemVenueScheduleSelectedSlotBinding;
import com.tortelin.consultant.domain.ground.AthleticGroundLockDetail;
import com.tortelin.consultant.domain.ground.AthleticGroundReservePanel;
import com.tortelin.consultant.domain.ground.RemoveAthleticGroundLockRequest;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels;
import com.tortelin.consultant.domain.venuebooking.VenueBookingRepository;
import com.tortelin.consultant.domain.venuebooking.VenueLockDetailMapper;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.AthleticGroundRequest;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.weekviewbar.OnCalendarClickListener;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 预订场地页
 */
public class VenueScheduleActivity extends BaseActivity implements VenueScheduleGridView.OnSlotChangeListener {
    /**
     * Intent extra keys that getNewInstance writes and initData reads back.
     */
    public static final String EXTRA_GROUND_ID = "groundId";
    public static final String EXTRA_GROUND_NAME = "groundName";
    public static final String EXTRA_RENT_TYPE = "rentType";
    /**
     * Smallest selection that ensureSelectedSlots accepts and that refreshActionButtons treats as
     * enabled.
     */
    public static final int MIN_BOOKING_SLOT_COUNT = 1;
    /**
     * Rent type values are passed to the repository mapping and pick which unsupported-mode toast
     * renderSchedulePanel shows; initData falls back to 1, the full value.
     */
    public static final int RENT_TYPE_FULL = 1;
    public static final int RENT_TYPE_RETAIL = 2;
    /**
     * Request codes for the launched activities; onActivityResult matches each one to the extra it
     * checks before reloading.
     */
    public static final int REQUEST_BOOKING_ACTION = 3001;
    public static final int REQUEST_FREE_RENT_ORDER_DETAIL = 3004;
    public static final int REQUEST_LOCK_ACTION = 3002;
    public static final int REQUEST_ORDER_DETAIL = 3003;
    /**
     * Action codes handed to VenueBookingActionActivity by the instant and submit buttons.
     */
    public static final int ACTION_INSTANT_PAY = 2;
    public static final int ACTION_ADD_PENDING = 3;
    /**
     * Upper bound in dp for the lock detail sheet; resolveLockDetailDialogHeight converts it with
     * dp() and caps it at the visible window height.
     */
    public static final int LOCK_DETAIL_DIALOG_DESIGN_MAX_HEIGHT_DP = 585;
    /**
     * Values held in selectedSiteType and passed to mapSchedulePanel.
     */
    public static final int SITE_TYPE_FULL = 1;
    public static final int SITE_TYPE_HALF = 2;
    /**
     * Reserve scene passed along with the action, normal for the submit button and instant for the
     * instant button.
     */
    public static final int RESERVE_SCENE_NORMAL = 1;
    public static final int RESERVE_SCENE_INSTANT = 2;

    /**
     * Assigned in setRootView; every other method dereferences it, so it must exist before
     * initWidget runs.
     */
    public ActivityVenueScheduleBinding binding;

    public long groundId;
    public String groundName;
    public int rentType;
    /**
     * Day as an int built from yyyyMMdd digits; it is sent with the schedule request and compared
     * against fresh dates to skip redundant reloads.
     */
    public int selectedDate;
    /**
     * Reset to full on every successful load, after which renderSchedulePanel may move it to half
     * when the ground offers only half sites.
     */
    public int selectedSiteType = SITE_TYPE_FULL;
    /**
     * Holds the grid's latest selection, which stays null until the first callback; the guards and
     * getSelectedAmount treat null as empty.
     */
    public List<VenueBookingModels.ScheduleSlot> selectedSlots;
    /**
     * Raw panel of the last successful load; it is null while a load is running or after an error,
     * and selectSiteType does nothing in that state.
     */
    public AthleticGroundReservePanel scheduleSource;
    public final VenueBookingRepository repository = new VenueBookingRepository();
    public final VenueLockDetailMapper lockDetailMapper = new VenueLockDetailMapper();
    public final SelectedSlotAdapter selectedSlotAdapter = new SelectedSlotAdapter();
    /**
     * Incremented when a lock detail request starts; callbacks from older requests see a different
     * value and do nothing.
     */
    public int lockDetailRequestVersion;
    /**
     * Same scheme for schedule loads, checked together with date and ground in
     * isCurrentScheduleRequest.
     */
    public int scheduleRequestVersion;

    /**
     * Starts the screen with the ground id, name and rent type as extras; groundId of 0 or less
     * later blocks the lock action.
     */
    public static void getNewInstance(Activity aty, long groundId, String groundName, int rentType) {
        Intent intent = new Intent(aty, VenueScheduleActivity.class);
        intent.putExtra(EXTRA_GROUND_ID, groundId);
        intent.putExtra(EXTRA_GROUND_NAME, groundName);
        intent.putExtra(EXTRA_RENT_TYPE, rentType);
        aty.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // A missing id yields 0, which showLockDialog rejects with a toast.
        groundId = getIntent().getLongExtra(EXTRA_GROUND_ID, 0L);
        groundName = getIntent().getStringExtra(EXTRA_GROUND_NAME);
        rentType = getIntent().getIntExtra(EXTRA_RENT_TYPE, 1);
        // Starts on today; loadSchedule in initWidget reads this value, so it has to be set before
        // that call.
        selectedDate = Integer.parseInt(DateUtils.getNowTime("yyyyMMdd"));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.setWhiteTheme();
        binding.titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        binding.titleBar.setTitle("预订场地");
        binding.titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity is the listener for all five buttons; widgetClick tells them apart by
        // comparing the clicked view.
        binding.tvWholeMode.setOnClickListener(this);
        binding.tvHalfMode.setOnClickListener(this);
        binding.tvLock.setOnClickListener(this);
        binding.tvInstant.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // The grid calls back into onSelectedSlotsChanged and onReadonlySlotClick.
        binding.gridView.setOnSlotChangeListener(this);
        binding.rvSelectedSlots.setLayoutManager(new LinearLayoutManager(aty, RecyclerView.HORIZONTAL, false));
        binding.rvSelectedSlots.setAdapter(selectedSlotAdapter);
        binding.rvSelectedSlots.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Tabs are styled for the default full mode before the first load, so they look right
        // while loadSchedule is still waiting.
        setupWeekDateBar();
        refreshModeTab();
        loadSchedule();
    }

    private void setupWeekDateBar() {
        binding.tvYear.setText(DateUtils.getNowTime("yyyy"));
        binding.tvMonth.setText(DateUtils.getNowTime("MM月"));
        // Tapping a date and paging to another week both go through updateSelectedDate, which
        // reloads only when the resulting day differs from selectedDate.
        binding.weekCalendarView.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                updateSelectedDate(year, month, day, true);
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                updateSelectedDate(year, month, day, true);
            }
        });
    }

    /**
     * The year and month labels are refreshed even when the day is unchanged. The month arrives
     * zero-based, so 1 is added before display and before building the key. The equality check
     * stops a page change that reports the current day from firing a second request.
     */
    private void updateSelectedDate(int year, int month, int day, boolean reloadData) {
        binding.tvYear.setText(String.valueOf(year));
        binding.tvMonth.setText(Utils.getStr(month + 1) + "月");
        int newSelectedDate = Integer.parseInt(buildWeekDate(year, month, day));
        if (newSelectedDate == selectedDate) {
            return;
        }
        selectedDate = newSelectedDate;
        if (reloadData) {
            loadSchedule();
        }
    }

    /**
     * Concatenates the year with Utils.getStr of the 1-based month and of the day; the caller
     * parses the result as an int to compare with selectedDate.
     */
    private String buildWeekDate(int year, int month, int day) {
        return year + Utils.getStr(month + 1) + Utils.getStr(day);
    }

    /**
     * Increments the version before capturing it, together with the date and ground, so
     * isCurrentScheduleRequest can tell whether this reply still matches the screen. The old panel
     * is dropped and the grid emptied first, so stale slots never stay visible under a new date.
     */
    private void loadSchedule() {
        final int requestVersion = ++scheduleRequestVersion;
        final int requestDate = selectedDate;
        final long requestGroundId = groundId;
        scheduleSource = null;
        clearSchedulePanel();
        // Any reply for the current request switches the empty layout to HIDE_LAYOUT, whether it
        // succeeded or failed. A stale reply leaves it untouched.
        binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        AthleticGroundRequest.getInstance().getAthleticGroundReserveList(aty, groundId, selectedDate,
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (!isCurrentScheduleRequest(requestVersion, requestDate, requestGroundId)) {
                            return;
                        }
                        binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        showScheduleError(TextUtils.isEmpty(strMsg) ? "排期加载失败，请稍后重试" : strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (!isCurrentScheduleRequest(requestVersion, requestDate, requestGroundId)) {
                            return;
                        }
                        binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        // An empty body or the literal text null is treated as the day being
                        // outside the ground's opening hours, not as a failure.
                        if (TextUtils.isEmpty(t) || t.equals("null")) {
                            showScheduleError("当前日期不在场地开放时间范围内");
                            return;
                        }
                        AthleticGroundReservePanel panel;
                        // A malformed body throws from the JSON helper; the catch turns it into a
                        // toast and an empty grid instead of a crash.
                        try {
                            panel = JsonUtils.object(t, AthleticGroundReservePanel.class);
                        } catch (RuntimeException e) {
                            showScheduleError("排期数据解析失败");
                            return;
                        }
                        if (panel == null) {
                            showScheduleError("排期数据解析失败：" + t);
                            return;
                        }
                        scheduleSource = panel;
                        // A new load always starts on the full tab; renderSchedulePanel with
                        // resetSelection true may then switch to half.
                        selectedSiteType = SITE_TYPE_FULL;
                        renderSchedulePanel(true, true);
                    }
                });
    }

    /**
     * Maps scheduleSource for the current rent type and site type and pushes the result to the
     * grid. resetSelection is true only after a load, and only then may the site type change
     * automatically. animateMove is passed through to the grid.
     */
    private void renderSchedulePanel(boolean resetSelection, boolean animateMove) {
        if (scheduleSource == null) {
            clearSchedulePanel();
            return;
        }
        VenueBookingModels.SchedulePanel panel = repository.mapSchedulePanel(scheduleSource, rentType,
                selectedSiteType);
        // Example: if the ground supports half sites but not whole ones, the full mapping is
        // discarded, selectedSiteType becomes half, and the panel is mapped again. A manual tab
        // change passes false and never triggers this switch.
        if (resetSelection && selectedSiteType == SITE_TYPE_FULL
                && !panel.supportWholeSite && panel.supportHalfSite) {
            selectedSiteType = SITE_TYPE_HALF;
            panel = repository.mapSchedulePanel(scheduleSource, rentType, selectedSiteType);
        }
        // Tabs are refreshed from whichever panel was finally chosen, so the highlighted tab
        // matches the mapping shown.
        refreshSiteTypeTabs(panel);
        // When the rent mode is unsupported, the grid gets an empty panel and refreshSiteTypeTabs
        // has already hidden the mode bar.
        if (!panel.rentModeSupported) {
            binding.gridView.setPanel(new VenueBookingModels.SchedulePanel(), selectedDate, animateMove);
            ViewInject.toast(rentType == RENT_TYPE_FULL ? "当前场地暂不支持整租" : "当前场地暂不支持散客");
            return;
        }
        binding.gridView.setPanel(panel, selectedDate, animateMove);
    }

    /**
     * Used both before a load and after an error; it hides the mode bar and gives the grid an
     * empty panel, animated.
     */
    private void clearSchedulePanel() {
        binding.modeBar.setVisibility(View.GONE);
        binding.gridView.setPanel(new VenueBookingModels.SchedulePanel(), selectedDate, true);
    }

    /**
     * Drops scheduleSource as well, so the tabs stay inert until a later load succeeds.
     */
    private void showScheduleError(String message) {
        scheduleSource = null;
        clearSchedulePanel();
        ViewInject.toast(message);
    }

    /**
     * Ignores taps while no data is loaded and taps on the tab already active; the re-render keeps
     * the selection and skips animation.
     */
    private void selectSiteType(int siteType) {
        if (scheduleSource == null || selectedSiteType == siteType) {
            return;
        }
        selectedSiteType = siteType;
        renderSchedulePanel(false, false);
    }

    /**
     * Each tab is shown only when the mapped panel supports that site type; the whole bar depends
     * on rentModeSupported.
     */
    private void refreshSiteTypeTabs(VenueBookingModels.SchedulePanel panel) {
        binding.tvWholeMode.setVisibility(panel.supportWholeSite ? View.VISIBLE : View.GONE);
        binding.tvHalfMode.setVisibility(panel.supportHalfSite ? View.VISIBLE : View.GONE);
        binding.modeBar.setVisibility(panel.rentModeSupported ? View.VISIBLE : View.GONE);
        refreshModeTab();
    }

    /**
     * Whole is highlighted unless half is selected, so any value other than SITE_TYPE_HALF styles
     * as full.
     */
    private void refreshModeTab() {
        boolean isHalfMode = selectedSiteType == SITE_TYPE_HALF;
        binding.tvWholeMode.setSelected(!isHalfMode);
        binding.tvHalfMode.setSelected(isHalfMode);
        binding.tvWholeMode.setTextColor(isHalfMode ? Color.parseColor("#4E5969") : Color.WHITE);
        binding.tvHalfMode.setTextColor(isHalfMode ? Color.WHITE : Color.parseColor("#4E5969"));
        binding.tvWholeMode.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(dp(50))
                .setSolidColor(isHalfMode ? Color.parseColor("#F0F3F5") : Color.parseColor("#62BDD7"))
                .build());
        binding.tvHalfMode.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(dp(50))
                .setSolidColor(isHalfMode ? Color.parseColor("#62BDD7") : Color.parseColor("#F0F3F5"))
                .build());
    }

    /**
     * Keeps the grid's list as the current selection and rebuilds every summary view from it. The
     * total uses the pattern 0.##, so 100.0 shows as ¥ 100 and 33.333 as ¥ 33.33. The chip list
     * and its two divider lines are hidden when nothing is selected.
     */
    @Override
    public void onSelectedSlotsChanged(List<VenueBookingModels.ScheduleSlot> selectedSlots) {
        this.selectedSlots = selectedSlots;
        int selectedCount = selectedSlots == null ? 0 : selectedSlots.size();
        double totalAmount = getSelectedAmount();
        binding.tvAmount.setText(AppHelper
                .startBuilder("¥ ")
                .append(new DecimalFormat("0.##").format(totalAmount))
                .toString());
        binding.tvSelectedCount.setText("已选" + selectedCount + " 个场次");
        selectedSlotAdapter.setData(selectedSlots);
        int selectedListVisibility = selectedCount == 0 ? View.GONE : View.VISIBLE;
        binding.vSelectedSlotsLine1.setVisibility(selectedListVisibility);
        binding.rvSelectedSlots.setVisibility(selectedListVisibility);
        binding.vSelectedSlotsLine2.setVisibility(selectedListVisibility);
        // refreshActionButtons also restyles the instant button, so refreshInstantBookingButton
        // must run after it; reversing the two would make the instant button follow the slot count
        // instead of the validator.
        refreshActionButtons(selectedCount >= MIN_BOOKING_SLOT_COUNT);
        refreshInstantBookingButton(VenueInstantBookingValidator.canInstantBook(selectedSlots));
    }

    /**
     * Routes a tap on a slot that cannot be selected to one of four outcomes chosen by
     * VenueScheduleReadonlyRouter. Lock details and app orders need a positive id and toast when
     * it is missing. Free-rent details open only when the slot carries them; otherwise the tap
     * does nothing.
     */
    @Override
    public void onReadonlySlotClick(VenueBookingModels.ScheduleSlot slot) {
        if (slot == null) {
            return;
        }
        VenueScheduleReadonlyRouter.Action action = VenueScheduleReadonlyRouter.resolve(slot);
        if (action == VenueScheduleReadonlyRouter.Action.LOCK_DETAIL) {
            if (slot.lockId == null || slot.lockId <= 0) {
                ViewInject.toast("锁场信息缺失，请刷新后重试");
                return;
            }
            requestLockDetail(slot.lockId);
        } else if (action == VenueScheduleReadonlyRouter.Action.PC_DETAIL_TIP) {
            ViewInject.toast("APP不支持展示详情,请前往电脑端查看");
        } else if (action == VenueScheduleReadonlyRouter.Action.FREE_RENT_ORDER_DETAIL) {
            if (slot.freeRentOrderDetail != null) {
                VenueFreeRentOrderDetailActivity.start(this, slot, selectedDate, groundId,
                        REQUEST_FREE_RENT_ORDER_DETAIL);
            }
        } else if (action == VenueScheduleReadonlyRouter.Action.APP_ORDER_DETAIL) {
            if (slot.mainOrderId == null || slot.mainOrderId <= 0) {
                ViewInject.toast("订单信息缺失，请刷新后重试");
                return;
            }
            VenueOrderDetailActivity.start(this, slot.mainOrderId, REQUEST_ORDER_DETAIL);
        }
    }

    /**
     * Shows a progress dialog and fetches the lock record. A newer request replaces this one by
     * bumping the version, and its callbacks then return early. onFinish dismisses the progress
     * dialog only for the latest request, so an older finish cannot close the spinner of a newer
     * one.
     */
    private void requestLockDetail(long lockId) {
        final int requestVersion = ++lockDetailRequestVersion;
        showProgressDialog(false);
        AthleticGroundRequest.getInstance().getAthleticGroundLockDetail(this, lockId, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (!isCurrentLockDetailRequest(requestVersion, lockId)) {
                    return;
                }
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "锁场详情加载失败" : strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (requestVersion == lockDetailRequestVersion) {
                    dialogDismiss();
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (!isCurrentLockDetailRequest(requestVersion, lockId)) {
                    return;
                }
                AthleticGroundLockDetail detail;
                try {
                    detail = JsonUtils.object(t, AthleticGroundLockDetail.class);
                } catch (RuntimeException e) {
                    ViewInject.toast("锁场详情解析失败");
                    return;
                }
                // The reply must carry the same lock id that was requested; any mismatch or
                // missing id is reported instead of showing another lock's data.
                if (detail == null || detail.getLockId() == null || detail.getLockId().longValue() != lockId) {
                    ViewInject.toast("锁场详情响应异常");
                    return;
                }
                // The mapper can yield null, which is handled like a bad reply.
                VenueLockDetailMapper.UiState uiState = lockDetailMapper.map(detail);
                if (uiState == null) {
                    ViewInject.toast("锁场详情响应异常");
                    return;
                }
                showLockDetailDialog(uiState);
            }
        });
    }

    /**
     * Also checks that the activity is not finishing or destroyed, so no toast or dialog is shown
     * on a closing screen.
     */
    private boolean isCurrentLockDetailRequest(int requestVersion, long lockId) {
        return requestVersion == lockDetailRequestVersion
                && lockId > 0
                && !isFinishing()
                && !isDestroyed();
    }

    // Responses of an outdated request (newer request, other date or other ground) are ignored.
    private boolean isCurrentScheduleRequest(int requestVersion, int requestDate, long requestGroundId) {
        return requestVersion == scheduleRequestVersion
                && requestDate == selectedDate
                && requestGroundId == groundId;
    }

    /**
     * Builds a bottom sheet with the lock details and an optional remove button. Without remove
     * rights, the cancel button is stretched to full width, 44 dp tall, with its right margin
     * cleared. A successful removal closes the sheet and reloads the schedule, so the freed slots
     * appear.
     */
    private void showLockDetailDialog(VenueLockDetailMapper.UiState uiState) {
        Dialog dialog = createBottomDialog();
        DialogVenueLockDetailBinding dialogBinding = DialogVenueLockDetailBinding.inflate(getLayoutInflater());
        bindLockDetailDialog(dialogBinding, uiState);
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The remove button is hidden when removal is not allowed, and the click handler repeats
        // that check.
        dialogBinding.tvRemoveLock.setVisibility(uiState.canRemove ? View.VISIBLE : View.GONE);
        if (!uiState.canRemove) {
            ViewGroup.LayoutParams layoutParams = dialogBinding.tvCancel.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = dp(44);
            // Only margin-aware params have a right margin to clear; plain LayoutParams are left
            // as they are.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
            }
            dialogBinding.tvCancel.setLayoutParams(layoutParams);
        }
        dialogBinding.tvRemoveLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled check stops a second tap from sending another remove request while
                // one is in flight.
                if (!uiState.canRemove
                        || uiState.lockId == null
                        || uiState.lockId <= 0
                        || !dialogBinding.tvRemoveLock.isEnabled()) {
                    return;
                }
                // The button is disabled here and re-enabled in onFinish, which runs on both
                // success and failure.
                dialogBinding.tvRemoveLock.setEnabled(false);
                showProgressDialog(false);
                RemoveAthleticGroundLockRequest requestBody = new RemoveAthleticGroundLockRequest();
                requestBody.setIds(Collections.singletonList(uiState.lockId));
                AthleticGroundRequest.getInstance().removeAthleticGroundLock(VenueScheduleActivity.this, requestBody,
                        new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        ViewInject.toast(TextUtils.isEmpty(strMsg) ? "解除锁定失败，请稍后重试" : strMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Callbacks that arrive after the activity starts finishing are ignored,
                        // so they never touch views of a closed screen.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dialogBinding.tvRemoveLock.setEnabled(true);
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dialog.dismiss();
                        loadSchedule();
                    }
                });
            }
        });
        // Content is set before the insets listener is installed and the dialog is shown;
        // requestApplyInsets afterwards makes the listener run for the attached view.
        dialog.setContentView(dialogBinding.getRoot());
        applyLockDetailBottomInsets(dialogBinding);
        dialog.show();
        ViewCompat.requestApplyInsets(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Dims the screen behind the sheet; the size and bottom gravity are applied after
            // show().
            window.setDimAmount(0.45f);
        }
        applyBottomDialogWindow(dialog, resolveLockDetailDialogHeight());
    }

    /**
     * Copies the mapped fields into the sheet; the status colour differs depending on whether the
     * lock can be removed.
     */
    private void bindLockDetailDialog(DialogVenueLockDetailBinding dialogBinding, VenueLockDetailMapper.UiState uiState) {
        dialogBinding.tvLockStatus.setText(uiState.status);
        dialogBinding.tvLockStatus.setTextColor(Color.parseColor(
                uiState.canRemove ? "#62BDD7" : "#1D2129"));
        dialogBinding.tvCourtName.setText(uiState.siteNames);
        dialogBinding.tvRentType.setText(uiState.siteType);
        dialogBinding.tvSlotTime.setText(uiState.slotTime);
        dialogBinding.tvLockType.setText(uiState.lockType);
        dialogBinding.tvOperator.setText(uiState.operator);
        dialogBinding.tvRemark.setText(uiState.remark);
        dialogBinding.tvLockTimeLabel.setText(uiState.operationTimeLabel);
        dialogBinding.tvLockTime.setText(uiState.operationTime);
    }

    /**
     * Captures the original padding once, so each insets pass adds the system bar height to the
     * base value instead of stacking. Example: a base bottom padding of 16 px and a 48 px
     * navigation bar always give 64 px, however often insets are dispatched.
     */
    private void applyLockDetailBottomInsets(DialogVenueLockDetailBinding dialogBinding) {
        final int paddingLeft = dialogBinding.llBottomActions.getPaddingLeft();
        final int paddingTop = dialogBinding.llBottomActions.getPaddingTop();
        final int paddingRight = dialogBinding.llBottomActions.getPaddingRight();
        final int paddingBottom = dialogBinding.llBottomActions.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(dialogBinding.llBottomActions, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + systemBars.bottom);
                return insets;
            }
        });
    }

    /**
     * Rejects a missing ground id. The plan date falls back to 0 when no panel is loaded or the
     * panel has none, and is passed together with the current selection.
     */
    private void showLockDialog() {
        if (groundId <= 0) {
            ViewInject.toast("场地信息缺失，请刷新后重试");
            return;
        }
        int planDate = scheduleSource == null || scheduleSource.getPlanDate() == null
                ? 0
                : scheduleSource.getPlanDate();
        VenueLockActionActivity.start(this, groundId, selectedSlots, selectedDate, planDate, REQUEST_LOCK_ACTION);
    }

    /**
     * Passes the current selection, date, ground and rent type to the booking screen; its result
     * comes back under REQUEST_BOOKING_ACTION.
     */
    private void showActionDialog(String title, String confirmText, int action, int reserveScene) {
        VenueBookingActionActivity.start(this, selectedSlots, action, title, confirmText,
                selectedDate, groundId, rentType, reserveScene, REQUEST_BOOKING_ACTION);
    }

    /**
     * A plain dialog with no title area and a transparent window background, so the inflated
     * layout supplies the sheet's shape.
     */
    private Dialog createBottomDialog() {
        Dialog dialog = new Dialog(aty);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Shows a toast and returns false when nothing is selected; the action buttons stay clickable
     * while disabled-looking, so this check is what stops them.
     */
    private boolean ensureSelectedSlots() {
        if (selectedSlots == null || selectedSlots.size() < MIN_BOOKING_SLOT_COUNT) {
            ViewInject.toast("请先选择一个场次");
            return false;
        }
        return true;
    }

    /**
     * Same validator that sets the instant button's enabled state; it also shows the reason in a
     * toast when the selection does not qualify.
     */
    private boolean canInstantBookSelectedSlots() {
        if (VenueInstantBookingValidator.canInstantBook(selectedSlots)) {
            return true;
        }
        ViewInject.toast("即时预定仅支持同一场地的连续时间段");
        return false;
    }

    /**
     * Changes only colours and backgrounds, never the enabled state; tvInstant is enabled or
     * disabled separately by refreshInstantBookingButton.
     */
    private void refreshActionButtons(boolean enabled) {
        int primaryColor = enabled ? Color.parseColor("#62BDD7") : Color.parseColor("#C0C5CB");
        int secondaryTextColor = enabled ? Color.parseColor("#62BDD7") : Color.parseColor("#C0C5CB");
        int secondaryStrokeColor = enabled ? Color.parseColor("#62BDD7") : Color.parseColor("#C0C5CB");
        binding.tvLock.setTextColor(secondaryTextColor);
        binding.tvInstant.setTextColor(secondaryTextColor);
        binding.tvSubmit.setTextColor(Color.WHITE);
        binding.tvLock.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(dp(24))
                .setSolidColor(Color.WHITE)
                .setStrokeWidth(dp(1))
                .setStrokeColor(secondaryStrokeColor)
                .build());
        binding.tvInstant.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(dp(24))
                .setSolidColor(Color.WHITE)
                .setStrokeWidth(dp(1))
                .setStrokeColor(secondaryStrokeColor)
                .build());
        binding.tvSubmit.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(dp(24))
                .setSolidColor(primaryColor)
                .build());
    }

    /**
     * Enables or disables the instant button and gives its text and outline the same colour.
     */
    private void refreshInstantBookingButton(boolean enabled) {
        int textColor = Color.parseColor(enabled ? "#62BDD7" : "#C0C5CB");
        binding.tvInstant.setEnabled(enabled);
        binding.tvInstant.setTextColor(textColor);
        binding.tvInstant.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(dp(24))
                .setSolidColor(Color.WHITE)
                .setStrokeWidth(dp(1))
                .setStrokeColor(textColor)
                .build());
    }

    /**
     * Adds up slot.price over the selection in double arithmetic; a null or empty selection gives
     * 0.
     */
    private double getSelectedAmount() {
        if (selectedSlots == null) {
            return 0;
        }
        double totalAmount = 0;
        for (VenueBookingModels.ScheduleSlot slot : selectedSlots) {
            totalAmount += slot.price;
        }
        return totalAmount;
    }

    /**
     * Tab buttons switch the site type. The lock and submit buttons first require at least one
     * selected slot; the instant button also requires the validator to accept the selection.
     */
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        if (v == binding.tvWholeMode) {
            selectSiteType(SITE_TYPE_FULL);
        } else if (v == binding.tvHalfMode) {
            selectSiteType(SITE_TYPE_HALF);
        } else if (v == binding.tvLock) {
            if (!ensureSelectedSlots()) {
                return;
            }
            showLockDialog();
        } else if (v == binding.tvInstant) {
            if (!ensureSelectedSlots()) {
                return;
            }
            if (!canInstantBookSelectedSlots()) {
                return;
            }
            showActionDialog("即时预定", "。", ACTION_INSTANT_PAY, RESERVE_SCENE_INSTANT);
        } else if (v == binding.tvSubmit) {
            if (!ensureSelectedSlots()) {
                return;
            }
            showActionDialog("添加预定", "。", ACTION_ADD_PENDING, RESERVE_SCENE_NORMAL);
        }
    }

    /**
     * Ignores results that are not RESULT_OK or carry no data. For each request code, the schedule
     * is reloaded only when that screen's change flag is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BOOKING_ACTION) {
            int actionStatus = data.getIntExtra("actionStatus", 0);
            // Only the pending and reserved statuses trigger a reload; other values leave the grid as is.
            if (actionStatus == VenueBookingActionActivity.ACTION_STATUS_PENDING
                    || actionStatus == VenueBookingActionActivity.ACTION_STATUS_RESERVED) {
                loadSchedule();
            }
            return;
        }
        if (requestCode == REQUEST_ORDER_DETAIL) {
            if (data.getBooleanExtra("orderChanged", false)) {
                loadSchedule();
            }
            return;
        }
        if (requestCode == REQUEST_FREE_RENT_ORDER_DETAIL) {
            if (data.getBooleanExtra("freeRentChanged", false)) {
                loadSchedule();
            }
            return;
        }
        if (requestCode == REQUEST_LOCK_ACTION
                && data.getBooleanExtra("lockChanged", false)) {
            loadSchedule();
        }
    }

    /**
     * Inflates the view binding and makes its root the content view; binding is only usable after
     * this runs.
     */
    @Override
    public void setRootView() {
        binding = ActivityVenueScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Sets the transparent background again and anchors the window to the bottom at full width and
     * the given pixel height.
     */
    private void applyBottomDialogWindow(Dialog dialog, int height) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    /**
     * Uses the visible window frame and falls back to the screen height when the frame is empty.
     * Example: at density 2 the design cap is 1170 px, so a visible height of 1000 px gives 1000
     * and a visible height of 1400 px gives 1170.
     */
    private int resolveLockDetailDialogHeight() {
        Rect windowFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(windowFrame);
        int availableHeight = windowFrame.height();
        if (availableHeight <= 0) {
            availableHeight = getResources().getDisplayMetrics().heightPixels;
        }
        return Math.min(dp(LOCK_DETAIL_DIALOG_DESIGN_MAX_HEIGHT_DP), availableHeight);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; example: 1 dp at density 1.5
     * gives 1.5 + 0.5 = 2.0, so 2 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Horizontal chip list of the selected slots. It keeps its own list, so later changes to the
     * grid's list only reach it through setData.
     */
    public class SelectedSlotAdapter extends RecyclerView.Adapter<SelectedSlotAdapter.SelectedSlotHolder> {
        public final List<VenueBookingModels.ScheduleSlot> data = new ArrayList<>();

        private SelectedSlotAdapter() {
        }

        @NonNull
        @Override
        public SelectedSlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVenueScheduleSelectedSlotBinding itemBinding = ItemVenueScheduleSelectedSlotBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new SelectedSlotHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectedSlotHolder holder, int position) {
            // The row and its remove icon both ask the grid to drop this slot; the chip list
            // itself changes only when onSelectedSlotsChanged calls setData.
            VenueBookingModels.ScheduleSlot slot = data.get(position);
            holder.binding.tvTime.setText(slot.getTimeRange());
            holder.binding.tvCourt.setText(slot.courtName);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.gridView.removeSelectedSlot(slot);
                }
            });
            holder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.gridView.removeSelectedSlot(slot);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the contents with the given slots and redraws every row; null leaves the list
         * empty.
         */
        public void setData(List<VenueBookingModels.ScheduleSlot> slots) {
            data.clear();
            if (slots != null) {
                data.addAll(slots);
            }
            notifyDataSetChanged();
        }

        /**
         * Holds the inflated item binding so onBindViewHolder can reach its views without lookups.
         */
        public class SelectedSlotHolder extends RecyclerView.ViewHolder {
            public final ItemVenueScheduleSelectedSlotBinding binding;

            public SelectedSlotHolder(ItemVenueScheduleSelectedSlotBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
