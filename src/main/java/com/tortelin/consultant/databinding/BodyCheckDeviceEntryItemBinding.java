/*
 * Gives typed access to the views of the body_check_device_entry_item layout: an icon, a Bluetooth
 * badge image and a name label in a LinearLayout root. Both inflate overloads pass the freshly
 * inflated root to bind, which also serves views inflated elsewhere. bind checks the badge, then
 * the icon, then the name, and throws on the first one absent, so a returned binding never has a
 * null field.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class BodyCheckDeviceEntryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetoothBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public BodyCheckDeviceEntryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBluetoothBadge, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBluetoothBadge = ivBluetoothBadge;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCheckDeviceEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCheckDeviceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root so bind can cast it; a
    // caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.body_check_device_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCheckDeviceEntryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_bluetooth_badge;
      ImageView ivBluetoothBadge = (ImageView) rootView.findViewById(id);
      if (ivBluetoothBadge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new BodyCheckDeviceEntryItemBinding((LinearLayout) rootView, ivBluetoothBadge, ivIcon,
          tvName);
    }
    // For example, if both iv_icon and tv_name are missing, only iv_icon is named, since its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
