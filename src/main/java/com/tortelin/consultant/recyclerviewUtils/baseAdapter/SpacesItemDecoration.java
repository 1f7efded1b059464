/*
 * Puts a space-pixel gap on the left, right and bottom of every item and above the first item
 * only, so stacked items are separated by one gap, not two.
 */
package com.tortelin.consultant.recyclerviewUtils.baseAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // 判断item的位置，设置 Top 上下的间隔
        if (parent.getChildLayoutPosition(view) == 0) {
            // Layout position 0 is the first item; later items get top 0 and rely on the bottom
            // gap of the item before them.
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }

}
