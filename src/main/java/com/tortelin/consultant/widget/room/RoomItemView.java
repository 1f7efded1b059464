/*
 * Header cell that shows one room's name above its day column; the layout is inflated once in
 * init, and initUI only sets the text.
 */
package com.tortelin.consultant.widget.room;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;

public class RoomItemView extends FrameLayout {
    public View rootView;
    public TextView tvName;
    public RoomItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Requires an Activity context, since the context is cast to reach the layout inflater.
     */
    private void init() {
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.room_item, this, false);
        tvName = rootView.findViewById(R.id.tv_name);
        addView(rootView);
    }

    public void initUI(String room) {
        // A null or empty name returns early and keeps whatever text the cell already shows.
        if (TextUtils.isEmpty(room)) {
            return;
        }
        tvName.setText(room);

    }
}
