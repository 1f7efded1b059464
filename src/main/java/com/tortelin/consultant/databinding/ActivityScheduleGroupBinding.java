/*
 * Gives typed, ready-made references to the views of the activity_schedule_group layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads build the view tree
 * from the layout resource and hand it to bind. bind finds each required child by id in a fixed
 * order, stops at the first one absent, and otherwise passes all of them with the root to the
 * constructor. Every field is final and set only there, so a binding always points into the one
 * tree that getRoot returns.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CourseTabView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityScheduleGroupBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; if the layout's top element
   * were another type, the cast would throw ClassCastException before any binding exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CourseTabView ctv;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrainerCheckIn;

  @NonNull
  public final TextView tvTrainerCheckInTime;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * Stores the given views as they are, with no lookup or null check of its own, so the NonNull
   * promise of the fields holds only when real views are passed, as bind does.
   */
  public ActivityScheduleGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull CourseTabView ctv, @NonNull EmptyLayout el, @NonNull ImageView ivImage,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvClassName, @NonNull TextView tvOrderTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTrainerCheckIn, @NonNull TextView tvTrainerCheckInTime,
      @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ctv = ctv;
    this.el = el;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvClassName = tvClassName;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.tvTrainerCheckIn = tvTrainerCheckIn;
    this.tvTrainerCheckInTime = tvTrainerCheckInTime;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout's own root and not the
    // parent; parent then only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_schedule_group, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id into id before searching, so after a break id still names the
    // failing view; for example, if the first nine views are found but tv_status is not, the block
    // is left with R.id.tv_status and the last three ids are never searched.
    missingId: {
      id = R.id.btn_add;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException rather than reaching the null check.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ctv;
      CourseTabView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainer_check_in;
      TextView tvTrainerCheckIn = rootView.findViewById(id);
      if (tvTrainerCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_trainer_check_in_time;
      TextView tvTrainerCheckInTime = rootView.findViewById(id);
      if (tvTrainerCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no partially filled binding is
      // ever built.
      return new ActivityScheduleGroupBinding((RelativeLayout) rootView, btnAdd, ctv, el, ivImage,
          llHeader, rv, titleBar, tvClassName, tvOrderTime, tvStatus, tvTrainerCheckIn,
          tvTrainerCheckInTime, tvTrainerName);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
