/*
 * Binds the activity_trainee_list_view_pager layout's back button, two radio buttons, top bar,
 * segmented group and pager to final fields. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up the six ids in order and builds the binding once all of them are
 * present. Otherwise it throws with the name of the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CustomViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityTraineeListViewPagerBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to RelativeLayout. A root of another type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbCourse;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final CustomViewPager viewPager;

  public ActivityTraineeListViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadioButton rbCourse, @NonNull RadioButton rbList,
      @NonNull RelativeLayout rlTop, @NonNull SegmentedGroup segmentedGroup,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbCourse = rbCourse;
    this.rbList = rbList;
    this.rlTop = rlTop;
    this.segmentedGroup = segmentedGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineeListViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineeListViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root and not the parent,
    // which is what bind must receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_trainee_list_view_pager, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineeListViewPagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of the block with id naming that view. Only a full set of six
    // views reaches the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_course;
      RadioButton rbCourse = rootView.findViewById(id);
      if (rbCourse == null) {
        break missingId;
      }

      id = R.id.rb_list;
      RadioButton rbList = rootView.findViewById(id);
      if (rbList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = rootView.findViewById(id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Example: a layout lacking rb_list passes the iv_back and rb_course checks and breaks at
      // rb_list. It never looks up rl_top, segmentedGroup or viewPager.
      return new ActivityTraineeListViewPagerBinding((RelativeLayout) rootView, ivBack, rbCourse,
          rbList, rlTop, segmentedGroup, viewPager);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
