/*
 * Wraps the views of the item_add_or_remove_consultant layout in typed final fields, so callers
 * avoid repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id, in a fixed order. It stops at the first one that is absent and throws with
 * that id's resource name, so a returned binding never holds a null view. The root itself doubles
 * as llBottom.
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

public final class ItemAddOrRemoveConsultantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddProtectDay;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSetConsultant;

  @NonNull
  public final LinearLayout llSetTag;

  @NonNull
  public final TextView tvSetConsultantLabel;

  public ItemAddOrRemoveConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddProtectDay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSetConsultant, @NonNull LinearLayout llSetTag,
      @NonNull TextView tvSetConsultantLabel) {
    this.rootView = rootView;
    this.llAddProtectDay = llAddProtectDay;
    this.llBottom = llBottom;
    this.llSetConsultant = llSetConsultant;
    this.llSetTag = llSetTag;
    this.tvSetConsultantLabel = tvSetConsultantLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOrRemoveConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOrRemoveConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can derive layout params from it
    // while attachment is left to the next step.
    View root = inflater.inflate(R.layout.item_add_or_remove_consultant, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOrRemoveConsultantBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_add_protect_day;
      // findViewById also matches the root itself. A view found under this id but of another class
      // fails the implied cast with ClassCastException.
      LinearLayout llAddProtectDay = rootView.findViewById(id);
      if (llAddProtectDay == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout throws
      // ClassCastException here, which can only happen after ll_add_protect_day was found.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_set_consultant;
      LinearLayout llSetConsultant = rootView.findViewById(id);
      if (llSetConsultant == null) {
        break missingId;
      }

      id = R.id.ll_set_tag;
      LinearLayout llSetTag = rootView.findViewById(id);
      if (llSetTag == null) {
        break missingId;
      }

      id = R.id.tv_set_consultant_label;
      TextView tvSetConsultantLabel = rootView.findViewById(id);
      if (tvSetConsultantLabel == null) {
        break missingId;
      }

      return new ItemAddOrRemoveConsultantBinding((LinearLayout) rootView, llAddProtectDay,
          llBottom, llSetConsultant, llSetTag, tvSetConsultantLabel);
    }
    // Example: if ll_add_protect_day and ll_set_consultant exist but ll_set_tag does not, id still
    // holds R.id.ll_set_tag at the break, so the message ends with that entry's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
