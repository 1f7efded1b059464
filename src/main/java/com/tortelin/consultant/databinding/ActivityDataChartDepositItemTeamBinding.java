/*
 * Binds the activity_data_chart_deposit_item_team layout to a RelativeLayout root and its
 * children: a plain View under id line, an ImageTextView and four TextViews. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves the six children in order and either
 * returns a filled instance or throws for the first absent one.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityDataChartDepositItemTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTraineeName;

  public ActivityDataChartDepositItemTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull ImageTextView rivHead, @NonNull TextView tvConsultantName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTraineeName) {
    this.rootView = rootView;
    this.line = line;
    this.rivHead = rivHead;
    this.tvConsultantName = tvConsultantName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTraineeName = tvTraineeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartDepositItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartDepositItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_data_chart_deposit_item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartDepositItemTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If line is found but riv_head is not, the break leaves id set to riv_head and the message
    // names it; later lookups are skipped.
    missingId: {
      // line is looked up as a plain View, so any view class under this id is accepted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a RelativeLayout.
      return new ActivityDataChartDepositItemTeamBinding((RelativeLayout) rootView, line, rivHead,
          tvConsultantName, tvPrice, tvStatus, tvTraineeName);
    }
    // The id is turned into its full resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
