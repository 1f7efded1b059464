/*
 * Binds the pop_menu layout, whose root LinearLayout holds a single menu row made of a
 * RelativeLayout and a TextView. The inflate overloads create the view tree and pass its root to
 * bind. bind looks up both children by ID and throws a NullPointerException naming the first one
 * that is absent. Otherwise it returns a binding that holds final references to all three views.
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

public final class PopMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMenu1;

  @NonNull
  public final TextView tvMenu1;

  public PopMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMenu1,
      @NonNull TextView tvMenu1) {
    this.rootView = rootView;
    this.rlMenu1 = rlMenu1;
    this.tvMenu1 = tvMenu1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so that bind receives the layout root; attaching, when asked,
    // goes through parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rl_menu_1;
      RelativeLayout rlMenu1 = rootView.findViewById(id);
      if (rlMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu_1;
      TextView tvMenu1 = rootView.findViewById(id);
      if (tvMenu1 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other view type throws ClassCastException
      // here.
      return new PopMenuBinding((LinearLayout) rootView, rlMenu1, tvMenu1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
