/*
 * Binds the activity_tag_list layout: a RelativeLayout root with a title bar, a list, and a bottom
 * bar holding two buttons. The inflate overloads build the layout and pass it to bind. bind looks
 * up the five children by id in order, then creates the holder. The first absent child stops the
 * lookup and leads to a NullPointerException with its resource name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityTagListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  public ActivityTagListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnComplete, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnComplete = btnComplete;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows a non-null parent for layout params and leaves the
    // attaching to the check below.
    View root = inflater.inflate(R.layout.activity_tag_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and it needs a non-null parent then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the first failing lookup is reported. If ll_bottom and rv_list are both missing, the
    // message names ll_bottom.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This lookup uses the id titleBar, so a layout whose bar has a different id ends in the
      // exception below.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only once all five views are found, and it requires a RelativeLayout root for the
      // cast.
      return new ActivityTagListBinding((RelativeLayout) rootView, btnClear, btnComplete, llBottom,
          rvList, titleBar);
    }
    // getResourceName gives package:type/entry, for example "com.tortelin.consultant:id/ll_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the fixed prefix to form the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
