/*
 * Binds the item_work_chart_title layout. The inflate overloads build the tree and pass it to
 * bind, which looks up four TextViews by ID in a fixed order. Bind then either builds a
 * final-field instance or throws, naming the first ID it could not find. The root serves as both
 * rootView and rlItem. The four IDs are the same pretrainee and trainee ones bound by
 * ItemWorkChartBinding, without that layout's name, number, head or data views.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemWorkChartTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvPretraineeAddNum;

  @NonNull
  public final TextView tvPretraineeFollowupNum;

  @NonNull
  public final TextView tvTraineeAddNum;

  @NonNull
  public final TextView tvTraineeFollowupNum;

  /**
   * Assigns the arguments without checking that they come from one tree.
   */
  public ItemWorkChartTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvPretraineeAddNum,
      @NonNull TextView tvPretraineeFollowupNum, @NonNull TextView tvTraineeAddNum,
      @NonNull TextView tvTraineeFollowupNum) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvPretraineeAddNum = tvPretraineeAddNum;
    this.tvPretraineeFollowupNum = tvPretraineeFollowupNum;
    this.tvTraineeAddNum = tvTraineeAddNum;
    this.tvTraineeFollowupNum = tvTraineeFollowupNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkChartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkChartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, so the
    // returned root is the item's own view.
    View root = inflater.inflate(R.layout.item_work_chart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkChartTitleBinding bind(@NonNull View rootView) {
    // If tv_trainee_add_num is missing, the two pretrainee lookups have already succeeded, and id
    // still holds R.id.tv_trainee_add_num when the break leaves the block.
    int id;
    missingId: {
      // rlItem is the root cast, taken before any lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException instead of the missing-ID error.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_pretrainee_add_num;
      TextView tvPretraineeAddNum = rootView.findViewById(id);
      if (tvPretraineeAddNum == null) {
        break missingId;
      }

      id = R.id.tv_pretrainee_followup_num;
      TextView tvPretraineeFollowupNum = rootView.findViewById(id);
      if (tvPretraineeFollowupNum == null) {
        break missingId;
      }

      id = R.id.tv_trainee_add_num;
      TextView tvTraineeAddNum = rootView.findViewById(id);
      if (tvTraineeAddNum == null) {
        break missingId;
      }

      id = R.id.tv_trainee_followup_num;
      TextView tvTraineeFollowupNum = rootView.findViewById(id);
      if (tvTraineeFollowupNum == null) {
        break missingId;
      }

      return new ItemWorkChartTitleBinding((RelativeLayout) rootView, rlItem, tvPretraineeAddNum,
          tvPretraineeFollowupNum, tvTraineeAddNum, tvTraineeFollowupNum);
    }
    // The numeric ID left in id is resolved to its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
