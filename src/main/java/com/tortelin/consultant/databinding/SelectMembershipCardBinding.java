/*
 * Gives typed access to the views of the select_membership_card layout: a search field, an
 * empty-state layout, a back image, the search container and a list. The inflate overloads create
 * the tree from that layout and hand the root to bind. bind looks up each child by ID, then casts
 * the root to RelativeLayout and builds the immutable binding. If a child is absent, bind throws a
 * NullPointerException that carries the child's resource name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public final class SelectMembershipCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  public SelectMembershipCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edt, @NonNull EmptyLayout el, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout's own root; when attaching is
    // requested, the root is added to the parent here, which then must not be null.
    View root = inflater.inflate(R.layout.select_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMembershipCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run from edt to rv; the first null stops the search, so a later missing view stays
    // unreported until the earlier ones exist.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(R.id.edt);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(R.id.el);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new SelectMembershipCardBinding((RelativeLayout) rootView, edt, el, ivBack, rlSearch,
          rv);
    }
    // The message uses the resource name of whichever ID was assigned last, for example one ending
    // in id/iv_back when only the back image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
