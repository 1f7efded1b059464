/*
 * Binds the change_member_points layout: a RelativeLayout root holding two EditTexts, an
 * ImageView, two RadioButtons, four nested RelativeLayouts, a SegmentedGroup, five TextViews and a
 * plain View. Inflation runs through the two inflate overloads into bind. bind walks the sixteen
 * child ids in a fixed order and either builds the binding with all of them or throws naming the
 * first id it could not find. The class keeps no state beyond these final references.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ChangeMemberPointsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtPoints;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadioButton rbDecrease;

  @NonNull
  public final RadioButton rbIncrease;

  @NonNull
  public final RelativeLayout rlChangePoints;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateHint;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEmpty;

  /**
   * The constructor only stores references and checks nothing itself, so the non-null guarantee
   * holds only for instances built by bind.
   */
  public ChangeMemberPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtComment, @NonNull EditText edtPoints, @NonNull ImageView ivDelete,
      @NonNull RadioButton rbDecrease, @NonNull RadioButton rbIncrease,
      @NonNull RelativeLayout rlChangePoints, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDate,
      @NonNull SegmentedGroup segmentedGroup, @NonNull TextView tvDate,
      @NonNull TextView tvDateHint, @NonNull TextView tvDay, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.edtPoints = edtPoints;
    this.ivDelete = ivDelete;
    this.rbDecrease = rbDecrease;
    this.rbIncrease = rbIncrease;
    this.rlChangePoints = rlChangePoints;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rlDate = rlDate;
    this.segmentedGroup = segmentedGroup;
    this.tvDate = tvDate;
    this.tvDateHint = tvDateHint;
    this.tvDay = tvDay;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent. It still returns the inflated RelativeLayout, which bind needs as its
    // argument.
    View root = inflater.inflate(R.layout.change_member_points, parent, false);
    // Because attaching is done by hand after inflation, a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMemberPointsBinding bind(@NonNull View rootView) {
    // id always carries the id of the most recent lookup, so after a break it names exactly the
    // view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping construction and falling
    // through to the error path below; the block's only normal exit is the return.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_points;
      EditText edtPoints = rootView.findViewById(id);
      if (edtPoints == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rb_decrease;
      RadioButton rbDecrease = rootView.findViewById(id);
      if (rbDecrease == null) {
        break missingId;
      }

      id = R.id.rb_increase;
      RadioButton rbIncrease = rootView.findViewById(id);
      if (rbIncrease == null) {
        break missingId;
      }

      id = R.id.rl_change_points;
      RelativeLayout rlChangePoints = rootView.findViewById(id);
      if (rlChangePoints == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      // This resource id is spelled in camelCase, unlike the snake_case ids around it, and the
      // layout must declare it under exactly that name.
      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = rootView.findViewById(id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      TextView tvDateHint = rootView.findViewById(id);
      if (tvDateHint == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A layout whose top
      // element is another type raises ClassCastException instead of the missing-view error.
      return new ChangeMemberPointsBinding((RelativeLayout) rootView, edtComment, edtPoints,
          ivDelete, rbDecrease, rbIncrease, rlChangePoints, rlComment, rlContent, rlDate,
          segmentedGroup, tvDate, tvDateHint, tvDay, tvSave, tvTitle, vEmpty);
    }
    // Example: if every view up to tv_date_hint is found but tv_day is absent, id equals
    // R.id.tv_day. The message then ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
