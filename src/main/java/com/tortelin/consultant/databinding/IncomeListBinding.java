/*
 * Gives typed access to the income list screen: a top RelativeLayout with total amount texts, a
 * title bar, a SwipeRefreshLayout, a RecyclerView, an EmptyLayout and two included sub-layouts.
 * bind looks up the nine child IDs in a fixed order, wraps the two included views in their own
 * binding classes, and only then builds the object, so every field, nested bindings included, is
 * set once. inflate just creates the view tree and delegates to bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class IncomeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountHint;

  /**
   * Nested binding for the permission hint sub-layout; its own child views are reached through
   * this object rather than through rootView.
   */
  @NonNull
  public final PermissionHintBinding vPermissionHint;

  @NonNull
  public final ItemIncomeSortBinding vSort;

  public IncomeListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleBar titleBar, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountHint, @NonNull PermissionHintBinding vPermissionHint,
      @NonNull ItemIncomeSortBinding vSort) {
    this.rootView = rootView;
    this.el = el;
    this.rlTop = rlTop;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountHint = tvTotalAmountHint;
    this.vPermissionHint = vPermissionHint;
    this.vSort = vSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so callers that attach must pass a
   * real parent.
   */
  @NonNull
  public static IncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.income_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and id then names that view; with rv absent, the checks for
    // el and rl_top pass and the thrown message ends with id/rv.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_hint;
      TextView tvTotalAmountHint = rootView.findViewById(id);
      if (tvTotalAmountHint == null) {
        break missingId;
      }

      // The included view is found as a plain View and then passed to the nested class's bind, so
      // the nested binding works on that subtree only; this happens before v_sort is looked up.
      id = R.id.v_permission_hint;
      View vPermissionHint = rootView.findViewById(id);
      if (vPermissionHint == null) {
        break missingId;
      }
      PermissionHintBinding binding_vPermissionHint = PermissionHintBinding.bind(vPermissionHint);

      id = R.id.v_sort;
      View vSort = rootView.findViewById(id);
      if (vSort == null) {
        break missingId;
      }
      ItemIncomeSortBinding binding_vSort = ItemIncomeSortBinding.bind(vSort);

      return new IncomeListBinding((RelativeLayout) rootView, el, rlTop, rv, srl, titleBar,
          tvTotalAmount, tvTotalAmountHint, binding_vPermissionHint, binding_vSort);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message; it
    // would throw Resources.NotFoundException instead for an ID that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
