/*
 * Holds typed references to the activity_reserved_course_item layout, whose root is a
 * RelativeLayout exposed both as rootView and as rlParent. Either inflate overload builds the tree
 * and hands its root to bind, which looks up ten children by id, reuses the root for rlParent and
 * constructs the holder. The first id that cannot be found ends binding with a
 * NullPointerException naming it. Because rlParent is never searched for, it and rootView are
 * always the same object.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityReservedCourseItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageTextView ivImage;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivTime;

    /**
     * Same instance as rootView; bind fills it from the root rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared only as View, so callers get plain View methods without casting.
     */
    @NonNull
    public final View vBorder;

    @NonNull
    public final View view9;

    public ActivityReservedCourseItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageTextView ivImage, @NonNull ImageView ivStatus, @NonNull ImageView ivTime,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvDuration, @NonNull TextView tvHint,
            @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull View vBorder, @NonNull View view9) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivStatus = ivStatus;
        this.ivTime = ivTime;
        this.rlParent = rlParent;
        this.tvDuration = tvDuration;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.vBorder = vBorder;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the item's own root comes back; parent, when given,
        // supplies layout params for it before any addView.
        View root = inflater.inflate(R.layout.activity_reserved_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservedCourseItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any failed lookup skips the return and lands on the throw after this block,
        // with id holding the failed lookup.
        missingId: {
            id = R.id.iv_image;
            ImageTextView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView ivTime = rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            // This step cannot break out; if the root is not a RelativeLayout it throws
            // ClassCastException here, before tv_duration and the later ids are looked up.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_border;
            View vBorder = rootView.findViewById(id);
            if (vBorder == null) {
                break missingId;
            }

            // view9 is the last lookup, so its id appears in the error only when every earlier
            // child was found.
            id = R.id.view9;
            View view9 = rootView.findViewById(id);
            if (view9 == null) {
                break missingId;
            }

            // The root is cast again here; the earlier cast for rlParent already proved it
            // succeeds.
            return new ActivityReservedCourseItemBinding((RelativeLayout) rootView, ivImage, ivStatus,
                    ivTime, rlParent, tvDuration, tvHint, tvName, tvStatus, tvTime, vBorder, view9);
        }
        // getResourceName gives the package-qualified name, for example ending in :id/tv_hint when
        // that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
