/*
 * Wraps the activity_refresh_recyclerview_3 layout: a RelativeLayout root holding an EmptyLayout,
 * a RecyclerView, a RefreshLayout, a TitleBar and a TextView, all found by ID. The rl field is not
 * looked up but is the root view itself, so rl and rootView are the same object. Both inflate
 * overloads feed bind. bind either returns a filled holder or throws naming the first ID that was
 * not found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityRefreshRecyclerview3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  public ActivityRefreshRecyclerview3Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rl,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerview3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root, which bind casts and searches.
    // With true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_refresh_recyclerview_3, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerview3Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the shared throw. id is left holding the ID that failed.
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

      // No findViewById call is made for rl; the root itself is used. This cast throws a
      // ClassCastException before the titleBar lookup if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView and rl are passed the same object, once through this cast and once through the
      // earlier one.
      return new ActivityRefreshRecyclerview3Binding((RelativeLayout) rootView, emptyLayout,
          recyclerview, refreshLayout, rl, titleBar, tvConfirm);
    }
    // Example: if tv_confirm is the only missing view, id is R.id.tv_confirm at this point. The
    // message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
