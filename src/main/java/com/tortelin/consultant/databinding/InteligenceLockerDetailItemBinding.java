/*
 * Wraps a LinearLayout-rooted locker detail item, exposing an AutoScaleTextView, a second
 * TextView, and the root again as llBg. Both inflate methods end in bind. bind checks the two text
 * views by id and throws a NullPointerException naming the first missing one.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.AutoScaleTextView;

public final class InteligenceLockerDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind takes both from the root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AutoScaleTextView tvName;

  @NonNull
  public final TextView tvOpenLocker;

  public InteligenceLockerDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull AutoScaleTextView tvName,
      @NonNull TextView tvOpenLocker) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvName = tvName;
    this.tvOpenLocker = tvOpenLocker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteligenceLockerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteligenceLockerDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own top view rather than the parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inteligence_locker_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteligenceLockerDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, without reaching the id-based error below.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_name;
      // The view under tv_name must be an AutoScaleTextView or a subclass, or this assignment
      // throws ClassCastException.
      AutoScaleTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_locker;
      TextView tvOpenLocker = rootView.findViewById(id);
      if (tvOpenLocker == null) {
        break missingId;
      }

      return new InteligenceLockerDetailItemBinding((LinearLayout) rootView, llBg, tvName,
          tvOpenLocker);
    }
    // If tv_name is missing, tv_open_locker is never looked up and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
