/*
 * Inflates the filter_trainee_list layout, or wraps a view tree already inflated from it, and
 * exposes the RelativeLayout root plus thirteen child views as public final fields. Both inflate
 * overloads end in bind, which finds each required view under the root and either builds the
 * binding or throws naming the first id it could not find. A binding obtained through inflate or
 * bind therefore never holds a null field. The fields are references to the live views, not
 * copies, so changes made through them show on screen.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public final class FilterTraineeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraineeNum;

  @NonNull
  public final TextView tvTraineeNum2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Assigns the views as given without checking them; the NonNull annotations are not enforced at
   * runtime, so a direct caller must pass views that really exist.
   */
  public FilterTraineeListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDate, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull TextView tvDate, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvTitle, @NonNull TextView tvTraineeNum,
      @NonNull TextView tvTraineeNum2, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.el = el;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
    this.tvTraineeNum = tvTraineeNum;
    this.tvTraineeNum2 = tvTraineeNum2;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Same object as rootView, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and its layout_ attributes from the XML are
   * ignored by the inflater.
   */
  @NonNull
  public static FilterTraineeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTraineeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params of the parent's
    // type for the root, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.filter_trainee_list, parent, false);
    // A true attachToParent needs a non-null parent; addView appends the root as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTraineeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out, skipping the constructor call; lookups stop at the first miss,
    // so only one absent view is reported even if several are missing.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      id = R.id.tv_trainee_num_2;
      TextView tvTraineeNum2 = rootView.findViewById(id);
      if (tvTraineeNum2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new FilterTraineeListBinding((RelativeLayout) rootView, el, ivBack, llDate, rlTop, rv,
          tvDate, tvHint, tvHint2, tvTitle, tvTraineeNum, tvTraineeNum2, vLine, vLine2);
    }
    // Reached only after a break, with id left at the failed lookup. Example: if el through rv are
    // found but tv_date is absent, id equals R.id.tv_date and the message ends in the resource
    // name id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
