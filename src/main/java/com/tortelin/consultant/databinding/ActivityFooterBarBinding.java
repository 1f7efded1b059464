/*
 * Holds typed references to the activity_footer_bar layout, which repeats one pattern for five
 * entries named mine, pretrainee, schedule, trainee and worktop. Each entry has a RelativeLayout,
 * a RadioButton and a CheckedTextView, and one extra TextView, tvNewTraineeNum, stands outside the
 * pattern. The inflate methods build the tree and pass its root to bind, which looks up all
 * sixteen children by id. bind either returns a binding or throws a NullPointerException naming
 * the first missing id. Fields are grouped by widget type rather than by entry, so code handling
 * one entry reaches into three groups through the shared suffix.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityFooterBarBinding implements ViewBinding {
  /**
   * Root of the bar. bind requires it to be a RelativeLayout, the same type used for the five rl
   * containers.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The five ctv fields are CheckedTextViews. Each carries a checked state of its own, separate
   * from the matching rb RadioButton.
   */
  @NonNull
  public final CheckedTextView ctvMine;

  @NonNull
  public final CheckedTextView ctvPretrainee;

  @NonNull
  public final CheckedTextView ctvSchedule;

  @NonNull
  public final CheckedTextView ctvTrainee;

  @NonNull
  public final CheckedTextView ctvWorktop;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbPretrainee;

  @NonNull
  public final RadioButton rbSchedule;

  @NonNull
  public final RadioButton rbTrainee;

  @NonNull
  public final RadioButton rbWorktop;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlPretrainee;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RelativeLayout rlTrainee;

  @NonNull
  public final RelativeLayout rlWorktop;

  /**
   * The only child not tied to one of the five entries. Like the rest it is required, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final TextView tvNewTraineeNum;

  /**
   * Takes sixteen child parameters after the root, ordered by type and then by entry. Same-typed
   * neighbours such as rbMine and rbPretrainee can be swapped without a compile error, so the
   * order must match the fields exactly.
   */
  public ActivityFooterBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvMine, @NonNull CheckedTextView ctvPretrainee,
      @NonNull CheckedTextView ctvSchedule, @NonNull CheckedTextView ctvTrainee,
      @NonNull CheckedTextView ctvWorktop, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbPretrainee, @NonNull RadioButton rbSchedule,
      @NonNull RadioButton rbTrainee, @NonNull RadioButton rbWorktop,
      @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlPretrainee,
      @NonNull RelativeLayout rlSchedule, @NonNull RelativeLayout rlTrainee,
      @NonNull RelativeLayout rlWorktop, @NonNull TextView tvNewTraineeNum) {
    this.rootView = rootView;
    this.ctvMine = ctvMine;
    this.ctvPretrainee = ctvPretrainee;
    this.ctvSchedule = ctvSchedule;
    this.ctvTrainee = ctvTrainee;
    this.ctvWorktop = ctvWorktop;
    this.rbMine = rbMine;
    this.rbPretrainee = rbPretrainee;
    this.rbSchedule = rbSchedule;
    this.rbTrainee = rbTrainee;
    this.rbWorktop = rbWorktop;
    this.rlMine = rlMine;
    this.rlPretrainee = rlPretrainee;
    this.rlSchedule = rlSchedule;
    this.rlTrainee = rlTrainee;
    this.rlWorktop = rlWorktop;
    this.tvNewTraineeNum = tvNewTraineeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFooterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFooterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the bar's own RelativeLayout, which bind
    // casts. attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_footer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFooterBarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Sixteen lookups run in field order: the ctv views, then rb, then rl, then tvNewTraineeNum. A
    // layout missing rb_schedule passes the first seven checks and throws naming rb_schedule. Any
    // later missing ids go unreported until that one is restored.
    missingId: {
      id = R.id.ctv_mine;
      CheckedTextView ctvMine = rootView.findViewById(id);
      if (ctvMine == null) {
        break missingId;
      }

      id = R.id.ctv_pretrainee;
      CheckedTextView ctvPretrainee = rootView.findViewById(id);
      if (ctvPretrainee == null) {
        break missingId;
      }

      id = R.id.ctv_schedule;
      CheckedTextView ctvSchedule = rootView.findViewById(id);
      if (ctvSchedule == null) {
        break missingId;
      }

      id = R.id.ctv_trainee;
      CheckedTextView ctvTrainee = rootView.findViewById(id);
      if (ctvTrainee == null) {
        break missingId;
      }

      id = R.id.ctv_worktop;
      CheckedTextView ctvWorktop = rootView.findViewById(id);
      if (ctvWorktop == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_pretrainee;
      RadioButton rbPretrainee = rootView.findViewById(id);
      if (rbPretrainee == null) {
        break missingId;
      }

      id = R.id.rb_schedule;
      RadioButton rbSchedule = rootView.findViewById(id);
      if (rbSchedule == null) {
        break missingId;
      }

      id = R.id.rb_trainee;
      RadioButton rbTrainee = rootView.findViewById(id);
      if (rbTrainee == null) {
        break missingId;
      }

      id = R.id.rb_worktop;
      RadioButton rbWorktop = rootView.findViewById(id);
      if (rbWorktop == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_pretrainee;
      RelativeLayout rlPretrainee = rootView.findViewById(id);
      if (rlPretrainee == null) {
        break missingId;
      }

      id = R.id.rl_schedule;
      RelativeLayout rlSchedule = rootView.findViewById(id);
      if (rlSchedule == null) {
        break missingId;
      }

      id = R.id.rl_trainee;
      RelativeLayout rlTrainee = rootView.findViewById(id);
      if (rlTrainee == null) {
        break missingId;
      }

      id = R.id.rl_worktop;
      RelativeLayout rlWorktop = rootView.findViewById(id);
      if (rlWorktop == null) {
        break missingId;
      }

      id = R.id.tv_new_trainee_num;
      TextView tvNewTraineeNum = rootView.findViewById(id);
      if (tvNewTraineeNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // view is not a RelativeLayout.
      return new ActivityFooterBarBinding((RelativeLayout) rootView, ctvMine, ctvPretrainee,
          ctvSchedule, ctvTrainee, ctvWorktop, rbMine, rbPretrainee, rbSchedule, rbTrainee,
          rbWorktop, rlMine, rlPretrainee, rlSchedule, rlTrainee, rlWorktop, tvNewTraineeNum);
    }
    // The int id is converted to its resource name so the message identifies the view, for example
    // a name ending in id/tv_new_trainee_num rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
