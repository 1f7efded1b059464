/*
 * Gathers typed references to the twenty-two ID-bearing views of the activity_mine layout, whose
 * top element is a LinearLayout. inflate builds that layout and passes its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind looks up each ID under the root
 * in a fixed order, recording the current ID before each search, and throws with that ID's name at
 * the first view it cannot find; only when every lookup succeeds does it call the constructor.
 * Beyond the final view references the class keeps no state, and nothing here changes the views
 * themselves.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Top of the layout, typed LinearLayout because bind casts its root argument to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llChangeIdentity;

  /**
   * Declared with the project's ImageTextView type, so the element with ID riv_head must be that
   * class or a subclass, otherwise the implicit cast after findViewById throws ClassCastException.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCustomPoster;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlGiveCoupon;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlInviteDistributor;

  @NonNull
  public final RelativeLayout rlMineClasses;

  @NonNull
  public final RelativeLayout rlSaleConsole;

  @NonNull
  public final RelativeLayout rlScheduleSetting;

  @NonNull
  public final RelativeLayout rlTrainingSetting;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterStatus;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the ID v_line_1 and typed plain View, so any element kind with that ID is
   * accepted; vLine2 works the same way with v_line_2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stores all twenty-two views as given without checking them; bind is the path that ensures they
   * were actually found under one root.
   */
  public ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull LinearLayout llChangeIdentity, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlCustomPoster,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlGiveCoupon,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlInviteDistributor,
      @NonNull RelativeLayout rlMineClasses, @NonNull RelativeLayout rlSaleConsole,
      @NonNull RelativeLayout rlScheduleSetting, @NonNull RelativeLayout rlTrainingSetting,
      @NonNull TextView tvBirthday, @NonNull TextView tvCenter, @NonNull TextView tvCenterStatus,
      @NonNull TextView tvIdentity, @NonNull TextView tvName, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.llChangeIdentity = llChangeIdentity;
    this.rivHead = rivHead;
    this.rlAboutUs = rlAboutUs;
    this.rlCustomPoster = rlCustomPoster;
    this.rlFeedback = rlFeedback;
    this.rlGiveCoupon = rlGiveCoupon;
    this.rlHelp = rlHelp;
    this.rlInviteDistributor = rlInviteDistributor;
    this.rlMineClasses = rlMineClasses;
    this.rlSaleConsole = rlSaleConsole;
    this.rlScheduleSetting = rlScheduleSetting;
    this.rlTrainingSetting = rlTrainingSetting;
    this.tvBirthday = tvBirthday;
    this.tvCenter = tvCenter;
    this.tvCenterStatus = tvCenterStatus;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so LayoutInflater drops the root's layout_ attributes until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not the
    // parent; the parent only lets the inflater build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a missing view is reported only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the ID that failed, survives the break and
    // feeds the error below.
    int id;
    // The sequence of lookups is also the order of reporting: each step sets id, searches, and
    // breaks on null, so if both rl_help and tv_birthday are missing only rl_help appears in the
    // message.
    missingId: {
      id = R.id.iv_arrow;
      // findViewById checks rootView and every descendant, so a view can be nested at any depth
      // within the layout.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_change_identity;
      LinearLayout llChangeIdentity = rootView.findViewById(id);
      if (llChangeIdentity == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_custom_poster;
      RelativeLayout rlCustomPoster = rootView.findViewById(id);
      if (rlCustomPoster == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_give_coupon;
      RelativeLayout rlGiveCoupon = rootView.findViewById(id);
      if (rlGiveCoupon == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_invite_distributor;
      RelativeLayout rlInviteDistributor = rootView.findViewById(id);
      if (rlInviteDistributor == null) {
        break missingId;
      }

      id = R.id.rl_mine_classes;
      RelativeLayout rlMineClasses = rootView.findViewById(id);
      if (rlMineClasses == null) {
        break missingId;
      }

      id = R.id.rl_sale_console;
      RelativeLayout rlSaleConsole = rootView.findViewById(id);
      if (rlSaleConsole == null) {
        break missingId;
      }

      id = R.id.rl_schedule_setting;
      RelativeLayout rlScheduleSetting = rootView.findViewById(id);
      if (rlScheduleSetting == null) {
        break missingId;
      }

      id = R.id.rl_training_setting;
      RelativeLayout rlTrainingSetting = rootView.findViewById(id);
      if (rlTrainingSetting == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_status;
      TextView tvCenterStatus = rootView.findViewById(id);
      if (tvCenterStatus == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups found a view; casting rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMineBinding((LinearLayout) rootView, ivArrow, ivSetting, ivSex,
          llChangeIdentity, rivHead, rlAboutUs, rlCustomPoster, rlFeedback, rlGiveCoupon, rlHelp,
          rlInviteDistributor, rlMineClasses, rlSaleConsole, rlScheduleSetting, rlTrainingSetting,
          tvBirthday, tvCenter, tvCenterStatus, tvIdentity, tvName, vLine1, vLine2);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry name so the
    // NullPointerException message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
