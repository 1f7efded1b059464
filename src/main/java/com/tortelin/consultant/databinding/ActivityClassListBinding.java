/*
 * Holds typed references to the views of the activity_class_list layout. Either inflate overload
 * builds that layout and passes its root to bind. bind finds the five required child views by id
 * and wraps them, with the root, in a new instance, or throws when one is absent. Callers that
 * already have an inflated tree can call bind directly.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityClassListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvClassStatus;

  @NonNull
  public final SuperTextView stvCourse;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vLine;

  /**
   * Stores the references as given without any null or type check, so only instances made through
   * bind are known to hold every view.
   */
  public ActivityClassListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvClassStatus, @NonNull SuperTextView stvCourse,
      @NonNull TitleBar titleBar, @NonNull View vLine) {
    this.rootView = rootView;
    this.rv = rv;
    this.stvClassStatus = stvClassStatus;
    this.stvCourse = stvCourse;
    this.titleBar = titleBar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // parent while attaching stays under this method's control; with attachToParent true, a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so the value set just before a failed lookup
    // survives the break. Lookups run in this fixed order, so if both stv_course and v_line are
    // missing, the message names stv_course.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_class_status;
      SuperTextView stvClassStatus = rootView.findViewById(id);
      if (stvClassStatus == null) {
        break missingId;
      }

      id = R.id.stv_course;
      SuperTextView stvCourse = rootView.findViewById(id);
      if (stvCourse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityClassListBinding((LinearLayout) rootView, rv, stvClassStatus, stvCourse,
          titleBar, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
