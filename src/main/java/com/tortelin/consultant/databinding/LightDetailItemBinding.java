/*
 * Binds the light_detail_item layout, a RelativeLayout root with an ImageView and three TextViews,
 * using the shared pattern. inflate creates the tree, and bind finds the four children in order
 * and builds the binding only when none is missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class LightDetailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLightType;

  @NonNull
  public final TextView tvNum;

  public LightDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull TextView tvInfo, @NonNull TextView tvLightType, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvInfo = tvInfo;
    this.tvLightType = tvLightType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root. A true attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.light_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Each check runs only if every earlier one passed. With iv_switch and tv_info present but
      // tv_light_type absent, id holds R.id.tv_light_type and tv_num is never looked up.
      id = R.id.tv_light_type;
      TextView tvLightType = rootView.findViewById(id);
      if (tvLightType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The constructor stores its arguments without
      // checks, so bind is what keeps the fields non-null.
      return new LightDetailItemBinding((RelativeLayout) rootView, ivSwitch, tvInfo, tvLightType,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
