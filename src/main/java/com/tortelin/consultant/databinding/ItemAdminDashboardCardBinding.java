/*
 * Binds the views of the item_admin_dashboard_card layout, whose root is a RelativeLayout, to
 * typed final fields. A binding comes from inflating the layout through either inflate overload or
 * from calling bind on an existing root. bind checks six child ids in field order and throws
 * NullPointerException with the resource name of the first absent one. The root is only cast,
 * after all the lookups, and no child aliases it.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemAdminDashboardCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDashboardHero;

  @NonNull
  public final LinearLayout llDashboardDecision;

  @NonNull
  public final LinearLayout llDashboardInsight;

  @NonNull
  public final LinearLayout llDashboardRealtime;

  @NonNull
  public final TextView tvDashboardDesc;

  @NonNull
  public final TextView tvDashboardTitle;

  /**
   * Keeps the references without validation; only bind guarantees they are non-null.
   */
  public ItemAdminDashboardCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDashboardHero, @NonNull LinearLayout llDashboardDecision,
      @NonNull LinearLayout llDashboardInsight, @NonNull LinearLayout llDashboardRealtime,
      @NonNull TextView tvDashboardDesc, @NonNull TextView tvDashboardTitle) {
    this.rootView = rootView;
    this.ivDashboardHero = ivDashboardHero;
    this.llDashboardDecision = llDashboardDecision;
    this.llDashboardInsight = llDashboardInsight;
    this.llDashboardRealtime = llDashboardRealtime;
    this.tvDashboardDesc = tvDashboardDesc;
    this.tvDashboardTitle = tvDashboardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent;
    // attachment, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.item_admin_dashboard_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminDashboardCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_dashboard_hero;
      // findViewById searches the root and its descendants. A match of the wrong class throws
      // ClassCastException through the implied cast rather than the missing-view message.
      ImageView ivDashboardHero = rootView.findViewById(id);
      if (ivDashboardHero == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_decision;
      LinearLayout llDashboardDecision = rootView.findViewById(id);
      if (llDashboardDecision == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_insight;
      LinearLayout llDashboardInsight = rootView.findViewById(id);
      if (llDashboardInsight == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_realtime;
      LinearLayout llDashboardRealtime = rootView.findViewById(id);
      if (llDashboardRealtime == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_desc;
      TextView tvDashboardDesc = rootView.findViewById(id);
      if (tvDashboardDesc == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_title;
      TextView tvDashboardTitle = rootView.findViewById(id);
      if (tvDashboardTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups succeed, so a root of
      // another class passes every id check and then throws ClassCastException.
      return new ItemAdminDashboardCardBinding((RelativeLayout) rootView, ivDashboardHero,
          llDashboardDecision, llDashboardInsight, llDashboardRealtime, tvDashboardDesc,
          tvDashboardTitle);
    }
    // Example: if only tv_dashboard_desc is absent, the first four lookups pass, id holds
    // R.id.tv_dashboard_desc at the break, and tv_dashboard_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
