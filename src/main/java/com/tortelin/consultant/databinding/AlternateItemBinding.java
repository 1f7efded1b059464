/*
 * Gives typed access to one alternate_item layout: seven TextViews and a divider view under a
 * ConstraintLayout root. Callers use inflate, which builds the tree and passes it to bind, or call
 * bind alone on an existing tree. bind looks up the eight children in a fixed order and throws
 * NullPointerException naming the first one that is absent. The object exists only when all were
 * found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class AlternateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlternateDate;

  @NonNull
  public final TextView tvAlternateType;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final TextView tvTrainerName;

  @NonNull
  public final View vLine;

  /**
   * Keeps the given references unchecked; only bind makes sure each field points at a view that
   * was actually found.
   */
  public AlternateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAlternateDate,
      @NonNull TextView tvAlternateType, @NonNull TextView tvCourseDate,
      @NonNull TextView tvCourseName, @NonNull TextView tvStatus,
      @NonNull TextView tvTraineeName, @NonNull TextView tvTrainerName, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAlternateDate = tvAlternateDate;
    this.tvAlternateType = tvAlternateType;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseName = tvCourseName;
    this.tvStatus = tvStatus;
    this.tvTraineeName = tvTraineeName;
    this.tvTrainerName = tvTrainerName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attach is false: the tree is built detached and its root gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root afterwards and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alternate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlternateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The order of the lookups fixes the message: if tv_alternate_date and tv_status are both
      // absent, only tv_alternate_date is named.
      id = R.id.tv_alternate_date;
      TextView tvAlternateDate = rootView.findViewById(id);
      if (tvAlternateDate == null) {
        break missingId;
      }

      id = R.id.tv_alternate_type;
      TextView tvAlternateType = rootView.findViewById(id);
      if (tvAlternateType == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      TextView tvCourseDate = rootView.findViewById(id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // vLine is typed as plain View, so any view class that carries the id v_line passes this
      // lookup.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      return new AlternateItemBinding((ConstraintLayout) rootView, tvAlternateDate, tvAlternateType,
          tvCourseDate, tvCourseName, tvStatus, tvTraineeName, tvTrainerName, vLine);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into the full name,
    // for instance ending in id/v_line when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
