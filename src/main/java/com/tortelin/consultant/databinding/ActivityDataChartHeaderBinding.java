/*
 * Binds the activity_data_chart_header layout to a LinearLayout root, an ImageView, a
 * RelativeLayout and a TextView. bind, called directly or through inflate, finds imageView4,
 * rl_consultant and tv_consultant_name in that order. It either returns all three together or
 * throws naming the first one it cannot find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityDataChartHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout rlConsultant;

  @NonNull
  public final TextView tvConsultantName;

  public ActivityDataChartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull RelativeLayout rlConsultant,
      @NonNull TextView tvConsultantName) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.rlConsultant = rlConsultant;
    this.tvConsultantName = tvConsultantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_chart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing rl_consultant, for example, leaves id set to it, skips the tv_consultant_name
    // lookup and leads to the throw below.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.rl_consultant;
      RelativeLayout rlConsultant = rootView.findViewById(id);
      if (rlConsultant == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityDataChartHeaderBinding((LinearLayout) rootView, imageView4, rlConsultant,
          tvConsultantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
