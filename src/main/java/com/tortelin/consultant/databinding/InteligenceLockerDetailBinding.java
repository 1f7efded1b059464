/*
 * Wraps a RelativeLayout-rooted locker detail layout, exposing a RecyclerView, a TitleBar, a name
 * text view, and the root a second time as rlBg. Both inflate methods end in bind. bind checks the
 * three children by id and throws a NullPointerException naming the first missing one.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class InteligenceLockerDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLockerName;

  public InteligenceLockerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBg,
      @NonNull TitleBar titleBar, @NonNull TextView tvLockerName) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlBg = rlBg;
    this.titleBar = titleBar;
    this.tvLockerName = tvLockerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteligenceLockerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteligenceLockerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's top view; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.inteligence_locker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteligenceLockerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // rlBg needs no lookup because it is the root itself. The cast throws ClassCastException if
      // the root is not a RelativeLayout, and because it runs before the titleBar lookup, such a
      // root fails here even when titleBar is also missing.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_locker_name;
      TextView tvLockerName = rootView.findViewById(id);
      if (tvLockerName == null) {
        break missingId;
      }

      // All three looked-up views are non-null here, and rootView and rlBg are passed as the same
      // reference.
      return new InteligenceLockerDetailBinding((RelativeLayout) rootView, recyclerview, rlBg,
          titleBar, tvLockerName);
    }
    // For example, a layout without tv_locker_name passes the first two lookups and the message
    // ends in id/tv_locker_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
