/*
 * Gives typed access to the eleven views of the activity_filter_follow_trainer_admin layout: a
 * search field, a current-center row with its check image, a trainer-type row, a RecyclerView, a
 * TitleBar and five TextViews. inflate creates the tree, and bind walks the ids one after another,
 * stopping at the first absent view and reporting it by resource name. Once built, a binding holds
 * no state besides its final fields. It keeps referring to the same view objects for as long as it
 * lives.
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
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityFilterFollowTrainerAdminBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. Because of the cast in bind, the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCheckCurrentCenter;

  @NonNull
  public final LinearLayout llCurrentCenter;

  @NonNull
  public final LinearLayout llTrainerType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainerType;

  /**
   * Takes the root plus eleven child views in the same order as the fields. Argument order matters
   * because several parameters share a type: tvConfirm and tvCourse are both TextView, and
   * swapping them would still compile.
   */
  public ActivityFilterFollowTrainerAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivCheckCurrentCenter,
      @NonNull LinearLayout llCurrentCenter, @NonNull LinearLayout llTrainerType,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvCourse, @NonNull TextView tvReset, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainerType) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivCheckCurrentCenter = ivCheckCurrentCenter;
    this.llCurrentCenter = llCurrentCenter;
    this.llTrainerType = llTrainerType;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCourse = tvCourse;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvTrainerType = tvTrainerType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; the caller decides where to place getRoot().
   */
  @NonNull
  public static ActivityFilterFollowTrainerAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterFollowTrainerAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout's own root, which bind needs to
    // cast. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_filter_follow_trainer_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterFollowTrainerAdminBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Eleven lookups run in sequence. Each sets id before calling findViewById, so a break leaves
    // id on the view that failed. If edt_search is absent, the very first check breaks and the
    // message names edt_search without the later ten being tried.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_check_current_center;
      ImageView ivCheckCurrentCenter = rootView.findViewById(id);
      if (ivCheckCurrentCenter == null) {
        break missingId;
      }

      id = R.id.ll_current_center;
      LinearLayout llCurrentCenter = rootView.findViewById(id);
      if (llCurrentCenter == null) {
        break missingId;
      }

      id = R.id.ll_trainer_type;
      LinearLayout llTrainerType = rootView.findViewById(id);
      if (llTrainerType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainer_type;
      TextView tvTrainerType = rootView.findViewById(id);
      if (tvTrainerType == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, where several same-typed parameters sit side by
      // side.
      return new ActivityFilterFollowTrainerAdminBinding((RelativeLayout) rootView, edtSearch,
          ivCheckCurrentCenter, llCurrentCenter, llTrainerType, rv, titleBar, tvConfirm, tvCourse,
          tvReset, tvTitle, tvTrainerType);
    }
    // The message is built from the resource name. The exception type is NullPointerException even
    // though nothing was dereferenced, so a caller that catches it is seeing a missing view, not a
    // null access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
