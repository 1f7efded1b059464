/*
 * Gives typed access to the visit_qr_code layout: a LinearLayout root with el, an ImageView and a
 * TitleBar. The inflate overloads build the layout and pass its root to bind, which checks all
 * three views by id before constructing the binding, so every field is set.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class VisitQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called from bind only once the three lookups succeeded; the fields are final and never
   * reassigned.
   */
  public VisitQrCodeBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout el,
      @NonNull ImageView iv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.el = el;
    this.iv = iv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the optional attach below then adds it to
    // parent.
    View root = inflater.inflate(R.layout.visit_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks el, then iv, then title_bar; a break at the first null skips the return and lands on
    // the throw.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new VisitQrCodeBinding((LinearLayout) rootView, el, iv, titleBar);
    }
    // The message gives the resource name, for example "com.tortelin.consultant:id/iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
