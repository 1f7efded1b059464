/*
 * Gives typed access to the views of the item_add_or_remove_trainer layout, created by inflating
 * the layout or by binding an existing root. Both inflate overloads end in bind. bind finds three
 * children by id, stops at the first one missing and throws with its name. It reuses the root
 * LinearLayout as llBottom.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemAddOrRemoveTrainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTrainer;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSetTag;

  @NonNull
  public final LinearLayout llSetTrainer;

  public ItemAddOrRemoveTrainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddTrainer, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSetTag, @NonNull LinearLayout llSetTrainer) {
    this.rootView = rootView;
    this.llAddTrainer = llAddTrainer;
    this.llBottom = llBottom;
    this.llSetTag = llSetTag;
    this.llSetTrainer = llSetTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOrRemoveTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOrRemoveTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it.
    View root = inflater.inflate(R.layout.item_add_or_remove_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOrRemoveTrainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_add_trainer;
      // A view with this id but not a LinearLayout fails the implied cast with ClassCastException
      // instead of the missing-view message.
      LinearLayout llAddTrainer = rootView.findViewById(id);
      if (llAddTrainer == null) {
        break missingId;
      }

      // Casting the root rather than looking up an id means a root of another class throws
      // ClassCastException once ll_add_trainer was found.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_set_tag;
      LinearLayout llSetTag = rootView.findViewById(id);
      if (llSetTag == null) {
        break missingId;
      }

      id = R.id.ll_set_trainer;
      LinearLayout llSetTrainer = rootView.findViewById(id);
      if (llSetTrainer == null) {
        break missingId;
      }

      return new ItemAddOrRemoveTrainerBinding((LinearLayout) rootView, llAddTrainer, llBottom,
          llSetTag, llSetTrainer);
    }
    // Example: if ll_set_trainer alone is missing, the two earlier lookups pass and id ends as
    // R.id.ll_set_trainer, which getResourceName turns into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
