/*
 * Holds typed references to the views of the studio_schedule_trainee_admin_selected_item layout: a
 * LinearLayout root plus five child views. inflate builds the view tree and passes it to bind,
 * while bind alone can wrap a view inflated elsewhere. Lookups run in the order iv_delete,
 * riv_head, rl_item, rv, tv_name, and the first one that comes back null ends the search with a
 * NullPointerException naming that id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioScheduleTraineeAdminSelectedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Uses the same id name, riv_head, as the select-trainee item holder, but it is resolved only
   * under this item's root.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the six references without validation; callers going through bind get non-null values.
   */
  public StudioScheduleTraineeAdminSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem,
      @NonNull RecyclerView rv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioScheduleTraineeAdminSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout file are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioScheduleTraineeAdminSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false here means attaching happens only through the addView call below, so
    // the returned binding always wraps the item view itself.
    View root = inflater.inflate(R.layout.studio_schedule_trainee_admin_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioScheduleTraineeAdminSelectedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every null check breaks out of this block to the shared error path, with id still holding
    // the id of the failed lookup.
    missingId: {
      id = R.id.iv_delete;
      // A view under R.id.iv_delete that is not an ImageView makes this assignment throw
      // ClassCastException before the null check runs.
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new StudioScheduleTraineeAdminSelectedItemBinding((LinearLayout) rootView, ivDelete,
          rivHead, rlItem, rv, tvName);
    }
    // For example, if rl_item and tv_name are both missing, rl_item is checked first, so it is the
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
