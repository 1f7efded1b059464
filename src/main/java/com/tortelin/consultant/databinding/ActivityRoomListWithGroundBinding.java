/*
 * Holds typed references to the activity_room_list_with_ground layout, whose root is a
 * RelativeLayout exposed both as rootView and as rlBg. Either inflate overload builds the tree and
 * passes its root to bind, which looks up seven children by id, reuses the root for rlBg and
 * constructs the holder. The first id that cannot be found stops binding with a
 * NullPointerException naming it.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityRoomListWithGroundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final RadioButton rbGround;

    @NonNull
    public final RadioButton rbRoom;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RefreshLayout refreshLayout;

    /**
     * Same instance as rootView; bind assigns it from the root, so it needs no id lookup.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final SegmentedGroup segmentedGroup;

    @NonNull
    public final TitleBar titleBar;

    public ActivityRoomListWithGroundBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout emptyLayout, @NonNull RadioButton rbGround,
            @NonNull RadioButton rbRoom, @NonNull RecyclerView recyclerview,
            @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlBg,
            @NonNull SegmentedGroup segmentedGroup, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.rbGround = rbGround;
        this.rbRoom = rbRoom;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.rlBg = rlBg;
        this.segmentedGroup = segmentedGroup;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomListWithGroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomListWithGroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned; a non-null parent still supplies
        // layout params for it.
        View root = inflater.inflate(R.layout.activity_room_list_with_ground, parent, false);
        // Attaching needs a non-null parent, and bind runs afterwards, so a missing child throws
        // with the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomListWithGroundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return, leaving id set to the lookup that
        // just failed.
        missingId: {
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            // rb_ground is checked before rb_room, so if both radio buttons are absent, only
            // rb_ground is reported.
            id = R.id.rb_ground;
            RadioButton rbGround = rootView.findViewById(id);
            if (rbGround == null) {
                break missingId;
            }

            id = R.id.rb_room;
            RadioButton rbRoom = rootView.findViewById(id);
            if (rbRoom == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, before
            // segmentedGroup and titleBar are looked up.
            RelativeLayout rlBg = (RelativeLayout) rootView;

            id = R.id.segmentedGroup;
            SegmentedGroup segmentedGroup = rootView.findViewById(id);
            if (segmentedGroup == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast a second time; the rlBg cast above already proved the type.
            return new ActivityRoomListWithGroundBinding((RelativeLayout) rootView, emptyLayout,
                    rbGround, rbRoom, recyclerview, refreshLayout, rlBg, segmentedGroup, titleBar);
        }
        // getResourceName yields the package-qualified name, for example ending in
        // :id/recyclerview when that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
