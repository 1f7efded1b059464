/*
 * Binds the check-in chart layout: a CombinedChart and a PieChart from the
 * com.github.mikephil.charting library, a project CustomScrollView, an image, several text views
 * and an included layout wrapped by PermissionHintBinding. Inflating
 * R.layout.activity_data_chart_check_in produces the root that bind searches for fourteen ids in
 * order. The last view found is not stored directly; it is passed to PermissionHintBinding.bind,
 * so its inner views are reached through that nested binding. A failed lookup ends bind with an
 * exception naming the first absent id, and no binding is returned.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomScrollView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityDataChartCheckInBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The binding only holds the chart views; it sets no data or styling on them.
     */
    @NonNull
    public final CombinedChart combinedChart;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final TextView tvAfternoon;

    @NonNull
    public final TextView tvAfternoonPercent;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvMorning;

    @NonNull
    public final TextView tvMorningPercent;

    @NonNull
    public final TextView tvNight;

    @NonNull
    public final TextView tvNightPercent;

    @NonNull
    public final TextView tvZeroEight;

    @NonNull
    public final TextView tvZeroEightPercent;

    /**
     * Holds the binding object built from the view at v_permission_hint rather than that view
     * itself.
     */
    @NonNull
    public final PermissionHintBinding vPermissionHint;

    /**
     * Takes the nested PermissionHintBinding last, matching bind, which builds it only after every
     * other lookup has passed.
     */
    public ActivityDataChartCheckInBinding(@NonNull LinearLayout rootView, @NonNull CombinedChart combinedChart,
            @NonNull ImageView ivRefresh, @NonNull PieChart pieChart, @NonNull CustomScrollView scrollView,
            @NonNull TextView tvAfternoon, @NonNull TextView tvAfternoonPercent, @NonNull TextView tvDetails,
            @NonNull TextView tvMorning, @NonNull TextView tvMorningPercent, @NonNull TextView tvNight,
            @NonNull TextView tvNightPercent, @NonNull TextView tvZeroEight, @NonNull TextView tvZeroEightPercent,
            @NonNull PermissionHintBinding vPermissionHint) {
        this.rootView = rootView;
        this.combinedChart = combinedChart;
        this.ivRefresh = ivRefresh;
        this.pieChart = pieChart;
        this.scrollView = scrollView;
        this.tvAfternoon = tvAfternoon;
        this.tvAfternoonPercent = tvAfternoonPercent;
        this.tvDetails = tvDetails;
        this.tvMorning = tvMorning;
        this.tvMorningPercent = tvMorningPercent;
        this.tvNight = tvNight;
        this.tvNightPercent = tvNightPercent;
        this.tvZeroEight = tvZeroEight;
        this.tvZeroEightPercent = tvZeroEightPercent;
        this.vPermissionHint = vPermissionHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes null and false, so the result has no parent and no LayoutParams taken from its XML
     * root.
     */
    @NonNull
    public static ActivityDataChartCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataChartCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Told not to attach so that it returns the inflated root for bind. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_data_chart_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a LinearLayout containing all fourteen ids. The CustomScrollView,
     * CombinedChart and PieChart lookups also require the found views to be of those classes.
     */
    @NonNull
    public static ActivityDataChartCheckInBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the one that
        // returned null. For example, if only pieChart is absent, steps one and two pass, the
        // third breaks, and the message names pieChart.
        missingId: {
            id = R.id.combinedChart;
            CombinedChart combinedChart = rootView.findViewById(id);
            if (combinedChart == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = rootView.findViewById(id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.scrollView;
            CustomScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_afternoon;
            TextView tvAfternoon = rootView.findViewById(id);
            if (tvAfternoon == null) {
                break missingId;
            }

            id = R.id.tv_afternoon_percent;
            TextView tvAfternoonPercent = rootView.findViewById(id);
            if (tvAfternoonPercent == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_morning;
            TextView tvMorning = rootView.findViewById(id);
            if (tvMorning == null) {
                break missingId;
            }

            id = R.id.tv_morning_percent;
            TextView tvMorningPercent = rootView.findViewById(id);
            if (tvMorningPercent == null) {
                break missingId;
            }

            id = R.id.tv_night;
            TextView tvNight = rootView.findViewById(id);
            if (tvNight == null) {
                break missingId;
            }

            id = R.id.tv_night_percent;
            TextView tvNightPercent = rootView.findViewById(id);
            if (tvNightPercent == null) {
                break missingId;
            }

            id = R.id.tv_zero_eight;
            TextView tvZeroEight = rootView.findViewById(id);
            if (tvZeroEight == null) {
                break missingId;
            }

            id = R.id.tv_zero_eight_percent;
            TextView tvZeroEightPercent = rootView.findViewById(id);
            if (tvZeroEightPercent == null) {
                break missingId;
            }

            // Looked up as a plain View because the included layout is wrapped on the next step,
            // so any view class with this id is accepted here.
            id = R.id.v_permission_hint;
            View vPermissionHint = rootView.findViewById(id);
            if (vPermissionHint == null) {
                break missingId;
            }
            // Runs only after all fourteen lookups succeed. If PermissionHintBinding.bind throws,
            // the exception leaves this bind as well and no binding is returned.
            PermissionHintBinding binding_vPermissionHint = PermissionHintBinding.bind(vPermissionHint);

            // The root cast to LinearLayout happens here, last, so a wrong root type is reported
            // only once every id has been found.
            return new ActivityDataChartCheckInBinding((LinearLayout) rootView, combinedChart, ivRefresh, pieChart,
                    scrollView, tvAfternoon, tvAfternoonPercent, tvDetails, tvMorning, tvMorningPercent, tvNight,
                    tvNightPercent, tvZeroEight, tvZeroEightPercent, binding_vPermissionHint);
        }
        // Names the first missing ID, for example com.tortelin.consultant:id/pieChart.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate method receive this same exception, since both return bind's
        // result without catching it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
