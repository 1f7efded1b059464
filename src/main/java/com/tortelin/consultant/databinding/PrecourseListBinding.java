/*
 * Binds the precourse_list layout, whose root is a RelativeLayout, and exposes twelve child views:
 * a TitleBar, a SwipeRefreshLayout, a RecyclerView, an EmptyLayout, an ImageTextView, a
 * LinearLayout, a RelativeLayout, an ImageView and four TextViews. Callers reach it through the
 * inflate overloads, which build the tree and hand its root to bind, or by calling bind directly
 * on an existing view. bind resolves the twelve IDs one at a time in field order and constructs
 * the binding only when every one is found. The first absent ID aborts with a
 * NullPointerException.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public final class PrecourseListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srfList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrainee;

  /**
   * Takes thirteen views in the same order as the fields and stores them without checks; bind is
   * the route that guarantees each one is present.
   */
  public PrecourseListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llTop,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srfList, @NonNull TitleBar titleBar,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSubmit, @NonNull TextView tvTotal,
      @NonNull TextView tvTrainee) {
    this.rootView = rootView;
    this.el = el;
    this.ivSelectAll = ivSelectAll;
    this.llTop = llTop;
    this.rivHead = rivHead;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.srfList = srfList;
    this.titleBar = titleBar;
    this.tvSelectAll = tvSelectAll;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvTrainee = tvTrainee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as a RelativeLayout, so callers get the concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static PrecourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // root, while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.precourse_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrecourseListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups stop at the first miss, so a layout lacking both riv_head and tv_total reports only
    // riv_head; once that one is present, the next run reports tv_total.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SwipeRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_trainee;
      TextView tvTrainee = rootView.findViewById(id);
      if (tvTrainee == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PrecourseListBinding((RelativeLayout) rootView, el, ivSelectAll, llTop, rivHead,
          rlBottom, rv, srfList, titleBar, tvSelectAll, tvSubmit, tvTotal, tvTrainee);
    }
    // id still holds the lookup that failed, and getResourceName renders it as a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
