/*
 * Holds typed references to the views of the activity_membership_card_manage layout so callers can
 * reach them without repeated lookups. Callers get an instance through inflate, which builds the
 * view tree and hands its root to bind, or by calling bind directly on a tree that already exists.
 * bind looks up nineteen child ids in a fixed order under the root and passes the found views to
 * the constructor, which stores them in final fields. getRoot then returns that root so it can be
 * shown or attached. If any id is absent, no instance is created and a NullPointerException names
 * the missing id.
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

public final class ActivityMembershipCardManageBinding implements ViewBinding {
  /**
   * The root of the bound tree, as passed to bind and cast to RelativeLayout there; getRoot
   * returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each view field below is final and set once by the constructor, so a binding keeps pointing at
   * the views of the one tree it was made from; inflating the layout again needs a new binding.
   */
  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCardTab;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterPanelContainer;

  @NonNull
  public final LinearLayout llFilterSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFilterPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCourseTab;

  @NonNull
  public final TextView tvMemberTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFilterMask;

  @NonNull
  public final View vListGap;

  /**
   * Stores its arguments as given without checking them; bind is the path that checks each one is
   * non-null first.
   */
  public ActivityMembershipCardManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edtSearch, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llCardTab, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterPanelContainer, @NonNull LinearLayout llFilterSearchContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFilterPanel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCourseTab,
      @NonNull TextView tvMemberTab, @NonNull TextView tvTitle, @NonNull View vFilterMask,
      @NonNull View vListGap) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.emptyLayout = emptyLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llCardTab = llCardTab;
    this.llFilter = llFilter;
    this.llFilterPanelContainer = llFilterPanelContainer;
    this.llFilterSearchContainer = llFilterSearchContainer;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvFilterPanel = rvFilterPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCourseTab = tvCourseTab;
    this.tvMemberTab = tvMemberTab;
    this.tvTitle = tvTitle;
    this.vFilterMask = vFilterMask;
    this.vListGap = vListGap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are not applied until something attaches the view
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds the root's LayoutParams
    // from the parent's type, while the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.activity_membership_card_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so the one reported is the earliest missing in the
      // list: if both iv_add and tv_title are absent, the exception names iv_add.
      id = R.id.edt_search;
      // findViewById checks the root itself and then its descendants, returning the first view
      // with that id, so of two views sharing an id only one is bound.
      ClearEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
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

      id = R.id.ll_card_tab;
      LinearLayout llCardTab = rootView.findViewById(id);
      if (llCardTab == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_panel_container;
      LinearLayout llFilterPanelContainer = rootView.findViewById(id);
      if (llFilterPanelContainer == null) {
        break missingId;
      }

      id = R.id.ll_filter_search_container;
      LinearLayout llFilterSearchContainer = rootView.findViewById(id);
      if (llFilterSearchContainer == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_filter_panel;
      RecyclerView rvFilterPanel = rootView.findViewById(id);
      if (rvFilterPanel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_tab;
      TextView tvCourseTab = rootView.findViewById(id);
      if (tvCourseTab == null) {
        break missingId;
      }

      id = R.id.tv_member_tab;
      TextView tvMemberTab = rootView.findViewById(id);
      if (tvMemberTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_filter_mask;
      View vFilterMask = rootView.findViewById(id);
      if (vFilterMask == null) {
        break missingId;
      }

      id = R.id.v_list_gap;
      View vListGap = rootView.findViewById(id);
      if (vListGap == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type that holds
      // all these ids throws ClassCastException here instead of the missing-id error.
      return new ActivityMembershipCardManageBinding((RelativeLayout) rootView, edtSearch,
          emptyLayout, ivAdd, ivBack, ivSearch, llCardTab, llFilter, llFilterPanelContainer,
          llFilterSearchContainer, recyclerView, rlSearch, rlTitle, rvFilterPanel, swipeRefreshLayout,
          tvCourseTab, tvMemberTab, tvTitle, vFilterMask, vListGap);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName turns it
    // into a full name such as com.tortelin.consultant:id/edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and being unchecked the
    // exception needs no throws clause on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
