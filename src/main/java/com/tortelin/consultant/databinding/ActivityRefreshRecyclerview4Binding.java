/*
 * Wraps the activity_refresh_recyclerview_4 layout, whose RelativeLayout root contains an
 * EmptyLayout, a RecyclerView, a RefreshLayout, a TitleBar and a TabLayout. Callers create it
 * through either inflate overload or wrap an existing tree with bind. bind resolves the five
 * children by ID in a fixed order and builds the holder only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRefreshRecyclerview4Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and obtained by casting the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A Material Components TabLayout, checked last in bind.
   */
  @NonNull
  public final TabLayout tl;

  public ActivityRefreshRecyclerview4Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull RefreshLayout refreshLayout, @NonNull TitleBar titleBar, @NonNull TabLayout tl) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tl = tl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerview4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attach stays false so the returned view is the layout
    // root.
    View root = inflater.inflate(R.layout.activity_refresh_recyclerview_4, parent, false);
    // When attaching, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerview4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the return, so reaching the code after it means a
    // lookup failed. id still identifies which one.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // Throws a ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityRefreshRecyclerview4Binding((RelativeLayout) rootView, emptyLayout,
          recyclerview, refreshLayout, titleBar, tl);
    }
    // Example: if emptyLayout is missing, the first check breaks immediately with id equal to
    // R.id.emptyLayout, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
