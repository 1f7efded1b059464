/*
 * Binds the activity_trainee_2 layout, whose root is a LinearLayout, to ten typed view fields.
 * inflate loads the layout and hands the root to bind. bind looks up each required ID in order and
 * throws for the first one it cannot find. Otherwise it builds the binding, whose fields stay
 * fixed from then on.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityTrainee2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Checked only for presence and type. Its adapter and layout manager are set outside this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Uses the app's RefreshLayout type, so the view at R.id.refreshLayout must be that class or a
   * subclass, or bind fails on the typed assignment.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A flow layout from a third-party tag library, held as its concrete TagFlowLayout type.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTraineeType;

  /**
   * Stores the references unchecked. Non-null values are only assured when the binding comes from
   * bind.
   */
  public ActivityTrainee2Binding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvSearch, @NonNull TextView tvTraineeType) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvTraineeType = tvTraineeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainee2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams. A true attachToParent
    // with a null parent then throws when adding.
    View root = inflater.inflate(R.layout.activity_trainee_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainee2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break leaves this block with id naming the failed lookup. A full set of views returns from
    // inside the block instead.
    missingId: {
      // Example: if emptyLayout is found but iv_filter is not, id is left as R.id.iv_filter and
      // that name appears in the exception.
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_trainee_type;
      TextView tvTraineeType = rootView.findViewById(id);
      if (tvTraineeType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityTrainee2Binding((LinearLayout) rootView, emptyLayout, ivFilter, ivSearch,
          recyclerView, refreshLayout, rlSearch, tagFlowLayout, titleBar, tvSearch, tvTraineeType);
    }
    // The message ends with the resource name in the form package:id/entry, taken from the ID that
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
