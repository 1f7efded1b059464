/*
 * Wraps a header layout whose only top-level view is a TextView. That same view is stored as both
 * the root and tvHeader. bind does no ID lookup: it rejects a null root, casts it, and builds the
 * holder. Every inflate path ends there.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemOpenAthleticGroundHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  public ItemOpenAthleticGroundHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenAthleticGroundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenAthleticGroundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the header TextView itself for bind. A
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_open_athletic_ground_header, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenAthleticGroundHeaderBinding bind(@NonNull View rootView) {
    // A null root is caught here with a message naming the argument. A root that is not a TextView
    // fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the header label.
    TextView tvHeader = (TextView) rootView;

    // rootView and tvHeader end up as one object, so setting text through either field changes the
    // same view.
    return new ItemOpenAthleticGroundHeaderBinding((TextView) rootView, tvHeader);
  }
}
