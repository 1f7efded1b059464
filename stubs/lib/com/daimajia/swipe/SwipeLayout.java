// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout): a row whose last child (the
// surface) can be dragged left to uncover its first child (the bottom view, at the right edge);
// released past half way, or flung, it opens, otherwise it closes. Listeners hear each step.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    private enum Status { Close, Middle, Open }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final float minFlingVelocity;
    private boolean swipeEnabled = true;
    private int surfaceOffset;
    private Status lastStatus = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4f;
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public void addSwipeListener(SwipeListener l) {
        swipeListeners.add(l);
    }

    public void removeSwipeListener(SwipeListener l) {
        swipeListeners.remove(l);
    }

    public void removeAllSwipeListener() {
        swipeListeners.clear();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        View surface = getSurfaceView();
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        if (bottomView != null) {
            int r = getWidth() - getPaddingRight();
            // The bottom view stays fixed at the right edge while the surface slides over it, as
            // in the library's LayDown show mode. The library's default PullOut mode moves the
            // bottom view along with the surface.
            bottomView.layout(r - bottomView.getMeasuredWidth(), pt, r, pt + bottomView.getMeasuredHeight());
        }
        if (surface != null) {
            surfaceOffset = Math.max(-dragDistance(), Math.min(0, surfaceOffset));
            surface.layout(pl + surfaceOffset, pt, pl + surfaceOffset + surface.getMeasuredWidth(),
                    pt + surface.getMeasuredHeight());
        }
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth && isLaidOut() && isAttachedToWindow()) {
            if (dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), getPaddingTop())) {
                postInvalidateOnAnimation();
            }
        } else {
            dragHelper.abort();
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
            onSurfaceMoved(0);
        }
    }

    private void onSurfaceMoved(int offset) {
        surfaceOffset = offset;
        int distance = dragDistance();
        Status status = offset == 0 ? Status.Close : (distance > 0 && offset <= -distance) ? Status.Open : Status.Middle;
        List<SwipeListener> listeners = new ArrayList<>(swipeListeners);
        if (status != lastStatus) {
            for (SwipeListener l : listeners) {
                if (lastStatus == Status.Close) {
                    l.onStartOpen(this);
                } else if (lastStatus == Status.Open) {
                    l.onStartClose(this);
                }
            }
        }
        for (SwipeListener l : listeners) {
            l.onUpdate(this, offset, 0);
        }
        if (status != lastStatus) {
            for (SwipeListener l : listeners) {
                if (status == Status.Close) {
                    l.onClose(this);
                } else if (status == Status.Open) {
                    l.onOpen(this);
                }
            }
        }
        lastStatus = status;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView() && getBottomView() != null;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int pl = getPaddingLeft();
            // Only the right-edge drag is kept in this stub: the surface moves left by at most the
            // bottom view's width. The library's SwipeLayout also offers left, top and bottom drag
            // edges.
            return Math.max(pl - dragDistance(), Math.min(pl, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return getPaddingTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragDistance();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            onSurfaceMoved(left - getPaddingLeft());
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            boolean open;
            if (xvel < -minFlingVelocity) {
                open = true;
            } else if (xvel > minFlingVelocity) {
                open = false;
            } else {
                // This stub always opens past the halfway mark. The library's SwipeLayout picks
                // its open threshold by whether the drag began from the open or the closed state.
                open = surfaceOffset < -dragDistance() / 2;
            }
            int target = getPaddingLeft() - (open ? dragDistance() : 0);
            if (dragHelper.settleCapturedViewAt(target, getPaddingTop())) {
                postInvalidateOnAnimation();
            }
        }
    }
}
