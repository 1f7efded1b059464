/*
 * Binds R.layout.salary_item_with_list_item, whose root is a ConstraintLayout. bind collects a
 * RelativeLayout title area, a RecyclerView and four text views from that root in sequence, and
 * only then builds the object, so a partly bound instance cannot exist. The inflate overloads only
 * create the tree and optionally attach it before delegating to bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class SalaryItemWithListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRuleName;

  public SalaryItemWithListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView tvAmount,
      @NonNull TextView tvCount, @NonNull TextView tvPercent, @NonNull TextView tvRuleName) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryItemWithListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryItemWithListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's XML layout attributes become
    // params that fit that parent. The flag controls only the addView that follows.
    View root = inflater.inflate(R.layout.salary_item_with_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryItemWithListItemBinding bind(@NonNull View rootView) {
    int id;
    // The exception names one id at a time. If rl_title and tv_count were both missing, only
    // rl_title would be reported, and tv_count would surface on a later run once rl_title exists.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = rootView.findViewById(id);
      if (tvRuleName == null) {
        break missingId;
      }

      // An unchecked cast: a root of another type fails with ClassCastException, not with the
      // missing-id message.
      return new SalaryItemWithListItemBinding((ConstraintLayout) rootView, rlTitle, rv, tvAmount,
          tvCount, tvPercent, tvRuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
