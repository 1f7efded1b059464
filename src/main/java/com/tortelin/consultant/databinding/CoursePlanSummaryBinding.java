/*
 * Binds the course_plan_summary layout, a RelativeLayout root with an EditText, an EmptyLayout, a
 * LinearLayout and RelativeLayout container, two RecyclerViews, a TitleBar, four text views and a
 * plain view, to final fields. Callers get a binding from either inflate method, which loads
 * R.layout.course_plan_summary and passes the root to bind, or from bind directly with a view they
 * inflated. bind searches for all twelve children once; if any is absent no binding is made and an
 * exception names the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class CoursePlanSummaryBinding implements ViewBinding {
  /**
   * The root view itself; bind casts whatever it receives to RelativeLayout, and getRoot hands
   * back this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCoursePlanInfo;

  /**
   * rvPhoto and rvTrainee are separate lists found under the ids rv_photo and rv_trainee; both
   * must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTrainee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommonComment;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Declared as plain View, so any view type carrying the id v_bg satisfies bind.
   */
  @NonNull
  public final View vBg;

  public CoursePlanSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull EmptyLayout el, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlCoursePlanInfo, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTrainee, @NonNull TitleBar titleBar,
      @NonNull TextView tvCommonComment, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull View vBg) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.el = el;
    this.llContent = llContent;
    this.rlCoursePlanInfo = rlCoursePlanInfo;
    this.rvPhoto = rvPhoto;
    this.rvTrainee = rvTrainee;
    this.titleBar = titleBar;
    this.tvCommonComment = tvCommonComment;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePlanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params; the explicit
    // addView below does the attaching, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.course_plan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePlanSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this block leaves id set to the
    // view that was not found. Order matters for the error: if edt_content is present but tv_hint
    // and v_bg are both missing, the message names tv_hint because it is checked first.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_course_plan_info;
      RelativeLayout rlCoursePlanInfo = rootView.findViewById(id);
      if (rlCoursePlanInfo == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_trainee;
      RecyclerView rvTrainee = rootView.findViewById(id);
      if (rvTrainee == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_common_comment;
      TextView tvCommonComment = rootView.findViewById(id);
      if (tvCommonComment == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; a root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new CoursePlanSummaryBinding((RelativeLayout) rootView, edtContent, el, llContent,
          rlCoursePlanInfo, rvPhoto, rvTrainee, titleBar, tvCommonComment, tvConfirm, tvContent,
          tvHint, vBg);
    }
    // getResourceName turns the numeric id into a full name such as a package, "id" type and
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
