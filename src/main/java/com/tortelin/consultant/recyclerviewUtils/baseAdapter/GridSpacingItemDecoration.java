/*
 * Gives grid cells equal gaps: the width left after mSpanCount items of mItemSize is shared among
 * mSpanCount + 1 gaps. Each cell's share is split between its left and right sides by column, the
 * first row also gets a top gap, and every cell gets a bottom gap.
 */
package com.tortelin.consultant.recyclerviewUtils.baseAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int mSpanCount;
    public float mItemSize;

    public GridSpacingItemDecoration(int spanCount, int ItemSize) {
        mSpanCount = spanCount;
        mItemSize = ItemSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        int column = position % mSpanCount;

        // spacing   =   (parentwidth   -   mSpanCount*self_width   )   /   (mSpanCount   +   1)
        int spacing = (int) (parent.getWidth() - mItemSize * mSpanCount) / (mSpanCount + 1);

        // Example: width 1080, item size 300 and 3 spans give spacing (1080-900)/4 = 45; columns
        // 0, 1, 2 get left/right 45/15, 30/30, 15/45, so each outer edge and each inner gap comes
        // to 45.
        outRect.left = spacing - column * spacing / mSpanCount;
        outRect.right = (column + 1) * spacing / mSpanCount;

        if (position < mSpanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
