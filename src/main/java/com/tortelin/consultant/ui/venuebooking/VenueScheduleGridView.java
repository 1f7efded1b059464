/*
 * Draws a scrollable booking grid with court names across the top, time labels down the left and
 * one cell per slot, and lets the user pan it by dragging and tap cells to select or deselect
 * them. setPanel installs a SchedulePanel whose slots are changed in place: status 1 marks a
 * selected slot and status 0 an open one. Every path that changes a status redraws and reports the
 * current selection through OnSlotChangeListener. Pan position lives in
 * scrollXOffset/scrollYOffset, is clamped by setGridScroll against the content size, and is
 * applied by translating the canvas in each draw pass. Aligning the grid to the current time waits
 * on alignCurrentTimePending until the view has a nonzero size.
 */
package com.tortelin.consultant.ui.venuebooking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.tortelin.consultant.domain.venuebooking.VenueBookingModels.SchedulePanel;
import com.tortelin.consultant.domain.venuebooking.VenueBookingModels.ScheduleSlot;
import com.tortelin.consultant.frame.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VenueScheduleGridView extends View {
	public static final int LEFT_WIDTH_DP = 52;
	public static final int HEADER_HEIGHT_DP = 36;
	public static final int CELL_WIDTH_DP = 70;
	public static final int CELL_HEIGHT_DP = 44;
	public static final int CELL_GAP_DP = 4;
	/**
	 * Number of consecutive time rows in one court that a single tap selects, starting at the
	 * tapped row; with 1, only the tapped slot changes.
	 */
	public static final int REQUIRED_SELECTION_COUNT = 1;

	/**
	 * onSelectedSlotsChanged gets a freshly built list of status-1 slots after each change;
	 * onReadonlySlotClick fires for taps on slots whose status is neither 0 nor 1.
	 */
	public interface OnSlotChangeListener {
		void onSelectedSlotsChanged(List<ScheduleSlot> selectedSlots);
		void onReadonlySlotClick(ScheduleSlot slot);
	}

	/**
	 * Shared by all draw steps, each of which sets its own size and color first; rect is
	 * overwritten by setSlotRect, so findSlot and drawSlots read it immediately after that call.
	 */
	public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	public final RectF rect = new RectF();
	public SchedulePanel panel;
	public OnSlotChangeListener slotChangeListener;
	public int leftWidth;
	public int headerHeight;
	public int cellWidth;
	public int cellHeight;
	public int cellGap;
	public int scheduleDate;
	/**
	 * Pan offsets in pixels, kept between 0 and content size minus view size by setGridScroll.
	 */
	public int scrollXOffset;
	public int scrollYOffset;
	/**
	 * down* is where the touch started and is used for the drag threshold; last* is the previous
	 * applied position and is used for incremental scroll deltas.
	 */
	public float downX;
	public float downY;
	public float lastX;
	public float lastY;
	public boolean dragging;
	public boolean alignCurrentTimePending;

	public VenueScheduleGridView(Context context) {
		super(context);
		init();
	}

	public VenueScheduleGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		leftWidth = dp(LEFT_WIDTH_DP);
		headerHeight = dp(HEADER_HEIGHT_DP);
		cellWidth = dp(CELL_WIDTH_DP);
		cellHeight = dp(CELL_HEIGHT_DP);
		cellGap = dp(CELL_GAP_DP);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnSlotChangeListener(OnSlotChangeListener listener) {
		slotChangeListener = listener;
	}

	public void setPanel(SchedulePanel panel) {
		setPanel(panel, scheduleDate, true);
	}

	/**
	 * Without current-time alignment, the old offsets are re-clamped so a smaller panel cannot
	 * stay scrolled past its end. The posted alignment runs after layout; onSizeChanged may run it
	 * first, and the pending flag makes whichever runs second do nothing.
	 */
	public void setPanel(SchedulePanel panel, int scheduleDate, boolean scrollToCurrentTime) {
		this.panel = panel;
		this.scheduleDate = scheduleDate;
		if (scrollToCurrentTime) {
			scrollXOffset = 0;
			scrollYOffset = 0;
			alignCurrentTimePending = true;
		} else {
			alignCurrentTimePending = false;
			setGridScroll(scrollXOffset, scrollYOffset);
		}
		requestLayout();
		invalidate();
		notifySelectedChanged();
		if (scrollToCurrentTime) {
			post(new Runnable() {
				@Override
				public void run() {
					applyCurrentTimeScroll();
				}
			});
		}
	}

	/**
	 * Builds a new list on each call from slots with status 1; an absent panel gives an empty
	 * list.
	 */
	public List<ScheduleSlot> getSelectedSlots() {
		ArrayList<ScheduleSlot> selected = new ArrayList<>();
		if (panel == null) {
			return selected;
		}
		for (ScheduleSlot slot : panel.slots) {
			if (slot.status == 1) {
				selected.add(slot);
			}
		}
		return selected;
	}

	/**
	 * Moves every selected slot to the given status and relabels it, so with any status other than
	 * 1 those slots leave the selection reported to the listener.
	 */
	public void applySelectedStatus(int status) {
		if (panel == null) {
			return;
		}
		for (ScheduleSlot slot : panel.slots) {
			if (slot.status == 1) {
				slot.status = status;
				slot.label = getStatusLabel(status, slot);
			}
		}
		invalidate();
		notifySelectedChanged();
	}

	/**
	 * Matches by courtIndex and timeIndex, not by identity, so target may be a separate object;
	 * only the first match changes, and the view redraws and notifies even when nothing matches.
	 */
	public void updateSlotStatus(ScheduleSlot target, int status) {
		if (target == null || panel == null) {
			return;
		}
		for (ScheduleSlot slot : panel.slots) {
			if (slot.courtIndex == target.courtIndex && slot.timeIndex == target.timeIndex) {
				slot.status = status;
				slot.label = getStatusLabel(status, slot);
				break;
			}
		}
		invalidate();
		notifySelectedChanged();
	}

	/**
	 * Resets the matching slot to status 0 without touching its label.
	 */
	public void removeSelectedSlot(ScheduleSlot target) {
		if (target == null || panel == null) {
			return;
		}
		for (ScheduleSlot slot : panel.slots) {
			if (slot.courtIndex == target.courtIndex && slot.timeIndex == target.timeIndex) {
				slot.status = 0;
				break;
			}
		}
		invalidate();
		notifySelectedChanged();
	}

	/**
	 * A spec size of 0 falls back to the content size; any other size is taken as given whatever
	 * the mode, so content larger than the view is panned internally.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int width = widthSize == 0 ? resolveSize(getContentWidth(), widthMeasureSpec) : widthSize;
		int height = heightSize == 0 ? resolveSize(getContentHeight(), heightMeasureSpec) : heightSize;
		setMeasuredDimension(width, height);
	}

	/**
	 * The offset limits depend on the view size, so they are re-clamped here; a pending time
	 * alignment can also run now that the size is known.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (alignCurrentTimePending) {
			applyCurrentTimeScroll();
		} else {
			setGridScroll(scrollXOffset, scrollYOffset);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (panel == null) {
			return;
		}
		drawBackground(canvas);
		drawHeaders(canvas);
		drawTimes(canvas);
		drawSlots(canvas);
	}

	/**
	 * ACTION_DOWN stops the parent from intercepting, so an enclosing scroller cannot take the
	 * gesture. Movement more than dp(4) from the down point turns the gesture into a drag, and an
	 * UP without a drag counts as a tap.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (panel == null) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			lastX = downX;
			lastY = downY;
			dragging = false;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			// Measured from the last applied position, so a finger moving left gives a positive
			// delta. For example, lastX 200 and x 180 give deltaX 20: the offset grows by 20 and
			// the content shifts left.
			float deltaX = lastX - event.getX();
			float deltaY = lastY - event.getY();
			// Until the threshold is passed, lastX/lastY stay at the down point, so the first drag
			// step includes all movement made so far.
			if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > dp(4)) {
				dragging = true;
			}
			if (dragging) {
				setGridScroll(scrollXOffset + Math.round(deltaX), scrollYOffset + Math.round(deltaY));
				lastX = event.getX();
				lastY = event.getY();
			}
			return true;
		case MotionEvent.ACTION_UP:
			allowParentIntercept();
			if (dragging) {
				dragging = false;
				return true;
			}
			// The header row and time column are pinned, so taps there hit no cell.
			if (event.getX() < leftWidth || event.getY() < headerHeight) {
				return true;
			}
			// Adding the offsets turns screen coordinates into the unscrolled content coordinates
			// that setSlotRect produces.
			ScheduleSlot slot = findSlot(event.getX() + scrollXOffset, event.getY() + scrollYOffset);
			if (slot == null) {
				return true;
			}
			handleSlotClick(slot);
			return true;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			allowParentIntercept();
			return true;
		default:
			return true;
		}
	}

	/**
	 * Open slots are selected only if selectable, selected slots are deselected, and every other
	 * status is handed to the listener as a read-only tap.
	 */
	private void handleSlotClick(ScheduleSlot slot) {
		if (slot.status == 0) {
			if (!slot.selectable) {
				return;
			}
			if (selectRequiredSlots(slot)) {
				invalidate();
				notifySelectedChanged();
			}
			return;
		}
		if (slot.status == 1) {
			slot.status = 0;
			invalidate();
			notifySelectedChanged();
			return;
		}
		if (slotChangeListener != null) {
			slotChangeListener.onReadonlySlotClick(slot);
		}
	}

	/**
	 * Checks every required row before changing any of them. A missing, non-open or non-selectable
	 * row shows a toast and leaves all statuses untouched.
	 */
	private boolean selectRequiredSlots(ScheduleSlot anchor) {
		ArrayList<ScheduleSlot> selected = new ArrayList<>();
		for (int i = 0; i < REQUIRED_SELECTION_COUNT; i++) {
			ScheduleSlot next = findSlotByIndex(anchor.courtIndex, anchor.timeIndex + i);
			if (next == null || next.status != 0 || !next.selectable) {
				Toast.makeText(getContext(), "请选择可预约时间段", Toast.LENGTH_SHORT).show();
				return false;
			}
			selected.add(next);
		}
		for (ScheduleSlot slot : selected) {
			slot.status = 1;
		}
		return true;
	}

	/**
	 * Skips slots with displaySpan 0, which are never drawn, and returns the first slot whose cell
	 * rectangle contains the point.
	 */
	private ScheduleSlot findSlot(float x, float y) {
		for (ScheduleSlot slot : panel.slots) {
			if (slot.displaySpan == 0) {
				continue;
			}
			setSlotRect(slot);
			if (rect.contains(x, y)) {
				return slot;
			}
		}
		return null;
	}

	private ScheduleSlot findSlotByIndex(int courtIndex, int timeIndex) {
		for (ScheduleSlot slot : panel.slots) {
			if (slot.courtIndex == courtIndex && slot.timeIndex == timeIndex) {
				return slot;
			}
		}
		return null;
	}

	private void drawBackground(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}

	/**
	 * Since ascent is negative, (headerHeight - ascent - descent) / 2 centers the text block on
	 * headerHeight / 2. The clip keeps labels out of the time column, and only the x axis is
	 * translated, so the header follows horizontal panning alone.
	 */
	private void drawHeaders(Canvas canvas) {
		paint.setTextSize(sp(13));
		paint.setColor(Color.parseColor("#4E5969"));
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		float textBaseline = (headerHeight - fontMetrics.ascent - fontMetrics.descent) / 2f;
		canvas.save();
		canvas.clipRect(leftWidth, 0, getWidth(), headerHeight);
		canvas.translate(-scrollXOffset, 0);
		for (int i = 0; i < panel.courtNames.size(); i++) {
			float centerX = leftWidth + i * (cellWidth + cellGap) + cellWidth / 2f;
			canvas.drawText(panel.courtNames.get(i), centerX, textBaseline, paint);
		}
		canvas.restore();
	}

	/**
	 * Draws times.size() - 1 labels, one per row; the last entry only closes the final row. Each
	 * label is centered on its row's top edge, and the clip starts half a text height above the
	 * header line so the first label is not cut.
	 */
	private void drawTimes(Canvas canvas) {
		paint.setTextSize(sp(12));
		paint.setColor(Color.parseColor("#4E5969"));
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		float baselineOffset = -(fontMetrics.ascent + fontMetrics.descent) / 2f;
		canvas.save();
		canvas.clipRect(0, headerHeight - (fontMetrics.descent - fontMetrics.ascent) / 2f, leftWidth, getHeight());
		canvas.translate(0, -scrollYOffset);
		for (int i = 0; i < panel.times.size() - 1; i++) {
			float centerY = headerHeight + i * (cellHeight + cellGap) + baselineOffset;
			canvas.drawText(panel.times.get(i), leftWidth / 2f, centerY, paint);
		}
		canvas.restore();
	}

	/**
	 * The clip keeps scrolled cells out of the pinned header and time column, and the canvas is
	 * translated on both axes.
	 */
	private void drawSlots(Canvas canvas) {
		canvas.save();
		canvas.clipRect(leftWidth, headerHeight, getWidth(), getHeight());
		canvas.translate(-scrollXOffset, -scrollYOffset);
		for (ScheduleSlot slot : panel.slots) {
			if (slot.displaySpan == 0) {
				continue;
			}
			setSlotRect(slot);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(getSlotBgColor(slot));
			canvas.drawRoundRect(rect, dp(3), dp(3), paint);
			paint.setTextSize(sp(12));
			paint.setColor(getSlotTextColor(slot));
			drawCenterText(canvas, slot.label, rect);
		}
		canvas.restore();
	}

	/**
	 * Centers the whole block of newline-separated lines in the rect. For example, two lines of
	 * height 16 give a first baseline at centerY - 16 - ascent. Each line is ellipsized to the
	 * rect width minus dp(8), and null text draws as one empty line.
	 */
	private void drawCenterText(Canvas canvas, String text, RectF rect) {
		String[] lines = text == null ? new String[] { "" } : text.split("\\n");
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float lineHeight = metrics.descent - metrics.ascent;
		float firstBaseline = rect.centerY() - lines.length * lineHeight / 2f - metrics.ascent;
		float availableWidth = Math.max(0, rect.width() - dp(8));
		for (int i = 0; i < lines.length; i++) {
			String line = TextUtils.ellipsize(lines[i], paint, availableWidth, TextUtils.TruncateAt.END).toString();
			canvas.drawText(line, rect.centerX(), firstBaseline + i * lineHeight, paint);
		}
	}

	/**
	 * The court index picks the column and timeIndex the row. A displaySpan of n covers n rows
	 * plus the n - 1 gaps between them, so span 2 with a 44px cell and 4px gap is 92px tall; a
	 * span below 1 counts as 1.
	 */
	private void setSlotRect(ScheduleSlot slot) {
		int left = leftWidth + slot.courtIndex * (cellWidth + cellGap);
		int top = headerHeight + slot.timeIndex * (cellHeight + cellGap);
		int spanCount = Math.max(1, slot.displaySpan);
		int height = spanCount * cellHeight + (spanCount - 1) * cellGap;
		rect.set(left, top, left + cellWidth, top + height);
	}

	/**
	 * Before a panel is set, 5 courts are assumed so the view can still be measured.
	 */
	private int getContentWidth() {
		int courtCount = panel == null ? 5 : panel.courtNames.size();
		return leftWidth + courtCount * cellWidth + Math.max(0, courtCount - 1) * cellGap;
	}

	/**
	 * times holds row boundaries, so it has one more entry than there are rows; 10 rows are
	 * assumed without a panel, and dp(10) is added as bottom padding.
	 */
	private int getContentHeight() {
		int timeCount = panel == null ? 10 : Math.max(0, panel.times.size() - 1);
		return headerHeight + timeCount * cellHeight + Math.max(0, timeCount - 1) * cellGap + dp(10);
	}

	/**
	 * Clamps both offsets to the scrollable range. For example, content 600 and view 400 give a
	 * maximum of 200, so a request of 250 becomes 200 and -5 becomes 0. The view is redrawn only
	 * when an offset changes.
	 */
	private void setGridScroll(int xOffset, int yOffset) {
		int maxXOffset = Math.max(0, getContentWidth() - getWidth());
		int maxYOffset = Math.max(0, getContentHeight() - getHeight());
		int nextXOffset = Math.max(0, Math.min(xOffset, maxXOffset));
		int nextYOffset = Math.max(0, Math.min(yOffset, maxYOffset));
		if (nextXOffset != scrollXOffset || nextYOffset != scrollYOffset) {
			scrollXOffset = nextXOffset;
			scrollYOffset = nextYOffset;
			invalidate();
		}
	}

	/**
	 * Clears the flag before computing, so alignment happens once per setPanel. Today's date
	 * scrolls to the current time; any other date scrolls to the top.
	 */
	private void applyCurrentTimeScroll() {
		if (!alignCurrentTimePending || panel == null || getWidth() <= 0 || getHeight() <= 0) {
			return;
		}
		alignCurrentTimePending = false;
		int nextYOffset = scheduleDate == getTodayDate()
				? VenueScheduleTimeUtils.calculateScrollOffset(panel.times, getCurrentMinutes(), cellHeight, cellGap)
				: 0;
		setGridScroll(scrollXOffset, nextYOffset);
	}

	private int getCurrentMinutes() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
	}

	/**
	 * Formatted as yyyyMMdd and parsed as an int so it compares directly with scheduleDate.
	 */
	private int getTodayDate() {
		return Integer.parseInt(DateUtils.getNowTime("yyyyMMdd"));
	}

	private void allowParentIntercept() {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
	}

	/**
	 * Open slots whose start time is already past today get a separate color, which overrides the
	 * per-status colors; getSlotTextColor uses the same check.
	 */
	private int getSlotBgColor(ScheduleSlot slot) {
		if (isPastAvailableSlot(slot)) {
			return Color.parseColor("#F2F3F5");
		}
		switch (slot.status) {
		case 1:
			return Color.parseColor("#62BDD7");
		case 2:
			return Color.parseColor("#FFF7E8");
		case 3:
			return Color.parseColor("#EAF9F3");
		case 4:
			return Color.parseColor("#F3E5FF");
		case 5:
			return Color.parseColor("#F2F3F5");
		case 6:
			return Color.parseColor("#FFF7E8");
		case 7:
			return Color.parseColor("#F2F3F5");
		default:
			return Color.parseColor("#ECF7FA");
		}
	}

	private int getSlotTextColor(ScheduleSlot slot) {
		if (isPastAvailableSlot(slot)) {
			return Color.parseColor("#A9AEB8");
		}
		switch (slot.status) {
		case 1:
			return Color.WHITE;
		case 2:
			return Color.parseColor("#FF7D00");
		case 3:
			return Color.parseColor("#00AB25");
		case 4:
			return Color.parseColor("#6729CB");
		case 5:
			return Color.parseColor("#A9AEB8");
		case 6:
			return Color.parseColor("#FF7D00");
		case 7:
			return Color.parseColor("#4E5969");
		default:
			return Color.parseColor("#4E5969");
		}
	}

	private boolean isPastAvailableSlot(ScheduleSlot slot) {
		return slot != null
				&& slot.status == 0
				&& VenueScheduleTimeUtils.isBeforeCurrentTime(scheduleDate, getTodayDate(), slot.startTime, getCurrentMinutes());
	}

	/**
	 * Status 0 and any unlisted status show the slot's price instead of a fixed label.
	 */
	private String getStatusLabel(int status, ScheduleSlot slot) {
		switch (status) {
		case 1:
			return "已选";
		case 2:
			return "待付";
		case 3:
			return "已订";
		case 4:
			return "锁定";
		case 5:
			return "不可用";
		case 6:
			return "活动";
		case 7:
			return "新场地订单\n占用";
		default:
			return getPriceLabel(slot);
		}
	}

	/**
	 * The pattern "0.##" keeps up to two decimals and drops trailing zeros, so 80.0 shows as ¥80
	 * and 80.5 as ¥80.5.
	 */
	private String getPriceLabel(ScheduleSlot slot) {
		return "¥" + new DecimalFormat("0.##").format(slot.price);
	}

	private void notifySelectedChanged() {
		if (slotChangeListener != null) {
			slotChangeListener.onSelectedSlotsChanged(getSelectedSlots());
		}
	}

	/**
	 * Rounds to the nearest pixel; for example, 70 dp at density 2.625 gives 183.75 + 0.5, which
	 * truncates to 184.
	 */
	private int dp(float value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Uses scaledDensity, so text sizes follow the user's font scale.
	 */
	private int sp(float value) {
		return (int) (value * getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}
}
