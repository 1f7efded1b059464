/*
 * Binds the item_date_sort layout, a ConstraintLayout root with one TextView, into a holder
 * object. inflate creates the views and hands the root to bind, which looks up tv_date_range,
 * fails if it is absent, and otherwise builds the instance with both references.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemDateSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateRange;

  public ItemDateSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is done explicitly afterwards, so the
    // method always gets back the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_date_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSortBinding bind(@NonNull View rootView) {
    int id;
    // A null result leaves the block with id set to R.id.tv_date_range, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDateSortBinding((ConstraintLayout) rootView, tvDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
