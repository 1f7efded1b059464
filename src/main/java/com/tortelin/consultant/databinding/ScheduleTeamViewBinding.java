/*
 * Binds the schedule_team_view layout, a ConstraintLayout root, to final fields for its scroll
 * views, two LinearLayouts, a total-count TextView and twenty views named v_line_1 to v_line_20.
 * inflate builds the layout and passes the root to bind. bind checks all twenty-six children one
 * by one and builds the binding only when every one is found. The first absent id ends the search
 * and is reported in a NullPointerException. The fields are set once in the constructor, so a
 * binding refers only to the views of the root it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ObservableHorizontalScrollView;
import com.tortelin.consultant.widget.ObservableScrollView;
import com.tortelin.consultant.widget.ObservableVerticalScrollView;

public final class ScheduleTeamViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObservableScrollView hsvContent;

  @NonNull
  public final ObservableHorizontalScrollView hsvTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTrainer;

  @NonNull
  public final ObservableVerticalScrollView svTrainer;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * The twenty vLine fields follow the string order of their ids (1, then 10 through 19, 2, 20,
   * then 3 through 9), not numeric order, and the constructor parameters use the same order.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine10;

  @NonNull
  public final View vLine11;

  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine13;

  @NonNull
  public final View vLine14;

  @NonNull
  public final View vLine15;

  @NonNull
  public final View vLine16;

  @NonNull
  public final View vLine17;

  @NonNull
  public final View vLine18;

  @NonNull
  public final View vLine19;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine20;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  /**
   * Arguments are positional and twenty of them share the type View, so swapping two vLine
   * arguments still compiles and puts the wrong view in a field; bind passes them in the declared
   * order.
   */
  public ScheduleTeamViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableScrollView hsvContent,
      @NonNull ObservableHorizontalScrollView hsvTime, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTrainer, @NonNull ObservableVerticalScrollView svTrainer,
      @NonNull TextView tvTotalCount, @NonNull View vLine1, @NonNull View vLine10,
      @NonNull View vLine11, @NonNull View vLine12, @NonNull View vLine13, @NonNull View vLine14,
      @NonNull View vLine15, @NonNull View vLine16, @NonNull View vLine17, @NonNull View vLine18,
      @NonNull View vLine19, @NonNull View vLine2, @NonNull View vLine20, @NonNull View vLine3,
      @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine7,
      @NonNull View vLine8, @NonNull View vLine9) {
    // Every field is final, so this binding stays tied to these view instances; a layout inflated
    // again needs a new binding.
    this.rootView = rootView;
    this.hsvContent = hsvContent;
    this.hsvTime = hsvTime;
    this.llContent = llContent;
    this.llTrainer = llTrainer;
    this.svTrainer = svTrainer;
    this.tvTotalCount = tvTotalCount;
    this.vLine1 = vLine1;
    this.vLine10 = vLine10;
    this.vLine11 = vLine11;
    this.vLine12 = vLine12;
    this.vLine13 = vLine13;
    this.vLine14 = vLine14;
    this.vLine15 = vLine15;
    this.vLine16 = vLine16;
    this.vLine17 = vLine17;
    this.vLine18 = vLine18;
    this.vLine19 = vLine19;
    this.vLine2 = vLine2;
    this.vLine20 = vLine20;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the caller
    // must supply them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide layout parameters for the
    // root. The call still returns the root, not parent, which bind needs for its searches and its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.schedule_team_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTeamViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before findViewById, so breaking out leaves id naming the first
    // missing child.
    missingId: {
      id = R.id.hsv_content;
      // findViewById searches rootView and all its descendants, so hsv_content may sit at any
      // depth; if several views share the id, the first one found is used.
      ObservableScrollView hsvContent = rootView.findViewById(id);
      if (hsvContent == null) {
        break missingId;
      }

      id = R.id.hsv_time;
      ObservableHorizontalScrollView hsvTime = rootView.findViewById(id);
      if (hsvTime == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_trainer;
      LinearLayout llTrainer = rootView.findViewById(id);
      if (llTrainer == null) {
        break missingId;
      }

      id = R.id.sv_trainer;
      ObservableVerticalScrollView svTrainer = rootView.findViewById(id);
      if (svTrainer == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The lines are checked in the same string order as the fields. If both v_line_2 and
      // v_line_10 were absent, v_line_10 is found missing first and is the one reported.
      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_10;
      View vLine10 = rootView.findViewById(id);
      if (vLine10 == null) {
        break missingId;
      }

      id = R.id.v_line_11;
      View vLine11 = rootView.findViewById(id);
      if (vLine11 == null) {
        break missingId;
      }

      id = R.id.v_line_12;
      View vLine12 = rootView.findViewById(id);
      if (vLine12 == null) {
        break missingId;
      }

      id = R.id.v_line_13;
      View vLine13 = rootView.findViewById(id);
      if (vLine13 == null) {
        break missingId;
      }

      id = R.id.v_line_14;
      View vLine14 = rootView.findViewById(id);
      if (vLine14 == null) {
        break missingId;
      }

      id = R.id.v_line_15;
      View vLine15 = rootView.findViewById(id);
      if (vLine15 == null) {
        break missingId;
      }

      id = R.id.v_line_16;
      View vLine16 = rootView.findViewById(id);
      if (vLine16 == null) {
        break missingId;
      }

      id = R.id.v_line_17;
      View vLine17 = rootView.findViewById(id);
      if (vLine17 == null) {
        break missingId;
      }

      id = R.id.v_line_18;
      View vLine18 = rootView.findViewById(id);
      if (vLine18 == null) {
        break missingId;
      }

      id = R.id.v_line_19;
      View vLine19 = rootView.findViewById(id);
      if (vLine19 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_20;
      View vLine20 = rootView.findViewById(id);
      if (vLine20 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line_5;
      View vLine5 = rootView.findViewById(id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = rootView.findViewById(id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line_8;
      View vLine8 = rootView.findViewById(id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.id.v_line_9;
      View vLine9 = rootView.findViewById(id);
      if (vLine9 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // every child was found.
      return new ScheduleTeamViewBinding((ConstraintLayout) rootView, hsvContent, hsvTime,
          llContent, llTrainer, svTrainer, tvTotalCount, vLine1, vLine10, vLine11, vLine12, vLine13,
          vLine14, vLine15, vLine16, vLine17, vLine18, vLine19, vLine2, vLine20, vLine3, vLine4,
          vLine5, vLine6, vLine7, vLine8, vLine9);
    }
    // getResourceName converts the numeric id into a package:id/name string, for example one
    // ending in id/v_line_7, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, not IllegalStateException, so any catch meant
    // for this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
