/*
 * Exposes the ten required children of the R.layout.ground_status_item layout, whose root must be
 * a LinearLayout, as final typed fields. inflate builds the tree and delegates to bind, which
 * fills the fields by id lookup and refuses to construct the object while any child is missing.
 * Most of the children come in numbered pairs, with ids ending in _1 and _2, and each pair is
 * bound to its own two fields.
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

public final class GroundStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroundBg;

  /**
   * llStatus1 and llStatus2 share a type, as do the other numbered pairs, so only the id looked up
   * in bind tells the two fields apart.
   */
  @NonNull
  public final LinearLayout llStatus1;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  /**
   * vBg1, vBg2, vColor1 and vColor2 are declared as plain View, so any view class under their ids
   * satisfies bind.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vColor1;

  @NonNull
  public final View vColor2;

  /**
   * Parameters follow field order. Several neighbours share a type, so swapped arguments still
   * compile and bind each field to the other's view.
   */
  public GroundStatusItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroundBg,
      @NonNull LinearLayout llStatus1, @NonNull LinearLayout llStatus2, @NonNull TextView tvName,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull View vBg1,
      @NonNull View vBg2, @NonNull View vColor1, @NonNull View vColor2) {
    this.rootView = rootView;
    this.ivGroundBg = ivGroundBg;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.tvName = tvName;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vColor1 = vColor1;
    this.vColor2 = vColor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroundStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroundStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be read against
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.ground_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroundStatusItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_ground_bg;
      ImageView ivGroundBg = rootView.findViewById(id);
      if (ivGroundBg == null) {
        break missingId;
      }

      // Each _1 and _2 id is looked up on its own, so the layout must declare both halves of every
      // pair.
      id = R.id.ll_status_1;
      LinearLayout llStatus1 = rootView.findViewById(id);
      if (llStatus1 == null) {
        break missingId;
      }

      id = R.id.ll_status_2;
      LinearLayout llStatus2 = rootView.findViewById(id);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      View vBg1 = rootView.findViewById(id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = rootView.findViewById(id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_color_1;
      View vColor1 = rootView.findViewById(id);
      if (vColor1 == null) {
        break missingId;
      }

      id = R.id.v_color_2;
      View vColor2 = rootView.findViewById(id);
      if (vColor2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast then requires a LinearLayout root.
      return new GroundStatusItemBinding((LinearLayout) rootView, ivGroundBg, llStatus1, llStatus2,
          tvName, tvStatus1, tvStatus2, vBg1, vBg2, vColor1, vColor2);
    }
    // For example, a layout without v_color_2 gets through nine lookups, and the message names
    // v_color_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
