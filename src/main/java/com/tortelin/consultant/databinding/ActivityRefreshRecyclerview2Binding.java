/*
 * Wraps the activity_refresh_recyclerview_2 layout and exposes its RelativeLayout root with an
 * EmptyLayout, a RecyclerView, a RefreshLayout and a TitleBar. Inflation through either inflate
 * overload always finishes in bind. bind finds the four children by ID in declaration order and
 * returns a holder only if all are present; otherwise it throws naming the first missing one.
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

public final class ActivityRefreshRecyclerview2Binding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up first, so when several views are missing, this ID is the one reported if it is among
   * them.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActivityRefreshRecyclerview2Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull RefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is false and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not the parent. The
    // parent still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_refresh_recyclerview_2, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerview2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error path below, carrying the failing ID in id.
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

      // Fails with a ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityRefreshRecyclerview2Binding((RelativeLayout) rootView, emptyLayout,
          recyclerview, refreshLayout, titleBar);
    }
    // Example: with emptyLayout, recyclerview and refreshLayout present but titleBar absent, id is
    // R.id.titleBar. The thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
