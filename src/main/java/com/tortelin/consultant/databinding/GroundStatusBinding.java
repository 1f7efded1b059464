/*
 * Holds typed references to the six required children of the R.layout.ground_status layout, plus
 * its ConstraintLayout root. The inflate methods create that tree and delegate to bind. bind finds
 * each child by id and stops with a NullPointerException naming the first one missing; otherwise
 * it passes all of them to the constructor.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GroundStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final PieChart pc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvUsePercent;

  /**
   * Typed as plain View, so whatever view class the layout places under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  public GroundStatusBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout el,
      @NonNull PieChart pc, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvUsePercent, @NonNull View vLine) {
    this.rootView = rootView;
    this.el = el;
    this.pc = pc;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvUsePercent = tvUsePercent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. Attaching happens in the next step,
    // so the view handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.ground_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroundStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.pc;
      PieChart pc = rootView.findViewById(id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The assignment target fixes the expected class. A view under title_bar that is not a
      // TitleBar throws ClassCastException here instead of reaching the missing-view branch.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_use_percent;
      TextView tvUsePercent = rootView.findViewById(id);
      if (tvUsePercent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast then requires a ConstraintLayout
      // root.
      return new GroundStatusBinding((ConstraintLayout) rootView, el, pc, rv, titleBar,
          tvUsePercent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
