/*
 * Builds the bar's views in code: init creates every view once, then applies the primary theme and
 * LEFT_BUTTON mode. setMode decides which left and right views show; the right image frame and
 * right text also follow rightVisibility, so setRightVisible and setMode combine instead of
 * overriding each other. The second right image and the unread badge are hidden by each setMode
 * call and shown only by their own setters, so those setters must run after the mode is chosen.
 * The theme setters recolour the background and all three texts and swap the back icon in one
 * step.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;

/**
 * The bar at the top of each screen: a left button (image or text), a centred title with an
 * optional drop-down arrow, and right buttons (image, text, a second image and an unread badge).
 * setMode chooses which buttons show; the theme setters colour the bar. Clicks go to the listeners
 * the screen sets.
 */
public class TitleBar extends RelativeLayout {

    /**
     * A mode only decides which views setMode shows; texts, images and listeners are set
     * separately. TITLE_ONLY is also what a null mode becomes.
     */
    public enum TitleBarMode {
        /** back button only */
        LEFT_BUTTON,
        /** left and right image buttons */
        BOTH_BUTTONS,
        /** right image button, no left button */
        RIGHT_BUTTON,
        /** back button and a right image */
        RIGHT_IMAGE,
        /** right image only */
        RIGHT_IMAGE_ONLY,
        /** back button and right text */
        RIGHT_TEXT,
        /** back button and right text with an icon before it */
        RIGHT_TEXT_WITH_IC,
        /** left text and right text */
        BOTH_TEXT,
        /** title only */
        TITLE_ONLY
    }

    public ImageView ivLeft;
    public TextView tvLeft;
    public LinearLayout llTitle;
    public TextView tvTitle;
    public ImageView ivArrow;
    public LinearLayout llRight;
    public ImageView ivRight2;
    public FrameLayout flRight;
    public ImageView ivRight;
    public TextView tvUnreadMsg;
    public TextView tvRight;

    /**
     * Matches the mode init applies.
     */
    public TitleBarMode mode = TitleBarMode.LEFT_BUTTON;
    /**
     * The visibility the right button of the current mode takes; kept across setMode calls, so a
     * right button hidden by setRightVisible stays hidden when the mode changes.
     */
    public int rightVisibility = VISIBLE;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dp(float value) {
        return DensityUtils.dip2px(getContext(), value);
    }

    private void init() {
        setMinimumHeight(dp(48));
        // Buttons are 48dp squares or 48dp tall, the same as the bar's minimum height, with 12dp
        // padding around each icon.
        int buttonSize = dp(48);
        int padding = dp(12);

        ivLeft = new ImageView(getContext());
        ivLeft.setPadding(padding, padding, padding, padding);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams leftParams = new LayoutParams(buttonSize, buttonSize);
        // Left image and left text share the left edge; setMode shows at most one of them.
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(ivLeft, leftParams);

        tvLeft = newText(15, false);
        tvLeft.setPadding(dp(15), 0, dp(15), 0);
        LayoutParams leftTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, buttonSize);
        leftTextParams.addRule(ALIGN_PARENT_LEFT);
        leftTextParams.addRule(CENTER_VERTICAL);
        addView(tvLeft, leftTextParams);

        llTitle = new LinearLayout(getContext());
        llTitle.setOrientation(LinearLayout.HORIZONTAL);
        llTitle.setGravity(Gravity.CENTER);
        tvTitle = newText(17, true);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Leaves 160dp of the screen width for the side buttons, e.g. a 1080px screen at density 3
        // lets the title reach 1080 - 480 = 600px before it ends in an ellipsis.
        tvTitle.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(160));
        llTitle.addView(tvTitle);
        ivArrow = new ImageView(getContext());
        ivArrow.setImageResource(R.mipmap.ic_arrow_down_2);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(dp(16), dp(16));
        arrowParams.leftMargin = dp(4);
        llTitle.addView(ivArrow, arrowParams);
        // Hidden until setArrowVisible; setTitleListener puts the listener on the row holding both
        // title and arrow.
        ivArrow.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, buttonSize);
        // Centred on the whole bar rather than between the buttons, so it stays centred however
        // wide the side views are.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(llTitle, titleParams);

        llRight = new LinearLayout(getContext());
        llRight.setOrientation(LinearLayout.HORIZONTAL);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        ivRight2 = new ImageView(getContext());
        ivRight2.setPadding(padding, padding, padding, padding);
        // The right row runs second image, then right image with badge, then right text, which
        // puts the second image left of the main right button.
        llRight.addView(ivRight2, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        flRight = new FrameLayout(getContext());
        ivRight = new ImageView(getContext());
        ivRight.setPadding(padding, padding, padding, padding);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        flRight.addView(ivRight, new FrameLayout.LayoutParams(buttonSize, buttonSize));
        tvUnreadMsg = newText(10, false);
        tvUnreadMsg.setTextColor(Color.WHITE);
        tvUnreadMsg.setGravity(Gravity.CENTER);
        tvUnreadMsg.setMinWidth(dp(16));
        tvUnreadMsg.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        // The radius is half the 16dp badge height, giving round ends on a badge that widens with
        // longer counts.
        badge.setCornerRadius(dp(8));
        tvUnreadMsg.setBackground(badge);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16));
        // Puts the badge over the top-right corner of the right image inside the same frame.
        badgeParams.gravity = Gravity.TOP | Gravity.END;
        badgeParams.topMargin = dp(6);
        badgeParams.rightMargin = dp(4);
        flRight.addView(tvUnreadMsg, badgeParams);
        llRight.addView(flRight, new LinearLayout.LayoutParams(buttonSize, buttonSize));
        tvRight = newText(15, false);
        tvRight.setPadding(dp(15), 0, dp(15), 0);
        tvRight.setCompoundDrawablePadding(dp(4));
        // Wrap width so the right text takes only as much room as its text and icon need.
        llRight.addView(tvRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, buttonSize));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(llRight, rightParams);

        // Theme first, since it sets the left image; the mode only toggles visibility.
        setPrimaryTheme();
        setMode(TitleBarMode.LEFT_BUTTON);
    }

    /**
     * Size in sp so the texts follow the user's font scale.
     */
    private TextView newText(int sp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    /**
     * Shows the buttons of the mode and hides the rest, including the second right image and the
     * unread badge.
     */
    public void setMode(TitleBarMode mode) {
        // A null mode falls back to TITLE_ONLY, which shows no left view and neither right view.
        this.mode = mode == null ? TitleBarMode.TITLE_ONLY : mode;
        // LEFT_BUTTON, BOTH_BUTTONS, RIGHT_IMAGE, RIGHT_TEXT and RIGHT_TEXT_WITH_IC show the back
        // image; RIGHT_BUTTON, RIGHT_IMAGE_ONLY and TITLE_ONLY show no left view, and BOTH_TEXT
        // shows the left text instead.
        boolean leftImage = this.mode == TitleBarMode.LEFT_BUTTON || this.mode == TitleBarMode.BOTH_BUTTONS
                || this.mode == TitleBarMode.RIGHT_IMAGE || this.mode == TitleBarMode.RIGHT_TEXT
                || this.mode == TitleBarMode.RIGHT_TEXT_WITH_IC;
        boolean leftText = this.mode == TitleBarMode.BOTH_TEXT;
        ivLeft.setVisibility(leftImage ? VISIBLE : GONE);
        tvLeft.setVisibility(leftText ? VISIBLE : GONE);
        // Both reset on each mode change; setRight2Ic and setUnreadMsg must be called again
        // afterwards to show them.
        ivRight2.setVisibility(GONE);
        tvUnreadMsg.setVisibility(GONE);
        if (this.mode != TitleBarMode.RIGHT_TEXT_WITH_IC) {
            // Clears any icon from setRightIc unless the mode uses it, so setRightIc must come
            // after switching to RIGHT_TEXT_WITH_IC.
            tvRight.setCompoundDrawables(null, null, null, null);
        }
        applyRightVisibility();
    }

    private boolean usesRightImage() {
        // Modes that use the right image frame: BOTH_BUTTONS, RIGHT_BUTTON, RIGHT_IMAGE and
        // RIGHT_IMAGE_ONLY.
        return mode == TitleBarMode.BOTH_BUTTONS || mode == TitleBarMode.RIGHT_BUTTON
                || mode == TitleBarMode.RIGHT_IMAGE || mode == TitleBarMode.RIGHT_IMAGE_ONLY;
    }

    private boolean usesRightText() {
        // No mode is in both lists, so the image frame and the right text never show together.
        return mode == TitleBarMode.RIGHT_TEXT || mode == TitleBarMode.RIGHT_TEXT_WITH_IC
                || mode == TitleBarMode.BOTH_TEXT;
    }

    private void applyRightVisibility() {
        // Hiding the frame also hides the badge inside it; e.g. RIGHT_TEXT with rightVisibility
        // VISIBLE shows the text and hides the frame.
        flRight.setVisibility(usesRightImage() ? rightVisibility : GONE);
        tvRight.setVisibility(usesRightText() ? rightVisibility : GONE);
    }

    /**
     * Shows or hides the right button of the current mode.
     */
    public void setRightVisible(int visibility) {
        // Stored so that later setMode calls apply it again; the second right image is not
        // affected.
        rightVisibility = visibility;
        applyRightVisibility();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setTitleColor(int colorRes) {
        // Takes a colour resource id, not a colour value; a later theme setter overwrites it.
        tvTitle.setTextColor(color(colorRes));
    }

    public void setTitleBg(int colorRes) {
        // Also a colour resource id; the theme setters replace this background.
        setBackgroundColor(color(colorRes));
    }

    public void setTitleListener(OnClickListener listener) {
        llTitle.setOnClickListener(listener);
    }

    public void setArrowVisible(int visibility) {
        ivArrow.setVisibility(visibility);
    }

    public void setLeftListener(OnClickListener listener) {
        // Both left views share the listener, so it fires for whichever one the mode shows.
        ivLeft.setOnClickListener(listener);
        tvLeft.setOnClickListener(listener);
    }

    public void setLeftBackground(int imageRes) {
        // Sets the image content; a later theme setter replaces it with its own back icon.
        ivLeft.setImageResource(imageRes);
    }

    public void setLeftText(int textRes) {
        tvLeft.setText(textRes);
    }

    public void setLeftTextColor(int colorRes) {
        tvLeft.setTextColor(color(colorRes));
    }

    public void setRightListener(OnClickListener listener) {
        // Both right views share the listener, so it fires for whichever one the mode shows.
        ivRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
    }

    public void setRightBackground(int imageRes) {
        ivRight.setImageResource(imageRes);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightText(int textRes) {
        tvRight.setText(textRes);
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }

    public void setRightTextColor(int colorRes) {
        // A later theme setter overwrites this colour along with the other texts.
        tvRight.setTextColor(color(colorRes));
    }

    /**
     * The icon shown before the right text.
     */
    public void setRightIc(int imageRes) {
        Drawable icon = ContextCompat.getDrawable(getContext(), imageRes);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        // Replaces all of the right text's compound drawables with this start icon; a null icon
        // leaves none.
        tvRight.setCompoundDrawables(icon, null, null, null);
    }

    /**
     * A second image button left of the right button.
     */
    public void setRight2Ic(int imageRes, OnClickListener listener) {
        ivRight2.setImageResource(imageRes);
        ivRight2.setOnClickListener(listener);
        // Shown whatever the mode is, until the next setMode hides it.
        ivRight2.setVisibility(VISIBLE);
    }

    /**
     * The badge on the right button: the count when above 0, hidden otherwise.
     */
    public void setUnreadMsg(int count) {
        // Example: 5 shows "5", 120 shows "99+", and 0 or below hides the badge; it is seen only
        // while the right image frame is shown.
        tvUnreadMsg.setText(count > 99 ? "99+" : String.valueOf(count));
        tvUnreadMsg.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setUnreadMsgVisible(int visibility) {
        // Skips the count rule, so a badge shown here displays whatever text it last had.
        tvUnreadMsg.setVisibility(visibility);
    }

    /**
     * background and textColor are colour values and backIcon is a drawable resource; the icon
     * replaces any image set by setLeftBackground.
     */
    private void applyTheme(int background, int textColor, int backIcon) {
        setBackgroundColor(background);
        tvTitle.setTextColor(textColor);
        tvLeft.setTextColor(textColor);
        tvRight.setTextColor(textColor);
        ivLeft.setImageResource(backIcon);
    }

    /** White bar, dark title and back arrow. */
    public void setWhiteTheme() {
        applyTheme(Color.WHITE, color(R.color.colorPrimaryText), R.mipmap.ic_back);
    }

    /** Primary-colour bar, white title and back arrow (the default). */
    public void setPrimaryTheme() {
        applyTheme(color(R.color.colorPrimary), Color.WHITE, R.mipmap.back);
    }

    public void setBlackTheme() {
        // Uses the same back icon as the primary theme.
        applyTheme(Color.BLACK, Color.WHITE, R.mipmap.back);
    }

    /** Dark text-coloured bar with white title. */
    public void setDeepColorTheme() {
        applyTheme(color(R.color.colorPrimaryText), Color.WHITE, R.mipmap.back);
    }

    /** No background, dark title: over a light header image. */
    public void setTransparent() {
        applyTheme(Color.TRANSPARENT, color(R.color.colorPrimaryText), R.mipmap.ic_back);
    }

    /** No background, white title: over a dark header image. */
    public void setTransparent2() {
        applyTheme(Color.TRANSPARENT, Color.WHITE, R.mipmap.back);
    }
}
