/*
 * Binds one studio_course_data_chart_course_item row, a RelativeLayout holding four text views.
 * inflate creates the row and optionally adds it to a parent. bind requires tv_amount, tv_color,
 * tv_name and tv_num in that order. It builds the binding, or throws an exception naming the first
 * view that is missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class StudioCourseDataChartCourseItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    public StudioCourseDataChartCourseItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAmount, @NonNull TextView tvColor, @NonNull TextView tvName,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvColor = tvColor;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudioCourseDataChartCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's own layout_ attributes are not applied, because the
        // inflater has no container to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudioCourseDataChartCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.studio_course_data_chart_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudioCourseDataChartCourseItemBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // For example, with tv_amount and tv_color present but tv_name absent, the break leaves id
        // at R.id.tv_name and tv_num is never searched.
        missingId: {
            id = R.id.tv_amount;
            // findViewById is generic, so assigning to a TextView casts implicitly. A view of
            // another class under this id throws ClassCastException instead of the missing-view
            // error.
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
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

            // Arguments follow the constructor's order. All four are TextView, so swapping two
            // would compile yet bind the wrong views.
            return new StudioCourseDataChartCourseItemBinding((RelativeLayout) rootView, tvAmount,
                    tvColor, tvName, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
