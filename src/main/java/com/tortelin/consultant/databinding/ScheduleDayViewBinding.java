/*
 * Holds typed references to the views of the schedule_day_view layout, whose root is a
 * ScrollableNestedScrollView. The inflate overloads build the tree and hand its root to bind. bind
 * resolves twenty-two children by id in a fixed sequence, each one required, and constructs the
 * binding only when all are found. A missing child ends the lookup at once and becomes a
 * NullPointerException carrying that child's resource name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ScrollableNestedScrollView;

/**
 * rootView and scrollView both refer to the layout's root, once typed for getRoot and once as a
 * named field; rlRoot, by contrast, is a descendant found by id.
 */
public final class ScheduleDayViewBinding implements ViewBinding {
  @NonNull
  public final ScrollableNestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlAddView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollableNestedScrollView scrollView;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine0;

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
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine6Clock;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine7Clock;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  public ScheduleDayViewBinding(@NonNull ScrollableNestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull RelativeLayout rlAddView,
      @NonNull RelativeLayout rlRoot, @NonNull ScrollableNestedScrollView scrollView,
      @NonNull View vLine, @NonNull View vLine0, @NonNull View vLine1, @NonNull View vLine10,
      @NonNull View vLine11, @NonNull View vLine12, @NonNull View vLine13, @NonNull View vLine14,
      @NonNull View vLine15, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine6Clock, @NonNull View vLine7,
      @NonNull View vLine7Clock, @NonNull View vLine8, @NonNull View vLine9) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rlAddView = rlAddView;
    this.rlRoot = rlRoot;
    this.scrollView = scrollView;
    this.vLine = vLine;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine10 = vLine10;
    this.vLine11 = vLine11;
    this.vLine12 = vLine12;
    this.vLine13 = vLine13;
    this.vLine14 = vLine14;
    this.vLine15 = vLine15;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine6Clock = vLine6Clock;
    this.vLine7 = vLine7;
    this.vLine7Clock = vLine7Clock;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
  }

  @Override
  @NonNull
  public ScrollableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, so the
    // caller must set layout parameters when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters suited to it. Attaching is
    // done by addView below, so attachToParent set with a null parent throws there.
    View root = inflater.inflate(R.layout.schedule_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDayViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rl_add_view;
      RelativeLayout rlAddView = (RelativeLayout) rootView.findViewById(id);
      if (rlAddView == null) {
        break missingId;
      }

      // Unlike in the item layout, rl_root here is a descendant looked up by id, not the root
      // itself.
      id = R.id.rl_root;
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      // The root doubles as scrollView; a root of another type fails this cast with
      // ClassCastException rather than reaching the missing-view message.
      ScrollableNestedScrollView scrollView = (ScrollableNestedScrollView) rootView;

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Lines are looked up in name order, not numeric order, so v_line_10 through v_line_15 come
      // before v_line_2. If both v_line_2 and v_line_10 are absent, the message names v_line_10.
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

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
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

      // Each clock view is checked right after its numbered counterpart, so with v_line_6 present
      // and v_line_6_clock absent, the error names v_line_6_clock.
      id = R.id.v_line_6_clock;
      View vLine6Clock = rootView.findViewById(id);
      if (vLine6Clock == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line_7_clock;
      View vLine7Clock = rootView.findViewById(id);
      if (vLine7Clock == null) {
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

      // The argument order matches the constructor's parameter list, which also follows name
      // order. Swapping two View arguments would still compile, because they all share one type.
      return new ScheduleDayViewBinding((ScrollableNestedScrollView) rootView, clContent, rlAddView,
          rlRoot, scrollView, vLine, vLine0, vLine1, vLine10, vLine11, vLine12, vLine13, vLine14,
          vLine15, vLine2, vLine3, vLine4, vLine5, vLine6, vLine6Clock, vLine7, vLine7Clock, vLine8,
          vLine9);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view as it is written in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
