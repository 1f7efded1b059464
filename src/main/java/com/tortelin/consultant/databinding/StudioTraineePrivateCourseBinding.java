/*
 * Connects the views of the studio_trainee_private_course layout, whose root is a RelativeLayout,
 * to typed final fields. The fields include a Material TabLayout, a RecyclerView and two
 * divider-like Views, vLine and vLine2, which have separate ids. The inflate overloads build the
 * tree and then call bind. bind checks seven ids in order and either returns a binding with every
 * field set or throws naming the first missing one.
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
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class StudioTraineePrivateCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvAddSchedule;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  public StudioTraineePrivateCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout el, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TabLayout tl, @NonNull TextView tvAddSchedule, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.el = el;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tl = tl;
    this.tvAddSchedule = tvAddSchedule;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioTraineePrivateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioTraineePrivateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent. Adding the root afterwards gives the same attachment while keeping that root for
    // bind.
    View root = inflater.inflate(R.layout.studio_trainee_private_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioTraineePrivateCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits by break on the first null lookup. id was set just before that
    // lookup, so after the block it names the view that was not found.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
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

      id = R.id.tl;
      TabLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_add_schedule;
      TextView tvAddSchedule = rootView.findViewById(id);
      if (tvAddSchedule == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // v_line_2 is a different id from v_line, so the two View fields are looked up separately.
      // Either one being absent stops binding.
      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after every child is found. A root of another type
      // throws ClassCastException rather than reaching the missing-view path.
      return new StudioTraineePrivateCourseBinding((RelativeLayout) rootView, el, rv, titleBar, tl,
          tvAddSchedule, vLine, vLine2);
    }
    // Example: if tl cannot be found, id holds R.id.tl, and that id's resource name becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
