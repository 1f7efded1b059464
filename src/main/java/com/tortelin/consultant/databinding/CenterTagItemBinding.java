/*
 * Wraps the center_tag_item layout: a LinearLayout root whose single required child is a
 * BtnCheckBox. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the child by id and fails fast with the missing id's resource name, so an instance returned by
 * bind holds both views.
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
import com.tortelin.consultant.widget.BtnCheckBox;

public final class CenterTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BtnCheckBox btnCenterTag;

  public CenterTagItemBinding(@NonNull LinearLayout rootView, @NonNull BtnCheckBox btnCenterTag) {
    this.rootView = rootView;
    this.btnCenterTag = btnCenterTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_tag_item, parent, false);
    // A true attachToParent needs a non-null parent. The single-argument overload passes a null
    // parent with false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_center_tag;
      BtnCheckBox btnCenterTag = rootView.findViewById(id);
      if (btnCenterTag == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type raises
      // ClassCastException here.
      return new CenterTagItemBinding((LinearLayout) rootView, btnCenterTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
