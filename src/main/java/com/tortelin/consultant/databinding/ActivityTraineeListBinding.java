/*
 * Gives typed access to the view tree of R.layout.activity_trainee_list under a root
 * RelativeLayout. The views include a ClearEditText, an EmptyLayout, filter and search ImageViews,
 * three LinearLayouts, a RecyclerView, a SwipeRefreshLayout, a TagFlowLayout, a search
 * RelativeLayout and a plain View. inflate builds the tree and passes it to bind, which fetches
 * twelve views by id. bind returns a binding only if every id is found, and otherwise throws
 * NullPointerException with the first missing id's resource name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityTraineeListBinding implements ViewBinding {
  /**
   * The object bind received, cast to RelativeLayout; getRoot returns this same reference, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * line is a plain View, so any view class carrying the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDistribute;

  @NonNull
  public final LinearLayout llExtendProtectDay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TagFlowLayout is imported from a library package, not this app's widget package.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Takes the root and twelve child views in bind's lookup order, and assigns them as given
   * without any null check of its own.
   */
  public ActivityTraineeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edtSearch, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDistribute,
      @NonNull LinearLayout llExtendProtectDay, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.line = line;
    this.llBottom = llBottom;
    this.llDistribute = llDistribute;
    this.llExtendProtectDay = llExtendProtectDay;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view, and parent only lends layout
    // params; the addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_trainee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_search;
      ClearEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        // Leaves the labeled block at the first failure, skipping all later lookups, so only one
        // missing id is ever reported per call even if several are absent.
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_distribute;
      LinearLayout llDistribute = rootView.findViewById(id);
      if (llDistribute == null) {
        break missingId;
      }

      id = R.id.ll_extend_protect_day;
      LinearLayout llExtendProtectDay = rootView.findViewById(id);
      if (llExtendProtectDay == null) {
        break missingId;
      }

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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityTraineeListBinding((RelativeLayout) rootView, edtSearch, emptyLayout,
          ivFilter, ivSearch, line, llBottom, llDistribute, llExtendProtectDay, recyclerView,
          rlSearch, swipeRefreshLayout, tagFlowLayout);
    }
    // id holds the id of the lookup that broke out. If only tag_flow_layout's counterpart,
    // tagFlowLayout, is absent, eleven lookups pass and the message ends in id/tagFlowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
