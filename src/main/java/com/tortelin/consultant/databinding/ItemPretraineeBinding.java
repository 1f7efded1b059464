/*
 * Holds typed references to the views of the item_pretrainee layout, whose root is a SwipeLayout.
 * Both inflate overloads inflate that layout and hand its root to bind, which looks up each
 * required child by ID and builds the binding through the constructor. Code that already has an
 * inflated root can call bind directly. All fields are final and set once, so a binding stays tied
 * to the single view tree it was built from.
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
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.daimajia.swipe.SwipeLayout;

public final class ItemPretraineeBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final CircleColorFlag ccfFlag;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageTextView rivHead;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself instead
   * of searching for a child, so either field can be used.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View view;

  /**
   * Stores the views as given without checking them; only bind verifies that each one was found,
   * so direct callers must keep the non-null contract themselves.
   */
  public ItemPretraineeBinding(@NonNull SwipeLayout rootView, @NonNull CircleColorFlag ccfFlag,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageTextView rivHead,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvName, @NonNull TextView tvSetTag,
      @NonNull TextView tvTag, @NonNull View view) {
    this.rootView = rootView;
    this.ccfFlag = ccfFlag;
    this.relativeLayout = relativeLayout;
    this.rivHead = rivHead;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvSetTag = tvSetTag;
    this.tvTag = tvTag;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPretraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPretraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The parent is used only to create matching layout
    // parameters, and attaching happens separately below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pretrainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPretraineeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order, and the first one not found breaks out with id still
    // holding its ID. Only that view is reported, even when several are absent.
    missingId: {
      id = R.id.ccf_flag;
      CircleColorFlag ccfFlag = rootView.findViewById(id);
      if (ccfFlag == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // A root that is not a SwipeLayout throws ClassCastException here, before tv_delete and the
      // later views are checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_tag;
      TextView tvSetTag = rootView.findViewById(id);
      if (tvSetTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemPretraineeBinding((SwipeLayout) rootView, ccfFlag, relativeLayout, rivHead,
          swipeLayout, tvDelete, tvDesc, tvDesc2, tvName, tvSetTag, tvTag, view);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.tortelin.consultant:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
