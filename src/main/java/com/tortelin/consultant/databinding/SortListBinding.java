/*
 * Binds the sort_list layout, whose root is a ConstraintLayout. inflate creates the tree and
 * forwards the root to bind. bind looks up thirteen views by id in a fixed order and passes them
 * in the same order to the constructor. The first lookup that returns null stops the chain, and
 * the exception reports that view's resource name. Callers then use the final fields; the binding
 * keeps no other state.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;

/**
 * Every field is final and assigned once in the constructor. A re-inflated tree needs a new
 * binding, because an existing one keeps pointing at the views it was built with.
 */
public final class SortListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ClearEditText edtSearch;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSearchType;

    @NonNull
    public final TextView tvSortCard;

    @NonNull
    public final TextView tvSortCardComment;

    @NonNull
    public final TextView tvSortComment;

    @NonNull
    public final TextView tvSortFollowup;

    @NonNull
    public final TextView tvSortTrainee;

    /**
     * Typed as plain View, so the v_fill lookup accepts a view of any class and fails only if the
     * id is absent.
     */
    @NonNull
    public final View vFill;

    public SortListBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText edtSearch,
            @NonNull ImageView ivArrow, @NonNull ImageView ivSearch, @NonNull LinearLayout llSort,
            @NonNull RelativeLayout rlSearch, @NonNull TextView tvCancel,
            @NonNull TextView tvSearchType, @NonNull TextView tvSortCard,
            @NonNull TextView tvSortCardComment, @NonNull TextView tvSortComment,
            @NonNull TextView tvSortFollowup, @NonNull TextView tvSortTrainee,
            @NonNull View vFill) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivArrow = ivArrow;
        this.ivSearch = ivSearch;
        this.llSort = llSort;
        this.rlSearch = rlSearch;
        this.tvCancel = tvCancel;
        this.tvSearchType = tvSearchType;
        this.tvSortCard = tvSortCard;
        this.tvSortCardComment = tvSortCardComment;
        this.tvSortComment = tvSortComment;
        this.tvSortFollowup = tvSortFollowup;
        this.tvSortTrainee = tvSortTrainee;
        this.vFill = vFill;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving parent lets the root take layout parameters from it.
        // The following addView attaches the root only on request, and it throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.sort_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // Lookups run in field order. For example, if the first five succeed and tv_cancel is
        // missing, id equals R.id.tv_cancel at the break. The remaining seven lookups are skipped,
        // and the message names tv_cancel.
        missingId: {
            id = R.id.edt_search;
            ClearEditText edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            LinearLayout llSort = rootView.findViewById(id);
            if (llSort == null) {
                break missingId;
            }

            // rl_search is also an id in the select_trainer_2 layout. Each lookup searches only
            // this root and its descendants, so the same id in another layout does not interfere.
            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_search_type;
            TextView tvSearchType = rootView.findViewById(id);
            if (tvSearchType == null) {
                break missingId;
            }

            id = R.id.tv_sort_card;
            TextView tvSortCard = rootView.findViewById(id);
            if (tvSortCard == null) {
                break missingId;
            }

            id = R.id.tv_sort_card_comment;
            TextView tvSortCardComment = rootView.findViewById(id);
            if (tvSortCardComment == null) {
                break missingId;
            }

            id = R.id.tv_sort_comment;
            TextView tvSortComment = rootView.findViewById(id);
            if (tvSortComment == null) {
                break missingId;
            }

            id = R.id.tv_sort_followup;
            TextView tvSortFollowup = rootView.findViewById(id);
            if (tvSortFollowup == null) {
                break missingId;
            }

            id = R.id.tv_sort_trainee;
            TextView tvSortTrainee = rootView.findViewById(id);
            if (tvSortTrainee == null) {
                break missingId;
            }

            id = R.id.v_fill;
            View vFill = rootView.findViewById(id);
            if (vFill == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout. Argument order must match the constructor's
            // parameter order: several neighbours share the TextView type, so a swap would still
            // compile.
            return new SortListBinding((ConstraintLayout) rootView, edtSearch, ivArrow, ivSearch,
                    llSort, rlSearch, tvCancel, tvSearchType, tvSortCard, tvSortCardComment,
                    tvSortComment, tvSortFollowup, tvSortTrainee, vFill);
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
