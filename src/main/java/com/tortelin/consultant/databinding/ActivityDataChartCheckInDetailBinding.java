/*
 * Binds the check-in detail layout, under a LinearLayout root: a TitleBar, two text views and a
 * RecyclerView. Inflating builds R.layout.activity_data_chart_check_in_detail and calls bind. bind
 * finds the four ids in order and throws on the first one that is absent, so a constructed binding
 * always has all four views.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityDataChartCheckInDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTraineeNumTitle;

    /**
     * Stores the root and the four views as given, without checks; bind is the path that
     * guarantees none of them is null.
     */
    public ActivityDataChartCheckInDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvTraineeNumTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvTraineeNumTitle = tvTraineeNumTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataChartCheckInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the root take LayoutParams from it even without attaching. Attaching
     * needs that parent to be non-null.
     */
    @NonNull
    public static ActivityDataChartCheckInDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_data_chart_check_in_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is recyclerView, titleBar, tv_date, tv_trainee_num_title. For example, if
     * titleBar and tv_date are both absent, the second step breaks first and only titleBar is
     * named.
     */
    @NonNull
    public static ActivityDataChartCheckInDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits with id still set to the failed lookup; the return inside it is
        // the only exit on success.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_trainee_num_title;
            TextView tvTraineeNumTitle = rootView.findViewById(id);
            if (tvTraineeNumTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all four lookups succeed.
            return new ActivityDataChartCheckInDetailBinding((LinearLayout) rootView, recyclerView, titleBar, tvDate,
                    tvTraineeNumTitle);
        }
        // Produces a full resource name, such as com.tortelin.consultant:id/tv_date, for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
