/*
 * Binds the activity_data_chart_work_item layout, whose root is a ScrollView holding one
 * RelativeLayout and eighteen TextViews. inflate creates the tree and passes its root to bind.
 * bind looks up all nineteen children in alphabetical order of their ids and builds the binding
 * only when every one is found; otherwise it throws NullPointerException naming the first missing
 * id. Each field is final and points into that one tree, so code that sets text on these views
 * writes straight into the inflated layout.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * 数据统计-工作内容-item
 */
public final class ActivityDataChartWorkItemBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package the root is a ScrollView, so getRoot returns a ScrollView
   * and bind casts the root to that type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The only container among the bound children; every other field is a TextView.
   */
  @NonNull
  public final RelativeLayout rlPotentialCustomer;

  @NonNull
  public final TextView tvApplyCardNum;

  @NonNull
  public final TextView tvAttendedNum;

  @NonNull
  public final TextView tvBr;

  @NonNull
  public final TextView tvCallPhoneNum;

  @NonNull
  public final TextView tvCallPhoneSuccessNum;

  @NonNull
  public final TextView tvConfirmOrderNum;

  @NonNull
  public final TextView tvNoOrderSignNum;

  @NonNull
  public final TextView tvOrderQuorumNum;

  @NonNull
  public final TextView tvOrderSuccessRate;

  @NonNull
  public final TextView tvOrderVisitRate;

  @NonNull
  public final TextView tvPotentialCustomer;

  @NonNull
  public final TextView tvReceptionDi;

  @NonNull
  public final TextView tvReceptionWi;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTotalVisitNum;

  @NonNull
  public final TextView tvTraineeFollowCall;

  @NonNull
  public final TextView tvTraineeNum;

  @NonNull
  public final TextView tvVisitRate;

  /**
   * Parameters follow the field order. With eighteen TextView parameters in a row, swapping two of
   * them still compiles but binds a field to the wrong view, so every call must keep this exact
   * order.
   */
  public ActivityDataChartWorkItemBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout rlPotentialCustomer, @NonNull TextView tvApplyCardNum,
      @NonNull TextView tvAttendedNum, @NonNull TextView tvBr, @NonNull TextView tvCallPhoneNum,
      @NonNull TextView tvCallPhoneSuccessNum, @NonNull TextView tvConfirmOrderNum,
      @NonNull TextView tvNoOrderSignNum, @NonNull TextView tvOrderQuorumNum,
      @NonNull TextView tvOrderSuccessRate, @NonNull TextView tvOrderVisitRate,
      @NonNull TextView tvPotentialCustomer, @NonNull TextView tvReceptionDi,
      @NonNull TextView tvReceptionWi, @NonNull TextView tvSignNum, @NonNull TextView tvTotalVisitNum,
      @NonNull TextView tvTraineeFollowCall, @NonNull TextView tvTraineeNum,
      @NonNull TextView tvVisitRate) {
    this.rootView = rootView;
    this.rlPotentialCustomer = rlPotentialCustomer;
    this.tvApplyCardNum = tvApplyCardNum;
    this.tvAttendedNum = tvAttendedNum;
    this.tvBr = tvBr;
    this.tvCallPhoneNum = tvCallPhoneNum;
    this.tvCallPhoneSuccessNum = tvCallPhoneSuccessNum;
    this.tvConfirmOrderNum = tvConfirmOrderNum;
    this.tvNoOrderSignNum = tvNoOrderSignNum;
    this.tvOrderQuorumNum = tvOrderQuorumNum;
    this.tvOrderSuccessRate = tvOrderSuccessRate;
    this.tvOrderVisitRate = tvOrderVisitRate;
    this.tvPotentialCustomer = tvPotentialCustomer;
    this.tvReceptionDi = tvReceptionDi;
    this.tvReceptionWi = tvReceptionWi;
    this.tvSignNum = tvSignNum;
    this.tvTotalVisitNum = tvTotalVisitNum;
    this.tvTraineeFollowCall = tvTraineeFollowCall;
    this.tvTraineeNum = tvTraineeNum;
    this.tvVisitRate = tvVisitRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the returned root is the ScrollView itself and is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_data_chart_work_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartWorkItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each step assigns id before its search. For example, if tv_br is absent, the lookups for
    // rl_potential_customer, tv_apply_card_num and tv_attended_num have already succeeded, id
    // holds R.id.tv_br when the break runs, and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.rl_potential_customer;
      RelativeLayout rlPotentialCustomer = (RelativeLayout) rootView.findViewById(id);
      if (rlPotentialCustomer == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_num;
      TextView tvApplyCardNum = (TextView) rootView.findViewById(id);
      if (tvApplyCardNum == null) {
        break missingId;
      }

      id = R.id.tv_attended_num;
      TextView tvAttendedNum = (TextView) rootView.findViewById(id);
      if (tvAttendedNum == null) {
        break missingId;
      }

      id = R.id.tv_br;
      TextView tvBr = (TextView) rootView.findViewById(id);
      if (tvBr == null) {
        break missingId;
      }

      id = R.id.tv_call_phone_num;
      TextView tvCallPhoneNum = (TextView) rootView.findViewById(id);
      if (tvCallPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_call_phone_success_num;
      TextView tvCallPhoneSuccessNum = (TextView) rootView.findViewById(id);
      if (tvCallPhoneSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order_num;
      TextView tvConfirmOrderNum = (TextView) rootView.findViewById(id);
      if (tvConfirmOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_no_order_sign_num;
      TextView tvNoOrderSignNum = (TextView) rootView.findViewById(id);
      if (tvNoOrderSignNum == null) {
        break missingId;
      }

      id = R.id.tv_order_quorum_num;
      TextView tvOrderQuorumNum = (TextView) rootView.findViewById(id);
      if (tvOrderQuorumNum == null) {
        break missingId;
      }

      id = R.id.tv_order_success_rate;
      TextView tvOrderSuccessRate = (TextView) rootView.findViewById(id);
      if (tvOrderSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_order_visit_rate;
      TextView tvOrderVisitRate = (TextView) rootView.findViewById(id);
      if (tvOrderVisitRate == null) {
        break missingId;
      }

      // The same id is used for a view in the work-address binding, but findViewById searches only
      // within rootView, so here it yields this layout's TextView.
      id = R.id.tv_potential_customer;
      TextView tvPotentialCustomer = (TextView) rootView.findViewById(id);
      if (tvPotentialCustomer == null) {
        break missingId;
      }

      id = R.id.tv_reception_di;
      TextView tvReceptionDi = (TextView) rootView.findViewById(id);
      if (tvReceptionDi == null) {
        break missingId;
      }

      id = R.id.tv_reception_wi;
      TextView tvReceptionWi = (TextView) rootView.findViewById(id);
      if (tvReceptionWi == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = (TextView) rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_total_visit_num;
      TextView tvTotalVisitNum = (TextView) rootView.findViewById(id);
      if (tvTotalVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_trainee_follow_call;
      TextView tvTraineeFollowCall = (TextView) rootView.findViewById(id);
      if (tvTraineeFollowCall == null) {
        break missingId;
      }

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = (TextView) rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_rate;
      TextView tvVisitRate = (TextView) rootView.findViewById(id);
      if (tvVisitRate == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters one for one. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ActivityDataChartWorkItemBinding((ScrollView) rootView, rlPotentialCustomer,
          tvApplyCardNum, tvAttendedNum, tvBr, tvCallPhoneNum, tvCallPhoneSuccessNum,
          tvConfirmOrderNum, tvNoOrderSignNum, tvOrderQuorumNum, tvOrderSuccessRate,
          tvOrderVisitRate, tvPotentialCustomer, tvReceptionDi, tvReceptionWi, tvSignNum,
          tvTotalVisitNum, tvTraineeFollowCall, tvTraineeNum, tvVisitRate);
    }
    // The message carries the full resource name, of the form package:id/tv_br, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
