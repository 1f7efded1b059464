/*
 * Binds the schedule_week layout, a LinearLayout root holding a TitleBar and a WeekView from the
 * com.alamkanak.weekview library, to final fields. inflate builds the layout and delegates to
 * bind, which finds title_bar and weekView by id and throws for the first one absent.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alamkanak.weekview.WeekView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ScheduleWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WeekView weekView;

  public ScheduleWeekBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout parameters for the root, so the caller
    // supplies them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This id is written weekView in camel case, unlike title_bar, so renaming it in the layout
      // must be matched here.
      id = R.id.weekView;
      WeekView weekView = rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      return new ScheduleWeekBinding((LinearLayout) rootView, titleBar, weekView);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
