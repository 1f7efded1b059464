/*
 * Gives typed access to the widget_image_textview layout: a RelativeLayout root holding a
 * RoundedImageView and a TextView. The inflate overloads build the layout and pass the root to
 * bind, which finds both children by id and builds the binding only when both exist.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WidgetImageTextviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tv;

  public WidgetImageTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivHead, @NonNull TextView tv) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.widget_image_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // riv_head is checked before tv; a break at the first null skips the return, leaving id set to
    // that view.
    missingId: {
      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; otherwise it throws ClassCastException.
      return new WidgetImageTextviewBinding((RelativeLayout) rootView, rivHead, tv);
    }
    // getResourceName turns the id into a package:type/entry name such as
    // com.tortelin.consultant:id/tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
