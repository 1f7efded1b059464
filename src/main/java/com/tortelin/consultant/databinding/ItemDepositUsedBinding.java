/*
 * Binds the item_deposit_used layout, a ConstraintLayout root with an ImageTextView and three
 * TextViews, to a holder with final fields. inflate creates the view tree and hands its root to
 * bind. bind resolves the four children by ID and throws on the first one it cannot find.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemDepositUsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvName;

  public ItemDepositUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvDate,
      @NonNull TextView tvDepositAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvDate = tvDate;
    this.tvDepositAmount = tvDepositAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by addView afterwards if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositUsedBinding bind(@NonNull View rootView) {
    int id;
    // The order is riv_head, tv_date, tv_deposit_amount, tv_name. Because id is reassigned before
    // each lookup, a missing tv_deposit_amount leaves id at R.id.tv_deposit_amount, and tv_name is
    // never searched.
    missingId: {
      id = R.id.riv_head;
      // The generic findViewById result is cast to ImageTextView on assignment, so a view of
      // another class under this ID throws ClassCastException instead of reaching the missing-ID
      // path.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = rootView.findViewById(id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all four views are found. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new ItemDepositUsedBinding((ConstraintLayout) rootView, rivHead, tvDate,
          tvDepositAmount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
