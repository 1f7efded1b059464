/*
 * Holds direct references to the root ConstraintLayout of an installment timeline row and to
 * fifteen of its child views, so callers can read or update them without repeated lookups. Callers
 * get an instance from an inflate overload, which inflates the layout and hands the root to bind,
 * or they call bind directly on a root they already have. bind looks up each required child by ID
 * and either returns a fully populated binding or throws, so every field of a returned binding is
 * non-null.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the same
 * views for its whole life.
 */
public final class ItemInstallmentTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutDot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvExpectDate;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRealityDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotInner;

  @NonNull
  public final View viewFooterDivider;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling this.
   */
  public ItemInstallmentTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutDot,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvExpectDate,
      @NonNull TextView tvFooter, @NonNull TextView tvPeriod, @NonNull TextView tvRealityDate,
      @NonNull TextView tvStatus, @NonNull TextView tvSubStatus, @NonNull View viewDot,
      @NonNull View viewDotInner, @NonNull View viewFooterDivider, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutDot = layoutDot;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvExpectDate = tvExpectDate;
    this.tvFooter = tvFooter;
    this.tvPeriod = tvPeriod;
    this.tvRealityDate = tvRealityDate;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
    this.viewDot = viewDot;
    this.viewDotInner = viewDotInner;
    this.viewFooterDivider = viewFooterDivider;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Fulfils the ViewBinding contract with the return type narrowed to ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemInstallmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams for the root, and always
    // passes false so that attaching happens in the next step under this method's control.
    View root = inflater.inflate(R.layout.item_installment_timeline, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already finished at this point, so a missing child shows up as the exception
    // from bind, not as an inflater error.
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose tree contains every required ID.
   * findViewById also matches rootView itself and searches all of its descendants.
   */
  @NonNull
  public static ItemInstallmentTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id always holds the ID being tried, so breaking out reports
    // the first missing view. For example, if both tv_amount and tv_footer are absent, only
    // tv_amount is reported.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      FrameLayout layoutDot = rootView.findViewById(id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = rootView.findViewById(id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_expect_date;
      TextView tvExpectDate = rootView.findViewById(id);
      if (tvExpectDate == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_reality_date;
      TextView tvRealityDate = rootView.findViewById(id);
      if (tvRealityDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_status;
      TextView tvSubStatus = rootView.findViewById(id);
      if (tvSubStatus == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_dot_inner;
      View viewDotInner = rootView.findViewById(id);
      if (viewDotInner == null) {
        break missingId;
      }

      id = R.id.view_footer_divider;
      View viewFooterDivider = rootView.findViewById(id);
      if (viewFooterDivider == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemInstallmentTimelineBinding((ConstraintLayout) rootView, layoutContent,
          layoutDot, tvAmount, tvAmountLabel, tvExpectDate, tvFooter, tvPeriod, tvRealityDate,
          tvStatus, tvSubStatus, viewDot, viewDotInner, viewFooterDivider, viewLineBottom,
          viewLineTop);
    }
    // Converts the numeric ID into its full resource name, ending in something like id/tv_amount,
    // so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
