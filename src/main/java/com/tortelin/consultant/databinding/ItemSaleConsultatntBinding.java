/*
 * Wraps the item_sale_consultatnt layout, a LinearLayout root holding one BtnCheckBox, and exposes
 * that button as a typed field. inflate builds the layout and hands the root to bind, which looks
 * up the button by id and throws if it is absent.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnCheckBox;

public final class ItemSaleConsultatntBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BtnCheckBox btnSaleConsultant;

  public ItemSaleConsultatntBinding(@NonNull LinearLayout rootView,
      @NonNull BtnCheckBox btnSaleConsultant) {
    this.rootView = rootView;
    this.btnSaleConsultant = btnSaleConsultant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleConsultatntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleConsultatntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so parent must be non-null
    // when it is true. Passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.item_sale_consultatnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleConsultatntBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_sale_consultant;
      BtnCheckBox btnSaleConsultant = rootView.findViewById(id);
      if (btnSaleConsultant == null) {
        break missingId;
      }

      return new ItemSaleConsultatntBinding((LinearLayout) rootView, btnSaleConsultant);
    }
    // Only the button lookup can fail, so the message always names btn_sale_consultant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
