/*
 * Gives typed access to the views of the activity_installment_repayment layout, so callers don't
 * look them up one by one. A caller either calls inflate, which builds the tree from the layout
 * resource and hands its root to bind, or calls bind on a tree it already has. bind looks up
 * twenty required views by id in a fixed order. It builds the binding only when every lookup finds
 * a view; otherwise it throws, naming the first id that was not found. Every field is final and is
 * set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInstallmentRepaymentBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarTopInfo;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDashboardContainer;

  @NonNull
  public final LinearLayout llDashboardProgress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDashboardOverdue;

  @NonNull
  public final TextView tvDashboardPaidRatio;

  @NonNull
  public final TextView tvDashboardWaitAmount;

  @NonNull
  public final TextView tvDashboardWaitRatio;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as plain View, so this lookup, and those of the other progress view and the divider, can
   * fail only on absence, never on type.
   */
  @NonNull
  public final View viewDashboardPaidProgress;

  @NonNull
  public final View viewDashboardWaitProgress;

  @NonNull
  public final View viewSearchDivider;

  /**
   * Stores each reference as passed without checking it; only bind guarantees that none is null,
   * so code calling this directly must supply all twenty-one views itself.
   */
  public ActivityInstallmentRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarTopInfo, @NonNull ClearEditText edtSearch,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llDashboardContainer, @NonNull LinearLayout llDashboardProgress,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvFilter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDashboardOverdue,
      @NonNull TextView tvDashboardPaidRatio, @NonNull TextView tvDashboardWaitAmount,
      @NonNull TextView tvDashboardWaitRatio, @NonNull TextView tvSearch,
      @NonNull View viewDashboardPaidProgress, @NonNull View viewDashboardWaitProgress,
      @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.appBarTopInfo = appBarTopInfo;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llDashboardContainer = llDashboardContainer;
    this.llDashboardProgress = llDashboardProgress;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rvFilter = rvFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDashboardOverdue = tvDashboardOverdue;
    this.tvDashboardPaidRatio = tvDashboardPaidRatio;
    this.tvDashboardWaitAmount = tvDashboardWaitAmount;
    this.tvDashboardWaitRatio = tvDashboardWaitRatio;
    this.tvSearch = tvSearch;
    this.viewDashboardPaidProgress = viewDashboardPaidProgress;
    this.viewDashboardWaitProgress = viewDashboardWaitProgress;
    this.viewSearchDivider = viewSearchDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params come from the layout file alone
   * and the caller must place the returned root.
   */
  @NonNull
  public static ActivityInstallmentRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand below; a given parent still
    // lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_installment_repayment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree; findViewById searches rootView and its descendants, and each
   * result is assigned to its declared type, so a view of the wrong class at a listed id throws
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public static ActivityInstallmentRepaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup jumps past the constructor call to the error path; the
    // label and the later String can share a name because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.app_bar_top_info;
      AppBarLayout appBarTopInfo = rootView.findViewById(id);
      if (appBarTopInfo == null) {
        break missingId;
      }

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
      // Example: if the first four views exist but iv_search does not, the break here leaves id
      // equal to R.id.iv_search, the message ends in id/iv_search, and the later views are never
      // looked up.
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_container;
      LinearLayout llDashboardContainer = rootView.findViewById(id);
      if (llDashboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_dashboard_progress;
      LinearLayout llDashboardProgress = rootView.findViewById(id);
      if (llDashboardProgress == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tv_dashboard_overdue;
      TextView tvDashboardOverdue = rootView.findViewById(id);
      if (tvDashboardOverdue == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_paid_ratio;
      TextView tvDashboardPaidRatio = rootView.findViewById(id);
      if (tvDashboardPaidRatio == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_wait_amount;
      TextView tvDashboardWaitAmount = rootView.findViewById(id);
      if (tvDashboardWaitAmount == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_wait_ratio;
      TextView tvDashboardWaitRatio = rootView.findViewById(id);
      if (tvDashboardWaitRatio == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_dashboard_paid_progress;
      View viewDashboardPaidProgress = rootView.findViewById(id);
      if (viewDashboardPaidProgress == null) {
        break missingId;
      }

      id = R.id.view_dashboard_wait_progress;
      View viewDashboardWaitProgress = rootView.findViewById(id);
      if (viewDashboardWaitProgress == null) {
        break missingId;
      }

      id = R.id.view_search_divider;
      View viewSearchDivider = rootView.findViewById(id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the LinearLayout cast is the last
      // check left.
      return new ActivityInstallmentRepaymentBinding((LinearLayout) rootView, appBarTopInfo,
          edtSearch, emptyLayout, ivBack, ivSearch, llDashboardContainer, llDashboardProgress,
          llTop, recyclerView, rlSearch, rvFilter, swipeRefreshLayout, tvDashboardOverdue,
          tvDashboardPaidRatio, tvDashboardWaitAmount, tvDashboardWaitRatio, tvSearch,
          viewDashboardPaidProgress, viewDashboardWaitProgress, viewSearchDivider);
    }
    // getResourceName returns the package:type/entry form, so the message carries the readable id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
