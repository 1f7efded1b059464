/*
 * Holds the views of one private-class list row: a RelativeLayout root with name, remainder and
 * total texts and a plain view. inflate creates the row, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the four children by id in a fixed order and either
 * builds the binding or throws with the resource name of the first one not found.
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

public final class ActivityTraineePrivateClassItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view13;

  public ActivityTraineePrivateClassItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvRemainder, @NonNull TextView tvTotal,
      @NonNull View view13) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRemainder = tvRemainder;
    this.tvTotal = tvTotal;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraineePrivateClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraineePrivateClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView so that bind
    // receives the row root, not the parent.
    View root = inflater.inflate(R.layout.activity_trainee_private_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraineePrivateClassItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_name and tv_total are missing the exception names
      // tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remainder;
      TextView tvRemainder = rootView.findViewById(id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      return new ActivityTraineePrivateClassItemBinding((RelativeLayout) rootView, tvName,
          tvRemainder, tvTotal, view13);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
