/*
 * Binds the views of the membership-edit layout to typed fields, so callers avoid repeated
 * lookups. The inflate methods inflate the layout without attaching it, add the root to the parent
 * only when asked, and then hand the root to bind. bind looks up each required id in a fixed order
 * and builds the binding only when every lookup succeeds. The included card view is wrapped in its
 * own binding class. A missing view raises an exception that names its resource.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityApplyMembershipEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding rather than a plain View, giving direct access to the included layout's
   * views.
   */
  @NonNull
  public final ActivityApplyMembershipItemBinding card;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  public ActivityApplyMembershipEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ActivityApplyMembershipItemBinding card,
      @NonNull ImageView ivHead, @NonNull View line, @NonNull RelativeLayout rlHeader,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.ivHead = ivHead;
    this.line = line;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyMembershipEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and no parent-based layout params are
    // created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyMembershipEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing the
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_apply_membership_edit, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyMembershipEditBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the exception code, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card;
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      // The found view is wrapped in the nested binding before the remaining lookups continue.
      ActivityApplyMembershipItemBinding cardBinding = ActivityApplyMembershipItemBinding.bind(card);

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type throws
      // ClassCastException here.
      return new ActivityApplyMembershipEditBinding((RelativeLayout) rootView, btnSubmit,
          cardBinding, ivHead, line, rlHeader, scrollView, titleBar, tvName, tvPhone, tvSex);
    }
    // For example, if tv_phone is absent, id still equals R.id.tv_phone, and getResourceName turns
    // it into the full "package:id/tv_phone" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
