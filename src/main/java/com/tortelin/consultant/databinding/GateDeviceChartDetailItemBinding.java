/*
 * Holds typed references to the five child views of the gate_device_chart_detail_item layout,
 * rooted at a ConstraintLayout, one of them an ImageTextView. bind finds them by id in order and
 * throws a NullPointerException naming the first one absent; the inflate methods create the tree
 * and then call bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class GateDeviceChartDetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageTextView rivHead;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserType;

    public GateDeviceChartDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageTextView rivHead, @NonNull TextView tvDate,
            @NonNull TextView tvDeviceName, @NonNull TextView tvName,
            @NonNull TextView tvUserType) {
        this.rootView = rootView;
        this.rivHead = rivHead;
        this.tvDate = tvDate;
        this.tvDeviceName = tvDeviceName;
        this.tvName = tvName;
        this.tvUserType = tvUserType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GateDeviceChartDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null; the root is inflated with the parent's
     * layout params but added by addView here, so the returned binding wraps the item's root, not
     * the parent.
     */
    @NonNull
    public static GateDeviceChartDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gate_device_chart_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GateDeviceChartDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // tv_date, tv_device_name and tv_user_type also appear in the detail screen's binding, but
        // findViewById searches only the tree given here, so each resolves to this item's own
        // view. Lookups stop at the first absent id, which stays in id for the message.
        missingId: {
            id = R.id.riv_head;
            ImageTextView rivHead = rootView.findViewById(id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_type;
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }

            // Cast only after all five lookups succeed; a root of another type throws a
            // ClassCastException here.
            return new GateDeviceChartDetailItemBinding((ConstraintLayout) rootView, rivHead,
                    tvDate, tvDeviceName, tvName, tvUserType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
