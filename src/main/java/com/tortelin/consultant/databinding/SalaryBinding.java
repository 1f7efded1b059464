/*
 * Gives typed access to the six required children of R.layout.salary and to its LinearLayout root.
 * Both inflate overloads build the tree and pass its root to bind. bind finds each child by id,
 * casts the root and calls the constructor. getRoot hands back that same root. Because bind throws
 * as soon as one id is absent, no field of a built instance is null, so callers can use el,
 * rvSalary and the text views directly.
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

public final class SalaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rvSalary;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final View vLine;

  public SalaryBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout el,
      @NonNull RecyclerView rvSalary, @NonNull TitleBar titleBar, @NonNull TextView tvDateRange,
      @NonNull TextView tvSalary, @NonNull View vLine) {
    this.rootView = rootView;
    this.el = el;
    this.rvSalary = rvSalary;
    this.titleBar = titleBar;
    this.tvDateRange = tvDateRange;
    this.tvSalary = tvSalary;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater turn the root's XML layout
    // attributes into params that suit that parent. The attach happens on the next lines instead,
    // so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryBinding bind(@NonNull View rootView) {
    int id;
    // id sits outside the labeled block so that after a break it still holds the id whose lookup
    // failed. For example, if el and rv_salary are found but title_bar is not, control jumps out
    // with id equal to R.id.title_bar, and the exception names that id.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rv_salary;
      RecyclerView rvSalary = rootView.findViewById(id);
      if (rvSalary == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new SalaryBinding((LinearLayout) rootView, el, rvSalary, titleBar, tvDateRange,
          tvSalary, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
