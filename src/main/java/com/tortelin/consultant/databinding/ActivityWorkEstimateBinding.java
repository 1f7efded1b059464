/*
 * Gives final references to the RelativeLayout root of the activity_work_estimate layout and to
 * its nine views with IDs: a next button, two text inputs, start and end time rows with their text
 * views, a hint and the title bar. inflate creates the tree from the layout and passes it to bind.
 * bind resolves all nine by ID in field order and either builds the binding or throws, naming the
 * first absent ID. Nothing here reads or validates the inputs' contents; the class only supplies
 * the views.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityWorkEstimateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtNewOrderNum;

  @NonNull
  public final EditText edtWorkDays;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the given views as is; only bind checks that each one exists.
   */
  public ActivityWorkEstimateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtNewOrderNum, @NonNull EditText edtWorkDays,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull TitleBar titleBar, @NonNull TextView tvEndTime, @NonNull TextView tvHint,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtNewOrderNum = edtNewOrderNum;
    this.edtWorkDays = edtWorkDays;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvHint = tvHint;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the LayoutParams type only; the layout's root is attached below by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkEstimateBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookup order matches the field order, so when several views are absent, btn_next is
      // checked first and would be the one reported.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_new_order_num;
      EditText edtNewOrderNum = rootView.findViewById(id);
      if (edtNewOrderNum == null) {
        break missingId;
      }

      id = R.id.edt_work_days;
      EditText edtWorkDays = rootView.findViewById(id);
      if (edtWorkDays == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast still requires the layout's root to
      // be a RelativeLayout.
      return new ActivityWorkEstimateBinding((RelativeLayout) rootView, btnNext, edtNewOrderNum,
          edtWorkDays, rlEndTime, rlStartTime, titleBar, tvEndTime, tvHint, tvStartTime);
    }
    // getResourceName turns the int ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
