/*
 * Binds the item_deposit_summary layout, a RelativeLayout root with seven TextViews and two plain
 * Views, to final fields of a holder. inflate creates the view tree and passes its root to bind.
 * bind looks up all nine children in one fixed sequence and either returns a fully populated
 * instance or throws naming the first missing ID. The constructor takes its ten arguments in the
 * same order as the fields.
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

public final class ItemDepositSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vLine;

  public ItemDepositSummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCount, @NonNull TextView tvCourseType, @NonNull TextView tvDateRange,
      @NonNull TextView tvHint, @NonNull TextView tvHint2, @NonNull TextView tvTitle,
      @NonNull View vDetail, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvCourseType = tvCourseType;
    this.tvDateRange = tvDateRange;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
    this.vDetail = vDetail;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent. When
    // attachToParent is true the root is added to parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_deposit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the order tv_amount, tv_count, tv_course_type, tv_date_range, tv_hint,
    // tv_hint_2, tv_title, v_detail, v_line. Each sets id first, so a break always leaves the
    // failing ID behind. For example, if the first six resolve and tv_title does not, id is
    // R.id.tv_title, the last two lookups are skipped, and the error names tv_title.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vDetail and vLine are typed as plain View, so any view class with these IDs satisfies the
      // lookup.
      id = R.id.v_detail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two TextViews would
      // still compile but bind them to the wrong fields.
      return new ItemDepositSummaryBinding((RelativeLayout) rootView, tvAmount, tvCount,
          tvCourseType, tvDateRange, tvHint, tvHint2, tvTitle, vDetail, vLine);
    }
    // The resource name of the ID left in id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
