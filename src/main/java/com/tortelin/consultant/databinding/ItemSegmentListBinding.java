/*
 * Wraps the item_segment_list layout, whose LinearLayout root holds one RecyclerView exposed as
 * rv. The inflate overloads create the layout and pass its root to bind, which finds the list and
 * builds the binding. bind alone can wrap an already inflated tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemSegmentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public ItemSegmentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the detached item root. The parent only
    // supplies layout params, and addView attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_segment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentListBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its resource name.
    int id;
    missingId: {
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      // The cast comes after the lookup, so a missing rv is reported before a root of the wrong
      // type would raise ClassCastException.
      return new ItemSegmentListBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
