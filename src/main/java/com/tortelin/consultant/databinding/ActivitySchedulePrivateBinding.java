/*
 * Binds the activity_schedule_private layout, a RelativeLayout root with a sign button, an image,
 * an ImageTextView head, a trainee-info RelativeLayout, a TitleBar and eight TextViews. inflate
 * builds the tree from the layout resource, attaches it only when asked, and hands it to bind.
 * bind looks up the thirteen children by ID in a fixed order and builds the binding only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing ID. Callers then
 * reach views through the public final fields, with getRoot for the whole tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivitySchedulePrivateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnTraineeSign;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as ImageTextView, so the checkcast inserted for bind's findViewById assignment throws
   * ClassCastException if the riv_trainee_head view is some other class.
   */
  @NonNull
  public final ImageTextView rivTraineeHead;

  /**
   * A nested RelativeLayout found by ID, distinct from rootView even though both share the type.
   */
  @NonNull
  public final RelativeLayout rlTraineeInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTypeVal;

  @NonNull
  public final TextView tvDurationVal;

  @NonNull
  public final TextView tvIntroVal;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime2;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTraineeName;

  /**
   * Assigns the fourteen references without checks. Only bind guarantees they are non-null.
   */
  public ActivitySchedulePrivateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTraineeSign, @NonNull ImageView ivImage,
      @NonNull ImageTextView rivTraineeHead, @NonNull RelativeLayout rlTraineeInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvClassName, @NonNull TextView tvClassTypeVal,
      @NonNull TextView tvDurationVal, @NonNull TextView tvIntroVal, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTime2, @NonNull TextView tvProgramName,
      @NonNull TextView tvTraineeName) {
    this.rootView = rootView;
    this.btnTraineeSign = btnTraineeSign;
    this.ivImage = ivImage;
    this.rivTraineeHead = rivTraineeHead;
    this.rlTraineeInfo = rlTraineeInfo;
    this.titleBar = titleBar;
    this.tvClassName = tvClassName;
    this.tvClassTypeVal = tvClassTypeVal;
    this.tvDurationVal = tvDurationVal;
    this.tvIntroVal = tvIntroVal;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime2 = tvOrderTime2;
    this.tvProgramName = tvProgramName;
    this.tvTraineeName = tvTraineeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. With true, LayoutInflater would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_schedule_private, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulePrivateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. For
    // example, if iv_image is absent, btn_trainee_sign passes and the error names iv_image.
    missingId: {
      id = R.id.btn_trainee_sign;
      Button btnTraineeSign = rootView.findViewById(id);
      if (btnTraineeSign == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.riv_trainee_head;
      ImageTextView rivTraineeHead = rootView.findViewById(id);
      if (rivTraineeHead == null) {
        break missingId;
      }

      id = R.id.rl_trainee_info;
      RelativeLayout rlTraineeInfo = rootView.findViewById(id);
      if (rlTraineeInfo == null) {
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

      id = R.id.tv_class_type_val;
      TextView tvClassTypeVal = rootView.findViewById(id);
      if (tvClassTypeVal == null) {
        break missingId;
      }

      id = R.id.tv_duration_val;
      TextView tvDurationVal = rootView.findViewById(id);
      if (tvDurationVal == null) {
        break missingId;
      }

      id = R.id.tv_intro_val;
      TextView tvIntroVal = rootView.findViewById(id);
      if (tvIntroVal == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Found under tv_order_time_2, a different ID from tv_order_time looked up just above, so
      // both views must exist.
      id = R.id.tv_order_time_2;
      TextView tvOrderTime2 = rootView.findViewById(id);
      if (tvOrderTime2 == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = rootView.findViewById(id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RelativeLayout, or ClassCastException follows after
      // all lookups succeed.
      return new ActivitySchedulePrivateBinding((RelativeLayout) rootView, btnTraineeSign, ivImage,
          rivTraineeHead, rlTraineeInfo, titleBar, tvClassName, tvClassTypeVal, tvDurationVal,
          tvIntroVal, tvOrderTime, tvOrderTime2, tvProgramName, tvTraineeName);
    }
    // Only the break path gets here. The message uses the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
