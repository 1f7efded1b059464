/*
 * Holds direct references to a LinearLayout root and 16 required children: an ImageView bound from
 * iv_back, a TextView from tv_confirm, and a SwitchButton and a TextView for each of the seven
 * weekdays. inflate builds the tree from activity_membership_card_available_period and passes its
 * root to bind. bind looks the ids up in a fixed order. It then either constructs the binding with
 * every field set or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.tortelin.consultant.R;

/**
 * Binding for activity_membership_card_available_period: a card type's usable time period for each weekday.
 */
public final class ActivityMembershipCardAvailablePeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The weekday SwitchButton and TextView fields are declared and bound in alphabetical order,
   * Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, not calendar order; code that
   * walks the days must map each name explicitly rather than rely on declaration order.
   */
  @NonNull
  public final SwitchButton sbFriday;

  @NonNull
  public final SwitchButton sbMonday;

  @NonNull
  public final SwitchButton sbSaturday;

  @NonNull
  public final SwitchButton sbSunday;

  @NonNull
  public final SwitchButton sbThursday;

  @NonNull
  public final SwitchButton sbTuesday;

  @NonNull
  public final SwitchButton sbWednesday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFridayPeriod;

  @NonNull
  public final TextView tvMondayPeriod;

  @NonNull
  public final TextView tvSaturdayPeriod;

  @NonNull
  public final TextView tvSundayPeriod;

  @NonNull
  public final TextView tvThursdayPeriod;

  @NonNull
  public final TextView tvTuesdayPeriod;

  @NonNull
  public final TextView tvWednesdayPeriod;

  /**
   * Only assigns its 17 arguments and checks none. Seven of them are SwitchButtons and eight are
   * TextViews, so swapping two same-typed arguments compiles while attaching a field to the wrong
   * day's view. bind passes them in field order.
   */
  public ActivityMembershipCardAvailablePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SwitchButton sbFriday, @NonNull SwitchButton sbMonday,
      @NonNull SwitchButton sbSaturday, @NonNull SwitchButton sbSunday,
      @NonNull SwitchButton sbThursday, @NonNull SwitchButton sbTuesday,
      @NonNull SwitchButton sbWednesday, @NonNull TextView tvConfirm,
      @NonNull TextView tvFridayPeriod, @NonNull TextView tvMondayPeriod,
      @NonNull TextView tvSaturdayPeriod, @NonNull TextView tvSundayPeriod,
      @NonNull TextView tvThursdayPeriod, @NonNull TextView tvTuesdayPeriod,
      @NonNull TextView tvWednesdayPeriod) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.sbFriday = sbFriday;
    this.sbMonday = sbMonday;
    this.sbSaturday = sbSaturday;
    this.sbSunday = sbSunday;
    this.sbThursday = sbThursday;
    this.sbTuesday = sbTuesday;
    this.sbWednesday = sbWednesday;
    this.tvConfirm = tvConfirm;
    this.tvFridayPeriod = tvFridayPeriod;
    this.tvMondayPeriod = tvMondayPeriod;
    this.tvSaturdayPeriod = tvSaturdayPeriod;
    this.tvSundayPeriod = tvSundayPeriod;
    this.tvThursdayPeriod = tvThursdayPeriod;
    this.tvTuesdayPeriod = tvTuesdayPeriod;
    this.tvWednesdayPeriod = tvWednesdayPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from its XML layout attributes.
   */
  @NonNull
  public static ActivityMembershipCardAvailablePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardAvailablePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams for the root; attach stays false so the returned binding
    // wraps the new root and not the parent, and the attach happens by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_membership_card_available_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardAvailablePeriodBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the view that was missing.
    int id;
    // Each null check leaves this labeled block for the throw below; the return inside is reached
    // only after all 16 lookups succeed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sb_friday;
      SwitchButton sbFriday = rootView.findViewById(id);
      if (sbFriday == null) {
        break missingId;
      }

      id = R.id.sb_monday;
      SwitchButton sbMonday = rootView.findViewById(id);
      if (sbMonday == null) {
        break missingId;
      }

      id = R.id.sb_saturday;
      SwitchButton sbSaturday = rootView.findViewById(id);
      if (sbSaturday == null) {
        break missingId;
      }

      id = R.id.sb_sunday;
      SwitchButton sbSunday = rootView.findViewById(id);
      if (sbSunday == null) {
        break missingId;
      }

      id = R.id.sb_thursday;
      SwitchButton sbThursday = rootView.findViewById(id);
      if (sbThursday == null) {
        break missingId;
      }

      id = R.id.sb_tuesday;
      SwitchButton sbTuesday = rootView.findViewById(id);
      if (sbTuesday == null) {
        break missingId;
      }

      id = R.id.sb_wednesday;
      SwitchButton sbWednesday = rootView.findViewById(id);
      if (sbWednesday == null) {
        break missingId;
      }

      // tv_confirm is checked after all seven switches and before any period TextView, so a layout
      // lacking both tv_confirm and tv_monday_period is reported as missing tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_friday_period;
      TextView tvFridayPeriod = rootView.findViewById(id);
      if (tvFridayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_monday_period;
      TextView tvMondayPeriod = rootView.findViewById(id);
      if (tvMondayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_saturday_period;
      TextView tvSaturdayPeriod = rootView.findViewById(id);
      if (tvSaturdayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sunday_period;
      TextView tvSundayPeriod = rootView.findViewById(id);
      if (tvSundayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_thursday_period;
      TextView tvThursdayPeriod = rootView.findViewById(id);
      if (tvThursdayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_period;
      TextView tvTuesdayPeriod = rootView.findViewById(id);
      if (tvTuesdayPeriod == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_period;
      TextView tvWednesdayPeriod = rootView.findViewById(id);
      if (tvWednesdayPeriod == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a LinearLayout fails
      // with ClassCastException here.
      return new ActivityMembershipCardAvailablePeriodBinding((LinearLayout) rootView, ivBack,
          sbFriday, sbMonday, sbSaturday, sbSunday, sbThursday, sbTuesday, sbWednesday, tvConfirm,
          tvFridayPeriod, tvMondayPeriod, tvSaturdayPeriod, tvSundayPeriod, tvThursdayPeriod,
          tvTuesdayPeriod, tvWednesdayPeriod);
    }
    // Reached only through a break; getResourceName yields the package:type/entry form, so a
    // missing sb_sunday produces a message ending in ":id/sb_sunday".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
