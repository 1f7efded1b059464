/*
 * Binds the views of the dialog_list_3 layout to typed fields. The fields are the root
 * LinearLayout, repeated as ll, plus a RecyclerView, a cancel text and a title text. inflate
 * builds the tree and delegates to bind. bind first casts the root for ll and then looks up three
 * children by ID. It returns the binding only if all are present and otherwise throws with the
 * resource name of the first missing ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogList3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, since bind assigns it from rootView without an ID lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public DialogList3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attachment to the addView below, keeping one code path for both
    // cases.
    View root = inflater.inflate(R.layout.dialog_list_3, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogList3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned, so a root of another class throws
      // ClassCastException here and never reaches the missing-view path.
      LinearLayout ll = (LinearLayout) rootView;

      // From here on, id is set before each search so that a break carries the ID that failed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, as rootView and as ll, both the same
      // object.
      return new DialogList3Binding((LinearLayout) rootView, ll, recyclerView, tvCancel, tvTitle);
    }
    // Converts the failed ID to its resource name, for example the name of tv_cancel, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
