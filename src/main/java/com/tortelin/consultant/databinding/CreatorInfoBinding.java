/*
 * Binds the creator_info layout, a LinearLayout root with a trainer image, two text views and a
 * plain line view, to final fields. Either inflate method loads the layout and calls bind, which
 * finds the four children in order and returns a binding only if all are present, otherwise
 * throwing with the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class CreatorInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTrainer;

  /**
   * Typed as plain View, so any view with id v_line is accepted.
   */
  @NonNull
  public final View vLine;

  public CreatorInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTrainer,
      @NonNull TextView tvDate, @NonNull TextView tvTrainer, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTrainer = ivTrainer;
    this.tvDate = tvDate;
    this.tvTrainer = tvTrainer;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and a true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.creator_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so if tv_date and v_line are both missing, the break after
    // tv_date leaves id naming tv_date.
    missingId: {
      id = R.id.iv_trainer;
      ImageView ivTrainer = rootView.findViewById(id);
      if (ivTrainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CreatorInfoBinding((LinearLayout) rootView, ivTrainer, tvDate, tvTrainer, vLine);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
