/*
 * Gives typed access to the widget_pickerview_custom_options layout: three WheelViews, a
 * LinearLayout and three TextViews, including tv_title_2, which the numbered picker bindings do
 * not look up. inflate builds the tree and passes its root to bind. bind checks seven ids in a
 * fixed order and either constructs the instance or throws on the first absent one. Fields are
 * final and public, and getRoot returns the outer LinearLayout.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.contrarywind.view.WheelView;

public final class WidgetPickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order matches the order in which bind finds the views, ending with tvTitle2.
   */
  public WidgetPickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still lets the inflater build matching layout params, while addView below does
    // the attaching so bind is handed the new root.
    View root = inflater.inflate(R.layout.widget_pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_2 is the last lookup, so it is reported only when all six earlier ids were found.
      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new WidgetPickerviewCustomOptionsBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, tvFinish, tvTitle, tvTitle2);
    }
    // If any view is missing, control lands here with id set to that view's id, and its resource
    // name, not the integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
