/*
 * Binds the activity_pretrainee_new layout, rooted at a LinearLayout, to typed fields: a TitleBar,
 * ImageViews, LinearLayouts, TextViews, a RecyclerView, a RefreshLayout, an EmptyLayout, a SideBar
 * and a TagFlowLayout. The inflate overloads create the tree and pass it to bind. bind looks up
 * twenty-eight children by ID in a fixed order and hands them, with the root, to the constructor.
 * The first lookup that returns null stops binding with a NullPointerException naming that ID, so
 * bind returns an instance only when all twenty-eight views exist.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.sortlistview.SideBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityPretraineeNewBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llSort3;

  @NonNull
  public final LinearLayout llSort4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint11;

  @NonNull
  public final TextView tvHint12;

  @NonNull
  public final TextView tvHint1Val;

  @NonNull
  public final TextView tvHint21;

  @NonNull
  public final TextView tvHint22;

  @NonNull
  public final TextView tvHint2Val;

  @NonNull
  public final TextView tvHint31;

  @NonNull
  public final TextView tvHint32;

  @NonNull
  public final TextView tvHint3Val;

  @NonNull
  public final TextView tvHint4Val;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Stores the twenty-nine references without checking them; bind passes them in this parameter
   * order, so any change to the list must match the call at the end of bind.
   */
  public ActivityPretraineeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView dialog,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSort, @NonNull LinearLayout llSort1,
      @NonNull LinearLayout llSort2, @NonNull LinearLayout llSort3, @NonNull LinearLayout llSort4,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull SideBar sidebar,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TitleBar titleBar, @NonNull TextView tvHint11,
      @NonNull TextView tvHint12, @NonNull TextView tvHint1Val, @NonNull TextView tvHint21,
      @NonNull TextView tvHint22, @NonNull TextView tvHint2Val, @NonNull TextView tvHint31,
      @NonNull TextView tvHint32, @NonNull TextView tvHint3Val, @NonNull TextView tvHint4Val,
      @NonNull TextView tvSearch, @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.llSort = llSort;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llSort3 = llSort3;
    this.llSort4 = llSort4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.sidebar = sidebar;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
    this.tvHint11 = tvHint11;
    this.tvHint12 = tvHint12;
    this.tvHint1Val = tvHint1Val;
    this.tvHint21 = tvHint21;
    this.tvHint22 = tvHint22;
    this.tvHint2Val = tvHint2Val;
    this.tvHint31 = tvHint31;
    this.tvHint32 = tvHint32;
    this.tvHint3Val = tvHint3Val;
    this.tvHint4Val = tvHint4Val;
    this.tvSearch = tvSearch;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root somewhere and to
   * supply its layout parameters.
   */
  @NonNull
  public static ActivityPretraineeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached and then added to parent by hand when attachToParent is true, so
   * the returned binding's root is the inflated LinearLayout and not parent. In that case, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPretraineeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pretrainee_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPretraineeNewBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so after the labeled block it holds
    // the ID of the first view not found.
    int id;
    missingId: {
      // dialog is checked first, so a tree that lacks several views reports dialog before anything
      // else it is missing.
      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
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

      // ll_sort and the four numbered ll_sort_N containers are separate IDs, each checked on its
      // own; for example, a missing ll_sort_3 is reported under its own name even though ll_sort,
      // ll_sort_1 and ll_sort_2 were found.
      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_sort_1;
      LinearLayout llSort1 = rootView.findViewById(id);
      if (llSort1 == null) {
        break missingId;
      }

      id = R.id.ll_sort_2;
      LinearLayout llSort2 = rootView.findViewById(id);
      if (llSort2 == null) {
        break missingId;
      }

      id = R.id.ll_sort_3;
      LinearLayout llSort3 = rootView.findViewById(id);
      if (llSort3 == null) {
        break missingId;
      }

      id = R.id.ll_sort_4;
      LinearLayout llSort4 = rootView.findViewById(id);
      if (llSort4 == null) {
        break missingId;
      }

      // The RecyclerView, RefreshLayout and EmptyLayout are found independently; bind checks only
      // that each exists somewhere under the root, not how they are nested.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Each findViewById result is cast to the declared type, so a view with this ID of an
      // unrelated class throws ClassCastException rather than the missing-view exception.
      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The hint TextViews come as _1, _2 and _val for groups 1 to 3, while group 4 has only
      // tv_hint_4_val; each field name drops the underscores of its ID, so tv_hint_1_val becomes
      // tvHint1Val.
      id = R.id.tv_hint_1_1;
      TextView tvHint11 = rootView.findViewById(id);
      if (tvHint11 == null) {
        break missingId;
      }

      id = R.id.tv_hint_1_2;
      TextView tvHint12 = rootView.findViewById(id);
      if (tvHint12 == null) {
        break missingId;
      }

      id = R.id.tv_hint_1_val;
      TextView tvHint1Val = rootView.findViewById(id);
      if (tvHint1Val == null) {
        break missingId;
      }

      id = R.id.tv_hint_2_1;
      TextView tvHint21 = rootView.findViewById(id);
      if (tvHint21 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2_2;
      TextView tvHint22 = rootView.findViewById(id);
      if (tvHint22 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2_val;
      TextView tvHint2Val = rootView.findViewById(id);
      if (tvHint2Val == null) {
        break missingId;
      }

      id = R.id.tv_hint_3_1;
      TextView tvHint31 = rootView.findViewById(id);
      if (tvHint31 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3_2;
      TextView tvHint32 = rootView.findViewById(id);
      if (tvHint32 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3_val;
      TextView tvHint3Val = rootView.findViewById(id);
      if (tvHint3Val == null) {
        break missingId;
      }

      id = R.id.tv_hint_4_val;
      TextView tvHint4Val = rootView.findViewById(id);
      if (tvHint4Val == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // This is the last lookup, and reaching the return below means all twenty-eight views were
      // found.
      id = R.id.tv_total_number;
      TextView tvTotalNumber = rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a wrong root type shows
      // up as ClassCastException only when no view is missing.
      return new ActivityPretraineeNewBinding((LinearLayout) rootView, dialog, emptyLayout, ivBack,
          ivFilter, ivSearch, llSort, llSort1, llSort2, llSort3, llSort4, recyclerView,
          refreshLayout, rlSearch, sidebar, tagFlowLayout, titleBar, tvHint11, tvHint12, tvHint1Val,
          tvHint21, tvHint22, tvHint2Val, tvHint31, tvHint32, tvHint3Val, tvHint4Val, tvSearch,
          tvTotalNumber);
    }
    // Converts the failing ID to its full resource name, so the message names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
