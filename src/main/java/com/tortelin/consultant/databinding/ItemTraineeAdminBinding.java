/*
 * Gives typed access to the child views of the item_trainee_admin layout, whose root is a
 * LinearLayout, through ten public final fields. Both inflate overloads end in bind, and callers
 * may also pass bind a row that is already inflated. bind looks up each child by ID in the order
 * the fields are declared. It returns a binding only when every lookup succeeds and otherwise
 * throws for the first child it cannot find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemTraineeAdminBinding implements ViewBinding {
  /**
   * The same view passed to bind and returned by getRoot; bind casts it to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayToExpire;

  @NonNull
  public final TextView tvFollowupStatus;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final View vSelect;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public ItemTraineeAdminBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageTextView ivHead, @NonNull View line, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvConsultantName, @NonNull TextView tvDate,
      @NonNull TextView tvDayToExpire, @NonNull TextView tvFollowupStatus,
      @NonNull TextView tvTraineeName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHead = ivHead;
    this.line = line;
    this.rlItem = rlItem;
    this.tvConsultantName = tvConsultantName;
    this.tvDate = tvDate;
    this.tvDayToExpire = tvDayToExpire;
    this.tvFollowupStatus = tvFollowupStatus;
    this.tvTraineeName = tvTraineeName;
    this.vSelect = vSelect;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the row root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container until the row is added somewhere.
   */
  @NonNull
  public static ItemTraineeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraineeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching by hand afterwards means bind receives the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_trainee_admin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraineeAdminBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each search, so after a break it still holds the ID that failed. For
    // example, if both tv_date and tv_trainee_name are absent, tv_date is reported because it is
    // checked first.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_to_expire;
      TextView tvDayToExpire = rootView.findViewById(id);
      if (tvDayToExpire == null) {
        break missingId;
      }

      id = R.id.tv_followup_status;
      TextView tvFollowupStatus = rootView.findViewById(id);
      if (tvFollowupStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a missing child is reported
      // before a root of the wrong type.
      return new ItemTraineeAdminBinding((LinearLayout) rootView, cbSelect, ivHead, line, rlItem,
          tvConsultantName, tvDate, tvDayToExpire, tvFollowupStatus, tvTraineeName, vSelect);
    }
    // Control reaches this point only through a break. getResourceName turns the numeric ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
