/*
 * Gives typed access to the views of value_detail_list: an empty-state view, two RecyclerViews and
 * a title bar under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * looks up el, rv, rv_sort and title_bar in order and fails on the first that is absent. The two
 * lists are separate fields, so a caller working with one list must pick rv or rvSort explicitly.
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
import com.tortelin.consultant.widget.TitleBar;

public final class ValueDetailListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TitleBar titleBar;

  public ValueDetailListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvSort, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.el = el;
    this.rv = rv;
    this.rvSort = rvSort;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params; parent must be non-null
    // when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.value_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueDetailListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so only the first absent view is reported even if
    // several are missing.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rv and rv_sort are distinct IDs, so the layout must contain two separate RecyclerViews for
      // both lookups to succeed.
      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root of
      // value_detail_list to be a RelativeLayout.
      return new ValueDetailListBinding((RelativeLayout) rootView, el, rv, rvSort, titleBar);
    }
    // Example: with el and rv present but rv_sort absent, id is R.id.rv_sort, and its resource
    // name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
