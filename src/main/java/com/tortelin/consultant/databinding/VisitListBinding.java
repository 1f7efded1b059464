/*
 * Gives typed, non-null access to the visit_list layout: a ConstraintLayout root and six child
 * views, among them a RecyclerView, a TitleBar and a TextView. The inflate overloads build the
 * layout and hand its root to bind. bind finds each child by id and constructs the binding only
 * when none is missing.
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
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class VisitListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDateRange;

  /**
   * Fields are assigned once here, and bind reaches this only after all six lookups returned
   * non-null.
   */
  public VisitListBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText edt,
      @NonNull EmptyLayout el, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view so bind gets it; attaching, when asked,
    // is done just below.
    View root = inflater.inflate(R.layout.visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up edt first and tv_date_range last, searching rootView and its descendants; the first
   * null ends the search and is the only id reported.
   */
  @NonNull
  public static VisitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break skips the return and reaches the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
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

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new VisitListBinding((ConstraintLayout) rootView, edt, el, rlSearch, rv, titleBar,
          tvDateRange);
    }
    // The message carries the resource name, for example "com.tortelin.consultant:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with a view left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
