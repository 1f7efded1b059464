/*
 * Binds the 31 child views of the scheduling_group_course_add layout, plus its RelativeLayout
 * root, to typed final fields. Callers can inflate the layout, optionally attaching it to a
 * parent, and get a finished binding. They can also hand an existing root to bind. bind searches
 * for each view by id, one after another, and creates the binding only if none of the searches
 * returns null. The first id that finds nothing stops the search, and its resource name is put
 * into a NullPointerException.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Every field is final and assigned once in the constructor. bind rejects a root where any of the
 * lookups comes back null.
 */
public final class SchedulingGroupCourseAddBinding implements ViewBinding {
  /**
   * Root of the layout. bind requires the passed view to be a RelativeLayout, because it casts
   * without checking.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The only EditText among the bound views; every other text field here is a TextView.
   */
  @NonNull
  public final EditText edtTraineeNum;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlCourseStartTime;

  @NonNull
  public final RelativeLayout rlCourseStartType;

  @NonNull
  public final RelativeLayout rlCourseStrength;

  @NonNull
  public final RelativeLayout rlCourseTrainer;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlLoop;

  @NonNull
  public final RelativeLayout rlOpenType;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlTraineeNum;

  @NonNull
  public final RelativeLayout rlTraineeReverse;

  @NonNull
  public final RelativeLayout rlWeek;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, so the layout must declare these
   * two views with that class.
   */
  @NonNull
  public final SwitchButton sbLoop;

  @NonNull
  public final SwitchButton sbTraineeReverse;

  /**
   * Looked up by the same R.id.title_bar as in SchedulingDetailBinding. This does not clash,
   * because each bind searches only inside its own root.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStartTime;

  @NonNull
  public final TextView tvCourseStartType;

  @NonNull
  public final TextView tvCourseStartTypeStatus;

  @NonNull
  public final TextView tvCourseStrength;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTrainerName;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vCourseStrength;

  /**
   * Takes the views in the same order bind finds them. No argument is checked here, so calling the
   * constructor directly skips the missing-view checks that bind performs.
   */
  public SchedulingGroupCourseAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTraineeNum, @NonNull RelativeLayout rlCourse,
      @NonNull RelativeLayout rlCourseStartTime, @NonNull RelativeLayout rlCourseStartType,
      @NonNull RelativeLayout rlCourseStrength, @NonNull RelativeLayout rlCourseTrainer,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlLoop,
      @NonNull RelativeLayout rlOpenType, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rlStartDate, @NonNull RelativeLayout rlTraineeNum,
      @NonNull RelativeLayout rlTraineeReverse, @NonNull RelativeLayout rlWeek,
      @NonNull SwitchButton sbLoop, @NonNull SwitchButton sbTraineeReverse,
      @NonNull TitleBar titleBar, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStartTime, @NonNull TextView tvCourseStartType,
      @NonNull TextView tvCourseStartTypeStatus, @NonNull TextView tvCourseStrength,
      @NonNull TextView tvEndDate, @NonNull TextView tvOpenStatus, @NonNull TextView tvOpenType,
      @NonNull TextView tvRoomName, @NonNull TextView tvSave, @NonNull TextView tvStartDate,
       @NonNull TextView tvTrainerName,
      @NonNull TextView tvWeek, @NonNull View vCourseStrength) {
    this.rootView = rootView;
    this.edtTraineeNum = edtTraineeNum;
    this.rlCourse = rlCourse;
    this.rlCourseStartTime = rlCourseStartTime;
    this.rlCourseStartType = rlCourseStartType;
    this.rlCourseStrength = rlCourseStrength;
    this.rlCourseTrainer = rlCourseTrainer;
    this.rlEndDate = rlEndDate;
    this.rlLoop = rlLoop;
    this.rlOpenType = rlOpenType;
    this.rlRoom = rlRoom;
    this.rlStartDate = rlStartDate;
    this.rlTraineeNum = rlTraineeNum;
    this.rlTraineeReverse = rlTraineeReverse;
    this.rlWeek = rlWeek;
    this.sbLoop = sbLoop;
    this.sbTraineeReverse = sbTraineeReverse;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvCourseStartTime = tvCourseStartTime;
    this.tvCourseStartType = tvCourseStartType;
    this.tvCourseStartTypeStatus = tvCourseStartTypeStatus;
    this.tvCourseStrength = tvCourseStrength;
    this.tvEndDate = tvEndDate;
    this.tvOpenStatus = tvOpenStatus;
    this.tvOpenType = tvOpenType;
    this.tvRoomName = tvRoomName;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
    this.tvTrainerName = tvTrainerName;
    this.tvWeek = tvWeek;
    this.vCourseStrength = vCourseStrength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingGroupCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingGroupCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The false flag
    // keeps the root detached until the explicit addView below. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.scheduling_group_course_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing any required view fails the same
    // way as a direct bind.
    return bind(root);
  }

  @NonNull
  public static SchedulingGroupCourseAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the most recently searched id, so a break leaves it naming the view that was
    // not found. For example, if sb_loop is missing, the EditText and all thirteen row layouts are
    // found first, and id ends as R.id.sb_loop. Only that first missing view is reported, even if
    // later ones are also absent.
    missingId: {
      id = R.id.edt_trainee_num;
      EditText edtTraineeNum = rootView.findViewById(id);
      if (edtTraineeNum == null) {
        break missingId;
      }

      // The thirteen RelativeLayout rows follow, from rl_course to rl_week. The order of these
      // checks decides which id is reported when more than one row is missing.
      id = R.id.rl_course;
      RelativeLayout rlCourse = rootView.findViewById(id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_course_start_time;
      RelativeLayout rlCourseStartTime = rootView.findViewById(id);
      if (rlCourseStartTime == null) {
        break missingId;
      }

      id = R.id.rl_course_start_type;
      RelativeLayout rlCourseStartType = rootView.findViewById(id);
      if (rlCourseStartType == null) {
        break missingId;
      }

      id = R.id.rl_course_strength;
      RelativeLayout rlCourseStrength = rootView.findViewById(id);
      if (rlCourseStrength == null) {
        break missingId;
      }

      id = R.id.rl_course_trainer;
      RelativeLayout rlCourseTrainer = rootView.findViewById(id);
      if (rlCourseTrainer == null) {
        break missingId;
      }

      id = R.id.rl_end_date;
      RelativeLayout rlEndDate = rootView.findViewById(id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rl_loop;
      RelativeLayout rlLoop = rootView.findViewById(id);
      if (rlLoop == null) {
        break missingId;
      }

      id = R.id.rl_open_type;
      RelativeLayout rlOpenType = rootView.findViewById(id);
      if (rlOpenType == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = rootView.findViewById(id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = rootView.findViewById(id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.rl_trainee_num;
      RelativeLayout rlTraineeNum = rootView.findViewById(id);
      if (rlTraineeNum == null) {
        break missingId;
      }

      id = R.id.rl_trainee_reverse;
      RelativeLayout rlTraineeReverse = rootView.findViewById(id);
      if (rlTraineeReverse == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = rootView.findViewById(id);
      if (rlWeek == null) {
        break missingId;
      }

      // findViewById returns a generic type that is assigned to the declared variable. A view of
      // another class under this id therefore fails with ClassCastException at this line instead
      // of producing null.
      id = R.id.sb_loop;
      SwitchButton sbLoop = rootView.findViewById(id);
      if (sbLoop == null) {
        break missingId;
      }

      id = R.id.sb_trainee_reverse;
      SwitchButton sbTraineeReverse = rootView.findViewById(id);
      if (sbTraineeReverse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Thirteen TextViews are checked next, from tv_course_name to tv_week, with the same
      // stop-at-first-miss rule.
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_start_time;
      TextView tvCourseStartTime = rootView.findViewById(id);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_course_start_type;
      TextView tvCourseStartType = rootView.findViewById(id);
      if (tvCourseStartType == null) {
        break missingId;
      }

      id = R.id.tv_course_start_type_status;
      TextView tvCourseStartTypeStatus = rootView.findViewById(id);
      if (tvCourseStartTypeStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_strength;
      TextView tvCourseStrength = rootView.findViewById(id);
      if (tvCourseStrength == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_open_status;
      TextView tvOpenStatus = rootView.findViewById(id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_open_type;
      TextView tvOpenType = rootView.findViewById(id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // This is the last lookup. Because it is typed as a plain View, any view class with this id
      // is accepted.
      id = R.id.v_course_strength;
      View vCourseStrength = rootView.findViewById(id);
      if (vCourseStrength == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The unchecked cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new SchedulingGroupCourseAddBinding((RelativeLayout) rootView, edtTraineeNum, rlCourse,
          rlCourseStartTime, rlCourseStartType, rlCourseStrength, rlCourseTrainer, rlEndDate,
          rlLoop, rlOpenType, rlRoom, rlStartDate, rlTraineeNum, rlTraineeReverse, rlWeek, sbLoop,
          sbTraineeReverse, titleBar, tvCourseName, tvCourseStartTime, tvCourseStartType,
          tvCourseStartTypeStatus, tvCourseStrength, tvEndDate, tvOpenStatus, tvOpenType,
          tvRoomName, tvSave, tvStartDate, tvTrainerName, tvWeek, vCourseStrength);
    }
    // Reached only by a break. getResourceName resolves the stored int id to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
