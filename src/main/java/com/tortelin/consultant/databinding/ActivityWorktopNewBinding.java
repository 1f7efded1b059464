/*
 * Binds activity_worktop_new: a RefreshLayout root holding a chart list and an included top
 * section, the smallest lookup set among these bindings. bind casts the root first, then finds
 * rv_chart and v_top, wrapping the latter in its own ActivityWorktop1Binding. The first missing id
 * aborts with a NullPointerException that names it.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.RefreshLayout;

public final class ActivityWorktopNewBinding implements ViewBinding {
  @NonNull
  public final RefreshLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final ActivityWorktop1Binding vTop;

  public ActivityWorktopNewBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvChart,
      @NonNull ActivityWorktop1Binding vTop) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvChart = rvChart;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worktop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktopNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type fails at once with
      // ClassCastException. Every break comes after an id assignment, which is what lets the throw
      // below read id.
      RefreshLayout refreshLayout = (RefreshLayout) rootView;

      id = R.id.rv_chart;
      RecyclerView rvChart = rootView.findViewById(id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }
      // Anything ActivityWorktop1Binding.bind throws propagates out of this method uncaught.
      ActivityWorktop1Binding binding_vTop = ActivityWorktop1Binding.bind(vTop);

      return new ActivityWorktopNewBinding((RefreshLayout) rootView, refreshLayout, rvChart,
          binding_vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
