/*
 * Binds the course_chart_desc_item layout: a RelativeLayout root with two TextViews and a plain
 * View, each found by id. Both inflate overloads end in bind. bind looks up the three children in
 * order and either returns a fully populated binding or throws NullPointerException naming the
 * first missing id.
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

public final class CourseChartDescItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vColor;

  public CourseChartDescItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull View vColor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseChartDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseChartDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the item root with layout parameters
    // derived from the parent. The one-argument overload passes a null parent, so there the root
    // gets no parameters from a parent.
    View root = inflater.inflate(R.layout.course_chart_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseChartDescItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_color;
      // vColor is typed as a plain View, so a view of any class with this id satisfies the lookup.
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      return new CourseChartDescItemBinding((RelativeLayout) rootView, tvName, tvNum, vColor);
    }
    // This point is reached only through a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
