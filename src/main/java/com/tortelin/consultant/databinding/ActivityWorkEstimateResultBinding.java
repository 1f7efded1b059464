/*
 * Holds typed references to the views of the activity_work_estimate_result layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind directly on a view tree that already exists.
 * bind looks up nine required children by ID in a fixed order and builds the binding only when all
 * of them are found. The first one missing ends the search and is reported by its resource name.
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * made from.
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
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityWorkEstimateResultBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts whatever root it receives to RelativeLayout, so the
   * layout's root must be one or the cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAttendedNum;

  @NonNull
  public final TextView tvCallPhoneNum;

  @NonNull
  public final TextView tvCallPhoneSuccessNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOrderQuorumNum;

  @NonNull
  public final TextView tvPotentialCustomer;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvWiDi;

  public ActivityWorkEstimateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAttendedNum,
      @NonNull TextView tvCallPhoneNum, @NonNull TextView tvCallPhoneSuccessNum,
      @NonNull TextView tvHint, @NonNull TextView tvOrderQuorumNum,
      @NonNull TextView tvPotentialCustomer, @NonNull TextView tvVisitNum,
      @NonNull TextView tvWiDi) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAttendedNum = tvAttendedNum;
    this.tvCallPhoneNum = tvCallPhoneNum;
    this.tvCallPhoneSuccessNum = tvCallPhoneSuccessNum;
    this.tvHint = tvHint;
    this.tvOrderQuorumNum = tvOrderQuorumNum;
    this.tvPotentialCustomer = tvPotentialCustomer;
    this.tvVisitNum = tvVisitNum;
    this.tvWiDi = tvWiDi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkEstimateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkEstimateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attachment is
    // always false here and is done by addView below instead, so the value handed to bind is the
    // inflated root and not the parent. Passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_work_estimate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkEstimateResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. Lookups
    // run in field order and stop at the first miss: if both tv_hint and tv_visit_num are absent,
    // only tv_hint is reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attended_num;
      TextView tvAttendedNum = rootView.findViewById(id);
      if (tvAttendedNum == null) {
        break missingId;
      }

      id = R.id.tv_call_phone_num;
      TextView tvCallPhoneNum = rootView.findViewById(id);
      if (tvCallPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_call_phone_success_num;
      TextView tvCallPhoneSuccessNum = rootView.findViewById(id);
      if (tvCallPhoneSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_order_quorum_num;
      TextView tvOrderQuorumNum = rootView.findViewById(id);
      if (tvOrderQuorumNum == null) {
        break missingId;
      }

      id = R.id.tv_potential_customer;
      TextView tvPotentialCustomer = rootView.findViewById(id);
      if (tvPotentialCustomer == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_wi_di;
      TextView tvWiDi = rootView.findViewById(id);
      if (tvWiDi == null) {
        break missingId;
      }

      return new ActivityWorkEstimateResultBinding((RelativeLayout) rootView, titleBar,
          tvAttendedNum, tvCallPhoneNum, tvCallPhoneSuccessNum, tvHint, tvOrderQuorumNum,
          tvPotentialCustomer, tvVisitNum, tvWiDi);
    }
    // Reached only after a break. It turns the numeric id into a name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
