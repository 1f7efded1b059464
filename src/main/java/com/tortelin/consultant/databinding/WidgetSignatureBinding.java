/*
 * Holds typed references to the views of the widget_signature layout: inflate builds the view
 * tree, then bind looks up each required child by id and throws as soon as one is absent. The root
 * and rlBase are the same RelativeLayout object.
 */
package com.tortelin.consultant.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class WidgetSignatureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GestureOverlayView gov;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefresh;

  public WidgetSignatureBinding(@NonNull RelativeLayout rootView, @NonNull GestureOverlayView gov,
      @NonNull RelativeLayout rlBase, @NonNull RelativeLayout rlItem, @NonNull TextView tvHint,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.gov = gov;
    this.rlBase = rlBase;
    this.rlItem = rlItem;
    this.tvHint = tvHint;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params here; the add
    // is done explicitly below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignatureBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; only the path where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.gov;
      GestureOverlayView gov = rootView.findViewById(R.id.gov);
      if (gov == null) {
        break missingId;
      }

      // The root serves as rlBase without a lookup; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout rlBase = (RelativeLayout) rootView;

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      return new WidgetSignatureBinding((RelativeLayout) rootView, gov, rlBase, rlItem, tvHint,
          tvRefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // form package:id/entry, for example ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
