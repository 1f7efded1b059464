/*
 * Holds typed references to the views of the item_class layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind looks up each required child by ID and creates the instance only when
 * all six are present. bind can also wrap a tree that was inflated elsewhere. All fields are
 * final, so an instance keeps pointing at the one tree it was built from.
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

public final class ItemClassBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClass;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View vDetail;

    @NonNull
    public final View vSelect;

    public ItemClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivClass, @NonNull TextView tv, @NonNull TextView tvStatus,
            @NonNull View vDetail, @NonNull View vSelect) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivClass = ivClass;
        this.tv = tv;
        this.tvStatus = tvStatus;
        this.vDetail = vDetail;
        this.vSelect = vSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced to false here and done afterwards with addView, so the inflater
        // returns the layout's own root (which bind needs) rather than the parent. parent may be
        // null only when attachToParent is false, because addView is called on it.
        View root = inflater.inflate(R.layout.item_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. Breaking out of this labeled block on
        // the first null result therefore leaves id naming the missing view for the exception
        // below.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_class;
            ImageView ivClass = rootView.findViewById(id);
            if (ivClass == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_detail;
            View vDetail = rootView.findViewById(id);
            if (vDetail == null) {
                break missingId;
            }

            id = R.id.v_select;
            View vSelect = rootView.findViewById(id);
            if (vSelect == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemClassBinding((RelativeLayout) rootView, ivArrow, ivClass, tv, tvStatus,
                    vDetail, vSelect);
        }
        // Reached only through a break; the resource name turns the numeric ID into readable text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
