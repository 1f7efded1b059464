/*
 * Wraps the course_trainee_list layout, which exposes no child views, so the binding holds only
 * its RelativeLayout root; the inflate methods load that layout and call bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class CourseTraineeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CourseTraineeListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTraineeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTraineeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_trainee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTraineeListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check; casting null would succeed, so
    // without it a null root would give a binding with a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted as long as it is a RelativeLayout; other types make the cast
    // throw ClassCastException.
    return new CourseTraineeListBinding((RelativeLayout) rootView);
  }
}
