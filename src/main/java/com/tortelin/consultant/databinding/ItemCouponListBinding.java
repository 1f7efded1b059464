/*
 * Wraps the item_coupon_list layout, whose ConstraintLayout root contains an ImageView, four
 * TextViews and four plain Views, all required. inflate creates the tree from the layout resource
 * and hands it to bind. bind searches for the nine IDs one after another and stops at the first
 * that is absent, throwing an exception that carries that ID's resource name. A successful bind
 * fills the final fields once, so the object always refers to the tree it was built on.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemCouponListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vMask;

    public ItemCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvAmount, @NonNull TextView tvCouponType, @NonNull TextView tvDetail,
            @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2, @NonNull View vLine,
            @NonNull View vMask) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvAmount = tvAmount;
        this.tvCouponType = tvCouponType;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
        this.vLine = vLine;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this inflate call and is done afterwards with addView, so
        // root is the item's own top view. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. For example, if tv_detail is absent, iv, tv_amount and
        // tv_coupon_type are found first, then id is left at R.id.tv_detail and control jumps past
        // the return.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_type;
            TextView tvCouponType = rootView.findViewById(id);
            if (tvCouponType == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = rootView.findViewById(id);
            if (vMask == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new ItemCouponListBinding((ConstraintLayout) rootView, iv, tvAmount, tvCouponType,
                    tvDetail, tvTitle, v1, v2, vLine, vMask);
        }
        // Converts the failing numeric ID to its resource name, so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
