/*
 * Reserves and paints grid dividers in a RecyclerView: getItemOffsets leaves dividerSize pixels
 * right of and below each cell, and onDraw fills those gaps in light grey. Both find the last
 * column and last row from the adapter position and the span count, which is 1 for any layout
 * manager other than GridLayoutManager. The position maths counts every item as taking exactly one
 * span.
 */
package com.tortelin.consultant.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelin.consultant.frame.utils.DensityUtils;

/**
 * Grid lines between the cells of a grid: a divider of the given width in dp (1dp unless given)
 * right of every cell but the last column and below every cell but the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    public static final int DIVIDER_COLOR = 0xFFEEEEEE;

    public final int dividerSize;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerGridItemDecoration(Context context) {
        this(context, 1);
    }

    public DividerGridItemDecoration(Context context, int dividerDp) {
        // The dp width is turned into pixels and held to at least 1 px, so a zero or tiny dp value
        // still draws a line.
        dividerSize = Math.max(1, DensityUtils.dip2px(context, dividerDp));
        paint.setColor(DIVIDER_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 end their rows, so they get no right gap.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Rows are rounded up: 7 items in 3 spans make 3 rows, so position 6, alone in row 2, gets
        // no bottom gap while positions 3 to 5 do.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        // Only right and bottom offsets are set, so the outer left and top edges get no gap.
        outRect.set(0, 0, isLastColumn(position, spanCount) ? 0 : dividerSize,
                isLastRow(position, spanCount, itemCount) ? 0 : dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastColumn(position, spanCount)) {
                // Vertical line in the right gap, stretched dividerSize past the cell's bottom so
                // it meets the horizontal line at the corner.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop() - params.topMargin, left + dividerSize,
                        child.getBottom() + params.bottomMargin + dividerSize, paint);
            }
            if (!isLastRow(position, spanCount, itemCount)) {
                // Horizontal line in the bottom gap, as wide as the cell plus its side margins.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin, top + dividerSize, paint);
            }
        }
    }
}
