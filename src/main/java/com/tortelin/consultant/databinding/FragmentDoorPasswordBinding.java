/*
 * Inflates or wraps the fragment_door_password layout, whose root is a ConstraintLayout, and
 * exposes nine child views including a SwitchButton, a RecyclerView and three plain Views. bind
 * looks up all nine ids under the root in a fixed order and throws naming the first one missing;
 * both inflate overloads go through it, so a returned binding never has a null field.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentDoorPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameter order matches the positional call in bind; the three View and three TextView
   * arguments share types, so a reordering would compile yet bind the wrong views.
   */
  public FragmentDoorPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rv, @NonNull SwitchButton switchButton,
      @NonNull TextView tvAdd, @NonNull TextView tvHint, @NonNull TextView tvList,
      @NonNull View vBg, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rv = rv;
    this.switchButton = switchButton;
    this.tvAdd = tvAdd;
    this.tvHint = tvHint;
    this.tvList = tvList;
    this.vBg = vBg;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings here, because
   * this layout's root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoorPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the returned view is the layout's own root; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_door_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // R.id.rv, tv_hint and v_line_2 are also used by filter_trainee_list; each lookup searches
      // only this root's subtree, so the two layouts' views never mix.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDoorPasswordBinding((ConstraintLayout) rootView, ivAdd, rv, switchButton,
          tvAdd, tvHint, tvList, vBg, vLine1, vLine2);
    }
    // Example: if v_bg is missing, the six lookups before it succeed, id stays R.id.v_bg, and the
    // message ends in id/v_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
