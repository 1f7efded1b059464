/*
 * Binds filter_btn_edittext_item to typed final fields: two BtnCheckBox widgets, an EditText and a
 * TextView under a LinearLayout root. Either inflate method inflates the layout and then calls
 * bind. bind checks the four ids in order and builds the binding only if every one resolves;
 * otherwise it throws with the first missing id's name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnCheckBox;

public final class FilterBtnEdittextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Resolved from bcb_1, an id the date and range filter layouts also use; each binding searches
     * only its own root, so the shared id never crosses layouts.
     */
    @NonNull
    public final BtnCheckBox bcb1;
    @NonNull
    public final BtnCheckBox bcb2;
    @NonNull
    public final EditText edtNum;
    @NonNull
    public final TextView tvSelect;

    public FilterBtnEdittextItemBinding(@NonNull LinearLayout rootView, @NonNull BtnCheckBox bcb1,
            @NonNull BtnCheckBox bcb2, @NonNull EditText edtNum, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.bcb1 = bcb1;
        this.bcb2 = bcb2;
        this.edtNum = edtNum;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBtnEdittextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBtnEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from that
        // parent, while the actual add waits for the check below.
        View root = inflater.inflate(R.layout.filter_btn_edittext_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBtnEdittextItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break leaves id at the failing lookup; for example, if only edt_num is absent, bcb_1
        // and bcb_2 pass and the message names edt_num.
        missingId: {
            id = R.id.bcb_1;
            BtnCheckBox bcb1 = rootView.findViewById(id);
            if (bcb1 == null) {
                break missingId;
            }

            id = R.id.bcb_2;
            BtnCheckBox bcb2 = rootView.findViewById(id);
            if (bcb2 == null) {
                break missingId;
            }

            id = R.id.edt_num;
            EditText edtNum = rootView.findViewById(id);
            if (edtNum == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FilterBtnEdittextItemBinding((LinearLayout) rootView, bcb1, bcb2, edtNum,
                    tvSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
