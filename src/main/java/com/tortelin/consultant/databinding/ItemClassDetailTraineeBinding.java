/*
 * Keeps typed references to the ConstraintLayout root of the item_class_detail_trainee layout and
 * its nine required children. inflate builds the view tree from the layout resource and passes it
 * to bind. bind checks the IDs in a fixed order and fails on the first one that is absent; it can
 * also wrap a tree inflated by other means. Fields are final and set only in the constructor, so
 * one instance stays tied to a single tree. Callers read children straight from these fields
 * instead of searching by ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemClassDetailTraineeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view under riv_head must be an ImageTextView (or a subclass). Otherwise the assignment
     * from findViewById in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageTextView rivHead;

    @NonNull
    public final RelativeLayout rlCardInfo;

    @NonNull
    public final SuperTextView stvStatus;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemindNum;

    @NonNull
    public final View vTraineeDetail;

    public ItemClassDetailTraineeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlCardInfo,
            @NonNull SuperTextView stvStatus, @NonNull TextView tvCardName, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvRemindNum,
            @NonNull View vTraineeDetail) {
        this.rootView = rootView;
        this.rivHead = rivHead;
        this.rlCardInfo = rlCardInfo;
        this.stvStatus = stvStatus;
        this.tvCardName = tvCardName;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPhone = tvPhone;
        this.tvRemindNum = tvRemindNum;
        this.vTraineeDetail = vTraineeDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassDetailTraineeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassDetailTraineeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the inflater's return value
        // equal to the layout root. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_class_detail_trainee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassDetailTraineeBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. When a lookup returns null and the block is left, id
        // still identifies the view that was not found.
        missingId: {
            id = R.id.riv_head;
            ImageTextView rivHead = rootView.findViewById(id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.rl_card_info;
            RelativeLayout rlCardInfo = rootView.findViewById(id);
            if (rlCardInfo == null) {
                break missingId;
            }

            id = R.id.stv_status;
            SuperTextView stvStatus = rootView.findViewById(id);
            if (stvStatus == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = rootView.findViewById(id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_remind_num;
            TextView tvRemindNum = rootView.findViewById(id);
            if (tvRemindNum == null) {
                break missingId;
            }

            id = R.id.v_trainee_detail;
            View vTraineeDetail = rootView.findViewById(id);
            if (vTraineeDetail == null) {
                break missingId;
            }

            // All nine lookups succeeded at this point. The cast requires the layout's top element
            // to be a ConstraintLayout.
            return new ItemClassDetailTraineeBinding((ConstraintLayout) rootView, rivHead,
                    rlCardInfo, stvStatus, tvCardName, tvName, tvNum, tvPhone, tvRemindNum,
                    vTraineeDetail);
        }
        // Reached only via break. For example, if tv_phone were absent, id would still hold
        // R.id.tv_phone and the message would carry that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
