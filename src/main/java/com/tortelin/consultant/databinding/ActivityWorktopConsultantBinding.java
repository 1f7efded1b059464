/*
 * Collects the views of the activity_worktop_consultant screen into one holder: eight image views,
 * two lists, a swipe-refresh container, three text views and five plain View references under a
 * ConstraintLayout root. bind finds every one of these nineteen by id in the order the fields are
 * declared. It stops at the first missing id and throws with that id's resource name. Unlike the
 * RelativeLayout and RefreshLayout bindings, no field aliases the root, so rootView is the only
 * reference to it. inflate creates the tree, optionally attaches it, and delegates to bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityWorktopConsultantBinding implements ViewBinding {
  /**
   * The only field holding the root. bind casts it only when constructing the holder, after all
   * nineteen lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivApprovalMine;

  @NonNull
  public final ImageView ivApprovalUnread1;

  @NonNull
  public final ImageView ivApprovalUnread2;

  @NonNull
  public final ImageView ivMineApproval;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPretraineeCheckIn;

  @NonNull
  public final ImageView ivToDoCard;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Found by id as a descendant of the root, unlike the RefreshLayout bindings where the refresh
   * container is the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout srfList;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvScheduleNum;

  @NonNull
  public final TextView tvUnreadMsgTitle;

  @NonNull
  public final View vApproval;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vScheduleNum;

  /**
   * A plain View here, not a nested binding, so callers get no typed access to whatever it
   * contains.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View vTop2;

  public ActivityWorktopConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivApprovalMine,
      @NonNull ImageView ivApprovalUnread1, @NonNull ImageView ivApprovalUnread2,
      @NonNull ImageView ivMineApproval, @NonNull ImageView ivNotification,
      @NonNull ImageView ivPretraineeCheckIn, @NonNull ImageView ivToDoCard,
      @NonNull RecyclerView rvChart, @NonNull RecyclerView rvMenu,
      @NonNull SwipeRefreshLayout srfList, @NonNull TextView tvCenterName,
      @NonNull TextView tvScheduleNum, @NonNull TextView tvUnreadMsgTitle,
      @NonNull View vApproval, @NonNull View vCard, @NonNull View vScheduleNum,
      @NonNull View vTop, @NonNull View vTop2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivApprovalMine = ivApprovalMine;
    this.ivApprovalUnread1 = ivApprovalUnread1;
    this.ivApprovalUnread2 = ivApprovalUnread2;
    this.ivMineApproval = ivMineApproval;
    this.ivNotification = ivNotification;
    this.ivPretraineeCheckIn = ivPretraineeCheckIn;
    this.ivToDoCard = ivToDoCard;
    this.rvChart = rvChart;
    this.rvMenu = rvMenu;
    this.srfList = srfList;
    this.tvCenterName = tvCenterName;
    this.tvScheduleNum = tvScheduleNum;
    this.tvUnreadMsgTitle = tvUnreadMsgTitle;
    this.vApproval = vApproval;
    this.vCard = vCard;
    this.vScheduleNum = vScheduleNum;
    this.vTop = vTop;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktopConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added with addView when attachToParent is true. That
   * path needs a non-null parent.
   */
  @NonNull
  public static ActivityWorktopConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worktop_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktopConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break carries the failing id out of the block. If the
    // first eight image views are found but rv_chart is absent, the exception names rv_chart and
    // the other ten ids are never searched.
    missingId: {
      // The lookup order fixes which id a layout missing several views reports: the earliest one
      // in this sequence.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_approval_mine;
      ImageView ivApprovalMine = rootView.findViewById(id);
      if (ivApprovalMine == null) {
        break missingId;
      }

      id = R.id.iv_approval_unread_1;
      ImageView ivApprovalUnread1 = rootView.findViewById(id);
      if (ivApprovalUnread1 == null) {
        break missingId;
      }

      id = R.id.iv_approval_unread_2;
      ImageView ivApprovalUnread2 = rootView.findViewById(id);
      if (ivApprovalUnread2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_approval;
      ImageView ivMineApproval = rootView.findViewById(id);
      if (ivMineApproval == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_pretrainee_check_in;
      ImageView ivPretraineeCheckIn = rootView.findViewById(id);
      if (ivPretraineeCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_to_do_card;
      ImageView ivToDoCard = rootView.findViewById(id);
      if (ivToDoCard == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = rootView.findViewById(id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SwipeRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_num;
      TextView tvScheduleNum = rootView.findViewById(id);
      if (tvScheduleNum == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_title;
      TextView tvUnreadMsgTitle = rootView.findViewById(id);
      if (tvUnreadMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_approval;
      View vApproval = rootView.findViewById(id);
      if (vApproval == null) {
        break missingId;
      }

      id = R.id.v_card;
      View vCard = rootView.findViewById(id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.v_schedule_num;
      View vScheduleNum = rootView.findViewById(id);
      if (vScheduleNum == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_2;
      View vTop2 = rootView.findViewById(id);
      if (vTop2 == null) {
        break missingId;
      }

      // The cast comes last. A root of the wrong type surfaces as ClassCastException only after
      // every id has been found, while a missing id is reported first.
      return new ActivityWorktopConsultantBinding((ConstraintLayout) rootView, ivAdd, ivApprovalMine,
          ivApprovalUnread1, ivApprovalUnread2, ivMineApproval, ivNotification,
          ivPretraineeCheckIn, ivToDoCard, rvChart, rvMenu, srfList, tvCenterName, tvScheduleNum,
          tvUnreadMsgTitle, vApproval, vCard, vScheduleNum, vTop, vTop2);
    }
    // Every break follows an id assignment, so this name always matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
