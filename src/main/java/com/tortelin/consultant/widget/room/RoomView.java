/*
 * Builds the room schedule grid from a header row of room names, a time column, and a content area
 * that holds one day column per room. initUI rebuilds the header and content rows from the same
 * list in the same order, so each header lines up with its column. Three scroll listeners keep the
 * panes scrolled together. The content area drives both axes, the header only x, and the time
 * column only y.
 */
package com.tortelin.consultant.widget.room;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.domain.room.CourseInstanceRoom;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.widget.ObservableHorizontalScrollView;
import com.tortelin.consultant.widget.ObservableScrollView;
import com.tortelin.consultant.widget.ObservableVerticalScrollView;

import java.util.List;

public class RoomView extends FrameLayout {
    public View rootView;
    public LinearLayout llContent;
    public LinearLayout llRoom;
    public ObservableScrollView hsvContent;
    public ObservableHorizontalScrollView hsvRoom;
    public ObservableVerticalScrollView svTime;
    public float itemHeight;

    public RoomView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.room_view, this, false);
        llContent = rootView.findViewById(R.id.ll_content);
        llRoom = rootView.findViewById(R.id.ll_room);
        hsvRoom = rootView.findViewById(R.id.hsv_room);
        hsvContent = rootView.findViewById(R.id.hsv_content);
        svTime = rootView.findViewById(R.id.sv_time);

        itemHeight = DensityUtils.dip2px(getContext(), 26f);
        // Dragging the room header moves the content horizontally. The content then reports the
        // same x back, and the echo stops there because View fires onScrollChanged only when the
        // position actually changes.
        hsvRoom.setScrollViewListener(new ObservableHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                hsvContent.setScrollX(x);
            }
        });
        // The content pane is the only one that drives both axes: it pushes x to the room header
        // and y to the time column.
        hsvContent.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                hsvRoom.setScrollX(x);
                svTime.setScrollY(y);
            }
        });
        // Scrolling the time column moves the content vertically, and the content feeds the same y
        // back without causing a further change.
        svTime.setScrollViewListener(new ObservableVerticalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableVerticalScrollView scrollView, int x, int y, int oldx, int oldy) {
                hsvContent.setScrollY(y);
            }
        });


        addView(rootView);
    }

    public void initUI(List<CourseInstanceRoom> data) {
        // Both rows are cleared before the null check, so a null list leaves an empty grid rather
        // than stale rooms.
        llContent.removeAllViews();
        llRoom.removeAllViews();
        if(data == null){
            return;
        }
        // The header cell and the day column are added in the same iteration, so their indices
        // match. A room with null data gets an empty column.
        for (CourseInstanceRoom room : data){
            RoomDayView roomDayView = new RoomDayView(getContext());
            roomDayView.initUI(room.getData());
            llContent.addView(roomDayView);
            RoomItemView itemView = new RoomItemView(getContext());
            itemView.initUI(room.getName());
            llRoom.addView(itemView);

        }
    }
}
