/*
 * Inflates or wraps the phone follow-up form and keeps its RelativeLayout root and twenty-seven
 * child views (text fields, layouts, images, a switch and a list) in final fields. Both inflate
 * overloads hand the new root to bind, which searches each id in a fixed order and either passes
 * all views to the constructor or throws naming the first id it could not find. Callers then read
 * the fields directly; the holder keeps no state beyond these references, and each inflate builds
 * a fresh tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * include在布局文件时会自动自动生成，比如字段titleBar对应id=titleBar 的元素
 * 在java中使用，比如：
 * <code>
 *   final ActivityAddFollowUpPhoneBinding binding = ActivityAddFollowUpPhoneBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 *   binding.titleBar 可直接使用
 * </code>
 */
public final class ActivityAddFollowUpPhoneBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout, and the one getRoot returns for use with
   * setContentView.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtCommentNext;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNextFollowUp;

  @NonNull
  public final LinearLayout llNextFollowUpDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdvanceMin;

  @NonNull
  public final RelativeLayout rlCallPhoneStatus;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlFollowUpMethod;

  @NonNull
  public final RelativeLayout rlServiceType;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Typed as the kyleduo SwitchButton, so the element with id switch_button must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvanceMin;

  @NonNull
  public final TextView tvCallPhoneStatus;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventHint;

  @NonNull
  public final TextView tvFollowUpMethod;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments reach fields purely by position, and besides the root nine are TextViews and six are
   * RelativeLayouts, so swapping two same-typed arguments compiles yet wires the wrong views; keep
   * the order used in bind.
   */
  public ActivityAddFollowUpPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull EditText edtComment, @NonNull EditText edtCommentNext,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNextFollowUp,
      @NonNull LinearLayout llNextFollowUpDetail, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAdvanceMin, @NonNull RelativeLayout rlCallPhoneStatus,
      @NonNull RelativeLayout rlEvent, @NonNull RelativeLayout rlFollowUpMethod,
      @NonNull RelativeLayout rlServiceType, @NonNull RelativeLayout rlTime,
      @NonNull SwitchButton switchButton, @NonNull TextView textView2, @NonNull TextView textView5,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdvanceMin,
      @NonNull TextView tvCallPhoneStatus, @NonNull TextView tvEvent, @NonNull TextView tvEventHint,
      @NonNull TextView tvFollowUpMethod, @NonNull TextView tvServiceType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.edtComment = edtComment;
    this.edtCommentNext = edtCommentNext;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.llBottom = llBottom;
    this.llNextFollowUp = llNextFollowUp;
    this.llNextFollowUpDetail = llNextFollowUpDetail;
    this.recyclerView = recyclerView;
    this.rlAdvanceMin = rlAdvanceMin;
    this.rlCallPhoneStatus = rlCallPhoneStatus;
    this.rlEvent = rlEvent;
    this.rlFollowUpMethod = rlFollowUpMethod;
    this.rlServiceType = rlServiceType;
    this.rlTime = rlTime;
    this.switchButton = switchButton;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.titleBar = titleBar;
    this.tvAdvanceMin = tvAdvanceMin;
    this.tvCallPhoneStatus = tvCallPhoneStatus;
    this.tvEvent = tvEvent;
    this.tvEventHint = tvEventHint;
    this.tvFollowUpMethod = tvFollowUpMethod;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root, leaving its size to
    // whoever attaches it later, such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root gets matching LayoutParams, but attaches separately
    // because inflating with attach set would return the parent, not this layout's root.
    View root = inflater.inflate(R.layout.activity_add_follow_up_phone, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowUpPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first absent
    // view, and no later view is searched. The label and the string below share the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.btn_delete;
      // findViewById casts to the declared type, so a view with the right id but another class
      // throws ClassCastException here rather than reaching the missing-id message.
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_comment_next;
      EditText edtCommentNext = rootView.findViewById(id);
      if (edtCommentNext == null) {
        break missingId;
      }

      // Lookups follow field names in character order, so imageView10 is checked before imageView8
      // because '1' sorts before '8'; that order decides which id is reported when several are
      // missing.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_next_follow_up;
      LinearLayout llNextFollowUp = rootView.findViewById(id);
      if (llNextFollowUp == null) {
        break missingId;
      }

      id = R.id.ll_next_follow_up_detail;
      LinearLayout llNextFollowUpDetail = rootView.findViewById(id);
      if (llNextFollowUpDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_advance_min;
      RelativeLayout rlAdvanceMin = rootView.findViewById(id);
      if (rlAdvanceMin == null) {
        break missingId;
      }

      id = R.id.rl_call_phone_status;
      RelativeLayout rlCallPhoneStatus = rootView.findViewById(id);
      if (rlCallPhoneStatus == null) {
        break missingId;
      }

      id = R.id.rl_event;
      RelativeLayout rlEvent = rootView.findViewById(id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_follow_up_method;
      RelativeLayout rlFollowUpMethod = rootView.findViewById(id);
      if (rlFollowUpMethod == null) {
        break missingId;
      }

      id = R.id.rl_service_type;
      RelativeLayout rlServiceType = rootView.findViewById(id);
      if (rlServiceType == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      // Field names are the ids in camel case, so switch_button becomes switchButton and
      // rl_call_phone_status becomes rlCallPhoneStatus, while ids such as textView2 are kept as
      // written.
      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_advance_min;
      TextView tvAdvanceMin = rootView.findViewById(id);
      if (tvAdvanceMin == null) {
        break missingId;
      }

      id = R.id.tv_call_phone_status;
      TextView tvCallPhoneStatus = rootView.findViewById(id);
      if (tvCallPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_hint;
      TextView tvEventHint = rootView.findViewById(id);
      if (tvEventHint == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_method;
      TextView tvFollowUpMethod = rootView.findViewById(id);
      if (tvFollowUpMethod == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even after
      // all twenty-seven children were found.
      return new ActivityAddFollowUpPhoneBinding((RelativeLayout) rootView, btnDelete, edtComment,
          edtCommentNext, imageView10, imageView8, imageView9, llBottom, llNextFollowUp,
          llNextFollowUpDetail, recyclerView, rlAdvanceMin, rlCallPhoneStatus, rlEvent,
          rlFollowUpMethod, rlServiceType, rlTime, switchButton, textView2, textView5, titleBar,
          tvAdvanceMin, tvCallPhoneStatus, tvEvent, tvEventHint, tvFollowUpMethod, tvServiceType,
          tvTime);
    }
    // Gives the full name, e.g. a missing tv_time makes the message read "Missing required view
    // with ID: com.tortelin.consultant:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the complete path returns inside the block; the crash
    // therefore occurs when bind or inflate runs, not on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
