/*
 * Keeps typed references to the views of the card_leave_item layout: a RoundedImageView, eight
 * TextViews and a plain View under a ConstraintLayout root. The inflate methods create the layout
 * and hand the root to bind, which can also be called on a view inflated elsewhere. bind looks up
 * each child by id in a fixed order and throws on the first one missing. A returned instance
 * therefore has every field pointing into the same root.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardLeaveItemBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateHint;

  @NonNull
  public final TextView tvStatus;

  /**
   * This field is typed as plain View, so it offers only general operations such as visibility or
   * background. Its lookup cannot fail a cast, whatever widget carries the id.
   */
  @NonNull
  public final View vLineBottom;

  /**
   * Values are stored as passed with no checks. Only bind ensures they are non-null and share one
   * root, and nine of the parameters are views of the same kind, so an argument order mistake
   * still compiles.
   */
  public CardLeaveItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView riv,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountHint, @NonNull TextView tvCancel,
      @NonNull TextView tvComment, @NonNull TextView tvCommentHint, @NonNull TextView tvDate,
      @NonNull TextView tvDateHint, @NonNull TextView tvStatus, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.riv = riv;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvDate = tvDate;
    this.tvDateHint = tvDateHint;
    this.tvStatus = tvStatus;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are ignored until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLeaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout parameters while the returned view stays the
    // inflated root for bind. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_leave_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLeaveItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each lookup sets id first, so when several views are absent only the earliest one in this
      // order reaches the message.
      id = R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView tvAmountHint = rootView.findViewById(id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      TextView tvDateHint = rootView.findViewById(id);
      if (tvDateHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      // The root is cast after all ten children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CardLeaveItemBinding((ConstraintLayout) rootView, riv, tvAmount, tvAmountHint,
          tvCancel, tvComment, tvCommentHint, tvDate, tvDateHint, tvStatus, vLineBottom);
    }
    // id holds the failed lookup. For example, a missing tv_status produces a name such as
    // package:id/tv_status in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
