/*
 * Binds the item_private_trainee_follow_trainer layout, a LinearLayout root with three required
 * TextViews. The inflate overloads inflate the layout detached, optionally attach it, and pass the
 * root to bind. bind finds tv_2, tv_name and tv_trainer_type in that order and either builds the
 * binding or throws, naming the first one not found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemPrivateTraineeFollowTrainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrainerType;

  public ItemPrivateTraineeFollowTrainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv2, @NonNull TextView tvName, @NonNull TextView tvTrainerType) {
    this.rootView = rootView;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvTrainerType = tvTrainerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTraineeFollowTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTraineeFollowTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent supply layout parameters without adding the root. The
    // addView below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_private_trainee_follow_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTraineeFollowTrainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for errors. With tv_2 and tv_trainer_type both absent, id still holds tv_2
      // when the break happens, so only tv_2 is reported.
      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trainer_type;
      TextView tvTrainerType = rootView.findViewById(id);
      if (tvTrainerType == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemPrivateTraineeFollowTrainerBinding((LinearLayout) rootView, tv2, tvName,
          tvTrainerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
