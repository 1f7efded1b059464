/*
 * Gives typed access to the views of one body_check_device_config_item row: a device image, a name
 * label and a check view inside a RelativeLayout root. inflate always hands the inflated root to
 * bind, and bind can also wrap a row inflated elsewhere. bind finds the three children by id in
 * order and throws naming the first missing one; the card is the root itself, so it is never
 * looked up.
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

public final class BodyCheckDeviceConfigItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Typed only as View, so any view class with this id in the layout is accepted.
   */
  @NonNull
  public final View vCheck;

  public BodyCheckDeviceConfigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDevice, @NonNull RelativeLayout rlCard, @NonNull TextView tvDeviceName,
      @NonNull View vCheck) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.rlCard = rlCard;
    this.tvDeviceName = tvDeviceName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCheckDeviceConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCheckDeviceConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that bind receives the row root, not the parent; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.body_check_device_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCheckDeviceConfigItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = (ImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      // The root itself is the card, so rootView and rlCard end up as the same object and no id
      // check is made for it; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlCard = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      return new BodyCheckDeviceConfigItemBinding(rlCard, ivDevice, rlCard, tvDeviceName, vCheck);
    }
    // Reached only by break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
