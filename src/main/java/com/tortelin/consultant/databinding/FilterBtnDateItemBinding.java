/*
 * Binds filter_btn_date_item, a LinearLayout holding a BtnCheckBox and start and end date labels,
 * to typed final fields. Both inflate methods inflate the layout and delegate to bind. bind
 * searches for the three child ids in order and returns a binding only when all are found;
 * otherwise it throws naming the missing one.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnCheckBox;

public final class FilterBtnDateItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BtnCheckBox bcb1;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvStartDate;

    public FilterBtnDateItemBinding(@NonNull LinearLayout rootView, @NonNull BtnCheckBox bcb1,
            @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.bcb1 = bcb1;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBtnDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBtnDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_btn_date_item, parent, false);
        // attachToParent true requires a non-null parent; the view is added after inflation rather
        // than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBtnDateItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The lookups run in the order bcb_1, tv_end_date, tv_start_date, so when several ids are
        // absent only the first is reported.
        missingId: {
            id = R.id.bcb_1;
            BtnCheckBox bcb1 = rootView.findViewById(id);
            if (bcb1 == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FilterBtnDateItemBinding((LinearLayout) rootView, bcb1, tvEndDate,
                    tvStartDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
