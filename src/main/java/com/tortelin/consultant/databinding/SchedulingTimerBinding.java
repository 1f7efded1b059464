/*
 * Holds typed references to the RelativeLayout root and twenty child views of one inflated
 * scheduling_timer layout. These cover day, hour and minute inputs with their icons, hints and row
 * containers, a designated-date row, a time label and the sbTimer switch. Inflation and binding
 * are split: inflate builds the tree and hands it to bind, and bind can also wrap a tree produced
 * elsewhere. bind succeeds only when all twenty ids resolve under the root; otherwise no instance
 * is built and a NullPointerException names the first absent id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implementing ViewBinding lets generic host code treat this holder like any other binding and
 * reach the tree through getRoot.
 */
public final class SchedulingTimerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtDay;

  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtMin;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivDesignatedDate;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlDesignatedDate;

  @NonNull
  public final RelativeLayout rlHour;

  @NonNull
  public final RelativeLayout rlMin;

  @NonNull
  public final SwitchButton sbTimer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final TextView tvDesignatedDate;

  @NonNull
  public final TextView tvDesignatedDateHint;

  @NonNull
  public final TextView tvHourHint;

  @NonNull
  public final TextView tvMinHint;

  @NonNull
  public final TextView tvTime;

  /**
   * Twenty-one positional parameters, many of the same type, are copied straight into the fields.
   * An argument in the wrong slot compiles silently, so keep the order identical to the call in
   * bind.
   */
  public SchedulingTimerBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtDay,
      @NonNull EditText edtHour, @NonNull EditText edtMin, @NonNull ImageView ivDay,
      @NonNull ImageView ivDesignatedDate, @NonNull ImageView ivHour, @NonNull ImageView ivMin,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlDesignatedDate, @NonNull RelativeLayout rlHour,
      @NonNull RelativeLayout rlMin, @NonNull SwitchButton sbTimer, @NonNull TitleBar titleBar,
      @NonNull TextView tvDayHint, @NonNull TextView tvDesignatedDate,
      @NonNull TextView tvDesignatedDateHint, @NonNull TextView tvHourHint,
      @NonNull TextView tvMinHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtDay = edtDay;
    this.edtHour = edtHour;
    this.edtMin = edtMin;
    this.ivDay = ivDay;
    this.ivDesignatedDate = ivDesignatedDate;
    this.ivHour = ivHour;
    this.ivMin = ivMin;
    this.llContent = llContent;
    this.rlDay = rlDay;
    this.rlDesignatedDate = rlDesignatedDate;
    this.rlHour = rlHour;
    this.rlMin = rlMin;
    this.sbTimer = sbTimer;
    this.titleBar = titleBar;
    this.tvDayHint = tvDayHint;
    this.tvDesignatedDate = tvDesignatedDate;
    this.tvDesignatedDateHint = tvDesignatedDateHint;
    this.tvHourHint = tvHourHint;
    this.tvMinHint = tvMinHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree whose root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own RelativeLayout, not the
    // parent. The parent still supplies layout params, and attaching happens just after when
    // requested.
    View root = inflater.inflate(R.layout.scheduling_timer, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so after the block it identifies
    // exactly the view that failed. Later lookups are skipped once one fails.
    missingId: {
      // Lookups run in alphabetical order of id name, so with both tv_time and edt_day absent the
      // message reports edt_day.
      id = R.id.edt_day;
      EditText edtDay = rootView.findViewById(id);
      if (edtDay == null) {
        break missingId;
      }

      id = R.id.edt_hour;
      EditText edtHour = rootView.findViewById(id);
      if (edtHour == null) {
        break missingId;
      }

      id = R.id.edt_min;
      EditText edtMin = rootView.findViewById(id);
      if (edtMin == null) {
        break missingId;
      }

      id = R.id.iv_day;
      ImageView ivDay = rootView.findViewById(id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_designated_date;
      ImageView ivDesignatedDate = rootView.findViewById(id);
      if (ivDesignatedDate == null) {
        break missingId;
      }

      id = R.id.iv_hour;
      ImageView ivHour = rootView.findViewById(id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = rootView.findViewById(id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_designated_date;
      RelativeLayout rlDesignatedDate = rootView.findViewById(id);
      if (rlDesignatedDate == null) {
        break missingId;
      }

      id = R.id.rl_hour;
      RelativeLayout rlHour = rootView.findViewById(id);
      if (rlHour == null) {
        break missingId;
      }

      id = R.id.rl_min;
      RelativeLayout rlMin = rootView.findViewById(id);
      if (rlMin == null) {
        break missingId;
      }

      id = R.id.sb_timer;
      // The result is cast to SwitchButton on assignment, so an id that resolves to a different
      // view type fails with ClassCastException rather than reaching the missing-id path.
      SwitchButton sbTimer = rootView.findViewById(id);
      if (sbTimer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = rootView.findViewById(id);
      if (tvDayHint == null) {
        break missingId;
      }

      id = R.id.tv_designated_date;
      TextView tvDesignatedDate = rootView.findViewById(id);
      if (tvDesignatedDate == null) {
        break missingId;
      }

      id = R.id.tv_designated_date_hint;
      TextView tvDesignatedDateHint = rootView.findViewById(id);
      if (tvDesignatedDateHint == null) {
        break missingId;
      }

      id = R.id.tv_hour_hint;
      TextView tvHourHint = rootView.findViewById(id);
      if (tvHourHint == null) {
        break missingId;
      }

      id = R.id.tv_min_hint;
      TextView tvMinHint = rootView.findViewById(id);
      if (tvMinHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups pass, so a wrong root type surfaces as
      // ClassCastException and never as a missing-view error.
      return new SchedulingTimerBinding((RelativeLayout) rootView, edtDay, edtHour, edtMin, ivDay,
          ivDesignatedDate, ivHour, ivMin, llContent, rlDay, rlDesignatedDate, rlHour, rlMin,
          sbTimer, titleBar, tvDayHint, tvDesignatedDate, tvDesignatedDateHint, tvHourHint,
          tvMinHint, tvTime);
    }
    // This is reached only by break. getResourceName gives the id's package:type/entry form, and
    // the NullPointerException carries it so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
