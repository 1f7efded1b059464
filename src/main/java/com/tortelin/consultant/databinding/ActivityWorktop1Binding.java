/*
 * Gives typed access to the views of the activity_worktop_1 layout: a LinearLayout root, three
 * LinearLayout children and one TextView. inflate builds the layout and forwards its root to bind.
 * bind resolves the four children by ID in field order and fails with a NullPointerException
 * naming the first one that is absent.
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

public final class ActivityWorktop1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llBacklogCard;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final TextView tvScheduleNum;

  public ActivityWorktop1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApproval,
      @NonNull LinearLayout llBacklogCard, @NonNull LinearLayout llSchedule,
      @NonNull TextView tvScheduleNum) {
    this.rootView = rootView;
    this.llApproval = llApproval;
    this.llBacklogCard = llBacklogCard;
    this.llSchedule = llSchedule;
    this.tvScheduleNum = tvScheduleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than the inflater. This way the value passed to
    // bind is the inflated layout and not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_worktop_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktop1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so the value left in id after a break identifies
    // the missing view.
    missingId: {
      id = R.id.ll_approval;
      LinearLayout llApproval = rootView.findViewById(id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.ll_backlog_card;
      LinearLayout llBacklogCard = rootView.findViewById(id);
      if (llBacklogCard == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      LinearLayout llSchedule = rootView.findViewById(id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_num;
      TextView tvScheduleNum = rootView.findViewById(id);
      if (tvScheduleNum == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. A view of another type throws
      // ClassCastException here, even when all four children were found.
      return new ActivityWorktop1Binding((LinearLayout) rootView, llApproval, llBacklogCard,
          llSchedule, tvScheduleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
