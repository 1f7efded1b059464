/*
 * Binds the item_course_chart_sale_filter layout, whose root is itself a single TextView with no
 * children to look up. bind checks for a null root and then casts it, so the same view is stored
 * as both rootView and tv.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemCourseChartSaleFilterBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tv;

    public ItemCourseChartSaleFilterBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseChartSaleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseChartSaleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_course_chart_sale_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseChartSaleFilterBinding bind(@NonNull View rootView) {
        // With no child lookup there is no missing-ID case. The only failures are a null root
        // here, or a ClassCastException on the cast below if the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tv = (TextView) rootView;

        return new ItemCourseChartSaleFilterBinding((TextView) rootView, tv);
    }
}
