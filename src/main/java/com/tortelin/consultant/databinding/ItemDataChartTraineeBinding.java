/*
 * Holds the views of the item_data_chart_trainee layout: a RelativeLayout root with a plain View,
 * an ImageTextView and four TextViews. inflate builds the tree from the layout resource and passes
 * it to bind. bind resolves all six children by ID before calling the constructor, so a bound
 * instance never has a null field.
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

public final class ItemDataChartTraineeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSellerInfo;

  public ItemDataChartTraineeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ImageTextView rivHead, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAmount, @NonNull TextView tvSellerInfo) {
    this.rootView = rootView;
    this.line = line;
    this.rivHead = rivHead;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAmount = tvAmount;
    this.tvSellerInfo = tvSellerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataChartTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataChartTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_chart_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataChartTraineeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, each overwriting id first. On the first null result
    // control leaves the block, so if line, riv_head and tv_1 are found but tv_2 is not, id equals
    // R.id.tv_2 and the exception names tv_2.
    missingId: {
      id = R.id.line;
      // Stored as a plain View, so the layout may use any view class for this ID.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // findViewById is generic, so the result is cast to ImageTextView at this assignment. A view
      // with this ID of an unrelated class would throw ClassCastException rather than break out of
      // the block.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_seller_info;
      TextView tvSellerInfo = rootView.findViewById(id);
      if (tvSellerInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which the layout's top element must be.
      return new ItemDataChartTraineeBinding((RelativeLayout) rootView, line, rivHead, tv1, tv2,
          tvAmount, tvSellerInfo);
    }
    // The message is built from the resource entry name of the ID that failed, not from the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
