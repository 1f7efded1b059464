/*
 * Gives typed access to the views of the group_course_search_trainee layout. That layout has a
 * RelativeLayout root holding a ClearEditText, an EmptyLayout, a RecyclerView, a TitleBar, two
 * RelativeLayout containers and three TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and either returns a filled binding or
 * throws on the first id it cannot find. Every field is final and set once in the constructor, so
 * a binding stays tied to the view tree it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class GroupCourseSearchTraineeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was
   * actually found under rootView.
   */
  public GroupCourseSearchTraineeBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText edt,
      @NonNull EmptyLayout el, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.edt = edt;
    this.el = el;
    this.rlBottom = rlBottom;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCourseSearchTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCourseSearchTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to create matching
    // LayoutParams and returns the layout's own root rather than parent; attachment is then done
    // with addView.
    View root = inflater.inflate(R.layout.group_course_search_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCourseSearchTraineeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view and
    // later ids are never checked; for example, if edt and el resolve but rl_bottom does not, id
    // stays R.id.rl_bottom.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new GroupCourseSearchTraineeBinding((RelativeLayout) rootView, edt, el, rlBottom,
          rlSearch, rv, titleBar, tvCancel, tvConfirm, tvHint);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/rl_bottom
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
