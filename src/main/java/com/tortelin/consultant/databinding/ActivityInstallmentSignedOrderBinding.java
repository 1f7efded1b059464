/*
 * Gives typed access to the views of the activity_installment_signed_order layout: a search bar, a
 * set of dashboard cards with a goods pie chart, and two lists inside a swipe-to-refresh
 * container. Both inflate overloads end in bind, which a caller may also call on a tree it already
 * has. bind looks up twenty-six required views by id in a fixed order and stops at the first one
 * not found, throwing with its resource name. Only a complete set of views reaches the
 * constructor, which stores the references in final fields. getRoot then returns the LinearLayout
 * the tree was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInstallmentSignedOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree; it must be a LinearLayout because bind casts the given root to that
   * type when it builds the binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarTopInfo;

  /**
   * clAmountCard, clGoodsCard and clOrderCountCard are all bound as ConstraintLayout, so the
   * layout must declare those ids on ConstraintLayout views or subclasses for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clAmountCard;

  @NonNull
  public final ConstraintLayout clGoodsCard;

  @NonNull
  public final ConstraintLayout clOrderCountCard;

  @NonNull
  public final CoordinatorLayout coordinatorContent;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llGoodsLegend;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as ConstraintLayout, not LinearLayout; bind assigns the lookup result to this type,
   * so the view at ll_top_info must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout llTopInfo;

  /**
   * A PieChart from the MPAndroidChart library; the binding only holds the reference, and
   * supplying chart data is up to the caller.
   */
  @NonNull
  public final PieChart pieGoods;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDashboardActualAmount;

  @NonNull
  public final TextView tvDashboardAmountTitle;

  @NonNull
  public final TextView tvDashboardCount;

  @NonNull
  public final TextView tvDashboardCountTitle;

  @NonNull
  public final TextView tvDashboardReceivableAmount;

  @NonNull
  public final TextView tvGoodsEmpty;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * The only field typed as plain View, so its lookup can fail only on absence, never on type.
   */
  @NonNull
  public final View viewSearchDivider;

  /**
   * Assigns the twenty-seven references with no checks; argument order must match the call in bind
   * exactly, because neighbouring parameters share types (three ConstraintLayout cards in a row,
   * eight TextViews at the end), so a swap would still compile yet expose the wrong view.
   */
  public ActivityInstallmentSignedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarTopInfo, @NonNull ConstraintLayout clAmountCard,
      @NonNull ConstraintLayout clGoodsCard, @NonNull ConstraintLayout clOrderCountCard,
      @NonNull CoordinatorLayout coordinatorContent, @NonNull ClearEditText edtSearch,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llGoodsLegend, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout llTopInfo, @NonNull PieChart pieGoods,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvFilter, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDashboardActualAmount, @NonNull TextView tvDashboardAmountTitle,
      @NonNull TextView tvDashboardCount, @NonNull TextView tvDashboardCountTitle,
      @NonNull TextView tvDashboardReceivableAmount, @NonNull TextView tvGoodsEmpty,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvSearch, @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.appBarTopInfo = appBarTopInfo;
    this.clAmountCard = clAmountCard;
    this.clGoodsCard = clGoodsCard;
    this.clOrderCountCard = clOrderCountCard;
    this.coordinatorContent = coordinatorContent;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llGoodsLegend = llGoodsLegend;
    this.llTop = llTop;
    this.llTopInfo = llTopInfo;
    this.pieGoods = pieGoods;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rvFilter = rvFilter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDashboardActualAmount = tvDashboardActualAmount;
    this.tvDashboardAmountTitle = tvDashboardAmountTitle;
    this.tvDashboardCount = tvDashboardCount;
    this.tvDashboardCountTitle = tvDashboardCountTitle;
    this.tvDashboardReceivableAmount = tvDashboardReceivableAmount;
    this.tvGoodsEmpty = tvGoodsEmpty;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSearch = tvSearch;
    this.viewSearchDivider = viewSearchDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root has only the layout params declared in
   * the layout file and is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityInstallmentSignedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentSignedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never adds the view itself; a given parent only supplies layout
    // params, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_installment_signed_order, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, so both inflate overloads
    // report missing ids the same way.
    return bind(root);
  }

  /**
   * Works on any already built tree; findViewById searches rootView and its descendants, and
   * lookups run in the order below, so when several views are absent only the first one in that
   * order is reported.
   */
  @NonNull
  public static ActivityInstallmentSignedOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error path after the block can name the view
    // that was missing.
    int id;
    // Labeled block whose breaks skip the constructor call; the label and the later String share a
    // name without clashing, since labels live in their own namespace.
    missingId: {
      id = R.id.app_bar_top_info;
      AppBarLayout appBarTopInfo = rootView.findViewById(id);
      if (appBarTopInfo == null) {
        break missingId;
      }

      id = R.id.cl_amount_card;
      ConstraintLayout clAmountCard = rootView.findViewById(id);
      if (clAmountCard == null) {
        break missingId;
      }

      id = R.id.cl_goods_card;
      ConstraintLayout clGoodsCard = rootView.findViewById(id);
      if (clGoodsCard == null) {
        break missingId;
      }

      id = R.id.cl_order_count_card;
      ConstraintLayout clOrderCountCard = rootView.findViewById(id);
      if (clOrderCountCard == null) {
        break missingId;
      }

      id = R.id.coordinator_content;
      CoordinatorLayout coordinatorContent = rootView.findViewById(id);
      if (coordinatorContent == null) {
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
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_goods_legend;
      LinearLayout llGoodsLegend = rootView.findViewById(id);
      if (llGoodsLegend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      ConstraintLayout llTopInfo = rootView.findViewById(id);
      if (llTopInfo == null) {
        break missingId;
      }

      // Example: if every earlier view resolves but pie_goods is missing, the break here leaves id
      // at R.id.pie_goods and the message ends in id/pie_goods; a view at this id that is not a
      // PieChart instead throws ClassCastException on this assignment.
      id = R.id.pie_goods;
      PieChart pieGoods = rootView.findViewById(id);
      if (pieGoods == null) {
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

      id = R.id.tv_dashboard_actual_amount;
      TextView tvDashboardActualAmount = rootView.findViewById(id);
      if (tvDashboardActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_amount_title;
      TextView tvDashboardAmountTitle = rootView.findViewById(id);
      if (tvDashboardAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_count;
      TextView tvDashboardCount = rootView.findViewById(id);
      if (tvDashboardCount == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_count_title;
      TextView tvDashboardCountTitle = rootView.findViewById(id);
      if (tvDashboardCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_receivable_amount;
      TextView tvDashboardReceivableAmount = rootView.findViewById(id);
      if (tvDashboardReceivableAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_empty;
      TextView tvGoodsEmpty = rootView.findViewById(id);
      if (tvGoodsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_divider;
      View viewSearchDivider = rootView.findViewById(id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the LinearLayout cast on the root is
      // the last check that can still fail.
      return new ActivityInstallmentSignedOrderBinding((LinearLayout) rootView, appBarTopInfo,
          clAmountCard, clGoodsCard, clOrderCountCard, coordinatorContent, edtSearch, emptyLayout,
          ivBack, ivSearch, llGoodsLegend, llTop, llTopInfo, pieGoods, recyclerView, rlSearch,
          rvFilter, swipeRefreshLayout, tvDashboardActualAmount, tvDashboardAmountTitle,
          tvDashboardCount, tvDashboardCountTitle, tvDashboardReceivableAmount, tvGoodsEmpty,
          tvGoodsTitle, tvSearch, viewSearchDivider);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a binding with every field set or
    // gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
