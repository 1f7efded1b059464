/*
 * Binds the views of the dialog_list_2 layout, whose root is a RelativeLayout, to typed fields.
 * The fields are a cancel image, a RecyclerView, the title text, and the root again under the name
 * rl. inflate creates the tree and passes its root to bind. bind looks up three children by ID and
 * throws with the name of the first missing one. rl is never looked up, so it cannot cause a
 * missing-view error.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogList2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, because bind takes it from the root rather than by ID.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvTitle;

  public DialogList2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; whether to attach is decided on the next line.
    View root = inflater.inflate(R.layout.dialog_list_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogList2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly for rl; if it is not a RelativeLayout, this cast throws
      // ClassCastException before tv_title is checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rl are the same instance, so the constructor receives the root twice.
      return new DialogList2Binding((RelativeLayout) rootView, ivCancel, recyclerView, rl, tvTitle);
    }
    // The failed numeric ID becomes its package:type/name resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
