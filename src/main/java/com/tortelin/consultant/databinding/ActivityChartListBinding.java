/*
 * Gives typed access to the three views of the activity_chart_list layout: an EmptyLayout, a
 * RecyclerView and a TitleBar under a RelativeLayout root. inflate creates the layout and passes
 * its root to bind. bind finds each view by id in order and throws on the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityChartListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final EmptyLayout el;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the references unchanged. Only bind checks that they are non-null.
     */
    public ActivityChartListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el, @NonNull RecyclerView rv,
                                     @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.el = el;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chart_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks to the throw after this block. With both el and rv missing, the
        // exception names el, because el is checked first.
        missingId: {
            id = R.id.el;
            EmptyLayout el = rootView.findViewById(id);
            if (el == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityChartListBinding((RelativeLayout) rootView, el, rv, titleBar);
        }
        // id is the one that failed. getResourceName turns it into a name such as
        // com.tortelin.consultant:id/rv for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
