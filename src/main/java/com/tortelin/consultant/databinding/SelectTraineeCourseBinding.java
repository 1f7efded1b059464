/*
 * Maps the select_trainee_course layout onto thirteen typed child references plus its
 * RelativeLayout root. The views include a ConstraintLayout segment, a search field, a list, two
 * labeled text views and five plain View fields. inflate creates the tree and passes the root to
 * bind, which resolves every child by ID. bind throws a NullPointerException naming the first ID
 * that has no matching view, and otherwise constructs the binding. After construction the
 * references are final, and getRoot returns the same root that was cast in bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;

/**
 * An instance built by bind guarantees that every field points into the tree under rootView.
 */
public final class SelectTraineeCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSegment;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrivateCourse;

  /**
   * vFree, vFreeLine, vLine, vPrivateCourse and vPrivateCourseLine are typed as plain View, so
   * callers get only View methods on them without casting.
   */
  @NonNull
  public final View vFree;

  @NonNull
  public final View vFreeLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPrivateCourse;

  @NonNull
  public final View vPrivateCourseLine;

  public SelectTraineeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSegment, @NonNull ClearEditText edt, @NonNull EmptyLayout el,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvFree, @NonNull TextView tvPrivateCourse, @NonNull View vFree,
      @NonNull View vFreeLine, @NonNull View vLine, @NonNull View vPrivateCourse,
      @NonNull View vPrivateCourseLine) {
    this.rootView = rootView;
    this.clSegment = clSegment;
    this.edt = edt;
    this.el = el;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvFree = tvFree;
    this.tvPrivateCourse = tvPrivateCourse;
    this.vFree = vFree;
    this.vFreeLine = vFreeLine;
    this.vLine = vLine;
    this.vPrivateCourse = vPrivateCourse;
    this.vPrivateCourseLine = vPrivateCourseLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTraineeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTraineeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because false is passed; adding to the
    // parent happens next, only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.select_trainee_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTraineeCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Thirteen lookups run from cl_segment to v_private_course_line, and id is updated before each
    // one, so the failure path always reports exactly the view whose lookup returned null.
    missingId: {
      id = R.id.cl_segment;
      ConstraintLayout clSegment = rootView.findViewById(R.id.cl_segment);
      if (clSegment == null) {
        break missingId;
      }

      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(R.id.edt);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(R.id.el);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(R.id.tv_free);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_private_course;
      TextView tvPrivateCourse = rootView.findViewById(R.id.tv_private_course);
      if (tvPrivateCourse == null) {
        break missingId;
      }

      id = R.id.v_free;
      View vFree = rootView.findViewById(R.id.v_free);
      if (vFree == null) {
        break missingId;
      }

      id = R.id.v_free_line;
      View vFreeLine = rootView.findViewById(R.id.v_free_line);
      if (vFreeLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_private_course;
      View vPrivateCourse = rootView.findViewById(R.id.v_private_course);
      if (vPrivateCourse == null) {
        break missingId;
      }

      id = R.id.v_private_course_line;
      View vPrivateCourseLine = rootView.findViewById(R.id.v_private_course_line);
      if (vPrivateCourseLine == null) {
        break missingId;
      }

      // The cast on the root succeeds only for a RelativeLayout and throws ClassCastException
      // otherwise, even though all children were found.
      return new SelectTraineeCourseBinding((RelativeLayout) rootView, clSegment, edt, el, ivBack,
          rlSearch, rv, tvFree, tvPrivateCourse, vFree, vFreeLine, vLine, vPrivateCourse,
          vPrivateCourseLine);
    }
    // The ID left in id becomes a full resource name, so if only v_free_line is absent the message
    // ends in id/v_free_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
