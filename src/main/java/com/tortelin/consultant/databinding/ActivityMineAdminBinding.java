/*
 * Gives typed access to the nineteen ID-bearing views of the activity_mine_admin layout, which has
 * a RelativeLayout at its top. An instance comes from inflate, which builds the layout and then
 * binds it, or from bind, which works on an existing view tree. bind resolves each ID under the
 * root in a fixed order, sets the last ID tried before every lookup, and throws on the first one
 * absent; only a complete set reaches the constructor. The result keeps nothing but these final
 * references, so it stays valid for as long as the views it points to.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityMineAdminBinding implements ViewBinding {
  /**
   * Layout root; bind casts whatever view it is given to RelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEditPersonInfo;

  @NonNull
  public final ImageView ivLoginProtectStatus;

  @NonNull
  public final LinearLayout llChangeIdentity;

  @NonNull
  public final LinearLayout llLoginProtectStatus;

  /**
   * Bound by the project's own ImageTextView type, so the element with ID riv_head must be that
   * class or a subclass, otherwise the implicit cast after findViewById throws ClassCastException.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlPersonInfo;

  @NonNull
  public final RelativeLayout rlProtect;

  @NonNull
  public final RelativeLayout rlUpgrade;

  @NonNull
  public final RelativeLayout rlVenueGateway;

  /**
   * Bound as android.widget.Switch, so the element with ID switch_login_protect must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch switchLoginProtect;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLoginProtectStatus;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Plain View type, so any element kind carrying ID v_line satisfies the binding.
   */
  @NonNull
  public final View vLine;

  /**
   * Copies each argument into its field with no checks; only bind guarantees that every view
   * really belongs to one inflated tree.
   */
  public ActivityMineAdminBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEditPersonInfo, @NonNull ImageView ivLoginProtectStatus,
      @NonNull LinearLayout llChangeIdentity, @NonNull LinearLayout llLoginProtectStatus,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlPersonInfo, @NonNull RelativeLayout rlProtect,
      @NonNull RelativeLayout rlUpgrade, @NonNull RelativeLayout rlVenueGateway,
      @NonNull Switch switchLoginProtect, @NonNull TextView tvClubName,
      @NonNull TextView tvIdentity, @NonNull TextView tvLoginProtectStatus,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEditPersonInfo = ivEditPersonInfo;
    this.ivLoginProtectStatus = ivLoginProtectStatus;
    this.llChangeIdentity = llChangeIdentity;
    this.llLoginProtectStatus = llLoginProtectStatus;
    this.rivHead = rivHead;
    this.rlAbout = rlAbout;
    this.rlPersonInfo = rlPersonInfo;
    this.rlProtect = rlProtect;
    this.rlUpgrade = rlUpgrade;
    this.rlVenueGateway = rlVenueGateway;
    this.switchLoginProtect = switchLoginProtect;
    this.tvClubName = tvClubName;
    this.tvIdentity = tvIdentity;
    this.tvLoginProtectStatus = tvLoginProtectStatus;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are dropped by
    // LayoutInflater until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, not the
    // parent; the parent is passed only so layout params can be generated for the root.
    View root = inflater.inflate(R.layout.activity_mine_admin, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so if an ID is missing the exception comes after the root
    // was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineAdminBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after any break it still carries the ID of the
    // failed lookup for the message below.
    int id;
    // Each lookup sets id first and breaks out on null, so the first missing ID in this order is
    // the one reported; with both tv_logout and tv_phone absent, the error names tv_logout.
    missingId: {
      id = R.id.iv_arrow;
      // findViewById searches rootView itself and all its descendants, so the views may sit at any
      // depth.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_person_info;
      ImageView ivEditPersonInfo = rootView.findViewById(id);
      if (ivEditPersonInfo == null) {
        break missingId;
      }

      id = R.id.iv_login_protect_status;
      ImageView ivLoginProtectStatus = rootView.findViewById(id);
      if (ivLoginProtectStatus == null) {
        break missingId;
      }

      id = R.id.ll_change_identity;
      LinearLayout llChangeIdentity = rootView.findViewById(id);
      if (llChangeIdentity == null) {
        break missingId;
      }

      id = R.id.ll_login_protect_status;
      LinearLayout llLoginProtectStatus = rootView.findViewById(id);
      if (llLoginProtectStatus == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_person_info;
      RelativeLayout rlPersonInfo = rootView.findViewById(id);
      if (rlPersonInfo == null) {
        break missingId;
      }

      id = R.id.rl_protect;
      RelativeLayout rlProtect = rootView.findViewById(id);
      if (rlProtect == null) {
        break missingId;
      }

      id = R.id.rl_upgrade;
      RelativeLayout rlUpgrade = rootView.findViewById(id);
      if (rlUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_venue_gateway;
      RelativeLayout rlVenueGateway = rootView.findViewById(id);
      if (rlVenueGateway == null) {
        break missingId;
      }

      id = R.id.switch_login_protect;
      Switch switchLoginProtect = rootView.findViewById(id);
      if (switchLoginProtect == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_login_protect_status;
      TextView tvLoginProtectStatus = rootView.findViewById(id);
      if (tvLoginProtectStatus == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMineAdminBinding((RelativeLayout) rootView, ivArrow, ivEditPersonInfo,
          ivLoginProtectStatus, llChangeIdentity, llLoginProtectStatus, rivHead, rlAbout,
          rlPersonInfo, rlProtect, rlUpgrade, rlVenueGateway, switchLoginProtect, tvClubName,
          tvIdentity, tvLoginProtectStatus, tvLogout, tvName, tvPhone, vLine);
    }
    // Converts the numeric ID to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
