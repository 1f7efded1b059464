/*
 * Lets a single child larger than the view pan in both axes. measureChild gives the child its
 * natural size, and scrollTo clamps every scroll to between 0 and the child size minus the padded
 * viewport. onInterceptTouchEvent takes a gesture from the children once it passes the touch slop;
 * onTouchEvent drags with scrollBy and on release hands the velocity to an OverScroller;
 * computeScroll then moves through the fling frame by frame via scrollTo. The dragging flag and
 * last touch position are shared between the intercept and touch paths.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A scroll view that scrolls its one child both horizontally and vertically (drag and fling). The
 * child is measured without limits; scrolling stays within the child's size.
 */
public class HVScrollView extends FrameLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained on the first touch event of a gesture and recycled by endDrag at its end.
     */
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Both axes unspecified so neither the width nor the height of the child is capped by this
        // view; the parent's specs and margins play no part.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unspecified, unspecified);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // Routed to measureChild so margin-aware measuring also gives the child its natural size.
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    private int maxScrollX() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        // Example: child 1200 wide, view 400 wide with 20 padding each side: 1200 - 360 = 840; a
        // child narrower than the viewport gives 0.
        return child == null ? 0 : Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null ? 0 : Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and the fling both end up here, so the clamp covers drags, flings and outside
        // calls alike.
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? getScrollX() > 0 : getScrollX() < maxScrollX();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // A touch that lands during a running fling is intercepted at once, so it stops
                // the fling and starts a drag instead of reaching a child.
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement past the slop on either axis starts the drag; the start point is reset
                // so the first scroll step does not include the slop distance.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    if (getParent() != null) {
                        // Outer scrolling parents must not take the gesture over once this view
                        // owns it.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastX = ev.getX();
                lastY = ev.getY();
                // True on down claims the gesture when no child took it, so the rest of it comes
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Finger moving right gives a negative dx, which lowers the scroll offset and
                // reveals content on the left.
                float dx = lastX - ev.getX();
                float dy = lastY - ev.getY();
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // The cast drops fractions of a pixel, and the reset below discards them, e.g.
                    // a 0.7px move scrolls nothing.
                    scrollBy((int) dx, (int) dy);
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int vx = (int) velocityTracker.getXVelocity();
                    int vy = (int) velocityTracker.getYVelocity();
                    if (Math.abs(vx) > minFlingVelocity || Math.abs(vy) > minFlingVelocity) {
                        // Negated because the offset moves against the finger; the bounds match
                        // scrollTo's clamp, so the fling stops at the edges.
                        scroller.fling(getScrollX(), getScrollY(), -vx, -vy, 0, maxScrollX(), 0, maxScrollY());
                        // Requests a frame so computeScroll starts moving through the fling.
                        postInvalidateOnAnimation();
                    }
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves to the scroller's position and asks for another until
            // computeScrollOffset reports the fling finished.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
