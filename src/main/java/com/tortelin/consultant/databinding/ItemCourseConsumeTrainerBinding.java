/*
 * Binds the item_course_consume_trainer layout: a RelativeLayout root with an ImageView, an
 * ImageTextView and three TextViews. inflate produces the tree and hands it to bind. bind finds
 * the children by ID in order and throws, naming the first one that is missing. rlItem is the root
 * itself rather than a looked-up child.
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

public final class ItemCourseConsumeTrainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageTextView rivHead;

    /**
     * Always the same object as rootView, assigned from the root in bind.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    public ItemCourseConsumeTrainerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageTextView rivHead,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvCount,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.rivHead = rivHead;
        this.rlItem = rlItem;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseConsumeTrainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseConsumeTrainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the item's own top view. When
        // attachToParent is true, addView on a null parent fails.
        View root = inflater.inflate(R.layout.item_course_consume_trainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseConsumeTrainerBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its ID before searching, so a break leaves id naming the absent
        // child. For example, a missing riv_head stops the search with id equal to R.id.riv_head,
        // and tv_amount is never searched.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.riv_head;
            ImageTextView rivHead = rootView.findViewById(id);
            if (rivHead == null) {
                break missingId;
            }

            // Taken from the root without a lookup, between the other lookups. It needs no ID and
            // cannot trigger the break, but it fails with ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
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

            // Reached only once all five lookups succeed; rootView and rlItem receive the same
            // view.
            return new ItemCourseConsumeTrainerBinding((RelativeLayout) rootView, ivArrow, rivHead,
                    rlItem, tvAmount, tvCount, tvName);
        }
        // Builds the exception message from the resource name of whichever ID stopped the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
