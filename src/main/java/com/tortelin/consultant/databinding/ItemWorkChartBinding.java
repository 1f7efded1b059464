/*
 * Holds direct references to the views of the item_work_chart layout, so callers can read and set
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. Bind resolves each child by ID, one at a time, and packages the results into a new
 * instance through the constructor. Bind can also be called directly on a tree that already
 * exists. The root is stored twice, as rootView and as rlItem, because bind casts the same root
 * object for both. All fields are final and set once, so an instance always points at the single
 * tree it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemWorkChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPretraineeAddNum;

  @NonNull
  public final TextView tvPretraineeFollowupNum;

  @NonNull
  public final TextView tvTraineeAddNum;

  @NonNull
  public final TextView tvTraineeFollowupNum;

  /**
   * Stores the references exactly as given and does no lookups or checks of its own, so views
   * passed from another tree produce a binding that points there.
   */
  public ItemWorkChartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llData,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPretraineeAddNum,
      @NonNull TextView tvPretraineeFollowupNum, @NonNull TextView tvTraineeAddNum,
      @NonNull TextView tvTraineeFollowupNum) {
    this.rootView = rootView;
    this.llData = llData;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPretraineeAddNum = tvPretraineeAddNum;
    this.tvPretraineeFollowupNum = tvPretraineeFollowupNum;
    this.tvTraineeAddNum = tvTraineeAddNum;
    this.tvTraineeFollowupNum = tvTraineeFollowupNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object passed as rootView; when the instance came from bind, rlItem holds this
    // same object.
    return rootView;
  }

  @NonNull
  public static ItemWorkChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the framework inflater even when attaching. The parent then serves only
    // to build the root's LayoutParams, and the returned view is the item's own root rather than
    // the parent. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_work_chart, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkChartBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break id holds the ID that was not found. For
    // example, if tv_num is absent, the ll_data, riv_head and tv_name checks pass, the break
    // happens with id equal to R.id.tv_num, and the message names that resource.
    int id;
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // There is no lookup here: rlItem is the root itself, cast to RelativeLayout. A root of any
      // other type throws ClassCastException at this point, before the remaining IDs are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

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

      return new ItemWorkChartBinding((RelativeLayout) rootView, llData, rivHead, rlItem, tvName,
          tvNum, tvPretraineeAddNum, tvPretraineeFollowupNum, tvTraineeAddNum,
          tvTraineeFollowupNum);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
