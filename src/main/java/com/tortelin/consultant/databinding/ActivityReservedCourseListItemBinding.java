/*
 * Holds typed references to the activity_reserved_course_list_item layout, whose root is a
 * SwipeLayout exposed both as rootView and as swipeLayout. Either inflate overload builds the tree
 * and passes its root to bind, which looks up eight children by id, reuses the root for
 * swipeLayout and constructs the holder, or throws a NullPointerException naming the first id not
 * found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.daimajia.swipe.SwipeLayout;

public final class ActivityReservedCourseListItemBinding implements ViewBinding {
    @NonNull
    public final SwipeLayout rootView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageTextView rivHead;

    @NonNull
    public final RelativeLayout rlDelete;

    /**
     * Same instance as rootView, assigned from the root in bind rather than found by id.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSeat;

    @NonNull
    public final TextView tvTime;

    public ActivityReservedCourseListItemBinding(@NonNull SwipeLayout rootView,
            @NonNull RelativeLayout relativeLayout, @NonNull ImageTextView rivHead,
            @NonNull RelativeLayout rlDelete, @NonNull SwipeLayout swipeLayout,
            @NonNull TextView tvComment, @NonNull TextView tvCourseName, @NonNull TextView tvName,
            @NonNull TextView tvSeat, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.rivHead = rivHead;
        this.rlDelete = rlDelete;
        this.swipeLayout = swipeLayout;
        this.tvComment = tvComment;
        this.tvCourseName = tvCourseName;
        this.tvName = tvName;
        this.tvSeat = tvSeat;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservedCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the row comes back detached, and its XML layout_ attributes are
        // not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservedCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the row's root; with attachToParent true the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_reserved_course_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservedCourseListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks to the throw after this block; id then names the one that
        // failed, and later lookups are skipped.
        missingId: {
            // Lookups run in a fixed order: with relativeLayout and tv_time both absent, only
            // relativeLayout is reported.
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.riv_head;
            ImageTextView rivHead = rootView.findViewById(id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            // The root is reused, not searched for; a root that is not a SwipeLayout throws
            // ClassCastException here, before tv_comment is looked up.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_seat;
            TextView tvSeat = rootView.findViewById(id);
            if (tvSeat == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView and swipeLayout receive the same object, so changes made through either
            // field act on one view.
            return new ActivityReservedCourseListItemBinding((SwipeLayout) rootView, relativeLayout,
                    rivHead, rlDelete, swipeLayout, tvComment, tvCourseName, tvName, tvSeat, tvTime);
        }
        // The missing id becomes its package-qualified name, such as one ending in :id/tv_seat,
        // for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
