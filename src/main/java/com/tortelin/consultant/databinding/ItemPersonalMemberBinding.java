/*
 * Binds the item_personal_member layout: inflate builds the view tree and hands its root to bind,
 * which finds eleven child views (a CheckBox, an ImageTextView, a RelativeLayout, six TextViews
 * and two plain Views) and returns them with the LinearLayout root. Every field is set once in the
 * constructor and the object holds no other state, so one binding serves one inflated row.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemPersonalMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final TextView tvTrainer;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final View vSelect;

  public ItemPersonalMemberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageTextView ivHead, @NonNull View line, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvBuyDate, @NonNull TextView tvCourse, @NonNull TextView tvPrice,
      @NonNull TextView tvTraineeName, @NonNull TextView tvTrainer, @NonNull TextView tvValidDate,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivHead = ivHead;
    this.line = line;
    this.rlItem = rlItem;
    this.tvBuyDate = tvBuyDate;
    this.tvCourse = tvCourse;
    this.tvPrice = tvPrice;
    this.tvTraineeName = tvTraineeName;
    this.tvTrainer = tvTrainer;
    this.tvValidDate = tvValidDate;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root layout params for that parent; the root is
    // added on the next lines when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps out of this block to the throw, skipping the rest, so only the first
    // missing id in this order is reported; if cb_select and iv_head are found but line is not, id
    // holds R.id.line when the break runs.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById is generic, so the result is typed as ImageTextView by this assignment; a
      // view with this id of another class would fail here with a ClassCastException.
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_buy_date;
      TextView tvBuyDate = rootView.findViewById(id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; the constructor then receives
      // the views in field order.
      return new ItemPersonalMemberBinding((LinearLayout) rootView, cbSelect, ivHead, line, rlItem,
          tvBuyDate, tvCourse, tvPrice, tvTraineeName, tvTrainer, tvValidDate, vSelect);
    }
    // The resource name in package:id/entry form is looked up only after a failure, so the success
    // path does no extra work for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
