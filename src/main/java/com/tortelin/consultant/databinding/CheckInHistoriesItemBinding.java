/*
 * Binds the check_in_histories_item layout: a ConstraintLayout root with an ImageTextView, four
 * TextViews and two plain Views. The inflate overloads feed bind, which resolves seven ids in
 * declaration order and builds the binding only when every one is found. Otherwise it reports the
 * first missing id by resource name in a NullPointerException. The fields are final and public, so
 * holders read the child views straight from the binding without further lookups.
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

public final class CheckInHistoriesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  public CheckInHistoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvCardName,
      @NonNull TextView tvConsultantName, @NonNull TextView tvTime,
      @NonNull TextView tvTraineeName, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvCardName = tvCardName;
    this.tvConsultantName = tvConsultantName;
    this.tvTime = tvTime;
    this.tvTraineeName = tvTraineeName;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInHistoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInHistoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout parameters, while false keeps the returned view
    // the item root.
    View root = inflater.inflate(R.layout.check_in_histories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInHistoriesItemBinding bind(@NonNull View rootView) {
    // id is updated before each findViewById, so the error path after the block knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.riv_head;
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth of the layout.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast requires a
      // ConstraintLayout at the top of the layout.
      return new CheckInHistoriesItemBinding((ConstraintLayout) rootView, rivHead, tvCardName,
          tvConsultantName, tvTime, tvTraineeName, vBg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
