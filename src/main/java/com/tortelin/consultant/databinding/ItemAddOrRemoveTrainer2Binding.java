/*
 * Holds typed references to the views of the item_add_or_remove_trainer_2 layout, built either by
 * inflating that layout or by binding an existing root. Both inflate overloads funnel into bind.
 * bind checks seven child ids in a fixed order and throws NullPointerException naming the first
 * one that is absent, so no binding is returned with a missing view. llBottom is not a child
 * lookup but the root LinearLayout itself, so it and rootView are the same object.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemAddOrRemoveTrainer2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteOrAdd;

  @NonNull
  public final LinearLayout llAddTrainer;

  @NonNull
  public final LinearLayout llBatchRemoveTrainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDeleteOrAddTrainer;

  @NonNull
  public final TextView tvAddTrainer;

  @NonNull
  public final TextView tvDeleteOrAddTrainer;

  /**
   * Typed only as View, so any view class carrying the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Does no checking of its own; a binding built directly with this constructor skips the
   * missing-view check that bind performs.
   */
  public ItemAddOrRemoveTrainer2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteOrAdd, @NonNull LinearLayout llAddTrainer,
      @NonNull LinearLayout llBatchRemoveTrainer, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDeleteOrAddTrainer, @NonNull TextView tvAddTrainer,
      @NonNull TextView tvDeleteOrAddTrainer, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDeleteOrAdd = ivDeleteOrAdd;
    this.llAddTrainer = llAddTrainer;
    this.llBatchRemoveTrainer = llBatchRemoveTrainer;
    this.llBottom = llBottom;
    this.llDeleteOrAddTrainer = llDeleteOrAddTrainer;
    this.tvAddTrainer = tvAddTrainer;
    this.tvDeleteOrAddTrainer = tvDeleteOrAddTrainer;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOrRemoveTrainer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML get no parent to build
    // layout params from, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOrRemoveTrainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when asked for, is done separately below so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_add_or_remove_trainer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOrRemoveTrainer2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_delete_or_add;
      // The order of these lookups decides which id the exception reports when several views are
      // missing; iv_delete_or_add is checked first.
      ImageView ivDeleteOrAdd = rootView.findViewById(id);
      if (ivDeleteOrAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_trainer;
      LinearLayout llAddTrainer = rootView.findViewById(id);
      if (llAddTrainer == null) {
        break missingId;
      }

      id = R.id.ll_batch_remove_trainer;
      LinearLayout llBatchRemoveTrainer = rootView.findViewById(id);
      if (llBatchRemoveTrainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. That happens only once
      // the three earlier lookups have succeeded.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_delete_or_add_trainer;
      LinearLayout llDeleteOrAddTrainer = rootView.findViewById(id);
      if (llDeleteOrAddTrainer == null) {
        break missingId;
      }

      id = R.id.tv_add_trainer;
      TextView tvAddTrainer = rootView.findViewById(id);
      if (tvAddTrainer == null) {
        break missingId;
      }

      id = R.id.tv_delete_or_add_trainer;
      TextView tvDeleteOrAddTrainer = rootView.findViewById(id);
      if (tvDeleteOrAddTrainer == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as View, this lookup can fail only when the id is absent, never on class.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemAddOrRemoveTrainer2Binding((LinearLayout) rootView, ivDeleteOrAdd,
          llAddTrainer, llBatchRemoveTrainer, llBottom, llDeleteOrAddTrainer, tvAddTrainer,
          tvDeleteOrAddTrainer, vLine);
    }
    // Example: with every child present except tv_add_trainer, id holds R.id.tv_add_trainer at the
    // break, so the message names it and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
