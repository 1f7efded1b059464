/*
 * Gives typed references to the decrease button, increase button and quantity text field of the
 * view_quantity layout. Either inflate overload builds the layout and passes its root to bind.
 * bind finds the three views by id in a fixed order, and either returns a binding or throws with
 * the resource name of the first id it could not find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ViewQuantityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final EditText edtQuantity;

  public ViewQuantityBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecrease,
      @NonNull Button btnIncrease, @NonNull EditText edtQuantity) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.edtQuantity = edtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to it happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // btnDecrease is checked first, so when several ids are absent the error names the earliest
      // one in this order.
      id = R.id.btnDecrease;
      Button btnDecrease = (Button) rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = (Button) rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      EditText edtQuantity = (EditText) rootView.findViewById(id);
      if (edtQuantity == null) {
        break missingId;
      }

      return new ViewQuantityBinding((LinearLayout) rootView, btnDecrease, btnIncrease,
          edtQuantity);
    }
    // Reached only through a break, so id holds the missing id, whose name is looked up for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
