/*
 * Wraps the activity_permission_hint layout in an object holding its root ConstraintLayout and
 * three child views, so callers get typed references instead of looking views up themselves.
 * Either inflate overload builds the view tree and hands its root to bind, which finds each child
 * by ID and constructs the binding. bind can also be called directly on a tree inflated elsewhere.
 * The fields are final and set once in the constructor, so a binding stays tied to one view tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityPermissionHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  public ActivityPermissionHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs; parent, if given, still supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionHintBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed;
    // because lookups run in a fixed order, a tree lacking both button and imageView reports
    // button.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPermissionHintBinding((ConstraintLayout) rootView, button, imageView,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
