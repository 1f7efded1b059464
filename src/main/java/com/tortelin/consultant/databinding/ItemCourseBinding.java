/*
 * Binds the item_course layout, holding its RelativeLayout root plus four TextViews and one View
 * found by ID. inflate builds the tree and passes it to bind. bind checks each child in turn and
 * throws, naming the ID, as soon as one is missing. The rlItem field is not looked up: it is the
 * root itself, so rootView and rlItem always refer to the same object.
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

public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView; see bind.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vLine;

    public ItemCourseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvAmount, @NonNull TextView tvColor, @NonNull TextView tvCount,
            @NonNull TextView tvName, @NonNull View vLine) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvAmount = tvAmount;
        this.tvColor = tvColor;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps bind working on
        // the item root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken as rlItem directly, with no ID lookup. This step cannot fail on a
            // missing view, but it throws ClassCastException if the root is not a RelativeLayout.
            // id is still unset here, which is allowed because no break comes before its first
            // assignment.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after all five ID lookups succeed.
            return new ItemCourseBinding((RelativeLayout) rootView, rlItem, tvAmount, tvColor,
                    tvCount, tvName, vLine);
        }
        // id holds the last ID assigned before the break, which is the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
