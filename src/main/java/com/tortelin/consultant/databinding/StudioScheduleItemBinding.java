/*
 * Holds typed references to the views of the studio_schedule_item layout: a LinearLayout root plus
 * thirteen child views found by id. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an already inflated view straight to bind.
 * bind looks up each id under the root in a fixed order. It either builds the holder from all
 * fourteen views or throws a NullPointerException naming the first id it could not find. Every
 * field is final, so a holder keeps pointing at the same views for its whole life.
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
import com.tortelin.consultant.widget.AutoScaleTextView;
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioScheduleItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept as a LinearLayout after the cast there; getRoot
   * returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTrainee;

  @NonNull
  public final AutoScaleTextView tvCenterName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeOver;

  @NonNull
  public final TextView tvTraineeName;

  /**
   * Bound to R.id.tv_trainee_name_2, an id distinct from the one behind tvTraineeName.
   */
  @NonNull
  public final TextView tvTraineeName2;

  /**
   * Stores the arguments as given, with no checks of its own; only bind guarantees that none of
   * them is null.
   */
  public StudioScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageTextView ivHead,
      @NonNull LinearLayout ll, @NonNull LinearLayout llCenter, @NonNull LinearLayout llTrainee,
      @NonNull AutoScaleTextView tvCenterName, @NonNull TextView tvComment,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTakeOver, @NonNull TextView tvTraineeName,
      @NonNull TextView tvTraineeName2) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ll = ll;
    this.llCenter = llCenter;
    this.llTrainee = llTrainee;
    this.tvCenterName = tvCenterName;
    this.tvComment = tvComment;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTakeOver = tvTakeOver;
    this.tvTraineeName = tvTraineeName;
    this.tvTraineeName2 = tvTraineeName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will live inside a RecyclerView or another parent.
   */
  @NonNull
  public static StudioScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the inflater build layout params for that
    // parent type without adding the view yet. Attaching is done by hand below, so root is always
    // the item view itself and never the parent.
    View root = inflater.inflate(R.layout.studio_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the result comes from bind, so a layout that lacks any required id fails
    // here with the same exception.
    return bind(root);
  }

  @NonNull
  public static StudioScheduleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the id that was
    // just looked up, which is what the message below reports.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches rootView and its descendants and returns null when the id is absent.
      // If a view with that id exists but is not an ImageTextView, the assignment throws
      // ClassCastException instead of reaching the null check.
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_trainee;
      LinearLayout llTrainee = rootView.findViewById(id);
      if (llTrainee == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      AutoScaleTextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_take_over;
      TextView tvTakeOver = rootView.findViewById(id);
      if (tvTakeOver == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name_2;
      TextView tvTraineeName2 = rootView.findViewById(id);
      if (tvTraineeName2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new StudioScheduleItemBinding((LinearLayout) rootView, ivHead, ll, llCenter,
          llTrainee, tvCenterName, tvComment, tvDuration, tvName, tvStartTime, tvStatus,
          tvTakeOver, tvTraineeName, tvTraineeName2);
    }
    // For example, if both iv_head and tv_name are absent, the break at iv_head fires first, and
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
