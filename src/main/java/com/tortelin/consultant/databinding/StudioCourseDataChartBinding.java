/*
 * Binds the studio_course_data_chart layout, rooted in a LinearLayout, to typed fields. These
 * include two PieChart views, a TabLayout, a RecyclerView and a nested PermissionHintBinding.
 * inflate creates the tree and passes the root to bind, which looks up twelve ids in order. The
 * v_permission_hint view is then wrapped by PermissionHintBinding.bind before the constructor
 * runs. A missing id among the twelve raises an exception naming it.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class StudioCourseDataChartBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clChart;

    @NonNull
    public final EmptyLayout el;

    @NonNull
    public final PieChart pcAmount;

    @NonNull
    public final PieChart pcNumber;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTraineeTitle;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final TextView tvCourseAmount;

    @NonNull
    public final TextView tvCourseCount;

    /**
     * Plain View type, so the v_holder lookup succeeds for any view class carrying that id.
     */
    @NonNull
    public final View vHolder;

    /**
     * Holds the nested binding that PermissionHintBinding.bind returned for the view found under
     * v_permission_hint, not that view itself.
     */
    @NonNull
    public final PermissionHintBinding vPermissionHint;

    public StudioCourseDataChartBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clChart, @NonNull EmptyLayout el, @NonNull PieChart pcAmount,
            @NonNull PieChart pcNumber, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlTraineeTitle, @NonNull TitleBar titleBar,
            @NonNull TabLayout tl, @NonNull TextView tvCourseAmount, @NonNull TextView tvCourseCount,
            @NonNull View vHolder, @NonNull PermissionHintBinding vPermissionHint) {
        this.rootView = rootView;
        this.clChart = clChart;
        this.el = el;
        this.pcAmount = pcAmount;
        this.pcNumber = pcNumber;
        this.recyclerView = recyclerView;
        this.rlTraineeTitle = rlTraineeTitle;
        this.titleBar = titleBar;
        this.tl = tl;
        this.tvCourseAmount = tvCourseAmount;
        this.tvCourseCount = tvCourseCount;
        this.vHolder = vHolder;
        this.vPermissionHint = vPermissionHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudioCourseDataChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudioCourseDataChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only lends layout parameters. The
        // LinearLayout root is added on the next line when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.studio_course_data_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudioCourseDataChartBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the error can name the missing view.
        int id;
        // If cl_chart through pc_amount are found but pc_number is absent, id is R.id.pc_number at
        // the break. The eight later lookups never run, and the exception names pc_number.
        missingId: {
            id = R.id.cl_chart;
            ConstraintLayout clChart = rootView.findViewById(id);
            if (clChart == null) {
                break missingId;
            }

            id = R.id.el;
            EmptyLayout el = rootView.findViewById(id);
            if (el == null) {
                break missingId;
            }

            id = R.id.pc_amount;
            PieChart pcAmount = rootView.findViewById(id);
            if (pcAmount == null) {
                break missingId;
            }

            id = R.id.pc_number;
            PieChart pcNumber = rootView.findViewById(id);
            if (pcNumber == null) {
                break missingId;
            }

            // recyclerView and titleBar use camel-case ids, unlike the underscored ids around
            // them, so the layout must use those exact names.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_trainee_title;
            RelativeLayout rlTraineeTitle = rootView.findViewById(id);
            if (rlTraineeTitle == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tl;
            TabLayout tl = rootView.findViewById(id);
            if (tl == null) {
                break missingId;
            }

            id = R.id.tv_course_amount;
            TextView tvCourseAmount = rootView.findViewById(id);
            if (tvCourseAmount == null) {
                break missingId;
            }

            id = R.id.tv_course_count;
            TextView tvCourseCount = rootView.findViewById(id);
            if (tvCourseCount == null) {
                break missingId;
            }

            id = R.id.v_holder;
            View vHolder = rootView.findViewById(id);
            if (vHolder == null) {
                break missingId;
            }

            // v_permission_hint is checked last, so every other child has already been found when
            // the nested bind runs.
            id = R.id.v_permission_hint;
            View vPermissionHint = rootView.findViewById(id);
            if (vPermissionHint == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind is not caught here. It reaches the caller
            // unchanged instead of producing the missing-view message below.
            PermissionHintBinding binding_vPermissionHint = PermissionHintBinding.bind(vPermissionHint);

            // The cast requires a LinearLayout root, and the nested binding, not the raw hint
            // view, is passed as the last argument.
            return new StudioCourseDataChartBinding((LinearLayout) rootView, clChart, el, pcAmount,
                    pcNumber, recyclerView, rlTraineeTitle, titleBar, tl, tvCourseAmount,
                    tvCourseCount, vHolder, binding_vPermissionHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
