/*
 * Holds typed references into the view tree of R.layout.activity_trainee_list_2, whose root is a
 * ConstraintLayout. The references cover an EmptyLayout, a RecyclerView and a RefreshLayout, two
 * icons, two RelativeLayout rows, nine hint TextViews in three groups of three, two more TextViews
 * and a plain View. Creation goes through inflate and then bind, which resolves nineteen ids in a
 * fixed order and builds the binding only when all of them are present. The binding keeps no state
 * beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;

public final class ActivityTraineeList2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that class, and getRoot hands
   * back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The nine tvHint fields come from ids tv_hint_1_1 through tv_hint_3_val, with the digits in
   * each field name following its id, so tvHint21 is tv_hint_2_1 and tvHint3Val is tv_hint_3_val.
   */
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
  public final TextView tvRecentFollowUp;

  @NonNull
  public final TextView tvSearch;

  /**
   * vBg is held as a plain View, so bind checks only that the id exists, not what class the view
   * is.
   */
  @NonNull
  public final View vBg;

  /**
   * Takes the root plus nineteen child views in the same order bind finds them, and stores them as
   * given without checking any of them for null.
   */
  public ActivityTraineeList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTop, @NonNull TextView tvHint11,
      @NonNull TextView tvHint12, @NonNull TextView tvHint1Val, @NonNull TextView tvHint21,
      @NonNull TextView tvHint22, @NonNull TextView tvHint2Val, @NonNull TextView tvHint31,
      @NonNull TextView tvHint32, @NonNull TextView tvHint3Val, @NonNull TextView tvRecentFollowUp,
      @NonNull TextView tvSearch, @NonNull View vBg) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tvHint11 = tvHint11;
    this.tvHint12 = tvHint12;
    this.tvHint1Val = tvHint1Val;
    this.tvHint21 = tvHint21;
    this.tvHint22 = tvHint22;
    this.tvHint2Val = tvHint2Val;
    this.tvHint31 = tvHint31;
    this.tvHint32 = tvHint32;
    this.tvHint3Val = tvHint3Val;
    this.tvRecentFollowUp = tvRecentFollowUp;
    this.tvSearch = tvSearch;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, with no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is attached afterwards with addView,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trainee_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if an id is missing, the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeList2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with a matching id
      // anywhere under the root satisfies the lookup, and if an id appears twice, the first match
      // found is kept.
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

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tv_recent_follow_up;
      TextView tvRecentFollowUp = rootView.findViewById(id);
      if (tvRecentFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityTraineeList2Binding((ConstraintLayout) rootView, emptyLayout, ivFilter,
          ivSearch, recyclerView, refreshLayout, rlSearch, rlTop, tvHint11, tvHint12, tvHint1Val,
          tvHint21, tvHint22, tvHint2Val, tvHint31, tvHint32, tvHint3Val, tvRecentFollowUp,
          tvSearch, vBg);
    }
    // Reached by any break. For example, a layout with every id except v_bg passes eighteen
    // lookups, breaks at the last one, and produces a message ending in id/v_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
