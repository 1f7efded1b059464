/*
 * Binds a course-scope row of a membership-card form: a LinearLayout root holding a course name, a
 * selection indicator image, three EditText inputs, a SwitchButton from the kyleduo switchbutton
 * library and four nested LinearLayout sections. Callers use inflate or bind. bind resolves all
 * ten children by ID before building the binding, and throws a NullPointerException naming the
 * first one missing. Because every lookup must succeed, each field of a returned binding points to
 * a live view in the same row tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemMembershipCardCourseScopeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The EditText fields are stored as references only; this class neither reads nor validates
   * their text.
   */
  @NonNull
  public final EditText edtCircleDays;

  @NonNull
  public final EditText edtCourseCount;

  @NonNull
  public final EditText edtMaxCourseCount;

  @NonNull
  public final LinearLayout llCountSetting;

  @NonNull
  public final LinearLayout llCourseHeader;

  @NonNull
  public final LinearLayout llPeriodDetail;

  @NonNull
  public final LinearLayout llPrivatePeriodSetting;

  /**
   * The view with the sb_independent_period ID must be a SwitchButton, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SwitchButton sbIndependentPeriod;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Typed as ImageView, so the view under tv_selected_indicator must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvSelectedIndicator;

  /**
   * Several parameters share a type, so swapping two of them would compile but store the wrong
   * views. Keep this order in step with the arguments bind passes.
   */
  public ItemMembershipCardCourseScopeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCircleDays, @NonNull EditText edtCourseCount,
      @NonNull EditText edtMaxCourseCount, @NonNull LinearLayout llCountSetting,
      @NonNull LinearLayout llCourseHeader, @NonNull LinearLayout llPeriodDetail,
      @NonNull LinearLayout llPrivatePeriodSetting, @NonNull SwitchButton sbIndependentPeriod,
      @NonNull TextView tvCourseName, @NonNull ImageView tvSelectedIndicator) {
    this.rootView = rootView;
    this.edtCircleDays = edtCircleDays;
    this.edtCourseCount = edtCourseCount;
    this.edtMaxCourseCount = edtMaxCourseCount;
    this.llCountSetting = llCountSetting;
    this.llCourseHeader = llCourseHeader;
    this.llPeriodDetail = llPeriodDetail;
    this.llPrivatePeriodSetting = llPrivatePeriodSetting;
    this.sbIndependentPeriod = sbIndependentPeriod;
    this.tvCourseName = tvCourseName;
    this.tvSelectedIndicator = tvSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardCourseScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardCourseScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; attachment happens below if asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_membership_card_course_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardCourseScopeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Ten lookups run in field order and id always holds the one in progress. With
    // edt_course_count and tv_course_name both missing, the message names edt_course_count.
    missingId: {
      id = R.id.edt_circle_days;
      EditText edtCircleDays = rootView.findViewById(id);
      if (edtCircleDays == null) {
        break missingId;
      }

      id = R.id.edt_course_count;
      EditText edtCourseCount = rootView.findViewById(id);
      if (edtCourseCount == null) {
        break missingId;
      }

      id = R.id.edt_max_course_count;
      EditText edtMaxCourseCount = rootView.findViewById(id);
      if (edtMaxCourseCount == null) {
        break missingId;
      }

      id = R.id.ll_count_setting;
      LinearLayout llCountSetting = rootView.findViewById(id);
      if (llCountSetting == null) {
        break missingId;
      }

      id = R.id.ll_course_header;
      LinearLayout llCourseHeader = rootView.findViewById(id);
      if (llCourseHeader == null) {
        break missingId;
      }

      id = R.id.ll_period_detail;
      LinearLayout llPeriodDetail = rootView.findViewById(id);
      if (llPeriodDetail == null) {
        break missingId;
      }

      id = R.id.ll_private_period_setting;
      LinearLayout llPrivatePeriodSetting = rootView.findViewById(id);
      if (llPrivatePeriodSetting == null) {
        break missingId;
      }

      id = R.id.sb_independent_period;
      SwitchButton sbIndependentPeriod = rootView.findViewById(id);
      if (sbIndependentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_selected_indicator;
      ImageView tvSelectedIndicator = rootView.findViewById(id);
      if (tvSelectedIndicator == null) {
        break missingId;
      }

      // Runs only after every lookup passed; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemMembershipCardCourseScopeBinding((LinearLayout) rootView, edtCircleDays,
          edtCourseCount, edtMaxCourseCount, llCountSetting, llCourseHeader, llPeriodDetail,
          llPrivatePeriodSetting, sbIndependentPeriod, tvCourseName, tvSelectedIndicator);
    }
    // Resolves the ID to its full resource name, so the message reads like id/ll_period_detail
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
