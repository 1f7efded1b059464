/*
 * Adds the given gap above every RecyclerView item except the first, so space appears only between
 * items of a linear list.
 */
package com.tortelin.consultant.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public LinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1, a view no longer bound to the adapter) both get no top
        // offset.
        if(position>0) {
            outRect.top = space;
        }
    }
}
