/*
 * Gives typed access to the activity_show_image layout: a LinearLayout root holding a PhotoView
 * and a TitleBar. inflate builds the tree from the resource and always routes it through bind,
 * which finds both views by id before the constructor stores them.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

import uk.co.senab.photoview.PhotoView;

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityShowImageBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while parent still supplies LayoutParams;
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.photoView;
      // findViewById returns its generic type unchecked, so a view with this id that is not a
      // PhotoView throws ClassCastException here instead of taking the missing-id branch.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after both lookups succeed.
      return new ActivityShowImageBinding((LinearLayout) rootView, photoView, titleBar);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
