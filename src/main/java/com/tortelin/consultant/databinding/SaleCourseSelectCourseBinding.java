/*
 * Binds the four child views of sale_course_select_course to final fields of one object whose root
 * is a RelativeLayout. Both inflate methods inflate that layout and end in bind. bind looks up
 * edt, iv_back, rl_search and rv in that order and constructs the binding only when all four are
 * present; otherwise it throws with the name of the first id not found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;

public final class SaleCourseSelectCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  public SaleCourseSelectCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText edt, @NonNull ImageView ivBack, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCourseSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCourseSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; a given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.sale_course_select_course, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCourseSelectCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Example: if rl_search is missing, edt and iv_back are found, id holds R.id.rl_search at the
    // break, and rv is never looked up.
    missingId: {
      id = R.id.edt;
      // The generic lookup is cast to ClearEditText here, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      ClearEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new SaleCourseSelectCourseBinding((RelativeLayout) rootView, edt, ivBack, rlSearch,
          rv);
    }
    // getResourceName gives the id's package:type/entry name, so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
