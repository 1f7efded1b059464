/*
 * Gives typed access to the item_trainee layout, whose root is a SwipeLayout, through thirteen
 * fields, including a CircleColorFlag, an ImageTextView and eight TextViews. Both inflate
 * overloads end in bind. bind resolves the children by ID in declaration order, takes the swipe
 * container from the root itself and builds the binding only after every lookup succeeds. rootView
 * and swipeLayout refer to one object, so either field can be used for the SwipeLayout.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.CircleColorFlag;
import com.tortelin.consultant.widget.ImageTextView;
import com.daimajia.swipe.SwipeLayout;

public final class ItemTraineeBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final CircleColorFlag ccfFlag;

  /**
   * Unlike the root, this is found by ID. The layout must carry a RelativeLayout with the
   * relativeLayout ID, or the typed assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageTextView rivHead;

  /**
   * The root again under a second field. bind assigns it from rootView instead of searching for an
   * ID.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCourseFlag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTrainerType;

  /**
   * Declared only as View, so any view class carrying the view ID satisfies bind.
   */
  @NonNull
  public final View view;

  public ItemTraineeBinding(@NonNull SwipeLayout rootView, @NonNull CircleColorFlag ccfFlag,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageTextView rivHead,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvCourseFlag, @NonNull TextView tvDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvName,
      @NonNull TextView tvSetTag, @NonNull TextView tvTag, @NonNull TextView tvTrainerType,
      @NonNull View view) {
    this.rootView = rootView;
    this.ccfFlag = ccfFlag;
    this.relativeLayout = relativeLayout;
    this.rivHead = rivHead;
    this.swipeLayout = swipeLayout;
    this.tvCourseFlag = tvCourseFlag;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvSetTag = tvSetTag;
    this.tvTag = tvTag;
    this.tvTrainerType = tvTrainerType;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand afterwards hands bind the swipe
    // row rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraineeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its search, so a break leaves id naming the failed lookup. For
    // example, if tv_desc and tv_tag are both absent, tv_desc is reported since it comes first.
    missingId: {
      id = R.id.ccf_flag;
      CircleColorFlag ccfFlag = rootView.findViewById(id);
      if (ccfFlag == null) {
        break missingId;
      }

      // findViewById also matches the root itself. If this ID sits on a view that is not a
      // RelativeLayout, the assignment throws ClassCastException instead of reaching the null
      // check.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // This is not searched and not null-checked. A root that is not a SwipeLayout fails here
      // with ClassCastException, before the remaining TextViews are looked up.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_course_flag;
      TextView tvCourseFlag = rootView.findViewById(id);
      if (tvCourseFlag == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_tag;
      TextView tvSetTag = rootView.findViewById(id);
      if (tvSetTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_trainer_type;
      TextView tvTrainerType = rootView.findViewById(id);
      if (tvTrainerType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The argument order must follow the constructor parameters, and several of them share the
      // TextView type, so a swap would still compile. rootView and swipeLayout receive the same
      // object.
      return new ItemTraineeBinding((SwipeLayout) rootView, ccfFlag, relativeLayout, rivHead,
          swipeLayout, tvCourseFlag, tvDelete, tvDesc, tvDesc2, tvName, tvSetTag, tvTag,
          tvTrainerType, view);
    }
    // This is reached only after a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
