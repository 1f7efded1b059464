/*
 * Holds the views of the course cycle list layout as final fields: an EmptyLayout, a RecyclerView,
 * a TitleBar and a TextView under a LinearLayout root. The inflate overloads inflate the layout
 * and defer to bind. bind looks the four children up in order and throws a NullPointerException
 * naming the first one missing, so the constructor only ever receives views that were found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

/**
 * Binding for course_cycle_list: the course cycle list of a card.
 */
public final class CourseCycleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  public CourseCycleListBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout el,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.el = el;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout's own root while parent still
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.course_cycle_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate always passes null with false, so it
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCycleListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new CourseCycleListBinding((LinearLayout) rootView, el, rv, titleBar, tvCourseName);
    }
    // id still holds the lookup that failed; for example, if el was found but rv was not, the
    // message names R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
