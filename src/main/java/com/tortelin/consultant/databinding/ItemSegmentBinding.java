/*
 * Holds direct references to the views of the item_segment layout: two pairs of segment text views
 * and a line view under a RelativeLayout root. Both inflate overloads create the layout and hand
 * its root to bind. bind resolves each child once and builds an instance whose final fields are
 * set only through the constructor. bind can also wrap a view tree that other code inflated.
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

public final class ItemSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout rlSegment;

  @NonNull
  public final TextView tvSegment1;

  @NonNull
  public final TextView tvSegment1Selected;

  @NonNull
  public final TextView tvSegment2;

  @NonNull
  public final TextView tvSegment2Selected;

  @NonNull
  public final View vLine;

  public ItemSegmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlSegment,
      @NonNull TextView tvSegment1, @NonNull TextView tvSegment1Selected,
      @NonNull TextView tvSegment2, @NonNull TextView tvSegment2Selected, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlSegment = rlSegment;
    this.tvSegment1 = tvSegment1;
    this.tvSegment1Selected = tvSegment1Selected;
    this.tvSegment2 = tvSegment2;
    this.tvSegment2Selected = tvSegment2Selected;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to addView below. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself is cast, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any child lookup.
      RelativeLayout rlSegment = (RelativeLayout) rootView;

      id = R.id.tv_segment_1;
      TextView tvSegment1 = rootView.findViewById(id);
      if (tvSegment1 == null) {
        break missingId;
      }

      id = R.id.tv_segment_1_selected;
      TextView tvSegment1Selected = rootView.findViewById(id);
      if (tvSegment1Selected == null) {
        break missingId;
      }

      id = R.id.tv_segment_2;
      TextView tvSegment2 = rootView.findViewById(id);
      if (tvSegment2 == null) {
        break missingId;
      }

      id = R.id.tv_segment_2_selected;
      TextView tvSegment2Selected = rootView.findViewById(id);
      if (tvSegment2Selected == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemSegmentBinding((RelativeLayout) rootView, rlSegment, tvSegment1,
          tvSegment1Selected, tvSegment2, tvSegment2Selected, vLine);
    }
    // Only a break reaches this point, and each break follows an assignment to id, so id names the
    // view that was not found. getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
