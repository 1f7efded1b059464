/*
 * Holds typed references to the views of the studio_schedule_select_trainee_item layout: a
 * LinearLayout root plus five child views, including a nested RecyclerView. Both inflate methods
 * delegate to bind, which finds iv_check, riv_head, rv, tv_follow_up_time and tv_name in that
 * order. The first one missing stops the lookups and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioScheduleSelectTraineeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Found under R.id.riv_head and typed as ImageTextView, not as a plain ImageView.
   */
  @NonNull
  public final ImageTextView rivHead;

  /**
   * A RecyclerView nested inside each item, separate from any list that holds the item itself.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFollowUpTime;

  @NonNull
  public final TextView tvName;

  public StudioScheduleSelectTraineeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageTextView rivHead, @NonNull RecyclerView rv,
      @NonNull TextView tvFollowUpTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rivHead = rivHead;
    this.rv = rv;
    this.tvFollowUpTime = tvFollowUpTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioScheduleSelectTraineeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioScheduleSelectTraineeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.studio_schedule_select_trainee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioScheduleSelectTraineeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id keeps the last id tried, so the error path knows which lookup failed; for example, a
      // missing rv leaves id equal to R.id.rv.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_time;
      TextView tvFollowUpTime = rootView.findViewById(id);
      if (tvFollowUpTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new StudioScheduleSelectTraineeItemBinding((LinearLayout) rootView, ivCheck, rivHead,
          rv, tvFollowUpTime, tvName);
    }
    // getResourceName gives the full package:type/name form of the failing id, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
