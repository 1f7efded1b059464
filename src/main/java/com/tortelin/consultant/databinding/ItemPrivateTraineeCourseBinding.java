/*
 * Binds the item_private_trainee_course layout, a RelativeLayout root with two required TextViews,
 * tv_course_name and tv_detail. inflate creates the root detached, attaches it if asked, and
 * passes it to bind. bind finds both views in that order and either returns the binding or throws,
 * naming the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemPrivateTraineeCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDetail;

  public ItemPrivateTraineeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCourseName, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTraineeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTraineeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.item_private_trainee_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTraineeCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If tv_course_name is missing, tv_detail is never
      // looked up and the message names tv_course_name.
      return new ItemPrivateTraineeCourseBinding((RelativeLayout) rootView, tvCourseName, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
