/*
 * Holds typed references to the views of the item_sale_summary layout, a RelativeLayout root with
 * twelve required descendants. inflate inflates the layout and passes its root to bind, and bind
 * can also be called directly on a view inflated from the same layout. bind looks up rlContent,
 * ten text views and vLine by id in a fixed order and throws on the first absent one, so a binding
 * returned by bind never holds a null field. All fields are final and fixed by the constructor.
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

public final class ItemSaleSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvValueCardAmount;

  @NonNull
  public final View vLine;

  public ItemSaleSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvCourseType, @NonNull TextView tvDateRange,
      @NonNull TextView tvDepositAmount, @NonNull TextView tvHint, @NonNull TextView tvHint2,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvValueCardAmount, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvCourseType = tvCourseType;
    this.tvDateRange = tvDateRange;
    this.tvDepositAmount = tvDepositAmount;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvValueCardAmount = tvValueCardAmount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied. Prefer the
    // three-argument form when the item will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order. If, say, tv_hint is present but tv_hint_2 is not, the break
    // leaves id as R.id.tv_hint_2, the later views are never searched, and the message names
    // "<package>:id/tv_hint_2".
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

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

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = rootView.findViewById(id);
      if (tvDepositAmount == null) {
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

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_value_card_amount;
      TextView tvValueCardAmount = rootView.findViewById(id);
      if (tvValueCardAmount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have returned non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemSaleSummaryBinding((RelativeLayout) rootView, rlContent, tvAmount, tvCount,
          tvCourseType, tvDateRange, tvDepositAmount, tvHint, tvHint2, tvTitle, tvTotalAmount,
          tvValueCardAmount, vLine);
    }
    // A null result from findViewById is reported as a NullPointerException carrying the resource
    // name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
