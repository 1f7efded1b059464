/*
 * Holds final references to the views of the course reserve dialog layout, so callers can reach
 * each view without searching the tree again. Either inflate call builds the hierarchy from
 * R.layout.activity_course_detail_reserve_dialog and hands its root to bind. bind looks up fifteen
 * child views by id in a fixed order and passes them, with the root cast to RelativeLayout, to the
 * constructor. If any lookup returns null, bind stops at that id and throws, so a binding object
 * exists only when every view was found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityCourseDetailReserveDialogBinding implements ViewBinding {
    /**
     * The root of the inflated layout. bind casts the passed view to this type only after all
     * lookups succeed, so a root of another class fails with ClassCastException at that last step.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSeat;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llSeat;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlComment;

    @NonNull
    public final RelativeLayout rlTraineeCard;

    @NonNull
    public final RelativeLayout rlTraineeNum;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTraineeCard;

    @NonNull
    public final TextView tvTraineeCardHint;

    @NonNull
    public final TextView tvTraineeNum;

    /**
     * Typed as plain View, so only the View API, such as visibility, is available on it without a
     * cast.
     */
    @NonNull
    public final View vEmpty;

    /**
     * Only stores the references and performs no lookup or check. bind is the path that guarantees
     * every argument is non-null.
     */
    public ActivityCourseDetailReserveDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
            @NonNull ImageView ivDelete, @NonNull ImageView ivSeat, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llSeat, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlComment,
            @NonNull RelativeLayout rlTraineeCard, @NonNull RelativeLayout rlTraineeNum, @NonNull TextView tvComment,
            @NonNull TextView tvTitle, @NonNull TextView tvTraineeCard, @NonNull TextView tvTraineeCardHint,
            @NonNull TextView tvTraineeNum, @NonNull View vEmpty) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ivDelete = ivDelete;
        this.ivSeat = ivSeat;
        this.llContent = llContent;
        this.llSeat = llSeat;
        this.recyclerView = recyclerView;
        this.rlComment = rlComment;
        this.rlTraineeCard = rlTraineeCard;
        this.rlTraineeNum = rlTraineeNum;
        this.tvComment = tvComment;
        this.tvTitle = tvTitle;
        this.tvTraineeCard = tvTraineeCard;
        this.tvTraineeCardHint = tvTraineeCardHint;
        this.tvTraineeNum = tvTraineeNum;
        this.vEmpty = vEmpty;
    }

    /**
     * Returns the same stored root on every call; it is the top of the hierarchy that holds all
     * the other fields.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the root gets no LayoutParams from its XML attributes
     * and the caller must add it to a container itself.
     */
    @NonNull
    public static ActivityCourseDetailReserveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent supplies LayoutParams for the root even when attachToParent is false. parent
     * must be non-null whenever attachToParent is true, since it is dereferenced for addView.
     */
    @NonNull
    public static ActivityCourseDetailReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below. This way inflate
        // returns the inflated layout itself rather than the parent, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.activity_course_detail_reserve_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can wrap a hierarchy inflated elsewhere, as long as its root is a RelativeLayout and its
     * tree contains every id below.
     */
    @NonNull
    public static ActivityCourseDetailReserveDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it still holds the id that was not found.
        // For example, if btn_add is found and iv_delete is not, id equals R.id.iv_delete when
        // control leaves the block.
        int id;
        // The labelled block gives one exit for every failed lookup. When several ids are absent,
        // the lookup order decides which one is reported.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_seat;
            ImageView ivSeat = rootView.findViewById(id);
            if (ivSeat == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_seat;
            LinearLayout llSeat = rootView.findViewById(id);
            if (llSeat == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = rootView.findViewById(id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rl_trainee_card;
            RelativeLayout rlTraineeCard = rootView.findViewById(id);
            if (rlTraineeCard == null) {
                break missingId;
            }

            id = R.id.rl_trainee_num;
            RelativeLayout rlTraineeNum = rootView.findViewById(id);
            if (rlTraineeNum == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_trainee_card;
            TextView tvTraineeCard = rootView.findViewById(id);
            if (tvTraineeCard == null) {
                break missingId;
            }

            id = R.id.tv_trainee_card_hint;
            TextView tvTraineeCardHint = rootView.findViewById(id);
            if (tvTraineeCardHint == null) {
                break missingId;
            }

            id = R.id.tv_trainee_num;
            TextView tvTraineeNum = rootView.findViewById(id);
            if (tvTraineeNum == null) {
                break missingId;
            }

            id = R.id.v_empty;
            View vEmpty = rootView.findViewById(id);
            if (vEmpty == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views, so every constructor
            // argument honours its @NonNull mark.
            return new ActivityCourseDetailReserveDialogBinding((RelativeLayout) rootView, btnAdd, ivDelete, ivSeat,
                    llContent, llSeat, recyclerView, rlComment, rlTraineeCard, rlTraineeNum, tvComment, tvTitle,
                    tvTraineeCard, tvTraineeCardHint, tvTraineeNum, vEmpty);
        }
        // Reached only through a break. getResourceName gives the full name, such as
        // com.tortelin.consultant:id/btn_add, so the message points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning, so no caller ever gets a binding with null fields, and the
        // error surfaces at bind time rather than at a later use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
