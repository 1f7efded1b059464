/*
 * Gives typed access to the item_trainee_all layout, whose root is a RelativeLayout, through
 * fields for an ImageView, an ImageTextView and a TextView. Both inflate overloads end in bind,
 * which resolves these three children by ID in order and throws for the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemTraineeAllBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The same object as rootView. bind assigns the cast root here instead of looking it up, so the
   * layout needs no separate ID for it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvName;

  public ItemTraineeAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageTextView rivHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.relativeLayout = relativeLayout;
    this.rivHead = rivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraineeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraineeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching by hand below lets bind get the row
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trainee_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraineeAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // This is not null-checked because it is the root itself. A root that is not a
      // RelativeLayout fails here with ClassCastException, before riv_head and tv_name are
      // searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and relativeLayout receive the same object.
      return new ItemTraineeAllBinding((RelativeLayout) rootView, ivCheck, relativeLayout, rivHead,
          tvName);
    }
    // id still holds the lookup that broke out of the block, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
