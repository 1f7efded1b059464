/*
 * Holds typed references to the views of the activity_data_chart_work_address layout so callers
 * can reach them without their own findViewById calls. Either inflate overload turns the layout
 * into a view tree and hands its root to bind, which looks up each required child by id and stops
 * at the first id it cannot find. bind can also be called on a tree that is already inflated, and
 * every field is final, so a binding stays tied to the one tree it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

/**
 * 数据统计-工作场地
 */
public final class ActivityDataChartWorkAddressBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; getRoot returns it for
   * callers that need the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPotentialCustomer;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPotentialCustomer;

  /**
   * Stores the views as given, with no lookup or null check of its own.
   */
  public ActivityDataChartWorkAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPotentialCustomer,
      @NonNull RelativeLayout rlSearch, @NonNull TitleBar titleBar,
      @NonNull TextView tvPotentialCustomer) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.rlPotentialCustomer = rlPotentialCustomer;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.tvPotentialCustomer = tvPotentialCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartWorkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartWorkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_data_chart_work_address, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent; the root
      // becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartWorkAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each step sets id before its search, so when a lookup comes back null the break leaves id
    // naming exactly that view, and the code after the block reports it.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_potential_customer;
      RelativeLayout rlPotentialCustomer = (RelativeLayout) rootView.findViewById(id);
      if (rlPotentialCustomer == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_potential_customer;
      TextView tvPotentialCustomer = (TextView) rootView.findViewById(id);
      if (tvPotentialCustomer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityDataChartWorkAddressBinding((LinearLayout) rootView, edtSearch, emptyLayout,
          ivSearch, recyclerView, rlPotentialCustomer, rlSearch, titleBar, tvPotentialCustomer);
    }
    // getResourceName turns the failing id into its full name, of the form package:id/iv_search
    // when the search icon is absent, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
