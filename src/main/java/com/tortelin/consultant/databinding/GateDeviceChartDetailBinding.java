/*
 * Holds typed references to the ten child views of the gate_device_chart_detail layout, whose root
 * is a ConstraintLayout and whose children include a TitleBar and an EmptyLayout. Either inflate
 * method creates the tree and hands it to bind; bind finds each id in a fixed order, throws a
 * NullPointerException naming the first one absent, and otherwise passes all of them to the
 * constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class GateDeviceChartDetailBinding implements ViewBinding {
    /**
     * Set from bind's argument through a cast, so bind on a tree not rooted in a ConstraintLayout
     * fails with a ClassCastException once every child has been found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayout el;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlDeviceName;

    @NonNull
    public final RelativeLayout rlUserType;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvUserType;

    @NonNull
    public final View vTop;

    public GateDeviceChartDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout el,
            @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlDeviceName,
            @NonNull RelativeLayout rlUserType, @NonNull RecyclerView rv,
            @NonNull TitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvDeviceName,
            @NonNull TextView tvUserType, @NonNull View vTop) {
        this.rootView = rootView;
        this.el = el;
        this.rlDate = rlDate;
        this.rlDeviceName = rlDeviceName;
        this.rlUserType = rlUserType;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvDeviceName = tvDeviceName;
        this.tvUserType = tvUserType;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not turned into params until the caller adds the root somewhere.
     */
    @NonNull
    public static GateDeviceChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GateDeviceChartDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the bound root is always this layout's root;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.gate_device_chart_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GateDeviceChartDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves it naming the absent view: if
        // el, rl_date and rl_device_name exist but rl_user_type does not, the message reports
        // rl_user_type and rv through v_top are never searched.
        missingId: {
            id = R.id.el;
            EmptyLayout el = rootView.findViewById(id);
            if (el == null) {
                break missingId;
            }

            id = R.id.rl_date;
            RelativeLayout rlDate = rootView.findViewById(id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rl_device_name;
            RelativeLayout rlDeviceName = rootView.findViewById(id);
            if (rlDeviceName == null) {
                break missingId;
            }

            id = R.id.rl_user_type;
            RelativeLayout rlUserType = rootView.findViewById(id);
            if (rlUserType == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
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

            id = R.id.tv_user_type;
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view; the root cast is the last step
            // that can fail.
            return new GateDeviceChartDetailBinding((ConstraintLayout) rootView, el, rlDate,
                    rlDeviceName, rlUserType, rv, titleBar, tvDate, tvDeviceName, tvUserType, vTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
