/*
 * Gives typed access to the views of value_list under a RelativeLayout root. These are an
 * empty-state view, a top container, two RecyclerViews, a SwipeRefreshLayout, a title bar and two
 * total-amount TextViews. inflate builds the tree and passes it to bind. bind resolves the eight
 * children in a fixed order and stops at the first that is absent. The binding holds only
 * references and no state beyond them, so refresh handling and amount text are left to the caller
 * through srl and the text fields.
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

public final class ValueListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountHint;

  public ValueListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull RecyclerView rvSort,
      @NonNull SwipeRefreshLayout srl, @NonNull TitleBar titleBar,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountHint) {
    this.rootView = rootView;
    this.el = el;
    this.rlTop = rlTop;
    this.rv = rv;
    this.rvSort = rvSort;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountHint = tvTotalAmountHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attaching happens only through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.value_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id equal to the view that
    // was not found.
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

      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      // srl is typed as the AndroidX SwipeRefreshLayout, so the view with this ID must be that
      // class or a subclass, or the assignment throws ClassCastException.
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

      // Example: if every earlier view resolves but tv_total_amount_hint is absent, this is the
      // last lookup, so control leaves the block with id equal to R.id.tv_total_amount_hint.
      id = R.id.tv_total_amount_hint;
      TextView tvTotalAmountHint = rootView.findViewById(id);
      if (tvTotalAmountHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ValueListBinding((RelativeLayout) rootView, el, rlTop, rv, rvSort, srl, titleBar,
          tvTotalAmount, tvTotalAmountHint);
    }
    // The int ID is turned into its resource name so the exception text names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
