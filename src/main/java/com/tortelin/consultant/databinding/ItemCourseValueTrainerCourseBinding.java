/*
 * Wraps the item_course_value_trainer_course layout in an object that holds its root
 * ConstraintLayout and four child views, so callers reach them through final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each child by ID and builds
 * the instance. The constructor only stores what it is given.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemCourseValueTrainerCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCourseType;

  public ItemCourseValueTrainerCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.iv = iv;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseValueTrainerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so
    // layout_width and layout_height on the layout's root are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseValueTrainerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is left to addView below, so the inflated view itself is returned rather than the
    // parent. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_course_value_trainer_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseValueTrainerCourseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. The first null result breaks out with id
    // still naming that view, so the exception reports exactly which one is missing. For example,
    // if iv and llTitle resolve but rv does not, id is R.id.rv and the tv_course_type lookup never
    // runs.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemCourseValueTrainerCourseBinding((ConstraintLayout) rootView, iv, llTitle, rv,
          tvCourseType);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
