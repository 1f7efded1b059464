/*
 * Wraps the pop_menu_admin layout and holds references to its root LinearLayout, two plain View
 * children and three menu rows, each a RelativeLayout paired with a TextView. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view to bind. Both
 * routes end in bind, which resolves every child by ID and then constructs the object. Because
 * every field is final, the references stay fixed for the life of the binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class PopMenuAdminBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlMenu1;

  @NonNull
  public final RelativeLayout rlMenu2;

  @NonNull
  public final RelativeLayout rlMenu3;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  /**
   * Stores the given views as they are, with no lookups or checks; bind is the path that confirms
   * each view exists before calling this.
   */
  public PopMenuAdminBinding(@NonNull LinearLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout rlMenu1, @NonNull RelativeLayout rlMenu2,
      @NonNull RelativeLayout rlMenu3, @NonNull TextView tvMenu1, @NonNull TextView tvMenu2,
      @NonNull TextView tvMenu3) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.rlMenu1 = rlMenu1;
    this.rlMenu2 = rlMenu2;
    this.rlMenu3 = rlMenu3;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, the top-level view that all the
    // other fields point into.
    return rootView;
  }

  @NonNull
  public static PopMenuAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached, and root-level layout attributes that need
    // a parent's LayoutParams are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. With attachToRoot true, inflate would return the parent instead, so
    // the optional add is done below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.pop_menu_admin, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuAdminBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed. Lookups run in field order, so if both line_2 and tv_menu_3 are absent, the
    // error names line_2.
    missingId: {
      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_menu_1;
      RelativeLayout rlMenu1 = rootView.findViewById(id);
      if (rlMenu1 == null) {
        break missingId;
      }

      id = R.id.rl_menu_2;
      RelativeLayout rlMenu2 = rootView.findViewById(id);
      if (rlMenu2 == null) {
        break missingId;
      }

      id = R.id.rl_menu_3;
      RelativeLayout rlMenu3 = rootView.findViewById(id);
      if (rlMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_menu_1;
      TextView tvMenu1 = rootView.findViewById(id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_2;
      TextView tvMenu2 = rootView.findViewById(id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_menu_3;
      TextView tvMenu3 = rootView.findViewById(id);
      if (tvMenu3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PopMenuAdminBinding((LinearLayout) rootView, line1, line2, rlMenu1, rlMenu2,
          rlMenu3, tvMenu1, tvMenu2, tvMenu3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
