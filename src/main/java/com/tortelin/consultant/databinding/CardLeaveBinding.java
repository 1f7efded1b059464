/*
 * Holds typed references to the views of the card_leave layout under a RelativeLayout root. These
 * are two EditTexts, an ImageView, a RoundedImageView, seven RelativeLayout rows, a TitleBar and
 * seven TextViews. The inflate methods create the layout and pass it to bind, which looks up all
 * nineteen children by id in one fixed order. bind returns an instance only when every lookup
 * succeeds, and otherwise it throws naming the first absent id. Callers then work on the public
 * fields, because the class itself reads no values and attaches no listeners.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardLeaveBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the passed view to RelativeLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This and etPayAmount are the only editable fields. The binding just holds them, so reading,
   * parsing or validating their text happens wherever the fields are used.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etPayAmount;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlPayMethod;

  @NonNull
  public final RelativeLayout rlSeller;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllowLeave;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvStartDate;

  /**
   * There are twenty parameters, including seven RelativeLayouts and seven TextViews, so two of
   * the same type swapped in a direct call compile and bind silently to the wrong views. bind
   * passes them in field declaration order.
   */
  public CardLeaveBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull EditText etPayAmount, @NonNull ImageView ivDeletePhoto,
      @NonNull RoundedImageView riv, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlPayMethod,
      @NonNull RelativeLayout rlSeller, @NonNull RelativeLayout rlStartDate,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllowLeave, @NonNull TextView tvConfirm,
      @NonNull TextView tvDay, @NonNull TextView tvEndDate, @NonNull TextView tvPayMethod,
      @NonNull TextView tvSeller, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.etPayAmount = etPayAmount;
    this.ivDeletePhoto = ivDeletePhoto;
    this.riv = riv;
    this.rlAddPhoto = rlAddPhoto;
    this.rlAmount = rlAmount;
    this.rlDay = rlDay;
    this.rlEndDate = rlEndDate;
    this.rlPayMethod = rlPayMethod;
    this.rlSeller = rlSeller;
    this.rlStartDate = rlStartDate;
    this.titleBar = titleBar;
    this.tvAllowLeave = tvAllowLeave;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvEndDate = tvEndDate;
    this.tvPayMethod = tvPayMethod;
    this.tvSeller = tvSeller;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView, so bind always receives the
    // inflated root and the parent still supplies layout parameters. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is updated before every lookup, so the exception below reports whichever of the
      // nineteen ids fails first in this sequence.
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.et_pay_amount;
      EditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = rootView.findViewById(id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.riv;
      // The type comes from the assignment, so a view with this id that is not a RoundedImageView
      // throws ClassCastException instead of the missing-view message.
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = rootView.findViewById(id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = rootView.findViewById(id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_end_date;
      RelativeLayout rlEndDate = rootView.findViewById(id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rl_pay_method;
      RelativeLayout rlPayMethod = rootView.findViewById(id);
      if (rlPayMethod == null) {
        break missingId;
      }

      id = R.id.rl_seller;
      RelativeLayout rlSeller = rootView.findViewById(id);
      if (rlSeller == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = rootView.findViewById(id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a widget class of this app. A view with the title_bar id of any other class
      // fails the implicit cast here.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_allow_leave;
      TextView tvAllowLeave = rootView.findViewById(id);
      if (tvAllowLeave == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast runs last, after all nineteen children are found, and throws
      // ClassCastException when the root is not a RelativeLayout.
      return new CardLeaveBinding((RelativeLayout) rootView, edtComment, etPayAmount,
          ivDeletePhoto, riv, rlAddPhoto, rlAmount, rlDay, rlEndDate, rlPayMethod, rlSeller,
          rlStartDate, titleBar, tvAllowLeave, tvConfirm, tvDay, tvEndDate, tvPayMethod, tvSeller,
          tvStartDate);
    }
    // This is reached only by a break. For example, if tv_day is absent, id still holds it and
    // getResourceName gives a full name such as package:id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
