/*
 * Binds filter_btn_range_text_item, a LinearLayout with a BtnCheckBox, a line view and start and
 * end labels, to typed final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the four ids in order and constructs the binding only when every one is
 * found; otherwise it throws naming the first missing id.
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

public final class FilterBtnRangeTextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BtnCheckBox bcb1;
    /**
     * Held as a plain View, so any view type carrying the line id satisfies bind.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;

    public FilterBtnRangeTextItemBinding(@NonNull LinearLayout rootView, @NonNull BtnCheckBox bcb1,
            @NonNull View line, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.bcb1 = bcb1;
        this.line = line;
        this.tvEnd = tvEnd;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBtnRangeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBtnRangeTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_btn_range_text_item, parent, false);
        // Requires a non-null parent when true; the view is added after inflation rather than by
        // the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBtnRangeTextItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Order is bcb_1, line, tv_end, tv_start; the first missing one ends the search and is the
        // one reported.
        missingId: {
            id = R.id.bcb_1;
            BtnCheckBox bcb1 = rootView.findViewById(id);
            if (bcb1 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            // Succeeds only for a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new FilterBtnRangeTextItemBinding((LinearLayout) rootView, bcb1, line, tvEnd,
                    tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
