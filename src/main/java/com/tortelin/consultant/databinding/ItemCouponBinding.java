/*
 * Binds the item_coupon layout: a LinearLayout root with one ImageView and five TextViews, held as
 * final fields. The inflate overloads create the tree from the layout resource and delegate to
 * bind. bind finds each child by ID in declaration order and builds the binding only if every one
 * exists. Otherwise it throws with the missing ID's resource name. Callers then set text and
 * images through these fields.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCouponBg;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponNum;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    public ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponBg,
            @NonNull TextView tvComment, @NonNull TextView tvCouponName,
            @NonNull TextView tvCouponNum, @NonNull TextView tvShare, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCouponBg = ivCouponBg;
        this.tvComment = tvComment;
        this.tvCouponName = tvCouponName;
        this.tvCouponNum = tvCouponNum;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it to create the root's layout params.
        // Attaching is done by hand below, so bind always receives the item root. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor with a single break. The
        // current value of id then shows which child was absent.
        missingId: {
            id = R.id.iv_coupon_bg;
            ImageView ivCouponBg = rootView.findViewById(id);
            if (ivCouponBg == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            TextView tvCouponName = rootView.findViewById(id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_num;
            TextView tvCouponNum = rootView.findViewById(id);
            if (tvCouponNum == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if the inflated root has
            // another type.
            return new ItemCouponBinding((LinearLayout) rootView, ivCouponBg, tvComment,
                    tvCouponName, tvCouponNum, tvShare, tvTime);
        }
        // The message carries the full resource name in package:type/entry form, for example the
        // tv_share entry when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
