/*
 * Gives typed access to the activity_store_list_item layout: a RelativeLayout root with the
 * TextViews tv_point and tv_store_name. inflate builds the tree from the resource and passes it to
 * bind, which finds both views by id and builds an instance; getRoot returns the RelativeLayout.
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

public final class ActivityStoreListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStoreName;

  public ActivityStoreListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPoint,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent-derived LayoutParams are set on
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root for bind, while a given parent still
    // shapes its LayoutParams. addView is then called only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // If tv_point was found but this lookup returns null, id now equals R.id.tv_store_name and
      // that is the name reported.
      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout and fails with
      // ClassCastException otherwise.
      return new ActivityStoreListItemBinding((RelativeLayout) rootView, tvPoint, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
