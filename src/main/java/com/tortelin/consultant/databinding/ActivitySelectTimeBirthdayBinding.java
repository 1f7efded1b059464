/*
 * Binds the activity_select_time_birthday layout, holding its root RelativeLayout, two
 * RecyclerViews, a TitleBar and two TextViews. Inflation hands the tree to bind, which resolves
 * the five children in order and throws, naming the first missing id, if any is absent.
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

public final class ActivitySelectTimeBirthdayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCustomHint;

  @NonNull
  public final TextView tvSelectHint;

  /**
   * No validation happens here; bind is the route that guarantees every argument was found.
   */
  public ActivitySelectTimeBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvMonth, @NonNull TitleBar titleBar,
      @NonNull TextView tvCustomHint, @NonNull TextView tvSelectHint) {
    this.rootView = rootView;
    this.rv = rv;
    this.rvMonth = rvMonth;
    this.titleBar = titleBar;
    this.tvCustomHint = tvCustomHint;
    this.tvSelectHint = tvSelectHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's root is returned; addView attaches it afterwards,
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_time_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeBirthdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rv_month is checked second, so a layout lacking both rv and rv_month reports rv.
      id = R.id.rv_month;
      RecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_hint;
      TextView tvCustomHint = rootView.findViewById(id);
      if (tvCustomHint == null) {
        break missingId;
      }

      id = R.id.tv_select_hint;
      TextView tvSelectHint = rootView.findViewById(id);
      if (tvSelectHint == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is a different
      // type, even with every child present.
      return new ActivitySelectTimeBirthdayBinding((RelativeLayout) rootView, rv, rvMonth,
          titleBar, tvCustomHint, tvSelectHint);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
