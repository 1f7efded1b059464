/*
 * Inflates or wraps the filter_trainer_member layout and exposes its RelativeLayout root and nine
 * child views: three BtnCheckBox fields, a BtnEditText, two Buttons, a LinearLayout, a TitleBar
 * and a TextView. The inflate overloads delegate to bind, which resolves all nine ids under the
 * root and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.tortelin.consultant.widget.BtnEditText;
import com.tortelin.consultant.widget.TitleBar;

public final class FilterTrainerMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BtnCheckBox bcbClass;

  @NonNull
  public final BtnCheckBox bcbClassTrainer;

  @NonNull
  public final BtnCheckBox bcbSaleTrainer;

  @NonNull
  public final BtnEditText betBuyDate;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Stores references only; no lookup or null check happens here.
   */
  public FilterTrainerMemberBinding(@NonNull RelativeLayout rootView, @NonNull BtnCheckBox bcbClass,
      @NonNull BtnCheckBox bcbClassTrainer, @NonNull BtnCheckBox bcbSaleTrainer,
      @NonNull BtnEditText betBuyDate, @NonNull Button btnComplete, @NonNull Button btnReset,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.bcbClass = bcbClass;
    this.bcbClassTrainer = bcbClassTrainer;
    this.bcbSaleTrainer = bcbSaleTrainer;
    this.betBuyDate = betBuyDate;
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvCourseTitle = tvCourseTitle;
  }

  /**
   * Returns the same RelativeLayout held in rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static FilterTrainerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTrainerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the returned view is this layout's root, not
    // the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.filter_trainer_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTrainerMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The three BtnCheckBox lookups run first; any null result leaves id at the failing constant
    // and jumps past the return.
    missingId: {
      id = R.id.bcb_class;
      BtnCheckBox bcbClass = rootView.findViewById(id);
      if (bcbClass == null) {
        break missingId;
      }

      id = R.id.bcb_class_trainer;
      BtnCheckBox bcbClassTrainer = rootView.findViewById(id);
      if (bcbClassTrainer == null) {
        break missingId;
      }

      id = R.id.bcb_sale_trainer;
      BtnCheckBox bcbSaleTrainer = rootView.findViewById(id);
      if (bcbSaleTrainer == null) {
        break missingId;
      }

      id = R.id.bet_buy_date;
      BtnEditText betBuyDate = rootView.findViewById(id);
      if (betBuyDate == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // This id is spelled titleBar; R.id constants are shared app-wide, and the lookup is scoped
      // to this root's subtree.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout cannot be bound; the cast throws ClassCastException.
      return new FilterTrainerMemberBinding((RelativeLayout) rootView, bcbClass, bcbClassTrainer,
          bcbSaleTrainer, betBuyDate, btnComplete, btnReset, llBottom, titleBar, tvCourseTitle);
    }
    // Example: if tv_course_title, the last of the nine, is the only absent view, all eight
    // earlier lookups succeed and the message names id/tv_course_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
