/*
 * Holds the RelativeLayout root of the activity_consultant_trainee_list layout together with
 * twelve child views found by id. inflate builds the tree and passes its root to bind. bind looks
 * the children up in a fixed order and constructs the holder only when all twelve are present, so
 * the long constructor call is filled from one place. A missing child stops the lookups at once
 * and is reported by resource name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

public final class ActivityConsultantTraineeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameter order matches the order in which bind passes the views. Several parameters share a
   * type: three ImageViews, two RecyclerViews, two RelativeLayouts and two TextViews. Swapping two
   * of them would still compile while assigning views to the wrong fields.
   */
  public ActivityConsultantTraineeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edtSearch, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTotal, @NonNull RecyclerView rvFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlTotal = rlTotal;
    this.rvFilter = rvFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectAll = tvSelectAll;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantTraineeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantTraineeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind searches only this new subtree, not the parent's other children, so an id that is also
    // used elsewhere in the parent cannot be picked up by mistake.
    View root = inflater.inflate(R.layout.activity_consultant_trainee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultantTraineeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With twelve lookups, a tree lacking both iv_search and tv_total stops at iv_search, the
    // fourth check. tv_total is never looked up, so restoring one id may reveal the next missing
    // one on the following run.
    missingId: {
      id = R.id.edt_search;
      ClearEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      // findViewById's result is cast to the local's type on assignment, so a view under
      // recyclerView that is not a RecyclerView throws ClassCastException here rather than
      // counting as missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = rootView.findViewById(id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityConsultantTraineeListBinding((RelativeLayout) rootView, edtSearch,
          emptyLayout, ivBack, ivSearch, ivSelectAll, recyclerView, rlSearch, rlTotal, rvFilter,
          swipeRefreshLayout, tvSelectAll, tvTotal);
    }
    // This is reached only through a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
