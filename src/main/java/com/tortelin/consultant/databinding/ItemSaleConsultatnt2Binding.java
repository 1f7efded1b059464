/*
 * Holds typed references to the views of the item_sale_consultatnt_2 layout, whose root must be a
 * RelativeLayout. inflate inflates that layout and passes the root to bind, and bind looks up five
 * child views by id in order, failing on the first missing one. The rlItem field is not a child:
 * it is the root view itself, so rlItem and rootView refer to the same object.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemSaleConsultatnt2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCoachType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTraineeCount;

  public ItemSaleConsultatnt2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem, @NonNull TextView tvCoachType,
      @NonNull TextView tvName, @NonNull TextView tvTraineeCount) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.tvCoachType = tvCoachType;
    this.tvName = tvName;
    this.tvTraineeCount = tvTraineeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleConsultatnt2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleConsultatnt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment happens through addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_consultatnt_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleConsultatnt2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // No lookup here because rlItem is the root, so it can never be missing and needs no id.
      // Both this cast and the one in the constructor call throw ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_coach_type;
      TextView tvCoachType = rootView.findViewById(id);
      if (tvCoachType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trainee_count;
      TextView tvTraineeCount = rootView.findViewById(id);
      if (tvTraineeCount == null) {
        break missingId;
      }

      return new ItemSaleConsultatnt2Binding((RelativeLayout) rootView, cbSelect, rivHead, rlItem,
          tvCoachType, tvName, tvTraineeCount);
    }
    // Example: if cb_select and riv_head are found but tv_coach_type is not, id still holds
    // R.id.tv_coach_type and the message names "<package>:id/tv_coach_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
