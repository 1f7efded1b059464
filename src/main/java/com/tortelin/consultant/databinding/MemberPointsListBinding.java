/*
 * Gives typed access to the views of the member_points_list layout under a ConstraintLayout root,
 * including the project's own EmptyLayout and TitleBar widgets alongside a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and defers to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves the seven children in turn and either returns an instance with
 * all of them set or throws, naming the first missing ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class MemberPointsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPoints;

  public MemberPointsListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout el,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llTop, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf, @NonNull TitleBar titleBar, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.el = el;
    this.ivEdit = ivEdit;
    this.llTop = llTop;
    this.rv = rv;
    this.srf = srf;
    this.titleBar = titleBar;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root and not parent. When
    // attachToParent is true, addView then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.member_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPointsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.el;
      // findViewById is generic, so a view with ID el of some other class passes the null check
      // but fails this assignment with a ClassCastException. The same holds for each typed lookup
      // below.
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = rootView.findViewById(id);
      if (srf == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      return new MemberPointsListBinding((ConstraintLayout) rootView, el, ivEdit, llTop, rv, srf,
          titleBar, tvPoints);
    }
    // getResourceName turns the saved integer id into its full package:type/name form, so the
    // message shows a readable ID. For example, when srf is absent the name ends in id/srf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
