/*
 * Binds the check_in_histories_header layout, whose root is itself a single TextView, so both
 * fields refer to one view. bind checks only the root for null and casts it, with no id lookups.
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

public final class CheckInHistoriesHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvNum;

  public CheckInHistoriesHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInHistoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInHistoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_histories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInHistoriesHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNum and rootView are the same object, so setting text through either one updates the
    // header.
    TextView tvNum = (TextView) rootView;

    return new CheckInHistoriesHeaderBinding((TextView) rootView, tvNum);
  }
}
