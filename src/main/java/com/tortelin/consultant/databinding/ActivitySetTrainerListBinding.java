/*
 * Binds the activity_set_trainer_list layout, holding its root RelativeLayout and eleven children:
 * a plain EditText, an EmptyLayout, two LinearLayouts, a RecyclerView, a RelativeLayout, a
 * TitleBar and four TextViews. Both inflate overloads create the tree and pass it to bind. bind
 * resolves every child in field order and either returns the filled instance or throws a
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * callers read them directly.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySetTrainerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as EditText, unlike the ClearEditText search fields in the other bindings here; a
   * subclass in the layout still satisfies the lookup.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTrainerType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm2;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvTrainerType;

  /**
   * Stores the root and eleven children unchecked; only bind verifies they exist.
   */
  public ActivitySetTrainerListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull EmptyLayout el, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTrainerType, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearch, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirm2, @NonNull TextView tvCourse, @NonNull TextView tvTrainerType) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.el = el;
    this.llBottom = llBottom;
    this.llTrainerType = llTrainerType;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
    this.tvCourse = tvCourse;
    this.tvTrainerType = tvTrainerType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTrainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; parent then only supplies layout
    // params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_trainer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTrainerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.edt_search;
      // The assignment casts the found view to EditText, so a view with this id of an unrelated
      // class throws ClassCastException instead of taking the break.
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_trainer_type;
      LinearLayout llTrainerType = rootView.findViewById(id);
      if (llTrainerType == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The id tv_confirm_2 maps to the field tvConfirm2; both confirm labels must exist or
      // binding fails.
      id = R.id.tv_confirm_2;
      TextView tvConfirm2 = rootView.findViewById(id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_trainer_type;
      TextView tvTrainerType = rootView.findViewById(id);
      if (tvTrainerType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must itself be a RelativeLayout or
      // the cast throws.
      return new ActivitySetTrainerListBinding((RelativeLayout) rootView, edtSearch, el, llBottom,
          llTrainerType, recyclerView, rlSearch, titleBar, tvConfirm, tvConfirm2, tvCourse,
          tvTrainerType);
    }
    // Because the break leaves id at the failing lookup, the message names exactly that view, e.g.
    // ending in id/tv_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
