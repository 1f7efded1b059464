/*
 * Binds the popup_membership_card_tooltip layout, a LinearLayout root with one TextView under
 * tv_tooltip_text. The inflate overloads create the view tree and send its root to bind, which
 * looks up the TextView. bind either returns a binding with final references to both views or
 * throws a NullPointerException naming the missing ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class PopupMembershipCardTooltipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTooltipText;

  public PopupMembershipCardTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTooltipText) {
    this.rootView = rootView;
    this.tvTooltipText = tvTooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMembershipCardTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMembershipCardTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind gets the root view rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_membership_card_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMembershipCardTooltipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_tooltip_text;
      TextView tvTooltipText = rootView.findViewById(id);
      if (tvTooltipText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new PopupMembershipCardTooltipBinding((LinearLayout) rootView, tvTooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
