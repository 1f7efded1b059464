/*
 * Binds the activity_schedule_team_detail layout: a RelativeLayout root with an EmptyLayout, a
 * ListView, a RoundedImageView head, a trainer-info RelativeLayout, a TitleBar and two TextViews.
 * Views come from inflate, which calls bind, or from bind called on an existing tree. bind checks
 * the seven children in a fixed order and returns a populated binding only when all are present. A
 * missing view ends in a NullPointerException that names its resource ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityScheduleTeamDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ListView listView;

  /**
   * RoundedImageView comes from the roundedimageview library. The view with ID riv_head must be
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivHead;

  /**
   * A RelativeLayout nested inside the root, found by its own ID and separate from rootView.
   */
  @NonNull
  public final RelativeLayout rlTrainerInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * Stores the references without validation. Null safety comes only from going through bind.
   */
  public ActivityScheduleTeamDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ListView listView,
      @NonNull RoundedImageView rivHead, @NonNull RelativeLayout rlTrainerInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvClassNum, @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.rivHead = rivHead;
    this.rlTrainerInfo = rlTrainerInfo;
    this.titleBar = titleBar;
    this.tvClassNum = tvClassNum;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is created detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the inflated root itself. The parent argument
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_schedule_team_detail, parent, false);
    if (attachToParent) {
      // Attachment is manual. A null parent with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every findViewById, so on a break it identifies the first missing view. If
    // listView is absent, for instance, the error names listView and riv_head is never looked up.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_trainer_info;
      RelativeLayout rlTrainerInfo = rootView.findViewById(id);
      if (rlTrainerInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // Casts the given root, so bind throws ClassCastException for a root that is not a
      // RelativeLayout.
      return new ActivityScheduleTeamDetailBinding((RelativeLayout) rootView, emptyLayout, listView,
          rivHead, rlTrainerInfo, titleBar, tvClassNum, tvTrainerName);
    }
    // Reached only when a lookup failed. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
