/*
 * Gives typed access to the item_seller_course layout, a ConstraintLayout root holding five text
 * views and one line view. The inflate overloads create the layout and route its root through
 * bind. bind resolves the six children and constructs the binding only when all of them are
 * present. The fields and lookup order match ItemSellerCardBinding, but this class inflates its
 * own layout resource.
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

public final class ItemSellerCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleAmountCount;

  @NonNull
  public final View vLine;

  public ItemSellerCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCourseName, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvSaleAmountCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSaleAmountCount = tvSaleAmountCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than the parent. When
    // attachToParent is true, addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_seller_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerCourseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups go amount, course name, date, name, sale amount count, then line. id is written
      // only on the failing branch, which the compiler accepts because the throw is reachable only
      // by break.
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      TextView tvCourseName = rootView.findViewById(R.id.tv_course_name);
      if (tvCourseName == null) {
        id = R.id.tv_course_name;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvSaleAmountCount = rootView.findViewById(R.id.tv_sale_amount_count);
      if (tvSaleAmountCount == null) {
        id = R.id.tv_sale_amount_count;
        break missingId;
      }

      // Declared as View rather than a subclass, so the lookup requires no particular widget type
      // for v_line.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups succeed, so a wrong root type
      // is noticed last.
      return new ItemSellerCourseBinding((ConstraintLayout) rootView, tvAmount, tvCourseName,
          tvDate, tvName, tvSaleAmountCount, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
