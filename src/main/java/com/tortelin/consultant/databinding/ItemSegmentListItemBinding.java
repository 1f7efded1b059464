/*
 * Binds the item_segment_list_item layout, a RelativeLayout root with one plain and one selected
 * segment text view. The inflate overloads build the tree and delegate to bind, which looks up
 * both text views once and keeps them in final fields. A missing view stops construction with a
 * NullPointerException that names it.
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

public final class ItemSegmentListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind supplies the root for both fields.
   */
  @NonNull
  public final RelativeLayout rlSegment;

  @NonNull
  public final TextView tvSegment;

  @NonNull
  public final TextView tvSegmentSelected;

  public ItemSegmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSegment, @NonNull TextView tvSegment,
      @NonNull TextView tvSegmentSelected) {
    this.rootView = rootView;
    this.rlSegment = rlSegment;
    this.tvSegment = tvSegment;
    this.tvSegmentSelected = tvSegmentSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is handled by addView below, so the
    // root handed to bind is the item rather than the parent. Attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_segment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentListItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Because the root is cast first, a root that is not a RelativeLayout throws
      // ClassCastException even when both text views exist.
      RelativeLayout rlSegment = (RelativeLayout) rootView;

      id = R.id.tv_segment;
      TextView tvSegment = rootView.findViewById(id);
      if (tvSegment == null) {
        break missingId;
      }

      id = R.id.tv_segment_selected;
      TextView tvSegmentSelected = rootView.findViewById(id);
      if (tvSegmentSelected == null) {
        break missingId;
      }

      return new ItemSegmentListItemBinding((RelativeLayout) rootView, rlSegment, tvSegment,
          tvSegmentSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
