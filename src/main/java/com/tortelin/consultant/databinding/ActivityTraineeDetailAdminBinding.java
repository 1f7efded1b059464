/*
 * Holds direct references to the views of the activity_trainee_detail_admin layout, so callers
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each of the 20 required child views by id in a fixed
 * order. It then passes them, with the root cast to RelativeLayout, to the constructor. The object
 * keeps no state beyond these final references, all set once. A layout lacking any one of the
 * views makes bind throw instead of returning a partly filled binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * The fields point at the views of the tree that bind searched, not at copies, so text or
 * visibility set through them changes what that tree shows.
 */
public final class ActivityTraineeDetailAdminBinding implements ViewBinding {
  /**
   * getRoot returns this same view, which bind received and cast, so a caller can place or show
   * the whole tree through one reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivCoachPad;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SwipeRefreshLayout srfList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvAddFollowup;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTelephone;

  public ActivityTraineeDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivCoachPad, @NonNull ImageView ivGender,
      @NonNull ImageTextView ivHead, @NonNull ImageView ivSendMsg, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvMenu,
      @NonNull SwipeRefreshLayout srfList, @NonNull TitleBar titleBar, @NonNull TabLayout tl,
      @NonNull TextView tvAddFollowup, @NonNull TextView tvContact, @NonNull TextView tvCopy,
      @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvNotes,
      @NonNull TextView tvTag, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivCallPhone = ivCallPhone;
    this.ivCoachPad = ivCoachPad;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivSendMsg = ivSendMsg;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.rvMenu = rvMenu;
    this.srfList = srfList;
    this.titleBar = titleBar;
    this.tl = tl;
    this.tvAddFollowup = tvAddFollowup;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvTag = tvTag;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
    // and the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root rather
    // than parent; passing parent still lets the inflater build matching LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_trainee_detail_admin, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means an inflated layout lacking any required view fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeDetailAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_coach_pad;
      ImageView ivCoachPad = rootView.findViewById(id);
      if (ivCoachPad == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = rootView.findViewById(id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_add_followup;
      TextView tvAddFollowup = rootView.findViewById(id);
      if (tvAddFollowup == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view; the cast throws ClassCastException if the
      // view passed in is not a RelativeLayout, so bind fits only a RelativeLayout root holding
      // these ids.
      return new ActivityTraineeDetailAdminBinding((RelativeLayout) rootView, emptyLayout,
          ivCallPhone, ivCoachPad, ivGender, ivHead, ivSendMsg, rlTop, rvList, rvMenu, srfList,
          titleBar, tl, tvAddFollowup, tvContact, tvCopy, tvGroup, tvName, tvNotes, tvTag,
          tvTelephone);
    }
    // After a break, id holds the id that was not found, so the message names the first missing
    // view, such as "com.tortelin.consultant:id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a missing view: callers get either every reference or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
