/*
 * Wraps a LinearLayout-rooted gate item layout and holds its four required children: an image, two
 * text views and a plain view. Both inflate methods end in bind. bind finds each child by id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class InteligenceGateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenDoor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vStatus;

  /**
   * Takes the views as given; nothing here rejects null, and only bind guarantees they are
   * present.
   */
  public InteligenceGateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenDoor, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivOpenDoor = ivOpenDoor;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteligenceGateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteligenceGateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the item's own root. It is then attached only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.inteligence_gate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteligenceGateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order is iv_open_door, tv_name, tv_status, v_status. If both tv_status and
    // v_status are absent, the error names tv_status only, because the block is left before
    // v_status is searched.
    missingId: {
      id = R.id.iv_open_door;
      ImageView ivOpenDoor = rootView.findViewById(id);
      if (ivOpenDoor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown before
      // any binding exists.
      return new InteligenceGateItemBinding((LinearLayout) rootView, ivOpenDoor, tvName, tvStatus,
          vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
