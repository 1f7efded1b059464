/*
 * Binds the widget_pickerview_custom_options_3 layout to public final fields for three WheelViews,
 * a LinearLayout and two TextViews, matching the options_2 binding view for view. Construction
 * goes inflate, then bind, then the constructor. inflate builds the tree, bind locates each child
 * by id and stops at the first missing one, and the constructor only stores what it is given.
 * getRoot returns the outer LinearLayout that callers place in a container.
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

public final class WidgetPickerviewCustomOptions3Binding implements ViewBinding {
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

  public WidgetPickerviewCustomOptions3Binding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickerviewCustomOptions3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a container: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickerviewCustomOptions3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach true would make the inflater return the
    // parent, and bind would then look up views from the wrong root.
    View root = inflater.inflate(R.layout.widget_pickerview_custom_options_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickerviewCustomOptions3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The label marks the block that a failed lookup leaves; id is declared outside it so the
    // failing id is still set after the break.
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

      return new WidgetPickerviewCustomOptions3Binding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, tvFinish, tvTitle);
    }
    // A missing optionspicker, for instance, produces a message with its full resource name in the
    // form package:id/optionspicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
