/*
 * Binds the three text views of the activity_data_chart_work_address_item layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which looks the views up in
 * order and throws NullPointerException naming the first absent id.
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

/**
 * 数据统计-工作场地-item
 */
public final class ActivityDataChartWorkAddressItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the views exactly as passed, with no lookup or check of its own.
   */
  public ActivityDataChartWorkAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvConsultantName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvConsultantName = tvConsultantName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartWorkAddressItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartWorkAddressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the item root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_data_chart_work_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartWorkAddressItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run tv_address, tv_consultant_name, tv_name; if both tv_address and tv_name are
    // absent, only tv_address is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = (TextView) rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityDataChartWorkAddressItemBinding((RelativeLayout) rootView, tvAddress,
          tvConsultantName, tvName);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
