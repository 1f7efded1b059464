/*
 * Adds load-more to SwipeRefreshLayout. After layout it finds the first direct child that is a
 * RecyclerView or AbsListView and keeps it; two triggers then call loadIfAtBottom: a RecyclerView
 * scrolling down, and any gesture whose finger rises by at least the touch slop from down to up.
 * loadIfAtBottom sets isLoading before calling the listener, so the listener is not called again
 * until the screen calls setLoading(false).
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh plus load-more: when the list inside (a RecyclerView or a ListView) is scrolled
 * up to its last item, the OnLoadListener is called once; the screen calls setLoading(false) when
 * the page has arrived.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    public OnLoadListener onLoadListener;
    public boolean isLoading = false;
    public View listView;
    public final int touchSlop;
    public float downY;
    public float lastY;

    public RefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public RefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Searched for after layout, when the children exist; if none matches, later layouts
        // search again.
        if (listView == null) {
            findListView();
        }
    }

    private void findListView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                listView = child;
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // dy above 0 means the content moved up, toward the end of the list.
                        if (dy > 0) {
                            loadIfAtBottom();
                        }
                    }
                });
                return;
            }
            if (child instanceof AbsListView) {
                listView = child;
                return;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so the distance does not shift as the list scrolls under
                // the finger.
                downY = event.getRawY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                lastY = event.getRawY();
                // Example: down at 900 and up at 850 with a slop of 24: 50 is at least 24, so the
                // bottom is checked; a downward pull gives a negative difference and is ignored.
                if (downY - lastY >= touchSlop) {
                    loadIfAtBottom();
                }
                break;
            default:
                break;
        }
        // Events are only observed here; dispatch goes on as usual, so pulling to refresh and list
        // scrolling still work.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Calls onLoad when the list cannot scroll further down and neither a load nor a refresh is
     * running.
     */
    public void loadIfAtBottom() {
        if (onLoadListener == null || isLoading || isRefreshing() || listView == null) {
            return;
        }
        // Direction 1 asks about scrolling down; true means more content lies below, so no load
        // yet.
        if (listView.canScrollVertically(1)) {
            return;
        }
        // Set before the call so scroll events raised inside onLoad cannot start a second load.
        isLoading = true;
        onLoadListener.onLoad();
    }
}
